/*
 * Lists PointType1 items by name in a vertical RecyclerView inside a dialog. Tapping a row passes
 * that item to the registered listener, if one is set, and then always dismisses the dialog. The
 * items are copied in the constructor, and the rows are built when the dialog is first created.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointType1;

import java.util.ArrayList;
import java.util.List;

public class Option1Dialog extends Dialog {

    /**
     * Holds a copy of the caller's items, so later changes to the caller's list do not reach the
     * dialog. Passing a null list makes addAll throw.
     */
    private List<PointType1> mList = new ArrayList<>();
    private RecyclerView recyclerView;

    public Option1Dialog(Context context, List<PointType1> listStr) {
        super(context, R.style.AlertDialogStyle);
        mList.clear();
        mList.addAll(listStr);
    }

    /**
     * Read at click time, so it can be set before or after show. If it stays null, a pick only
     * closes the dialog.
     */
    private onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesOnclick1(PointType1 option1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_dialog_option);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.optionRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MySpinnerAdapter adapter = new MySpinnerAdapter(mList);
        adapter.bindToRecyclerView(recyclerView);
        // position indexes the adapter's data, which is mList. Tapping the third row hands
        // mList.get(2) to the listener.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick1((PointType1) adapter1.getItem(position));
            }
            dismiss();
        });
    }

    public static class MySpinnerAdapter extends BaseQuickAdapter<PointType1, BaseViewHolder> {
        public MySpinnerAdapter(@Nullable List<PointType1> data) {
            super(R.layout.item_survey_spinner1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PointType1 item) {
            // Each row shows only the item's name.
            helper.setText(R.id.survey_spinner_item, item.getName());
        }
    }
}
