/*
 * Runs the new-supervision edit screen. On start it reads the stored login token, asks the model
 * for a supervision id, and then fetches two OSS upload credentials: one for pictures (fileType
 * 1), then one for videos (fileType 2). The id and credentials are kept in fields that the later
 * upload and submit calls read, so an upload only shows a message until its matching credential
 * has arrived. Uploads turn each uploaded file into a PostFileBean (type 1 picture, 2 video) and
 * hand the list to the view. A submit puts the id into the caller's map, posts it, then calls
 * forward, which closes the screen and routes to the supervise main page.
 */
package com.example.citymanage.module.supervise.di;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.TimeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jaaksi.pickerview.picker.MixedTimePicker;
import org.jaaksi.pickerview.util.DateUtil;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

/**
 * Scoped per activity. It also acts as the item-click listener for a contact list adapter, so the
 * view can register the presenter directly.
 */
@ActivityScope
public class SuperviseEditPresenter extends BasePresenter<SuperviseEditContract.Model, SuperviseEditContract.View> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Set by the members injector after the constructor returns, so this field and mAppManager are
     * still null inside the constructor; onDestroy clears both.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    /**
     * Null until initTimePicker runs; showTimePicker checks for this and shows a message instead
     * of failing.
     */
    private MixedTimePicker mTimePicker;
    /**
     * Supervision id from supervisePre. A value of 0 means it has not arrived yet, and both submit
     * methods then fetch an id themselves before posting.
     */
    private int monitorId;
    /**
     * Login token read on each start; getToken sends it with both credential requests.
     */
    private String token;
    /**
     * Picture credential response. Its file path is the upload prefix for pictures, and while it
     * is null uploadPic and uploadBoth stop early.
     */
    private AliGatherOss pictureOss;
    /**
     * Built from the STS key id, secret and token of the picture response, and used for both
     * picture and video uploads; cancelTask tolerates it being null.
     */
    private OssService ossService;
    /**
     * Token part of the picture response; its bucket is the target for every upload, pictures and
     * videos alike.
     */
    private AliGatherOss.OssTokenBean ossToken;
    /**
     * Video credential response; only its file path is read, as the prefix for video uploads.
     */
    private AliGatherOss videoOss;


    @Inject
    public SuperviseEditPresenter(SuperviseEditContract.Model model, SuperviseEditContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Runs on every ON_START of the observed lifecycle, not just the first one, so returning to
     * the screen repeats the whole token, id and credential chain.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        // Reads the token through the current top activity as context, which means an activity
        // must be on top when this runs.
        token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        supervisePre(token);
    }

    /**
     * Stores the id and only then requests the credentials, because getToken sends monitorId as
     * bizId. An error goes to the error handler, and then monitorId keeps its old value and no
     * credentials are requested.
     */
    public void supervisePre(String token) {
        mModel.supervisePre(token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
                    @Override
                    public void onNext(Integer integer) {
                        monitorId = integer;
                        getToken();
                    }
                });
    }

    //获取阿里token
    public void getToken() {
        // One map serves both credential requests; the second one only overwrites fileType, so
        // token, bizId and bizType 2 carry over unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("bizId", monitorId);
        map.put("bizType", 2);
        //图片
        map.put("fileType", 1);
        // The video request starts only after the picture response has been stored. So if videoOss
        // is set, pictureOss and ossService are set too; if the picture request fails, no video
        // request is made.
        mModel.getOtherToken(map).flatMap((Function<AliGatherOss, ObservableSource<AliGatherOss>>) pictureOss -> {
            this.pictureOss = pictureOss;
            ossToken = pictureOss.getOssToken();
            ossService = new OssService(mAppManager.getTopActivity(), new OSSStsTokenCredentialProvider(ossToken.getKeyId(), ossToken.getKeySecret(), ossToken.getToken()));
            //视频
            map.put("fileType", 2);
            return mModel.getOtherToken(map);
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {

                    @Override
                    public void onNext(AliGatherOss ossTokenBean) {
                        videoOss = ossTokenBean;
                    }
                });
    }

    /**
     * Returns the PowerEntity that SPUtils reads, using the top activity as context.
     */
    public PowerEntity getPowerEn() {
        return SPUtils.getObject(mAppManager.getTopActivity(), PowerEntity.class);
    }

    /**
     * The upload callback receives a map from uploaded key to name and a list of failed paths.
     * Only a run with zero failures reaches the view, as one type 1 PostFileBean per map entry.
     * Any failure shows the retry message and sends nothing, and loading is hidden in both cases.
     */
    public void uploadPic(List<String> pictureData) {
        if (pictureOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        ossService.uploadData(pictureData, ossToken.getBucket(), pictureOss.getFilePath(), (map, failPath) -> {
            mRootView.hideLoading();
            //完成
            if (failPath.size() == 0) {
                List<PostFileBean> pictureFile = new ArrayList<>();
                for (String key : map.keySet()) {
                    PostFileBean file = new PostFileBean();
                    file.setKey(key);
                    file.setName(map.get(key));
                    file.setType(1);
                    pictureFile.add(file);
                }
                mRootView.send(pictureFile);
            } else {
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    /**
     * Same flow as uploadPic, but it uses the video file path and marks each bean with type 2; the
     * bucket still comes from ossToken.
     */
    public void uploadVid(List<String> videoData) {
        if (videoOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        ossService.uploadData(videoData, ossToken.getBucket(), videoOss.getFilePath(), (map, failPath) -> {
            mRootView.hideLoading();
            if (failPath.size() == 0) {
                List<PostFileBean> videoFile = new ArrayList<>();
                for (String key : map.keySet()) {
                    PostFileBean file = new PostFileBean();
                    file.setKey(key);
                    file.setName(map.get(key));
                    file.setType(2);
                    videoFile.add(file);
                }
                mRootView.send(videoFile);
            } else {
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    /**
     * The video upload starts only from the picture callback, and only when pictures had no
     * failures. For example, 2 pictures and 1 video that all succeed give one send with 3 beans,
     * pictures first. Loading is hidden exactly once on each path: after the video step, or when
     * the picture step fails.
     */
    public void uploadBoth(List<String> pictureData, List<String> videoData) {
        if (pictureOss == null || videoOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        // A single list shared by both callbacks, so the view receives pictures and videos
        // together in one send.
        List<PostFileBean> file = new ArrayList<>();
        ossService.uploadData(pictureData, ossToken.getBucket(), pictureOss.getFilePath(), (map, failPath) -> {
            if (failPath.size() == 0) {
                for (String key : map.keySet()) {
                    PostFileBean l = new PostFileBean();
                    l.setKey(key);
                    l.setName(map.get(key));
                    l.setType(1);
                    file.add(l);
                }
                ossService.uploadData(videoData, ossToken.getBucket(), videoOss.getFilePath(), (map1, failPath1) -> {
                    mRootView.hideLoading();
                    if (failPath1.size() == 0) {
                        for (String key : map1.keySet()) {
                            PostFileBean l = new PostFileBean();
                            l.setKey(key);
                            l.setName(map1.get(key));
                            l.setType(2);
                            file.add(l);
                        }
                        mRootView.send(file);
                    } else {
                        mRootView.showMessage("出现上传错误，请重试");
                    }
                });
            } else {
                // The video step never runs on this path, so loading has to be hidden here.
                mRootView.hideLoading();
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    //取消任务
    public void cancelTask() {
        // Does nothing if the credentials never arrived, since ossService is then still null.
        if (ossService != null) ossService.cancleTasks();
    }

    //提交
    public void submitSend(Map<String, Object> map) {
        // This writes supId into the caller's own map. With a known id the request is posted
        // directly. Otherwise a fresh id is fetched and the post is chained after it; that fresh
        // id is put only into the map, not into monitorId, so a later submit fetches again. On
        // success, forward runs.
        if (monitorId != 0) {
            map.put("supId", monitorId);
            mModel.submitSend(map)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            forward();
                        }
                    });
        } else {
            // Re-reads the token from preferences rather than using the field, then submits with
            // whatever id the server returns.
            mModel.supervisePre(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"))
                    .flatMap((Function<Integer, ObservableSource<Boolean>>) integer -> {
                        map.put("supId", integer);
                        return mModel.submitSend(map);
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            forward();
                        }
                    });
        }
    }

    //提交   单点
    public void submitSpotSend(Map<String, Object> map) {
        // Same two branches as submitSend, posting through submitSpotSend instead.
        if (monitorId != 0) {
            map.put("supId", monitorId);
            mModel.submitSpotSend(map)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            forward();
                        }
                    });
        } else {
            mModel.supervisePre(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"))
                    .flatMap((Function<Integer, ObservableSource<Boolean>>) integer -> {
                        map.put("supId", integer);
                        return mModel.submitSpotSend(map);
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            forward();
                        }
                    });
        }
    }

    /**
     * Sends the stored token together with the view's getSupId, not monitorId. Only on success
     * does it show the sent message, finish the view and route to the supervise main page.
     */
    private void forward() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"));
        map.put("superviseId", mRootView.getSupId());
        mModel.superviseForward(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.showMessage("发送成功");
                        mRootView.killMyself();
                        ARouter.getInstance().build("/PAGE/supervise/main").navigation();
                    }
                });

    }

    /**
     * Must be called before showTimePicker. It builds a picker of type 3 with 15-minute steps,
     * from the current time up to a fixed end time, with the end itself excluded.
     */
    public void initTimePicker(MixedTimePicker.OnTimeSelectListener onTimeSelectListener) {
        mTimePicker = new MixedTimePicker.Builder(mAppManager.getTopActivity(), 3, onTimeSelectListener)
                .setContainsEndDate(false)//设置是否包含结束时间
                .setTimeMinuteOffset(15)//设置时间分钟为15分钟的整数倍。
                //设置可选时间范围
                .setRangDate(System.currentTimeMillis(), 2556028800000L)
                .setInterceptor(centerDecoration -> {
                    // A new decoration is made on each intercept call, drawing the selection lines
                    // and coloring the centre and outer text.
                    DefaultCenterDecoration lineDecoration = new DefaultCenterDecoration(mAppManager.getTopActivity());
                    lineDecoration.setLineWidth(0.5f);
                    lineDecoration.setLineColor(Color.parseColor("#3397FA"));
                    centerDecoration.setCenterDecoration(lineDecoration);
                    centerDecoration.setColor(Color.parseColor("#3397FA"), Color.parseColor("#666666"));
                })
                .setFormatter(new MixedTimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(MixedTimePicker picker, int unit, Date date, int value) {
                        // Only unit 1 labels are replaced. A date whose day offset from now is 0
                        // shows the today label; any other date shows month, day and weekday. All
                        // other units use the default formatting.
                        if (unit == 1) {
                            long day = DateUtil.getDayOffset(date.getTime(), System.currentTimeMillis());
                            if (day == 0) {
                                return "今天";
                            } else {
                                return TimeUtils.date2String(date, "MM月dd日      E");
                            }
                        }
                        return super.format(picker, unit, date, value);
                    }
                })
                .create();
    }

    /**
     * Selects the given millisecond time before showing the picker; the picker clamps it to its
     * range.
     */
    public void showTimePicker(long defaultTime) {
        if (mTimePicker == null) {
            mRootView.showMessage("时间选择器尚未初始化");
            return;
        }
        mTimePicker.setSelectedDate(defaultTime);
        mTimePicker.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the contact detail route with the contact id under KEY_ID. A null item or any item
        // that is not a ContactPerson only shows an error message.
        if (adapter.getItem(position) != null && adapter.getItem(position) instanceof ContactPerson) {
            ContactPerson data = ((ContactPerson) adapter.getItem(position));
            ARouter.getInstance().build("/PAGE/contact/detail").withLong("KEY_ID", data.getId()).navigation();
        } else mRootView.showMessage("数据错误");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
