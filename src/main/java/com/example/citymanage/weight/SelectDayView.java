/*
 * Bottom-anchored popup holding a single non-cyclic wheel of strings. mWheelView is only assigned
 * in onViewCreated, so setData and getSelectItemValue depend on that having run. setData fills the
 * wheel and starts at item 0. The wheel's selection listener records the chosen text, and
 * getSelectItemValue returns it, or the first item if the wheel has not moved.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.example.citymanage.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectDayView extends BasePopupWindow {

    public WheelView mWheelView;
    /**
     * Text of the last item the wheel reported as selected; empty means no selection event yet.
     */
    private String mSelectItemWheelViewContent = "";
    private ArrayWheelAdapter mAdapter;
    private List<String> timeList = new ArrayList<>();

    public SelectDayView(Context context) {
        super(context);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_net_select_time);
    }

    /**
     * The adapter is built on timeList itself, so clearing and refilling timeList afterwards still
     * shows the new items; a value recorded before this call is kept until the wheel reports a new
     * selection.
     */
    public void setData(List<String> list) {
        mAdapter = new ArrayWheelAdapter(timeList);
        timeList.clear();
        timeList.addAll(list);
        mWheelView.setAdapter(mAdapter);
        mWheelView.setDividerColor(Color.parseColor("#000000"));
        mWheelView.setCyclic(false);
        mWheelView.setCurrentItem(0);
        mWheelView.setOnItemSelectedListener(
                index -> mSelectItemWheelViewContent = (String) mWheelView.getAdapter().getItem(index));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mWheelView = contentView.findViewById(R.id.wheelView);
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * 获取选中的
     */
    public String getSelectItemValue() {
        // Falls back to item 0, which setData made the current item.
        if (mSelectItemWheelViewContent.isEmpty()) {
            mSelectItemWheelViewContent = (String) mWheelView.getAdapter().getItem(0);
        }
        return mSelectItemWheelViewContent;
    }
}
