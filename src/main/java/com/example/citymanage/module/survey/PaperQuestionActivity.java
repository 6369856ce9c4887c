/*
 * Lists survey questionnaires grouped by date, filters them by the text in the search box, and
 * opens a questionnaire's answer or quota page from a row. Every load goes through request(),
 * which fetches the list with the stored SP_Token and the current search text. It flattens each
 * date group into a date header followed by its items, refills mList (the list passed to the
 * adapter) and notifies the adapter. The first load shows a progress dialog, while search edits
 * and pull-to-refresh reload quietly. The recorder is also set up here to write MP3 files into the
 * survey audio folder.
 */
package com.example.citymanage.module.survey;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.SurveyQuestion;
import com.example.citymanage.app.data.entity.SurveyQuestionEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.survey.adapter.PaperQuestionAdapter;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@Route(path = "/PAGE/survey/paper/question")
public class PaperQuestionActivity extends MySupportActivity implements BaseQuickAdapter
        .OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    RecyclerView recyclerView;
    SearchEditText searchEdit;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Passed to the adapter at creation; it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private PaperQuestionAdapter mAdapter;
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    /**
     * Starts empty, so the first load sends an empty search text; it is updated on every search
     * edit.
     */
    private String searchText = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_survey_paper_question;
    }

    @Override
    public void initData(Bundle bundle) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new PaperQuestionAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        // Shown by the adapter while mList has no rows, for example when a search matches nothing.
        mAdapter.setEmptyView(R.layout.empty_supervise_contact_all, recyclerView);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        // Only this initial load uses the progress dialog.
        request(true);

        // Recordings made through RecordManager are written as MP3 into the survey folder's audio
        // directory, the same directory the upload screen writes its merged file into.
        RecordManager.getInstance().init(getApplication(), false);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        RecordManager.getInstance().changeRecordDir(CommonUtils.getSurveyFolderFile() + "/audio/");

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke starts a new request with the current text; a reply for text
                // that has since changed is ignored.
                searchText = editable.toString();
                request(false);
            }
        });
    }

    /**
     * Handles the back button and the upload-list button by view id; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.survey_paper_upload:
                ARouter.getInstance().build("/PAGE/survey/upload/list").navigation();
                break;
        }
    }

    private void request(boolean showProgress) {
        // The search text at send time is kept so the reply can be compared with the text that is
        // current when it arrives.
        final String query = searchText;
        if (showProgress) {
            repositoryManager.obtainRetrofitService(CommonService.class)
                    .questionList(DataHelper.getStringSF(activity, "SP_Token"), searchText)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<>())
                    .map(surveyQuestionEntityList -> {
                        List<MultiItemEntity> list = new ArrayList<>();
                        for (SurveyQuestionEntity item : surveyQuestionEntityList) {
                            SurveyQuestion temp = new SurveyQuestion();
                            temp.setDate(item.getDate());
                            list.add(temp);
                            list.addAll(item.getInfo());
                        }
                        return list;
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new ProgressSubscriber<List<MultiItemEntity>>(activity, errorHandler) {
                        @Override
                        public void onNext(List<MultiItemEntity> list) {
                            super.onNext(list);
                            if (!query.equals(searchText)) {
                                return;
                            }
                            mList.clear();
                            mList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            smartRefreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The refresh indicator is stopped on failure too, so a failed
                            // pull-to-refresh does not keep spinning.
                            super.onError(t);
                            smartRefreshLayout.finishRefresh();
                        }
                    });
        } else {
            // This path matches the one above except that errors are reported without a progress
            // dialog; search edits and pull-to-refresh use it.
            repositoryManager.obtainRetrofitService(CommonService.class)
                    .questionList(DataHelper.getStringSF(activity, "SP_Token"), searchText)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<>())
                    .map(surveyQuestionEntityList -> {
                        List<MultiItemEntity> list = new ArrayList<>();
                        for (SurveyQuestionEntity item : surveyQuestionEntityList) {
                            SurveyQuestion temp = new SurveyQuestion();
                            temp.setDate(item.getDate());
                            list.add(temp);
                            list.addAll(item.getInfo());
                        }
                        return list;
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new ErrorHandleSubscriber<List<MultiItemEntity>>(errorHandler) {
                        @Override
                        public void onNext(List<MultiItemEntity> list) {
                            if (!query.equals(searchText)) {
                                return;
                            }
                            mList.clear();
                            mList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            smartRefreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            smartRefreshLayout.finishRefresh();
                        }
                    });
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child-view click opens the quota page, but only on rows whose item type is 2 and that
        // are SurveyQuestion objects; other rows ignore the click.
        if (mList.get(position).getItemType() == 2
                && mList.get(position) instanceof SurveyQuestion) {
            ARouter.getInstance().build("/PAGE/survey/quota")
                    .withString("KEY_ID", ((SurveyQuestion) mList.get(position)).getId())
                    .withString("KEY_ATTACH", ((SurveyQuestion) mList.get(position)).getName())
                    .navigation();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on the whole row opens the answer page instead, with the same KEY_ID and
        // KEY_ATTACH extras taken from the row.
        if (mList.get(position).getItemType() == 2
                && mList.get(position) instanceof SurveyQuestion) {
            ARouter.getInstance().build("/PAGE/survey/paper/answer")
                    .withString("KEY_ID", ((SurveyQuestion) mList.get(position)).getId())
                    .withString("KEY_ATTACH", ((SurveyQuestion) mList.get(position)).getName())
                    .navigation();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads with the current search text and no dialog; finishRefresh in the
        // reply ends the indicator.
        request(false);
    }
}
