/*
 * Butter Knife binding for ConformPaymentActivity. The constructor finds the three views by id,
 * assigns them to the activity's fields and wires the back image to backpressclick through a
 * debouncing listener. unbind() nulls those fields and detaches the listener. ButterKnife.bind in
 * onCreate creates this binding, so the layout must already be set and must contain every id.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

public class ConformPaymentActivity_ViewBinding implements Unbinder {
  private ConformPaymentActivity target;

  private View backView;

  public ConformPaymentActivity_ViewBinding(ConformPaymentActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ConformPaymentActivity_ViewBinding(final ConformPaymentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing, and the quoted field name appears in the
    // error text.
    target.TVplanname = Utils.findRequiredViewAsType(source, R.id.textView239, "field 'TVplanname'", TextView.class);
    target.TVamount = Utils.findRequiredViewAsType(source, R.id.textView240, "field 'TVamount'", TextView.class);
    target.RVpaymentmethods = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'RVpaymentmethods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageView105, "method 'backpressclick'");
    backView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backpressclick();
      }
    });
  }

  @Override
  public void unbind() {
    ConformPaymentActivity target = this.target;
    // A second unbind throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TVplanname = null;
    target.TVamount = null;
    target.RVpaymentmethods = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
