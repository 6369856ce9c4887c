/*
 * Defines what the main screen's presenter expects from its view and model. The model returns
 * Observables for home data, user info, evaluation routing, notices and permissions, each taking
 * an access token. The presenter subscribes to them and pushes home and user results back through
 * the view's two update methods. A fixed version name goes with the home and notice calls, and the
 * notice call also takes a numeric type.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.EvaluationDecide;
import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.MainNoticeEntity;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateHome(HomeEntity entity);
        void updateUserInfo(PersonInfoEntity entity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<HomeEntity> home(String accessToken,String versionName);
        Observable<PersonInfoEntity> userInfo(String accessToken);
        Observable<EvaluationDecide> evaluationDecide(String token);
        Observable<MainNoticeEntity> mainNotice(String authorization, String versionName, int type);
        Observable<PowerEntity> getPower(String token);
    }
}
