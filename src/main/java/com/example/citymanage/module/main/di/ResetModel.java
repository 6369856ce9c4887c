package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * Forgotten-password reset by SMS: send the code to a mobile number, then set the new password.
 */
@ActivityScope
public class ResetModel extends BaseModel implements ResetContract.Model {

    @Inject
    public ResetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 发送验证码; the only request that goes out without a token.
     */
    @Override
    public Observable<Boolean> verification(String tel) {
        // Runs on the IO scheduler and delivers on the main thread; HttpResultVoidFunc reduces the
        // response to the Boolean the presenter sees.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .verification(tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    /**
     * 更改密码; the map is sent as the JSON request body.
     */
    @Override
    public Observable<Boolean> resetPassword(Map<String, Object> map) {
        // The body is built from the map when this method runs, not on subscribe, so later changes
        // to the map are not sent.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .resetPassword(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    /**
     * Nothing of its own to release; the clean-up is left to BaseModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
