package com.example.citymanage.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and time to the minute with five wheels: year, month, day, hour and minute. It
 * starts at the current time; the day wheel follows the length of the chosen month.
 */
public class PickTimeView extends LinearLayout {

    /**
     * Years offered: ten before and ten after the current one.
     */
    private static final int YEAR_SPAN = 10;

    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;
    private NumberPicker mHour;
    private NumberPicker mMinute;

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        mYear = addPicker(year - YEAR_SPAN, year + YEAR_SPAN, "年");
        mMonth = addPicker(1, 12, "月");
        mDay = addPicker(1, 31, "日");
        mHour = addPicker(0, 23, "时");
        mMinute = addPicker(0, 59, "分");
        // Only year and month change a month's length, so only those two wheels re-range the day
        // wheel.
        NumberPicker.OnValueChangeListener dayFix = (picker, oldVal, newVal) -> updateDayRange();
        mYear.setOnValueChangedListener(dayFix);
        mMonth.setOnValueChangedListener(dayFix);
        setDate(now.getTime());
    }

    private NumberPicker addPicker(int min, int max, String unit) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Keeps the wheel's text box from taking focus, so scrolling never opens the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Two digits for everything below the year, e.g. 05 for May.
        if (max < 100) {
            picker.setFormatter(value -> String.format("%02d", value));
        }
        // Width 0 with weight 1 shares the row equally among the five wheels.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(picker, params);
        TextView label = new TextView(getContext());
        label.setText(unit);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return picker;
    }

    /**
     * Limits the day wheel to the days of the chosen month, e.g. 29 for February 2024.
     */
    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months start at 0. Day 1 makes getActualMaximum measure the chosen month and
        // not one rolled over from a late day.
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the chosen day where it fits, e.g. 31 becomes 30 when April is chosen.
        int day = Math.min(mDay.getValue(), max);
        mDay.setMaxValue(max);
        mDay.setValue(day);
    }

    /**
     * Moves the wheels to the given time; a year outside the offered range stops at its end.
     */
    public void setDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        mYear.setValue(c.get(Calendar.YEAR));
        mMonth.setValue(c.get(Calendar.MONTH) + 1);
        updateDayRange();
        // Set after the range update so a day such as 31 is not checked against a shorter earlier
        // month.
        mDay.setValue(c.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(c.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(c.get(Calendar.MINUTE));
    }

    /**
     * The chosen time, with the seconds at 0.
     */
    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() also zeroes the milliseconds, so two picks of the same minute give equal Dates.
        c.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(), mHour.getValue(), mMinute.getValue(), 0);
        return c.getTime();
    }
}
