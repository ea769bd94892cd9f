/*
 * Wires LogoutloginActivity's ID and password inputs and its sign-in button in the ButterKnife
 * manner, and unbind clears them again. Only the button's view is kept, since it alone has a
 * listener to detach.
 */
package com.jaltavia.muslim.matri.keralanikah.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * Binds LogoutloginActivity's two fields and its sign-in click.
 */
public class LogoutloginActivity_ViewBinding implements Unbinder {
  private LogoutloginActivity target;

  private View buttonloginClickView;

  public LogoutloginActivity_ViewBinding(LogoutloginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutloginActivity_ViewBinding(final LogoutloginActivity target, View source) {
    this.target = target;
    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.useridET = Utils.findRequiredViewAsType(source, R.id.editTextloginid, "field 'useridET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.editTextloginpassword, "field 'passwordET'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.buttonlogin, "method 'onclicklogin'");
    buttonloginClickView = view;
    // Debouncing keeps a fast double tap from calling onclicklogin, and so from sending PostLogin,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklogin();
      }
    });
  }

  @Override
  public void unbind() {
    LogoutloginActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.useridET = null;
    target.passwordET = null;
    buttonloginClickView.setOnClickListener(null);
    buttonloginClickView = null;
  }
}
