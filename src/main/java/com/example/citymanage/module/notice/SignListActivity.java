/*
 * Shows the recipients of one notice split into two tabs by sign status: unsigned recipients (sign
 * 0) on the left and all others on the right. It also lets the user ask the presenter to send a
 * reminder. initData reads the notice id and the recipient list from the launching Intent,
 * partitions the list into mLeft and mRight, sets the tab titles with their counts and attaches
 * SignListAdapter to mShow. Tab clicks go through doClick to updateStatus, which copies one
 * partition into mShow and refreshes the adapter. The presenter is injected through Dagger in
 * setupActivityComponent.
 */
package com.example.citymanage.module.notice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.example.citymanage.module.notice.adapter.SignListAdapter;
import com.example.citymanage.module.notice.di.DaggerSignListComponent;
import com.example.citymanage.module.notice.di.SignListContract;
import com.example.citymanage.module.notice.di.SignListModule;
import com.example.citymanage.module.notice.di.SignListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/PAGE/notice/sign_list")
public class SignListActivity extends MySupportActivity<SignListPresenter> implements SignListContract.View {

    /**
     * Builds the Dagger component from the app component, passing this activity to SignListModule
     * as the contract View, and injects mPresenter, which the remind click depends on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSignListComponent
                .builder()
                .appComponent(appComponent)
                .signListModule(new SignListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_list; //设置页面布局,绑定该页面视图,必须是xml文件
    }

    /**
     * Recipients whose sign is 0. Filled once in initData and afterwards only read by
     * updateStatus.
     */
    private List<NoticeDetailEntity.RecipientsBean> mLeft = new ArrayList<>();
    private List<NoticeDetailEntity.RecipientsBean> mRight = new ArrayList<>();
    /**
     * Read from the Intent extra "noticeId". It stays -1 when that extra is absent, and that -1 is
     * then what the remind request carries.
     */
    private int mNoticeId;
    /**
     * This is the list handed to mAdapter, so tab switches clear and refill it in place. Assigning
     * a new list to this field would leave the adapter showing the old one.
     */
    private List<NoticeDetailEntity.RecipientsBean> mShow = new ArrayList<>();
    private SignListAdapter mAdapter;

    @BindView(R.id.left_title_tv)
    TextView mLeftTitleTV;
    @BindView(R.id.right_title_tv)
    TextView mRightTitleTV;
    @BindView(R.id.left_line_v)
    View mLeftLineV;
    @BindView(R.id.right_line_v)
    View mRightLineV;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Dispatches on view id. Back finishes the page and the two tab rows switch the shown
     * partition. Remind builds a single-entry map keyed "noticeId" and passes it to the
     * presenter's noticeRemind.
     */
    @OnClick({R.id.left_ll, R.id.right_ll, R.id.toolbar_left, R.id.remind_notice_tv})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.left_ll:
                updateStatus(0);
                break;
            case R.id.right_ll:
                updateStatus(1);
                break;
            case R.id.remind_notice_tv:
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("noticeId", mNoticeId);
                mPresenter.noticeRemind(paramMap);
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mNoticeId = getIntent().getIntExtra("noticeId", -1);
        List<NoticeDetailEntity.RecipientsBean> mList = (List<NoticeDetailEntity.RecipientsBean>) getIntent().getSerializableExtra("data");
        // A sign of exactly 0 goes to mLeft and every other value to mRight. For example, signs 0,
        // 1, 0 give two unsigned recipients and one signed.
        for (NoticeDetailEntity.RecipientsBean bean : mList) {
            if (bean.getSign() == 0) {
                mLeft.add(bean);
            } else {
                mRight.add(bean);
            }
        }

        // Counts are fixed at load time, so with the example above the titles read 未签收(2) and
        // 已签收(1).
        mLeftTitleTV.setText("未签收" + "(" + mLeft.size() + ")");
        mRightTitleTV.setText("已签收" + "(" + mRight.size() + ")");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter must exist before updateStatus runs, because updateStatus calls
        // notifyDataSetChanged on it.
        mAdapter = new SignListAdapter(mShow);
        mAdapter.bindToRecyclerView(recyclerView);
        // view_null appears whenever mShow is empty, for example when every recipient has signed
        // and the left tab is active.
        mAdapter.setEmptyView(R.layout.view_null, recyclerView);


        // Opens on the unsigned tab.
        updateStatus(0);
    }

    /**
     * Sets the chosen tab's title to the highlight color and the other to black, and shows only
     * the chosen tab's underline. It then refills mShow with that tab's partition: mark 0 is
     * unsigned and 1 is signed. Any other mark only empties the list, which brings up the empty
     * view.
     */
    private void updateStatus(int mark) {
        mShow.clear();
        switch (mark) {
            case 0:
                mLeftTitleTV.setTextColor(Color.parseColor("#3399FF"));
                mRightTitleTV.setTextColor(Color.parseColor("#000000"));
                mLeftLineV.setVisibility(View.VISIBLE);
                mRightLineV.setVisibility(View.INVISIBLE);
                mShow.addAll(mLeft);
                break;
            case 1:
                mLeftTitleTV.setTextColor(Color.parseColor("#000000"));
                mRightTitleTV.setTextColor(Color.parseColor("#3399FF"));
                mLeftLineV.setVisibility(View.INVISIBLE);
                mRightLineV.setVisibility(View.VISIBLE);
                mShow.addAll(mRight);
                break;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this,message);
    }


    @Override
    public void killMyself() { finish(); }
}
