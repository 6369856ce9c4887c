/*
 * Shows the criteria of one price-collection task as a paged, searchable list and lets the user
 * submit locally saved photos for them in one batch. The task comes in through the KEY_OBJECT
 * extra. initData sets up the list, pull-to-refresh, the search box and a one-off check on
 * reference photos. request fetches pages into mList, which backs the adapter, and tracks the page
 * in currentPosition and the filter in mKeyWord. The upload button first confirms that reference
 * photos exist on the server; uploadAll then gathers each criterion's saved photo paths from
 * shared preferences, posts them, and clears those entries once the server accepts them.
 */
package com.example.citymanage.module.pricesystem;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PriceTaskDetailEntity;
import com.example.citymanage.app.data.entity.PriceTaskEntity;
import com.example.citymanage.app.data.entity.PriceTaskUpload;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.example.citymanage.module.pricesystem.adapter.PriceTaskDetailAdapter;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.google.gson.Gson;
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
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@Route(path = "/PAGE/pricesystem/task/detail")
public class PriceTaskDetailActivity extends MySupportActivity<IPresenter> {
    /**
     * Filled by the ARouter injector from the JSON in the KEY_OBJECT extra. initData, doClick,
     * uploadAll and request all dereference it.
     */
    @Autowired(name = "KEY_OBJECT")
    PriceTaskEntity.PriceTask priceTask;
    TextView mTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    SearchEditText searchEditText;

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;
    private String mToken;
    private PriceTaskDetailAdapter mAdapter;
    /**
     * Shared with the adapter. Rows are changed in place and the adapter is notified, so the
     * adapter only sees changes made to this same list object.
     */
    private List<PriceTaskDetailEntity.PriceTaskDetail> mList = new ArrayList<>();
    /**
     * One-based number of the last page requested. A refresh resets it to 1, a load-more
     * increments it, and a failed load-more takes it back.
     */
    private int currentPosition = 1;
    /**
     * Current search term. When it is empty, the evalName filter is left out of the request.
     */
    private String mKeyWord = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_task_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = DataHelper.getStringSF(this, "SP_Token");
        mTitle.setText(priceTask.getPointName());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new PriceTaskDetailAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        // Opens the upload screen for the tapped criterion and passes the criterion object
        // together with the task id and point name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/PAGE/pricesystem/task/upload")
                    .withObject("KEY_OBJECT", mList.get(position))
                    .withString("KEY_ID", priceTask.getId())
                    .withString("KEY_NAME", priceTask.getPointName())
                    .navigation();
        });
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

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only clearing the box triggers a reload, which resets the keyword so the full
                // list returns. Typing alone does not search.
                if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                    mKeyWord = "";
                    request(false);
                }
            }
        });
        // Searching runs on the keyboard's search action. Returning false leaves the editor's
        // default action handling in place.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyWord = searchEditText.getText().toString();
                request(false);
            }
            return false;
        });

        // One-off check of the task's reference photo status. When the server returns the exact
        // text compared below, the user is shown a prompt.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .priceTaskReferenceShoot(mToken, priceTask.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String s) {
                        if (s.equals("请上传参照物")) {
                            ArmsUtils.makeText(activity, "请上传采价打卡点照片");
                        }
                    }

                    // Overridden without calling super, so a failure of this check is silent and
                    // does not reach the error handling that ErrorHandleSubscriber provides.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen comes back to the foreground, including the first
        // time it is shown, so the list is fresh after returning from the upload or reference
        // screens.
        request(false);
    }

    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                ARouter.getInstance().build("/PAGE/pricesystem/task/reference")
                        .withString("KEY_ID", priceTask.getId())
                        .navigation();
                break;
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.evaluation_upload_all:
                // Before a batch upload, asks the server for the task's reference photos. An empty
                // list stops with a prompt; otherwise uploadAll runs.
                repositoryManager.obtainRetrofitService(CommonService.class)
                        .priceTaskReference(mToken, priceTask.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new HttpResultFunc<>())
                        .compose(RxLifecycleUtils.bindToLifecycle(this))
                        .subscribe(new ProgressSubscriber<List<String>>(activity, errorHandler) {
                            @Override
                            public void onNext(List<String> s) {
                                if (s.isEmpty()) {
                                    ArmsUtils.makeText(activity, "请上传打卡照片");
                                } else {
                                    uploadAll();
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Builds one PriceTaskUpload for each loaded criterion that has a saved photo path. Paths are
     * stored in shared preferences under the task id, the criterion id and a slot suffix joined
     * together: task "T7" with criterion "C3" gives the keys "T7C3+1", "T7C3+2" and "T7C3+3".
     * Missing slots are sent as empty strings. Only criteria currently in mList are considered.
     */
    private void uploadAll() {
        List<PriceTaskUpload> list = new ArrayList<>();
        for (PriceTaskDetailEntity.PriceTaskDetail detail : mList) {
            String file1 = DataHelper.getStringSF(activity, priceTask.getId() + detail.getCriterionId() + "+1");
            String file2 = DataHelper.getStringSF(activity, priceTask.getId() + detail.getCriterionId() + "+2");
            String file3 = DataHelper.getStringSF(activity, priceTask.getId() + detail.getCriterionId() + "+3");
            // A criterion is skipped only when slots 1 and 2 are empty and slot 3 has no stored
            // value at all.
            if (TextUtils.isEmpty(file1) && TextUtils.isEmpty(file2) && file3 == null) {
                continue;
            }
            PriceTaskUpload upload = new PriceTaskUpload(detail.getId(), priceTask.getId()
                    , detail.getCriterionId(), mToken, file1 == null ? "" : file1,
                    file2 == null ? "" : file2, file3 == null ? "" : file3);
            list.add(upload);
        }
        // When no loaded criterion has anything saved, the user gets a prompt and no request is
        // sent.
        if (list.isEmpty()) {
            ArmsUtils.makeText(activity, "尚未改动，无法上传");
            return;
        }
        repositoryManager.obtainRetrofitService(CommonService.class)
                .priceTaskSaveList(RequestBodyFactory.getInstance().build(new Gson().toJson(list)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                    @Override
                    public void onNext(Boolean ignored) {
                        super.onNext(ignored);
                        ArmsUtils.makeText(activity, "保存成功");
                        // request(false) only starts an asynchronous reload, and its result is
                        // delivered later on the main thread. The loop below therefore still walks
                        // the items that were just uploaded and removes their saved paths.
                        request(false);
                        for (PriceTaskDetailEntity.PriceTaskDetail detail : mList) {
                            DataHelper.removeSF(activity, priceTask.getId() + detail.getCriterionId() + "+1");
                            DataHelper.removeSF(activity, priceTask.getId() + detail.getCriterionId() + "+2");
                            DataHelper.removeSF(activity, priceTask.getId() + detail.getCriterionId() + "+3");
                        }
                    }
                });
    }

    /**
     * Loads one page of criteria for the task, ten per page, filtered by mKeyWord when it is set.
     * With loadMore true it appends the next page; with false it resets to page 1 and replaces the
     * list once the response arrives. Example: after pages 1 and 2 are shown, a load-more asks for
     * current=3; if that fails, currentPosition drops back to 2, so the next attempt asks for 3
     * again.
     */
    private void request(boolean loadMore) {
        if (loadMore) {
            currentPosition++;
        } else {
            currentPosition = 1;
        }
        // Request body fields: token, evalId set to the task id, current set to the page number,
        // and pageSize. evalName is added only when the keyword is non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("token", mToken);
        map.put("evalId", priceTask.getId());
        map.put("current", currentPosition);
        map.put("pageSize", 10);
        if (!TextUtils.isEmpty(mKeyWord)) {
            map.put("evalName", mKeyWord);
        }

        repositoryManager.obtainRetrofitService(CommonService.class)
                .priceTaskDetailList(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<PriceTaskDetailEntity>(activity, errorHandler) {
                    @Override
                    public void onNext(PriceTaskDetailEntity data) {
                        // The list is cleared here rather than before the call, so the old rows
                        // stay visible until the new page arrives.
                        if (!loadMore) {
                            mList.clear();
                        }
                        mList.addAll(data.getData());
                        mAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only a load-more undoes its increment. A failed refresh leaves the
                        // counter at 1.
                        if (loadMore) {
                            currentPosition--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });

    }

}
