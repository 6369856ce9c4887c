/*
 * Shows the people of one ContactSupervise group with a checkbox each, so the user can tick single
 * people, tick all or untick all, then returns the list through back2. The constructor copies the
 * group's people and keeps its name for the title. Every action only sets checked flags and
 * refreshes, so the list never changes size and the listener receives every person, ticked or not.
 * The flags live on the ContactPerson objects themselves, which this list shares with the group
 * passed in.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.ContactSupervise;

import java.util.ArrayList;
import java.util.List;

public class SuperviseContactDialog2 extends Dialog {

    private SuperviseContactAdapter2 mAdapter;
    private RecyclerView mRecyclerView;
    private List<ContactPerson> mList = new ArrayList<>();
    private ContactListener listener;
    private String name;

    public SuperviseContactDialog2(Context context, ContactSupervise supervise,ContactListener listener) {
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
        setContentView(R.layout.weight_dialog_supervise_contact);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        findViewById(R.id.submit).setOnClickListener(v->{
            if(listener!=null){
                listener.back2(mList);
            }
            dismiss();
        });
        ((TextView)findViewById(R.id.tv_name)).setText(name);
        findViewById(R.id.cancel).setOnClickListener(v-> dismiss());
        // The layout is the same one SuperviseContactDialog uses; this dialog alone makes tv_all
        // visible and gives it the tick-all action.
        findViewById(R.id.tv_all).setVisibility(View.VISIBLE);

        mRecyclerView = findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SuperviseContactAdapter2(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_supervise_contact_all);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Flips one person; for example, an unticked row at position 2 becomes ticked, and the
            // refresh redraws its checkbox from the new flag.
            mList.get(position).setChecked(!mList.get(position).isChecked());
            mAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_all).setOnClickListener(v-> {
            for (ContactPerson l : mList){
                l.setChecked(true);
            }
            mAdapter.notifyDataSetChanged();
        });
        // Here clear unticks everyone instead of removing them, unlike SuperviseContactDialog,
        // where the same button empties the list.
        findViewById(R.id.clear).setOnClickListener(v-> {
            for (ContactPerson l : mList){
                l.setChecked(false);
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * back2 receives the full list; callers tell selected from unselected people by isChecked.
     */
    public interface ContactListener{
        void back2(List<com.example.citymanage.app.data.entity.ContactPerson> personList);
    }
}
