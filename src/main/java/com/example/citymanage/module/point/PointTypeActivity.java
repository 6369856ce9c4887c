/*
 * Screen that lists point types grouped under letter headers. The user can narrow the list with a
 * search text, jump to a letter from a side bar, and switch the subdistrict through a popup
 * dropped from the toolbar. The presenter supplies the data: updateList stores the full list in
 * mAllList, updateSubdistrict fills the popup, and choosing a subdistrict asks the presenter for
 * that subdistrict's types. Each search edit rebuilds the injected mList from mAllList and
 * refreshes the adapter. The toolbar arrow turns down when the popup opens and turns back when it
 * closes.
 */
package com.example.citymanage.module.point;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.PointEntity;
import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.app.data.entity.SubdistrictBean;
import com.example.citymanage.app.utils.popup.BasePopupFromTop;
import com.example.citymanage.module.point.adapter.PointTypeAdapter;
import com.example.citymanage.module.point.di.DaggerPointTypeComponent;
import com.example.citymanage.module.point.di.PointTypeContract;
import com.example.citymanage.module.point.di.PointTypeModule;
import com.example.citymanage.module.point.di.PointTypePresenter;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.example.citymanage.weight.sidebar.Trans2PinYinUtil;
import com.example.citymanage.weight.sidebar.WaveSideBarView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import razerdp.basepopup.BasePopupWindow;

@SuppressLint("NonConstantResourceId")
@Route(path = "/PAGE/point/type")
public class PointTypeActivity extends MySupportActivity<PointTypePresenter> implements PointTypeContract.View, WaveSideBarView.OnSelectIndexItemListener, TextWatcher, BasePopupFromTop.ItemClickListener {

