package com.example.citymanage.module.survey;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.SurveyEntity;
import com.example.citymanage.module.survey.di.DaggerSurveyLongComponent;
import com.example.citymanage.module.survey.di.SurveyLongContract;
import com.example.citymanage.module.survey.di.SurveyLongModule;
import com.example.citymanage.module.survey.di.SurveyLongPresenter;
import com.example.citymanage.module.survey.fragment.CheckBoxChartFragment;
import com.example.citymanage.module.survey.fragment.CheckBoxFragment;
import com.example.citymanage.module.survey.fragment.DropDownChartFragment;
import com.example.citymanage.module.survey.fragment.DropDownFragment;
import com.example.citymanage.module.survey.fragment.EditChartFragment;
import com.example.citymanage.module.survey.fragment.EditFragment;
import com.example.citymanage.module.survey.fragment.EditListFragment;
import com.example.citymanage.module.survey.fragment.ImageFragment;
import com.example.citymanage.module.survey.fragment.NoticeFragment;
import com.example.citymanage.module.survey.fragment.NpsFragment;
import com.example.citymanage.module.survey.fragment.RadioChartFragment;
import com.example.citymanage.module.survey.fragment.RadioFragment;
import com.example.citymanage.module.survey.fragment.SeekBarFragment;
import com.example.citymanage.module.survey.fragment.SortFragment;
import com.example.citymanage.module.survey.weight.RemindDialog;
import com.example.citymanage.weight.AlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zlw.main.recorderlib.RecordManager;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * The whole survey on one scrolling page (paging off): the notice first, then one block per
 * question, each in its own container; the submit button hands the check and the submission to
 * the presenter. Positions are those of the presenter: 0 is the notice, i is question i-1.
 */
@Route(path = "/PAGE/survey/long")
public class SurveyLongActivity extends MySupportActivity<SurveyLongPresenter> implements SurveyLongContract.View {

    /**
     * Parsed from the JSON string in the "KEY_OBJECT" extra, as on the paged survey screen.
     */
    @Autowired(name = "KEY_OBJECT")
    SurveyEntity surveyEntity;

    ScrollView scrollView;
    LinearLayout container;
    /**
     * The container of each position, so a position can be shown, hidden or scrolled to.
     */
    private SparseArray<View> mViews = new SparseArray<>();

