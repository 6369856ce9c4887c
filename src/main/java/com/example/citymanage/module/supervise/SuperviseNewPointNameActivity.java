/*
 * Lets the user pick an area from a nested area tree, choose a point type and name a new point,
 * then saves it on the server and returns the saved type with its new id. initData wires the
 * buttons, prefills from an injected pointType if there is one, and calls request(). request()
 * loads the types into mList and the top-level areas into mAreaList1. The two pickers work only
 * once those lists are filled; while a list is empty, a click re-requests instead. On confirm,
 * pointSave posts the data and, on success, puts the PointType1 under "typePoint" in the result
 * intent.
 */
package com.example.citymanage.module.supervise;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PointType1;
import com.example.citymanage.app.data.entity.PointTypeArea;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.example.citymanage.weight.Option1Dialog;
import com.example.citymanage.weight.Option2Dialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@Route(path = "/PAGE/supervise/point")
public class SuperviseNewPointNameActivity extends MySupportActivity {
    LinearLayout mLeftTitleTV;
    EditText editText;
    TextView areaTv;
    TextView spinner;
    TextView no;
    TextView yes;
    /**
     * mList holds the types from the server and mAreaList1 the top-level areas. mAreaList2 is the
     * list the area dialog currently shows and is replaced at each drill-down level.
     */
    private List<PointType1> mList = new ArrayList<>();
    private List<PointTypeArea> mAreaList1 = new ArrayList<>();
    private List<PointTypeArea> mAreaList2 = new ArrayList<>();
    // injected from the "KEY_ID" extra
    List<Long> recipients;
    // injected from the "KEY_OBJECT" extra
    PointType1 pointType;
    /**
     * Records every area tapped along one drill-down path. It is cleared each time the area picker
     * starts again.
     */
    private List<PointTypeArea> selectedAreaList = new ArrayList<>();
    /**
     * These two selections are what the confirm button checks. They are set by the pickers or by
     * the prefill from pointType.
     */
    private PointType1 selectedType;
    private PointTypeArea selectedArea;

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData and request use both of these, so they must be set before initData runs.
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLeftTitleTV.setOnClickListener((v) -> {
            finish();
        });
        no.setOnClickListener(v -> {
            finish();
        });
        yes.setOnClickListener(v -> {
            // Checks run in the order area, type, name. The first missing one shows a message and
            // stops the save.
            if (selectedArea == null) {
                ArmsUtils.makeText(activity, "请选择所属地区");
                return;
            }
            if (selectedType == null) {
                ArmsUtils.makeText(activity, "请选择点位类型");
                return;
            }
            if (TextUtils.isEmpty(editText.getText().toString())) {
                ArmsUtils.makeText(activity, "请填写点位名称");
                return;
            }
            // The selected PointType1 is changed in place, whether it is an entry of mList or the
            // injected pointType. The name and area then travel with it into pointSave and into
            // the result.
            selectedType.setSubName(editText.getText().toString());
            selectedType.setArea(selectedArea);
            pointSave();
        });
        areaTv.setOnClickListener(v -> {
            // An empty list means the fetch has not finished or has failed. The click re-runs both
            // requests, and the user has to tap again afterwards.
            if (mAreaList1.isEmpty()) {
                ArmsUtils.makeText(activity, "尚未获取到地区，请重试");
                request();
                return;
            }
            // Starting a new pick drops the previous area and path and resets the dialog to the
            // top level.
            selectedArea = null;
            selectedAreaList.clear();
            mAreaList2.clear();
            mAreaList2.addAll(mAreaList1);
            showAreaDialog();
        });
        spinner.setOnClickListener(v -> {
            if (mList.isEmpty()) {
                ArmsUtils.makeText(activity, "尚未获取到类型，请重试");
                request();
                return;
            }
            Option1Dialog option1Dialog = new Option1Dialog(activity, mList);
            option1Dialog.setYesOnclickListener((PointType1 title) -> {
                selectedType = title;
                spinner.setText(title.getName());
            });
            option1Dialog.show();
        });
        // When a point type was passed in, the form is prefilled with it. The area label is set
        // only when that type already carries an area.
        if (pointType != null) {
            editText.setText(pointType.getSubName());
            spinner.setText(pointType.getName());
            selectedType = pointType;
            selectedArea = pointType.getArea();
            if (selectedArea != null) {
                areaTv.setText(selectedArea.getName());
            }
        }
        // Runs even after a prefill, so both lists are fetched every time the screen opens.
        request();
    }

    // drills down through the area hierarchy until an area without children is picked
    private void showAreaDialog() {
        // Each level opens a new dialog over mAreaList2. For example, tapping an area with two
        // children reopens the dialog with those two, and tapping a child that has none ends the
        // pick.
        Option2Dialog option1Dialog = new Option2Dialog(activity, mAreaList2);
        option1Dialog.setYesOnclickListener((PointTypeArea title) -> {
            selectedAreaList.add(title);
            if (title.getChildren() != null && !title.getChildren().isEmpty()) {
                mAreaList2.clear();
                mAreaList2.addAll(title.getChildren());
                showAreaDialog();
            } else {
                // Only an area with no children, or an empty child list, becomes selectedArea and
                // fills the label.
                selectedArea = title;
                areaTv.setText(title.getName());
            }
        });
        option1Dialog.show();
    }

    private void pointSave() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        map.put("pointName", selectedType.getSubName());
        map.put("recipients", recipients);
        map.put("typeId", selectedType.getTypeId());
        // getArea() is set by the confirm handler just before this call. Calling pointSave without
        // it would fail on a null area.
        map.put("areaId", selectedType.getArea().getId());

        repositoryManager.obtainRetrofitService(CommonService.class)
                .pointSave(RequestBodyFactory.getInstance().build(map))
                .subscribeOn(Schedulers.io())//请求数据事件流在io线程/异步
                .observeOn(AndroidSchedulers.mainThread())//收数据事件流在主线程/同步
                .map(new HttpResultFunc<>())//判断返回响应是否成功
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Integer>(activity, errorHandler) {
                    @Override
                    public void onNext(Integer t) {
                        super.onNext(t);
                        // The server answers with the new point's id. It is stored on the type
                        // before the type is returned.
                        selectedType.setPointId(t);
                        Intent intent = getIntent();
                        // The launching intent is reused, so its extras go back along with
                        // "typePoint".
                        intent.putExtra("typePoint", selectedType);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    /**
     * Both requests run independently, so either can finish first or fail on its own. Each success
     * replaces its whole list, so calling request repeatedly never duplicates entries.
     */
    public void request() {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .pointType(DataHelper.getStringSF(activity, "SP_Token"))
                .subscribeOn(Schedulers.io())//请求数据事件流在io线程/异步
                .observeOn(AndroidSchedulers.mainThread())//收数据事件流在主线程/同步
                .map(new HttpResultFunc<>())//判断返回响应是否成功
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<List<PointType1>>(errorHandler) {
                    @Override
                    public void onNext(List<PointType1> pointType1s) {
                        mList.clear();
                        mList.addAll(pointType1s);
                    }
                });

        repositoryManager.obtainRetrofitService(CommonService.class)
                .pointTypeArea(DataHelper.getStringSF(activity, "SP_Token"))
                .subscribeOn(Schedulers.io())//请求数据事件流在io线程/异步
                .observeOn(AndroidSchedulers.mainThread())//收数据事件流在主线程/同步
                .map(new HttpResultFunc<>())//判断返回响应是否成功
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<List<PointTypeArea>>(errorHandler) {
                    @Override
                    public void onNext(List<PointTypeArea> pointType1s) {
                        mAreaList1.clear();
                        mAreaList1.addAll(pointType1s);
                    }
                });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supervice_new_point_name;
    }
}
