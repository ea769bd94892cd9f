/*
 * Connects ChooseYourPlanActivity to its layout. The constructor looks up four views by id into
 * the activity's fields and attaches debounced click listeners that call onclickCurrency and
 * backpressclick; unbind undoes both. A lookup throws when its view is missing or of the wrong
 * type.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jaltavia.muslim.matri.keralanikah.R;

public class ChooseYourPlanActivity_ViewBinding implements Unbinder {
  private ChooseYourPlanActivity target;

  /**
   * These views are kept so that unbind can detach their listeners.
   */
  private View view7f09040a;

  private View view7f090658;

  public ChooseYourPlanActivity_ViewBinding(ChooseYourPlanActivity target) {
    // Looks up views from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseYourPlanActivity_ViewBinding(final ChooseYourPlanActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.chooseyourplanTV = Utils.findRequiredViewAsType(source, R.id.textView185, "field 'chooseyourplanTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView298, "field 'TVcurrencytoolbar' and method 'onclickCurrency'");
    target.TVcurrencytoolbar = Utils.castView(view, R.id.textView298, "field 'TVcurrencytoolbar'", TextView.class);
    view7f090658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCurrency();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView86, "method 'backpressclick'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backpressclick();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseYourPlanActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
    target.chooseyourplanTV = null;
    target.TVcurrencytoolbar = null;

    view7f090658.setOnClickListener(null);
    view7f090658 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
  }
}
