package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * New supervise cases of the message centre (the bell), one page at a time.
 */
@ActivityScope
public class MessageSuperviseModel extends BaseModel implements MessageSuperviseContract.Model {

    @Inject
    public MessageSuperviseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SuperviseEntity> superviseBellList(String token, long pageNum) {
        // pageNum is passed through as given; the caller counts pages. The request runs on IO,
        // results arrive on the main thread, and HttpResultFunc unwraps the SuperviseEntity.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseBellList(token, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Nothing of its own to release; the base class does the clean-up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
