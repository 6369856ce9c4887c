/*
 * Lets the user edit a list of ContactPerson addressees received under the "list" extra and
 * returns the edited list to the caller. Tapping an item's child view removes that entry. The add
 * button opens the contact route with the current list and request code 100, and onActivityResult
 * replaces the list with the "selectList" it gets back. Leaving by the toolbar button or the
 * system back key both return the list as "selectList" with RESULT_OK.
 */
package com.example.citymanage.module.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.notice.adapter.AddresseeAdapter;
import com.example.citymanage.module.notice.di.SignListContract;
import com.example.citymanage.module.notice.di.SignListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/PAGE/notice/person_list")
public class AddresseeListActivity extends MySupportActivity<SignListPresenter> implements SignListContract.View {
    RecyclerView recyclerView;
    private AddresseeAdapter mAdapter;
    /**
     * This empty list is replaced in initData by the list from the intent.
     */
    private List<ContactPerson> mDatas = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_addressee_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Unchecked cast: the caller must put a Serializable List of ContactPerson under "list".
        mDatas = (List<ContactPerson>) getIntent().getSerializableExtra("list");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new AddresseeAdapter(mDatas);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.view_null,recyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Example: with 5 addressees, tapping a child view in row 2 removes the third entry,
            // and the redraw shows 4 rows.
            mDatas.remove(position);
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }

    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                Intent intent = getIntent();
                intent.putExtra("selectList", (Serializable) mDatas);
                setResult(RESULT_OK, intent);
                killMyself();
                break;
            case R.id.add_person_tv:
                // Request code 100 matches the check in onActivityResult, and the current list is
                // passed along as "data".
                ARouter.getInstance().build("/PAGE/supervise/contact")
                        .withSerializable("data", (Serializable) mDatas)
                        .navigation(this, 100);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        intent.putExtra("selectList", (Serializable) mDatas);
        setResult(RESULT_OK, intent);
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finishing is not delivered.
        super.onBackPressed();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                List<ContactPerson> newList = (List<ContactPerson>) data.getSerializableExtra("selectList");
                if (newList == null) {
                    return;
                }
                // The list is changed in place rather than reassigned, so mDatas remains the same
                // object that was handed to AddresseeAdapter in initData.
                mDatas.clear();
                mDatas.addAll(newList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
