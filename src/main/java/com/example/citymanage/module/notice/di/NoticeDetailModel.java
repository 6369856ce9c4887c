package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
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
 * One notice: the detail of a sent or a received notice, signing it and replying to it.
 */
@ActivityScope
public class NoticeDetailModel extends BaseModel implements NoticeDetailContract.Model {

	@Inject
	public NoticeDetailModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * Detail of a notice the user sent.
	 */
	@Override public Observable<NoticeDetailEntity> noticeDetail(String token, int id) {
		// Sent and received notices use different endpoints but share NoticeDetailEntity, so one
		// screen renders either. id is passed through unchanged.
		return mRepositoryManager.obtainRetrofitService(CommonService.class)
				.sendDetail(token, id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new HttpResultFunc<>());
	}

	/**
	 * Detail of a notice the user received.
	 */
	@Override public Observable<NoticeDetailEntity> receiveDetail(String token, int id) {
		// Same pipeline as noticeDetail: IO scheduler for the request, main thread for delivery,
		// HttpResultFunc unwrapping.
		return mRepositoryManager.obtainRetrofitService(CommonService.class)
				.receiveDetail(token, id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new HttpResultFunc<>());
	}

	/**
	 * Only success matters, so the response is reduced to a Boolean. The map becomes the request
	 * body when this method runs, before anything subscribes.
	 */
	@Override public Observable<Boolean> noticeSign(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(CommonService.class)
				.noticeSign(RequestBodyFactory.getInstance().build(map))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new HttpResultVoidFunc());
	}

	/**
	 * The reply goes out through noticeReplay; as with signing, the body is built at call time and
	 * the result is only a Boolean.
	 */
	@Override public Observable<Boolean> noticeReplay(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(CommonService.class)
				.noticeReplay(RequestBodyFactory.getInstance().build(map))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new HttpResultVoidFunc());
	}
}
