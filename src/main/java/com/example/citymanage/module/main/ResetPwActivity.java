package com.example.citymanage.module.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.module.main.di.DaggerResetComponent;
import com.example.citymanage.module.main.di.ResetContract;
import com.example.citymanage.module.main.di.ResetModule;
import com.example.citymanage.module.main.di.ResetPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Resets a forgotten password: a code is sent by SMS to the mobile number, then the code and the
 * new password (typed twice) are sent together. On success the screen closes and the login screen
 * below it is shown again.
 */
@Route(path = "/PAGE/base/reset_pw")
public class ResetPwActivity extends MySupportActivity<ResetPresenter> implements ResetContract.View {

    /**
     * Seconds before another code may be requested.
     */
    private static final int COUNT_DOWN_SECONDS = 60;

    @BindView(R.id.reset_mobile)
    EditText mobile;
    @BindView(R.id.reset_code)
    EditText code;
    @BindView(R.id.reset_new_password)
    EditText password;
    @BindView(R.id.reset_new_password_double)
    EditText passwordDouble;
    @BindView(R.id.reset_get_code)
    TextView getCode;

    private CountDownTimer timer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .resetModule(new ResetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.toolbar_left, R.id.reset_get_code, R.id.reset_pw_commit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left: {//返回
                finish();
                break;
            }
            case R.id.reset_get_code: {//获取验证码
                // While the countdown runs the button is disabled and ignores clicks.
                if (!getCode.isEnabled()) {
                    return;
                }
                if (verifyMobile()) {
                    mPresenter.verification(mobile.getText().toString().trim());
                }
                break;
            }
            case R.id.reset_pw_commit: {//确认修改
                if (verify()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", mobile.getText().toString().trim());
                    map.put("code", code.getText().toString().trim());
                    // The password is sent untrimmed, unlike mobile and code, so leading and
                    // trailing spaces are part of it.
                    map.put("pwd", password.getText().toString());
                    mPresenter.resetPassword(map);
                }
                break;
            }
        }
    }

    private boolean verifyMobile() {
        String tel = mobile.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            showMessage("请输入手机号");
            return false;
        }
        if (!CommonUtils.isMobileExact(tel)) {
            showMessage("请输入正确手机号");
            return false;
        }
        return true;
    }

    private boolean verify() {
        // Checks run in field order; the first failure shows its message and stops, so only one
        // message appears per click.
        if (!verifyMobile()) {
            return false;
        }
        if (TextUtils.isEmpty(code.getText().toString().trim())) {
            showMessage("请输入验证码");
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
        // Both inputs are compared untrimmed, so they must match character for character, spaces
        // included.
        if (!password.getText().toString().equals(passwordDouble.getText().toString())) {
            showMessage("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /**
     * Called by the presenter once the code was sent: the button counts down and can be used again
     * when the countdown ends.
     */
    @Override
    public void startTimer() {
        // The presenter may report another sent code while a countdown runs; the old timer is
        // stopped first so its onFinish cannot re-enable the button early.
        if (timer != null) {
            timer.cancel();
        }
        getCode.setEnabled(false);
        getCode.setBackgroundColor(Color.parseColor("#CCCCCC"));
        // 60 × 1000L = 60,000 ms, ticking every 1,000 ms; the long literal keeps the product in
        // long.
        timer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never reads "0s" while time is left: 59,001 ms shows
                // "60s", 58,999 ms shows "59s", and the first tick at about 60,000 ms shows "60s".
                getCode.setText(String.format("%ss", (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Only onFinish enables the button again, so a code can be requested at most once
                // per countdown.
                getCode.setEnabled(true);
                getCode.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                getCode.setText(R.string.base_web_get_code);
            }
        };
        timer.start();
    }

    /**
     * The presenter passes no intent after a successful reset: this screen closes, which shows the
     * login screen it was opened from.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopped here so a pending tick or onFinish does not update the button of a destroyed
        // screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
