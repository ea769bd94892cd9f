/*
 * Fills PaymentWebviewActivity's webView and BTNcontinue fields from its layout by resource id and
 * clears them in unbind, which throws if called a second time.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

public class PaymentWebviewActivity_ViewBinding implements Unbinder {
  private PaymentWebviewActivity target;

  /**
   * Without an explicit root, the window's decor view is searched, so setContentView must already
   * have run.
   */
  public PaymentWebviewActivity_ViewBinding(PaymentWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentWebviewActivity_ViewBinding(PaymentWebviewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webviewload, "field 'webView'", WebView.class);
    target.BTNcontinue = Utils.findRequiredViewAsType(source, R.id.button39, "field 'BTNcontinue'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.BTNcontinue = null;
  }
}
