/*
 * Shows a read-only list of duty contacts in a dialog and lets the user open the phone dialer for
 * one of them. The constructor copies the given list, onCreate inflates the layout, and initView
 * puts an adapter over that copy with a child-click handler that builds a dial intent for the
 * tapped row.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PointDetailEntity;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class Supervise4ContactDialog extends Dialog {

    private Supervise4ContactAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The dialog's own list, filled by addAll in the constructor, so a later add or remove on the
     * caller's list does not change what is shown; a null list makes the constructor throw.
     */
    private List<PointDetailEntity.DutyInfoBean> mList = new ArrayList<>();

    public Supervise4ContactDialog(Context context, List<PointDetailEntity.DutyInfoBean> list) {
        super(context, R.style.AlertDialogStyle);
        mList.addAll(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(mList == null){
            dismiss();
            return;
        }
        setContentView(R.layout.weight_dialog_supervise_contact4);
        initView();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new Supervise4ContactAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // The RecyclerView is bound first because setEmptyView with a layout id inflates the empty
        // view against the bound RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_supervise_contact_all);

        // Dial the personal mobile, falling back to the duty mobile
        mAdapter.setOnItemChildClickListener((a,itemView,position)->{
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call itself.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            // TextUtils.isEmpty is true for null or a zero-length string, so a row whose mobile is
            // null dials "tel:" plus its duty mobile.
            if(TextUtils.isEmpty(mList.get(position).getMobile()))
                dialIntent.setData(Uri.parse("tel:" + mList.get(position).getDutyMobile()));
            else
                dialIntent.setData(Uri.parse("tel:" + mList.get(position).getMobile()));
            ArmsUtils.startActivity(dialIntent);
        });
    }
}
