/*
 * Connects an invite-code screen's layout to its Addinvitecode fields and handlers in the
 * ButterKnife manner. The constructor looks up the code input and wires the back and submit
 * clicks, and unbind undoes both. The two click views are kept so that unbind can detach their
 * listeners.
 */
package com.jaltavia.muslim.matri.keralanikah.invitecode;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * Binds Addinvitecode's code field and its two clicks.
 */
public class Addinvitecode_ViewBinding implements Unbinder {
  private Addinvitecode target;

  private View backClickView;

  private View submitClickView;

  public Addinvitecode_ViewBinding(Addinvitecode target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public Addinvitecode_ViewBinding(final Addinvitecode target, View source) {
    this.target = target;
    // Throws if the id is absent or the view is not an EditText; the quoted text names the field
    // in that error.
    target.codeET = Utils.findRequiredViewAsType(source, R.id.editTextinvitecode, "field 'codeET'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.textViewback, "method 'onclickback'");
    backClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first is handled, so
    // one tap calls onclickback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickback();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttoninvitecode, "method 'onclicksubmit'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicksubmit();
      }
    });
  }

  @Override
  public void unbind() {
    Addinvitecode target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.codeET = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
