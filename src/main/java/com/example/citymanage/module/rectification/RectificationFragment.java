package com.example.citymanage.module.rectification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.module.rectification.adapter.RectificationAdapter;
import com.example.citymanage.module.rectification.di.DaggerRectificationComponent;
import com.example.citymanage.module.rectification.di.RectificationContract;
import com.example.citymanage.module.rectification.di.RectificationModule;
import com.example.citymanage.module.rectification.di.RectificationPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * One page of the rectification screen: the criteria of one control point, first-level groups
 * that expand into their second-level items; pull to refresh reloads them.
 */
public class RectificationFragment extends MySupportFragment<RectificationPresenter> implements RectificationContract.View {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    @Inject
    RectificationAdapter mAdapter;

    /**
     * typeId and pointId name the control point whose criteria the page lists.
     */
    public static RectificationFragment newInstance(long typeId, long pointId) {
        // The ids travel in the arguments, which survive recreation of the fragment. onResume
        // reads them back from there.
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_TYPE", typeId);
        bundle.putLong("KEY_ID", pointId);
        RectificationFragment fragment = new RectificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRectificationComponent
                .builder()
                .appComponent(appComponent)
                .rectificationModule(new RectificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rectification, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.bindToRecyclerView(recyclerView);
        // The presenter repeats the last query on a pull.
        refreshLayout.setOnRefreshListener(mPresenter);
        // The empty layout shows whenever the adapter has no rows.
        mAdapter.setEmptyView(R.layout.view_null, recyclerView);
    }

    /**
     * Reloads on every return to the page, so an item submitted on the detail screen shows its
     * new status.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The arguments are always present when the page comes from newInstance. A page created
        // any other way would fail here.
        mPresenter.getCriList(getArguments().getLong("KEY_TYPE"), getArguments().getLong("KEY_ID"));
    }

    /**
     * Nothing is shown here while loading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull indicator at the end of every load, whether the load came from a pull or
        // from onResume.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
