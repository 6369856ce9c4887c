/*
 * Shows the people of one ContactSupervise group as a plain list under the group's name, and
 * tapping a row opens that person's detail page through ARouter. The constructor copies the
 * group's people and name, and initView hides the clear button, wires submit and cancel, and sets
 * up the adapter. No action here changes the list, so submit hands back3 the same people the group
 * supplied, in the same order.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.ContactSupervise;

import java.util.ArrayList;
import java.util.List;

public class SuperviseContactDialog3 extends Dialog {

    private SuperviseContactAdapter3 mAdapter;
    private RecyclerView mRecyclerView;
    private List<ContactPerson> mList = new ArrayList<>();
    private ContactListener listener;
    private String name;

    public SuperviseContactDialog3(Context context, ContactSupervise supervise,ContactListener listener) {
        super(context, R.style.AlertDialogStyle);
        mList.addAll(supervise.getPerson());
        name = supervise.getName();
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(mList == null){
            dismiss();
            return;
        }
        // This layout must still contain the ids initView looks up (submit, cancel, clear,
        // tv_name, recycler); if one is missing, findViewById returns null and initView throws.
        setContentView(R.layout.weight_dialog_supervise_contact3);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        findViewById(R.id.submit).setOnClickListener(v->{
            if(listener!=null){
               listener.back3(mList);
            }
            dismiss();
        });
        ((TextView)findViewById(R.id.tv_name)).setText(name);
        findViewById(R.id.cancel).setOnClickListener(v-> dismiss());
        // Nothing in this list can be cleared, so the clear button is hidden.
        findViewById(R.id.clear).setVisibility(View.GONE);

        mRecyclerView = findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SuperviseContactAdapter3(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_supervise_contact_all);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position comes from the ll_view click in SuperviseContactAdapter3. The route
            // path and the "KEY_ID" key must match what the detail page registers and reads, and
            // the person's id is passed as a long.
            ARouter.getInstance().build("/PAGE/contact/detail").withLong("KEY_ID",mList.get(position).getId()).navigation();
        });
    }

    public interface ContactListener{
        void back3(List<com.example.citymanage.app.data.entity.ContactPerson> personList);
    }
}
