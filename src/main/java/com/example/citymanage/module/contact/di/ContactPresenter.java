/*
 * Drives a contact screen. On create it reads a saved token and loads a department tree, then
 * stores the result both in the injected display list and in an unfiltered copy. It rebuilds the
 * display list each time the search text changes, and loads again on pull-to-refresh, with each
 * load's subscription ending with the view's lifecycle. Clicking a department row's iv_lb child
 * opens a dialog with this presenter as its listener. Each change to mList is followed by a notify
 * on the adapter, so rows and list stay in step.
 */
package com.example.citymanage.module.contact.di;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.ContactSupervise;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.contact.adapter.ContactAdapter;
import com.example.citymanage.weight.SuperviseContactDialog3;
import com.example.citymanage.weight.sidebar.Trans2PinYinUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the contact tree: loads the department tree, keeps an unfiltered copy, and finds
 * people by name or pinyin as the search text changes.
 */
@ActivityScope
public class ContactPresenter extends BasePresenter<ContactContract.Model, ContactContract.View> implements
        TextWatcher, OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        SuperviseContactDialog3.ContactListener {
    /**
     * The four injected fields have package access so the members injector in this package can
     * assign them after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ContactAdapter mAdapter;
    /**
     * The rows are drawn from this list, which is refilled in place and never reassigned here, so
     * the injected object stays the one in use.
     */
    @Inject
    List<MultiItemEntity> mList;
    /**
     * Full result of the last load; searches always look in this copy, so clearing the search
     * restores the tree.
     */
    List<MultiItemEntity> mAllList = new ArrayList<>();
    /**
     * Read once in onCreate and reused by every later load, refreshes included.
     */
    private String mToken = "";

    @Inject
    public ContactPresenter(ContactContract.Model model, ContactContract.View rootView) {
        super(model, rootView);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The token is read from shared preferences under "SP_Token", with the top activity as
        // context; it must be set before getContactList, which sends it.
        mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        getContactList();
    }


    private void getContactList() {
        // Binding to the view's lifecycle ends the subscription with the view, so a late result is
        // not delivered to a destroyed screen.
        mModel.getContactTree(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<MultiItemEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<MultiItemEntity> body) {
                        super.onNext(body);
                        // mList is refilled from the body first and mAllList is copied from it, so
                        // both hold the same rows after each successful load.
                        mList.clear();
                        mList.addAll(body);
                        mAllList.clear();
                        mAllList.addAll(mList);
                        mAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load leaves both lists as they were and only hides the loading
                        // indicator.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Rows are collapsed by index before the list is cleared, so no expanded child rows carry
        // over from the previous result.
        for (int i = 0; i < mList.size(); i++) {
            mAdapter.collapse(i);
        }

        mList.clear();
        mAdapter.notifyDataSetChanged();

        // An empty search shows the department tree again; any other text lists the people of
        // every department, nested ones included, whose pinyin or name contains it.
        List<MultiItemEntity> departments = new ArrayList<>(mAllList);
        if (TextUtils.isEmpty(s.toString())) {
            mList.addAll(departments);
            departments.clear();
        }
        // departments grows while it is walked, because each department's children are appended at
        // the end and the loop re-reads size() on every pass. Example: with [A] where A has child
        // B, at i=0 B is appended (size 2), and at i=1 B's people are checked. Each entry is cast
        // to ContactSupervise, children included.
        for (int i = 0; i < departments.size(); i++) {
            ContactSupervise department = (ContactSupervise) departments.get(i);
            if (department.getChildren() != null) {
                departments.addAll(department.getChildren());
            }
            if (department.getPerson() == null) {
                continue;
            }
            for (ContactPerson bean : department.getPerson()) {

                // Matches when either the pinyin or the raw name contains the text; each match
                // is a person row, which opens the person's detail.
                if (Trans2PinYinUtil.trans2PinYin(bean.getName()).contains(s.toString())
                        || bean.getName().contains(s.toString())) {
                    mList.add(bean);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base class cleanup so this presenter keeps no reference to them.
        this.mErrorHandler = null;
        this.mAppManager = null;

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the iv_lb child reacts. Null rows and person rows return early, which also skips
        // the notify below.
        if (view.getId() == R.id.iv_lb) {
            if (adapter.getItem(position) == null || adapter.getItem(position) instanceof ContactPerson) {
                return;
            }

            ContactSupervise contactSupervise = (ContactSupervise) adapter.getItem(position);
            new SuperviseContactDialog3(mAppManager.getCurrentActivity(), contactSupervise, this).show();
        }
        // Also runs for clicks on any other child id.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh repeats the full load with the stored token.
        getContactList();
    }

    @Override
    public void back3(List<ContactPerson> persons) {
        // The persons passed back by the dialog are not used here.
        return;
    }
}
