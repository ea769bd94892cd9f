// Stand-in for the com.fivehundredpx.android.blur library (not served by Maven Central): only the members this app calls.
package com.fivehundredpx.android.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/** The app only keeps a field of this type, so it is a view that veils what lies under it with a translucent overlay. */
public class BlurringView extends View {

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xCCFFFFFF);
    }
}
