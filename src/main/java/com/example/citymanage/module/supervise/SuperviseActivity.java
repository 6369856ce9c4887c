/*
 * Shows a paged list of supervision records and their per-status counts, filtered by direction
 * (mType), status tab (mStatus) and an optional date range. Every filter change (a tab click, a
 * preset period from the top popup, a confirmed two-step date pick, or the supervise_evnet event)
 * ends in updateData(false). That call resets the page to 1, requests the list from the endpoint
 * for the current mType, and then calls updateCount to refresh the tab labels. Pull-to-refresh and
 * load-more use the same path, and mList is the data the adapter renders and onItemClick reads.
 */
package com.example.citymanage.module.supervise;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.SubdistrictBean;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.popup.BasePopupFromTop;
import com.example.citymanage.module.supervise.adapter.SuperviseAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.simple.eventbus.Subscriber;

import razerdp.basepopup.BasePopupWindow;

/**
 * 公共监督
 **/
@Route(path = "/PAGE/supervise/main")
public class SuperviseActivity extends MySupportActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener
{
    /**
     * Taken from the AppComponent in setupActivityComponent; it is passed to each list subscriber
     * so request errors go through the shared handler.
     */
    private RxErrorHandler errorHandler;

    /**
     * Also set in setupActivityComponent; it supplies the CommonService Retrofit instance for
     * every request on this screen.
     */
    private IRepositoryManager repositoryManager;

