/*
 * Drives the progress screen. On create it reads the saved token, then loads the mission list and
 * the time options. Choosing a time loads areas and groups into two selectable lists, and toggling
 * areas narrows the group list to the groups of the selected areas. getSecResult turns the
 * selections into comma-separated filters for a fresh mission request. The filters stay in fields,
 * so every later reload reuses them, pull-to-refresh included. Results go into the injected lists
 * the adapters were built on, and then the adapters are notified.
 */
package com.example.citymanage.module.gjprogress.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EvaluationPresenter extends BasePresenter<EvaluationContract.Model, EvaluationContract.View>
        implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    GJProgressAdapter mAdapter;
    @Inject
    GJAreaAdapter mAreaAdapter;
    @Inject
    GJGroupAdapter mGroupAdapter;
    /**
     * These are the same activity-scoped lists the three adapters were built on: mList backs
     * mAdapter, mList2 backs mAreaAdapter and mList3 backs mGroupAdapter. Change them in place and
     * then notify the matching adapter.
     */
    @Inject
    List<EvaSectionEntity> mList;
    @Inject
    List<AreaGroupEntity.AreasBean> mList2;
    @Inject
    List<AreaGroupEntity.GroupInfoBean.GroupBean> mList3;
    /**
     * getTimeList hands out this same object, so callers see the contents of later getTime calls.
     */
    private List<String> timeList = new ArrayList<>();
    /**
     * Filters for the mission request; an empty string leaves the parameter out of the map.
     * areaIds and groupIds carry a trailing comma that getMissionList strips.
     */
    private String time = "";
    private String areaIds = "";
    private String groupIds = "";
    private String token;
    /**
     * Last area/group response. secAll and area clicks rebuild mList3 from it, so they need a
     * successful getAreaGroup first.
     */
    private AreaGroupEntity mEntity;
    /**
     * Status sent with every mission request until a getMissionList call passes another one.
     */
    private String mStatus = "4";

    @Inject
    public EvaluationPresenter(EvaluationContract.Model model, EvaluationContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The token is read before both requests because each of them sends it.
        token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        getMissionList(token,mStatus,false);
        getTime(token);
    }

    /**
     * Joins the selected ids, each followed by a comma. For example, areas 3 and 7 selected give
     * "3,7,", which getMissionList sends as "3,7"; nothing selected gives "" and drops that
     * filter. The result replaces the stored value rather than adding to it.
     */
    public void getSecResult(){
        String a = "";
        String g = "";
        for(AreaGroupEntity.AreasBean bean1:mList2){
            if(bean1.isSelected()){
                a += bean1.getId() + ",";
            }
        }
        areaIds = a;

        for(AreaGroupEntity.GroupInfoBean.GroupBean bean1:mList3){
            if(bean1.isSelected()){
                g += bean1.getGroupId() + ",";
            }
        }
        groupIds = g;
        getMissionList(token,mStatus,false);
    }

    public void getMissionList(String token,String status,boolean isLoadMore) {
        // The status is stored first, so onRefresh and getSecResult replay it.
        mStatus = status;
        Map<String,Object> map = new HashMap<>();
        if(!time.isEmpty()){
            map.put("time",time);
        }
        if(!areaIds.isEmpty()){
            // Strips the trailing comma that getSecResult always leaves on a non-empty id string.
            map.put("areaIds",areaIds.substring(0,areaIds.length() - 1));
        }
        if(!groupIds.isEmpty()){
            map.put("groupIds",groupIds.substring(0,groupIds.length() - 1));
        }
        map.put("token",token);
        map.put("status",mStatus);
        mModel.getMissionList(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<GJEvaluationEntity>(mAppManager.getTopActivity(),mErrorHandler) {
                    @Override
                    public void onNext(GJEvaluationEntity entity) {
                        super.onNext(entity);
                        mRootView.setTitle(entity);
                        // Load-more keeps the current rows; otherwise the rows are replaced.
                        if (!isLoadMore) {
                            mList.clear();
                        }
                        mRootView.hideLoading();
                        // Flattens the days into one list: a header entry holding the date, then
                        // one entry per task. For example, two days with 2 and 1 tasks give 5
                        // rows.
                        for(GJEvaluationEntity.AllListBean allListBean:entity.getAllList()){
                            mList.add(new EvaSectionEntity(true, allListBean.getDate()));
                            for(TaskEntity bean1:allListBean.getList()){
                                mList.add(new EvaSectionEntity(bean1));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void getTime(String token) {
        mModel.getTime(token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                        // Replaces the list rather than appending, so a repeated call leaves no
                        // duplicates.
                        timeList.clear();
                        timeList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    public List<String> getTimeList(){
        return timeList;
    }

    public void getAreaGroup(String time){
        // The time is stored before the request, so the next mission request filters by it even if
        // this call fails.
        this.time = time;
        mModel.getAreaGroup(token,time)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AreaGroupEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AreaGroupEntity entity) {
                        mEntity = entity;
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                        // The group list becomes the union of all areas' groups; clearSame then
                        // removes duplicates and deselects them all.
                        mList2.clear();
                        mList2.addAll(entity.getAreas());
                        mList3.clear();
                        for(AreaGroupEntity.GroupInfoBean bean:entity.getGroupInfo()){
                            mList3.addAll(bean.getGroup());
                        }
                        clearSame(mList3);
                        mAreaAdapter.notifyDataSetChanged();
                        mGroupAdapter.notifyDataSetChanged();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Returns early when no areas are loaded. A non-empty mList2 also means mEntity is set, which
     * secAll reads.
     */
    public void areaAll(){   //区域全选
        if(mList2.size() == 0){
            return;
        }
        for(AreaGroupEntity.AreasBean bean1:mList2){
            bean1.setSelected(true);
        }
        // Selecting or clearing every area shows every group, as when no area is selected on
        // click.
        secAll();
        mAreaAdapter.notifyDataSetChanged();
    }

    public void areaClear(){
        if(mList2.size() == 0){
            return;
        }
        for(AreaGroupEntity.AreasBean bean1:mList2){
            bean1.setSelected(false);
        }
        secAll();
        mAreaAdapter.notifyDataSetChanged();
    }

    public void groupAll(){
        if(mList3.size() == 0){
            return;
        }
        for(AreaGroupEntity.GroupInfoBean.GroupBean bean1:mList3){
            bean1.setSelected(true);
        }
        mGroupAdapter.notifyDataSetChanged();
    }

    public void groupClear(){
        if(mList3.size() == 0){
            return;
        }
        for(AreaGroupEntity.GroupInfoBean.GroupBean bean1:mList3){
            bean1.setSelected(false);
        }
        mGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Resets mList3 to all groups of the last response, deduplicated and deselected. getAreaGroup
     * must have succeeded first, because mEntity is read here.
     */
    public void secAll(){ //所有工组
        mList3.clear();
        for(AreaGroupEntity.GroupInfoBean bean:mEntity.getGroupInfo()){
            mList3.addAll(bean.getGroup());
        }
        clearSame(mList3);
        mGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so that nothing later reuses them.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh replays the last status and filters and replaces the rows.
        getMissionList(token,mStatus,false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(adapter.getItem(position) == null){
            mRootView.showMessage("数据错误");
            return;
        }
        if(adapter.getItem(position) instanceof AreaGroupEntity.AreasBean){
            // The area is read from mList2 by position, so the area adapter's positions must match
            // mList2's indices.
            AreaGroupEntity.AreasBean areasBean = mList2.get(position);
            areasBean.setSelected(!areasBean.isSelected());

            mList3.clear();
            // count tallies the unselected areas. For example, with 3 areas and only id 5
            // selected, count is 2 and mList3 holds the groups whose areaId is "5".
            int count = 0;
            for(AreaGroupEntity.AreasBean bean1:mList2){
                if(bean1.isSelected()){
                    for(AreaGroupEntity.GroupInfoBean bean2:mEntity.getGroupInfo()){
                        // Area ids are compared as strings against GroupInfoBean.getAreaId().
                        if(bean2.getAreaId().equals(String.valueOf(bean1.getId()))){
                            mList3.addAll(bean2.getGroup());
                        }
                    }
                }else {
                    count++;
                }
            }
            // no area selected: show the groups of all areas
            if(count == mList2.size()){
                for(AreaGroupEntity.GroupInfoBean bean:mEntity.getGroupInfo()){
                    mList3.addAll(bean.getGroup());
                }
            }
            // Rebuilding through clearSame deselects all groups, so toggling an area drops any
            // earlier group choices.
            clearSame(mList3);
            mAreaAdapter.notifyDataSetChanged();
            mGroupAdapter.notifyDataSetChanged();
        }else if(adapter.getItem(position) instanceof AreaGroupEntity.GroupInfoBean.GroupBean){
            AreaGroupEntity.GroupInfoBean.GroupBean groupBean = (AreaGroupEntity.GroupInfoBean.GroupBean) adapter.getItem(position);
            groupBean.setSelected(!groupBean.isSelected());
            mGroupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes duplicates as judged by GroupBean's equals and hashCode; HashSet keeps no fixed
     * order, so the group order can change. The set copies the list before mList3 is cleared,
     * which matters because callers pass mList3 itself. It ends with groupClear, so each rebuild
     * leaves all groups deselected; groupClear does nothing on an empty list.
     */
    private void clearSame(List<AreaGroupEntity.GroupInfoBean.GroupBean> list){
        HashSet<AreaGroupEntity.GroupInfoBean.GroupBean> personSet = new HashSet<>(list);
        mList3.clear();
        mList3.addAll(new ArrayList<>(personSet));
        groupClear();
    }
}
