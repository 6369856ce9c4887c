/*
 * Contract between the detail screen's view and model. The view receives refreshed rows, an
 * integer rate and a position to mark for retaking. The model offers four asynchronous calls, each
 * an RxJava Observable: submit, change a file, fetch an upload token as AliGatherOss, and load the
 * file list.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RectificationDetailContract {
    interface View extends IView {
        void updateRight(List<RectificationDetailEntity> data);
        void updatePro(int rate);
        void setReCamera(String position);
    }

    interface Model extends IModel {
        Observable<String> bizfilesSubmit(String tokenId , long companyId , long criTwoId ,long parentId);
        Observable<String> bizfilesFileChange(String fileType , long userId ,String fileName ,String removePart);
        Observable<AliGatherOss> getBizfilesTOKEN(String fileType , long companyId , long id , long criTwoId);
        Observable<List<RectificationDetailEntity>> getFileList(String tokenId , long companyId , long id , long criTwoId);
    }
}
