/*
 * Login screen: prefills the last saved mobile number, strips CJK ideographs from both inputs as
 * the user types, and allows login only when verify() passes and the agreement box is ticked. A
 * login attempt first sets up app-wide services (crash reporting, URL domain, database, tracking).
 * It then posts the trimmed credentials through the repository's CommonService. On the main thread
 * it saves mobile, token and id to shared preferences before routing to the main page. Keyboard
 * events from KeyBoardEventBus shrink and lift the logo and raise the button block, and reverse
 * both when the keyboard hides.
 */
package com.example.citymanage.module.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.LoginEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.example.citymanage.app.utils.TrackUtil;
import com.example.citymanage.app.utils.keyboard.IkeyBoardCallback;
import com.example.citymanage.app.utils.keyboard.KeyBoardEventBus;
import com.example.citymanage.weight.AgreementDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Registered with ARouter under this path so other screens can open it by path.
 */
@Route(path = "/PAGE/base/login")
public class LoginActivity extends MySupportActivity implements TextWatcher, IkeyBoardCallback {

    /**
     * Duration in milliseconds shared by all four keyboard animators, so the logo and the button
     * block move in step.
     */
    private static final long ANIM_DURATION = 500;
    /**
     * The view fields are assigned by LoginActivity_ViewBinding from the layout and set back to
     * null by its unbind().
     */
    EditText edMobile;
    EditText edPassword;
    View viewCommit;
    View viewLogo;
    View layoutBtn;
    CheckBox checkBox;
    TextView checkText;
    /**
     * Both are taken from the app component in setupActivityComponent and set to null in
     * onDestroy.
     */
    IRepositoryManager repositoryManager;
    RxErrorHandler errorHandler;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource for this screen; it must contain every id that LoginActivity_ViewBinding
        // looks up, because those lookups are required.
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without bound views, the listeners, bus registration, agreement text and agreement check
        // are all skipped.
        if (edMobile == null) return;
        // This is the mobile saved by the last successful login in onNext; it is empty on first
        // run, which leaves the field blank.
        String mobile = DataHelper.getStringSF(activity, "SP_Mobile");
        if (!TextUtils.isEmpty(mobile)) {
            edMobile.setText(mobile);
        }
        // One watcher serves both fields, so afterTextChanged filters the mobile and password
        // alike.
        edMobile.addTextChangedListener(this);
        edPassword.addTextChangedListener(this);
        // Paired with unregister in onDestroy; this delivers onKeyBoardShow and onKeyBoardHidden.
        KeyBoardEventBus.getDefault().register(this);

        // Indices count characters. The five-character prefix is 0–4, the service agreement title
        // with its brackets is 5–12 and the privacy policy title is 13–20, so the end-exclusive
        // spans [5,13) and [13,21) each cover one title exactly.
        SpannableString spanStr = new SpannableString("阅读并同意《用户服务协议》《用户隐私政策》");
        spanStr.setSpan(new Clickable(v -> {
            ARouter.getInstance().build("/PAGE/web").withString("type", "1").withString("KEY_URL", "https://www.cityapp.example/version/yhxy.html").navigation();
        }), 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new Clickable(v -> {
            ARouter.getInstance().build("/PAGE/web").withString("type", "1").withString("KEY_URL", "https://www.cityapp.example/version/ysxy.html").navigation();
        }), 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans,
        // and the titles would not open.
        checkText.setMovementMethod(LinkMovementMethod.getInstance());
        checkText.setText(spanStr);
        // A stored 1 means the agreement was accepted, either in this dialog or by logging in with
        // the box ticked; any other value shows the dialog again.
        if (DataHelper.getIntergerSF(activity, "SP_Agreement") != 1) {
            checkBox.setChecked(false);
            AgreementDialog dialog = new AgreementDialog(activity);
            // Only agreement is saved; declining stores nothing, so the dialog comes back on the
            // next visit.
            dialog.setOnClickListener(isAgree -> {
                if (isAgree) {
                    DataHelper.setIntergerSF(activity, "SP_Agreement", 1);
                }
            });
            // Cancelling the dialog closes the login screen itself.
            dialog.setOnCancelListener(dialog1 -> finish());
            dialog.show();
        }
    }

