/*
 * Runs keyword searches over five result kinds, chosen by an integer type, and keeps the lists
 * shown for them filled. search() records the type, then either clears that type's list and blanks
 * the view, or calls one of the request helpers. The refresh and load-more callbacks from the
 * refresh layout replay the last type and query through the same helpers. Each helper stores the
 * query and loads the token once from storage. It then asks the model for data bound to the view's
 * lifecycle, and in onNext refills an injected list in place and notifies its adapter. currentPage
 * and mContent are single fields shared by all types rather than kept per type.
 */
package com.example.citymanage.module.main.di;

import android.text.TextUtils;

import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.EvaluationEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.data.entity.RectificationQuota;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.data.entity.TaskSectionEntity;
import com.example.citymanage.module.evaluation.adapter.EvaluationAdapter;
import com.example.citymanage.module.gjevaluation.adapter.GJEvaluationAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseListAdapter2;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> implements OnRefreshLoadMoreListener {
        @Inject
        RxErrorHandler mErrorHandler;
        @Inject
        AppManager mAppManager;
        @Inject
        EvaluationAdapter mEvaluationAdapter;
        @Inject
        SuperviseListAdapter2 mSuperviseListAdapter;
        @Inject
        GJEvaluationAdapter mSuperviseListAdapter3;
        @Inject
        GJProgressAdapter mGJProgressAdapter;
        /**
         * Type 0 rows: one date header row followed by that date's task rows. A new search clears
         * it; load-more appends to it.
         */
        @Inject
        List<TaskSectionEntity> mEvaluationList;
        @Inject
        List<SuperviseEntity.SuperviseBean> mSuperviseList;
        /**
         * Shared by types 3 and 4. Both clear and refill it, so switching between those two types
         * replaces whatever the other one loaded.
         */
        @Inject
        List<EvaSectionEntity> mEvaluationList2;

        /**
         * Read from stored preferences under the key "SP_Token" the first time a request needs it.
         * After that it is only re-read while it is empty, and onDestroy does not clear it.
         */
        private String mToken;
        /**
         * Last query sent by a request helper. onRefresh and onLoadMore only hide loading while it
         * is empty. search() with empty content does not touch it, so the previous query stays
         * stored.
         */
        private String mContent;
        /**
         * Selects the branch in search(), onRefresh and onLoadMore: 0 evaluation, 1 supervise, 2
         * rectification quotas, 3 GJ evaluation, 4 GJ progress.
         */
        private int mType;
        /**
         * 1-based page used by the paged requests of types 0, 3 and 4. A fresh search sets it to
         * 1, and load-more increments it before the request is sent.
         */
        private int currentPage = 1;

        @Inject
        public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
            super(model, rootView);
        }

        /**
         * A type outside 0 to 4 matches no case, so the call only updates mType. For empty
         * content, types 0, 1, 3 and 4 clear their list and call setBlank; type 2 passes null to
         * updateQuota instead.
         */
        public void search(int type, String content) {
            mType = type;
            switch (type) {
                case 0:
                    if (TextUtils.isEmpty(content)) {
                        mEvaluationList.clear();
                        mRootView.setBlank();
                    } else {
                        getEvaluationList(content, false);
                    }
                    break;
                case 1:     //督导
                    if (TextUtils.isEmpty(content)) {
                        mSuperviseList.clear();
                        mRootView.setBlank();
                    } else {
                        getSuperviseList(content, false);
                    }
                    break;
                case 2:     //整改
                    if (TextUtils.isEmpty(content)){
                        // Type 2 has no list of its own, so null goes to the view in place of a
                        // quota list. This is the same value the failure path sends.
                        mRootView.updateQuota(null);
                    } else {
                        getRectificationList(content);
                    }
                    break;
                case 3:
                    if (TextUtils.isEmpty(content)) {
                        mEvaluationList2.clear();
                        mRootView.setBlank();
                    } else {
                        getGJEvaluationList(content,false);
                    }
                    break;
                case 4:
                    if (TextUtils.isEmpty(content)) {
                        mEvaluationList2.clear();
                        mRootView.setBlank();
                    } else {
                        getGJProgressList(content,false);
                    }
                    break;
            }
        }

        /**
         * Type 0 request. Flattens each date group from the response into a header row followed by
         * that group's tasks, all in mEvaluationList.
         */
        private void getEvaluationList(String content, final boolean isLoadMore) {
            mContent = content;
            if (TextUtils.isEmpty(mToken)) {
                mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
            }
            // Load-more advances the page before the request is made. If the request fails, the
            // counter is stepped back, so the next load-more asks for the same page again.
            if (isLoadMore) {
                currentPage++;
            } else {
                currentPage = 1;
            }
            // Captures the page this request asked for, so onError can tell whether a later call
            // has moved the counter since. Example: a load-more from page 2 sets currentPage and
            // page to 3; if it fails while currentPage is still 3, the counter returns to 2.
            final int page = currentPage;
            // The fixed argument 5 is passed through unchanged. bindToLifecycle ties the
            // subscription to the view's lifecycle.
            mModel.missionList(mToken, 5, currentPage, mContent).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<EvaluationEntity>(mErrorHandler) {
                        @Override
                        public void onNext(EvaluationEntity evaluationEntity) {
                            // The list is cleared only once a response arrives, so after a failed
                            // fresh search the old rows are still in the list.
                            if (!isLoadMore) {
                                mEvaluationList.clear();
                            }
                            mRootView.hideLoading();
                            // Worked example: group A with two tasks and group B with one task
                            // give five rows in order: header A, task, task, header B, task.
                            for (EvaluationEntity.TasksBeanX beanX : evaluationEntity.getTasks()) {
                                mEvaluationList.add(new TaskSectionEntity(true, beanX.getDate()));
                                for (TaskEntity taskEntity : beanX.getTasks()) {
                                    mEvaluationList.add(new TaskSectionEntity(taskEntity));
                                }
                            }
                            mEvaluationAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Every helper's failure path passes null to updateQuota, whatever the
                            // current type.
                            mRootView.updateQuota(null);
                            // page > 1 keeps a failed first page from stepping the counter below
                            // 1. The currentPage == page check skips the step-back when a newer
                            // request has already changed the counter.
                            if (isLoadMore && page > 1 && currentPage == page) {
                                currentPage--;
                            }
                        }
                    });
        }

        /**
         * Type 3 request. Same flow as getEvaluationList, but it builds EvaSectionEntity rows into
         * mEvaluationList2, refreshes the GJ evaluation adapter, and does not restore the page on
         * failure.
         */
        private void getGJEvaluationList(String content, final boolean isLoadMore) {
            mContent = content;
            if (TextUtils.isEmpty(mToken)) {
                mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
            }
            if (isLoadMore) {
                currentPage++;
            } else {
                currentPage = 1;
            }
            mModel.missionGJList(mToken, currentPage, mContent).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<GJEvaluationEntity>(mErrorHandler) {
                        @Override
                        public void onNext(GJEvaluationEntity evaluationEntity) {
                            if (!isLoadMore) {
                                mEvaluationList2.clear();
                            }
                            mRootView.hideLoading();
                            for (GJEvaluationEntity.AllListBean beanX : evaluationEntity.getData()) {
                                mEvaluationList2.add(new EvaSectionEntity(true, beanX.getDate()));
                                for (TaskEntity taskEntity : beanX.getList()) {
                                    mEvaluationList2.add(new EvaSectionEntity(taskEntity));
                                }
                            }
                            mSuperviseListAdapter3.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.updateQuota(null);
                        }
                    });
        }

        /**
         * Type 4 request. The model already returns section rows, so they are appended unchanged
         * with no grouping step.
         */
        private void getGJProgressList(String content, final boolean isLoadMore) {
            mContent = content;
            if (TextUtils.isEmpty(mToken)) {
                mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
            }
            if (isLoadMore) {
                currentPage++;
            } else {
                currentPage = 1;
            }
            mModel.progressSearch(mToken, currentPage, mContent).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<EvaSectionEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(List<EvaSectionEntity> evaluationEntity) {
                            if (!isLoadMore) {
                                mEvaluationList2.clear();
                            }
                            mRootView.hideLoading();
                            mEvaluationList2.addAll(evaluationEntity);
                            mGJProgressAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.updateQuota(null);
                        }
                    });
        }

        /**
         * Type 1 request. It carries no page number; isLoadMore only decides whether the list is
         * cleared before the results are appended.
         */
        private void getSuperviseList(String content, final boolean isLoadMore) {
            mContent = content;
            if (TextUtils.isEmpty(mToken)) {
                mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
            }
            mModel.superviseSearch(mToken, mContent).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<SuperviseEntity>(mErrorHandler) {
                        @Override
                        public void onNext(SuperviseEntity supervise) {
                            if (!isLoadMore) {
                                mSuperviseList.clear();
                            }
                            mRootView.hideLoading();
                            mSuperviseList.addAll(supervise.getSupervise());
                            mSuperviseListAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.updateQuota(null);
                        }
                    });
        }

        /**
         * Type 2 request, with no paging and no list here. The quota list from the model goes
         * straight to updateQuota.
         */
        private void getRectificationList(String content) {
            mContent = content;
            if (TextUtils.isEmpty(mToken)) {
                mToken = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
            }
            mModel.getControlType(mToken, mContent).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<RectificationQuota>>(mErrorHandler) {
                        @Override
                        public void onNext(List<RectificationQuota> rectificationQuotas) {
                            mRootView.updateQuota(rectificationQuotas);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.updateQuota(null);
                        }
                    });
        }

        /**
         * Only types 0 and 1 issue a request here. For types 2, 3 and 4 the switch does nothing,
         * not even hideLoading.
         */
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            if (TextUtils.isEmpty(mContent)) {
                // Without a stored query there is nothing to page, so only hideLoading is called
                // before returning.
                mRootView.hideLoading();
                return;
            }
            switch (mType) {
                case 0:
                    getEvaluationList(mContent, true);
                    break;
                case 1:
                    getSuperviseList(mContent, true);
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
            }
        }

        /**
         * Repeats the last search from a fresh start for types 0, 1, 3 and 4. Type 2 is not
         * refetched.
         */
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            if (TextUtils.isEmpty(mContent)) {
                mRootView.hideLoading();
                return;
            }
            switch (mType) {
                case 0:
                    getEvaluationList(mContent, false);
                    break;
                case 1:
                    getSuperviseList(mContent, false);
                    break;
                case 2:
                    break;
                case 3:
                    getGJEvaluationList(mContent,false);
                    break;
                case 4:
                    getGJProgressList(mContent,false);
                    break;
            }
        }

        /**
         * Drops the error handler and app manager after the base teardown. The token, query, page
         * counter and lists keep their values.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            this.mErrorHandler = null;
            this.mAppManager = null;
        }
    }
