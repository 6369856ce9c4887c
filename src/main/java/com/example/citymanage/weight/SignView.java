/*
 * Signature pad that keeps finished strokes in an off-screen bitmap. touchDown and touchMove build
 * the current stroke in mPath as smoothed quadratic curves. onDraw paints the cached bitmap with
 * the live path on top, and ACTION_UP draws the path into the cache and resets it. onSizeChanged
 * creates the cache filled with the background color. save writes it as PNG, optionally cropped by
 * clearBlank to the area whose pixels differ from that color. isTouched records whether anything
 * was drawn since the last resize or clear, and listeners hear about touches and redraws.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignView extends View {

    private Context mContext = null;

    //笔
    private final Paint mGesturePaint = new Paint();

    /**
     * Draws into cacheBitmap; replaced whenever cacheBitmap is.
     */
    private Canvas cacheCanvas;

    private Bitmap cacheBitmap;

    /**
     * Point where the path last advanced; touchMove measures distance from here.
     */
    private float mX;

    private float mY;

    private final Path mPath = new Path();

    private BitmapUpdateListener mListener;

    private Touch touch;

    /**
     * Set by a move or setCacheBitmap, cleared by resize and clear.
     */
    private boolean isTouched = false;

    private int mPaintWidth = 10;
    private int mPenColor = Color.BLACK;
    private int mBackColor = Color.WHITE;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public SignView(Context context) {
        super(context);
        init(context);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SignView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        this.mContext = context;
        mGesturePaint.setAntiAlias(true);
        mGesturePaint.setStyle(Paint.Style.STROKE);
        // Uses the field values current at construction, which are the defaults of 10 px and
        // black.
        mGesturePaint.setStrokeWidth(mPaintWidth);
        mGesturePaint.setColor(mPenColor);
    }

    public void setListener(BitmapUpdateListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 创建一个指定宽，高的位图，用它来构造画布对象
        cacheBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        // Filling with mBackColor lets clearBlank treat untouched pixels as background; a resize
        // discards the previous drawing, so isTouched is reset as well.
        cacheCanvas.drawColor(mBackColor);
        isTouched = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch hears true at the start of every event, and on a move it then also hears false.
        if (touch != null) {
            touch.OnTouch(true);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a move counts as drawing, so a tap with no movement leaves isTouched
                // unchanged.
                isTouched = true;
                if (touch != null) {
                    touch.OnTouch(false);
                }
                touchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // Committing on lift puts the stroke into the cache, and the reset stops onDraw
                // from painting it a second time.
                cacheCanvas.drawPath(mPath, mGesturePaint);
                mPath.reset();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 将前面已经画过得显示出来
        canvas.drawBitmap(cacheBitmap, 0, 0, mGesturePaint);
        // The live stroke is painted over the cache with the current paint, so a pen color change
        // also recolors a stroke still in progress.
        canvas.drawPath(mPath, mGesturePaint);
        if (mListener != null) {
            // Runs on every redraw, so the listener is called once per touch event; the bitmap
            // comes from the cache alone and does not include a stroke until ACTION_UP.
            mListener.bitmapUpdate(Bitmap.createScaledBitmap(cacheBitmap, cacheBitmap.getWidth(), cacheBitmap.getHeight(), true), isTouched);
        }
    }

    /**
     * 手指点下屏幕时调用
     *
     * @param event 触发事件
     */
    private void touchDown(MotionEvent event) {
        // 重置绘制路线，即隐藏之前绘制的轨迹
        mPath.reset();
        float x = event.getX();
        float y = event.getY();
        // Start point for the first distance check in touchMove.
        mX = x;
        mY = y;
        // mPath绘制的绘制起点
        mPath.moveTo(x, y);
    }

    /**
     * 手指在屏幕上滑动时调用
     *
     * @param event 触发事件
     */
    private void touchMove(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float previousX = mX;
        float previousY = mY;

        // Example: from (10,10) a move to (20,14) gives dx 10, so quadTo uses control (10,10) and
        // ends at the midpoint (15,12); moves under 3 px on both axes are skipped and measured
        // against the same point until one reaches 3.
        final float dx = Math.abs(x - previousX);
        final float dy = Math.abs(y - previousY);
        // 两点之间的距离大于等于3时，生成贝塞尔绘制曲线
        if (dx >= 3 || dy >= 3) {
            // 设置贝塞尔曲线的操作点为起点和终点的一半
            float cX = (x + previousX) / 2;
            float cY = (y + previousY) / 2;
            // 二次贝塞尔，实现平滑曲线；previousX, previousY为操作点，cX, cY为终点
            mPath.quadTo(previousX, previousY, cX, cY);
            // 第二次执行时，第一次结束调用的坐标值将作为第二次调用的初始坐标值
            mX = x;
            mY = y;
        }
    }

    /**
     * 清除画板
     */
    public void clear() {
        // Before the first onSizeChanged there is no canvas, so the call does nothing.
        if (cacheCanvas != null) {
            isTouched = false;
            // SRC refills every pixel with mBackColor, so clearBlank matches them as background.
            cacheCanvas.drawColor(mBackColor, PorterDuff.Mode.SRC);
            // Reapplies the pen color to the paint.
            mGesturePaint.setColor(mPenColor);
            invalidate();
        }
    }

    public Touch getTouch() {
        return touch;
    }

    public void setTouch(Touch touch) {
        this.touch = touch;
    }

    /**
     * 保存画板的bitmap
     *
     * @param path 保存文件路径
     * @throws IOException 保存路径时的异常
     */
    public void save(String path) throws IOException {
        // Writes the full cache without cropping.
        save(path, false, 0);
    }

    /**
     * 保存画板的bitmap
     *
     * @param path      保存路径
     * @param clearBlank 是否清除边界空白区域
     * @param blank     边界预留宽度，不清除边界空白区域的话无效
     * @throws IOException 保存路径时的异常
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // Saves the cache, so a stroke still being drawn is not included.
        Bitmap bitmap = cacheBitmap;
        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] buffer = baos.toByteArray();
        if (buffer != null) {
            File file = new File(path);
            // An existing file at the path is deleted and written again; write errors propagate as
            // IOException.
            if (file.exists()) {
                file.delete();
            }
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(buffer);
            outputStream.close();
        }
    }

    public Bitmap getBitMap() {
        // Unlike save, this captures what the view renders, including the live path; the drawing
        // cache is copied and then disabled, and null is returned if no cache could be built.
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap cache = this.getDrawingCache();
        Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
        this.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 设置画板cacheBitmap
     */
    public void setCacheBitmap(Bitmap bitmap) {
        cacheBitmap = bitmap;
        // Later strokes are drawn straight into the given bitmap, which Canvas requires to be
        // mutable.
        cacheCanvas = new Canvas(cacheBitmap);
        mGesturePaint.setColor(mPenColor);
        invalidate();
        // A supplied bitmap counts as drawn content for getTouched and for the update listener.
        isTouched = true;
    }

    /**
     * 清除空白边界区域
     *
     * @param bitmap 要清除的图片
     * @param blank  不是清除区域的边宽
     */
    private Bitmap clearBlank(Bitmap bitmap, int blank) {
        // Finds the first and last rows and columns holding a pixel unequal to mBackColor, pads
        // them by blank, clamps them to the bitmap and crops; pixels equal the background only
        // when mBackColor matches what the cache was filled with.
        int HEIGHT = bitmap.getHeight();
        int WIDTH = bitmap.getWidth();
        int top = 0, left = 0, right = 0, bottom = 0;

        int[] pixs = new int[WIDTH];
        boolean isStop;
        for (int y = 0; y < HEIGHT; y++) {
            bitmap.getPixels(pixs, 0, WIDTH, 0, y, WIDTH, 1);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    top = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        for (int y = HEIGHT - 1; y >= 0; y--) {
            bitmap.getPixels(pixs, 0, WIDTH, 0, y, WIDTH, 1);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    bottom = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        pixs = new int[HEIGHT];
        for (int x = 0; x < WIDTH; x++) {
            bitmap.getPixels(pixs, 0, 1, x, 0, 1, HEIGHT);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    left = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        for (int x = WIDTH - 1; x > 0; x--) {
            bitmap.getPixels(pixs, 0, 1, x, 0, 1, HEIGHT);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    right = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        // A negative margin is treated as 0.
        blank = blank < 0 ? 0 : blank;
        // Example: 100x50 bitmap with ink in x 20..60 and y 10..30 and blank 5 gives left 15, top
        // 5, right 65, bottom 35, a 51x31 crop; an all-background bitmap keeps every bound at 0,
        // giving a 6x6 crop at the origin.
        left = left - blank > 0 ? left - blank : 0;
        top = top - blank > 0 ? top - blank : 0;
        right = right + blank > WIDTH - 1 ? WIDTH - 1 : right + blank;
        bottom = bottom + blank > HEIGHT - 1 ? HEIGHT - 1 : bottom + blank;
        // The width is right - left + 1, so the right-most column is kept. Equal bounds give a
        // width of 1.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    /**
     * 设置画笔宽度
     */
    public void setPaintWidth(int width) {
        // Non-positive widths fall back to the 10 px default.
        if (width <= 0) {
            width = 10;
        }
        mPaintWidth = width;
        mGesturePaint.setStrokeWidth(width);
    }

    /**
     * 设置画板背景色
     */
    public void setBackColor(int backColor) {
        // Takes effect on the next clear or resize; clearBlank compares against the new value at
        // once.
        mBackColor = backColor;
    }

    /**
     * 设置画笔颜色
     */
    public void setPenColor(int color) {
        // Applies to the paint immediately.
        mPenColor = color;
        mGesturePaint.setColor(mPenColor);
    }

    /**
     * 用户是否填写了
     */
    public boolean getTouched(){
        // True after a move or setCacheBitmap, false after clear or a resize.
        return isTouched;
    }

    public interface Touch {
        void OnTouch(boolean isTouched);
    }

    public interface BitmapUpdateListener {
        void bitmapUpdate(Bitmap bitmap, boolean isTouched);
    }
}
