package com.example.citymanage.module.supervise;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.module.supervise.adapter.SuperviseListAdapter2;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 监管模糊查询
 * Searches the sent and received supervise cases by keyword (Supervise_Search / superviseSearch)
 * and lists them as on the supervise list; a row opens the case. The answer has no pages, so a
 * pull to refresh sends the last query again.
 * No code in the tree builds a route to this screen (/PAGE/supervise/search belongs to
 * SuperviseMapSearchActivity), so it has no @Route.
 */
public class SuperviseSearchActivity extends MySupportActivity {

    /**
     * Bound by SuperviseSearchActivity_ViewBinding (the layout is the one of the app's search
     * screen).
     */
    SearchEditText searchEditText;
    SmartRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    View nullView;

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    private SuperviseListAdapter2 mAdapter;
    private List<SuperviseEntity.SuperviseBean> mList = new ArrayList<>();
    private String mContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new SuperviseListAdapter2(mList);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // mList holds exactly the adapter's rows, so position maps straight to the case.
            SuperviseEntity.SuperviseBean bean = mList.get(position);
            // The row's type text ends with "发送" for a sent case (1) and with "接收" for a
            // received one (2).
            ARouter.getInstance().build("/PAGE/supervise/detail")
                    .withInt("KEY_TYPE", bean.getType() != null && bean.getType().endsWith("发送") ? 1 : 2)
                    .withInt("KEY_ATTACH", bean.getCanCheck())
                    .withLong("KEY_ID", bean.getSupId())
                    .withString("KEY_KEY_SUB_TYPE", bean.getSupType())
                    .navigation();
        });
        // The answer comes in one piece, so loading more would have nothing to fetch.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // With no query stored the pull would leave the spinner running, so the refresh is
            // ended here.
            if (TextUtils.isEmpty(mContent)) {
                refreshLayout.finishRefresh();
                return;
            }
            search(mContent);
        });
        nullView.setVisibility(View.GONE);

        // Clearing the text clears the list; the keyboard's search key sends the query.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                    // mContent is reset so that a later pull does not resend the cleared query.
                    mContent = null;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    nullView.setVisibility(View.GONE);
                }
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = searchEditText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入搜索内容");
                } else {
                    hideKeyboard(searchEditText);
                    search(content);
                }
            }
            return false;
        });
    }

    private void search(String content) {
        // mContent is stored before the request, so a pull resends this query even if this request
        // fails.
        mContent = content;
        repositoryManager.obtainRetrofitService(CommonService.class)
                .superviseSearch(DataHelper.getStringSF(activity, "SP_Token"), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<SuperviseEntity>(errorHandler) {
                    @Override
                    public void onNext(@NonNull SuperviseEntity entity) {
                        // hideLoading ends the pull-to-refresh spinner; it runs on both the
                        // success and the error path.
                        hideLoading();
                        mList.clear();
                        if (entity.getSupervise() != null) {
                            mList.addAll(entity.getSupervise());
                        }
                        mAdapter.notifyDataSetChanged();
                        // The empty view appears only after an answer; clearing the text hides it
                        // again.
                        nullView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands t to errorHandler before the spinner is stopped.
                        super.onError(t);
                        hideLoading();
                    }
                });
    }

    @Override
    public void hideLoading() {
        // The refresh spinner is the only loading state this screen shows.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * Bound to the toolbar's left button by SuperviseSearchActivity_ViewBinding.
     */
    void onClick(View view) {
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }
}
