package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.EvaluationDecide;
import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.MainNoticeEntity;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Home screen data: modules and banner, pop-up notices, the user's menu powers, the profile and
 * the national-check decision. Every result arrives on the main thread.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    /**
     * 平台类型,2 = Android(与主页展开消息传的值相同)
     */
    private static final int PLATFORM = 2;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 消息板
     * The contract has no platform argument, so the Android platform is added here.
     */
    @Override
    public Observable<HomeEntity> home(String accessToken, String versionName) {
        // The request runs on an IO thread; map comes after observeOn, so HttpResultFunc and any
        // error it throws run on the main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .home(accessToken, versionName, PLATFORM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<PersonInfoEntity> userInfo(String accessToken) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .userInfo(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * 复核结论
     * The home screen asks without a name, so the name parameter is left out of the request.
     */
    @Override
    public Observable<EvaluationDecide> evaluationDecide(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .evaluationDecide(token, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * 主页展开消息
     */
    @Override
    public Observable<MainNoticeEntity> mainNotice(String authorization, String versionName, int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .mainNotice(authorization, versionName, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * 查询用户新及菜单
     */
    @Override
    public Observable<PowerEntity> getPower(String token) {
        // The menu powers come from the getNewPower endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getNewPower(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public void onDestroy() {
        // Only delegates to BaseModel; nothing of this model needs releasing.
        super.onDestroy();
    }
}
