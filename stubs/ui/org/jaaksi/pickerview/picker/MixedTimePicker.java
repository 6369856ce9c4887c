/* Stand-in for jaaksi PickerView 1.x's MixedTimePicker, written from this app's calls. */
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.util.DateUtil;
import org.jaaksi.pickerview.widget.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date-and-time picker: a day wheel (type bit 1) and a time-of-day wheel (type bit 2) stepping by
 * the minute offset, both limited to the builder's range and labelled by the formatter. An end
 * before the start leaves the range open for a year after the start.
 */
public class MixedTimePicker extends BasePicker {

    public static final int TYPE_DATE = 0x01;
    public static final int TYPE_TIME = 0x02;

    private static final long DAY = 86400000L;
    private static final long MINUTE = 60000L;

    private final OnTimeSelectListener mListener;
    private final Formatter mFormatter;
    private final long mStart;
    private final long mEnd;
    private final int mMinuteOffset;
    private final List<Long> mDays = new ArrayList<>();
    private final List<Long> mTimes = new ArrayList<>();
    private PickerView mDateView;
    private PickerView mTimeView;
    private long mSelected;

    private MixedTimePicker(Builder builder) {
        super(builder.context, builder.interceptor);
        mListener = builder.listener;
        mFormatter = builder.formatter != null ? builder.formatter : new DefaultFormatter();
        mMinuteOffset = Math.max(1, builder.minuteOffset);
        mStart = roundUp(builder.start);
        long end = builder.end < builder.start ? builder.start + 365 * DAY : builder.end;
        mEnd = builder.containsEndDate ? end : end - 1;
        if ((builder.type & TYPE_DATE) != 0) {
            mDateView = addPickerView(TYPE_DATE);
            mDateView.setOnValueChangedListener((picker, oldVal, newVal) -> {
                readWheels();
                refreshWheels();
            });
        }
        if ((builder.type & TYPE_TIME) != 0) {
            mTimeView = addPickerView(TYPE_TIME);
            mTimeView.setOnValueChangedListener((picker, oldVal, newVal) -> readWheels());
        }
        for (long day = DateUtil.startOfDay(mStart); day <= mEnd; day = DateUtil.startOfDay(day + DAY + DAY / 2)) {
            mDays.add(day);
        }
        setSelectedDate(mStart);
    }

    /** First time step at or after this moment. */
    private long roundUp(long millis) {
        long day = DateUtil.startOfDay(millis);
        long step = mMinuteOffset * MINUTE;
        return day + ((millis - day + step - 1) / step) * step;
    }

    /** Selects the first available time at or after this moment (or the last one before the end). */
    public void setSelectedDate(long millis) {
        mSelected = Math.max(mStart, Math.min(millis, mEnd));
        refreshWheels();
    }

    private void readWheels() {
        long day = mDateView != null && !mDays.isEmpty() ? mDays.get(mDateView.getValue()) : DateUtil.startOfDay(mSelected);
        long timeOfDay = mSelected - DateUtil.startOfDay(mSelected);
        if (mTimeView != null && !mTimes.isEmpty()) {
            long slot = mTimes.get(mTimeView.getValue());
            timeOfDay = slot - DateUtil.startOfDay(slot);
        }
        mSelected = Math.max(mStart, Math.min(day + timeOfDay, mEnd));
    }

    private void refreshWheels() {
        long selectedDay = DateUtil.startOfDay(mSelected);
        int dayIndex = Math.max(0, mDays.indexOf(selectedDay));
        if (mDateView != null) {
            String[] labels = new String[mDays.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(mFormatter.format(this, TYPE_DATE, new Date(mDays.get(i)), i));
            }
            mDateView.setItems(labels, dayIndex);
        }
        mTimes.clear();
        long step = mMinuteOffset * MINUTE;
        for (long t = selectedDay; t < selectedDay + DAY; t += step) {
            if (t >= mStart && t <= mEnd) {
                mTimes.add(t);
            }
        }
        int timeIndex = 0;
        while (timeIndex < mTimes.size() - 1 && mTimes.get(timeIndex) < mSelected) {
            timeIndex++;
        }
        if (!mTimes.isEmpty()) {
            mSelected = mTimes.get(timeIndex);
        }
        if (mTimeView != null) {
            String[] labels = new String[mTimes.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(mFormatter.format(this, TYPE_TIME, new Date(mTimes.get(i)), i));
            }
            mTimeView.setItems(labels, timeIndex);
        }
    }

    @Override
    protected void onConfirm() {
        readWheels();
        if (mListener != null) {
            mListener.onTimeSelect(this, new Date(mSelected));
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(MixedTimePicker picker, Date date);
    }

    /** Label of a wheel row: type is TYPE_DATE or TYPE_TIME, position the row's index. */
    public interface Formatter {
        CharSequence format(MixedTimePicker picker, int type, Date date, int position);
    }

    /** Days as yyyy-MM-dd, times as HH:mm. */
    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(MixedTimePicker picker, int type, Date date, int position) {
            String pattern = type == TYPE_DATE ? "yyyy-MM-dd" : "HH:mm";
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private Interceptor interceptor;
        private Formatter formatter;
        private boolean containsEndDate = true;
        private int minuteOffset = 1;
        private long start = System.currentTimeMillis();
        private long end = start + 365 * DAY;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        /** Whether the end moment itself can be chosen. */
        public Builder setContainsEndDate(boolean containsEndDate) {
            this.containsEndDate = containsEndDate;
            return this;
        }

        /** Times step by this many minutes. */
        public Builder setTimeMinuteOffset(int minuteOffset) {
            this.minuteOffset = minuteOffset;
            return this;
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

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public MixedTimePicker create() {
            return new MixedTimePicker(this);
        }
    }
}
