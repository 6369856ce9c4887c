/*
 * Supplies the bindings for the create-notice screen: the view passed in at construction, the
 * model, and an empty contact list together with the SuperviseNewAdapter that wraps it.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CreateNoticeModule {
	private CreateNoticeContract.View view;

	/**
	 * 构建CreateNoticeModule时,将View的实现类传进来,这样就可以提供View的实现类
	 */
	public CreateNoticeModule(CreateNoticeContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	CreateNoticeContract.View provideView() {
		return view;
	}

	@ActivityScope
	@Provides
	List<ContactPerson> provideContactList(){
		return new ArrayList<>();
	}

	/**
	 * Both providers are activity-scoped, so within one component the adapter holds the same list
	 * instance that is injected elsewhere.
	 */
	@ActivityScope
	@Provides
	SuperviseNewAdapter provideContactAdapter(List<ContactPerson> list){
		return new SuperviseNewAdapter(list);
	}
	@ActivityScope
	@Provides
	CreateNoticeContract.Model provideModel(CreateNoticeModel model) {
		return model;
	}
}