    private SuperviseAdapter mAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.left_line_v)
    View mLeftLineV;

    @BindView(R.id.center_line_v)
    View mCenterLineV;

    @BindView(R.id.right_line_v)
    View mRightLineV;
    @BindView(R.id.pass_line_v)
    View mPassLineV;

    @BindView(R.id.left_tv)
    TextView mLeftTitleTV;

    @BindView(R.id.center_tv)
    TextView mCenterTitleTV;

    @BindView(R.id.right_tv)
    TextView mRightTitleTV;
    @BindView(R.id.pass_tv)
    TextView mPassTitleTV;


    @BindView(R.id.iv_toolbar_arrow)
    ImageView toolbarArrow;

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;

    private BasePopupFromTop mPopupFromTop;

    @BindView(R.id.tv_dwjg)
    TextView mTvDwjg;
    @BindView(R.id.tv_dtjg)
    TextView mTvDtjg;

    /**
     * 0 selects the "发出监管" endpoints and 1 the "接收监管" ones. The adapter is told the same value,
     * and onItemClick maps it to KEY_TYPE 1 or 2.
     */
    private int mType = 0;
    /**
     * Index of the highlighted status tab (0 left, 1 center, 2 right, 3 pass), sent to the list
     * endpoint as "state".
     */
    private int mStatus = 0;
    /**
     * 1-based page number sent with each list request. A refresh resets it to 1 and a load-more
     * adds one.
     */
    private int currentPage = 1;

    /**
     * The list handed to the adapter. onNext clears or appends to this list and then notifies the
     * adapter, and onItemClick indexes it by the clicked position.
     */
    private List<SuperviseEntity.SuperviseBean> mList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager=appComponent.repositoryManager();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager(){
        // Paints the default status tab and fires the first request. The response is delivered on
        // the main thread after this method has returned, so mAdapter is assigned before onNext
        // uses it.
        updateStatus();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new SuperviseAdapter(mList);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Shown whenever mList is empty, for example when a filter returns no rows.
        mAdapter.setEmptyView(R.layout.view_null, mRecyclerView);

        mAdapter.setOnItemClickListener(this);

        mAdapter.setType(mType);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Both pickers allow dates from 20 years ago up to the last millisecond of today, so no
        // future day can be picked. Run on 2024-05-10, that range is 2004-05-10 to 2024-05-10
        // 23:59:59.999.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(Calendar.YEAR, minCalendar.get(Calendar.YEAR) - 20);
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.set(Calendar.HOUR_OF_DAY, 23);
        maxCalendar.set(Calendar.MINUTE, 59);
        maxCalendar.set(Calendar.SECOND, 59);
        maxCalendar.set(Calendar.MILLISECOND, 999);
        // 7: year | month | day
        mStartTimePicker = new TimePicker.Builder(activity, 7,
                (picker, date) -> {
                    // The start date is only held here. Confirming it opens the end picker, and
                    // nothing is applied until that second confirm.
                    pendingStartDate = date;
                    mEndTimePicker.show();
                })
                .setRangDate(minCalendar.getTimeInMillis(), maxCalendar.getTimeInMillis())
                .create();
        // Both pickers open on today the first time they are shown.
        mStartTimePicker.setSelectedDate(System.currentTimeMillis());
        mStartTimePicker.getTopBar().getTitleView().setText("开始日期");

        mEndTimePicker = new TimePicker.Builder(activity, 7,
                (picker, date) -> {
                    // The range is committed only here, so both dates change together. Picking 3
                    // March and then 9 March sets startDate and endDate, updates both labels and
                    // reloads page 1 with that range.
                    startDate = pendingStartDate;
                    endDate = date;
                    tvStart.setText(TimeUtils.date2String(startDate,"yyyy年MM月dd日"));
                    tvEnd.setText(TimeUtils.date2String(endDate,"yyyy年MM月dd日"));
                    updateData(false);
                })
                .setRangDate(minCalendar.getTimeInMillis(), maxCalendar.getTimeInMillis())
                .create();
        mEndTimePicker.setOnPickerChooseListener(new BasePicker.OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                return true;
            }

            @Override
            public void onCancel() {
                // Cancelling the end picker drops the start date already chosen, so a half-picked
                // range is never sent and the previous range stays in effect.
                pendingStartDate=null;
            }
        });
        // Defaults the end picker to today and gives it its own title so the two dialogs can be
        // told apart.
        mEndTimePicker.setSelectedDate(System.currentTimeMillis());
        mEndTimePicker.getTopBar().getTitleView().setText("结束日期");

        // Both builders skip work when the animation already exists, so they create each one once.
        buildShowArrowAnima();
        buildDismissArrowAnima();
        // Preset periods always end now and start at the beginning of the chosen period. Example
        // for Thursday 14 Aug: id 1 gives Monday 11 Aug, 2 gives 1 Aug, 3 gives 1 Jul, 4 gives 1
        // Jul, 5 gives 1 Jan, and 0 keeps today. The time of day is not reset, but only yyyy-MM-dd
        // is sent.
        mPopupFromTop = new BasePopupFromTop(activity, subdistrictBean -> {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so 0 to 2 is the first quarter. August is 7, which
            // falls in the 6 to 8 branch and moves the start to July (6).
            int month = calendar.get(Calendar.MONTH);

            switch (subdistrictBean.getSubdistrictId()){
                case "0":
                    break;
                case "1":
                    calendar.setFirstDayOfWeek(Calendar.MONDAY);
                    calendar.set(Calendar.DAY_OF_WEEK,Calendar.MONDAY);
                    break;
                case "2":
                    calendar.set(Calendar.DATE,1);
                    break;
                case "3":
                    if (month < 3) {
                        calendar.set(Calendar.MONTH, 0);
                    }else if (month < 6) {
                        calendar.set(Calendar.MONTH, 3);
                    }else if (month < 9) {
                        calendar.set(Calendar.MONTH, 6);
                    }else {
                        calendar.set(Calendar.MONTH, 9);
                    }
                    calendar.set(Calendar.DATE,1);
                    break;
                case "4":

                    if (month < 6) {
                        calendar.set(Calendar.MONTH, 0);
                    } else {
                        calendar.set(Calendar.MONTH, 6);
                    }
                    calendar.set(Calendar.DATE,1);
                    break;
                case "5":
                    calendar.set(Calendar.MONTH, 0);
                    calendar.set(Calendar.DATE,1);
                    break;
            }

            startDate=calendar.getTime();
            endDate=new Date();

            tvStart.setText(TimeUtils.date2String(startDate,"yyyy年MM月dd日"));
            tvEnd.setText(TimeUtils.date2String(endDate,"yyyy年MM月dd日"));

            updateData(false);
        });
        // The popup can close by tapping outside or by choosing an item, so the arrow is rotated
        // back in onBeforeDismiss rather than at each call site.
        mPopupFromTop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public boolean onBeforeDismiss() {
                startDismissArrowAnima();
                return super.onBeforeDismiss();
            }
        });

        // The ids here are the keys the popup callback switches on. Changing an id without
        // changing the matching case leaves the range at today.
        List<SubdistrictBean> list = new ArrayList<>();
        list.add(new SubdistrictBean("0","本日",true));
        list.add(new SubdistrictBean("1","本周",true));
        list.add(new SubdistrictBean("2","本月",true));
        list.add(new SubdistrictBean("3","本季度",true));
        list.add(new SubdistrictBean("4","半年",true));
        list.add(new SubdistrictBean("5","一年",false));
        mPopupFromTop.setData(false,list);
    }

    /**
     * Each status tab, each direction tab and the time controls ends in a reload. The navigation
     * entries only open other pages.
     */
    @OnClick({R.id.tv_dwjg,R.id.tv_dtjg,R.id.left_ll,R.id.center_ll,R.id.right_ll,R.id.pass_ll,R.id.standard_search,
            R.id.supervise_new,R.id.supervise_map,R.id.toolbar_left,R.id.time_layout,R.id.time_filter_layout})
    public void doClick(View v)
    {
        switch (v.getId())
        {
            case R.id.toolbar_left:
                finish();
                break;

            // updateStatus both restyles the tabs and reloads, so setting mStatus first is
            // required.
            case R.id.left_ll:
                mStatus = 0;
                updateStatus();
                break;

            case R.id.center_ll:
                mStatus = 1;
                updateStatus();
                break;

            case R.id.right_ll:
                mStatus = 2;
                updateStatus();
                break;

            case R.id.pass_ll:
                mStatus = 3;
                updateStatus();
                break;

            case R.id.tv_dtjg:
                // Tapping the direction that is already active returns at once, which avoids a
                // needless reload.
                if (mType==1)
                    return;

                mType=1;
                // The adapter's type is changed before the reload, so rows are bound with the new
                // mode when the data arrives.
                mAdapter.setType(mType);

                updateTitle(true);
                break;

            case R.id.tv_dwjg:
                if (mType==0)
                    return;

                mType=0;
                mAdapter.setType(mType);

                updateTitle(true);
                break;

            case R.id.supervise_new:
                ARouter.getInstance().build("/PAGE/supervise/new").navigation();
                break;

            case R.id.standard_search:
                // Opens the search page, passing 1 as KEY_TYPE.
                ARouter.getInstance().build("/PAGE/search")
                        .withInt("KEY_TYPE",1)
                        .navigation();
                break;

            case R.id.supervise_map:
                ARouter.getInstance().build("/PAGE/supervise/map/main").navigation();
                break;
            case R.id.time_filter_layout:
                // The arrow only rotates open when the popup is not already showing, so a repeated
                // tap does not restart the 0 to 180 turn.
                if (!mPopupFromTop.isShowing())
                    startShowArrowAnima();
                mPopupFromTop.showPopupWindow(v);
                break;
            case R.id.time_layout:
                // A new manual range always starts empty; the old range stays in use until both
                // new dates are confirmed.
                this.pendingStartDate=null;
                mStartTimePicker.show();
                break;
        }
    }

    /**
     * Swaps the highlight between the two direction labels. needUpdate is false when the caller
     * reloads by another route, which avoids a duplicate request.
     */
    private void updateTitle(boolean needUpdate) {
        if (mType == 0) {
            mTvDwjg.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ffffff_corner_17_5));
            mTvDtjg.setBackground(null);
            mTvDwjg.setTextColor(Color.parseColor("#2B83FA"));
            mTvDtjg.setTextColor(Color.parseColor("#333333"));
        } else {
            mTvDwjg.setBackground(null);
            mTvDtjg.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ffffff_corner_17_5));
            mTvDwjg.setTextColor(Color.parseColor("#333333"));
            mTvDtjg.setTextColor(Color.parseColor("#2B83FA"));
        }

        if (needUpdate)
            updateData(false);
    }

    /**
     * Highlights exactly one of the four status tabs for mStatus 0 to 3, then reloads. For any
     * other value the styling is left alone, but the reload still runs.
     */
    private void updateStatus(){
        switch (mStatus){
            case 0:
                mLeftTitleTV.setTextColor(Color.parseColor("#2B83FA"));
                mCenterTitleTV.setTextColor(Color.parseColor("#666666"));
                mRightTitleTV.setTextColor(Color.parseColor("#666666"));
                mPassTitleTV.setTextColor(Color.parseColor("#666666"));
                mLeftLineV.setVisibility(View.VISIBLE);
                mCenterLineV.setVisibility(View.INVISIBLE);
                mRightLineV.setVisibility(View.INVISIBLE);
                mPassLineV.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mLeftTitleTV.setTextColor(Color.parseColor("#666666"));
                mCenterTitleTV.setTextColor(Color.parseColor("#2B83FA"));
                mRightTitleTV.setTextColor(Color.parseColor("#666666"));
                mPassTitleTV.setTextColor(Color.parseColor("#666666"));
                mLeftLineV.setVisibility(View.INVISIBLE);
                mCenterLineV.setVisibility(View.VISIBLE);
                mRightLineV.setVisibility(View.INVISIBLE);
                mPassLineV.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mLeftTitleTV.setTextColor(Color.parseColor("#666666"));
                mCenterTitleTV.setTextColor(Color.parseColor("#666666"));
                mRightTitleTV.setTextColor(Color.parseColor("#2B83FA"));
                mPassTitleTV.setTextColor(Color.parseColor("#666666"));
                mLeftLineV.setVisibility(View.INVISIBLE);
                mCenterLineV.setVisibility(View.INVISIBLE);
                mRightLineV.setVisibility(View.VISIBLE);
                mPassLineV.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mLeftTitleTV.setTextColor(Color.parseColor("#666666"));
                mCenterTitleTV.setTextColor(Color.parseColor("#666666"));
                mRightTitleTV.setTextColor(Color.parseColor("#666666"));
                mPassTitleTV.setTextColor(Color.parseColor("#2B83FA"));
                mLeftLineV.setVisibility(View.INVISIBLE);
                mCenterLineV.setVisibility(View.INVISIBLE);
                mRightLineV.setVisibility(View.INVISIBLE);
                mPassLineV.setVisibility(View.VISIBLE);
                break;
        }

        updateData(false);
    }

    /**
     * Load-more moves to the next page before building the request, and a failed load-more steps
     * back. For example, page 3 goes to 4, and on error returns to 3 so the next attempt asks for
     * 4 again.
     */
    private void updateData(boolean isLoadMore) {
        if (isLoadMore){
            currentPage++;
        }else{
            currentPage=1;
        }

        // The token is read from shared preferences on every request. The date pair is added only
        // when both dates are set, so before any range is chosen the list is unfiltered by time.
        Map<String,Object> map = new HashMap<>();
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        map.put("page",currentPage);
        map.put("state",mStatus);
        if(startDate!=null&&endDate!=null){
            map.put("startTime",TimeUtils.date2String(startDate,"yyyy-MM-dd"));
            map.put("endTime",TimeUtils.date2String(endDate,"yyyy-MM-dd"));
        }

        // The two branches differ only in the endpoint called. The request params and the response
        // handling are the same.
        if(mType==0){
            repositoryManager.obtainRetrofitService(CommonService.class)
                    .superviseStateSendList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<>())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new ErrorHandleSubscriber<SuperviseEntity>(errorHandler) {

                        @Override
                        public void onNext(@NonNull SuperviseEntity s) {
                            // A refresh replaces the rows and a load-more appends to them.
                            // Appending relies on page N+1 following the rows already shown.
                            if (!isLoadMore)
                                mList.clear();

                            mList.addAll(s.getSupervise());
                            mAdapter.notifyDataSetChanged();

                            // Both finish calls are made because the same handler serves
                            // pull-to-refresh, load-more and plain filter reloads.
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);

                            // Only a load-more advanced the page, so only a load-more is rolled
                            // back.
                            if (isLoadMore)
                                currentPage--;
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    });
        }else if(mType==1){
            repositoryManager.obtainRetrofitService(CommonService.class)
                    .superviseStateList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<>())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new ErrorHandleSubscriber<SuperviseEntity>(errorHandler) {

                        @Override
                        public void onNext(@NonNull SuperviseEntity s) {
                            if (!isLoadMore)
                                mList.clear();

                            mList.addAll(s.getSupervise());
                            mAdapter.notifyDataSetChanged();

                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);

                            if (isLoadMore)
                                currentPage--;
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    });
        }

        // Counts are requested alongside the list, without waiting for it, on every reload
        // including load-more.
        updateCount();
    }

    /**
     * Fetches counts for the current direction and date range, with no page or state params, and
     * writes them into all six labels. Unlike the list requests, onError here does not call super,
     * so a failure skips errorHandler, only prints the stack trace, and leaves the previous
     * numbers showing.
     */
    private void updateCount(){
        Map<String,Object> map = new HashMap<>();
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        if(startDate!=null&&endDate!=null) {
            map.put("startTime", TimeUtils.date2String(startDate, "yyyy-MM-dd"));
            map.put("endTime", TimeUtils.date2String(endDate, "yyyy-MM-dd"));
        }
        if(mType==0){
            repositoryManager.obtainRetrofitService(CommonService.class)
                    .superviseSendList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<>())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new ErrorHandleSubscriber<SuperviseEntity>(errorHandler) {

                        @Override
                        public void onNext(@NonNull SuperviseEntity s) {
                            mTvDwjg.setText("发出监管("+s.getSend()+")");
                            mTvDtjg.setText("接收监管("+s.getReceive()+")");
                            mLeftTitleTV.setText("未整改("+s.getNotPass()+")");
                            mCenterTitleTV.setText("整改中("+s.getDoing()+")");
                            mRightTitleTV.setText("已整改("+s.getPass()+")");
                            mPassTitleTV.setText("初审通过("+s.getChuPass()+")");
                        }

                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                        }
                    });
        }else if(mType==1){
            // Uses the same label mapping as the other branch. Only the endpoint differs by mType.
            repositoryManager.obtainRetrofitService(CommonService.class)
                    .superviseList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<>())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new ErrorHandleSubscriber<SuperviseEntity>(errorHandler) {

                        @Override
                        public void onNext(@NonNull SuperviseEntity s) {
                            mTvDwjg.setText("发出监管("+s.getSend()+")");
                            mTvDtjg.setText("接收监管("+s.getReceive()+")");
                            mLeftTitleTV.setText("未整改("+s.getNotPass()+")");
                            mCenterTitleTV.setText("整改中("+s.getDoing()+")");
                            mRightTitleTV.setText("已整改("+s.getPass()+")");
                            mPassTitleTV.setText("初审通过("+s.getChuPass()+")");
                        }

                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page using the current filters.
        updateData(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 1 with the current filters and date range.
        updateData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is read from mList at the adapter position. KEY_TYPE is 1 for mType 0
        // and 2 for mType 1, and the row's canCheck, supId and supType go to the detail page.
        ARouter.getInstance().build("/PAGE/supervise/detail")
                .withInt("KEY_TYPE",mType==0?1:2)
                .withInt("KEY_ATTACH",mList.get(position).getCanCheck())
                .withLong("KEY_ID",mList.get(position).getSupId())
                .withString("KEY_KEY_SUB_TYPE",mList.get(position).getSupType())
                .navigation();
    }

    /**
     * Resets to the first direction and the first status tab. updateTitle is passed false because
     * updateStatus reloads, so one request is made instead of two.
     */
    @Subscriber(tag = "supervise_evnet")
    public void event(String type){
        mType=0;
        mStatus=0;
        mAdapter.setType(mType);

        updateTitle(false);

        updateStatus();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervise;
    }

    /**
     * Both pickers are created in initViewPager. The start picker's confirm callback shows
     * mEndTimePicker.
     */
    private TimePicker mStartTimePicker;
    private TimePicker mEndTimePicker;


    /**
     * The applied range. Both stay null until a preset or a full manual pick sets them, and
     * updateData and updateCount send dates only when both are non-null.
     */
    private Date startDate;
    private Date endDate;
    /**
     * The start date from the first picker, waiting for the end picker to confirm. It is cleared
     * when a manual pick begins and when the end picker is cancelled.
     */
    private Date pendingStartDate;

    private RotateAnimation showArrowAnima;
    private RotateAnimation dismissArrowAnima;

    /**
     * Turns the arrow from 0 to 180 degrees around its center over 450 ms. setFillAfter keeps it
     * at 180 until the dismiss animation starts.
     */
    private void buildShowArrowAnima() {
        if (showArrowAnima != null) return;
        showArrowAnima = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        showArrowAnima.setDuration(450);
        showArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        showArrowAnima.setFillAfter(true);
    }

    /**
     * The reverse of the show animation, from 180 back to 0, with the same pivot, timing and fill,
     * so the arrow ends where it started.
     */
    private void buildDismissArrowAnima() {
        if (dismissArrowAnima != null) return;
        dismissArrowAnima = new RotateAnimation(180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        dismissArrowAnima.setDuration(450);
        dismissArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissArrowAnima.setFillAfter(true);
    }

    private void startShowArrowAnima() {
        // toolbarArrow is bound by ButterKnife, so it is guarded against null. clearAnimation
        // first stops any turn in progress before the new one starts.
        if (toolbarArrow == null) return;
        toolbarArrow.clearAnimation();
        toolbarArrow.startAnimation(showArrowAnima);
    }

    private void startDismissArrowAnima() {
        // Uses the same guard and reset as the show case. This runs from the popup's
        // onBeforeDismiss.
        if (toolbarArrow == null) return;
        toolbarArrow.clearAnimation();
        toolbarArrow.startAnimation(dismissArrowAnima);
    }
}
