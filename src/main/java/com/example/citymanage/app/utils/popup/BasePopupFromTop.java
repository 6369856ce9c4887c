/*
 * Shows a full-width popup that slides in from above and lists SubdistrictBean rows. setData
 * rewrites the one list the adapter shows and then notifies it. A row tap passes the bean to the
 * ItemClickListener, or toasts its name when none was given, and then dismisses the popup.
 */
package com.example.citymanage.app.utils.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SubdistrictBean;
import com.example.citymanage.app.utils.DimensUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BasePopupFromTop extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener{

    private List<SubdistrictBean> mData;
    private BasePopupAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * May be null, in which case a row tap only shows a toast.
     */
    private ItemClickListener listener;

    public BasePopupFromTop(Context context) {
        this(context,null);
    }

    public BasePopupFromTop(Context context,ItemClickListener listener) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        initView();
    }

    public BasePopupFromTop(Context context,int height,ItemClickListener listener) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, height);
        this.listener = listener;
        initView();
    }

    private void initView() {
        setBackPressEnable(false);
        setAlignBackground(true);
        mData = new ArrayList<>();
        mAdapter = new BasePopupAdapter(mData);
        mAdapter.setOnItemClickListener(this);

        // Found in the view that onCreateContentView inflates from weight_base_popup.
        recyclerView = findViewById(R.id.common_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    public List<SubdistrictBean> getData() {
        return mData;
    }

    /**
     * With addAllItem, a bean with id "0" and name 全部 goes in at index 0 of the caller's own list,
     * which changes that list and needs it to be mutable. Passing the list from getData would
     * leave the popup empty, since mData is cleared before the copy.
     */
    public void setData(boolean addAllItem,List<SubdistrictBean> data) {
        if(addAllItem){
            data.add(0,new SubdistrictBean("0","全部",false));
        }
        mData.clear();
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from 350dp above its place down into place in 450ms; tension 1 overshoots the
        // resting spot slightly.
        TranslateAnimation animation= new TranslateAnimation(0,0,
                -DimensUtils.dipToPx(getContext(),350),0);
        animation.setDuration(450);
        animation.setInterpolator(new OvershootInterpolator(1));
        return  animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation animation= new TranslateAnimation(0,0,0,
                -DimensUtils.dipToPx(getContext(),350));
        animation.setDuration(450);
        // A negative tension makes the curve dip below zero early (about -0.05 at 10% of the
        // time), so the popup nudges down before rising 350dp.
        animation.setInterpolator(new OvershootInterpolator(-4f));
        return  animation;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.weight_base_popup);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions line up with mData because it is the list the adapter was built on.
        SubdistrictBean data = mData.get(position);
        if(listener==null)
            ArmsUtils.makeText(getContext(),data.getSubdistrictName());
        else {
            listener.selectItem(data);
        }
        dismiss();
    }

    public interface  ItemClickListener{
        void selectItem(SubdistrictBean data);
    }

}
