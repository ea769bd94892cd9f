/*
 * Ties PlanpersonalizedAdpterFragment's two view fields and its button19 click handler to an
 * inflated layout, and releases them on unbind. Each lookup throws with the field or method name
 * if the id is missing or the view type differs. The debouncing listener ignores rapid repeat
 * taps.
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

public class PlanpersonalizedAdpterFragment_ViewBinding implements Unbinder {
  private PlanpersonalizedAdpterFragment target;

  private View view7f0900d7;

  @UiThread
  public PlanpersonalizedAdpterFragment_ViewBinding(final PlanpersonalizedAdpterFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewhorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerviewhzntl, "field 'recyclerViewhorizontal'", RecyclerView.class);
    target.paymentyptTV = Utils.findRequiredViewAsType(source, R.id.textView211, "field 'paymentyptTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button19, "method 'onclik'");
    // Held so unbind can remove the click listener.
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
    PlanpersonalizedAdpterFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its views.
    target.recyclerViewhorizontal = null;
    target.paymentyptTV = null;

    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
