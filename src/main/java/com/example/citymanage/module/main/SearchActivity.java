package com.example.citymanage.module.main;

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
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.RectificationQuota;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.example.citymanage.module.main.di.DaggerSearchComponent;
import com.example.citymanage.module.main.di.SearchContract;
import com.example.citymanage.module.main.di.SearchModule;
import com.example.citymanage.module.main.di.SearchPresenter;
import com.example.citymanage.module.supervise.adapter.SuperviseListAdapter2;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索 传入参数 KEY_TYPE 0.定时短期采集 1.督导 2.整改 3.国检测评 4.任务进度
 * One screen for every search of the app: the type picks the adapter bound to the list and the
 * request the presenter makes. Types 0, 1, 3 and 4 show a refreshable list; type 2 shows the
 * rectification result as tabs over a pager.
 */
@Route(path = "/PAGE/search")
public class SearchActivity extends MySupportActivity<SearchPresenter> implements SearchContract.View {

    /**
     * Bound by SearchActivity_ViewBinding.
     */
    SearchEditText searchEditText;
    SmartRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    View nullView;
    MagicIndicator magicIndicator;
    ViewPager viewPager;

    /**
     * The same adapter instances the presenter notifies; only the one for mType is bound to the
     * list.
     */
    @Inject
    GJEvaluationAdapter mSuperviseListAdapter3;
    @Inject
    EvaluationAdapter mEvaluationAdapter;
    @Inject
    SuperviseListAdapter2 mSuperviseListAdapter;
    @Inject
    GJProgressAdapter mGJProgressAdapter;

    private int mType;

    /**
     * The type 2 result the presenter handed over last.
     */
    private List<RectificationQuota> mQuotaList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing KEY_TYPE falls back to 0, the evaluation search.
        mType = getIntent().getIntExtra("KEY_TYPE", 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        switch (mType) {
            case 0: {
                mEvaluationAdapter.bindToRecyclerView(mRecyclerView);
                // Types 0, 3 and 4 react only to clicks on the row's child views registered by the
                // adapter; type 1 below reacts to the whole row.
                mEvaluationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    TaskSectionEntity entity = mEvaluationAdapter.getItem(position);
                    // Section header rows carry no task, so clicking them opens nothing.
                    if (entity == null || entity.isHeader) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/PAGE/evaluation/detail")
                            .withSerializable("taskEntity", entity.t)
                            .navigation();
                });
                break;
            }
            case 1: {
                mSuperviseListAdapter.bindToRecyclerView(mRecyclerView);
                mSuperviseListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    SuperviseEntity.SuperviseBean bean = mSuperviseListAdapter.getItem(position);
                    if (bean == null) {
                        return;
                    }
                    // The row's type text ends with "发送" for a sent case (1) and with "接收"
                    // for a received one (2), as on the supervise list.
                    ARouter.getInstance().build("/PAGE/supervise/detail")
                            .withInt("KEY_TYPE", bean.getType() != null && bean.getType().endsWith("发送") ? 1 : 2)
                            .withInt("KEY_ATTACH", bean.getCanCheck())
                            .withLong("KEY_ID", bean.getSupId())
                            .withString("KEY_KEY_SUB_TYPE", bean.getSupType())
                            .navigation();
                });
                break;
            }
            case 2: {
                // The rectification result is shown in the pager, so the list is not used.
                refreshLayout.setVisibility(View.GONE);
                break;
            }
            case 3: {
                mSuperviseListAdapter3.bindToRecyclerView(mRecyclerView);
                mSuperviseListAdapter3.setOnItemChildClickListener((adapter, view, position) -> {
                    EvaSectionEntity entity = mSuperviseListAdapter3.getItem(position);
                    if (entity == null || entity.isHeader) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/PAGE/gjevaluation/mission/detail")
                            .withSerializable("taskEntity", entity.t)
                            .navigation();
                });
                break;
            }
            case 4: {
                mGJProgressAdapter.bindToRecyclerView(mRecyclerView);
                mGJProgressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    EvaSectionEntity entity = mGJProgressAdapter.getItem(position);
                    if (entity == null || entity.isHeader) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/PAGE/gjevaluation/progress/mission/detail")
                            .withSerializable("taskEntity", entity.t)
                            .navigation();
                });
                break;
            }
            default:
                break;
        }
        // Only types 0 and 1 page their results; the presenter ignores load-more for the others.
        refreshLayout.setEnableLoadMore(mType == 0 || mType == 1);
        // The presenter itself handles both refresh and load-more.
        refreshLayout.setOnRefreshListener(mPresenter);
        refreshLayout.setOnLoadMoreListener(mPresenter);

        // Hidden until a result has arrived, so the empty view does not show before the first
        // search.
        nullView.setVisibility(View.GONE);
        // The presenter ends the loading state before it fills the list, so the empty view is
        // decided again once the filled list is shown.
        if (currentAdapter() != null) {
            // Only whole-list changes reach onChanged; range notifications do not, so hideLoading
            // also updates the empty view.
            currentAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updateNullView();
                }
            });
        }
        // Hidden for every type at start; type 2 shows them only once a non-empty result arrives.
        magicIndicator.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);

        // Clearing the text clears the result; the keyboard's search key starts a search.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty text clears; a text of spaces does not, although an IME search
                // with it sends "" after trimming.
                if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                    mPresenter.search(mType, "");
                }
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(searchEditText);
                mPresenter.search(mType, searchEditText.getText().toString().trim());
            }
            // Returning false leaves the IME's default handling of the action in place.
            return false;
        });
    }

    /**
     * The adapter bound for the current type, or null for type 2.
     */
    private BaseQuickAdapter currentAdapter() {
        // Must match the types bound in initData; type 2 and unknown types give null, and every
        // caller checks for it.
        switch (mType) {
            case 0:
                return mEvaluationAdapter;
            case 1:
                return mSuperviseListAdapter;
            case 3:
                return mSuperviseListAdapter3;
            case 4:
                return mGJProgressAdapter;
            default:
                return null;
        }
    }

    /**
     * Shows the empty view when the bound list holds no row.
     */
    private void updateNullView() {
        BaseQuickAdapter adapter = currentAdapter();
        if (adapter == null) {
            return;
        }
        nullView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        // Both states are ended since either a refresh or a load-more may have started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        updateNullView();
    }

    /**
     * The presenter has cleared the list of the current type (empty query).
     */
    @Override
    public void setBlank() {
        BaseQuickAdapter adapter = currentAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        nullView.setVisibility(View.VISIBLE);
    }

    /**
     * Type 2 result, or null for an empty query or a failed request. Every other type gets null
     * here when its request failed, which only ends the loading state.
     */
    @Override
    public void updateQuota(List<RectificationQuota> quotaList) {
        // Types other than 2 get null here only after a failed request, so ending the loading
        // state is enough.
        if (mType != 2) {
            hideLoading();
            return;
        }
        // Each result replaces the previous one rather than adding to it; null counts as empty.
        mQuotaList.clear();
        if (quotaList != null) {
            mQuotaList.addAll(quotaList);
        }
        boolean empty = mQuotaList.isEmpty();
        nullView.setVisibility(empty ? View.VISIBLE : View.GONE);
        magicIndicator.setVisibility(empty ? View.GONE : View.VISIBLE);
        viewPager.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The tabs and pages (one rectification page per quota) need the quota's fields and the
        // rectification page, RectificationFragment; neither is in the tree yet
        // (RectificationQuota declares no field), so the pager stays without pages.
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * Bound to the toolbar's left button by SearchActivity_ViewBinding.
     */
    void onClick(View view) {
        // Other ids are ignored.
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }
}
