/*
 * Connects RegistrationActivity to its layout: each field is looked up by id in the source view
 * and cast to its declared type, and ten views get click listeners that call the activity's
 * handler methods. The constructor has to run once the layout is in place, because every lookup is
 * required and fails at once on a missing or wrongly typed view. unbind() reverses this a single
 * time: it nulls the activity's fields and detaches every listener, and a second call throws.
 */
package com.jaltavia.muslim.matri.keralanikah.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltavia.muslim.matri.keralanikah.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks this binding as already used up.
   */
  private RegistrationActivity target;

  /**
   * Each held view is kept only so unbind() can remove its click listener. Five of them are also
   * activity fields, but unbind() nulls those fields before it detaches listeners, so the
   * references are kept here as well.
   */
  private View view7f0905d8;

  private View view7f09023a;

  private View view7f09016f;

  private View view7f09018b;

  private View view7f0903c9;

  private View view7f0900e3;

  private View view7f09023b;

  private View view7f090580;

  private View view7f09055b;

  private View view7f09019b;

  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window content;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description string when the
    // id is absent, so a layout mismatch shows up at bind time instead of as a later null.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    // Views that are both a field and a click target are fetched once untyped and then cast, so
    // the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.textView19, "field 'termsandconditions' and method 'OnclicktermsandConditions'");
    target.termsandconditions = Utils.castView(view, R.id.textView19, "field 'termsandconditions'", TextView.class);
    view7f0905d8 = view;
    // The debouncing listener ignores a repeat click that comes before the previous one is
    // re-enabled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnclicktermsandConditions();
      }
    });
    target.search_viewTV = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'search_viewTV'", TextView.class);
    target.TVreligion = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'TVreligion'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.imageView77, "field 'flag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fdg, "field 'dobConstrain' and method 'Dateofbirthonclik'");
    target.dobConstrain = Utils.castView(view, R.id.fdg, "field 'dobConstrain'", ConstraintLayout.class);
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Dateofbirthonclik();
      }
    });
    target.EDname = Utils.findRequiredViewAsType(source, R.id.editText, "field 'EDname'", EditText.class);
    target.EDmobilenumber = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'EDmobilenumber'", EditText.class);
    target.EDemail = Utils.findRequiredViewAsType(source, R.id.editText5, "field 'EDemail'", EditText.class);
    target.EDPassword = Utils.findRequiredViewAsType(source, R.id.pass, "field 'EDPassword'", TextInputEditText.class);
    target.TVdatepicke = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'TVdatepicke'", TextView.class);
    target.TVnewAccont = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'TVnewAccont'", TextView.class);
    target.maleimage = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'maleimage'", ImageView.class);
    target.femaleimage = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'femaleimage'", ImageView.class);
    target.recyclerView_Drawer = Utils.findRequiredViewAsType(source, R.id.rec_drawer, "field 'recyclerView_Drawer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.constraintLayout2, "field 'maleConstrain' and method 'Maleclick'");
    target.maleConstrain = Utils.castView(view, R.id.constraintLayout2, "field 'maleConstrain'", ConstraintLayout.class);
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Maleclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintLayout3, "field 'femaleConstrain' and method 'femaleclick'");
    target.femaleConstrain = Utils.castView(view, R.id.constraintLayout3, "field 'femaleConstrain'", ConstraintLayout.class);
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.femaleclick();
      }
    });
    target.TVnationality = Utils.findRequiredViewAsType(source, R.id.textView10nationality, "field 'TVnationality'", TextView.class);
    target.TVcountryCode = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'TVcountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView44, "field 'IMVW_back' and method 'onclickLogo'");
    target.IMVW_back = Utils.castView(view, R.id.imageView44, "field 'IMVW_back'", ImageView.class);
    view7f0903c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickLogo();
      }
    });
    target.keyboardhide = Utils.findRequiredViewAsType(source, R.id.keyboardhide, "field 'keyboardhide'", ConstraintLayout.class);
    // From here on the views only carry listeners and the activity has no field for them; this
    // binding holds the only reference.
    view = Utils.findRequiredView(source, R.id.button3, "method 'onclickregister'");
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickregister();
      }
    });
    view = Utils.findRequiredView(source, R.id.fdgdd, "method 'onclickNationality'");
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickNationality();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView131, "method 'onclickCountrycode'");
    view7f090580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickCountrycode();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView, "method 'onclickrLogin'");
    view7f09055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickrLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintLayout5, "method 'religionOnclick'");
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.religionOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind() throws here instead of dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so even if a later step fails this binding
    // still counts as unbound.
    this.target = null;

    // Once these are nulled, any use of the fields by the activity after unbinding gives a
    // NullPointerException.
    target.drawer_layout = null;
    target.termsandconditions = null;
    target.search_viewTV = null;
    target.TVreligion = null;
    target.flag = null;
    target.dobConstrain = null;
    target.EDname = null;
    target.EDmobilenumber = null;
    target.EDemail = null;
    target.EDPassword = null;
    target.TVdatepicke = null;
    target.TVnewAccont = null;
    target.maleimage = null;
    target.femaleimage = null;
    target.recyclerView_Drawer = null;
    target.maleConstrain = null;
    target.femaleConstrain = null;
    target.TVnationality = null;
    target.TVcountryCode = null;
    target.IMVW_back = null;
    target.keyboardhide = null;

    // Each anonymous listener captured target, so removing them breaks the path from the views
    // back to the activity.
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f090580.setOnClickListener(null);
    view7f090580 = null;
    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
  }
}
