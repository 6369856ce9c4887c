/*
 * Shows the point-name groups of a SuperviseSearch that reached this page through its route. It
 * reuses the shared search layout but shows only the point section.
 * SuperviseSearchMorePointActivity_ViewBinding fills the view fields, and superviseSearch must
 * already be set when initData runs, because initData reads it at once. Tapping a row opens the
 * map page with that group's supervise list.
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
import com.example.citymanage.module.supervise.adapter.SuperviseSearchPointAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/PAGE/supervise/search/point")
public class SuperviseSearchMorePointActivity extends MySupportActivity {

    /**
     * The view fields are package-private so the binding class in this package can assign them.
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

    private SuperviseSearchPointAdapter pointAdapter;

    /**
     * The adapter's backing list, copied once from getPointName() in initData.
     */
    private List<SuperviseSearch.SupEntity> pointList = new ArrayList<>();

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
        // The copy goes into an empty list, so adapter positions match indexes in getPointName()
        // one to one.
        pointList.addAll(superviseSearch.getPointName());
        pointRecycler.setLayoutManager(new LinearLayoutManager(activity));
        pointAdapter = new SuperviseSearchPointAdapter(pointList);
        pointAdapter.bindToRecyclerView(pointRecycler);
        // position is applied to superviseSearch.getPointName() directly rather than to pointList.
        // Both lists keep the same order, so tapping row 2 sends
        // getPointName().get(2).getSupList() under "KEY_LIST".
        pointAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (superviseSearch == null)
                return;
            //去页面
            ARouter router = ARouter.getInstance();
            router.build("/PAGE/supervise/map/main")
                    .withSerializable("KEY_LIST", superviseSearch.getPointName().get(position).getSupList())
                    .navigation();
        });
        // Of the three result sections only the point layout stays visible. The search box, the
        // point section's own more link and the empty-result view are hidden too.
        searchEditText.setVisibility(View.GONE);
        supLayout.setVisibility(View.GONE);
        pointMore.setVisibility(View.GONE);
        pointLayout.setVisibility(View.VISIBLE);
        typeLayout.setVisibility(View.GONE);
        nullView.setVisibility(View.GONE);
    }


    /**
     * Reached through the binding's debounced listener on toolbar_left; a click with any other id
     * does nothing.
     */
    void onClick(View view) {
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }
}
