package com.example.citymanage.weight.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * The letter index at the right edge of the sorted lists: A to Z and "#". Touching or sliding
 * over it reports the letter under the finger to the OnSelectIndexItemListener, bulges the bar
 * out in a wave at that height and shows the letter in a large circle beside it.
 */
public class WaveSideBarView extends View {

    /**
     * 27 entries. Their order is the top-to-bottom order on screen, and mChoose indexes this list.
     */
    private static final List<String> LETTERS = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private OnSelectIndexItemListener mListener;

    private final Paint mLetterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();

    private int mTextColor = Color.parseColor("#969696");
    private int mSelectColor = Color.WHITE;
    private int mWaveColor = Color.parseColor("#BE69BE91");

    /**
     * Width of the letter column at the right edge, in pixels.
     */
    private float mBarWidth;
    private float mBallRadius;
    private float mWaveRadius;

    /**
     * -1 means no letter is chosen and no finger is down. The wave and circle are drawn only for
     * values of 0 or more.
     */
    private int mChoose = -1;
    private float mTouchY = -1;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are converted from dp and sp once, at construction.
        mBarWidth = dp(24);
        mBallRadius = dp(24);
        mWaveRadius = dp(20);
        mLetterPaint.setTextSize(sp(11));
        mLetterPaint.setTextAlign(Paint.Align.CENTER);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setColor(mWaveColor);
        mBallTextPaint.setTextSize(sp(24));
        mBallTextPaint.setTextAlign(Paint.Align.CENTER);
        mBallTextPaint.setColor(Color.WHITE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // Each letter gets an equal share of the height inside the padding, e.g. 540 px with no
        // padding gives 20 px per letter.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.size();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch that starts on the letter column takes part; the rest of the view
                // lets touches through to what lies below.
                if (x < getWidth() - mBarWidth) {
                    return false;
                }
                select(y);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the down is claimed, moves keep selecting even when the finger leaves the
                // column.
                select(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting clears the choice and hides the wave and circle; the listener is not
                // told.
                mChoose = -1;
                mTouchY = -1;
                invalidate();
                return true;
            default:
                return super.dispatchTouchEvent(event);
        }
    }

    private void select(float y) {
        mTouchY = y;
        // E.g. y = 95 with 20 px slots and no padding gives 4, "E". Touches above the top clamp to
        // "A", below the bottom to "#".
        int index = (int) ((y - getPaddingTop()) / itemHeight());
        index = Math.max(0, Math.min(LETTERS.size() - 1, index));
        // The listener hears each letter once while the finger stays on it.
        if (index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onSelectIndexItem(LETTERS.get(index));
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        // Letters are centred in the column at the right edge.
        float centerX = getWidth() - mBarWidth / 2;
        if (mTouchY >= 0) {
            drawWave(canvas);
        }
        Paint.FontMetrics fm = mLetterPaint.getFontMetrics();
        // fm.top is negative and fm.bottom positive, so this puts the middle of the text box at
        // the middle of the slot.
        float baseline = (itemHeight - fm.bottom - fm.top) / 2;
        for (int i = 0; i < LETTERS.size(); i++) {
            mLetterPaint.setColor(i == mChoose ? mSelectColor : mTextColor);
            mLetterPaint.setFakeBoldText(i == mChoose);
            canvas.drawText(LETTERS.get(i), centerX, getPaddingTop() + itemHeight * i + baseline, mLetterPaint);
        }
        if (mTouchY >= 0 && mChoose >= 0) {
            // The circle sits left of the wave, level with the finger.
            float ballX = getWidth() - mBarWidth - mWaveRadius - mBallRadius * 1.5f;
            // The circle is kept wholly inside the view's height, even when the finger is near an
            // edge.
            float ballY = Math.max(mBallRadius, Math.min(getHeight() - mBallRadius, mTouchY));
            // The circle uses the wave paint, so it has the same translucent colour.
            canvas.drawCircle(ballX, ballY, mBallRadius, mWavePaint);
            Paint.FontMetrics bfm = mBallTextPaint.getFontMetrics();
            // The same centring as the letters: half of top plus bottom moves the glyph box's
            // middle onto ballY.
            canvas.drawText(LETTERS.get(mChoose), ballX, ballY - (bfm.bottom + bfm.top) / 2, mBallTextPaint);
        }
    }

    /**
     * Fills the letter column and bulges it out to the left around the finger.
     */
    private void drawWave(Canvas canvas) {
        float right = getWidth();
        float left = right - mBarWidth;
        float peak = left - mWaveRadius;
        // The bulge reaches spread above and below the finger. With the 20 dp radius that is 60 dp
        // each way, sticking out 20 dp left of the column.
        float spread = mWaveRadius * 3;
        mWavePath.reset();
        mWavePath.moveTo(right, 0);
        mWavePath.lineTo(left, 0);
        // Near the top this point lies above the view; the part outside is just not drawn.
        mWavePath.lineTo(left, mTouchY - spread);
        // Control points give vertical tangents at both ends of each curve, so the bulge joins the
        // straight edge and its own tip smoothly.
        mWavePath.cubicTo(left, mTouchY - spread / 2, peak, mTouchY - spread / 2, peak, mTouchY);
        mWavePath.cubicTo(peak, mTouchY + spread / 2, left, mTouchY + spread / 2, left, mTouchY + spread);
        mWavePath.lineTo(left, getHeight());
        mWavePath.lineTo(right, getHeight());
        mWavePath.close();
        canvas.drawPath(mWavePath, mWavePaint);
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String letter);
    }
}
