package com.example.citymanage.module.survey;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.SurveyEntity;
import com.example.citymanage.module.survey.di.DaggerSurveyComponent;
import com.example.citymanage.module.survey.di.SurveyContract;
import com.example.citymanage.module.survey.di.SurveyModule;
import com.example.citymanage.module.survey.di.SurveyPresenter;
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
 * Steps through one survey a page at a time, choosing the page for each question from its type,
 * and can record audio while the survey is open.
 */
@Route(path = "/PAGE/survey")
public class SurveyActivity extends MySupportActivity<SurveyPresenter> implements SurveyContract.View {

    @BindView(R.id.survey_bottom_progress)
    CircleProgressBar progressBar;
    @BindView(R.id.survey_bottom_text)
    TextView bottomText;
    @BindView(R.id.survey_bottom_btn1)
    TextView bottomBtn1;
    @BindView(R.id.survey_bottom_btn2)
    TextView bottomBtn2;

    /**
     * Parsed from the JSON string in the "KEY_OBJECT" extra, and stays null if no serialization
     * service is registered.
     */
    @Autowired(name = "KEY_OBJECT")
    SurveyEntity surveyEntity;

    private Dialog progressDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_survey;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSurveyComponent.builder()
                .appComponent(appComponent)
                .surveyModule(new SurveyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_left).setOnClickListener(v -> leave());

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(surveyEntity.getQuestionName());

        mPresenter.initQuestion(surveyEntity.getId());

        // The recorder is only wired up when getSound() is 1, and each recorded file is handed to
        // the presenter to save.
        if(surveyEntity.getSound() == 1) {
            RecordManager.getInstance().setRecordResultListener(file -> {
                // A recording can finish after the presenter is released, so the result is then
                // ignored.
                if(mPresenter == null) {
                    return;
                }
                mPresenter.saveAudio(surveyEntity.getQuestionId(), surveyEntity.getId(), file.getPath());
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the start of a visible stretch in whole Unix seconds, and the true flag tells it
        // apart from the pause below.
        mPresenter.updateTime(surveyEntity.getQuestionId(), surveyEntity.getId(), System.currentTimeMillis() / 1000, true);
        if(surveyEntity.getSound() == 1) {
            RecordManager.getInstance().start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the end of the same stretch, and recording stops along with it.
        mPresenter.updateTime(surveyEntity.getQuestionId(), surveyEntity.getId(), System.currentTimeMillis() / 1000, false);
        if(surveyEntity.getSound() == 1) {
            RecordManager.getInstance().stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener so the recorder no longer holds this activity after it is destroyed.
        RecordManager.getInstance().setRecordResultListener(null);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.survey_bottom_btn1:
                mPresenter.findPreviousFragment();
                break;
            case R.id.survey_bottom_btn2:
                mPresenter.findNextFragment();
                break;
            default:
                break;
        }
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // The dialog is built once and reused, and cancelling it by back press asks the presenter
        // to stop its task.
        if (progressDialog == null) {
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(l -> mPresenter.cancelTask());
        }
        progressDialog.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 更新显示
     */
    @Override
    public void updateUI(Question question, int pageNum, int pageTotal) {
        // The shown page is pageNum + 2, so an incoming -1 becomes page 1, the notice page, and 0
        // becomes page 2, the first question.
        pageNum = pageNum + 2;
        progressBar.setMaxProgress(pageTotal);
        progressBar.setProgress(pageNum);
        bottomText.setText("第" + pageNum + "页/共" + pageTotal + "页");
        // Page 1 shows the survey remark, hides the back button and labels the next button as the
        // start.
        if(pageNum == 1) {
            action(NoticeFragment.newInstance(surveyEntity.getQuestionRemark()));

            bottomBtn1.setVisibility(View.GONE);
            bottomBtn2.setText("开始问卷");
        } else {
            // The back button only shows when getLastButton() is 1.
            bottomBtn1.setVisibility(surveyEntity.getLastButton() == 1 ? View.VISIBLE : View.GONE);
            // Page 2 steps back to the notice, and later pages step back to the previous question.
            bottomBtn1.setText(pageNum == 2 ? "上一页" : "上一题");
            if(mPresenter.isLastPage()) {
                bottomBtn2.setText("提交");
            } else {
                bottomBtn2.setText("下一题");
            }

            // Type 7 has a case here although the field's own list has no 7, and a type with no
            // case leaves the current page in place.
            switch (question.getSTypeId()) {
                case 1:
                    action(RadioFragment.newInstance(question));
                    break;
                case 2:
                    action(CheckBoxFragment.newInstance(question));
                    break;
                case 3:
                    action(DropDownFragment.newInstance(question));
                    break;
                case 4:
                    // The token request is made before the photo page opens.
                    mPresenter.getToken(question.getAnswerId());
                    action(ImageFragment.newInstance(question, surveyEntity.getPhoto()));
                    break;
                case 5:
                    action(EditFragment.newInstance(question));
                    break;
                case 6:
                    action(EditListFragment.newInstance(question));
                    break;
                case 7:
                    action(EditChartFragment.newInstance(question));
                    break;
                case 8:
                    action(RadioChartFragment.newInstance(question));
                    break;
                case 9:
                    action(CheckBoxChartFragment.newInstance(question));
                    break;
                case 10:
                    action(DropDownChartFragment.newInstance(question));
                    break;
                case 11:
                    action(NpsFragment.newInstance(question));
                    break;
                case 12:
                    action(SortFragment.newInstance(question));
                    break;
                case 13:
                    action(SeekBarFragment.newInstance(question));
                    break;
            }
        }
    }

    /**
     * 切换
     */
    private void action(ISupportFragment fragment) {
        // The first page becomes the root, and every later page replaces the top one, so the back
        // stack never grows.
        if (getTopFragment() == null) {
            loadRootFragment(R.id.fl_container, fragment);
        } else {
            startWithPop(fragment);
        }
    }

    /**
     * 弹框
     */
    @Override
    public void showCustomDialog(int type) {
        RemindDialog dialog;
        switch (type) {
            case 0:
                dialog = new RemindDialog(activity, "提交成功", R.mipmap.survey_success);
                dialog.setOnDismissListener(dialogInterface -> {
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
        }

    }

    /**
     * 提交弹框
     */
    @Override
    public void showSaveDialog() {
        AlertDialog.builder(activity)
                .setMsg("当前为最后一题，是否提交？")
                .setPositiveButton("提交", v -> mPresenter.saveSurvey(2))
                .setNegativeButton("取消", v -> {
                })
                .build()
                .show();
    }

    /**
     * 实现返回按钮响应
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same leave prompt as the toolbar button instead of closing at
        // once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void leave() {
        AlertDialog.builder(activity)
                .setMsg("确定要暂时离开答题？")
                .setPositiveButton("确定", v -> finish())
                .setNegativeButton("取消", v -> {
                })
                .build()
                .show();
    }

}
