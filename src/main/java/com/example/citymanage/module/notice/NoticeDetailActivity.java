/*
 * Shows one notice's detail screen and lets the user sign for it, reply to it, view its media and
 * open its attachments. initData reads the token, type and noticeId, then getDatas asks the
 * presenter for the detail according to type. The result arrives in setData2View, which fills the
 * head, middle and bottom areas. Clicks go through doClick either to presenter requests or to
 * ARouter pages. Attachment taps go through download and then openFileReader, which hands the
 * local file to QbSdk. The token, type and noticeId set once in initData are reused by every
 * request, and mSJRList, picData and mList hold copies of server lists that the click handlers
 * read later.
 */
package com.example.citymanage.module.notice;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.FilesBean;
import com.example.citymanage.app.data.entity.MediaFile;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.NullUtils;
import com.example.citymanage.app.utils.download.DownLoadObserver;
import com.example.citymanage.app.utils.download.DownloadInfo;
import com.example.citymanage.app.utils.download.DownloadManager;
import com.example.citymanage.module.notice.adapter.NoticeDetailFjAdapter;
import com.example.citymanage.module.notice.adapter.NoticeDetailReplayAdapter;
import com.example.citymanage.module.notice.adapter.NoticeDetailSJAdapter;
import com.example.citymanage.module.notice.adapter.NoticeDetailSpAdapter;
import com.example.citymanage.module.notice.adapter.NoticeDetailTpAdapter;
import com.example.citymanage.module.notice.di.DaggerNoticeDetailComponent;
import com.example.citymanage.module.notice.di.NoticeDetailContract;
import com.example.citymanage.module.notice.di.NoticeDetailModule;
import com.example.citymanage.module.notice.di.NoticeDetailPresenter;
import com.example.citymanage.weight.ProgressCircleDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 通知/下命详情页
 */
@Route(path = "/PAGE/notice/detail")
public class NoticeDetailActivity extends MySupportActivity<NoticeDetailPresenter> implements NoticeDetailContract.View, QbSdk.PreInitCallback, ValueCallback<String> {

