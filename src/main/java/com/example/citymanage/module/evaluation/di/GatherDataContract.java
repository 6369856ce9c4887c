/*
 * Declares the view and model contract for the gather-data screen. The model fetches the item list
 * for an id using a token and posts status updates as a key-value map, and each call returns an
 * RxJava Observable.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.GatherListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface GatherDataContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        String getRootPath();
        void takePic(String imagePath, int type);
        void showRightMenu(boolean isShow);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<GatherListEntity> getItemAll(String token, long id);
        Observable<Boolean> updateStatus(Map<String,Object> map);
    }
}
