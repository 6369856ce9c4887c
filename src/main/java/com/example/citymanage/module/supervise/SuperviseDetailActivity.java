/*
 * Shows one supervision record, either one the user sent (type 1) or one sent to them, and lets
 * the user reply, withdraw, forward, resend, audit, share or open it on a map. initData reads the
 * intent extras, sends the matching detail request and sets up the receiver, picture and video
 * grids. updateUI receives the loaded entity, stores it and sets the texts and button visibility.
 * The click handlers read that stored entity to build routes or audit requests. After the first
 * resume, onResume refetches through updateData so changes made on other screens show up.
 */
package com.example.citymanage.module.supervise;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.ScreenUtils;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailSpAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailTpAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailZgRlAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;
import com.example.citymanage.module.supervise.di.DaggerSuperviseDetailComponent;
import com.example.citymanage.module.supervise.di.SuperviseDetailContract;
import com.example.citymanage.module.supervise.di.SuperviseDetailModule;
import com.example.citymanage.module.supervise.di.SuperviseDetailPresenter;
import com.example.citymanage.weight.SenderInfoDialog;
import com.example.citymanage.weight.SubInfoDialog;
import com.example.citymanage.weight.SuggestDialog;
import com.example.citymanage.weight.Supervise4ContactDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.mob.MobSDK;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 督办详情
 */
