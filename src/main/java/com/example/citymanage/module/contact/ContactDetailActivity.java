package com.example.citymanage.module.contact;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.ContactDetailEntity;
import com.example.citymanage.module.contact.di.ContactDetailContract;
import com.example.citymanage.module.contact.di.ContactDetailModule;
import com.example.citymanage.module.contact.di.ContactDetailPresenter;
import com.example.citymanage.module.contact.di.DaggerContactDetailComponent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 联系人详情: loads the detail of the person whose id came as KEY_ID (from the contact list, the
 * notice and supervise screens).
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/PAGE/contact/detail")
public class ContactDetailActivity extends MySupportActivity<ContactDetailPresenter> implements ContactDetailContract.View {

    /**
     * The detail last loaded; null until the request answers.
     */
    private ContactDetailEntity mEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContactDetailComponent
                .builder()
                .appComponent(appComponent)
                .contactDetailModule(new ContactDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Callers pass the person id as a long under KEY_ID.
        long id = getIntent().getLongExtra("KEY_ID", -1);
        mPresenter.getContactDetail(id);
    }

    @OnClick({R.id.toolbar_left})
    void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            default:
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * ContactDetailEntity declares no fields yet, so there is nothing of it to put on screen; the
     * detail is only kept.
     */
    @Override
    public void updateUi(ContactDetailEntity entity) {
        mEntity = entity;
    }
}
