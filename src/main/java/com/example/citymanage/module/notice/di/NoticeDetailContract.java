/*
 * Contract between NoticeDetailPresenter and its screen. The model fetches a detail by token and
 * id along two routes, and it posts sign and reply requests as key-value maps that each emit a
 * Boolean. The view receives detail entities through setData2View, and getDatas is the hook the
 * presenter calls to reload after a write.
 */
package com.example.citymanage.module.notice.di;

import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NoticeDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setData2View(NoticeDetailEntity noticeDetailEntity);

        void getDatas();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<NoticeDetailEntity> noticeDetail(String token,int id);
        Observable<NoticeDetailEntity> receiveDetail(String token,int id);
        Observable<Boolean> noticeSign( Map<String, Object> map);
        Observable<Boolean> noticeReplay(Map<String, Object> map);
    }
}
