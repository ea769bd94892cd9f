/*
 * Keeps one Matrix as the image's transform. fit() resets it to a centred fit at zoom 1, and
 * zoomBy() scales it around a focus point while holding the total zoom between 1 and 4. One-finger
 * drags translate it, and after each zoom or drag settle() pulls the image back before applying
 * the matrix. The zoom field mirrors the matrix's scale relative to the fit, so any code that sets
 * the matrix must keep zoom in step. canScrollHorizontally reads the same matrix to tell a parent
 * whether a sideways drag can still move the image.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fits its image, zooms it by pinch (up to 4x) or double tap, and pans it while
 * zoomed. While it can still pan sideways it keeps the drag from its ViewPager.
 */
public class TouchImageView extends AppCompatImageView {

    private Matrix matrix;
    /**
     * Scratch buffer for Matrix.getValues, shared by settle and canScrollHorizontally so a touch
     * event allocates no array.
     */
    private final float[] values = new float[9];
    /**
     * zoom is the scale relative to the fitted size (1 means fitted), not the matrix's absolute
     * scale; lastX and lastY are the previous touch point used for drag deltas.
     */
    private float zoom = 1f, lastX, lastY;
    private final ScaleGestureDetector scaler;
    private final GestureDetector taps;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrix = new Matrix();
        // setImageMatrix only takes effect under the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles: any zoom above 1 goes back to the fit, and at 1 it zooms
                // 2.5x around the tapped point.
                if (zoom > 1f) {
                    fit();
                } else {
                    zoomBy(2.5f, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        // The superclass constructor can call setImageDrawable (for an android:src attribute)
        // before this class's constructor assigns matrix, hence the null check. A zero width means
        // the view is not laid out yet; onSizeChanged calls fit again once it is.
        if (matrix == null || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // Example: a 1080x1920 view and a 2000x1000 image give min(0.54, 1.92) = 0.54, so the
        // image is drawn 1080x540 and then moved down (1920 - 540) / 2 = 690.
        float s = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        matrix.setScale(s, s);
        matrix.postTranslate((getWidth() - s * d.getIntrinsicWidth()) / 2, (getHeight() - s * d.getIntrinsicHeight()) / 2);
        zoom = 1f;
        setImageMatrix(matrix);
    }

    private void zoomBy(float factor, float x, float y) {
        // Example: zoom 3 with factor 2 clamps to 4, so f = 4/3. Zoom 1.2 with factor 0.5 clamps
        // to 1, so f = 1/1.2 and the image lands back at the fitted scale.
        float f = Math.max(1f, Math.min(4f, zoom * factor)) / zoom;
        zoom *= f;
        matrix.postScale(f, f, x, y);
        settle();
    }

    /** Centres the image along a side it doesn't fill, and keeps it from leaving a side it fills. */
    private void settle() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        matrix.getValues(values);
        matrix.postTranslate(shift(values[Matrix.MTRANS_X], d.getIntrinsicWidth() * values[Matrix.MSCALE_X], getWidth()),
                shift(values[Matrix.MTRANS_Y], d.getIntrinsicHeight() * values[Matrix.MSCALE_Y], getHeight()));
        setImageMatrix(matrix);
    }

    private static float shift(float at, float size, float room) {
        if (size <= room) {
            // A side smaller than the view is centred, for example at = 690, size = 540 and room =
            // 1920 give a shift of 0.
            return (room - size) / 2 - at;
        }
        // On a side larger than the view, a gap at the start is closed by -at, and a gap at the
        // end is closed by moving the far edge to room. Example: room 1080, size 2160 and at -1200
        // give room - size = -1080, so the shift is 120.
        return at > 0 ? -at : at < room - size ? room - size - at : 0;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        Drawable d = getDrawable();
        if (d == null || zoom <= 1f) {
            return false;
        }
        matrix.getValues(values);
        float x = values[Matrix.MTRANS_X];
        // A negative direction asks whether image is hidden to the left. The one-pixel slack keeps
        // float rounding from reporting room to scroll when the image is flush with the edge.
        return direction < 0 ? x < -1 : x + d.getIntrinsicWidth() * values[Matrix.MSCALE_X] > getWidth() + 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Panning happens only on a single-pointer move while no
        // pinch is running and the image is zoomed.
        scaler.onTouchEvent(event);
        taps.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaler.isInProgress() && zoom > 1f) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            settle();
        }
        // When one of two pointers lifts, the pointer that stays becomes the reference point, so
        // the next move does not jump. For example, if index 0 lifts, stays is 1.
        if (action == MotionEvent.ACTION_POINTER_UP) {
            int stays = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(stays);
            lastY = event.getY(stays);
        } else {
            lastX = event.getX();
            lastY = event.getY();
        }
        // Returning true keeps the whole gesture stream coming to this view.
        return true;
    }
}
