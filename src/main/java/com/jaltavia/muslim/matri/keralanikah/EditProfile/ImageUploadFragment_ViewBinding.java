/*
 * Binds ImageUploadFragment's view fields from the root view the fragment passes in and routes
 * taps on the submit button to onClickbtn. Since the root is given explicitly, construction must
 * follow inflation of the fragment's layout; unbind nulls every field, detaches the submit
 * listener and throws if called twice.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * Each field lookup throws when its id is missing from the layout or holds a view of another
 * class.
 */
public class ImageUploadFragment_ViewBinding implements Unbinder {
  private ImageUploadFragment target;

  /**
   * The submit view is kept apart from the field so unbind can still reach it to clear the
   * listener.
   */
  private View submitView;

  public ImageUploadFragment_ViewBinding(final ImageUploadFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.checkBoxone = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'checkBoxone'", CheckBox.class);
    target.checkBoxtwo = Utils.findRequiredViewAsType(source, R.id.checkBox3, "field 'checkBoxtwo'", CheckBox.class);
    target.nestedScrollViews = Utils.findRequiredViewAsType(source, R.id.nestedScrollView3, "field 'nestedScrollViews'", NestedScrollView.class);
    target.textInputEditTextpassword = Utils.findRequiredViewAsType(source, R.id.passwordetext, "field 'textInputEditTextpassword'", TextInputEditText.class);
    target.switchCompatone = Utils.findRequiredViewAsType(source, R.id.switch3, "field 'switchCompatone'", Switch.class);
    target.switchtwo = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switchtwo'", Switch.class);
    // The button is both a field and a click target, so it is fetched untyped once and then cast,
    // with one message naming both uses.
    view = Utils.findRequiredView(source, R.id.button25, "field 'submitbutton' and method 'onClickbtn'");
    target.submitbutton = Utils.castView(view, R.id.button25, "field 'submitbutton'", Button.class);
    submitView = view;
    // Repeated taps are ignored until the debouncing listener re-enables itself on the main
    // thread, so a fast double tap calls onClickbtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbtn();
      }
    });
    target.manage_photos = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'manage_photos'", TextView.class);
    target.parentconstrant = Utils.findRequiredViewAsType(source, R.id.hidekeyboardsearch, "field 'parentconstrant'", ConstraintLayout.class);
    target.passwordconstranitlayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout28, "field 'passwordconstranitlayout'", ConstraintLayout.class);
    target.toolbarheader = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'toolbarheader'", TextView.class);
    target.hidekeyboardconstrant = Utils.findRequiredViewAsType(source, R.id.keyboardhider, "field 'hidekeyboardconstrant'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ImageUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind fails at the check above.
    this.target = null;

    target.recycler_view = null;
    target.checkBoxone = null;
    target.checkBoxtwo = null;
    target.nestedScrollViews = null;
    target.textInputEditTextpassword = null;
    target.switchCompatone = null;
    target.switchtwo = null;
    target.submitbutton = null;
    target.manage_photos = null;
    target.parentconstrant = null;
    target.passwordconstranitlayout = null;
    target.toolbarheader = null;
    target.hidekeyboardconstrant = null;

    // Detaching the listener stops a tap after unbind from reaching the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
