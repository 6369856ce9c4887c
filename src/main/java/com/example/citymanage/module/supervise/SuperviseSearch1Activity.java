package com.example.citymanage.module.supervise;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.app.data.entity.SuperviseSearch;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.supervise.adapter.SuperviseSearchPointAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseSearchSupAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseSearchTypeAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 监管搜索
 * Searches supervise cases by keyword (Map_Supervise_Search / superviseSearch1) and shows the
 * answer in three blocks: matching cases, matching point names and matching types. Each block
 * shows its first rows; its "more" link opens the full block
 * (/PAGE/supervise/search/sup|point|type, the whole answer under KEY_OBJECT). A case opens its
 * detail; a point or a type opens its cases on the supervise map.
 * No code in the tree builds a route to this screen, so it has no @Route.
 */
public class SuperviseSearch1Activity extends MySupportActivity {

    /**
     * Rows a block shows here before its "more" link is needed.
     */
    private static final int SHOW_COUNT = 3;

    /**
     * Bound by SuperviseSearch1Activity_ViewBinding (the layout is shared with the "more"
     * screens).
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

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    private SuperviseSearchSupAdapter supAdapter;
    private SuperviseSearchPointAdapter pointAdapter;
    private SuperviseSearchTypeAdapter typeAdapter;

    private List<SuperviseMapEntity> supList = new ArrayList<>();
    private List<SuperviseSearch.SupEntity> pointList = new ArrayList<>();
    private List<SuperviseSearch.SupEntity> typeList = new ArrayList<>();

    /**
     * The last answer, handed whole to the "more" screens.
     */
    private SuperviseSearch superviseSearch;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervise_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        supRecycler.setLayoutManager(new LinearLayoutManager(activity));
        supAdapter = new SuperviseSearchSupAdapter(supList);
        supAdapter.bindToRecyclerView(supRecycler);
        // supList holds only the rows shown, so position indexes the adapter's own rows. KEY_TYPE
        // is always 2 here, the value SuperviseSearchActivity uses for a received case.
        supAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/PAGE/supervise/detail")
                        .withInt("KEY_TYPE", 2)
                        .withLong("KEY_ID", supList.get(position).getSuperviseId())
                        .navigation());

        pointRecycler.setLayoutManager(new LinearLayoutManager(activity));
        pointAdapter = new SuperviseSearchPointAdapter(pointList);
        pointAdapter.bindToRecyclerView(pointRecycler);
        // withSerializable takes a Serializable, so getSupList's type has to stay Serializable for
        // this to compile.
        pointAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/PAGE/supervise/map/main")
                        .withSerializable("KEY_LIST", pointList.get(position).getSupList())
                        .navigation());

        typeRecycler.setLayoutManager(new LinearLayoutManager(activity));
        typeAdapter = new SuperviseSearchTypeAdapter(typeList);
        typeAdapter.bindToRecyclerView(typeRecycler);
        typeAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/PAGE/supervise/map/main")
                        .withSerializable("KEY_LIST", typeList.get(position).getSupList())
                        .navigation());

        // showResult(null) hides the three blocks and their "more" links. It also shows the empty
        // view because all counts are 0, which is why that view is hidden again before any query.
        showResult(null);
        nullView.setVisibility(View.GONE);

        // Clearing the text clears the answer; the keyboard's search key sends the query (the
        // layout is shared, so the key is asked for here).
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This reads the field rather than s; both hold the same text. Only a fully
                // cleared field resets the answer; any other edit keeps the old rows until the
                // next search.
                if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                    showResult(null);
                    nullView.setVisibility(View.GONE);
                }
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so whitespace alone counts as empty and only shows the
                // prompt.
                String content = searchEditText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入搜索内容");
                } else {
                    hideKeyboard(searchEditText);
                    search(content);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    private void search(String content) {
        // The answer is delivered on the main thread. The lifecycle binding stops delivery once
        // the activity ends, so showResult never touches unbound views.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .superviseSearch1(DataHelper.getStringSF(activity, "SP_Token"), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<SuperviseSearch>(activity, errorHandler) {
                    @Override
                    public void onNext(@NonNull SuperviseSearch search) {
                        super.onNext(search);
                        showResult(search);
                    }
                });
    }

    /**
     * Fills the three blocks from the answer (null empties them). A block without rows is hidden;
     * with no rows at all the empty view shows.
     */
    private void showResult(SuperviseSearch search) {
        // A null answer is stored too, so after clearing the text the "more" links have nothing to
        // open.
        superviseSearch = search;
        supList.clear();
        pointList.clear();
        typeList.clear();
        int supCount = 0;
        int pointCount = 0;
        int typeCount = 0;
        if (search != null) {
            if (search.getSupName() != null) {
                supCount = search.getSupName().size();
                // addAll copies at most SHOW_COUNT rows out of the subList view. For example, 5
                // cases give 3 rows plus a visible "more"; 3 cases give 3 rows and no "more"; an
                // empty list gives 0 rows and a hidden block.
                supList.addAll(search.getSupName().subList(0, Math.min(SHOW_COUNT, supCount)));
            }
            if (search.getPointName() != null) {
                pointCount = search.getPointName().size();
                pointList.addAll(search.getPointName().subList(0, Math.min(SHOW_COUNT, pointCount)));
            }
            if (search.getTypeName() != null) {
                typeCount = search.getTypeName().size();
                typeList.addAll(search.getTypeName().subList(0, Math.min(SHOW_COUNT, typeCount)));
            }
        }
        // All three lists are refilled before any adapter is told, so each adapter sees its final
        // rows at once.
        supAdapter.notifyDataSetChanged();
        pointAdapter.notifyDataSetChanged();
        typeAdapter.notifyDataSetChanged();

        supLayout.setVisibility(supCount > 0 ? View.VISIBLE : View.GONE);
        pointLayout.setVisibility(pointCount > 0 ? View.VISIBLE : View.GONE);
        typeLayout.setVisibility(typeCount > 0 ? View.VISIBLE : View.GONE);
        supMore.setVisibility(supCount > SHOW_COUNT ? View.VISIBLE : View.GONE);
        pointMore.setVisibility(pointCount > SHOW_COUNT ? View.VISIBLE : View.GONE);
        typeMore.setVisibility(typeCount > SHOW_COUNT ? View.VISIBLE : View.GONE);
        // The counts are the full answer sizes, not the rows shown, so the empty view appears only
        // when all three blocks are empty.
        nullView.setVisibility(supCount + pointCount + typeCount == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    /**
     * The back button and the three "more" links, bound by SuperviseSearch1Activity_ViewBinding.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.result_supervice_more:
                more("/PAGE/supervise/search/sup");
                break;
            case R.id.result_point_more:
                more("/PAGE/supervise/search/point");
                break;
            case R.id.result_type_more:
                more("/PAGE/supervise/search/type");
                break;
            default:
                break;
        }
    }

    private void more(String path) {
        // With no answer stored, a tap does nothing; the links are hidden then anyway.
        if (superviseSearch == null) {
            return;
        }
        // Every "more" screen gets the whole answer, not only its own block. withObject goes
        // through ARouter's SerializationService.
        ARouter.getInstance().build(path)
                .withObject("KEY_OBJECT", superviseSearch)
                .navigation();
    }
}
