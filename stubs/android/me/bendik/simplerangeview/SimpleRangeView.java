// Stand-in for the me.bendik.simplerangeview library (not served by Maven Central): only the members this app calls.
package me.bendik.simplerangeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A track of count ticks with a start and an end thumb; dragging moves the nearer thumb tick by tick. */
public class SimpleRangeView extends View {

    public interface OnTrackRangeListener {
        void onStartRangeChanged(SimpleRangeView view, int start);

        void onEndRangeChanged(SimpleRangeView view, int end);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 2, start, end = 1, minDistance;
    private boolean draggingStart, draggingEnd;
    private OnTrackRangeListener listener;

    public SimpleRangeView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set is only passed on to View in this stub, so no range settings or colours
     * are read from layout XML, unlike the library, which takes them as XML attributes; here
     * count, start and end come from the setters and the colours are fixed in onDraw.
     */
    public SimpleRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCount(int count) {
        this.count = Math.max(1, count);
        invalidate();
    }

    public void setStart(int start) {
        this.start = start;
        invalidate();
    }

    public void setEnd(int end) {
        this.end = end;
        invalidate();
    }

    public void setMinDistance(int minDistance) {
        this.minDistance = minDistance;
    }

    public void setOnTrackRangeListener(OnTrackRangeListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return Math.min(getHeight() / 3f, getWidth() / 4f);
    }

    private float x(int index) {
        float r = radius();
        return r + (getWidth() - 2 * r) * index / Math.max(1, count - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(), y = getHeight() / 2f;
        paint.setStrokeWidth(r / 2);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(x(0), y, x(count - 1), y, paint);
        paint.setColor(0xFF00796B);
        canvas.drawLine(x(start), y, x(end), y, paint);
        canvas.drawCircle(x(start), y, r, paint);
        canvas.drawCircle(x(end), y, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = radius();
        int index = Math.round((event.getX() - r) / Math.max(1, getWidth() - 2 * r) * (count - 1));
        index = Math.max(0, Math.min(count - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingStart = event.getX() < (x(start) + x(end)) / 2;
                draggingEnd = !draggingStart;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touch itself moves the thumb
            case MotionEvent.ACTION_MOVE:
                if (draggingStart) {
                    index = Math.min(index, end - minDistance);
                    if (index >= 0 && index != start) {
                        start = index;
                        invalidate();
                        if (listener != null) listener.onStartRangeChanged(this, start);
                    }
                } else if (draggingEnd) {
                    index = Math.max(index, start + minDistance);
                    if (index < count && index != end) {
                        end = index;
                        invalidate();
                        if (listener != null) listener.onEndRangeChanged(this, end);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingStart = draggingEnd = false;
                break;
        }
        return true;
    }
}
