/*
 * Hosts the home screen: a banner carousel, a four-column grid of module tiles, an info fragment
 * and a side drawer with account actions. Dagger injects the presenter first. initData then wires
 * the views, shows the home data cached under "SP_Home", checks location permissions and has the
 * presenter request fresh data. updateHome and updateUserInfo are the view callbacks that apply
 * results. Tile codes, drawer clicks and banner links become ARouter navigations. updateUserInfo
 * also registers an app-wide lifecycle callback that stamps a watermark with the user's name and
 * mobile on a fixed set of screens, and onDestroy removes it.
 */
package com.example.citymanage.module.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.BannerEntity;
import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.HomeModulesEntity;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.event.TrackEvent;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.module.evaluation.EvaluationActivity;
import com.example.citymanage.module.evaluation.EvaluationDetailActivity;
import com.example.citymanage.module.evaluation.GatherDataActivity;
import com.example.citymanage.module.evaluation.GatherDataPreActivity;
import com.example.citymanage.module.evaluation.ReferenceActivity;
import com.example.citymanage.module.gjevaluation.DuChaDispatchActivity;
import com.example.citymanage.module.gjevaluation.DuChaPointActivity;
import com.example.citymanage.module.gjevaluation.DuChaSureActivity;
import com.example.citymanage.module.gjevaluation.DuChaTypeActivity;
import com.example.citymanage.module.gjevaluation.GJDetailActivity;
import com.example.citymanage.module.gjevaluation.GJEvaluationActivity;
import com.example.citymanage.module.gjevaluation.GJEvaluationContentActivity;
import com.example.citymanage.module.gjevaluation.GJEvaluationDetailActivity;
import com.example.citymanage.module.gjevaluation.GJReferenceActivity;
import com.example.citymanage.module.gjevaluation.GJSignActivity;
import com.example.citymanage.module.main.adapter.MainAdapter;
import com.example.citymanage.module.main.di.DaggerMainComponent;
import com.example.citymanage.module.main.di.MainContract;
import com.example.citymanage.module.main.di.MainModule;
import com.example.citymanage.module.main.di.MainPresenter;
import com.example.citymanage.module.supervise.SuperviseActivity;
import com.example.citymanage.module.supervise.SuperviseDetailActivity;
import com.example.citymanage.module.supervise.SuperviseEditActivity;
import com.example.citymanage.module.supervise.SuperviseNewActivity;
import com.example.citymanage.module.supervise.SuperviseNewAddressActivity;
import com.example.citymanage.module.supervise.SuperviseNewPointNameActivity;
import com.example.citymanage.module.supervise.SuperviseNewSelectActivity;
import com.example.citymanage.module.supervise.SuperviseReceiverActivity;
import com.example.citymanage.module.supervise.SuperviseReplyActivity;
import com.example.citymanage.module.supervise.SuperviseRevokeActivity;
import com.example.citymanage.module.supervise.SuperviseSearch1Activity;
import com.example.citymanage.module.supervise.SuperviseSearchActivity;
import com.example.citymanage.module.supervise.SuperviseSearchMorePointActivity;
import com.example.citymanage.module.supervise.SuperviseSearchMoreSupActivity;
import com.example.citymanage.module.supervise.SuperviseSearchMoreTypeActivity;
import com.example.citymanage.module.supervise.SuperviseSelectActivity;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.GlideImageLoader;
import com.example.citymanage.weight.watermark.WatermarkUtils;
import com.example.citymanage.weight.watermark.WatermarkView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registered with ARouter at "/PAGE/base/main"; serves as the MainContract view for MainPresenter
 * and as the banner click listener.
 */
@Route(path = "/PAGE/base/main")
public class MainActivity extends MySupportActivity<MainPresenter> implements MainContract.View, OnBannerListener {

    /**
     * View fields are assigned by MainActivity_ViewBinding, so they must stay non-private for it
     * to set them.
     */
    Banner mBanner;

