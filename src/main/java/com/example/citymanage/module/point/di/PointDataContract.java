/*
 * Declares the two sides of the point data screen. The View receives results such as replacement
 * info, an updated sub-item and a list of uploaded files. The Model exposes each server call as an
 * RxJava Observable, keyed by telephone and point id or by a parameter map.
 */
package com.example.citymanage.module.point.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PointLiveEntity;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.ReplaceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PointDataContract {
    /**
     * The view exposes only void callbacks that carry a result or a UI change.
     */
    interface View extends IView {

        void showSecondMenu(boolean show);

        void resetUI();

        void updateReplace(ReplaceEntity replaceEntity);

        void updateRes(PointLiveEntity.SubsBean result);

        void updateSuccess(List<PostFileBean> replaceBeans);
    }

    /**
     * Calls for a single point pass the telephone together with the numeric point id. Audit and
     * commit take their fields as a map instead.
     */
    interface Model extends IModel {

        //获取替换信息
        Observable<ReplaceEntity> getReplace(String telephone);

        //获取点位实况数据
        Observable<List<PointLiveEntity>> pointLive(String telephone, long pointId);

        //点位审核
        Observable<String> pointAudit(Map<String, Object> params);

        //点位审核确认点位
        Observable<String> pointAuditPoint(String telephone, long pointId);

        //获取OSS上传凭证
        Observable<AliGatherOss> getLiveToken(String telephone, long pointId);

        //提交点位数据
        Observable<Boolean> pointDataCommit(Map<String, Object> params);
    }
}
