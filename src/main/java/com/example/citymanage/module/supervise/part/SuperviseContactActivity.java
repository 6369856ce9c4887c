/*
 * Shows a searchable list of contacts for the user to pick from and returns the picks to the
 * caller. initData reads the caller's extras, sends the adapter's child clicks and the search
 * box's text changes to the presenter, seeds it with any earlier picks, and asks it to load
 * contacts either for one point or in full. The presenter holds the selection, and the activity
 * reads it back when the user opens the review dialog or confirms. updateCount, part of the view
 * contract, refreshes the count shown on the submit button.
 */
package com.example.citymanage.module.supervise.part;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.ContactSuperviseAdapter;
import com.example.citymanage.module.supervise.part.di.DaggerSuperviseContactComponent;
import com.example.citymanage.module.supervise.part.di.SuperviseContactContract;
import com.example.citymanage.module.supervise.part.di.SuperviseContactModule;
import com.example.citymanage.module.supervise.part.di.SuperviseContactPresenter;
import com.example.citymanage.weight.SuperviseContactDialog;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 联系人选择界面
 */
@Route(path = "/PAGE/supervise/contact")
public class SuperviseContactActivity extends MySupportActivity<SuperviseContactPresenter> implements SuperviseContactContract.View {

    @BindView(R.id.supervise_contact_search)
    SearchEditText searchEditText;
    @BindView(R.id.supervise_contact_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.supervise_contact_submit)
    TextView mCountTv;
    @Inject
    ContactSuperviseAdapter mAdapter;
    private boolean hasAll = false;
    private List<ContactPerson> mDatas = new ArrayList<>();
    /**
     * Point id from the "pointId" extra. It stays -1 when the caller sent none, and that value
     * selects the unfiltered contact request in initData.
     */
    private Long mPointId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity-scoped component with this activity as the view, then injects the
        // presenter and mAdapter. Both fields are null until this runs.
        DaggerSuperviseContactComponent.builder()
                .appComponent(appComponent)
                .superviseContactModule(new SuperviseContactModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervise_contact;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getLongExtra yields -1 when the extra is absent, and the primitive is boxed into the
        // Long field.
        mPointId = getIntent().getLongExtra("pointId",-1);
        // Earlier picks from the caller. The value is null when no "data" extra was sent, and the
        // check below handles that case.
        mDatas = (List<ContactPerson>) getIntent().getSerializableExtra("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(recyclerView);
        // The presenter receives both item child clicks and search text changes, so selection and
        // filtering are handled there rather than in the activity.
        mAdapter.setOnItemChildClickListener(mPresenter);
        searchEditText.addTextChangedListener(mPresenter);
        // Only a non-empty list is handed to the presenter, so a missing or empty extra leaves its
        // selection as injected.
        if(mDatas != null && mDatas.size() != 0){
            mPresenter.setSelectList(mDatas);
        }
        // The Long is unboxed for the comparison, so any id other than -1, including 0, requests
        // that point's contacts through getContactList2. Both branches pass the "SP_Token" string
        // read from shared preferences.
        if(mPointId != -1) {
            mPresenter.getContactList2(DataHelper.getStringSF(this, "SP_Token"),mPointId);
        }else {
            mPresenter.getContactList(DataHelper.getStringSF(this,"SP_Token"));
        }
    }

    @OnClick({R.id.supervise_contact_submit,R.id.supervise_contact_cancel,R.id.supervise_contact_all})
    public void doClick(View view){
        switch (view.getId()){
            case R.id.supervise_contact_submit:
                //弹出当前选择联系人的选择界面
                SuperviseContactDialog dialog = new SuperviseContactDialog(activity,mPresenter.getSelectList(),mPresenter);
                dialog.show();
                break;
            case R.id.supervise_contact_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.supervise_contact_all:
                // Confirming with nothing picked only shows a message and keeps the activity open.
                if(mPresenter.getSelectList().size() == 0 ){
                    showMessage("暂未选择联系人");
                }else {
                    // Reuses the launching intent, so the result also carries the caller's
                    // original extras alongside "selectList".
                    Intent intent = getIntent();
                    intent.putExtra("selectList",(Serializable) mPresenter.getSelectList());
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity,message);
    }

    @Override
    public void updateCount(int count) {
        // For a count of 3 the submit button reads "已选(3)".
        mCountTv.setText("已选("+count+")");
    }
}
