/*
 * Connects a Changepassword screen to its layout. The constructor looks up the three password
 * fields and stores them on the target, then wires the back text and the change button to the
 * target's handlers. It keeps both clicked views so unbind can detach their listeners and clear
 * every reference it set.
 */
package com.jaltavia.muslim.matri.keralanikah.changepassword;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * Binds Changepassword's three password fields and its two clicks.
 */
public class Changepassword_ViewBinding implements Unbinder {
  private Changepassword target;

  private View backClickView;

  private View changeClickView;

  public Changepassword_ViewBinding(Changepassword target) {
    // With only an activity, the window's decor view is the root, so ids anywhere in the window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public Changepassword_ViewBinding(final Changepassword target, View source) {
    this.target = target;
    // Utils throws if the id is missing from the layout or the view is not an EditText; the quoted
    // text names the field in that error.
    target.currentET = Utils.findRequiredViewAsType(source, R.id.editTextcurrentpassword, "field 'currentET'", EditText.class);
    target.newET = Utils.findRequiredViewAsType(source, R.id.editTextnewpassword, "field 'newET'", EditText.class);
    target.repeatET = Utils.findRequiredViewAsType(source, R.id.editTextrepeatpassword, "field 'repeatET'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.textViewback, "method 'onclickback'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickback();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonchangepassword, "method 'onclickchange'");
    changeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickchange();
      }
    });
  }

  @Override
  public void unbind() {
    Changepassword target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.currentET = null;
    target.newET = null;
    target.repeatET = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    changeClickView.setOnClickListener(null);
    changeClickView = null;
  }
}
