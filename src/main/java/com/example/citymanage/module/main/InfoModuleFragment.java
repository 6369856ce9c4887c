package com.example.citymanage.module.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.InformationEntity;
import com.example.citymanage.module.information.adapter.Information1Adapter;
import com.example.citymanage.module.information.adapter.Information2Adapter;
import com.example.citymanage.module.information.adapter.Information3Adapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Information block of the home screen (R.id.main_info in activity_main): the home data's
 * culture (文明资讯), examine (问卷调查) and material (材料审核) lists, each with a "more" link
 * to the information list of that type (KEY_TYPE 1, 2, 3). A row opens the article.
 * MainActivity hands the home data over with setData, from its cache before this fragment's
 * initData may have run, so the lists are kept here and shown once the views are set up.
 */
public class InfoModuleFragment extends MySupportFragment {

    /**
     * Bound by InfoModuleFragment_ViewBinding.
     */
    LinearLayout cultureLayout;
    RecyclerView cultureRecycler;
    LinearLayout examineLayout;
    RecyclerView examineRecycler;
    LinearLayout materialLayout;
    RecyclerView materialRecycler;

    /**
     * These are the adapters' backing lists. They are filled in place and never replaced, so the
     * adapters built in initData always see the current data.
     */
    private final List<InformationEntity> mCultureList = new ArrayList<>();
    private final List<InformationEntity> mExamineList = new ArrayList<>();
    private final List<InformationEntity> mMaterialList = new ArrayList<>();

    private Information1Adapter mAdapter1;
    private Information2Adapter mAdapter2;
    private Information3Adapter mAdapter3;

    /**
     * The arguments bundle is empty; nothing reads it.
     */
    public static InfoModuleFragment newInstance() {
        Bundle bundle = new Bundle();
        InfoModuleFragment fragment = new InfoModuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // No presenter: the data comes from the home screen.
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_info_module, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapters wrap the kept lists, which may already hold data from a setData that
        // arrived first.
        mAdapter1 = new Information1Adapter(mCultureList);
        mAdapter2 = new Information2Adapter(mExamineList);
        mAdapter3 = new Information3Adapter(mMaterialList);
        initList(cultureRecycler, mAdapter1);
        initList(examineRecycler, mAdapter2);
        initList(materialRecycler, mAdapter3);
        // Shows whatever setData stored before the views existed.
        updateView();
    }

    /**
     * The lists sit inside the scrolling home screen, so they do not scroll on their own.
     */
    private void initList(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        // Binding to the RecyclerView also sets the adapter on it.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The item is looked up by position at click time. Anything other than an
            // InformationEntity shows an error instead of opening a page.
            Object item = adapter1.getItem(position);
            if (item instanceof InformationEntity) {
                // The article page receives the item's id under KEY_ID.
                ARouter.getInstance().build("/PAGE/web/info")
                        .withLong("KEY_ID", ((InformationEntity) item).getId())
                        .navigation();
            } else {
                showMessage("数据错误");
            }
        });
    }

    /**
     * Replaces the three lists with the home data's; a null list empties its block.
     */
    public void setData(HomeEntity entity) {
        // A null entity keeps the current lists, unlike a null list inside it, which empties that
        // block.
        if (entity == null) {
            return;
        }
        fill(mCultureList, entity.getCulture());
        fill(mExamineList, entity.getExamine());
        fill(mMaterialList, entity.getMaterial());
        // Before initData, updateView returns at once and the data waits in the lists.
        updateView();
    }

    private void fill(List<InformationEntity> target, List<InformationEntity> source) {
        // The list is cleared first, so a null source leaves it empty rather than holding the
        // previous rows.
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }

    /**
     * A block shows only when its list has rows. Does nothing until initData has made the
     * adapters.
     */
    private void updateView() {
        // The other adapters and layouts are set in the same steps as these two, so one check
        // covers all of them. After unbind, cultureLayout is null again and this returns.
        if (mAdapter1 == null || cultureLayout == null) {
            return;
        }
        cultureLayout.setVisibility(mCultureList.isEmpty() ? View.GONE : View.VISIBLE);
        examineLayout.setVisibility(mExamineList.isEmpty() ? View.GONE : View.VISIBLE);
        materialLayout.setVisibility(mMaterialList.isEmpty() ? View.GONE : View.VISIBLE);
        // A full refresh, since fill replaces each list wholesale.
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        mAdapter3.notifyDataSetChanged();
    }

    /**
     * The "more" links, bound by InfoModuleFragment_ViewBinding.
     */
    void doClick(View view) {
        // Every link opens the same list page; only KEY_TYPE differs. Any other id does nothing.
        switch (view.getId()) {
            case R.id.info_culture_more:
                ARouter.getInstance().build("/PAGE/information/main").withInt("KEY_TYPE", 1).navigation();
                break;
            case R.id.info_examine_more:
                ARouter.getInstance().build("/PAGE/information/main").withInt("KEY_TYPE", 2).navigation();
                break;
            case R.id.info_material_more:
                ARouter.getInstance().build("/PAGE/information/main").withInt("KEY_TYPE", 3).navigation();
                break;
            default:
                break;
        }
    }
}
