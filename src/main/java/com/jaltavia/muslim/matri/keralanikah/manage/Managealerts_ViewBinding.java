/*
 * Looks up the LinearLayout that setAlerts fills with switches and wires the back text to
 * onclickback. unbind undoes both and may run only once.
 */
package com.jaltavia.muslim.matri.keralanikah.manage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * Binds Managealerts' switch container and its back click.
 */
public class Managealerts_ViewBinding implements Unbinder {
  private Managealerts target;

  private View backClickView;

  public Managealerts_ViewBinding(Managealerts target) {
    // With no root given, the decor view is searched, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public Managealerts_ViewBinding(final Managealerts target, View source) {
    this.target = target;
    // Throws if layoutalerts is missing or is not a LinearLayout.
    target.alertsLL = Utils.findRequiredViewAsType(source, R.id.layoutalerts, "field 'alertsLL'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.textViewback, "method 'onclickback'");
    backClickView = view;
    // Rapid repeat taps on back are dropped, so onBackPressed runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickback();
      }
    });
  }

  @Override
  public void unbind() {
    Managealerts target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.alertsLL = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
