package com.example.citymanage.module.supervise;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailReceiverAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部接收人
 * The whole receiver (or sender) list of a supervise case, handed over by the detail page's
 * "more" button under KEY_LIST. A row opens the person's contact detail.
 */
@Route(path = "/PAGE/supervise/receiver")
public class SuperviseReceiverActivity extends MySupportActivity {

    /**
     * Bound by SuperviseReceiverActivity_ViewBinding.
     */
    TextView mTitleTV;
    RecyclerView recyclerView;

    private SuperviseDetailReceiverAdapter mAdapter;
    private List<SuperviseDetailEntity.ReceiversBean> mList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervise_receiver;
    }

    /**
     * The extra must be a serializable list of ReceiversBean; the cast is not checked, so a list
     * of another kind fails only when a row is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing list shows the empty view.
        List<SuperviseDetailEntity.ReceiversBean> list =
                (List<SuperviseDetailEntity.ReceiversBean>) getIntent().getSerializableExtra("KEY_LIST");
        if (list != null) {
            mList.addAll(list);
        }
        // The count is taken from the list as it was handed over; a missing list gives 0.
        mTitleTV.setText(String.format("接收人(%d)", mList.size()));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new SuperviseDetailReceiverAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        // Set after binding, so it replaces the list area when mList is empty.
        mAdapter.setEmptyView(R.layout.view_null, recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem gives null for a position outside the list, which is reported here and not
            // passed on.
            SuperviseDetailEntity.ReceiversBean bean = mAdapter.getItem(position);
            if (bean == null) {
                showMessage("数据错误");
                return;
            }
            // The contact page is opened with the receiver's id, whether the list holds receivers
            // or senders.
            ARouter.getInstance()
                    .build("/PAGE/contact/detail")
                    .withLong("KEY_ID", bean.getReceiverId())
                    .navigation();
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * Bound to the toolbar's left button by SuperviseReceiverActivity_ViewBinding.
     */
    void onClick(View view) {
        // Only the back button is bound to this method.
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }
}
