/*
 * Lists DuChaSend records from the evaluationSend endpoint and lets the user act on them.
 * setupActivityComponent must run before initData, because every request uses the
 * repositoryManager and errorHandler it stores. initData wires the back button, the search box and
 * the list adapter, then loads the list. A search action reloads through a ProgressSubscriber, and
 * emptying the box reloads quietly with an empty search string. Tapping an item child sends
 * evaluationSendAction for that row and then reloads quietly. Each response replaces the contents
 * of mList, the same list instance the adapter was built on.
 */
package com.example.citymanage.module.gjevaluation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.DuChaSend;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.gjevaluation.adapter.DuChaSendAdapter;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@Route(path = "/PAGE/neimeng/ducha/sure")
public class DuChaSureActivity extends MySupportActivity<IPresenter> {

  @BindView(R.id.toolbar_left)
  LinearLayout titleLeft;
  @BindView(R.id.standard_search)
  SearchEditText searchEditText;
  /**
   * The id comes from the picture library's R class, so the layout must declare that id or binding
   * fails.
   */
  @BindView(com.luck.picture.lib.R.id.recyclerView)
  RecyclerView recyclerView;
  private DuChaSendAdapter mAdapter;
  private List<DuChaSend> mList = new ArrayList<>();
  private RxErrorHandler errorHandler;
  private IRepositoryManager repositoryManager;
  /**
   * Null until the user searches or clears the box, so the first request(true) passes null as the
   * search argument.
   */
  private String searchStr;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    this.errorHandler = appComponent.rxErrorHandler();
    this.repositoryManager = appComponent.repositoryManager();
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_ducha_sure;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    titleLeft.setOnClickListener(v -> finish());
    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Fires on every edit that leaves the box empty. For example, deleting the last character
        // of "ab" triggers a quiet reload with searchStr "".
        if (TextUtils.isEmpty(searchEditText.getText().toString())) {
          // 为空时刷新列表
          searchStr = "";
          request(false);
        }
      }
    });
    searchEditText.setOnEditorActionListener((v, actionId, event) -> {
      // Returning false leaves the editor's default handling of the key in place even after a
      // search.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {//标识是否是搜索事件
        searchStr = searchEditText.getText().toString();
        request(true);
      }
      return false;
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    mAdapter = new DuChaSendAdapter(mList);
    mAdapter.bindToRecyclerView(recyclerView);
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // A row whose checkState is 0 sends nothing and does not refresh.
      if (mList.get(position).getCheckState()==0) return;
      // The token is read from shared preferences under "SP_Token" on each tap; the row's id and
      // areaId identify the target of the action.
      repositoryManager.obtainRetrofitService(CommonService.class)
          .evaluationSendAction(DataHelper.getStringSF(activity, "SP_Token"),
              mList.get(position).getId(), mList.get(position).getAreaId())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map(new HttpResultVoidFunc())
          .compose(RxLifecycleUtils.bindToLifecycle(this))
          .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
            @Override
            public void onNext(Boolean aBoolean) {
              super.onNext(aBoolean);
              ArmsUtils.makeText(activity, "操作成功");
              // Reloads with isro false, so the list refreshes without going through
              // ProgressSubscriber.
              request(false);
            }
          });
    });
    request(true);
  }

  /**
   * Both branches send the same request with the current searchStr and replace the list. isro true
   * subscribes with ProgressSubscriber, built with the activity; false uses a plain
   * ErrorHandleSubscriber. Both pass errors to errorHandler, and bindToLifecycle disposes the call
   * when the activity's lifecycle ends.
   */
  final void request(boolean isro) {
    if (isro)
      repositoryManager.obtainRetrofitService(CommonService.class)
          .evaluationSend(DataHelper.getStringSF(activity, "SP_Token"), searchStr)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map(new HttpResultFunc<>())
          .compose(RxLifecycleUtils.bindToLifecycle(this))
          .subscribe(new ProgressSubscriber<List<DuChaSend>>(activity, errorHandler) {
            @Override
            public void onNext(List<DuChaSend> checks) {
              super.onNext(checks);
              // Clearing and refilling, rather than assigning a new list, keeps the adapter's list
              // in step, so notifyDataSetChanged redraws the new rows.
              mList.clear();
              mList.addAll(checks);
              mAdapter.notifyDataSetChanged();
            }
          });
    else
      repositoryManager.obtainRetrofitService(CommonService.class)
          .evaluationSend(DataHelper.getStringSF(activity, "SP_Token"), searchStr)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map(new HttpResultFunc<>())
          .compose(RxLifecycleUtils.bindToLifecycle(this))
          .subscribe(new ErrorHandleSubscriber<List<DuChaSend>>(errorHandler) {
            @Override
            public void onNext(List<DuChaSend> checks) {
              mList.clear();
              mList.addAll(checks);
              mAdapter.notifyDataSetChanged();
            }
          });
  }
}
