/*
 * Implements the notice model by calling CommonService through the repository manager's Retrofit
 * instance. Each request is subscribed on the IO scheduler, and a final map step unwraps the
 * response into the payload type.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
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

@ActivityScope
public class CreateNoticeModel extends BaseModel implements CreateNoticeContract.Model {
	@Inject
	public CreateNoticeModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * Results of this call are delivered on the main thread.
	 */
	@Override public Observable<Integer> getNoticeId(String sp_token) {
		return mRepositoryManager.obtainRetrofitService(CommonService.class)
				.getNoticeId(sp_token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new HttpResultFunc<>());
	}

	/**
	 * RequestBodyFactory turns the map into a request body, and HttpResultVoidFunc reduces the
	 * response to a Boolean.
	 */
	@Override public Observable<Boolean> submitNotice(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(CommonService.class)
				.submitNotice(RequestBodyFactory.getInstance().build(map))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new HttpResultVoidFunc());
	}

	/**
	 * Unlike the other two calls this one does not switch to the main thread, so downstream
	 * operators and subscribers run on an IO thread.
	 */
	@Override public Observable<AliGatherOss> getOtherToken(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(CommonService.class)
				.getOtherToken(map)
				.subscribeOn(Schedulers.io())
				.map(new HttpResultFunc<>());
	}

}
