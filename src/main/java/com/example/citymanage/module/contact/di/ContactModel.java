/*
 * Fetches contact data through the Retrofit CommonService and reshapes it into MultiItemEntity
 * lists for the contact adapter. getContactTree walks each supervise node recursively with
 * arrangeData, giving children a level and a sub-item list. contactList groups people under a
 * ContactDuty per entry. Network calls subscribe on the io scheduler, and results are observed on
 * the Android main thread.
 */
package com.example.citymanage.module.contact.di;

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
public class ContactModel extends BaseModel implements ContactContract.Model {

    @Inject
    public ContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<MultiItemEntity>> getContactTree(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getContactTree(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<ContactSupervise>>())
                .map(t -> {
                    List<MultiItemEntity> synergies = new ArrayList<>();
                    for (ContactSupervise supervise : t) {
                        // Roots start from parent level 0 and keep their own level; only
                        // descendants are assigned a level here.
                        ContactSupervise contactSupervise = arrangeData(supervise,0);
                        synergies.add(contactSupervise);
                    }
                    return synergies;
                });
    }

    /**
     * Depth-first: each child is given a level, processed in turn, then added to its parent's
     * sub-items, so a node's sub-items are complete before it is returned.
     */
    private ContactSupervise arrangeData(ContactSupervise node, int parentLevel) {
        // A null or empty child list leaves the node unchanged and ends the recursion.
        if (node.getChildren() != null && node.getChildren().size() > 0) {
            for (int i = 0; i < node.getChildren().size(); i++) {
                ContactSupervise contactSupervise = node.getChildren().get(i);
                // Levels grow by 2 per depth: a root's child gets 2 and a grandchild gets 4, which
                // the adapter turns into one and two indent steps.
                int myLevel = parentLevel + 2;
                contactSupervise.setLevel(myLevel);
                node.addSubItem(arrangeData(contactSupervise, myLevel));
            }
        }
        return node;
    }

    @Override
    public Observable<List<MultiItemEntity>> contactList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .contactList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<ContactEntity>>())
                .map(list ->{
                    List<MultiItemEntity> synergies = new ArrayList<>();
                    for (ContactEntity entity : list) {
                        // Each entry becomes one ContactDuty, with its people as sub-items; no
                        // levels are assigned on this path.
                        ContactDuty contactDuty = new ContactDuty(entity.getDuty());
                        contactDuty.setSubItems(entity.getPerson());
                        synergies.add(contactDuty);
                    }
                    return synergies;
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
