package com.example.citymanage.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * The time and place watermark printed on the photos taken for a case or an evaluation.
 */
public class WatermarkSettings {

    /**
     * A copy of the photo with the watermark in its lower left corner: the time (e.g. "14:05") in
     * large bold figures, and under it the date and place (e.g. "21年05月08日 周六 📍 中山路").
     * The text is white with a dark shadow so it reads on light and dark photos, and its size
     * follows the shorter side of the photo, so large and small photos look alike. A null photo
     * gives null; the photo given is not changed. The context is not needed for the drawing.
     */
    public static Bitmap createWatermark(Context context, Bitmap src, String time, String dateAndPlace) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        // getConfig can be null for some bitmaps; ARGB_8888 is used then.
        Bitmap.Config config = src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888;
        // Canvas needs a mutable bitmap, so the drawing goes on a mutable copy and src is left as
        // it is.
        Bitmap result = src.copy(config, true);
        if (result == null) {
            // When copy fails and gives null, src is drawn onto a new bitmap of the same size.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(result).drawBitmap(src, 0, 0, null);
        }
        Canvas canvas = new Canvas(result);

        // Sizes in proportion to the shorter side: on a 1500px wide photo the time is 120px high
        // and the date line 45px.
        float base = Math.min(width, height);
        float timeSize = base * 0.08f;
        float textSize = base * 0.03f;
        float margin = base * 0.04f;
        // At least 1px, so small photos still get a shadow. With a 1500px base it is 3px offset
        // with a 6px blur.
        float shadow = Math.max(1f, base * 0.002f);

        Paint timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setColor(Color.WHITE);
        timePaint.setTextSize(timeSize);
        timePaint.setTypeface(Typeface.DEFAULT_BOLD);
        timePaint.setShadowLayer(shadow * 2, shadow, shadow, Color.argb(160, 0, 0, 0));

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setShadowLayer(shadow * 2, shadow, shadow, Color.argb(160, 0, 0, 0));

        String timeText = time == null ? "" : time;
        String lineText = dateAndPlace == null ? "" : dateAndPlace;

        // The date and place line sits on the bottom margin; the time stands above it.
        float lineBaseline = height - margin;
        // The time's baseline is 1.6 date-line heights above the date line: 72px with a 1500px
        // base.
        float timeBaseline = lineBaseline - textSize * 1.6f;
        canvas.drawText(lineText, margin, lineBaseline, textPaint);
        canvas.drawText(timeText, margin, timeBaseline, timePaint);
        return result;
    }
}
