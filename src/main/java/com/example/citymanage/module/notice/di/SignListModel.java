package com.example.citymanage.module.notice.di;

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
 * 再次提醒: reminds the recipients who have not signed a notice yet.
 */
@ActivityScope
public class SignListModel extends BaseModel implements SignListContract.Model {

	@Inject
	public SignListModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override public Observable<Boolean> noticeRemind(Map<String, Object> parms) {
		// The map, named parms here, becomes the request body as soon as this method runs; the
		// result is reduced to a Boolean for success or failure.
		return mRepositoryManager.obtainRetrofitService(CommonService.class)
				.noticeRemind(RequestBodyFactory.getInstance().build(parms))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new HttpResultVoidFunc());
	}
}
