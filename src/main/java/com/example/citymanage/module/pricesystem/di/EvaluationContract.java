package com.example.citymanage.module.pricesystem.di;

import com.example.citymanage.app.data.entity.PriceTaskEntity;
import com.example.citymanage.app.data.entity.PriceTaskNumberEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 采价任务列表
 */
public interface EvaluationContract {
    /**
     * Receives the task counts shown on the three status tabs.
     */
    interface View extends IView {
        void updateNumber(PriceTaskNumberEntity number);
    }

    /**
     * Both calls return a stream that is observed on the main thread, after HttpResultFunc.
     */
    interface Model extends IModel {
        /**
         * The map carries the token, the page, the status and the search word; it is sent as the
         * request body.
         */
        Observable<List<PriceTaskEntity>> priceTaskList(Map<String, Object> map);

        /**
         * A null or empty point name counts all tasks.
         */
        Observable<PriceTaskNumberEntity> priceTaskNumber(String token, String pointName);
    }
}
