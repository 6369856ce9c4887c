package com.example.miaow.picture.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crops and turns a picture. The picture is fitted into the view under a frame that starts
 * around the whole picture; dragging a corner or an edge resizes the frame, dragging inside moves
 * it. rotate turns the picture a quarter to the left, reset goes back to the picture as given.
 */
public class PictureClipView extends View {

    /**
     * Bit flags, so a corner grab combines two edges (LEFT|TOP = 3); MOVE is never combined with
     * an edge.
     */
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    private Bitmap mOriginal;
    private Bitmap mBitmap;

    private final Matrix mMatrix = new Matrix();
    /**
     * Where the picture lies in the view, and the frame, both in view pixels.
     */
    private final RectF mImageRect = new RectF();
    private final RectF mClipRect = new RectF();

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mShadePath = new Path();

    private int mDragEdges = NONE;
    private float mLastX;
    private float mLastY;
    private final float mTouchSlop;
    private final float mMinSize;
    private final float mPadding;

    public PictureClipView(Context context) {
        this(context, null);
    }

    public PictureClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A touch within 24dp of an edge grabs it.
        mTouchSlop = dp(24);
        mMinSize = dp(48);
        mPadding = dp(24);
        mShadePaint.setColor(Color.parseColor("#99000000"));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(dp(1));
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStrokeWidth(dp(3));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The picture to crop; the frame starts around all of it.
     */
    public void setBitmap(Bitmap bitmap) {
        mOriginal = bitmap;
        mBitmap = bitmap;
        layoutImage();
    }

    /**
     * Back to the picture as given, unturned, with the frame around all of it.
     */
    public void reset() {
        mBitmap = mOriginal;
        layoutImage();
    }

