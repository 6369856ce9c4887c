/*
 * Defines the reply screen's contract: the View receives uploaded file beans, and the Model sends
 * a reply and fetches an OSS upload credential.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SuperviseReplyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void send(List<PostFileBean> files);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Posts the reply map and emits whether the server accepted it.
         */
        Observable<Boolean> replay(Map<String, Object> map);

        Observable<AliGatherOss> getOtherToken(Map<String, Object> map);
    }
}
