/*
 * Connects a Hideprofileactivity to its layout. It stores the status text and hide button on the
 * target and wires the hide and back taps to its handlers. It keeps both clicked views so unbind
 * can remove their listeners and clear every reference.
 */
package com.jaltavia.muslim.matri.keralanikah.hideprofile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * Binds Hideprofileactivity's status text and button, and its two clicks.
 */
public class Hideprofileactivity_ViewBinding implements Unbinder {
  private Hideprofileactivity target;

  private View backClickView;

  private View hideClickView;

  public Hideprofileactivity_ViewBinding(Hideprofileactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Hideprofileactivity_ViewBinding(final Hideprofileactivity target, View source) {
    this.target = target;
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.textViewhidestatus, "field 'statusTV'", TextView.class);
    // The hide button is looked up once and serves as both the field and the click source;
    // castView then checks that it is a Button.
    View view = Utils.findRequiredView(source, R.id.buttonhide, "field 'hideBTN' and method 'onclickhide'");
    target.hideBTN = Utils.castView(view, R.id.buttonhide, "field 'hideBTN'", Button.class);
    hideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickhide();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewback, "method 'onclickback'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickback();
      }
    });
  }

  @Override
  public void unbind() {
    Hideprofileactivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.statusTV = null;
    target.hideBTN = null;
    // The listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    hideClickView.setOnClickListener(null);
    hideClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
