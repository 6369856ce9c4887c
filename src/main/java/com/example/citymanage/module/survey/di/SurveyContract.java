/*
 * Defines the two sides of the survey screen's MVP pair. The View methods redraw a question and
 * open the custom and save dialogs. The Model methods return RxJava Observables for an upload
 * token and for saving a key-value map.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.module.survey.Question;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SurveyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void updateUI(Question question, int pro, int curPos);

        void showCustomDialog(int position);

        void showSaveDialog();

    }

    interface Model extends IModel {
        Observable<AliGatherOss> getUploadToken(String type, String format);

        Observable<Boolean> save(Map<String, Object> map);
    }
}
