package com.example.miaow.picture.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the picture being edited, fitted into the view, and takes the edits drawn on it: free
 * lines in a chosen colour (graffiti mode), mosaic strokes that pixelate what they cover (mosaic
 * mode) and text labels that can be dragged about (no mode). Every edit is kept in the
 * picture's own pixels, so getResultBitmap gives the picture at full size with the edits on it.
 */
public class PictureEditorView extends View {

    /**
     * A touch paints in the graffiti and mosaic modes. With MODE_NONE it drags text labels.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_GRAFFITI = 1;
    public static final int MODE_MOSAIC = 2;

    /**
     * One mosaic block covers this many picture pixels per side, at least.
     */
    private static final int MOSAIC_BLOCK_MIN = 12;

    private Bitmap mBitmap;
    private Bitmap mMosaicBitmap;
    private BitmapShader mMosaicShader;

    /**
     * Maps picture pixels to view pixels; mInverse maps back.
     */
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();

    private int mMode = MODE_NONE;
    private int mPaintColor = Color.RED;

    private final List<Stroke> mGraffiti = new ArrayList<>();
    private final List<Stroke> mMosaic = new ArrayList<>();
    private final List<TextItem> mTexts = new ArrayList<>();

    private Stroke mCurrent;
    private TextItem mDragging;
    private float mLastX;
    private float mLastY;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private static class Stroke {
        final Path path = new Path();
        int color;
        float width;
    }

    private static class TextItem {
        String text;
        int color;
        float x;
        float y;
        float size;
    }

    public PictureEditorView(Context context) {
        this(context, null);
    }

