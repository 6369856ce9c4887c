/*
 * Lists PointTypeArea items by name in a vertical RecyclerView inside a dialog. Tapping a row
 * hands that item to the listener, if one has been set, and the dialog is dismissed after every
 * tap. The constructor copies the items; the adapter and rows are set up in onCreate, when the
 * dialog is first created.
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
import com.example.citymanage.app.data.entity.PointTypeArea;

import java.util.ArrayList;
import java.util.List;

public class Option2Dialog extends Dialog {

    /**
     * A private copy of the constructor's list, so later edits by the caller have no effect here.
     * A null argument makes addAll throw.
     */
    private List<PointTypeArea> mList = new ArrayList<>();
    private RecyclerView recyclerView;

    public Option2Dialog(Context context, List<PointTypeArea> listStr) {
        super(context, R.style.AlertDialogStyle);
        mList.clear();
        mList.addAll(listStr);
    }

    /**
     * Looked up only when a row is tapped, so setting it after show still works. With no listener,
     * a tap just closes the dialog.
     */
    private onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesOnclick1(PointTypeArea option1);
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
        // The adapter was built on mList, so position maps straight to it. For example, the first
        // row gives mList.get(0).
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick1((PointTypeArea) adapter1.getItem(position));
            }
            dismiss();
        });
    }

    public static class MySpinnerAdapter extends BaseQuickAdapter<PointTypeArea, BaseViewHolder> {
        public MySpinnerAdapter(@Nullable List<PointTypeArea> data) {
            super(R.layout.item_survey_spinner1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PointTypeArea item) {
            // Rows show the item's name and nothing else.
            helper.setText(R.id.survey_spinner_item, item.getName());
        }
    }
}
