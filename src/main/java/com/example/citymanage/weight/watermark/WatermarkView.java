/*
 * Draws a faint, repeated text watermark across the whole view as five parallel diagonal lines,
 * each rising from lower left to upper right. The setters store a value and request a redraw only
 * when it changes. onDraw returns early when the text is blank and otherwise calls
 * drawWatermarkLine. drawWatermarkLine picks a font size from the shared paint and view size, then
 * draws each line twice: a gray copy offset by 1dp as a shadow, then the colored copy.
 */
package com.example.citymanage.weight.watermark;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 水印层
 */
public class WatermarkView extends View {

    /**
     * Shared by every draw call; drawWatermarkLine leaves its text size and color at whatever the
     * last frame set.
     */
    private Paint mTxtPaint;
    // 文字水印
    private String mWatermarkText;
    /**
     * Font size in sp, starting at 22; drawWatermarkLine converts it to pixels with scaledDensity.
     */
    private int mWatermarkTextSize;
    private int mWatermarkTextColor;

    // 1dp 偏移，用于绘制文字阴影
    private float mMargin1p;

    /**
     * 调整透明度，取值范围 0~255
     */
    private int mColorAlpha;

    /**
     * 水印最小为14sp,
     */
    private static final float MIN_FONT_SIZE = 14F;

    //水印行数为5
    private static final int MAX_LINE = 5;