    public PictureEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        mStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        mTextPaint.setStyle(Paint.Style.FILL);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Starts editing this picture; earlier edits are dropped.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mGraffiti.clear();
        mMosaic.clear();
        mTexts.clear();
        mCurrent = null;
        mDragging = null;
        buildMosaic();
        updateMatrix();
        invalidate();
    }

    /**
     * A pixelated copy of the picture; mosaic strokes paint with it.
     */
    private void buildMosaic() {
        // A 1x1 picture scales to itself, so the mosaic can be the picture, and the picture is not
        // recycled here.
        if (mMosaicBitmap != null && mMosaicBitmap != mBitmap) {
            mMosaicBitmap.recycle();
        }
        mMosaicBitmap = null;
        mMosaicShader = null;
        if (mBitmap == null) {
            return;
        }
        // Blocks are a sixtieth of the longer side, but at least 12. 3000x2000 gives 50 and a
        // 60x40 copy. 600x400 gives 12 and a 50x33 copy.
        int block = Math.max(MOSAIC_BLOCK_MIN, Math.max(mBitmap.getWidth(), mBitmap.getHeight()) / 60);
        int w = Math.max(1, mBitmap.getWidth() / block);
        int h = Math.max(1, mBitmap.getHeight() / block);
        // Without filtering each small pixel becomes a hard-edged square when scaled back up.
        Bitmap small = Bitmap.createScaledBitmap(mBitmap, w, h, false);
        // Back at the picture's size, so the shader lines up with the picture pixel for pixel
        // under the same canvas matrix.
        mMosaicBitmap = Bitmap.createScaledBitmap(small, mBitmap.getWidth(), mBitmap.getHeight(), false);
        // Recycled only when it is neither the result nor the picture.
        if (small != mMosaicBitmap && small != mBitmap) {
            small.recycle();
        }
        mMosaicShader = new BitmapShader(mMosaicBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        mMatrix.reset();
        if (mBitmap != null && getWidth() > 0 && getHeight() > 0) {
            RectF src = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            // Fitted into the whole view without padding, aspect kept, centred.
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        // With no picture or size both stay identity, so touches map one to one.
        mMatrix.invert(mInverse);
    }

    /**
     * Picture pixels per view pixel, so lines keep the same width on screen for any picture size.
     */
    private float pictureScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // CENTER scales both axes alike, so the x scale is enough. A 3240-wide picture in a
        // 1080-wide view gives 1/3, so this returns 3.
        float scale = values[Matrix.MSCALE_X];
        // Before layout the scale can be 0; 1 avoids dividing by it.
        return scale <= 0 ? 1 : 1 / scale;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    /**
     * Colour of the graffiti lines drawn from now on.
     */
    public void setPaintColor(int color) {
        mPaintColor = color;
    }

    /**
     * Adds a text label in the middle of the picture; it can then be dragged while no mode is on.
     */
    public void addText(String text, int color) {
        if (mBitmap == null || text == null || text.isEmpty()) {
            return;
        }
        TextItem item = new TextItem();
        item.text = text;
        item.color = color;
        // 24dp on screen, stored in picture pixels so the label keeps its place and size in the
        // result.
        item.size = dp(24) * pictureScale();
        mTextPaint.setTextSize(item.size);
        // Centred horizontally. y is the baseline, so the text sits just above the middle.
        item.x = (mBitmap.getWidth() - mTextPaint.measureText(text)) / 2;
        item.y = mBitmap.getHeight() / 2f;
        mTexts.add(item);
        invalidate();
    }

    /**
     * Removes the last graffiti line; false when there is none.
     */
    public boolean undoGraffiti() {
        if (mGraffiti.isEmpty()) {
            return false;
        }
        mGraffiti.remove(mGraffiti.size() - 1);
        invalidate();
        return true;
    }

    /**
     * Removes the last mosaic stroke; false when there is none.
     */
    public boolean undoMosaic() {
        if (mMosaic.isEmpty()) {
            return false;
        }
        mMosaic.remove(mMosaic.size() - 1);
        invalidate();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        // Touches are turned into picture pixels, and all edits are stored in them.
        mInverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mMode == MODE_GRAFFITI || mMode == MODE_MOSAIC) {
                    mCurrent = new Stroke();
                    mCurrent.color = mPaintColor;
                    // 4dp lines, 20dp mosaic strokes, both as seen on screen.
                    mCurrent.width = (mMode == MODE_GRAFFITI ? dp(4) : dp(20)) * pictureScale();
                    mCurrent.path.moveTo(x, y);
                    (mMode == MODE_GRAFFITI ? mGraffiti : mMosaic).add(mCurrent);
                } else {
                    // The label found here stays grabbed until the finger lifts. A touch off every
                    // label grabs nothing.
                    mDragging = findText(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    // Quadratic segments through the midpoints give a smooth line.
                    mCurrent.path.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                } else if (mDragging != null) {
                    mDragging.x += x - mLastX;
                    mDragging.y += y - mLastY;
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != null) {
                    // quadTo stops at a midpoint, so this closes the line at the last touch point.
                    mCurrent.path.lineTo(x, y);
                }
                mCurrent = null;
                mDragging = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * The topmost text label under the point, in picture pixels.
     */
    private TextItem findText(float x, float y) {
        // Back to front, because later labels are drawn on top and so are hit first.
        for (int i = mTexts.size() - 1; i >= 0; i--) {
            TextItem item = mTexts.get(i);
            mTextPaint.setTextSize(item.size);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // ascent is negative, so the box runs from above the baseline down to the descent.
            RectF bounds = new RectF(item.x, item.y + fm.ascent, item.x + mTextPaint.measureText(item.text), item.y + fm.descent);
            if (bounds.contains(x, y)) {
                return item;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.save();
        canvas.concat(mMatrix);
        drawContent(canvas);
        canvas.restore();
    }

    /**
     * Draws the picture and its edits in picture pixels.
     */
    private void drawContent(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        // Order matters: picture, then mosaic, then graffiti, then text. Lines stay visible over
        // mosaic, and labels over both.
        if (mMosaicShader != null) {
            mStrokePaint.setShader(mMosaicShader);
            for (Stroke stroke : mMosaic) {
                mStrokePaint.setStrokeWidth(stroke.width);
                canvas.drawPath(stroke.path, mStrokePaint);
            }
            // Cleared so the graffiti below is drawn in its own colour and not with the mosaic.
            mStrokePaint.setShader(null);
        }
        for (Stroke stroke : mGraffiti) {
            mStrokePaint.setColor(stroke.color);
            mStrokePaint.setStrokeWidth(stroke.width);
            canvas.drawPath(stroke.path, mStrokePaint);
        }
        for (TextItem item : mTexts) {
            mTextPaint.setColor(item.color);
            mTextPaint.setTextSize(item.size);
            canvas.drawText(item.text, item.x, item.y, mTextPaint);
        }
    }

    /**
     * The picture at its own size with all edits drawn on it; null before a picture is set.
     */
    public Bitmap getResultBitmap() {
        if (mBitmap == null) {
            return null;
        }
        // Always ARGB_8888 and the picture's own size, whatever the picture's config.
        Bitmap result = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The same drawing without the view matrix, so the edits land on picture pixels.
        drawContent(new Canvas(result));
        return result;
    }
}
