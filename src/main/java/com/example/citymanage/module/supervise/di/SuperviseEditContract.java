/*
 * Pairs the edit screen's view with its model. The view accepts a list of PostFileBean and reports
 * the supervision id through getSupId. The model exposes each server call as an RxJava Observable:
 * supervisePre takes a token, and the other four take a parameter map that the caller fills.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SuperviseEditContract {
    interface View extends IView {
        void send(List<PostFileBean> list);
        long getSupId();
    }

    interface Model extends IModel {
        Observable<Boolean> submitSend(Map<String, Object> map);
        Observable<Boolean> submitSpotSend(Map<String, Object> map);
        Observable<Integer> supervisePre(String token);
        Observable<AliGatherOss> getOtherToken(Map<String,Object> map);
        Observable<Boolean> superviseForward(Map<String,Object> map);
    }
}
