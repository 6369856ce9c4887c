package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Evidence files of one rectification stage, on the rectification server: the file list, the
 * upload credentials, binding an uploaded file and submitting the stage. The arguments go to the
 * service in the order given (token, type, point, sub-item).
 */
@ActivityScope
public class RectificationDetailModel extends BaseModel implements RectificationDetailContract.Model {

    /**
     * Activity-scoped, so each activity component gets one model and one repository manager.
     */
    @Inject
    public RectificationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map runs after observeOn, so HttpResultFunc handles the response on the main thread.
     */
    @Override
    public Observable<String> bizfilesSubmit(String tokenId, long companyId, long criTwoId, long parentId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .bizfilesSubmit(tokenId, companyId, criTwoId, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * The arguments go in the order (file type, user, file name, remove part), not the token-first
     * order of the other calls.
     */
    @Override
    public Observable<String> bizfilesFileChange(String fileType, long userId, String fileName, String removePart) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .bizfilesFileChange(fileType, userId, fileName, removePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    /**
     * No observeOn here: the presenter only keeps the credentials, so the result stays on the io
     * thread.
     */
    @Override
    public Observable<AliGatherOss> getBizfilesTOKEN(String fileType, long companyId, long id, long criTwoId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getBizfilesTOKEN(fileType, companyId, id, criTwoId)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>());
    }

    /**
     * Same thread order as the submit call: requested on io, then mapped and delivered on the main
     * thread.
     */
    @Override
    public Observable<List<RectificationDetailEntity>> getFileList(String tokenId, long companyId, long id, long criTwoId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getFileList(tokenId, companyId, id, criTwoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }
}