    DrawerLayout mDrawerLayout;
    RoundedImageView userAvatar;
    TextView userNameTv;
    TextView aboutUsTv;
    TextView mNumTv;

    RecyclerView mRecyclerView;
    SmartRefreshLayout refreshLayout;
    private ImageLoader mImageLoader;//用于加载图片的管理类,默认使用glide,使用策略模式,可替换框架

    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show it.
     */
    private long time = 0;//退出记时
    /**
     * Image URLs fed to the banner, rebuilt by updateHome.
     */
    private List<String> mImages = new ArrayList<>();
    /**
     * Backing list of the module grid. It is handed to MainAdapter and changed in place, so each
     * change needs a notify call, and the click handler reads tile codes from it by position.
     */
    private List<HomeModulesEntity> mList = new ArrayList<>();

    private MainAdapter mAdapter;

    /**
     * Latest home data, from the cache in initData or from updateHome; the map tile and banner
     * clicks read it, so it can be null before any data arrives.
     */
    private HomeEntity mHomeEntity;

    /**
     * Info fragment declared in the layout; looked up in initData and given each home entity.
     */
    private InfoModuleFragment fragment;

    /**
     * Currently registered app-level watermark callback, or null; kept so it can be unregistered
     * when replaced and in onDestroy.
     */
    private Application.ActivityLifecycleCallbacks mWatermarkCallbacks;

