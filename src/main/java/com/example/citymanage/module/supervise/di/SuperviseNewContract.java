/*
 * Declares the new-supervision screen's view and model. The view receives uploaded file beans
 * through send. The model exposes the supervision id, upload credentials and two submit requests
 * as RxJava Observables.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SuperviseNewContract {
    interface View extends IView {
        void send(List<PostFileBean> file);
    }

    interface Model extends IModel {
        Observable<Integer> supervisePre(String token);

        Observable<AliGatherOss> getOtherToken(Map<String, Object> map);

        Observable<Boolean> submitSend(Map<String, Object> map);

        Observable<Boolean> submitSpotSend(Map<String, Object> map);
    }
}
