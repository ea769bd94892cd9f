/*
 * Connects PlanAdpterFragment's annotated fields and click handler to views in an inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by id. It throws with a
 * message naming the field or method when an id is missing or the view has the wrong type. Clicks
 * on button19 go through a debouncing listener to onclik.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

public class PlanAdpterFragment_ViewBinding implements Unbinder {
  private PlanAdpterFragment target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View view7f0900d7;

  @UiThread
  public PlanAdpterFragment_ViewBinding(final PlanAdpterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewhorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerviewhzntl, "field 'recyclerViewhorizontal'", RecyclerView.class);
    target.paymentyptTV = Utils.findRequiredViewAsType(source, R.id.textView211, "field 'paymentyptTV'", TextView.class);
    target.TvplanName = Utils.findRequiredViewAsType(source, R.id.textView238, "field 'TvplanName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button19, "method 'onclik'");
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclik();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanAdpterFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after unbind.
    target.recyclerViewhorizontal = null;
    target.paymentyptTV = null;
    target.TvplanName = null;

    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
