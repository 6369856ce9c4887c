package com.example.citymanage.module.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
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
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;

/**
 * 联系人详情: loads the detail of the person whose id came as KEY_ID (from the contact list, the
 * notice and supervise screens), shows it and dials the person's mobile.
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/PAGE/contact/detail")
public class ContactDetailActivity extends MySupportActivity<ContactDetailPresenter> implements ContactDetailContract.View {

    /**
     * Set by ContactDetailActivity_ViewBinding; null before binding and after unbind.
     */
    @BindView(R.id.iv_head)
    ImageView mHeadIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_dw_name)
    TextView mDeptTv;
    @BindView(R.id.tv_duty)
    TextView mDutyTv;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;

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
        // When KEY_ID is missing or not a long, -1 is sent on unchanged.
        mPresenter.getContactDetail(id);
    }

    @OnClick({R.id.toolbar_left, R.id.iv_call})
    void onClick(@NonNull View view) {
        // Back and call both land here; any other id does nothing.
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.iv_call:
                // Opens the dialer with the number filled in, as the other screens call people;
                // nothing to dial before the detail arrives or without a mobile.
                if (mEntity == null || TextUtils.isEmpty(mEntity.getMobile())) return;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The raw mobile string goes into the tel: URI; ACTION_DIAL only opens the dialer,
                // so no call permission is needed.
                intent.setData(Uri.parse("tel:" + mEntity.getMobile()));
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * Shows the person as the contact rows do (portrait with the placeholder of the gender) and
     * keeps the detail for dialing.
     */
    @Override
    public void updateUi(ContactDetailEntity entity) {
        // Stored first, so the call button dials this same entity.
        mEntity = entity;
        // entity is used without a null check; the presenter must pass a loaded detail.
        mNameTv.setText(entity.getName());
        mDeptTv.setText(entity.getDeptName());
        mDutyTv.setText(entity.getDuty());
        mPhoneTv.setText(entity.getMobile());
        // Gender 0 gets R.drawable.gril and any other value R.drawable.boy, shown until the
        // portrait loads.
        GlideArms.with(activity)
                .load(entity.getPortrait())
                .placeholder(entity.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                .into(mHeadIv);
    }
}
