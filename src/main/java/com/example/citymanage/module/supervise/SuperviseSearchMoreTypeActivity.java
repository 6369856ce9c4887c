/*
 * Shows the type-name groups of a SuperviseSearch that reached this page through its route. It
 * uses the shared search layout with only the type section shown.
 * SuperviseSearchMoreTypeActivity_ViewBinding sets the view fields, and superviseSearch must be
 * set before initData reads it. Tapping a group opens the map page with that group's supervise
 * list.
 */
package com.example.citymanage.module.supervise;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.SuperviseSearch;
import com.example.citymanage.module.supervise.adapter.SuperviseSearchTypeAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/PAGE/supervise/search/type")
public class SuperviseSearchMoreTypeActivity extends MySupportActivity {
    /**
     * Package-private so the binding class in this package can assign them.
     */
    EditText searchEditText;
    View nullView;


    RecyclerView supRecycler;
    LinearLayout supLayout;
    TextView supMore;

    RecyclerView pointRecycler;
    LinearLayout pointLayout;
    TextView pointMore;

    RecyclerView typeRecycler;
    LinearLayout typeLayout;
    TextView typeMore;

    private SuperviseSearchTypeAdapter typeAdapter;
    /**
     * The adapter's backing list, copied once from getTypeName() in initData.
     */
    private List<SuperviseSearch.SupEntity> typeList = new ArrayList<>();


    SuperviseSearch superviseSearch;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervise_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Filling an empty list keeps adapter positions equal to indexes in getTypeName().
        typeList.addAll(superviseSearch.getTypeName());
        typeRecycler.setLayoutManager(new LinearLayoutManager(activity));
        typeAdapter = new SuperviseSearchTypeAdapter(typeList);
        typeAdapter.bindToRecyclerView(typeRecycler);
        // position indexes superviseSearch.getTypeName() directly, which matches typeList's order.
        // Tapping row 1 therefore sends getTypeName().get(1).getSupList() under "KEY_LIST".
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (superviseSearch == null)
                return;
            //去页面
            ARouter router = ARouter.getInstance();
            router.build("/PAGE/supervise/map/main")
                    .withSerializable("KEY_LIST", superviseSearch.getTypeName().get(position).getSupList())
                    .navigation();
        });
        // Only the type section stays visible. The search box, the type section's own more link,
        // the other two sections and the empty-result view are hidden.
        searchEditText.setVisibility(View.GONE);
        supLayout.setVisibility(View.GONE);
        pointLayout.setVisibility(View.GONE);
        typeMore.setVisibility(View.GONE);
        typeLayout.setVisibility(View.VISIBLE);
        nullView.setVisibility(View.GONE);
    }


    /**
     * Reached from the binding's debounced toolbar_left listener; any other id does nothing.
     */
    void onClick(View view) {
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }
}
