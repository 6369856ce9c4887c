/*
 * Shows a list that the presenter loads, with one upload button and one upload-all button, and
 * passes every user action to the injected presenter. setupActivityComponent builds the Dagger
 * graph and injects mPresenter and mAdapter. initData then wires the buttons, attaches the adapter
 * to the list and asks the presenter for the data. The presenter reports back through showMessage,
 * showLoading and hideLoading, and cancelling the loading dialog asks it to cancel its running
 * task.
 */
package com.example.citymanage.module.survey;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.module.survey.adapter.UploadAllAdapter;
import com.example.citymanage.module.survey.di.DaggerUploadAllComponent;
import com.example.citymanage.module.survey.di.UploadAllContract;
import com.example.citymanage.module.survey.di.UploadAllModule;
import com.example.citymanage.module.survey.di.UploadAllPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

@Route(path = "/PAGE/survey/upload/list")
public class UploadAllActivity extends MySupportActivity<UploadAllPresenter> implements UploadAllContract.View {
    @BindView(R.id.survey_paper_recycler)
    RecyclerView recyclerView;

    @Inject
    UploadAllAdapter mAdapter;

    private Dialog progressDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // UploadAllModule receives this activity as the View, so the presenter built from the
        // graph calls back into it. Injection must finish before initData, which uses both
        // injected fields.
        DaggerUploadAllComponent
                .builder()
                .appComponent(appComponent)
                .uploadAllModule(new UploadAllModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_survey_upload_all;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        // Both upload buttons call uploadClick: survey_paper_upload passes false and
        // survey_paper_upload_all passes true.
        findViewById(R.id.survey_paper_upload).setOnClickListener(v -> mPresenter.uploadClick(false));
        findViewById(R.id.survey_paper_upload_all).setOnClickListener(v -> mPresenter.uploadClick(true));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is bound to the list before setEmptyView, which uses recyclerView as the
        // parent of the empty layout.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_supervise_contact_all, recyclerView);
        // The presenter itself handles item taps. getList runs last, so results arrive after the
        // adapter is attached.
        mAdapter.setOnItemClickListener(mPresenter);
        mPresenter.getList();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused by later calls. Touching outside it does not cancel
        // it, but any other cancel, such as the back key under the default cancelable setting,
        // tells the presenter to cancel its task.
        if (progressDialog == null) {
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(dialog -> mPresenter.cancelTask());
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
