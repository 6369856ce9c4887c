/*
 * Shows the point types of one EvaluationDecide, passed in as "KEY_OBJECT", and lets the user
 * filter and open them. decide must be set before initData, which reads its office type name and
 * type list at once. Typing rebuilds mList from decide's type list by matching the name or its
 * pinyin. Tapping a type fetches its evaluation points, flattens groups and their points into one
 * list, and navigates to the point page. A "refreshDuchaTypeList" event refetches decide and
 * replaces the list.
 */
package com.example.citymanage.module.gjevaluation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.EvaluationDecide;
import com.example.citymanage.app.data.entity.EvaluationPoint;
import com.example.citymanage.app.data.entity.EvaluationPointInfo;
import com.example.citymanage.app.data.entity.OfficePointType;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.gjevaluation.adapter.DuChaTypeAdapter;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.example.citymanage.weight.sidebar.Trans2PinYinUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@Route(path = "/PAGE/neimeng/ducha/type")
public class DuChaTypeActivity extends MySupportActivity<IPresenter>
    implements TextWatcher {

  @BindView(R.id.toolbar_left)
  LinearLayout titleLeft;
  @BindView(R.id.toolbar_title)
  TextView titleCenter;
  @BindView(R.id.standard_search)
  SearchEditText searchEditText;
  @BindView(com.luck.picture.lib.R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.supervise_ducha)
  TextView supervise_ducha;
  /**
   * Set from the intent's "KEY_OBJECT" extra when the route's fields are injected, and replaced by
   * request(String) on refresh.
   */
  @Autowired(name = "KEY_OBJECT")
  EvaluationDecide decide;
  private DuChaTypeAdapter mAdapter;
  private List<OfficePointType> mList = new ArrayList<>();
  private RxErrorHandler errorHandler;
  private IRepositoryManager repositoryManager;

  /**
   * Runs when an event with this tag is posted; the msg string is not read.
   */
  @Subscriber(tag = "refreshDuchaTypeList")
  void request(String msg) {
    repositoryManager.obtainRetrofitService(CommonService.class)
        .evaluationDecide(DataHelper.getStringSF(activity, "SP_Token"), "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new HttpResultFunc<>())
        .compose(RxLifecycleUtils.bindToLifecycle(this))
        .subscribe(new ProgressSubscriber<EvaluationDecide>(activity, errorHandler) {
          @Override
          public void onNext(EvaluationDecide temp) {
            super.onNext(temp);
            // A response whose type is not 1 leaves decide and the visible list unchanged.
            if (temp.getType() == 1) {
              decide = temp;
              mList.clear();
              mList.addAll(decide.getTypeList());
              mAdapter.notifyDataSetChanged();
            }
          }
        });
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    this.errorHandler = appComponent.rxErrorHandler();
    this.repositoryManager = appComponent.repositoryManager();
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_ducha_type;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    titleLeft.setOnClickListener(v -> finish());
    // Throws if decide was not injected, because it is dereferenced here and again below.
    titleCenter.setText(decide.getOfficeTypeName() + "点位类型");
    supervise_ducha.setOnClickListener(v -> ARouter.getInstance().build("/PAGE/gjevaluation/main").navigation());
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    // Fills mList before the adapter is created on that same list instance.
    mList.addAll(decide.getTypeList());
    mAdapter = new DuChaTypeAdapter(mList);
    mAdapter.bindToRecyclerView(recyclerView);
    searchEditText.addTextChangedListener(this);
    // position indexes the filtered mList, so the typeId comes from the row the user sees.
    mAdapter.setOnItemClickListener((adapter, view, position) -> repositoryManager.obtainRetrofitService(CommonService.class)
          .evaluationPointList(DataHelper.getStringSF(activity, "SP_Token"),
              mList.get(position).getTypeId(), "")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map(new HttpResultFunc<>())
          .map(duChaPoint -> {
            // Flattens groups: doList [A(a1,a2), B(b1)] becomes [A, a1, a2, B, b1], with groups
            // marked type 2 and points type 1.
            List<EvaluationPointInfo> newList = new ArrayList<>();
            for (EvaluationPointInfo info : duChaPoint.getDoList()) {
              info.setType(2);
              newList.add(info);
              for (EvaluationPointInfo i : info.getPointList()) {
                i.setType(1);
              }
              newList.addAll(info.getPointList());
            }
            // Replaces the nested doList with the flat one before the point reaches the
            // subscriber.
            duChaPoint.setDoList(newList);
            return duChaPoint;
          })
          .compose(RxLifecycleUtils.bindToLifecycle(this))
          .subscribe(new ProgressSubscriber<EvaluationPoint>(activity, errorHandler) {
            @Override
            public void onNext(EvaluationPoint point) {
              super.onNext(point);
              // Copies the office type name from decide onto the point before navigating.
              point.setOfficeTypeName(decide.getOfficeTypeName());
              // withObject passes the flattened point to the point page under the same
              // "KEY_OBJECT" key.
              ARouter.getInstance()
                  .build("/PAGE/neimeng/ducha/point")
                  .withObject("KEY_OBJECT", point)
                  .navigation();
            }
          }));
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * Always filters the full decide.getTypeList(), not the current mList, so deleting characters
   * brings rows back.
   */
  @Override
  public void afterTextChanged(Editable s) {
    mList.clear();
    for (OfficePointType info : decide.getTypeList()) {
      // Both checks use case-sensitive contains. An empty box matches every type, because
      // contains("") is true, which restores the full list.
      if (Trans2PinYinUtil.trans2PinYin(info.getTypeName()).contains(s.toString())
          || info.getTypeName().contains(s.toString()))
        mList.add(info);
    }
    mAdapter.notifyDataSetChanged();
  }
}