    /**
     * Unfiltered copy of the last list from the presenter, headers included. Search always filters
     * from here, so mList can be rebuilt any number of times without losing items.
     */
    List<PointTypeSection> mAllList = new ArrayList<>();
    @BindView(R.id.toolbar_center)
    LinearLayout toolbarCenter;
    @BindView(R.id.toolbar_arrow)
    ImageView toolbarArrow;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.standard_search)
    SearchEditText searchEditText;
    @BindView(R.id.standard_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.standard_side_bar)
    WaveSideBarView waveSideBarView;
    @Inject
    PointTypeAdapter mAdapter;
    /**
     * Injected list that search and the side bar work on. afterTextChanged clears and refills this
     * same instance in place; it never assigns a new one.
     */
    @Inject
    List<PointTypeSection> mList;
    /**
     * Value of the KEY_TYPE intent extra, or -1 when the extra is absent; it is only read back
     * through getModel.
     */
    private int pickMode;
    private BasePopupFromTop mPopupFromTop;
    /**
     * Built once in initData and reused. The show animation turns the arrow from 0 to 180 degrees,
     * and the dismiss animation turns it back.
     */
    private RotateAnimation showArrowAnima;
    private RotateAnimation dismissArrowAnima;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter, mAdapter and mList; the module is built around this activity.
        DaggerPointTypeComponent
                .builder()
                .appComponent(appComponent)
                .pointTypeModule(new PointTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_point_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The animations are built before the popup, because the popup's dismiss listener plays
        // one of them.
        pickMode = getIntent().getIntExtra("KEY_TYPE", -1);
        buildShowArrowAnima();
        buildDismissArrowAnima();
        mPopupFromTop = new BasePopupFromTop(activity, this);
        mPopupFromTop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public boolean onBeforeDismiss() {
                startDismissArrowAnima();
                return super.onBeforeDismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(recyclerView);
        waveSideBarView.setOnSelectIndexItemListener(this);
        searchEditText.addTextChangedListener(this);
        // The presenter itself handles pull-to-refresh; hideLoading ends the indicator.
        refreshLayout.setOnRefreshListener(mPresenter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_center})
    void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.toolbar_center:
                // With no subdistricts loaded the popup would be empty. A message is shown, a
                // fresh load is requested, and the popup stays closed until updateSubdistrict
                // fills it.
                if (mPopupFromTop.getData() == null || mPopupFromTop.getData().size() == 0) {
                    showMessage("未获取到乡镇/街办信息，请稍后重试");
                    mPresenter.subdistrictList();
                    break;
                }
                //结束前一个箭头动画，并开始向下箭头动画
                if (!mPopupFromTop.isShowing()) startShowArrowAnima();
                // The popup is shown on every tap. The arrow turns only when the popup was closed,
                // so tapping an open popup does not restart the rotation.
                mPopupFromTop.showPopupWindow(toolbarCenter);
                break;
            default:
        }
    }

    /**
     * Linear scan for the first header whose text equals the letter; offset 0 puts that header at
     * the top. If the current, possibly filtered, list has no header for the letter, nothing
     * scrolls.
     */
    @Override
    public void onSelectIndexItem(String index) {
        //根据首字母滚动到指定位置
        if (mList == null || mList.size() == 0) return;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isHeader && mList.get(i).header.equals(index)) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    //更新列表
    @Override
    public void updateList(List<PointTypeSection> list) {
        // Only the search source is replaced here; mList and the adapter are not touched.
        mAllList.clear();
        mAllList.addAll(list);
    }

    //更新街办筛选数据
    @Override
    public void updateSubdistrict(List<SubdistrictBean> list) {
        mPopupFromTop.setData(true, list);
    }

    @Override
    public void selectItem(@NonNull SubdistrictBean item) {
        // One fixed subdistrict name is replaced by a fixed title, and any other name is shown as
        // it is.
        toolbarTitle.setText("全部".equals(item.getSubdistrictName()) ? "点位名称" : item.getSubdistrictName());
        // The token is read from shared preferences under SP_Token on each selection.
        mPresenter.getPointType(DataHelper.getStringSF(activity, "SP_Token"), item.getSubdistrictId());
    }

    /**
     * The null guard keeps the first instance on repeated calls. A pivot of 0.5/0.5 relative to
     * the view turns the arrow about its centre, and setFillAfter holds it at 180 after the 450 ms
     * run instead of snapping back.
     */
    private void buildShowArrowAnima() {
        if (showArrowAnima != null) return;
        showArrowAnima = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        showArrowAnima.setDuration(450);
        showArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        showArrowAnima.setFillAfter(true);
    }

    /**
     * Mirror of the show animation, from 180 back to 0, so after both have run the arrow ends
     * where it started.
     */
    private void buildDismissArrowAnima() {
        if (dismissArrowAnima != null) return;
        dismissArrowAnima = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        dismissArrowAnima.setDuration(450);
        dismissArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissArrowAnima.setFillAfter(true);
    }

    //开始箭头展开动画
    private void startShowArrowAnima() {
        // toolbarArrow is set to null when the bindings are released, and the guard skips the
        // animation then.
        if (toolbarArrow == null) return;
        // Clearing first cancels a rotation still running, such as a quick close right after
        // opening, so the new rotation starts from its own first angle.
        toolbarArrow.clearAnimation();
        toolbarArrow.startAnimation(showArrowAnima);
    }

    //开始箭头收起动画
    private void startDismissArrowAnima() {
        if (toolbarArrow == null) return;
        toolbarArrow.clearAnimation();
        toolbarArrow.startAnimation(dismissArrowAnima);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Rebuilds mList from mAllList on each edit. An item stays if the query appears in its
        // pinyin form or in its name, and an empty query matches every item. Example: A1 and A2
        // under A, B1 under B; if only A2 and B1 match, the result is [A, A2, B, B1].
        mList.clear();
        for (PointTypeSection all : mAllList) {
            // Old headers are dropped here, and only the letters that still have matches get a
            // header below.
            if (all.isHeader) continue;
            if (!Trans2PinYinUtil.trans2PinYin(all.t.getTypeName()).contains(editable.toString())&&!all.t.getTypeName().contains(editable.toString())) {
                continue;
            }
            //按首字母补上缺少的分组头部
            boolean found = false;
            // Looks for an existing header for this item's first letter and appends one only when
            // it is missing. The order of the groups therefore follows the first matching item of
            // each letter.
            for (PointTypeSection it : mList) {
                if (it.isHeader && it.header.equals(all.t.getFirstLetter())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                mList.add(new PointTypeSection(true, all.t.getFirstLetter()));
            }
            mList.add(all);
        }
        // A full refresh is used because both items and headers may change.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getModel() {
        // Pick mode read in initData, or -1 when the caller passed none.
        return pickMode;
    }

    @Override
    public void hideLoading() {
        // Loading on this screen is the pull-to-refresh, so ending it is the only step needed to
        // hide loading.
        refreshLayout.finishRefresh();
    }

    /**
     * Receives a point bean posted under this tag and closes this screen; the bean itself is not
     * used.
     */
    @Subscriber(tag = "TAG_point_pick_tag")
    void pointPicked(PointEntity.PointBean bean) {
        finish();
    }
}
