/*
 * Fetches point types and subdistricts through the Retrofit CommonService obtained from the
 * repository manager. Both calls run the request on the io scheduler, move results to the Android
 * main thread and unwrap the response with HttpResultFunc before reshaping it. Point types are
 * flattened into a header per letter group followed by one section per type, each tagged with the
 * letter and the requested subdistrict id. Subdistricts with a null or empty name are dropped.
 */
package com.example.citymanage.module.point.di;

import android.text.TextUtils;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PointType;
import com.example.citymanage.app.data.entity.PointTypeSection;
import com.example.citymanage.app.data.entity.SubdistrictBean;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PointTypeModel extends BaseModel implements PointTypeContract.Model {

    @Inject
    public PointTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<PointTypeSection>> pointType(String token, final String subdistrictId, int limit) {
        // observeOn comes before both map steps, so unwrapping and section building run on the
        // main thread.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pointType(token, subdistrictId, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<PointType>>())
                .map(new Function<List<PointType>, List<PointTypeSection>>() {
                    @Override
                    public List<PointTypeSection> apply(List<PointType> pointTypes) {
                        List<PointTypeSection> list = new ArrayList<>();
                        // Groups A holding t1 and B holding t2 and t3 give header A, t1, header B,
                        // t2, t3.
                        for (PointType t : pointTypes) {
                            list.add(new PointTypeSection(true, t.getFirstLetter()));
                            list.addAll(convert2Section(subdistrictId, t.getFirstLetter(), t.getPointTypes()));
                        }
                        return list;
                    }
                });
    }

    @Override
    public Observable<List<SubdistrictBean>> subdistrictList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).subdistrictList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<SubdistrictBean>>())
                .flatMap(new Function<List<SubdistrictBean>, ObservableSource<List<SubdistrictBean>>>() {
                    @Override
                    public ObservableSource<List<SubdistrictBean>> apply(List<SubdistrictBean> subdistrictBeans) {
                        // The list is split into items, filtered, then collected again with
                        // toList. toList emits one list even when every item is removed, so a
                        // response with no named subdistricts yields an empty list rather than no
                        // emission.
                        return Observable.fromIterable(subdistrictBeans)
                                .filter(new Predicate<SubdistrictBean>() {
                                    @Override
                                    public boolean test(SubdistrictBean s) {
                                        // TextUtils.isEmpty treats both a null name and an empty
                                        // one as missing.
                                        return !TextUtils.isEmpty(s.getSubdistrictName());
                                    }
                                })
                                .toList().toObservable();
                    }
                });
    }

    /**
     * Writes the letter and the subdistrict id into each response bean in place, so any later
     * reader of a section can get both from its bean. A null list throws a NullPointerException.
     */
    private List<PointTypeSection> convert2Section(String subdistrictId, String first, List<PointType.PointTypesBean> pointTypesBean) {
        List<PointTypeSection> list = new ArrayList<>();
        for (PointType.PointTypesBean p : pointTypesBean) {
            p.setFirstLetter(first);
            p.setSubdistrictId(subdistrictId);
            list.add(new PointTypeSection(p));
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
