/*
 * Loads point types for a version from CommonService and flattens them into one list of
 * PointTypeSection rows for display. Each PointType group becomes a header row carrying its first
 * letter, followed by one row per child PointTypesBean; convert2Section copies that letter into
 * each child.
 */
package com.example.citymanage.module.standard.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PointType;
import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StandardModel extends BaseModel implements StandardContract.Model {

    @Inject
    public StandardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 拉取点位类型列表
     */
    @Override
    public Observable<List<PointTypeSection>> standardType(String versionId){

        // The request runs on the io scheduler, while both map steps run on the main thread.
        // HttpResultFunc yields the List<PointType> that the next step walks.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .standardType(versionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<PointType>>())
                .map(t->{
                    // For example, group A with two types and group B with one give five rows:
                    // header A, two A rows, header B, one B row.
                    List<PointTypeSection> list = new ArrayList<>();
                    for (PointType pointType : t) {
                        list.add(new PointTypeSection(true, pointType.getFirstLetter()));
                        list.addAll(convert2Section(pointType.getFirstLetter(),pointType.getPointTypes()));
                    }
                    return list;
                });
    }

    private List<PointTypeSection>convert2Section(String letter, List<PointType.PointTypesBean>list){
        List<PointTypeSection> mList = new ArrayList<>();
        for (PointType.PointTypesBean pointTypesBean : list) {
            // Mutates each child in place, setting its first letter before wrapping it in a row.
            pointTypesBean.setFirstLetter(letter);
            mList.add(new PointTypeSection(pointTypesBean));
        }
        return mList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
