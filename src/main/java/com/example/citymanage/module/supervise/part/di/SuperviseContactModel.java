/*
 * Loads contacts over Retrofit through CommonService and reshapes each response into
 * MultiItemEntity rows for the expandable adapter. Every request subscribes on the io scheduler,
 * switches to the main thread, unwraps the result with HttpResultFunc and then converts it. Tree
 * and point responses are ContactSupervise nodes, and arrangeData nests their children
 * recursively. The grouped list turns each ContactEntity into a ContactDuty header holding its
 * persons.
 */
package com.example.citymanage.module.supervise.part.di;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.ContactDuty;
import com.example.citymanage.app.data.entity.ContactEntity;
import com.example.citymanage.app.data.entity.ContactSupervise;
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
public class SuperviseContactModel extends BaseModel implements SuperviseContactContract.Model {

    @Inject
    public SuperviseContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<List<MultiItemEntity>> getContactTree(String key) {
        // The service is obtained from the repository manager on every call.
        CommonService service = mRepositoryManager.obtainRetrofitService(CommonService.class);
        return service.getContactTree(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(dataList -> {
                    List<MultiItemEntity> list = new ArrayList<>();
                    // Only top-level nodes become rows in the result; their descendants are
                    // attached as sub-items instead.
                    for(ContactSupervise data:dataList){
                        list.add(arrangeData(data,0));
                    }
                    return list;
                });
    }

    @Override
    public Observable<List<MultiItemEntity>> getContactDuty(String token, Long pointId) {
        CommonService service = mRepositoryManager.obtainRetrofitService(CommonService.class);
        return service.getContactDuty(token, pointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(dataList -> {
                    List<MultiItemEntity> list = new ArrayList<>();
                    for(ContactSupervise data:dataList){
                        list.add(arrangeData(data,0));
                    }
                    return list;
                });
    }

    /**
     * Attaches each child as a sub-item of its parent, depth first, and gives each child a level
     * two higher than the level passed in. Starting from 0, children get level 2 and grandchildren
     * get 4, while the root keeps whatever level it already had. Null or empty children end the
     * recursion and return the node unchanged.
     */
    private ContactSupervise arrangeData(ContactSupervise data,int level){
        if(data.getChildren() != null && data.getChildren().size()>0){
            for(ContactSupervise item:data.getChildren()){
                item.setLevel(level+2);
                // The child's own subtree is built before the child is added, so the parent
                // receives a fully nested item.
                data.addSubItem(arrangeData(item,level+2));
            }
        }
        return data;
    }

    @Override
    public Observable<List<MultiItemEntity>> contactList(String token) {
        CommonService service = mRepositoryManager.obtainRetrofitService(CommonService.class);
        return service.contactList(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(dataList -> {
                    List<MultiItemEntity> list = new ArrayList<>();
                    for(ContactEntity data:dataList){
                        // Each entity becomes one ContactDuty header with its persons as
                        // sub-items. For example, an entity with two persons yields one row that
                        // expands to two.
                        ContactDuty duty = new ContactDuty(data.getDuty());
                        duty.setSubItems(data.getPerson());
                        list.add(duty);
                    }
                    return list;
                });
    }
}
