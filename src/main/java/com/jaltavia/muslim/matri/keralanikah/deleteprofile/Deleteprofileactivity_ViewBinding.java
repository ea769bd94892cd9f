/*
 * ButterKnife binder for Deleteprofileactivity: the constructor looks up the spinner, feedback
 * field and scroll view in the given root and attaches debounced click listeners that call
 * onclickdlg and onclikcbackpressed. unbind clears those fields and listeners, and it can run only
 * once.
 */
package com.jaltavia.muslim.matri.keralanikah.deleteprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

public class Deleteprofileactivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private Deleteprofileactivity target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View view7f0900d6;

  private View view7f0903e5;

  public Deleteprofileactivity_ViewBinding(Deleteprofileactivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public Deleteprofileactivity_ViewBinding(final Deleteprofileactivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, with the quoted field description in the
    // message.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.editText24, "field 'feedback'", EditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.button18, "method 'onclickdlg'");
    view7f0900d6 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens the delete dialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickdlg();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView62, "method 'onclikcbackpressed'");
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclikcbackpressed();
      }
    });
  }

  @Override
  public void unbind() {
    Deleteprofileactivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.feedback = null;
    target.nestedScrollView = null;

    // Detaching the listeners stops the views from holding callbacks that point at the activity.
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
  }
}
