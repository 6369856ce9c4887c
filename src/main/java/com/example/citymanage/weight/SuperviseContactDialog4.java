package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.OfficePerson;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for choosing the inspectors that dispatched points are assigned to; submit returns only
 * the checked persons, and refuses when nobody is checked.
 */
public class SuperviseContactDialog4 extends Dialog {

    private SuperviseContactAdapter4 mAdapter;
    private RecyclerView mRecyclerView;
    private List<OfficePerson> mList = new ArrayList<>();
    private ContactListener listener;

    public SuperviseContactDialog4(Context context, List<OfficePerson> personList, ContactListener listener) {
        super(context, R.style.AlertDialogStyle);
        // Only the list is copied; the person objects are shared, so checked flags set here stay
        // on the caller's persons.
        if (personList != null) {
            mList.addAll(personList);
        }
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_dialog_supervise_contact);
        // Only submit or cancel close the dialog, so a choice is never dropped by a stray tap.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Collected in list order, so the caller gets the persons in the order they are shown.
            List<OfficePerson> checked = new ArrayList<>();
            for (OfficePerson person : mList) {
                if (person.isChecked()) {
                    checked.add(person);
                }
            }
            // The caller joins the ids of the returned persons, so an empty choice is stopped here.
            if (checked.size() == 0) {
                ArmsUtils.makeText(getContext(), "请选择人员");
                return;
            }
            // Closes before calling back, so the callback may open another dialog.
            dismiss();
            if (listener != null) {
                listener.back2(checked);
            }
        });
        ((TextView) findViewById(R.id.tv_name)).setText("选择人员");
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        // The select-all control is hidden by default in the shared layout.
        findViewById(R.id.tv_all).setVisibility(View.VISIBLE);

        mRecyclerView = findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SuperviseContactAdapter4(mList);
        mRecyclerView.setAdapter(mAdapter);
        // setEmptyView with a layout id inflates into the bound RecyclerView, so binding must come
        // first.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_supervise_contact_all);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Positions index mList, because the adapter was built over that same list.
            mList.get(position).setChecked(!mList.get(position).isChecked());
            mAdapter.notifyDataSetChanged();
        });
        // Select-all and clear both change the shared person objects, then redraw every row.
        findViewById(R.id.tv_all).setOnClickListener(v -> {
            for (OfficePerson person : mList) {
                person.setChecked(true);
            }
            mAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.clear).setOnClickListener(v -> {
            for (OfficePerson person : mList) {
                person.setChecked(false);
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    public interface ContactListener {
        void back2(List<OfficePerson> personList);
    }
}
