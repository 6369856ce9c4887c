/*
 * Shows the supervise-name results of a SuperviseSearch that reached this page through its route.
 * It uses the shared search layout with only the supervise section visible. The view fields are
 * set by SuperviseSearchMoreSupActivity_ViewBinding, and superviseSearch must be set before
 * initData, which reads it straight away. Tapping a row opens the detail page for that entry's id.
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
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.app.data.entity.SuperviseSearch;
import com.example.citymanage.module.supervise.adapter.SuperviseSearchSupAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/PAGE/supervise/search/sup")
public class SuperviseSearchMoreSupActivity extends MySupportActivity {
    /**
     * Package-private so the binding class in this package can assign these fields.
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
    private SuperviseSearchSupAdapter supAdapter;
    /**
     * The adapter's backing list, filled once from getSupName() in initData.
     */
    private List<SuperviseMapEntity> supList = new ArrayList<>();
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
        // The list starts empty, so adapter positions are the same as indexes into getSupName().
        supList.addAll(superviseSearch.getSupName());
        supRecycler.setLayoutManager(new LinearLayoutManager(activity));
        supAdapter = new SuperviseSearchSupAdapter(supList);
        supAdapter.bindToRecyclerView(supRecycler);
        // The tap reads the entry from supList itself. It sends KEY_TYPE as the fixed value 2 and
        // KEY_ID as that entry's superviseId; for position 0 that is
        // supList.get(0).getSuperviseId().
        supAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/PAGE/supervise/detail")
                        .withInt("KEY_TYPE", 2)
                        .withLong("KEY_ID", supList.get(position).getSuperviseId())
                        .navigation());

        // Only the supervise section stays visible. The search box, that section's own more link,
        // the other two sections and the empty-result view are all hidden.
        searchEditText.setVisibility(View.GONE);
        supMore.setVisibility(View.GONE);
        supLayout.setVisibility(View.VISIBLE);
        pointLayout.setVisibility(View.GONE);
        typeLayout.setVisibility(View.GONE);
        nullView.setVisibility(View.GONE);
    }

    /**
     * The toolbar_left click arrives here through the binding's debounced listener; other ids are
     * ignored.
     */
    void onClick(View view) {
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }
}
