/*
 * Drives a contact picker screen. It loads a contact tree or a duty list from the model and keeps
 * three lists: mList is what is shown, mAllList is a full copy of the last fetch, and mSelectList
 * holds the chosen people. A fetch through getContactList or getContactList2 fills both mList and
 * mAllList. Search text then rebuilds mList from mAllList, so a fetch must finish before search
 * can find anything. Row clicks, select-all and the two dialog callbacks all change mSelectList,
 * reset checked flags, report the new count to the view and then notify the adapter.
 */
package com.example.citymanage.module.supervise.part.di;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactDuty;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.ContactSupervise;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.supervise.adapter.ContactSuperviseAdapter;
import com.example.citymanage.weight.SuperviseContactDialog;
import com.example.citymanage.weight.SuperviseContactDialog2;
import com.example.citymanage.weight.sidebar.Trans2PinYinUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SuperviseContactPresenter extends BasePresenter<SuperviseContactContract.Model, SuperviseContactContract.View> implements TextWatcher, BaseQuickAdapter.OnItemChildClickListener, SuperviseContactDialog.ContactListener, SuperviseContactDialog2.ContactListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ContactSuperviseAdapter mAdapter;
    @Inject
    List<MultiItemEntity> mList;//显示数据
    /**
     * Not injected: it is only replaced after each fetch, so selectAll and the search filter see
     * an empty list until a fetch completes.
     */
    List<MultiItemEntity> mAllList = new ArrayList<>();//总数据
    @Inject
    List<ContactPerson> mSelectList;//选中数据

    @Inject
    public SuperviseContactPresenter(SuperviseContactContract.Model model, SuperviseContactContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Both fetch methods run the same steps: replace mList, redraw check marks from the current
     * selection, report the count, snapshot into mAllList and notify the adapter.
     */
    public void getContactList(String name) {
        mModel.getContactTree(name)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<MultiItemEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<MultiItemEntity> datas) {
                        super.onNext(datas);
                        mList.clear();
                        mList.addAll(datas);
                        // Check marks come from mSelectList, so people added earlier through
                        // setSelectList or a dialog show as checked in the freshly loaded tree.
                        for (MultiItemEntity multiItemEntity : mList) {
                            if (multiItemEntity instanceof ContactSupervise) {
                                updateSelect((ContactSupervise) multiItemEntity);
                            }
                        }
                        mRootView.updateCount(mSelectList.size());
                        if (mAllList == null) {
                            mAllList = new ArrayList<>();
                        }
                        // The snapshot keeps the same entity objects as mList, so search can
                        // rebuild the view from it without a new request.
                        mAllList.clear();
                        mAllList.addAll(mList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Differs from getContactList only in asking the model for getContactDuty with an extra id.
     */
    public void getContactList2(String name, Long id) {
        mModel.getContactDuty(name, id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<MultiItemEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<MultiItemEntity> datas) {
                        super.onNext(datas);
                        mList.clear();
                        mList.addAll(datas);
                        for (MultiItemEntity multiItemEntity : mList) {
                            if (multiItemEntity instanceof ContactSupervise) {
                                updateSelect((ContactSupervise) multiItemEntity);
                            }
                        }
                        mRootView.updateCount(mSelectList.size());
                        if (mAllList == null) {
                            mAllList = new ArrayList<>();
                        }
                        mAllList.clear();
                        mAllList.addAll(mList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The selection is rebuilt from nothing. With isSelect false it ends empty, and with true it
     * ends with every person under every ContactSupervise in mAllList.
     */
    public void selectAll(boolean isSelect) {
        mSelectList.clear();
        for (MultiItemEntity multiItemEntity : mAllList) {
            if (multiItemEntity instanceof ContactSupervise) {
                select((ContactSupervise) multiItemEntity, isSelect, true);
            }
        }
        // This second pass only sets flags on the shown entities (isAll false), so people already
        // added from mAllList are not added a second time.
        for (MultiItemEntity multiItemEntity : mList) {
            if (multiItemEntity instanceof ContactSupervise) {
                select((ContactSupervise) multiItemEntity, isSelect, false);
            }
        }
        mRootView.updateCount(mSelectList.size());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Walks child groups depth first and then this node's own people. A node with null or empty
     * children or people adds nothing at that level.
     */
    private void select(ContactSupervise contactSupervise, boolean isSelect, boolean isAll) {
        if (contactSupervise.getChildren() != null && contactSupervise.getChildren().size() > 0) {
            for (ContactSupervise child : contactSupervise.getChildren()) {
                select(child, isSelect, isAll);
            }
        }
        if (contactSupervise.getPerson() != null && contactSupervise.getPerson().size() > 0) {
            for (ContactPerson person : contactSupervise.getPerson()) {
                person.setChecked(isSelect);
                if (isAll) {
                    if (isSelect) {
                        mSelectList.add(person);
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Rebuilds the shown list from mAllList on every edit and ignores the other two TextWatcher
     * callbacks.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Groups are collapsed before mList is cleared. The adapter is told right away so it does
        // not keep rows for items that were just removed.
        for (int i = 0; i < mList.size(); i++) {
            mAdapter.collapse(i);
        }
        mList.clear();
        mAdapter.notifyDataSetChanged();
        for (MultiItemEntity entity : mAllList) {
            // Any entity whose item type is not 2 is cast to ContactDuty, so mAllList must hold
            // only ContactDuty entries or type-2 items.
            if (entity.getItemType() != 2) {
                ContactDuty duty = (ContactDuty) entity;
                List<ContactPerson> subItems = new ArrayList<>();
                boolean isSuper = false;
                // A person matches when the query appears in their name or in its pinyin form.
                // With an empty query every name contains the empty string, so every duty with at
                // least one person comes back.
                for (ContactPerson contactPerson : duty.getSubItems()) {
                    //拼音+汉字搜索
                    if (Trans2PinYinUtil.trans2PinYin(contactPerson.getName()).contains(editable.toString()) || contactPerson.getName().contains(editable.toString())) {
                        subItems.add(contactPerson);
                        isSuper = true;
                    }
                }
                if (isSuper) {
                    // A new ContactDuty carrying only the duty text and the matching people is
                    // built, so the entity in mAllList keeps its full list of people.
                    ContactDuty contactDuty = new ContactDuty(duty.getDuty());
                    contactDuty.setSubItems(subItems);
                    mList.add(contactDuty);
                }
            }
        }

        // Groups are expanded only for a non-empty query with results, so clearing the text shows
        // all duties collapsed.
        if (mList.size() > 0 && !TextUtils.isEmpty(editable.toString())) {
            mAdapter.expandAll();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each branch returns early, with no count update, when the row is empty or holds the wrong
     * kind of entity. Otherwise the count and the list are refreshed once at the end.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_lb:
                //详情
                if (adapter.getItem(position) == null || adapter.getItem(position) instanceof ContactPerson) {
                    return;
                }
                ContactSupervise item2 = (ContactSupervise) adapter.getItem(position);
                SuperviseContactDialog2 dialog2 = new SuperviseContactDialog2(mAppManager.getCurrentActivity(), item2, this);
                dialog2.show();
                break;
            // The group checkbox flips the duty and gives every person in it the same state.
            // People are added or removed only when their presence in mSelectList differs from
            // that state.
            case R.id.checkbox:
                if (adapter.getItem(position) == null || adapter.getItem(position) instanceof ContactPerson) {
                    return;
                }
                ContactDuty item = (ContactDuty) adapter.getItem(position);
                item.setChecked(!item.isChecked());
                for (ContactPerson person : item.getSubItems()) {
                    person.setChecked(item.isChecked());
                    if (person.isChecked()) {
                        if (!mSelectList.contains(person)) {
                            updateSelect(person, true);
                        }
                    } else {
                        if (mSelectList.contains(person)) {
                            updateSelect(person, false);
                        }
                    }
                }
                break;
            // A person row flips one person. updateSelect(datum, false) removes the entry with the
            // same id, and if no such entry exists it appends the person instead.
            case R.id.ll_view:
                if (adapter.getItem(position) == null || adapter.getItem(position) instanceof ContactDuty) {
                    return;
                }
                ContactPerson datum = (ContactPerson) adapter.getItem(position);
                datum.setChecked(!datum.isChecked());
                if (datum.isChecked() && !mSelectList.contains(datum)) {
                    updateSelect(datum, true);
                } else {
                    updateSelect(datum, false);
                }
                break;
        }
        mRootView.updateCount(mSelectList.size());
        mAdapter.notifyDataSetChanged();
    }

    //更新已勾选项
    private void updateSelect(ContactPerson person, boolean isCheck) {
        for (ContactPerson contactPerson : mSelectList) {
            if (contactPerson.getId() != person.getId()) {
            } else {
                // The loop is left right after the removal, by return or break, so the for-each
                // iterator is never advanced over a changed list.
                mSelectList.remove(contactPerson);
                if (!isCheck) {
                    return;
                } else {
                    break;
                }
            }
        }
        mSelectList.add(person);
    }

    public List<ContactPerson> getSelectList() {
        return mSelectList;
    }

    public void setSelectList(List<ContactPerson> selectList) {
        // Appends without clearing or checking ids, so it should run once before the first fetch
        // marks the tree.
        mSelectList.addAll(selectList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped in onDestroy, so a fetch or click handled after this point would
        // find them null.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    @Override
    public void back(List<ContactPerson> selectList) {
        if (mSelectList.size() == selectList.size()) {
            return;
        }
        mSelectList.clear();
        mSelectList.addAll(selectList);
        for (MultiItemEntity entity : mList) {
            if (entity instanceof ContactSupervise) {
                updateSelect((ContactSupervise) entity);
            }
        }
        mRootView.updateCount(mSelectList.size());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void back2(List<ContactPerson> selectList) {
        // Callback from SuperviseContactDialog2. Each person is removed by equals match and, if
        // checked, added back at the end. People not in selectList keep their current selection
        // state.
        for (ContactPerson person : selectList) {
            if (person.isChecked()) {
                //选中
                if (mSelectList.indexOf(person) != -1) {
                    mSelectList.remove(mSelectList.indexOf(person));
                }
                mSelectList.add(person);
            } else {
                //不选中
                if (mSelectList.indexOf(person) != -1) {
                    mSelectList.remove(mSelectList.indexOf(person));
                }
            }
        }
        for (MultiItemEntity entity : mList) {
            if (entity instanceof ContactSupervise) {
                updateSelect((ContactSupervise) entity);
            }
        }
        mRootView.updateCount(mSelectList.size());
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Recomputes each person's flag from mSelectList by id, going through child groups depth
     * first. Example: with selected ids 5 and 7, person 7 is first set false against 5, then set
     * true on the match and the scan stops. Person 9 ends false.
     */
    private void updateSelect(ContactSupervise item2) {
        if (item2.getChildren() != null && item2.getChildren().size() > 0) {
            for (ContactSupervise child : item2.getChildren()) {
                updateSelect(child);
            }
        }
        if (item2.getPerson() != null && item2.getPerson().size() > 0) {
            for (ContactPerson person : item2.getPerson()) {
                // An empty selection skips the inner loop, so every flag is cleared directly.
                if (mSelectList.size() != 0) {
                    for (ContactPerson contactPerson : mSelectList) {
                        if (contactPerson.getId() == person.getId()) {
                            person.setChecked(true);
                            break;
                        } else {
                            person.setChecked(false);
                        }
                    }
                } else {
                    person.setChecked(false);
                }
            }
        }
    }
}
