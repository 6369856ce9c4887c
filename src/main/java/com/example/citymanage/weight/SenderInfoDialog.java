/*
 * Dialog that lists receiver entries in a vertical RecyclerView through SenderInfoAdapter. The
 * list given to the constructor is kept as is and passed to the adapter when the dialog is
 * created. A null list closes the dialog before any layout is set.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.List;

public class SenderInfoDialog extends Dialog {

    private List<SuperviseDetailEntity.ReceiversBean> mBean;
    private RecyclerView mRecycler;

    public SenderInfoDialog(Context context, List<SuperviseDetailEntity.ReceiversBean> mBean) {
        super(context, R.style.AlertDialogStyle);
        this.mBean = mBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here skips setContentView, so initView never runs against a missing list.
        if (mBean == null) {
            dismiss();
            return;
        }

        setContentView(R.layout.weight_dialog_sender_info);

        initView();
    }

    private void initView() {
        mRecycler = findViewById(R.id.person_recycler);
        mRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The adapter shows the caller's list object, so later changes to that list appear only
        // after the adapter is notified.
        mRecycler.setAdapter(new SenderInfoAdapter(mBean));
    }
}