    private Dialog progressDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_survey_long;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSurveyLongComponent.builder()
                .appComponent(appComponent)
                .surveyLongModule(new SurveyLongModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar arrow and the back key both go through leave, so closing is always confirmed
        // first.
        findViewById(R.id.toolbar_left).setOnClickListener(v -> leave());

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        // This reads surveyEntity, which only the KEY_OBJECT injection fills.
        toolbar_title.setText(surveyEntity.getQuestionName());

        // The presenter checks every question and submits.
        findViewById(R.id.survey_long_submit).setOnClickListener(mPresenter);

        // Question loading starts only after the submit listener is in place.
        mPresenter.initQuestion(surveyEntity.getId());

        // The recorder is only wired up when getSound() is 1, and each recorded file is handed to
        // the presenter to save.
        if (surveyEntity.getSound() == 1) {
            RecordManager.getInstance().setRecordResultListener(file -> {
                // If the presenter has already been released, the recorded file is not saved.
                if (mPresenter == null) {
                    return;
                }
                mPresenter.saveAudio(surveyEntity.getQuestionId(), surveyEntity.getId(), file.getPath());
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the start of a visible stretch in whole Unix seconds.
        mPresenter.updateTime(surveyEntity.getQuestionId(), surveyEntity.getId(), System.currentTimeMillis() / 1000, true);
        if (surveyEntity.getSound() == 1) {
            // Recording follows visibility: it runs only between onResume and onPause, and only
            // when sound is on.
            RecordManager.getInstance().start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This closes the stretch opened in onResume. The false flag tells the presenter that this
        // is the end of the stretch.
        mPresenter.updateTime(surveyEntity.getQuestionId(), surveyEntity.getId(), System.currentTimeMillis() / 1000, false);
        if (surveyEntity.getSound() == 1) {
            RecordManager.getInstance().stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener so the recorder no longer holds a lambda that refers to this
        // activity.
        RecordManager.getInstance().setRecordResultListener(null);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    public void showLoading() {
        // Cancelling the dialog by back press asks the presenter to stop its upload.
        if (progressDialog == null) {
            // The dialog is built once and reused on later calls.
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            // Touches outside are ignored, so the upload cannot be stopped by accident.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(l -> mPresenter.cancelTask());
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called or the dialog is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Adds the block of one position: 0 is the survey's notice, any other the page of the
     * question's type (sTypeId), laid out without the paged screen's minimum height.
     */
    @Override
    public void updateUI(Question question, int position, int sTypeId, boolean visible) {
        ISupportFragment fragment = null;
        if (position == 0) {
            // Position 0 ignores question and sTypeId.
            fragment = NoticeFragment.newInstance(surveyEntity.getQuestionRemark(), false);
        } else {
            switch (sTypeId) {
                case 1:
                    fragment = RadioFragment.newInstance(question, false);
                    break;
                case 2:
                    fragment = CheckBoxFragment.newInstance(question, false);
                    break;
                case 3:
                    fragment = DropDownFragment.newInstance(question, false);
                    break;
                case 4:
                    // The upload token is fetched before the photo block shows.
                    mPresenter.getToken(question.getAnswerId());
                    fragment = ImageFragment.newInstance(question, surveyEntity.getPhoto(), false);
                    break;
                case 5:
                    fragment = EditFragment.newInstance(question, false);
                    break;
                case 6:
                    fragment = EditListFragment.newInstance(question, false);
                    break;
                case 7:
                    fragment = EditChartFragment.newInstance(question, false);
                    break;
                case 8:
                    fragment = RadioChartFragment.newInstance(question, false);
                    break;
                case 9:
                    fragment = CheckBoxChartFragment.newInstance(question, false);
                    break;
                case 10:
                    fragment = DropDownChartFragment.newInstance(question, false);
                    break;
                case 11:
                    fragment = NpsFragment.newInstance(question, false);
                    break;
                case 12:
                    fragment = SortFragment.newInstance(question, false);
                    break;
                case 13:
                    fragment = SeekBarFragment.newInstance(question, false);
                    break;
                default:
                    break;
            }
        }
        // Every position gets a container, even a type with no page, so positions stay in step.
        FrameLayout frameLayout = new FrameLayout(activity);
        // Each container gets a fresh id, because loadRootFragment places the fragment by
        // container id.
        frameLayout.setId(View.generateViewId());
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Containers are appended in call order. For the page to follow position order, updateUI
        // must be called in that order.
        container.addView(frameLayout);
        // A second call for the same position replaces the map entry, but the old container stays
        // on screen.
        mViews.put(position, frameLayout);
        if (fragment != null) {
            loadRootFragment(frameLayout.getId(), fragment);
        }
    }

    /**
     * Scrolls to the block of a position; on opening (b true) after the blocks are laid out.
     */
    @Override
    public void jumpPosition(int position, boolean b) {
        View view = mViews.get(position);
        // Positions that were never added are ignored.
        if (view == null) {
            return;
        }
        if (b) {
            // Posted so that getTop is read after layout; before layout it is still 0.
            scrollView.post(() -> scrollView.smoothScrollTo(0, view.getTop()));
        } else {
            scrollView.smoothScrollTo(0, view.getTop());
        }
    }

    @Override
    public void questionVisible(int position, boolean visible) {
        View view = mViews.get(position);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 弹框
     */
    @Override
    public void showCustomDialog(int type) {
        RemindDialog dialog;
        switch (type) {
            // 0 is success, 1 failure, 2 not eligible and 3 quota full; any other type shows
            // nothing.
            case 0:
                dialog = new RemindDialog(activity, "提交成功", R.mipmap.survey_success);
                dialog.setOnDismissListener(dialogInterface -> {
                    // Only success goes on to the answer upload page, carrying the id and the
                    // sound flag. Every dialog here closes this screen when dismissed.
                    ARouter.getInstance()
                            .build("/PAGE/survey/paper/answer/upload")
                            .withString("KEY_ID", surveyEntity.getId())
                            .withInt("KEY_TYPE", surveyEntity.getSound())
                            .navigation();
                    finish();
                });
                dialog.show();
                break;
            case 1:
                dialog = new RemindDialog(activity, "提交失败", R.mipmap.survey_failed);
                dialog.setOnDismissListener(dialogInterface -> finish());
                dialog.show();
                break;
            case 2:
                dialog = new RemindDialog(activity, "对不起!暂不符合问卷要求", R.mipmap.survey_warn, true);
                dialog.setOnDismissListener(dialogInterface -> finish());
                dialog.show();
                break;
            case 3:
                dialog = new RemindDialog(activity, "本题该选项配额已满", R.mipmap.survey_warn, true);
                dialog.setOnDismissListener(dialogInterface -> finish());
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 实现返回按钮响应
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so it never finishes the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void leave() {
        // Confirm finishes without submitting; cancel only closes the dialog.
        AlertDialog.builder(activity)
                .setMsg("确定要暂时离开答题？")
                .setPositiveButton("确定", v -> finish())
                .setNegativeButton("取消", v -> {
                })
                .build()
                .show();
    }
}
