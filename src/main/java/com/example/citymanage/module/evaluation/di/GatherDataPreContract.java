/*
 * Declares the view and model contract for GatherDataPreActivity. The view reports a root path and
 * toggles a right menu, and the model loads items for an id using a token.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.GatherListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GatherDataPreContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        String getRootPath();
        void showRightMenu(boolean isShow);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<GatherListEntity> getItemAll(String token, long id);
    }
}
