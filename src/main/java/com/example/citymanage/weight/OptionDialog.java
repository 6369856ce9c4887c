/*
 * Shows a list of choices in a dialog, reports the tapped item through onYesOnclickListener, then
 * closes itself. The constructor copies the given Option list and keeps the isArea flag and the
 * chain of areas picked so far. onCreate builds the view, and initView then picks one of two
 * adapters. In plain mode each Option's content is listed and returned through onYesOnclick1. In
 * area mode the dialog lists the areas of the Option whose index equals the number of areas
 * already picked, narrowed to children of the last pick, and returns the chosen Area through
 * onYesOnclick2.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.module.survey.Area;
import com.example.citymanage.module.survey.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框弹窗
 */
public class OptionDialog extends Dialog {

    //数据
    private List<Option> mList = new ArrayList<>();
    private RecyclerView recyclerView;

    private boolean isArea;
    /**
     * Areas chosen so far, one per level; its size picks which Option in mList supplies the next
     * level's areas.
     */
    private List<Area> selectedObj;

    public OptionDialog(Context context, List<Option> list, boolean isArea, List<Area> selectedObj) {
        super(context, R.style.AlertDialogStyle);
        this.isArea = isArea;
        this.selectedObj = selectedObj;
        // mList is this dialog's own ArrayList, so adding or removing items in the caller's list
        // later does not change what is shown.
        mList.clear();
        mList.addAll(list);
    }

    //确认按钮接口
    public interface onYesOnclickListener {
        void onYesOnclick1(Option option);
        void onYesOnclick2(Area area);
    }

    /**
     * May stay null; both click handlers check it and still dismiss the dialog.
     */
    private onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_dialog_option);
        // A touch outside the dialog does not close it, so it normally closes through an item tap.
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        recyclerView = findViewById(R.id.optionRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (isArea) {
            // keep only areas whose parent is the last selected area
            List<Area> list = new ArrayList<>();
            // Precondition: mList must hold more entries than selectedObj. For example, with two
            // areas already picked, the areas of mList.get(2) are scanned.
            for (Area area: mList.get(selectedObj.size()).getAreaList()) {
                // With nothing picked yet, every area of the first level is kept; otherwise only
                // areas whose getpId equals the id of the last picked area.
                if (selectedObj.size() == 0 || area.getpId().equals(selectedObj.get(selectedObj.size() - 1).getId())) {
                    list.add(area);
                }
            }
            MySpinnerAdapter2 myAdapter2 = new MySpinnerAdapter2(list);
            myAdapter2.bindToRecyclerView(recyclerView);
            myAdapter2.setOnItemClickListener((adapter, view, position) -> {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick2((Area) adapter.getItem(position));
                }
                // Dismisses after notifying, whether or not a listener was set.
                dismiss();
            });
        } else {
            MySpinnerAdapter1 myAdapter1 = new MySpinnerAdapter1(mList);
            myAdapter1.bindToRecyclerView(recyclerView);
            myAdapter1.setOnItemClickListener((adapter, view, position) -> {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick1((Option) adapter.getItem(position));
                }
                dismiss();
            });
        }
    }


    /**
     * Renders each Option as its content text in the shared spinner row layout.
     */
    public static class MySpinnerAdapter1 extends BaseQuickAdapter<Option, BaseViewHolder> {
        public MySpinnerAdapter1(List<Option> data) {
            super(R.layout.item_survey_spinner1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Option item) {
            helper.setText(R.id.survey_spinner_item, item.getContent());
        }
    }

    /**
     * Uses the same row layout as MySpinnerAdapter1 but shows each area's name.
     */
    public static class MySpinnerAdapter2 extends BaseQuickAdapter<Area, BaseViewHolder> {
        public MySpinnerAdapter2(List<Area> data) {
            super(R.layout.item_survey_spinner1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Area item) {
            helper.setText(R.id.survey_spinner_item, item.getName());
        }
    }

}
