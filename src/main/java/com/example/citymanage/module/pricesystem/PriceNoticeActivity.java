package com.example.citymanage.module.pricesystem;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PriceNoticeEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.example.citymanage.module.pricesystem.adapter.PriceNoticeAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 采价通知: the price notices page by page; a tap marks one notice read, the toolbar button
 * marks all of them.
 */
@Route(path = "/PAGE/pricesystem/notice")
public class PriceNoticeActivity extends MySupportActivity<IPresenter> {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;
    private String mToken;
    private PriceNoticeAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so it is changed in place and never reassigned.
     */
    private List<PriceNoticeEntity> mList = new ArrayList<>();
    /**
     * One-based page number, as on the price task screens.
     */
    private int currentPosition = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_price_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The token is read once when the screen opens and used for every request on it.
        mToken = DataHelper.getStringSF(this, "SP_Token");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new PriceNoticeAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        // The position indexes mList directly, which holds because the adapter was built on this
        // same list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> read(mList.get(position)));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                request(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                request(false);
            }
        });
        mAdapter.setEmptyView(R.layout.view_null, recyclerView);
        request(false);
    }

    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.tv_right:
                readAll();
                break;
            default:
                break;
        }
    }

    /**
     * Tells the server the notice was read, then shows it as read.
     */
    private void read(PriceNoticeEntity notice) {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .priceNoticeDetail(mToken, notice.getEvalId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                    @Override
                    public void onNext(Boolean ignored) {
                        super.onNext(ignored);
                        // The notice is shown as read only after the server accepted it. On error
                        // its status stays as it was.
                        notice.setStatus(1);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void readAll() {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .priceNoticeDetailAll(mToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                    @Override
                    public void onNext(Boolean ignored) {
                        super.onNext(ignored);
                        ArmsUtils.makeText(activity, "签收成功");
                        // After all are read, the list reloads from page 1, so the statuses shown
                        // come from the server rather than being set locally.
                        request(false);
                    }
                });
    }

    /**
     * loadMore true appends the next page; false reloads page 1 and replaces the list when the
     * answer arrives.
     */
    private void request(boolean loadMore) {
        if (loadMore) {
            // The page number moves before the request. onError moves it back, so the next load
            // more asks for the same page again.
            currentPosition++;
        } else {
            currentPosition = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", mToken);
        map.put("current", currentPosition);
        // Fixed page size of 10 rows per request, as on the price task screens.
        map.put("pageSize", 10);

        repositoryManager.obtainRetrofitService(CommonService.class)
                .priceNoticeList(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<List<PriceNoticeEntity>>(activity, errorHandler) {
                    @Override
                    public void onNext(List<PriceNoticeEntity> data) {
                        super.onNext(data);
                        // Clearing on the answer, not before the request, keeps the old rows on
                        // screen until a refresh succeeds.
                        if (!loadMore) {
                            mList.clear();
                        }
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        // Both are finished because one callback serves both the refresh and the
                        // load more gesture.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (loadMore) {
                            // Only load more moved the page number, so only load more undoes it.
                            currentPosition--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