    /**
     * Turns the picture a quarter to the left; the frame goes around all of it again.
     */
    public void rotate() {
        if (mBitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        // Width and height swap, so a 400x300 picture becomes 300x400. mOriginal is untouched, so
        // reset still has the unturned picture.
        Bitmap rotated = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        mBitmap = rotated;
        layoutImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        mMatrix.reset();
        mImageRect.setEmpty();
        // Without a picture, or before the view has a size, the picture area and the frame stay
        // empty.
        if (mBitmap != null && getWidth() > 0 && getHeight() > 0) {
            RectF src = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            // Inset by mPadding, so the frame and its corner marks on the picture border stay
            // inside the view. At density 3 in a 1080x1920 view this is 72..1008 by 72..1848.
            RectF dst = new RectF(mPadding, mPadding, getWidth() - mPadding, getHeight() - mPadding);
            // CENTER keeps the aspect ratio and centres the picture. A 2000x1000 picture in that
            // 936x1776 area is scaled by 0.468 to 936x468.
            mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            mMatrix.mapRect(mImageRect, src);
        }
        // Every layout puts the frame back around the whole picture, so a size change or a rotate
        // drops the crop.
        mClipRect.set(mImageRect);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragEdges = edgesAt(x, y);
                mLastX = x;
                mLastY = y;
                // Touches neither inside the frame nor within reach of an edge are not taken, and
                // the rest of that gesture does not come here.
                return mDragEdges != NONE;
            case MotionEvent.ACTION_MOVE:
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragEdges = NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * Which edges of the frame a touch grabs: those within reach of it, else the whole frame when
     * the touch is inside.
     */
    private int edgesAt(float x, float y) {
        int edges = NONE;
        boolean inY = y > mClipRect.top - mTouchSlop && y < mClipRect.bottom + mTouchSlop;
        boolean inX = x > mClipRect.left - mTouchSlop && x < mClipRect.right + mTouchSlop;
        // Near a corner two flags are set and the corner follows the finger.
        if (inY && Math.abs(x - mClipRect.left) < mTouchSlop) edges |= LEFT;
        if (inY && Math.abs(x - mClipRect.right) < mTouchSlop) edges |= RIGHT;
        if (inX && Math.abs(y - mClipRect.top) < mTouchSlop) edges |= TOP;
        if (inX && Math.abs(y - mClipRect.bottom) < mTouchSlop) edges |= BOTTOM;
        // Inside counts as a move only when no edge is in reach, so edges win near the border.
        if (edges == NONE && mClipRect.contains(x, y)) {
            edges = MOVE;
        }
        return edges;
    }

    /**
     * Moves the grabbed edges, keeping the frame on the picture and at least mMinSize wide and
     * high.
     */
    private void drag(float dx, float dy) {
        if (mDragEdges == MOVE) {
            // The delta is clamped so the frame stays on the picture. With frame left 100 and
            // picture left 80, dx -50 becomes -20.
            dx = Math.max(mImageRect.left - mClipRect.left, Math.min(mImageRect.right - mClipRect.right, dx));
            dy = Math.max(mImageRect.top - mClipRect.top, Math.min(mImageRect.bottom - mClipRect.bottom, dy));
            mClipRect.offset(dx, dy);
            return;
        }
        if ((mDragEdges & LEFT) != 0) {
            // Left stays between the picture's left and right - mMinSize. When the two conflict,
            // the outer max wins and the frame stays on the picture.
            mClipRect.left = Math.max(mImageRect.left, Math.min(mClipRect.right - mMinSize, mClipRect.left + dx));
        }
        if ((mDragEdges & RIGHT) != 0) {
            mClipRect.right = Math.min(mImageRect.right, Math.max(mClipRect.left + mMinSize, mClipRect.right + dx));
        }
        if ((mDragEdges & TOP) != 0) {
            mClipRect.top = Math.max(mImageRect.top, Math.min(mClipRect.bottom - mMinSize, mClipRect.top + dy));
        }
        if ((mDragEdges & BOTTOM) != 0) {
            mClipRect.bottom = Math.min(mImageRect.bottom, Math.max(mClipRect.top + mMinSize, mClipRect.bottom + dy));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);
        // Darkens the picture outside the frame.
        mShadePath.reset();
        // EVEN_ODD fills only where exactly one rect covers, that is the picture outside the
        // frame.
        mShadePath.setFillType(Path.FillType.EVEN_ODD);
        mShadePath.addRect(mImageRect, Path.Direction.CW);
        mShadePath.addRect(mClipRect, Path.Direction.CW);
        canvas.drawPath(mShadePath, mShadePaint);
        canvas.drawRect(mClipRect, mFramePaint);
        // Corner marks are 16dp long on each side.
        float len = dp(16);
        RectF r = mClipRect;
        canvas.drawLine(r.left, r.top, r.left + len, r.top, mCornerPaint);
        canvas.drawLine(r.left, r.top, r.left, r.top + len, mCornerPaint);
        canvas.drawLine(r.right, r.top, r.right - len, r.top, mCornerPaint);
        canvas.drawLine(r.right, r.top, r.right, r.top + len, mCornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left + len, r.bottom, mCornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left, r.bottom - len, mCornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right - len, r.bottom, mCornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right, r.bottom - len, mCornerPaint);
    }

    /**
     * The part of the (turned) picture inside the frame, at the picture's own resolution; null
     * before a picture is set.
     */
    public Bitmap getClipBitmap() {
        if (mBitmap == null) {
            return null;
        }
        if (mImageRect.isEmpty()) {
            // Before layout there is no frame to map back, so the whole picture is returned.
            return mBitmap;
        }
        Matrix inverse = new Matrix();
        // The inverse takes the frame from view pixels back to bitmap pixels.
        mMatrix.invert(inverse);
        RectF src = new RectF();
        inverse.mapRect(src, mClipRect);
        // Rounding can land a pixel outside the bitmap, so each side is clamped to it.
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int right = Math.min(mBitmap.getWidth(), Math.round(src.right));
        int bottom = Math.min(mBitmap.getHeight(), Math.round(src.bottom));
        // A frame that maps to no whole pixel gives the whole picture, never an empty bitmap.
        if (right - left <= 0 || bottom - top <= 0) {
            return mBitmap;
        }
        return Bitmap.createBitmap(mBitmap, left, top, right - left, bottom - top);
    }
}