@Route(path = "/PAGE/supervise/detail")
public class SuperviseDetailActivity extends MySupportActivity<SuperviseDetailPresenter> implements SuperviseDetailContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Receiver grid adapter supplied by the Dagger component built in setupActivityComponent;
     * initData lays it out four per row and sends item clicks to the presenter.
     */
    @Inject
    SuperviseReceiverAdapter mAdapter;

    @BindView(R.id.occur_time)
    TextView occurTime;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.supervise_resend)
    TextView resend;
    @BindView(R.id.supervise_sendTime)
    TextView sendTime;
    @BindView(R.id.supervise_superviseName)
    TextView mSuperviseName;
    @BindView(R.id.supervise_title)
    TextView title;
    @BindView(R.id.supervise_point_type)
    TextView pointType;
    @BindView(R.id.supervise_point_name)
    TextView pointName;
    @BindView(R.id.supervise_point_address)
    TextView pointAddress;
    @BindView(R.id.supervise_content)
    TextView content;
    @BindView(R.id.supervise_occur_addr)
    TextView occurAddr;
    @BindView(R.id.supervise_point_person)
    TextView pointPerson;
    @BindView(R.id.supervise_point_phone)
    TextView pointPhone;
    @BindView(R.id.tv_forward)
    TextView forwardTv;
    @BindView(R.id.supervise_pic_label)
    LinearLayout pictureLayout;
    @BindView(R.id.supervise_video_label)
    LinearLayout videoLayout;
    @BindView(R.id.supervise_person_num)
    TextView personNum;
    @BindView(R.id.uj_tv_dw_name)
    TextView mDWName;
    @BindView(R.id.supervise_dw_info)
    ImageView mDWNameIV;

    @BindView(R.id.zgrl_rv)
    RecyclerView zgrlRv;

    @BindView(R.id.supervise_receiver_list)
    RecyclerView receiverRecyclerView;
    @BindView(R.id.supervise_receiver_more)
    ImageView receiverMoreView;
    @BindView(R.id.supervise_detail_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.supervise_replay)
    View mTvReplay;
    @BindView(R.id.supervise_tv_replay_text)
    TextView mTvReplayText;
    @BindView(R.id.tpRv)
    RecyclerView mTpRv;
    @BindView(R.id.spRv)
    RecyclerView mSpRv;
    @BindView(R.id.tv_all)
    LinearLayout mShLL;
    /**
     * Visibility follows mNewSubType: shown when it is "0", which is also the default when the
     * extra is missing, and hidden otherwise.
     */
    @BindView(R.id.rl_zb)
    RelativeLayout
            mRl_zb;//暂报配置权限
    /**
     * Sub-type from the KEY_KEY_SUB_TYPE extra; it is never null after initData, because a missing
     * extra becomes "0".
     */
    private String mNewSubType;

    /**
     * Backing list shared with mTpAdapter and passed to the picture viewer. updateUI refills it in
     * place, so replacing the reference would detach the adapter from the data it shows.
     */
    private List<MediaInfo> picData = new ArrayList<>();
    private SuperviseDetailTpAdapter mTpAdapter;
    /**
     * Same in-place rule as picData, for the video adapter and the video click handler.
     */
    private List<MediaInfo> vidData = new ArrayList<>();
    private SuperviseDetailSpAdapter mSpAdapter;

    /**
     * Record id from KEY_ID; -1 means the extra was absent, and the screen then closes.
     */
    private long supId;
    /**
     * 1 when viewing a record the user sent, which is loaded with superviseSendDetail and labelled
     * with recipients; any other value means a record sent to the user.
     */
    private int type;
    /**
     * Null until the first updateUI. Click handlers check it for null, because they can be tapped
     * before data arrives.
     */
    private SuperviseDetailEntity superviseDetailEntity;

    /**
     * Login token read from shared preferences in initData and sent with every presenter request
     * and audit map.
     */
    private String mToken;


    /**
     * Rebuilt on every updateUI from the entity's reply list.
     */
    private SuperviseDetailZgRlAdapter mAdapter2;

    //能否主管上报审核
    private int canCheck;

    /**
     * Checked before sharing, because sharing saves a screenshot to a file.
     */
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The inject call fills mPresenter and mAdapter, so it has to run before initData uses them.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSuperviseDetailComponent
                .builder()
                .appComponent(appComponent)
                .superviseDetailModule(new SuperviseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervise_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Records privacy consent with the Mob SDK before this screen makes any share call.
        MobSDK.submitPolicyGrantResult(true, null);

        // Defaults: id -1 (invalid), type 1 (sent view), canCheck 0 (no audit right).
        supId = getIntent().getLongExtra("KEY_ID", -1);
        type = getIntent().getIntExtra("KEY_TYPE", 1);
        canCheck = getIntent().getIntExtra("KEY_ATTACH", 0);
        mNewSubType=getIntent().getStringExtra("KEY_KEY_SUB_TYPE");
        if (mNewSubType==null){
            mNewSubType="0";
        }
        // Returns before the token is read and before any request or adapter setup, so a missing
        // id never reaches the presenter.
        if (supId == -1) {
            showMessage("错误");
            finish();
            return;
        }
        mToken = DataHelper.getStringSF(activity, "SP_Token");

        // The label names the other party: a sent record lists its recipients and a received one
        // lists its senders, and each uses its own detail request.
        if (type == 1) {
            typeTv.setText("收件人");
            mPresenter.superviseSendDetail(mToken, supId);
        } else {
            typeTv.setText("发件人");
            mPresenter.superviseDetail(mToken, supId);
        }

        receiverRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        mAdapter.bindToRecyclerView(receiverRecyclerView);
        // The presenter itself handles receiver item clicks.
        mAdapter.setOnItemClickListener(mPresenter);

        //图片适配器
        mTpRv.setLayoutManager(new GridLayoutManager(activity, 3));
        mTpAdapter = new SuperviseDetailTpAdapter(picData);
        mTpAdapter.bindToRecyclerView(mTpRv);
        // Opens the picture viewer with the whole list and the tapped index, so the viewer can
        // page through all pictures.
        mTpAdapter.setOnItemChildClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/PAGE/picture")
                        .withSerializable("KEY_LIST", (Serializable) picData)
                        .withInt("position", position)
                        .navigation()
        );

        //视频适配器
        mSpRv.setLayoutManager(new GridLayoutManager(activity, 3));
        mSpAdapter = new SuperviseDetailSpAdapter(vidData);
        mSpAdapter.bindToRecyclerView(mSpRv);
        // Only the tapped video's URL is passed to the player.
        mSpAdapter.setOnItemChildClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/PAGE/video")
                        .withString("KEY_URL", vidData.get(position).getFileUrl())
                        .navigation()
        );

    }

    /**
     * Lets onResume skip the first resume, when initData has already sent the request.
     */
    private boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, such as returning from the reply, edit or map screens, refetch so that
        // the view reflects changes made there.
        if (isFirst) {
            isFirst = false;
        } else {
            updateData();
        }
    }

    private int mSupType = 0; //1:民生 0:企业

    /**
     * One handler for all listed views; the cases that need the entity return early while
     * superviseDetailEntity is still null.
     */
    @OnClick({R.id.occur_time, R.id.toolbar_left, R.id.supervise_resend, R.id.supervise_share, R.id.supervise_receiver_more, R.id.tv_forward, R.id.supervise_point_map, R.id.supervise_occur_addr, R.id.tv_replay, R.id.th_cv, R.id.hg_cv, R.id.tv_dw_name, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.occur_time:
                break;
            // With the permission granted, the screenshot is saved and opened in the in-app share
            // page. Without it, the permission is requested, and if it is granted,
            // onPermissionsGranted shares through OnekeyShare instead.
            case R.id.supervise_share:
                if (EasyPermissions.hasPermissions(this, perms)) {
                    MediaInfo mediaInfo = new MediaInfo();
                    // Captures the whole scroll view as a bitmap, compresses it and saves it,
                    // keeping the saved path as the media URL.
                    mediaInfo.setFileUrl(ScreenUtils.savePic(activity, ScreenUtils.compressImage(ScreenUtils.getBitmapByView(scrollView))));

                    List<MediaInfo> list = new ArrayList<>();
                    list.add(mediaInfo);

                    ARouter.getInstance().build("/PAGE/share").withSerializable("KEY_LIST", (Serializable) list).navigation();
                } else {
                    EasyPermissions.requestPermissions(this, "请您打开对应权限", 1, perms);
                }
                break;
            case R.id.tv_all:
                if (superviseDetailEntity == null) {
                    return;
                }
                // Shows every duty contact in a dialog, or a toast when the list is null or empty.
                if (superviseDetailEntity.getDutyInfo() != null && superviseDetailEntity.getDutyInfo().size() != 0) {
                    new Supervise4ContactDialog(this, superviseDetailEntity.getDutyInfo()).show();
                } else {
                    ArmsUtils.makeText(this, "暂无数据");
                }
                break;
            case R.id.supervise_resend:
                if (superviseDetailEntity == null) {
                    return;
                }
                // Resend and forward both open the edit page with the entity; forward also passes
                // the record id.
                ARouter.getInstance().build("/PAGE/supervise/edit").withObject("KEY_OBJECT", superviseDetailEntity).navigation();
                break;
            case R.id.supervise_receiver_more:
                mPresenter.showMoreReceiver();
                break;
            case R.id.tv_forward:
                if (superviseDetailEntity == null) {
                    return;
                }
                ARouter.getInstance().build("/PAGE/supervise/edit")
                        .withObject("KEY_OBJECT", superviseDetailEntity)
                        .withLong("KEY_ID", supId)
                        .navigation();
                break;
            case R.id.tv_replay://撤回或回复
                if (superviseDetailEntity == null) {
                    return;
                }
                // This is the same condition updateUI uses to label the button 撤回, so the action
                // matches the text shown. When superStatus is 1 and the stored power allows
                // withdrawal, the record is withdrawn; otherwise the reply page opens.
                PowerEntity withdrawPower = SPUtils.getObject(this, PowerEntity.class);
                if (superviseDetailEntity.getSuperStatus() == 1 && withdrawPower != null && withdrawPower.getSupervise_withdraw() == 1) {
                    mPresenter.revokeBtn(mToken, supId);
                } else {
                    ARouter.getInstance()
                            .build("/PAGE/supervise/reply")
                            .withSerializable("superviseInfo", superviseDetailEntity)
                            .navigation();

                }
                break;

            case R.id.supervise_point_map:
            case R.id.supervise_occur_addr:
                if (superviseDetailEntity == null) {
                    return;
                }
                // Builds a one-item list for the map page. The type comes from mSupType, set in
                // updateUI, and the contact is the first duty entry when there is one.
                SuperviseMapEntity mapEntity = new SuperviseMapEntity();
                mapEntity.setCurrTime(superviseDetailEntity.getOccurTime());
                mapEntity.setState(superviseDetailEntity.getState());
                mapEntity.setType(mSupType);
                mapEntity.setContent(superviseDetailEntity.getContent());
                mapEntity.setPointName(superviseDetailEntity.getPointName());

                if (superviseDetailEntity.getDutyInfo() != null && superviseDetailEntity.getDutyInfo().size() != 0) {
                    mapEntity.setPointPerson(superviseDetailEntity.getDutyInfo().get(0).getUserName());
                    mapEntity.setPersonPhone(superviseDetailEntity.getDutyInfo().get(0).getMobile());
                }

                mapEntity.setAddrLat(superviseDetailEntity.getAddrLat());
                mapEntity.setAddrLon(superviseDetailEntity.getAddrLon());

                List<SuperviseMapEntity> mapEntityList = new ArrayList<>();
                mapEntityList.add(mapEntity);
                ARouter.getInstance()
                        .build("/PAGE/supervise/map/main")
                        .withSerializable("KEY_LIST", (Serializable) mapEntityList)
                        .withBoolean("KEY_TYPE", true)
                        .navigation();
                break;
            case R.id.th_cv://审核驳回
                if (superviseDetailEntity == null || superviseDetailEntity.getReplay() == null || superviseDetailEntity.getReplay().isEmpty()) {
                    return;
                }
                // The request map is filled before the dialog opens. Confirming adds status 0 and
                // the typed reason, then submits. Each confirmation reuses and overwrites this
                // same map.
                Map map = new HashMap<>();
                map.put("token", mToken);
                map.put("superviseId", superviseDetailEntity.getSupId());
                // The audit targets the latest reply, which is the last element. An empty reply
                // list sends nothing.
                map.put("replayId", superviseDetailEntity.getReplay().get(superviseDetailEntity.getReplay().size() - 1).getId());

                //根据提示拒绝理由
                SuggestDialog dialog = new SuggestDialog(activity);
                dialog.setYesOnclickListener(suggestion -> {
                    map.put("status", 0);
                    map.put("content", suggestion);
                    mPresenter.audit(map);
                });
                dialog.show();
                break;

            case R.id.hg_cv://审核合格
                if (superviseDetailEntity == null || superviseDetailEntity.getReplay() == null || superviseDetailEntity.getReplay().isEmpty()) {
                    return;
                }
                Map<String, Object> map2 = new HashMap<>();
                map2.put("token", mToken);
                map2.put("superviseId", superviseDetailEntity.getSupId());
                map2.put("replayId", superviseDetailEntity.getReplay().get(superviseDetailEntity.getReplay().size() - 1).getId());

                // Approval submits status 1 at once, with no reason.
                map2.put("status", 1);
                mPresenter.audit(map2);
                break;
            case R.id.tv_dw_name://单位人员
                if (superviseDetailEntity == null) {
                    return;
                }
                // With a single unit its name is already shown in place (see updateUI), so the
                // dialog opens only for two or more units.
                if (superviseDetailEntity.getSubList().size() > 1) {
                    SubInfoDialog dialog2 = new SubInfoDialog(this, superviseDetailEntity.getSubList());
                    dialog2.show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Reached after the permission requested in the share case is granted; it shares through
     * OnekeyShare rather than the in-app share page.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        showShare();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ArmsUtils.makeText(activity, "权限被拒绝，无法分享图片");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * Stores the entity for the click handlers, sets the buttons from type and state, fills the
     * text fields and refreshes the media grids.
     */
    @Override
    public void updateUI(SuperviseDetailEntity entity) {

        this.superviseDetailEntity = entity;

        //初始化控件
        if (type == 1) {
            // For sent records, the resend button shows unless state is 2; received records never
            // show it.
            if (entity.getState()!=2)
                resend.setVisibility(View.VISIBLE);

            else
                resend.setVisibility(View.GONE);

        } else {
            resend.setVisibility(View.GONE);
        }

        if (type == 1) {//发件人

        } else {
            // Received records can be forwarded only while state is 0.
            forwardTv.setVisibility(entity.getState() == 0 ? View.VISIBLE : View.GONE);
        }

        // A new adapter is bound on each call, so the reply list always matches the latest entity.
        mAdapter2 = new SuperviseDetailZgRlAdapter(entity.getReplay());
        zgrlRv.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter2.bindToRecyclerView(zgrlRv);

        //初始化数据
        personNum.setText(String.format(Locale.getDefault(), "共%d人", entity.getReceivers() != null ? entity.getReceivers().size() : 0));
        if (entity.getSenders() != null && entity.getSenders().size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (SuperviseDetailEntity.ReceiversBean bean : entity.getSenders()) {
                builder.append(bean.getReceiverName()).append(",");
            }
            // Drops the trailing comma: senders A and B build "A,B," and display "A,B".
            mSuperviseName.setText(builder.substring(0, builder.length() - 1));
        }


        // The listener reads the entity passed to this call, not the field, so each updateUI
        // rebinds it to the newest data.
        mSuperviseName.setOnClickListener(v -> {
            if (entity.getSenders() == null || entity.getSenders().size() == 0) {
                ArmsUtils.makeText(this, "暂无数据");
                return;
            }
            SenderInfoDialog dialog = new SenderInfoDialog(SuperviseDetailActivity.this, entity.getSenders());
            dialog.show();
        });

        sendTime.setText(entity.getSendTime());
        title.setText(entity.getTitle());
        occurTime.setText(entity.getOccurTime());

        // A null or empty point type marks the record as 民生 (1). Otherwise it is an enterprise
        // record (0) and its type is shown. The value is used when the map opens.
        if (entity.getPointType() == null || entity.getPointType().isEmpty()) {
            mSupType = 1;
        } else {
            mSupType = 0;
            pointType.setText(entity.getPointType());
        }
        pointName.setText(entity.getPointName());
        pointAddress.setText(entity.getPointAddr());
        occurAddr.setText(entity.getOccurredName());
        if (entity.getDutyInfo() != null && entity.getDutyInfo().size() != 0) {
            pointPerson.setText(entity.getDutyInfo().get(0).getUserName());
            pointPhone.setText(entity.getDutyInfo().get(0).getMobile());
        }
        // A single unit shows its name and hides the info icon. Otherwise the count is shown, such
        // as "3个", together with the icon whose tap opens the unit list.
        mDWName.setText(entity.getSubList().size() == 1 ? entity.getSubList().get(0).getSubName() : entity.getSubList().size() + "个");
        mDWNameIV.setVisibility(entity.getSubList().size() == 1 ? View.GONE : View.VISIBLE);
        content.setText(entity.getContent());

        //按钮配置+处理向导
        if (type == 1) {//我发出的
            mTvReplay.setVisibility(View.GONE);
            // For sent records, the audit panel shows when superStatus is 1, or when state is 3
            // and the caller passed canCheck 1.
            if (entity.getSuperStatus() == 1 || (entity.getState() == 3 && canCheck == 1)) {
                mShLL.setVisibility(View.VISIBLE);
            } else {
                mShLL.setVisibility(View.GONE);
            }
        } else {//发给我的
            mShLL.setVisibility(View.GONE);
            if ("1".endsWith(entity.getHasReplay())) {
                PowerEntity withdrawPower = SPUtils.getObject(this, PowerEntity.class);
                // Withdraw takes priority over reply. Reply needs superStatus 0 and a state other
                // than 3; in every other case the button is hidden.
                if (entity.getSuperStatus() == 1 && withdrawPower != null && withdrawPower.getSupervise_withdraw() == 1) {
                    mTvReplay.setVisibility(View.VISIBLE);
                    mTvReplayText.setText("撤回");
                } else if (entity.getSuperStatus() == 0 && entity.getState() != 3) {
                    mTvReplay.setVisibility(View.VISIBLE);
                    mTvReplayText.setText("回复");
                } else {
                    mTvReplay.setVisibility(View.GONE);
                }
            } else {
                mTvReplay.setVisibility(View.GONE);
            }
        }
        //暂报配置权限
        if(mNewSubType.equals("0")){
            mRl_zb.setVisibility(View.VISIBLE);
        }else {
            mRl_zb.setVisibility(View.GONE);
        }

        // A list is replaced only when the new data has it. A record with null pictures keeps the
        // previous list, but the section below is then hidden.
        if (entity.getFiles() != null && entity.getFiles().getPictures() != null) {
            picData.clear();

            picData.addAll(entity.getFiles().getPictures());
            mTpAdapter.notifyDataSetChanged();
        }

        if (entity.getFiles() != null && entity.getFiles().getVideos() != null) {
            vidData.clear();
            vidData.addAll(entity.getFiles().getVideos());
            mSpAdapter.notifyDataSetChanged();
        }


        if (entity.getFiles() == null || entity.getFiles().getPictures() == null || entity.getFiles().getPictures().size() == 0) {
            pictureLayout.setVisibility(View.GONE);
        } else {
            pictureLayout.setVisibility(View.VISIBLE);
        }

        if (entity.getFiles() == null || entity.getFiles().getVideos() == null || entity.getFiles().getVideos().size() == 0) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the arrow that asks the presenter for more receivers.
     */
    @Override
    public void showMoreButton(boolean isShow) {
        receiverMoreView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Same request choice as initData; onResume reuses it.
     */
    @Override
    public void updateData() {
        if (type == 1) {
            mPresenter.superviseSendDetail(mToken, supId);
        } else {
            mPresenter.superviseDetail(mToken, supId);
        }
    }


    /**
     * Shares a fresh screenshot of the scroll view with an empty title and text; SSO is disabled
     * during authorization.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle("");
        oks.setText("");

        oks.setImagePath(ScreenUtils.savePic(activity, ScreenUtils.compressImage(ScreenUtils.getBitmapByView(scrollView))));

        oks.show(this);
    }
}
