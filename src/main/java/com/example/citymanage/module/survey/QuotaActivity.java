package com.example.citymanage.module.survey;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.SurveyQuotaEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.survey.adapter.QuotaAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Shows the quota list for one survey, titled with the name passed in at launch.
 */
@Route(path = "/PAGE/survey/quota")
public class QuotaActivity extends MySupportActivity{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled from the launching Intent's "KEY_ID" extra before initData runs, and stays null if
     * the extra is absent.
     */
    @Autowired(name = "KEY_ID")
    String mQuestionId;
    @Autowired(name = "KEY_ATTACH")
    String mQuestionName;

    private List<SurveyQuotaEntity> mList = new ArrayList<>();
    private QuotaAdapter mAdapter;

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_survey_quota;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(mQuestionName);

        // The adapter wraps mList itself, so the request below refills that same list instead of
        // replacing it.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new QuotaAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);

        request();
    }

    /**
     * Sends the stored token and the question id, then handles the reply on the main thread.
     */
    private void request() {
        repositoryManager
                .obtainRetrofitService(CommonService.class)
                .questionQuota(DataHelper.getStringSF(activity, "SP_Token"), mQuestionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<List<SurveyQuotaEntity>>(activity, errorHandler) {
                    @Override
                    public void onNext(List<SurveyQuotaEntity> list) {
                        super.onNext(list);
                        // Clearing before adding replaces the old rows rather than appending to
                        // them.
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