    /**
     * Reply list supplied by Dagger; setBottomArea clears and refills this same instance rather
     * than replacing it.
     */
    @Inject
    List<NoticeDetailEntity.ReplayInfoBean> mList;
    private NoticeDetailReplayAdapter mAdapter;
    private NoticeDetailTpAdapter mTpAdapter;
    private NoticeDetailSpAdapter mSpAdapter;
    private NoticeDetailFjAdapter mFjAdapter;
    private NoticeDetailSJAdapter mSJAdapter;
    /**
     * Copy of the current pictures, sent whole to the preview page whichever picture was tapped.
     */
    private List<MediaInfo> picData = new ArrayList<>();
    /**
     * Full, untrimmed recipient list kept for the sign list page, while the grid on this screen
     * may show a shortened list.
     */
    private List<NoticeDetailEntity.RecipientsBean> mSJRList = new ArrayList<>();
    private String token;
    /**
     * Chooses which request getDatas makes and whether the confirm button shows; only "notice" and
     * "receive" trigger a load.
     */
    private String type;
    /**
     * Becomes -1 when the intent carries no noticeId, and that value is still sent with every
     * request.
     */
    private int noticeId;
    @BindView(R.id.head_ri)
    RoundedImageView mHeadRi;
    @BindView(R.id.name_tv)
    TextView mNameTV;
    @BindView(R.id.time_tv)
    TextView mTimeTV;
    @BindView(R.id.status_tv)
    TextView mStatusTV;
    @BindView(R.id.content_tv)
    TextView mContentTV;
    @BindView(R.id.replay_rl)
    RecyclerView mReplayRL;
    @BindView(R.id.send_ll)
    LinearLayout mSendLL;
    @BindView(R.id.replay_content_et)
    EditText mReplayContentET;
    @BindView(R.id.tp_rv)
    RecyclerView mTpRv;
    @BindView(R.id.sp_rv)
    RecyclerView mSpRv;
    @BindView(R.id.fj_rv)
    RecyclerView mFjRv;
    @BindView(R.id.receive_rv)
    RecyclerView mReceiveRv;
    @BindView(R.id.tp_ll)
    LinearLayout mTpLL;
    @BindView(R.id.sp_ll)
    LinearLayout mSpLL;
    @BindView(R.id.fj_ll)
    LinearLayout mFjLL;
    @BindView(R.id.confirm_cv)
    CardView mConfirmCV;
    @BindView(R.id.btn_text)
    TextView mBtnText;
    @BindView(R.id.btn_color)
    LinearLayout mBtnColor;
    @BindView(R.id.tv_total)
    TextView mTotalTv;
    @BindView(R.id.tv_rec_count)
    TextView mRecCountTv;
    /**
     * Storage write permission, checked and if missing requested in initData.
     */
    private String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module wrapping this activity, then injects mPresenter and
        // mList, which getDatas, doClick and setBottomArea use.
        DaggerNoticeDetailComponent
                .builder()
                .appComponent(appComponent)
                .noticeDetailModule(new NoticeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Token stored under "SP_Token" in shared preferences; it goes with every presenter call
        // from this screen.
        token = DataHelper.getStringSF(this, "SP_Token");
        type = getIntent().getStringExtra("type");
        noticeId = getIntent().getIntExtra("noticeId", -1);
        // The detail request is issued before the QbSdk setup and the permission check below.
        getDatas();

        // Passing this activity registers it for the QbSdk init callbacks, which only log.
        QbSdk.initX5Environment(this, this);

        // 动态权限申请
        if (!EasyPermissions.hasPermissions(this, perm)) {
            // Request code 1 identifies this request when the permission result comes back.
            EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, perm);
        }
    }

    @OnClick({R.id.send_ll, R.id.confirm_cv, R.id.toolbar_left, R.id.replay_cv})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            // 确认签收
            case R.id.confirm_cv:
                // Signing sends only the token and noticeId; setHeadArea disables this button once
                // the state shows it is signed.
                Map<String, Object> map = new HashMap<>();
                map.put("token", token);
                map.put("noticeId", noticeId);
                mPresenter.noticeSign(map);
                break;
            // 回复消息
            case R.id.replay_cv:
                // Whitespace-only input counts as empty: a toast is shown and the return skips the
                // request.
                if (TextUtils.isEmpty(mReplayContentET.getText().toString().trim())) {
                    ArmsUtils.makeText(this, "请输入消息");
                    return;
                }
                Map<String, Object> mapReplay = new HashMap<>();
                mapReplay.put("token", token);
                mapReplay.put("noticeId", noticeId);
                // The trimmed text is also passed through CommonUtils.replaceBlank before it is
                // sent.
                mapReplay.put("content", CommonUtils.replaceBlank(mReplayContentET.getText().toString().trim()));
                mPresenter.noticeReplay(mapReplay);
                break;
            case R.id.send_ll:
                // Opens the sign list page with the full mSJRList, not the trimmed grid list;
                // before any detail has loaded this list is empty.
                ARouter.getInstance()
                        .build("/PAGE/notice/sign_list")
                        .withSerializable("data", (Serializable) mSJRList)
                        .withInt("noticeId", noticeId)
                        .navigation();
                break;
            default:
                break;
        }
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    public void setData2View(NoticeDetailEntity detailEntity) {
        // The head area is always filled; the middle area needs a non-null files bean and the
        // bottom area at least one reply, otherwise those views keep their current state.
        setHeadArea(detailEntity);
        if (detailEntity.getFiles() != null) {
            setMiddleArea(detailEntity.getFiles());
        }
        if (detailEntity.getReplayInfo() != null && detailEntity.getReplayInfo().size() != 0) {
            setBottomArea(detailEntity.getReplayInfo());
        }
    }

    // 头部区域的数据处理
    private void setHeadArea(NoticeDetailEntity detailEntity) {
        // Until the portrait loads, the placeholder is picked by gender: 0 gives R.drawable.gril,
        // any other value R.drawable.boy.
        GlideArms.with(activity)
                .load(detailEntity.getPortrait())
                .placeholder(detailEntity.getNotiGender() == 0 ? R.drawable.gril : R.drawable.boy)
                .into(mHeadRi);
        // Creator, time and content pass through NullUtils.isNull before being shown.
        mNameTV.setText(NullUtils.isNull(detailEntity.getNotiCreator()));
        mTimeTV.setText(NullUtils.isNull(detailEntity.getNotiTime()));
        mContentTV.setText(NullUtils.isNull(detailEntity.getNotiContent()));
        // 状态标签
        if (!TextUtils.isEmpty(detailEntity.getNotiType())) {
            // Only the last character is tested: a type ending in "1" gets the 普通 label, one
            // ending in "2" the 紧急 label, and anything else leaves the status view as the layout
            // set it.
            if (detailEntity.getNotiType().endsWith("1")) {
                mStatusTV.setText("普通");
                mStatusTV.setBackgroundResource(R.drawable.shape_f7b55e_corner);
            } else if (detailEntity.getNotiType().endsWith("2")) {
                mStatusTV.setText("紧急");
                mStatusTV.setBackgroundResource(R.drawable.shape_ec4343_corner);
            }
        }
        // 如果有送命人数据
        if (detailEntity.getRecipients() != null && detailEntity.getRecipients().size() != 0) {
            // Example: five recipients with sign values 1, 0, 1, 0, 0 give 共5人 and (2人签收); only
            // sign == 1 counts as signed.
            mTotalTv.setText("共" + detailEntity.getRecipients().size() + "人");
            int count = 0;
            for (NoticeDetailEntity.RecipientsBean bean : detailEntity.getRecipients()) {
                if (bean.getSign() == 1) {
                    count++;
                }
            }
            mRecCountTv.setText("(" + count + "人签收)");
            mReceiveRv.setLayoutManager(new GridLayoutManager(this, 4));
            // The full list is copied before the trim below, so the sign list page still gets
            // every recipient.
            mSJRList.clear();
            mSJRList.addAll(detailEntity.getRecipients());
            // The trim edits the entity's own list: with 6 recipients, subList(3, 5).clear()
            // removes indices 3 and 4, leaving 0, 1, 2 and 5, one row of the 4-column grid. Lists
            // of 4 or fewer are shown whole.
            if (detailEntity.getRecipients().size() > 4) {
                // 只保留前三个和最后一个元素
                detailEntity.getRecipients().subList(3, detailEntity.getRecipients().size() - 1).clear();
            }
            mSJAdapter = new NoticeDetailSJAdapter(detailEntity.getRecipients());
            mReceiveRv.setAdapter(mSJAdapter);
            // The recipient row, which opens the sign list, is visible only when there are
            // recipients.
            mSendLL.setVisibility(View.VISIBLE);
        } else {
            mSendLL.setVisibility(View.GONE);
        }
        // 针对接收人的差“确认签收”按钮的UI显示
        if (!TextUtils.isEmpty(type) && type.endsWith("receive")) {
            // 如果此条送命信息确认状态是未签收
            if (detailEntity.getState().endsWith("0")) {
                mBtnText.setText("确认签收");
                mConfirmCV.setEnabled(true);
                mBtnColor.setBackgroundColor(Color.parseColor("#F7B55E"));
            } else {
                mBtnText.setText("已签收");
                mConfirmCV.setEnabled(false);
                mBtnColor.setBackgroundColor(Color.parseColor("#CCCCCC"));
            }
        } else {
            mConfirmCV.setVisibility(View.GONE);
        }
    }

    // 中间区域的数据处理
    private void setMiddleArea(FilesBean bean) {
        // Each of the three sections shows only when its list is non-null and non-empty; otherwise
        // its whole block is hidden.
        if (bean.getPictures() != null && bean.getPictures().size() != 0) {
            mTpLL.setVisibility(View.VISIBLE);
            mTpAdapter = new NoticeDetailTpAdapter(bean.getPictures());
            mTpRv.setLayoutManager(new GridLayoutManager(activity, 3));
            mTpRv.setAdapter(mTpAdapter);
            // Refilled on each call so the listener below always sends the latest pictures.
            picData.clear();
            picData.addAll(bean.getPictures());
            // The tapped position i is ignored; the preview page receives the whole picture list.
            mTpAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                // 进入图片预览页面
                ARouter.getInstance()
                        .build("/PAGE/picture")
                        .withSerializable("KEY_LIST", (Serializable) picData)
                        .navigation();
            });
        } else {
            mTpLL.setVisibility(View.GONE);
        }
        if (bean.getVideos() != null && bean.getVideos().size() != 0) {
            mSpLL.setVisibility(View.VISIBLE);
            mSpAdapter = new NoticeDetailSpAdapter(bean.getVideos());
            mSpAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                // The adapter item at the tapped position supplies the URL given to the video
                // page.
                MediaInfo item = (MediaInfo) baseQuickAdapter.getItem(i);
                // 进入视频播放页面
                ARouter.getInstance()
                        .build("/PAGE/video")
                        .withString("KEY_URL", item.getFileUrl())
                        .navigation();
            });
            mSpRv.setLayoutManager(new GridLayoutManager(activity, 3));
            mSpRv.setAdapter(mSpAdapter);
        } else {
            mSpLL.setVisibility(View.GONE);
        }
        if (bean.getFile() != null && bean.getFile().size() != 0) {
            mFjLL.setVisibility(View.VISIBLE);
            mFjAdapter = new NoticeDetailFjAdapter(bean.getFile());
            mFjAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                MediaFile item = (MediaFile) baseQuickAdapter.getItem(i);
                // An attachment is downloaded first and opened only once the download completes.
                download(item.getFileUrl());
            });
            mFjRv.setLayoutManager(new GridLayoutManager(activity, 3));
            mFjRv.setAdapter(mFjAdapter);
        } else {
            mFjLL.setVisibility(View.GONE);
        }
    }

    // 底部区域的数据处理
    private void setBottomArea(List<NoticeDetailEntity.ReplayInfoBean> replayInfo) {
        // A new adapter is built on each call over the same injected mList.
        mReplayRL.setLayoutManager(new LinearLayoutManager(this));
        mList.clear();
        mList.addAll(replayInfo);
        mAdapter = new NoticeDetailReplayAdapter(mList);
        mReplayRL.setAdapter(mAdapter);
    }

    @Override
    public void getDatas() {
        // A missing type or any other value sends no request and leaves the confirm button as the
        // layout set it.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "notice":
                    mConfirmCV.setVisibility(View.GONE);
                    mPresenter.getNoticeDetail(token, noticeId);
                    break;
                case "receive":
                    mConfirmCV.setVisibility(View.VISIBLE);
                    mPresenter.getReceiveDetail(token, noticeId);
                    break;
            }
        }
        // The reply input is cleared on every call, whatever the type.
        mReplayContentET.setText("");
    }

    /**
     * Created by the first download and reused for later ones.
     */
    private ProgressCircleDialog mDownloadingDialog;
    private void download(String url) {
        showDownloadingDialog();
        DownloadManager.getInstance()
                .download(url, new DownLoadObserver() {
                    @Override
                    public void onNext(DownloadInfo downloadInfo) {
                        super.onNext(downloadInfo);
                        // Percent done: for example 50 of 200 gives 25, shown as 26 because of the
                        // +1, against a maximum of 100.
                        float progress = (100 * downloadInfo.getProgress() / downloadInfo.getTotal());
                        mDownloadingDialog.setProgress((int) (progress + 1), 100);
                    }

                    @Override
                    public void onComplete() {
                        // This downloadInfo is the observer's own field, not the onNext parameter;
                        // the toast, the dismissal and the file opening happen only when it is
                        // non-null.
                        if (downloadInfo != null) {
                            ArmsUtils.makeText(activity,"下载完成");
                            dismissDownloadingDialog();

                            // The local path is DownloadManager.apkPath joined with the downloaded
                            // file's name.
                            openFileReader(NoticeDetailActivity.this, DownloadManager.apkPath + File.separator + downloadInfo.getFileName());
                        }
                    }
                });
    }

    /**
     * 使用腾讯X5打开文件
     *
     * @param imagePath 传递文件参数
     */
    public void openFileReader(Context context, String imagePath) {
        // The reader gets "local" set to "true" and a menuData JSON holding this app's package
        // name.
        HashMap<String, String> params = new HashMap<>();
        params.put("local", "true");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pkgName", context.getApplicationContext().getPackageName());
        } catch (JSONException e) {
            // On failure the trace is printed and menuData is sent as an empty JSON object.
            e.printStackTrace();
        }
        params.put("menuData", jsonObject.toString());
        QbSdk.getMiniQBVersion(context);

        // This activity is the ValueCallback, so the reader's result arrives in onReceiveValue,
        // which only logs it.
        QbSdk.openFileReader(context, imagePath, params, this);
    }

    /**
     * 显示下载提示dialog
     */
    private void showDownloadingDialog() {
        // Lazy creation means one dialog instance serves every download on this screen.
        if (mDownloadingDialog == null) {
            mDownloadingDialog = new ProgressCircleDialog(this, "");
        }
        mDownloadingDialog.show();
    }

    /**
     * 关闭正在下载的dialog
     */
    private void dismissDownloadingDialog() {
        // The null check covers a dismiss call made before any download has created the dialog.
        if (null != mDownloadingDialog) {
            mDownloadingDialog.dismiss();
        }
    }

    @Override
    public void onCoreInitFinished() {
        // This and the next two callbacks only log under the "test" tag and change no UI.
        Log.d("test","onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean arg0) {
        // x5內核初始化完成的回调
        Log.d("test","onViewInitFinished,isX5Core =" + arg0);
    }

    @Override
    public void onReceiveValue(String s) {
        Log.d("test","onReceiveValue,val =" + s);
    }
}
