package com.example.citymanage.module.notice.di;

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
 * 接收通知: the notices sent to the user, one page at a time.
 */
@ActivityScope
public class ReceiveModel extends BaseModel implements ReceiveContract.Model {

	@Inject
	public ReceiveModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override public Observable<NoticeEntity> receiveList(String token, long page) {
		// page goes to receiveList as given; the caller counts pages. IO work, main-thread
		// delivery, and HttpResultFunc returns the NoticeEntity.
		return mRepositoryManager.obtainRetrofitService(CommonService.class)
				.receiveList(token, page)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new HttpResultFunc<>());
	}
}
