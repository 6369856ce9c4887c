/*
 * Shows a list of remarks in a dialog and returns what the user picks through ContactListener.back
 * when Submit is pressed. The user can tick any number of listed remarks or choose "other" and
 * type free text. The two choices exclude each other. The constructor pre-ticks the remarks whose
 * name equals questionRemark. initView wires the buttons, the "other" row and the list. If nothing
 * matched, initView ticks "other" and puts questionRemark into the text box. The check flags are
 * stored on the Remark objects themselves, which are the same objects the caller passed in.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.Remark;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class RemarksDialog extends Dialog {

    private RemarksAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Working copy of the caller's list: a new ArrayList holding the same Remark references, so
     * setChecked here also changes the caller's objects.
     */
    private List<Remark> mList = new ArrayList<>();
    /**
     * Result handed to the listener, built on Submit.
     */
    private List<Remark> mSelectList = new ArrayList<>();
    private CheckBox mCb;
    private EditText mEt;
    private String questionRemark;


    private ContactListener listener;

    /**
     * Every remark's flag is overwritten, so check state from an earlier use of the same objects
     * does not carry over; only exact name matches end up ticked.
     */
    public RemarksDialog(Context context, String questionRemark, List<Remark> list, ContactListener listener) {
        super(context, R.style.AlertDialogStyle);
        mList.addAll(list);
        this.listener = listener;
        this.questionRemark = questionRemark;
        for (Remark remark : mList) {
            if (remark.getName().equals(questionRemark)) {
                remark.setChecked(true);
            } else {
                remark.setChecked(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mList == null) {
            dismiss();
            return;
        }

        setContentView(R.layout.weight_dialog_remark);
        // Only Submit or Cancel close the dialog; touching outside does not.
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView() {
        // With no listener, Submit just dismisses without validating anything.
        findViewById(R.id.submit).setOnClickListener(view -> {
            if (listener != null) {
                // When "other" is ticked, the only result is a new Remark with id "-1" and the
                // trimmed text; an empty text shows a toast and keeps the dialog open.
                if (mCb.isChecked()) {
                    //选择了其他

                    Remark otherRemark = new Remark();
                    otherRemark.setId("-1");
                    otherRemark.setChecked(true);
                    if (mEt.getText().toString().trim().isEmpty()) {
                        ArmsUtils.makeText(getContext(), "请填写备注");
                        return;
                    }
                    otherRemark.setName(mEt.getText().toString().trim());
                    mList.clear();
                    mSelectList.add(otherRemark);
                } else {
                    // Rebuilt from scratch on each press so earlier selections are not duplicated.
                    mSelectList.clear();
                    for (Remark remark : mList) {
                        if (remark.isChecked()) {
                            mSelectList.add(remark);
                        }
                    }
                }
                // An empty selection shows a toast and leaves the dialog open, so the listener
                // never receives an empty list.
                if (mSelectList.size() == 0) {
                    ArmsUtils.makeText(getContext(), "请添加备注");
                    return;
                }
                listener.back(mSelectList);
            }
            dismiss();
        });
        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());
        mEt = findViewById(R.id.edit);
        mCb = findViewById(R.id.cb_other);
        // Tapping the row flips the "other" box; switching it on clears every list tick and
        // redraws, while switching it off leaves the list unticked.
        findViewById(R.id.ll_view).setOnClickListener(view -> {
            mCb.setChecked(!mCb.isChecked());
            if (mCb.isChecked()) {
                for (Remark remark : mList) {
                    remark.setChecked(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mRecyclerView = findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));

        // The adapter shows mList directly, so flag changes on its elements appear after
        // notifyDataSetChanged.
        mAdapter = new RemarksAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is bound to the RecyclerView before setEmptyView, which inflates the empty
        // layout against that RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_supervise_contact_all);
        // Each tap toggles one item, so several can be ticked, and it always unticks "other".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mList.get(position).setChecked(!mList.get(position).isChecked());
            mCb.setChecked(false);
            mAdapter.notifyDataSetChanged();
        });
        // Example: with questionRemark "abc" and no remark named "abc", isSet stays false, so
        // "other" is ticked and "abc" is placed in the text box.
        boolean isSet = false;
        for (Remark remark : mList) {
            if (remark.isChecked()) {
                isSet = true;
            }
        }
        if (!isSet && !questionRemark.isEmpty()) {
            mCb.setChecked(true);
            mEt.setText(questionRemark);
        }
    }

    public interface ContactListener {
        void back(List<Remark> list);
    }
}
