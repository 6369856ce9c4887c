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
 * 发出通知: the notices the user has sent, one page at a time.
 */
@ActivityScope
public class NoticeModel extends BaseModel implements NoticeContract.Model {

	@Inject
	public NoticeModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * The second argument is the page number the presenter counts.
	 */
	@Override public Observable<NoticeEntity> noticeList(String token, long orgId) {
		// The value passed as orgId goes to sendList unchanged. The request runs on IO, results
		// arrive on the main thread, and HttpResultFunc unwraps the NoticeEntity.
		return mRepositoryManager.obtainRetrofitService(CommonService.class)
				.sendList(token, orgId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new HttpResultFunc<>());
	}
}
