/* Stand-in for jaaksi PickerView 1.x's TimePicker, written from this app's calls. */
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.util.DateUtil;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker with year, month and day wheels (type bits 1, 2, 4; the wheels are tagged 0, 1, 2),
 * limited to the range given to the builder. Confirm reports the chosen day at 00:00.
 */
public class TimePicker extends BasePicker {

    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    /**
     * The library also offers hour and minute wheels; this stub has only these three.
     */
    public static final int TYPE_DAY = 0x04;

    private final OnTimeSelectListener mListener;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private PickerView mYearView;
    private PickerView mMonthView;
    private PickerView mDayView;
    private int mYearMin;
    private int mMonthMin;
    private int mDayMin;

    private TimePicker(Builder builder) {
        super(builder.context, builder.interceptor);
        mListener = builder.listener;
        mStart.setTimeInMillis(DateUtil.startOfDay(builder.start));
        mEnd.setTimeInMillis(DateUtil.startOfDay(builder.end));
        int tag = 0;
        if ((builder.type & TYPE_YEAR) != 0) {
            mYearView = addPickerView(tag++);
        }
        if ((builder.type & TYPE_MONTH) != 0) {
            mMonthView = addPickerView(tag++);
        }
        if ((builder.type & TYPE_DAY) != 0) {
            mDayView = addPickerView(tag);
        }
        for (PickerView view : new PickerView[]{mYearView, mMonthView, mDayView}) {
            if (view != null) {
                view.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    readWheels();
                    refreshWheels();
                });
            }
        }
        setSelectedDate(System.currentTimeMillis());
    }

    /** Selects this day (moved into the range if outside it). */
    public void setSelectedDate(long millis) {
        mSelected.setTimeInMillis(DateUtil.startOfDay(millis));
        refreshWheels();
    }

    private void readWheels() {
        int year = mYearView != null ? mYearMin + mYearView.getValue() : mSelected.get(Calendar.YEAR);
        int month = mMonthView != null ? mMonthMin + mMonthView.getValue() : mSelected.get(Calendar.MONTH);
        int day = mDayView != null ? mDayMin + mDayView.getValue() : mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(Calendar.YEAR, year);
        mSelected.set(Calendar.MONTH, month);
        mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void refreshWheels() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        int year = mSelected.get(Calendar.YEAR);
        int month = mSelected.get(Calendar.MONTH);
        boolean firstYear = year == mStart.get(Calendar.YEAR);
        boolean lastYear = year == mEnd.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == mStart.get(Calendar.MONTH);
        boolean lastMonth = lastYear && month == mEnd.get(Calendar.MONTH);
        mYearMin = mStart.get(Calendar.YEAR);
        mMonthMin = firstYear ? mStart.get(Calendar.MONTH) : 0;
        mDayMin = firstMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int monthMax = lastYear ? mEnd.get(Calendar.MONTH) : 11;
        int dayMax = lastMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(mYearView, mYearMin, mEnd.get(Calendar.YEAR), 0, "年", year);
        fill(mMonthView, mMonthMin, monthMax, 1, "月", month);
        fill(mDayView, mDayMin, dayMax, 0, "日", mSelected.get(Calendar.DAY_OF_MONTH));
    }

    private static void fill(PickerView view, int min, int max, int shown, String suffix, int selected) {
        if (view == null) {
            return;
        }
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (min + i + shown) + suffix;
        }
        view.setItems(labels, selected - min);
    }

    @Override
    protected void onConfirm() {
        readWheels();
        if (mListener != null) {
            mListener.onTimeSelect(this, new Date(mSelected.getTimeInMillis()));
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private Interceptor interceptor;
        private long start = -2208988800000L; // 1900-01-01
        private long end = 4102444800000L; // 2100-01-01

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            this.start = startMillis;
            this.end = endMillis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
