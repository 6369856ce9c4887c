package com.example.citymanage.module.message.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * New notices of the message centre (the bell), one page at a time.
 */
@ActivityScope
public class MessageNoticeModel extends BaseModel implements MessageNoticeContract.Model {

    @Inject
    public MessageNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NoticeEntity> noticeBellList(String token, long page) {
        // page goes to the server unchanged; the caller keeps the count. IO work, main-thread
        // delivery, and HttpResultFunc unwraps the NoticeEntity.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .noticeBellList(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * Nothing of its own to release; BaseModel does the clean-up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
