/*
 * Declares the View and Model sides of the long survey screen. Its View can also jump to a
 * position and toggle a question's visibility, and its updateUI takes an extra boolean. The Model
 * offers the same upload-token and save Observables as the plain survey contract.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.module.survey.Question;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SurveyLongContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void updateUI(Question question, int pro, int curPos, boolean temp);

        void showCustomDialog(int position);

        void jumpPosition(int position, boolean b);

        void questionVisible(int position, boolean visible);
    }

    interface Model extends IModel {
        Observable<AliGatherOss> getUploadToken(String type, String format);

        Observable<Boolean> save(Map<String, Object> map);


    }
}
