/*
 * Defines the contract between the upload-waiting screen and its data layer: the view adds nothing
 * beyond IView, while the model exposes three Observable calls, each taking the stored session
 * token.
 */
package com.example.citymanage.module.survey.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.SurveyUpdateInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 等待上传问卷
 * </pre>
 */
public interface UploadAllContract {

    interface View extends IView {

    }

    interface Model extends IModel {
        Observable<List<SurveyUpdateInfo>> surveyGoUpload(String sp_token);

        Observable<AliGatherOss> getUploadToken(String sp_token, String answerId);

        Observable<Boolean> surveyUploadAudio(String sp_token, String answerId,String audioList,long audioSize, long audioDuration);
    }
}
