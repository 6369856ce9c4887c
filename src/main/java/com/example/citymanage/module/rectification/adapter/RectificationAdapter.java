/*
 * Renders a two-level expandable list: header rows are RectificationQuotaDetail objects and child
 * rows are RectificationQuotaDetail.CriTwo objects, each mapped to its own layout by item type. A
 * header shows its name and an HTML count line, changes colour when expanded, and expands or
 * collapses on tap. A child shows its name and a status badge, and on tap routes to the detail
 * page with the CriTwo object attached.
 */
package com.example.citymanage.module.rectification.adapter;

import android.graphics.Color;
import android.text.Html;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.RectificationQuotaDetail;

import java.util.List;

public class RectificationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity , BaseViewHolder> {
    public RectificationAdapter(List<MultiItemEntity> data) {
        super(data);

        // Each type constant must match the item type reported by the entities placed in the list,
        // or that row gets no layout.
        addItemType(TYPE_INDEX, R.layout.item_rectification_index);
        addItemType(TYPE_VIEW, R.layout.item_rectification_view);
    }

    public static final int TYPE_INDEX = 1;
    public static final int TYPE_VIEW = 2;




    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        //item 布局点击事件
        switch (helper.getItemViewType()) {
            case TYPE_INDEX:
                // This cast is valid only while every TYPE_INDEX item is a
                // RectificationQuotaDetail.
                RectificationQuotaDetail lv0 =(RectificationQuotaDetail) item;
                // Example: 5 children, two with status 2, gives "共5类指标需要整改，其中2类已经修改" with both
                // numbers in red.
                int status2 = getStatus2(lv0.getCriTwoList());
                StringBuilder sb = new StringBuilder();
                sb.append("共");
                sb.append("<font color='#FF0000'>");
                sb.append(lv0.getCriTwoList().size());
                sb.append("</font>");
                sb.append("类指标需要整改");
                // The second clause is added only when at least one child has status 2; with zero,
                // only the total is shown.
                if (status2 > 0) {
                    sb.append("，其中");
                    sb.append("<font color='#FF0000'>");
                    sb.append(status2);
                    sb.append("</font>");
                    sb.append("类已经修改");
                }
                helper
                        .setText(R.id.tv_index_title ,lv0.getName())
                        .setText(R.id.tv_index_subtitle,Html.fromHtml(sb.toString()))
                        .setBackgroundColor(R.id.ll_index ,Color.parseColor(lv0.isExpanded() ? "#e4e4e4" :"#FFFFFF"));

                // The arrow is turned 90 degrees while the header is expanded and 0 degrees while
                // it is collapsed.
                helper.getView(R.id.tv_index_next)
                        .setRotation(lv0.isExpanded() ? 90f: 0f);
                helper.itemView.setOnClickListener(v -> {
                    // The position is read at click time, not at bind time, because expanding or
                    // collapsing earlier rows shifts positions.
                    int pos = helper.getAdapterPosition();
                    if (lv0.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });

                break;
            case TYPE_VIEW:
                RectificationQuotaDetail.CriTwo lv1 = (RectificationQuotaDetail.CriTwo)item;
                final int status = lv1.getStatus();
                // The badge is shown only for status 2 (已提交, blue shape) and status 3 (有退回, red
                // shape); setGone with true makes it visible, and any other status hides it.
                switch (status) {
                    case 2: { // 2 = 已提交
                        helper.setText(R.id.tv_status, "已提交")
                                .setBackgroundRes(R.id.tv_status ,R.drawable.shape_006ad5_corner);
                        helper.setGone(R.id.tv_status, true);
                        break;
                    }
                    case 3: {// 3=有退回
                        helper.setText(R.id.tv_status, "有退回")
                                .setBackgroundRes(R.id.tv_status ,R.drawable.shape_ff6a6a_corner);
                        helper.setGone(R.id.tv_status, true);
                        break;
                    }
                    default: {
                        helper.setGone(R.id.tv_status, false);
                        break;
                    }

                }

                helper.setText(R.id.tv_name, lv1.getName());
                helper.itemView.setOnClickListener((v) -> {
                    // The route path and the "KEY_OBJECT" key must match those the detail page
                    // reads.
                    ARouter.getInstance()
                            .build("/PAGE/rectification/detail")
                            .withObject("KEY_OBJECT" ,lv1)
                            .navigation();
                });


                break;
        }
    }

    /**
     * Counts only children whose status is exactly 2, so status 3 is not counted; an empty list
     * gives 0.
     */
    private int getStatus2(List<RectificationQuotaDetail.CriTwo> criTwoList) {
        int r = 0;
        for (RectificationQuotaDetail.CriTwo criTwo : criTwoList) {
            if (criTwo.getStatus() == 2) {
                r++;
            }
        }
        return r;
    }
}
