/*
 * Fetches the rectification quota details for a point and control pair, then reshapes them into
 * the entries of an expandable list. The request runs on the IO scheduler and results are
 * delivered on the Android main thread. Only the top-level details become list entries, and their
 * children hang beneath them as sub-items.
 */
package com.example.citymanage.module.rectification.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.RectificationQuotaDetail;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RectificationModel extends BaseModel implements RectificationContract.Model {

    @Inject
    public RectificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<MultiItemEntity>> criList(String token, long pointId, long controlId) {
        // HttpResultFunc converts the wrapped server response into the bare list before the
        // reshaping step.
        Observable<List<RectificationQuotaDetail>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).getControlDetail(token, pointId, controlId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
        // For example, two parents holding 3 and 2 children give a result of size 2, because
        // children are not added as separate entries.
        return observable.map((Function<List<RectificationQuotaDetail>, List<MultiItemEntity>>) rectificationQuotaDetails -> {
            List<MultiItemEntity> multiItemEntities = new ArrayList<>();
            for (RectificationQuotaDetail re : rectificationQuotaDetails) {
                for (RectificationQuotaDetail.CriTwo criTwo : re.getCriTwoList()) {
                    // Every child receives its parent's camera choice and has its point id set to
                    // controlId.
                    criTwo.setChooseCamera(re.getChooseCamera());
                    criTwo.setPointId(controlId);
                }
                // The children are attached as sub-items so the expandable adapter can show them
                // under their parent.
                re.setSubItems(re.getCriTwoList());
                multiItemEntities.add(re);
            }
            return multiItemEntities;
        });
    }
}
