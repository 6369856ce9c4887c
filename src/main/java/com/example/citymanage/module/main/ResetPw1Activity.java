/*
 * Changes the signed-in user's password. The three text fields share one watcher, this activity,
 * which enables the commit view only while all three are non-empty. A tap on commit checks that
 * state and verify, then posts the token and the three entries to resetPasswordNew through the
 * repository manager. On success it shows a message, finishes every activity and opens the login
 * route. The error handler and repository manager come from the app component in
 * setupActivityComponent and are dropped in onDestroy.
 */
package com.example.citymanage.module.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/PAGE/base/reset_pw1")
public class ResetPw1Activity extends MySupportActivity implements TextWatcher {

    /**
     * Taken straight from the app component; this activity builds no component of its own.
     */
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    @BindView(R.id.reset_password_old)
    EditText passwordOld;
    @BindView(R.id.reset_password)
    EditText password;
    @BindView(R.id.reset_password_double)
    EditText passwordDouble;
    @BindView(R.id.reset_commit_text)
    TextView commitText;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pw1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // One listener serves all three fields, so any edit re-evaluates all three.
        passwordOld.addTextChangedListener(this);
        password.addTextChangedListener(this);
        passwordDouble.addTextChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.repositoryManager = null;
    }

    @OnClick({R.id.toolbar_left, R.id.reset_commit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left: {//返回
                finish();
                break;
            }
            case R.id.reset_commit: {//完成
                // The enabled state lives on commitText and is kept by onTextChanged, so taps on
                // the commit area while any field is empty are ignored.
                if (!commitText.isEnabled()) {
                    return;
                }
                if (verify()) {
                    Map<String, Object> map = new HashMap<>();
                    // The token is read as a string saved under "SP_Token"; the map keys are the
                    // request field names.
                    map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
                    map.put("oldPwd", passwordOld.getText().toString());
                    map.put("pwd", password.getText().toString());
                    map.put("pwdConfirm", passwordDouble.getText().toString());
                    // The request runs on the io scheduler, its result is handled on the main
                    // thread, and the subscription is tied to this activity's lifecycle so it
                    // stops when the activity ends.
                    repositoryManager.obtainRetrofitService(CommonService.class)
                            .resetPasswordNew(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(new HttpResultVoidFunc())
                            .compose(RxLifecycleUtils.bindToLifecycle(this))
                            .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                                @Override
                                public void onNext(Boolean bool) {
                                    super.onNext(bool);
                                    ResetPw1Activity.this.showMessage("密码重置成功");
                                    // Closes every open activity, this one included, before
                                    // opening login, so the back stack holds nothing from before
                                    // the reset.
                                    ArmsUtils.killAll();
                                    ARouter.getInstance().build("/PAGE/base/login").navigation();
                                }
                            });
                }
                break;
            }
        }
    }

    /**
     * Checks old, new and confirm for emptiness in that order, each with its own message, and
     * stops at the first failure; then new and confirm must match exactly, e.g. "abc1" against
     * "abc1 " fails because equals compares the whole string, spaces included.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(passwordOld.getText().toString())) {
            showMessage("请填写旧密码");
            return false;
        }
        if (TextUtils.isEmpty(password.getText().toString())) {
            showMessage("请填写新密码");
            return false;
        }
        if (TextUtils.isEmpty(passwordDouble.getText().toString())) {
            showMessage("请再次输入新密码");
            return false;
        }
        if (!password.getText().toString().equals(passwordDouble.getText().toString())) {
            showMessage("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    public void showMessage(String message) {
        ArmsUtils.makeText(activity, message);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit of any field; for example, filling old and new while confirm is empty
        // keeps commit disabled and grey.
        if (!TextUtils.isEmpty(passwordOld.getText().toString())
                && !TextUtils.isEmpty(password.getText().toString())
                && !TextUtils.isEmpty(passwordDouble.getText().toString())) {
            commitText.setEnabled(true);
            commitText.setBackgroundColor(Color.parseColor("#0099FF"));
        } else {
            commitText.setEnabled(false);
            commitText.setBackgroundColor(Color.parseColor("#CCCCCC"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
