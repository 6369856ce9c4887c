/*
 * Pairs the view and model of the notice-creation MVP flow. The model fetches a notice id, submits
 * a notice and fetches upload credentials as observables, while the view receives uploaded file
 * lists and an attachment-finished signal.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CreateNoticeContract {
	interface View extends IView {
		void send(List<PostFileBean> fileList);

		void upFjFinish();
	}

	interface Model extends IModel {
		Observable<Integer> getNoticeId(String sp_token);

		Observable<Boolean> submitNotice(Map<String, Object> map);

		Observable<AliGatherOss> getOtherToken(Map<String,Object> map);
	}
}