    public WatermarkView(Context context) {
        super(context);
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Defaults are a 22sp red watermark at alpha 30 out of 255.
     */
    private void init(Context context) {
        Resources resources = context.getResources();
        mMargin1p = 1 * resources.getDisplayMetrics().density;
        mTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWatermarkTextSize = 22;
        mWatermarkTextColor = Color.RED;
        mColorAlpha = 30;
    }

    /**
     * The argument must not be null, because equals is called on it.
     */
    public void setWatermarkText(String watermark) {
        if (!watermark.equals(mWatermarkText)) {
            mWatermarkText = watermark;
            this.postInvalidate();
        }
    }

    public String getWatermarkText() {
        return mWatermarkText;
    }

    public void setWatermarkTextSize(int textSize) {
        if (mWatermarkTextSize != textSize) {
            mWatermarkTextSize = textSize;
            this.postInvalidate();
        }
    }

    public int getWatermarkTextSize() {
        return mWatermarkTextSize;
    }

    public void setWatermarkTextColor(int textColor) {
        if (mWatermarkTextColor != textColor) {
            mWatermarkTextColor = textColor;
            this.postInvalidate();
        }
    }

    public int getWatermarkTextColor() {
        return mWatermarkTextColor;
    }

    public void setColorAlpha(int alpha) {
        if (mColorAlpha != alpha) {
            mColorAlpha = alpha;
            this.postInvalidate();
        }
    }

    public int getColorAlpha() {
        return mColorAlpha;
    }

    /**
     * Any non-EXACTLY spec, such as wrap_content, is replaced by the screen's pixel size, so the
     * overlay fills the display unless the parent fixes a size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        int specModeW = MeasureSpec.getMode(widthMeasureSpec);
        if (specModeW != MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        }
        int specModeH = MeasureSpec.getMode(heightMeasureSpec);
        if (specModeH != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = this.mWatermarkText;
        // Null, empty and whitespace-only text all draw nothing.
        if (TextUtils.isEmpty(text) || text.trim().length() == 0) {
            return;
        }
        String drawText = mWatermarkText;
        drawWatermarkLine(getContext(), canvas, drawText, getWidth(), getHeight(), mColorAlpha);
    }

    /**
     * 画水印文字的斜线。使用Path和Paint
     * 计算出文字实际高度（像素），据此算出空隙，使水印间隔适中。
     * 竖直方向和水平方向都分成三等份，共画5条斜线，
     * 每条斜线上的文字按斜线长度裁剪或重复.
     */
    private void drawWatermarkLine(Context context, Canvas canvas, String text, int width, int height, int alpha) {
        float diagonalLength = (float) Math.pow(width * width + height * height, 0.5);
        // Holds the angle, in radians, between the view's diagonal and the horizontal, not its
        // sine.
        double sin = Math.asin(height / diagonalLength);
        float tvWidth = 0.0f;
        float areaScale = mMargin1p;

        Paint textPaint = mTxtPaint;
        Rect textRect;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float screenDensity = dm.scaledDensity;
        float fontSize = mWatermarkTextSize;
        textRect = new Rect();
        // Font sizes are tried in steps of 2 until the text fits the diagonal minus a half-height
        // margin at each end, or the size falls below 14. For example, from 22 it tries 22, 20,
        // 18, 16 and 14. If 14 still does not fit, the paint stays at 14 and the loop exits on the
        // next check.
        while (true) {
            if (fontSize < MIN_FONT_SIZE) {
                break;
            }
            textPaint.setTextSize(fontSize * screenDensity);
            textPaint.getTextBounds(text, 0, text.length(), textRect);
            tvWidth = (float) ((textRect.height() / 2) / Math.tan(sin));
            //递减，并判断如果长度小于 对角线-2*tvWidth，直接退出
            fontSize = fontSize - 2;
            if (textRect.width() <= (diagonalLength - 2 * tvWidth)) {
                break;
            }
        }

        // This is integer division of the text's pixel width by its character count, giving a
        // whole-pixel width per character.
        float singleChar = textRect.width() / text.length();
        float offsetX = (float) (tvWidth * Math.sin(sin));
        float offsetY = (float) (tvWidth * Math.cos(sin));

        float verticalStep = height / 3;
        float horizontalStep = width / 3;
        float startX;
        float startY;
        float stopX;
        float stopY;
        // An alpha of 0 or below falls back to 40.
        int argb = Color.argb(alpha > 0 ? alpha : 40, Color.red(mWatermarkTextColor),
                Color.green(mWatermarkTextColor), Color.blue(mWatermarkTextColor));
        int gray = Color.argb(alpha > 0 ? alpha : 40, 0x42, 0x42, 0x42);
        for (int i = 1; i <= MAX_LINE; i++) {

            if (i <= 3) {
                startX = offsetY;
                startY = i * verticalStep - offsetX;
                stopX = i * horizontalStep - offsetY;
                stopY = 0;
            } else {
                startX = (i - 3) * horizontalStep - offsetY;
                startY = height - offsetX;
                stopX = width - offsetY;
                stopY = (i - 3) * verticalStep - offsetX;
            }
            Path diagonal = new Path();
            diagonal.moveTo(startX, startY);
            diagonal.lineTo(stopX, stopY);
            diagonal.close();

            float startLength = (float) Math.pow(Math.pow(startX - stopX, 2)
                    + Math.pow(startY - stopY, 2), 0.5);
            // Gives how many characters fit along this line, which sets how far clipText trims or
            // repeats the text.
            int textLength = (int) (startLength / singleChar);
            // The gray shadow is drawn first, offset 1dp right and down, so the colored copy drawn
            // next sits on top of it.
            mTxtPaint.setColor(gray);
            String clipped = clipText(text, textLength);
            canvas.drawTextOnPath(clipped, diagonal, areaScale, areaScale, textPaint);
            mTxtPaint.setColor(argb);
            canvas.drawTextOnPath(clipped, diagonal, 0, 0, textPaint);
        }
    }

    private static final String SPACE_ZH = " ";

    /**
     * Text at least as long as the requested count is cut to length - 1 characters. Otherwise it
     * is repeated with a separator and ends in a partial copy. For example, "ABCD" with length 10
     * gives fill 2 and indx 1, so the result is "ABCD ABCD A".
     */
    private static String clipText(String txt, int length) {
        int len = txt.length();
        if (length <= len) {
            return txt.substring(0, length - 1);
        }

        StringBuilder sb = new StringBuilder();
        int fill = length / len;
        for (int i = 0; i < fill; i++) {
            sb.append(txt).append(SPACE_ZH);
        }

        int indx = (length - 1) % len;
        sb.append(txt.substring(0, indx));

        return sb.toString();
    }
}