    /**
     * Reached through the debouncing listeners that LoginActivity_ViewBinding puts on the commit
     * and forget-password views.
     */
    void onClick(final View v) {
        switch (v.getId()) {
            case R.id.login_commit:
                if (verify()) {
                    // Ticking the box counts as acceptance, so the same flag the dialog sets is
                    // saved before the request.
                    if (checkBox.isChecked()) {
                        DataHelper.setIntergerSF(activity, "SP_Agreement", 1);
                        login();
                    } else {
                        ArmsUtils.makeText(activity, "请阅读协议，并勾选");
                    }
                }
                break;
            case R.id.login_forget_password:
                ARouter.getInstance().build("/PAGE/base/reset_pw").navigation();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, with one toast: empty mobile, then empty
     * password, then mobile format. The format check uses the untrimmed text, while login() sends
     * trimmed values.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(edMobile.getText())) {
            ArmsUtils.makeText(activity, "请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(edPassword.getText())) {
            ArmsUtils.makeText(activity, "请输入密码");
            return false;
        }
        if (!CommonUtils.isMobileExact(edMobile.getText().toString())) {
            ArmsUtils.makeText(activity, "请输入正确手机号");
            return false;
        }
        return true;
    }

    private void login() {
        // Global services are set up here, before the request is built, on every login attempt.
        // The Rx error handler sends errors RxJava cannot deliver to the crash reporter.
        initTimber();

        initUrlManager();

        initBugly(activity.getApplication());

        DaoManager.getInstance().init(activity.getApplication());
        //配置全局异常捕获
        RxJavaPlugins.setErrorHandler(e -> CrashReport.postCatchedException(e));

        TrackUtil.getInstance().setContext(activity.getApplication());

        ARouter.getInstance().inject(this);

        // Values are trimmed here, and onNext saves the same trimmed mobile for prefilling.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", edMobile.getText().toString().trim());
        map.put("pwd", edPassword.getText().toString().trim());
        // The call runs on the io scheduler. HttpResultFunc unwraps the result on the main thread,
        // and the lifecycle binding disposes the stream if the activity ends before a response.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .login(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<LoginEntity>(activity, errorHandler) {
                    @Override
                    public void onNext(LoginEntity entity) {
                        super.onNext(entity);
                        CrashReport.setUserId(entity.getMobile());
                        // Saving under the SP_Mobile key that initData reads makes the next visit
                        // prefill this number. Finishing after navigation takes login off the back
                        // stack.
                        DataHelper.setStringSF(LoginActivity.this.activity, "SP_Mobile", edMobile.getText().toString().trim());
                        DataHelper.setStringSF(LoginActivity.this.activity, "SP_Token", entity.getToken());
                        DataHelper.setStringSF(LoginActivity.this.activity, "SP_Id", String.valueOf(entity.getId()));
                        ARouter.getInstance().build("/PAGE/base/main").navigation();
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        repositoryManager = null;
        errorHandler = null;
        // Matches the register call in initData.
        KeyBoardEventBus.getDefault().unregister(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting from the Editable inside this callback makes the framework call the watcher
        // again with the shortened text.
        if (s.length() > 0) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                //删除输入的汉字
                if (c >= 0x4E00 && c <= 0x9FFF) {
                    s.delete(i, i + 1);
                }
            }
        }
    }

    @Override
    public void onKeyBoardShow() {
        // The 0.7 scale must match the one passed to zoomIn, so the logo returns to full size.
        zoomOut(viewLogo, 0.7f);
        goUp(layoutBtn, viewLogo);
    }

    @Override
    public void onKeyBoardHidden() {
        zoomIn(viewLogo, 0.7f);
        goDonw(layoutBtn, viewLogo);
    }

    private void goUp(View v, View logo) {
        // Integer math: a logo 200 px high lifts the buttons by 200*3/4 = 150 px. goDonw uses the
        // same expression, so the block ends back at 0.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(v, "translationY", 0, -logo.getHeight() * 3 / 4);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.start();
    }

    public void zoomOut(View view, float zoom) {
        // A pivot at top centre makes the logo shrink toward its top edge while it rises a third
        // of its height; for example, a 300 px logo moves up 100 px.
        view.setPivotY(0);
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet mAnimatorSet = new AnimatorSet();

        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0.8f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1, zoom);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1, zoom);
        ObjectAnimator animatorTransY = ObjectAnimator.ofFloat(view, "translationY", 0, -view.getHeight() / 3);
        mAnimatorSet.playTogether(animatorAlpha, animatorX, animatorY, animatorTransY);
        mAnimatorSet.setDuration(ANIM_DURATION);
        mAnimatorSet.start();
    }

    private void goDonw(View v, View logo) {
        // Starts from the offset where goUp ends, so the block slides back to its resting place.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(v, "translationY", -logo.getHeight() * 3 / 4, 0);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.start();
    }

    /**
     * Exact reverse of zoomOut: same pivot, scale, fade and offset, run backward.
     */
    public void zoomIn(View view, float zoom) {
        view.setPivotY(0);
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet mAnimatorSet = new AnimatorSet();

        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0.8f, 1);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", zoom, 1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", zoom, 1);
        ObjectAnimator animatorTransY = ObjectAnimator.ofFloat(view, "translationY", -view.getHeight() / 3, 0);
        mAnimatorSet.playTogether(animatorAlpha, animatorX, animatorY, animatorTransY);
        mAnimatorSet.setDuration(ANIM_DURATION);
        mAnimatorSet.start();
    }

    private void initBugly(Application application) {
        //-----------Bugly
        Beta.initDelay = 3 * 1000;

        Beta.upgradeCheckPeriod = 60 * 1000;
        // 设置允许显示弹窗的页面
        Beta.canShowUpgradeActs.add(MainActivity.class);
        // The last argument turns Bugly's debug mode off.
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
    }

    private void initUrlManager() {
        //--------------URL_GJ
        RetrofitUrlManager.getInstance().setDebug(false);
        // Registers a base address under the domain name "URL_GJ", so RetrofitUrlManager can route
        // the services that name that domain.
        RetrofitUrlManager.getInstance().putDomain("URL_GJ", "http://203.0.113.10/city-api/");
    }

    private void initTimber() {
    }

    /**
     * Span that forwards clicks to a listener and draws its text in a fixed blue, without
     * underline.
     */
    private class Clickable extends ClickableSpan {
        private View.OnClickListener mListener;

        Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            if (mListener != null)
                mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // super applies the default link colour and underline first; both are then overridden.
            super.updateDrawState(paint);
            paint.setColor(Color.parseColor("#3E92DF"));
            paint.setUnderlineText(false);
        }
    }
}
