/*
 * Pairs the view and model interfaces of the rectification list screen; the view adds nothing to
 * IView.
 */
package com.example.citymanage.module.rectification.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RectificationContract {
    interface View extends IView {
    }

    interface Model extends IModel {

        /**
         * Emits mixed header and child rows typed as MultiItemEntity, ready for the multi-type
         * adapter.
         */
        Observable<List<MultiItemEntity>> criList(String updateDate ,long mId , long mPBackId);
    }
}
