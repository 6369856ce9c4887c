/*
 * Presenter for the screen that creates a new supervision item: on each start it re-reads the
 * stored login token, asks the Model for a monitor id, then requests two OSS upload credentials,
 * the first for pictures and the second for videos. The picture credential builds the single
 * OssService, and later uploads to either path use it and that credential's bucket. Uploads report
 * their results to the View as PostFileBean lists. The submit methods attach the id as "supId",
 * and they fetch the id first if it has not arrived. The class also builds and shows a time picker
 * and opens contact details on list clicks.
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jaaksi.pickerview.picker.MixedTimePicker;
import org.jaaksi.pickerview.util.DateUtil;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

@ActivityScope
public class SuperviseNewPresenter extends BasePresenter<SuperviseNewContract.Model, SuperviseNewContract.View> implements BaseQuickAdapter.OnItemClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    /**
     * Login token read from shared preferences on start; getToken sends it with each credential
     * request.
     */
    private String token;
    /**
     * Id returned by the Model's supervisePre; it stays 0 until that response arrives, and both
     * submit methods test for 0.
     */
    private int monitorId;

    private MixedTimePicker mTimePicker;

    /**
     * Created only inside getToken once the picture credential arrives, so it is null before then;
     * cancelTask checks for that.
     */
    private OssService ossService;
    private AliGatherOss pictureOss;
    private AliGatherOss videoOss;
    /**
     * STS credential taken from the picture response; it also supplies the bucket name for video
     * uploads.
     */
    private AliGatherOss.OssTokenBean ossToken;


    /**
     * Bound to ON_START, so the token is read again and the id and credentials are requested again
     * each time the screen starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        supervisePre(token);
    }

    @Inject
    public SuperviseNewPresenter(SuperviseNewContract.Model model, SuperviseNewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only after the id arrives does it call getToken, because the credential requests send that
     * id as "bizId".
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

    /**
     * One map is reused for both requests: fileType 1 asks for the picture credential, and inside
     * flatMap the value becomes 2 before the second request, so the video request starts only
     * after the picture response has set pictureOss, ossToken and ossService.
     */
    public void getToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("bizId", monitorId);
        map.put("bizType", 2);
        map.put("fileType", 1);
        mModel.getOtherToken(map)
                .flatMap(pictureOss -> {
                    this.pictureOss = pictureOss;
                    ossToken = pictureOss.getOssToken();
                    ossService = new OssService(mAppManager.getTopActivity(), new OSSStsTokenCredentialProvider(ossToken.getKeyId(), ossToken.getKeySecret(), ossToken.getToken()));
                    map.put("fileType", 2);
                    return mModel.getOtherToken(map);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {
                    @Override
                    public void onNext(AliGatherOss aliGatherOss) {
                        // Only the video target path is kept from this response; its own
                        // credential is not used to build a service.
                        videoOss = aliGatherOss;
                    }
                });
    }

    public PowerEntity getPowerEn() {
        return SPUtils.getObject(mAppManager.getTopActivity(), PowerEntity.class);
    }

    /**
     * Checking pictureOss also covers ossService, because getToken sets both together. The
     * callback hides loading either way. If the error list is empty, each uploaded entry becomes a
     * bean whose key is the map key and whose name is its value, with type 1. Any error sends
     * nothing and shows a retry message.
     */
    public void uploadPic(List<String> pictureFiles) {
        if (pictureOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        ossService.uploadData(pictureFiles, ossToken.getBucket(), pictureOss.getFilePath(), (uploaded, pictureErrors) -> {
            mRootView.hideLoading();
            if (pictureErrors.size() == 0) {
                List<PostFileBean> files = new ArrayList<>();
                for (String uml : uploaded.keySet()) {
                    PostFileBean bean = new PostFileBean();
                    bean.setKey(uml);
                    bean.setName(uploaded.get(uml));
                    bean.setType(1);
                    files.add(bean);
                }
                mRootView.send(files);
            } else {
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    /**
     * Same flow as uploadPic, but it uses the video path and type 2. It still uploads through the
     * picture credential's service and bucket.
     */
    public void uploadVid(List<String> videoFiles) {
        if (videoOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        ossService.uploadData(videoFiles, ossToken.getBucket(), videoOss.getFilePath(), (uploaded, videoErrors) -> {
            mRootView.hideLoading();
            if (videoErrors.size() == 0) {
                List<PostFileBean> files = new ArrayList<>();
                for (String uml : uploaded.keySet()) {
                    PostFileBean bean = new PostFileBean();
                    bean.setKey(uml);
                    bean.setName(uploaded.get(uml));
                    bean.setType(2);
                    files.add(bean);
                }
                mRootView.send(files);
            } else {
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    /**
     * Runs the picture upload and then the video upload into one shared list and sends the list
     * once. For example, 2 pictures and 1 video give three beans: two of type 1 and then one of
     * type 2. If the picture upload fails, the video upload never starts. Loading is hidden on
     * each of the three end paths.
     */
    public void uploadBoth(List<String> pictureFiles, List<String> videoFiles) {
        if (pictureOss == null || videoOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        List<PostFileBean> files = new ArrayList<>();
        ossService.uploadData(pictureFiles, ossToken.getBucket(), pictureOss.getFilePath(), (uploaded, pictureErrors) -> {
            if (pictureErrors.size() == 0) {
                for (String uml : uploaded.keySet()) {
                    PostFileBean bean = new PostFileBean();
                    bean.setKey(uml);
                    bean.setName(uploaded.get(uml));
                    bean.setType(1);
                    files.add(bean);
                }
                ossService.uploadData(videoFiles, ossToken.getBucket(), videoOss.getFilePath(), (uploaded1, videoErrors) -> {
                    mRootView.hideLoading();
                    if (videoErrors.size() == 0) {
                        for (String uml : uploaded1.keySet()) {
                            PostFileBean bean = new PostFileBean();
                            bean.setKey(uml);
                            bean.setName(uploaded1.get(uml));
                            bean.setType(2);
                            files.add(bean);
                        }
                        mRootView.send(files);
                    } else {
                        mRootView.showMessage("出现上传错误，请重试");
                    }
                });
            } else {
                mRootView.hideLoading();
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    /**
     * The null check covers a cancel that comes before the first credential response has created
     * the service.
     */
    public void cancelTask() {
        if (ossService != null) {
            ossService.cancleTasks();
        }
    }

    /**
     * When monitorId is still 0, it requests the id with a freshly read token and chains the
     * submit on it. The fetched id goes only into the map under "supId". Otherwise it uses the
     * cached id. On success it calls super.onNext first, then shows a message and closes the View.
     */
    public void submitSend(Map<String, Object> map) {
        if (monitorId == 0) {
            mModel.supervisePre(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"))
                    .flatMap(integer -> {
                        map.put("supId", integer);
                        return mModel.submitSend(map);
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(Boolean b) {
                            super.onNext(b);
                            mRootView.showMessage("发送成功");
                            mRootView.killMyself();
                        }
                    });
        } else {
            map.put("supId", monitorId);
            mModel.submitSend(map)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(Boolean b) {
                            super.onNext(b);
                            mRootView.showMessage("发送成功");
                            mRootView.killMyself();
                        }
                    });
        }
    }

    /**
     * Same id handling as submitSend, but the map goes to the Model's submitSpotSend instead.
     */
    public void submitSpotSend(Map<String, Object> map) {
        if (monitorId == 0) {
            mModel.supervisePre(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"))
                    .flatMap(integer -> {
                        map.put("supId", integer);
                        return mModel.submitSpotSend(map);
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(Boolean b) {
                            super.onNext(b);
                            mRootView.showMessage("发送成功");
                            mRootView.killMyself();
                        }
                    });
        } else {
            map.put("supId", monitorId);
            mModel.submitSpotSend(map)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                        @Override
                        public void onNext(Boolean b) {
                            super.onNext(b);
                            mRootView.showMessage("发送成功");
                            mRootView.killMyself();
                        }
                    });
        }
    }


    /**
     * Must run before showTimePicker. The picker allows times from the current moment up to a
     * fixed end time, excludes that end date, and steps minutes by 15. The interceptor gives each
     * column a thin centre line and a highlight colour.
     */
    public void initTimePicker(MixedTimePicker.OnTimeSelectListener listener) {
        mTimePicker = new MixedTimePicker.Builder(mAppManager.getTopActivity(), 3, listener)
                .setContainsEndDate(false)
                .setTimeMinuteOffset(15)
                .setRangDate(System.currentTimeMillis(), 2556028800000L)
                .setInterceptor(picker -> {
                    DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(mAppManager.getTopActivity());
                    centerDecoration.setLineWidth(0.5f);
                    centerDecoration.setLineColor(Color.parseColor("#3397FA"));
                    picker.setCenterDecoration(centerDecoration);
                    picker.setColor(Color.parseColor("#3397FA"), Color.parseColor("#666666"));
                })
                .setFormatter(new MixedTimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(MixedTimePicker picker, int type, Date date, int itemPosition) {
                        switch (type) {
                            // date column
                            case 1:
                                // A date whose day offset from now is 0 gets the fixed label for
                                // today. Other dates show month, day and weekday.
                                if (DateUtil.getDayOffset(date.getTime(), System.currentTimeMillis()) == 0) {
                                    return "今天";
                                } else {
                                    return TimeUtils.date2String(date, "MM月dd日      E");
                                }
                            default:
                                break;
                        }
                        // Columns other than type 1 keep the picker's default text.
                        return super.format(picker, type, date, itemPosition);
                    }
                })
                .create();
    }

    public void showTimePicker(long startTime) {
        if (mTimePicker == null) {
            mRootView.showMessage("时间选择器尚未初始化");
            return;
        }
        // The caller's startTime becomes the preselected value each time the picker opens.
        mTimePicker.setSelectedDate(startTime);
        mTimePicker.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The instanceof test already rejects null items. Anything that is not a ContactPerson
        // shows an error message instead of navigating.
        if (adapter.getItem(position) != null && adapter.getItem(position) instanceof ContactPerson) {
            ContactPerson person = (ContactPerson) adapter.getItem(position);
            // Opens the contact detail route and passes the person's id as a long under "KEY_ID".
            ARouter.getInstance().build("/PAGE/contact/detail")
                    .withLong("KEY_ID", person.getId())
                    .navigation();
        } else {
            mRootView.showMessage("数据错误");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup, so no method that uses them may
        // run after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
