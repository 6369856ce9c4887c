/*
 * Declares what the revoke screen's view and model must offer. The view receives the files to
 * submit through send, and the model returns the reply request and the upload-credential request
 * as observables.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SuperviseRevokeContract {

    interface View extends IView {

        void send(List<PostFileBean> list);

    }

    interface Model extends IModel {

        Observable<Boolean> replay(Map<String, Object> params);

        Observable<AliGatherOss> getOtherToken(Map<String, Object> params);

    }
}
