package com.example.citymanage.module.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sends the user's feedback text with the stored token; the screen closes once it was accepted.
 */
@Route(path = "/PAGE/base/feedback")
public class FeedbackActivity extends MySupportActivity {

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    @BindView(R.id.feedback_content)
    EditText content;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Error handler and repository come straight from the app component, not through a
        // presenter.
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references taken from the app component in setupActivityComponent.
        this.errorHandler = null;
        this.repositoryManager = null;
    }

    /**
     * Both ids share this handler; the clicked view tells them apart.
     */
    @OnClick({R.id.toolbar_left, R.id.feedback_commit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left: {//返回
                finish();
                break;
            }
            case R.id.feedback_commit: {//提交
                // The text is trimmed, so input made only of spaces counts as empty and is refused
                // before any request.
                String text = content.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showMessage("请输入反馈内容");
                    return;
                }
                // The keyboard is hidden before the request starts, while the progress subscriber
                // runs.
                hideKeyboard(content);
                // The token is read from shared preferences under SP_Token on each submit.
                // HttpResultVoidFunc turns the reply into the Boolean that the subscriber takes.
                repositoryManager.obtainRetrofitService(CommonService.class)
                        .feedback(DataHelper.getStringSF(activity, "SP_Token"), text)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new HttpResultVoidFunc())
                        .compose(RxLifecycleUtils.bindToLifecycle(this))
                        .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                            // onError is not overridden, so failures are left to
                            // ProgressSubscriber with errorHandler. The screen then stays open and
                            // the text is kept.
                            @Override
                            public void onNext(Boolean bool) {
                                super.onNext(bool);
                                FeedbackActivity.this.showMessage("提交成功");
                                finish();
                            }
                        });
                break;
            }
        }
    }
}
