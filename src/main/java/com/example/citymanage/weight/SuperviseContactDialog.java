/*
 * Lets the user review chosen contacts, remove single entries or all of them, and then hand the
 * rest back through ContactListener. The constructor copies the caller's list, and the adapter and
 * every button work on that one copy. Submit passes the edited copy to back and then dismisses,
 * while cancel only dismisses, so the caller's own list is left unchanged unless it applies what
 * back receives.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;

import java.util.ArrayList;
import java.util.List;

public class SuperviseContactDialog extends Dialog {

    private SuperviseContactAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<ContactPerson> mList = new ArrayList<>();
    private ContactListener listener;

    public SuperviseContactDialog(Context context, List<ContactPerson> list,ContactListener listener) {
        super(context, R.style.AlertDialogStyle);
        mList.addAll(list);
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
        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        findViewById(R.id.submit).setOnClickListener(v->{
            if(listener!=null){
                listener.back(mList);
            }
            dismiss();
        });
        findViewById(R.id.cancel).setOnClickListener(v-> dismiss());
        findViewById(R.id.clear).setOnClickListener(v-> {
            // Empties the copy, which is the same list object the adapter holds, so the refresh
            // that follows shows the empty view.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        });

        mRecyclerView = findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SuperviseContactAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_supervise_contact_all);

        mAdapter.setOnItemChildClickListener(((adapter1, view, position) -> {
            // The only child click is the delete icon, so position is the row to drop; for
            // example, tapping the second row removes index 1 and the later entries move up by
            // one.
            mList.remove(position);
            mAdapter.notifyDataSetChanged();
        }));
    }

    /**
     * Callback given the edited list when submit is tapped; it is not called on cancel.
     */
    public interface ContactListener{
        void back(List<com.example.citymanage.app.data.entity.ContactPerson> personList);
    }
}
