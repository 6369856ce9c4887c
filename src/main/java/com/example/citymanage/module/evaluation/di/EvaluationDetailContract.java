/*
 * MVP contract for the evaluation detail screen. Each Model method returns an Observable for one
 * network call: fetch a task's detail, update its status, modify a point, obtain an OSS token,
 * upload results, list gather items, or read permissions. The View receives the task, progress,
 * file and zip paths, and header data from whoever drives these calls.
 */
package com.example.citymanage.module.evaluation.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface EvaluationDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void startAc();

        void getOss();

        void getResult();


        void updatePr(int pr);

        /***
         * 更新显示文件路径
         */
        void updateFilePath(TaskEntity resultInfoEntityList);

        /***
         * 获取文件保存路径
         */
        void initZipFilePath(String path);

        /***
         * 显示zip路径
         */
        void showZip();

        /***
         * 获取到头部数据
         */
        void setData2View(String s,TaskEntity resultInfo);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<TaskEntity> getMissionDetail(String id,int type);
        /**
         * Callers pass request fields as a map; EvaluationDetailModel decides per method whether
         * the map becomes a request body.
         */
        Observable<Boolean> updateStatus(Map<String,Object>backParams);
        Observable<Boolean> modifyPoint(Map<String,Object>backParams);
        Observable<AliGatherOss> getAliOSSToken(Map<String,Object> backParams);
        Observable<Boolean> uploadResult(Map<String,Object>backParams);
        /**
         * In EvaluationDetailModel the emitted entity already has its first reference item, and
         * that item's first sub, marked selected.
         */
        Observable<GatherListEntity> getItemAll(String id,long time);
        Observable<PowerEntity> getPower(String id);


    }
}
