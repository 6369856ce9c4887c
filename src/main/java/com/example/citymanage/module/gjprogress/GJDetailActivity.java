/*
 * Shows one question of an evaluation together with its answers and photos. initData sets up a
 * three-column photo grid over mMediaList, then getAnswerDetail fetches the question by mEvalId
 * and mQuestionId, which come from the KEY_ID and KEY_OBJECT route extras. The response handler
 * fills the text views and refills mMediaList in place for the grid adapter. It also builds the
 * answer list, whose layout depends on the question type. The tip icon shows the question's remark
 * in a popup, but only after the response has set question.
 */
package com.example.citymanage.module.gjprogress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.gjprogress.adapter.ContentChild1Adapter;
import com.example.citymanage.module.gjprogress.adapter.ContentChild2Adapter;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailTpAdapter;
import com.example.citymanage.weight.MaxHeightRecyclerView;
import com.example.citymanage.weight.PopupTips;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/PAGE/gjevaluation/progress/detail")
public class GJDetailActivity extends MySupportActivity {

    /**
     * The route extra KEY_ID fills this field; it stays at its default of 0 if the extra is
     * absent.
     */
    @Autowired(name = "KEY_ID")
    long mEvalId;
    @Autowired(name = "KEY_OBJECT")
    long mQuestionId;

    @BindView(R.id.gj_detail_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rl_select)
    MaxHeightRecyclerView mRvAnswer;
    @BindView(R.id.tv_content)
    TextView content;
    @BindView(R.id.standard)
    TextView standard;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.gj_detail_recycler_empty)
    TextView ivPicEmpty;

    /**
     * The photo adapter and the picture page share this one list. The response handler clears and
     * refills it rather than replacing it, so the adapter built in initData keeps seeing the
     * current items.
     */
    private List<MediaInfo> mMediaList = new ArrayList<>();
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    private SuperviseDetailTpAdapter mAdapter;
    /**
     * This is null until the detail response arrives, so a tap on the tip icon before then does
     * nothing.
     */
    private GJQuestion question;
    /**
     * A new adapter is created and bound on every response; which one is used depends on the
     * question type.
     */
    private ContentChild2Adapter mChild2Adapter;
    private ContentChild1Adapter mChild1Adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gj_progress_content2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lays photos out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new SuperviseDetailTpAdapter(mMediaList);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // A child click opens the picture page with the whole media list and the tapped index. For
        // example, tapping the second of four photos passes position 1.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> ARouter.getInstance()
                .build("/PAGE/picture")
                .withSerializable("KEY_LIST", (Serializable) mMediaList)
                .withInt("position",position)
                .navigation());

        // The request runs only after the adapter is bound, so onNext can notify it of new items.
        getAnswerDetail();
    }

    @OnClick({R.id.iv_tips, R.id.toolbar_left})
    public void doClick(View view){
        switch (view.getId()){
            case R.id.iv_tips:
                // No popup appears when the response has not arrived yet or when the remark is
                // empty.
                if (question != null && (!TextUtils.isEmpty(question.getRemark()))){
                    PopupTips tips = new PopupTips(view.getContext());
                    tips.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
                    tips.linkTo(view);
                    tips.setText(question.getRemark());

                    tips.setOffsetX(-68);
                    tips.setOffsetY(-10);
                    tips.showPopupWindow(view);
                }
                break;
            case R.id.toolbar_left:
                finish();
                break;

        }
    }


    private void getAnswerDetail(){
        CommonService service = repositoryManager.obtainRetrofitService(CommonService.class);
        // The call runs on the IO scheduler, and its result is handled on the main thread so views
        // can be touched. HttpResultFunc unwraps the GJQuestion, and the lifecycle binding ends
        // the subscription with the activity.
        service.progressAnswer(DataHelper.getStringSF(activity,"SP_Token"),mEvalId,mQuestionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<GJQuestion>(activity, errorHandler){
                    @Override
                    public void onNext(GJQuestion entity) {
                        super.onNext(entity);
                        question = entity;
                        content.setText(entity.getContent());
                        // An empty standard or empty remarks shows the placeholder "无". tvRemark
                        // reads getRemarks, while the tip icon and popup read the separate
                        // getRemark.
                        standard.setText(TextUtils.isEmpty(entity.getStandard()) ? "无" : entity.getStandard());
                        tvRemark.setText(!TextUtils.isEmpty(entity.getRemarks()) ? entity.getRemarks() : "无");

                        ivTips.setVisibility(TextUtils.isEmpty(entity.getRemark()) ? View.GONE : View.VISIBLE);

                        // A null or empty file list hides the grid and shows the empty text. With
                        // three URLs, the count reads "照片（3）" and the grid gets three MediaInfo
                        // items.
                        if (entity.getFiles() != null && entity.getFiles().size() > 0){
                            ivPicEmpty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);

                            tv_count.setText("照片（"+entity.getFiles().size()+"）");

                            // Clearing first keeps a repeated response from appending duplicate
                            // photos.
                            mMediaList.clear();
                            for (String url : entity.getFiles()){
                                MediaInfo m = new MediaInfo();
                                m.setFileUrl(url);
                                mMediaList.add(m);
                            }

                            mAdapter.notifyDataSetChanged();
                        }else {
                            ivPicEmpty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }

                        // Type 0 lays answers out three per row with ContentChild2Adapter; every
                        // other type uses a single column with ContentChild1Adapter.
                        if (entity.getQuestionType() == 0){//多列
                            mChild2Adapter = new ContentChild2Adapter(entity.getAnswerList());
                            mChild2Adapter.bindToRecyclerView(mRvAnswer);
                            mRvAnswer.setLayoutManager(new GridLayoutManager(activity, 3));
                        }else {
                            mChild1Adapter = new ContentChild1Adapter(entity.getAnswerList());
                            mRvAnswer.setLayoutManager(new LinearLayoutManager(activity));
                            mChild1Adapter.bindToRecyclerView(mRvAnswer);
                            mChild1Adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
