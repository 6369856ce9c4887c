/*
 * Screen for assigning unassigned evaluation points to people. It lists the not-done points of the
 * EvaluationPoint passed in under "KEY_OBJECT" and lets the user toggle points by tapping. On
 * submit it opens SuperviseContactDialog4 with the person list that request fetched. The chosen
 * people come back through back2, which posts the checked point ids and the person ids in one
 * call, broadcasts "refreshDuchaTypeList" on EventBus and closes. The person list is shared state:
 * request fills it once, and submit will not open the dialog while it is still empty.
 */
package com.example.citymanage.module.gjevaluation;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.EvaluationPoint;
import com.example.citymanage.app.data.entity.EvaluationPointInfo;
import com.example.citymanage.app.data.entity.OfficePerson;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.gjevaluation.adapter.DuChaDispatchAdapter;
import com.example.citymanage.weight.SuperviseContactDialog4;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@Route(path = "/PAGE/neimeng/ducha/dispatch")
public class DuChaDispatchActivity extends MySupportActivity<IPresenter> implements SuperviseContactDialog4.ContactListener {
    @BindView(R.id.toolbar_left)
    LinearLayout titleLeft;
    @BindView(R.id.toolbar_title)
    TextView titleCenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.supervise_ducha)
    TextView submitBtn;

    /**
     * Must be set before initData runs, since the title and the list are built from it; it arrives
     * as the serialized "KEY_OBJECT" extra.
     */
    @Autowired(name = "KEY_OBJECT")
    EvaluationPoint mEvaluationPoint;
    /**
     * Backing list for the adapter; each item keeps its own checked flag, which is the only record
     * of the current selection.
     */
    private List<EvaluationPointInfo> mList = new ArrayList<>();
    private DuChaDispatchAdapter mAdapter;
    private IRepositoryManager repositoryManager;
    /**
     * Candidates for assignment; stays empty until the first successful response, and request
     * treats empty as "not loaded yet".
     */
    private List<OfficePerson> personList = new ArrayList<>();
    private RxErrorHandler errorHandler;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ducha_dispatch;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleLeft.setOnClickListener(view -> finish());
        titleCenter.setText(mEvaluationPoint.getOfficeTypeName() + "点位分配");
        submitBtn.setOnClickListener(view -> {
            // With no persons loaded, warn and retry the load instead of opening a dialog with
            // nothing to pick.
            if (personList.isEmpty()) {
                ArmsUtils.makeText(activity, "没有获取到可分配人员列表，请重试!");
                request();
                return;
            }
            // The dialog opens as soon as one checked point is found, hence the early return; the
            // toast below is reached only when nothing is checked.
            for (EvaluationPointInfo pointInfo : mList) {
                if (pointInfo.isChecked()) {
                    new SuperviseContactDialog4(activity, personList, this).show();
                    return;
                }
            }
            ArmsUtils.makeText(activity, "请先选取点位!");

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Only the not-yet-assigned points are offered for dispatch here.
        mList.addAll(mEvaluationPoint.getNotDoList());
        mAdapter = new DuChaDispatchAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mList.get(position).setChecked(!mList.get(position).isChecked());
            mAdapter.notifyItemChanged(position);
            // Each tap also retries the person load; request returns at once once the list is
            // filled, so this costs nothing after the first success.
            request();
        });
        request();
    }

    // Loads the assignable persons once; skipped while the list is already filled
    private void request() {
        // Several calls can be in flight before the first answer arrives, because the list stays
        // empty until then.
        if (!personList.isEmpty()) return;
        repositoryManager.obtainRetrofitService(CommonService.class)
                .evaluationPerson(DataHelper.getStringSF(activity, "SP_Token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<List<OfficePerson>>(activity, errorHandler) {
                    @Override
                    public void onNext(List<OfficePerson> personList) {
                        super.onNext(personList);
                        // Clearing first keeps only the latest answer, so overlapping requests do
                        // not duplicate persons.
                        DuChaDispatchActivity.this.personList.clear();
                        DuChaDispatchActivity.this.personList.addAll(personList);
                    }
                });

    }

    @Override
    public void back2(List<OfficePerson> personList) {
        StringBuilder sb = new StringBuilder();
        for (EvaluationPointInfo pointInfo : mList) {
            if (pointInfo.isChecked()) {
                sb.append(pointInfo.getId());
                sb.append(",");
            }
        }
        String ids = sb.substring(0, sb.length() - 1);
        StringBuilder sbPerson = new StringBuilder();
        for (OfficePerson person : personList) {
            sbPerson.append(person.getId());
            sbPerson.append(",");
        }
        String idPersons = sbPerson.substring(0, sbPerson.length() - 1);
        // Arguments go in the order token from shared preferences, then person ids, then point
        // ids.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .evaluationSubmit(DataHelper.getStringSF(activity, "SP_Token"), idPersons, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // Tells listeners on the "refreshDuchaTypeList" tag to reload before this
                        // screen closes.
                        EventBus.getDefault().post("", "refreshDuchaTypeList");
                        ArmsUtils.makeText(activity, "分配成功");
                        finish();
                    }
                });

    }
}