    /**
     * Location permissions checked on Android 10 (Q) and later, which add background location.
     */
    private String[] permsForQ = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    /**
     * Foreground location permissions checked on older releases.
     */
    private String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter; this must
     * run before initData, which calls the presenter directly.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
        // Image loader from the app component, used for the drawer avatar in onResume and
        // updateUserInfo.
        this.mImageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be found before updateHome is called below, because updateHome calls
        // fragment.setData.
        fragment = (InfoModuleFragment) getSupportFragmentManager().findFragmentById(R.id.main_info);

        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        mBanner.setOnBannerListener(this);
        // The adapter is created and bound before the cached home is applied, because updateHome
        // calls mAdapter.notifyDataSetChanged.
        mAdapter = new MainAdapter(mList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Routes a tile click by its modCode; codes not listed fall to default and do nothing. For
        // example, a tile with code "contact" opens "/PAGE/contact/main".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (mList.get(position).getModCode()) {
                case "supervise":
                    ARouter.getInstance().build("/PAGE/supervise/main").navigation();
                    break;
                case "evaluation":
                    ARouter.getInstance().build("/PAGE/evaluation/main").navigation();
                    break;
                case "notice":
                    ARouter.getInstance().build("/PAGE/notice/main").navigation();
                    break;
                case "standard":
                    ARouter.getInstance().build("/PAGE/standard/main").navigation();
                    break;
                case "contact":
                    ARouter.getInstance().build("/PAGE/contact/main").navigation();
                    break;
                case "location":
                    ARouter.getInstance().build("/PAGE/point/type").navigation();
                    break;
                case "figure":
                    ARouter.getInstance().build("/PAGE/chart2").navigation();
                    break;
                case "chinaCheck":
                    // This tile does not navigate here; it hands the decision to a presenter
                    // request.
                    mPresenter.requestEvalDecide();
                    break;
                case "map":
                    // Passes the cached city to the map page when one is known, otherwise opens
                    // the page with no attachment.
                    if (mHomeEntity != null && mHomeEntity.getCity() != null) {
                        ARouter.getInstance().build("/PAGE/point/map/main").withSerializable("KEY_ATTACH", mHomeEntity.getCity()).navigation();
                    } else {
                        ARouter.getInstance().build("/PAGE/point/map/main").navigation();
                    }
                    break;
                case "control":
                    ARouter.getInstance().build("/PAGE/rectification/main").navigation();
                    break;
                case "taskProgress":
                    ARouter.getInstance().build("/PAGE/gjevaluation/progress/main").navigation();
                    break;
                case "taskContent":
                    ARouter.getInstance().build("/PAGE/gjtasks/main").navigation();
                    break;
                case "question":
                    ARouter.getInstance().build("/PAGE/survey/paper/question").navigation();
                    break;
                case "cjNotice":
                    ARouter.getInstance().build("/PAGE/pricesystem/notice").navigation();
                    break;
                case "cjEvaluation":
                    ARouter.getInstance().build("/PAGE/pricesystem/task/list").navigation();
                    break;
                case "more":
                    // The "more" tile only shows a "stay tuned" toast.
                    showMessage("敬请期待");
                    break;
                default:
                    break;
            }
        });
        //设置关于我们versionName
        aboutUsTv.setText(String.format("v%s", "3.3.2"));

        // Reads home data saved under "SP_Home" so the screen shows content before the network
        // reply; with nothing cached the grid stays empty.
        mHomeEntity = DataHelper.getDeviceData(this, "SP_Home");

        if (mHomeEntity != null){
            updateHome(mHomeEntity);
        }

        // The presenter itself is the pull-to-refresh listener; hideLoading ends the refresh
        // animation.
        refreshLayout.setOnRefreshListener(mPresenter);

        // On Q and later the check covers permsForQ, so a user who granted only foreground
        // location fails the check; a failed check asks again with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!EasyPermissions.hasPermissions(this, permsForQ)) {
                EasyPermissions.requestPermissions(this, "请您同意权限申请", 1, perms);
            }
        } else {
            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, "请您同意权限申请", 1, perms);
            }
        }
        // Asks the presenter for fresh data after the cached copy is on screen.
        mPresenter.request();

        // Prunes old zip files each time this screen is created; see removeZip.
        removeZip();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PersonInfoEntity entity = DataHelper.getDeviceData(this, "SP_UserInfo");
        if (entity != null && !TextUtils.isEmpty(entity.getPortrait())) {
            mImageLoader.loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .url(entity.getPortrait())
                            .placeholder(entity.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                            .errorPic(entity.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                            .imageView(userAvatar)
                            .build());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWatermarkCallbacks != null) {
            getApplication().unregisterActivityLifecycleCallbacks(mWatermarkCallbacks);
            mWatermarkCallbacks = null;
        }
    }

    /**
     * Click target for the toolbar and drawer views bound in MainActivity_ViewBinding; ids not
     * listed are ignored.
     */
    public void doClick(View view) {
        switch (view.getId()) {
            //打开菜单栏
            case R.id.toolbar_left:
                mDrawerLayout.openDrawer(Gravity.LEFT);
                break;
            //消息
            case R.id.toolbar_right:
                ARouter.getInstance().build("/PAGE/message/main").navigation();
                break;
            //我的信息
            case R.id.my_info_ll:
                // Opening the profile needs cached user info, so the click is refused with a toast
                // until it has been saved.
                PersonInfoEntity entity = DataHelper.getDeviceData(this, "SP_UserInfo");
                if (entity == null) {
                    showMessage("尚未获取到用户信息");
                    return;
                }
                ARouter.getInstance().build("/PAGE/base/myinfo").navigation();
                break;
            //重置密码
            case R.id.reset_pw_ll:
                ARouter.getInstance().build("/PAGE/base/reset_pw1").navigation();
                break;
            //隐私政策
            case R.id.privacy_ll:
                ARouter.getInstance().build("/PAGE/base/privacy").navigation();
                break;
            //意见反馈
            case R.id.feedback_ll:
                ARouter.getInstance().build("/PAGE/base/feedback").navigation();
                break;
            //退出登录
            case R.id.logout_tv:
                // Logout happens only after the dialog is confirmed; cancel just closes it.
                AlertDialog
                        .builder(this)
                        .setMsg("确定要退出登录吗？")
                        .setPositiveButton("确定", v -> {
                            // Drops the saved token first, then clears WebView cookies and storage
                            // and stops tracking, and only then opens the login page and closes
                            // this screen.
                            DataHelper.removeSF(this, "SP_Token");

                            removeCache();
                            mPresenter.stopTrack();
                            //去登录
                            ARouter.getInstance().build("/PAGE/base/login").navigation();
                            finish();

                        })
                        .setNegativeButton("取消", v -> {
                        })
                        .build()
                        .show();
                break;
            //关于我们
            case R.id.about_us_ll:
                ARouter.getInstance().build("/PAGE/base/about_us").navigation();
                break;
        }
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open drawer first. Otherwise two presses within 1000 ms send the user to
        // the launcher instead of finishing the activity. Example: presses at 5,000 and 5,600 ms;
        // the first shows the hint and records 5,000, the second sees 600 ms elapsed and opens
        // home. Back is always consumed by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            } else if (System.currentTimeMillis() - time > 1000) {
                showMessage("再按一次返回桌面");
                time = System.currentTimeMillis();
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears all WebView cookies and all Web Storage data. createInstance runs first so that
     * CookieSyncManager.getInstance works in the pre-21 branch.
     */
    private void removeCache() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 21 removal runs asynchronously with no callback, and flush writes the result to
        // storage.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * 删除过时的zip文件
     */
    private void removeZip() {
        // Looks one folder level below the GJ folder and deletes .zip files last modified at least
        // 7 days ago; files directly in the root are not checked. Any exception is caught and
        // printed, so a cleanup failure never stops initData.
        try {
            File rootFile = CommonUtils.getGJFolderFile();
            File[] orderFile = rootFile.listFiles();
            if (orderFile == null || orderFile.length == 0) {
                return;
            }
            for (File file : orderFile) {
                if (file.isDirectory()) {
                    // listFiles returns null for a folder that can't be read, so such folders are
                    // skipped.
                    if (file.listFiles() == null) {
                        continue;
                    }
                    File[] zipFile = file.listFiles();
                    for (File z : zipFile) {
                        if (!z.exists() || !z.isFile() || !z.getAbsolutePath().endsWith(".zip")) {
                            continue;
                        }
                        // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which fits in an int. A zip
                        // modified 8 days ago shows about 691,200,000 ms elapsed and is deleted;
                        // one from 6 days ago is kept. A failed delete is ignored.
                        if ((System.currentTimeMillis() - z.lastModified()) >= 7 * 24 * 60 * 60 * 1000) {//7天
                            z.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void updateHome(HomeEntity entity) {
        mHomeEntity = entity;
        mList.clear();
        if (entity.getModules() != null) {
            mList.addAll(entity.getModules());
        }
        mAdapter.notifyDataSetChanged();

        // Badge rules: 0 hides it, 1 to 99 shows the number, above 99 shows "99+". For example, 42
        // shows "42" and 150 shows "99+".
        if (entity.getRemindNum() == 0){
            mNumTv.setVisibility(View.GONE);
        }else if (entity.getRemindNum() <= 99){
            mNumTv.setText(String.valueOf(entity.getRemindNum()));
            mNumTv.setVisibility(View.VISIBLE);
        }else if (entity.getRemindNum() > 99){
            mNumTv.setText("99+");
            mNumTv.setVisibility(View.VISIBLE);
        }else {
            mNumTv.setVisibility(View.GONE);
        }

        // When the banner list is null the previous images stay. An empty list clears them, but
        // the banner is not restarted.
        if (entity.getBanner() != null){
            mImages.clear();
            for (BannerEntity entity1 : entity.getBanner()){
                mImages.add(entity1.getImgUrl());
            }
            if (mImages.size() > 0){
                mBanner.setImages(mImages).setImageLoader(new GlideImageLoader()).start();
            }
        }
        fragment.setData(entity);
    }

    /**
     * Registers the watermark callback for this user, then fills the drawer's name and avatar.
     */
    @Override
    public void updateUserInfo(PersonInfoEntity entity) {
        // Each call replaces the previous app-wide callback. It is unregistered when this screen
        // is destroyed.
        if (mWatermarkCallbacks != null) {
            getApplication().unregisterActivityLifecycleCallbacks(mWatermarkCallbacks);
        }
        mWatermarkCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Only these activities get a watermark. It is added on each of their resumes,
                // using the entity captured when this callback was created.
                if (activity instanceof EvaluationActivity ||
                        activity instanceof EvaluationDetailActivity ||
                        activity instanceof ReferenceActivity ||
                        activity instanceof GatherDataPreActivity ||
                        activity instanceof GatherDataActivity ||
                        activity instanceof SearchActivity ||
                        activity instanceof GJEvaluationActivity ||
                        activity instanceof GJDetailActivity ||
                        activity instanceof GJEvaluationContentActivity ||
                        activity instanceof GJEvaluationDetailActivity ||
                        activity instanceof GJReferenceActivity ||
                        activity instanceof GJSignActivity ||
                        activity instanceof DuChaDispatchActivity ||
                        activity instanceof DuChaPointActivity ||
                        activity instanceof DuChaSureActivity ||
                        activity instanceof DuChaTypeActivity ||
                        activity instanceof SuperviseActivity ||
                        activity instanceof SuperviseDetailActivity ||
                        activity instanceof SuperviseEditActivity ||
                        activity instanceof SuperviseNewActivity ||
                        activity instanceof SuperviseNewAddressActivity ||
                        activity instanceof SuperviseNewPointNameActivity ||
                        activity instanceof SuperviseNewSelectActivity ||
                        activity instanceof SuperviseReceiverActivity ||
                        activity instanceof SuperviseReplyActivity ||
                        activity instanceof SuperviseRevokeActivity ||
                        activity instanceof SuperviseSearch1Activity ||
                        activity instanceof SuperviseSearchActivity ||
                        activity instanceof SuperviseSearchMorePointActivity ||
                        activity instanceof SuperviseSearchMoreSupActivity ||
                        activity instanceof SuperviseSearchMoreTypeActivity ||
                        activity instanceof SuperviseSelectActivity
                ) {
                    // Nothing is configured when addWatermarkView returns null.
                    WatermarkView view = WatermarkUtils.addWatermarkView(activity);
                    if (view != null) {
                        // Name and mobile are joined with no separator.
                        view.setWatermarkText(entity.getName() + entity.getMobile());
                        view.setWatermarkTextColor(Color.RED);
                        view.setColorAlpha(10);
                    }
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        };
        // Registered on the Application so it sees every activity in the app, not only ones
        // started from this screen.
        getApplication().registerActivityLifecycleCallbacks(mWatermarkCallbacks);

        userNameTv.setText(entity.getName());
        // Unlike onResume, this load runs even when the portrait URL is empty.
        mImageLoader.loadImage(this,
                ImageConfigImpl
                        .builder()
                        .url(entity.getPortrait())
                        .placeholder(entity.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                        .errorPic(entity.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                        .imageView(userAvatar)
                        .build());
    }

    /**
     * Opens the banner's link in the web page only when cached home data has a banner at this
     * position with a non-empty link; other clicks are ignored.
     */
    @Override
    public void OnBannerClick(int position) {
        if (mHomeEntity != null && mHomeEntity.getBanner() != null && mHomeEntity.getBanner().size() > position && !TextUtils.isEmpty(mHomeEntity.getBanner().get(position).getLinks())){
            ARouter.getInstance().build("/PAGE/web").withString("KEY_URL", mHomeEntity.getBanner().get(position).getLinks()).navigation();
        }
    }

    /**
     * Handles TrackEvent posts tagged "TAG_track_tag" and starts or stops tracking through the
     * presenter.
     */
    @Subscriber(tag = "TAG_track_tag")
    void dealTrack(TrackEvent event){
        if (event.isOpen()){
            mPresenter.startTrack();
        }else {
            mPresenter.stopTrack();
        }
    }
}
