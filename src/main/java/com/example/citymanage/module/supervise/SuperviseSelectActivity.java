/*
 * Shows a picker of criteria for one point and returns the ones the user ticks. The list comes
 * from a request keyed by the "pointId" extra and is grouped as titles with sub-items. Sub-items
 * whose id matches an entry in the injected mSubId start out ticked. Tapping a child toggles its
 * tick. The finish button sends every ticked sub-item back to the caller under "sec". The request
 * uses repositoryManager and errorHandler, and the adapter uses recyclerView, so
 * setupActivityComponent and view binding must both have run before initData.
 */
package com.example.citymanage.module.supervise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.CriterionBean;
import com.example.citymanage.app.data.entity.CriterionSubBean;
import com.example.citymanage.app.data.entity.CriterionTitle;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.supervise.adapter.SuperviseSelectAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/PAGE/supervise/select")
public class SuperviseSelectActivity extends MySupportActivity {

    // bound in SuperviseSelectActivity_ViewBinding
    RecyclerView recyclerView;

    // injected from the "KEY_LIST" extra in SuperviseSelectActivity$$ARouter$$Autowired
    List<SuperviseDetailEntity.SubInfo> mSubId;

    /**
     * Serves as the adapter's data. It holds one CriterionTitle per fetched criterion, and each
     * title owns its sub-items as children.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private SuperviseSelectAdapter mAdapter;
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    private String mPointId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_supervise_select;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager() {
        // Without "pointId" the method returns early: no adapter is attached and no request is
        // sent. mList then stays empty, so the finish button only shows the "nothing selected"
        // toast.
        mPointId = getIntent().getStringExtra("pointId");
        if (mPointId == null)return;
        mAdapter = new SuperviseSelectAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(recyclerView);
        // Toggles the tick of the entry at the clicked position and redraws only that row. The
        // entry there is cast to CriterionSubBean.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ((CriterionSubBean) mList.get(position)).setCheck(!((CriterionSubBean) mList.get(position)).getCheck());
            mAdapter.notifyItemChanged(position);
        });

        // The token is read from shared preferences under "SP_Token". The call runs on the IO
        // thread and delivers on the main thread. Its response goes through HttpResultFunc to
        // become the criterion list. The lifecycle binding ends the subscription with the
        // activity, and the ProgressSubscriber receives the error handler.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .findCriterion(DataHelper.getStringSF(activity, "SP_Token"),mPointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<List<CriterionBean>>(activity, errorHandler) {
                    @Override
                    public void onNext(List<CriterionBean> criterionBeans) {
                        super.onNext(criterionBeans);
                        // Clearing first means a repeated delivery replaces the titles instead of
                        // appending duplicates.
                        mList.clear();
                        for (CriterionBean criterionBean : criterionBeans) {
                            CriterionTitle title = new CriterionTitle(criterionBean.getName());

                            // A sub-item is ticked if its id equals the subId of any entry in
                            // mSubId, and the inner loop stops at the first match. For example,
                            // with subs A, B and C and an mSubId holding only B, just B is ticked.
                            // Ticks are only ever set here, never cleared. When mSubId is null,
                            // every tick keeps the value it came with.
                            if(mSubId != null){
                                for (CriterionSubBean subs : criterionBean.getSubs()) {
                                    for (SuperviseDetailEntity.SubInfo info : mSubId) {
                                        if(subs.getId().equals(info.getSubId())){
                                            subs.setCheck(true);
                                            break;
                                        }
                                    }
                                }
                            }

                            // The title's children are what expansion shows and what the finish
                            // button scans.
                            title.setSubItems(criterionBean.getSubs());
                            mList.add(title);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Both the back arrow and the finish view are routed here by the view binding.
     */
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.tv_over:
                List<CriterionSubBean> list = new ArrayList<>();
                // Ticked items are gathered from each title's children, so items under a
                // collapsed title are included as well.
                for (MultiItemEntity multiItemEntity : mList) {
                    if(multiItemEntity instanceof CriterionTitle && ((CriterionTitle) multiItemEntity).getSubItems() != null){
                        for (CriterionSubBean item : ((CriterionTitle) multiItemEntity).getSubItems()) {
                            if (item.getCheck()) {
                                list.add(item);
                            }
                        }
                    }
                }
                // With nothing ticked, the screen shows a prompt and stays open.
                if(list.isEmpty()){
                    ArmsUtils.makeText(this,"请选择指标");
                    return;
                }
                // Reusing the launching intent means the caller gets back its original extras
                // along with "sec". The cast works because the list is an ArrayList, which is
                // Serializable.
                Intent intent = getIntent();
                intent.putExtra("sec", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
