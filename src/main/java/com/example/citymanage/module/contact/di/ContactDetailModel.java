package com.example.citymanage.module.contact.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.ContactDetailEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads one person's contact card.
 */
@ActivityScope
public class ContactDetailModel extends BaseModel implements ContactDetailContract.Model {

    @Inject
    public ContactDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Token first, then id, as given; neither is checked here, so any id, -1 included, reaches the
     * service.
     */
    @Override
    public Observable<ContactDetailEntity> contactDetail(String token, long id) {
        // Runs on the io scheduler; HttpResultFunc unwraps on the main thread, after observeOn.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .contactDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
