package com.example.citymanage.module.contact;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.module.contact.adapter.ContactAdapter;
import com.example.citymanage.module.contact.di.ContactContract;
import com.example.citymanage.module.contact.di.ContactModule;
import com.example.citymanage.module.contact.di.ContactPresenter;
import com.example.citymanage.module.contact.di.DaggerContactComponent;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 通讯录: the contact tree (departments that expand to their sub-departments; a department's list
 * icon shows its people). The presenter loads it when the screen is created, lists the people
 * found as the search text changes and refreshes it on pull; a person row opens
 * /PAGE/contact/detail (see ContactAdapter).
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/PAGE/contact/main")
public class ContactActivity extends MySupportActivity<ContactPresenter> implements ContactContract.View {

    /**
     * Set by ContactActivity_ViewBinding; null before binding and after unbind.
     */
    @BindView(R.id.contact_search)
    SearchEditText searchEditText;
    @BindView(R.id.contact_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Injected in setupActivityComponent, which has to run before initData reads it.
     */
    @Inject
    ContactAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This activity becomes the view that the presenter calls back through showMessage and
        // hideLoading.
        DaggerContactComponent
                .builder()
                .appComponent(appComponent)
                .contactModule(new ContactModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The layout manager is set before the adapter binds, so the first rows can be laid out.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Bound before the presenter's first load (it runs on ON_CREATE, after this method).
        mAdapter.bindToRecyclerView(recyclerView);
        // The presenter takes child clicks, text changes and refreshes; the activity keeps no list
        // logic.
        mAdapter.setOnItemChildClickListener(mPresenter);
        searchEditText.addTextChangedListener(mPresenter);
        // The presenter reloads on pull; hideLoading ends the refresh spinner.
        refreshLayout.setOnRefreshListener(mPresenter);
    }

    @OnClick({R.id.toolbar_left})
    void onClick(@NonNull View view) {
        // Only the back button is bound to this method.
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

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
    }
}
