/*
 * Connects a LandingActivity to its layout. It stores five views in the activity's fields and
 * attaches debounced click listeners that forward taps on four views to the activity's handlers.
 * Two clicked views are also activity fields; the other two are kept only here so unbind can
 * detach their listeners. unbind runs only once: it nulls the fields, removes each listener and
 * drops its own view references, and a second call throws.
 */
package com.jaltavia.muslim.matri.keralanikah.LandingPage;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  private View textView38ClickView;

  private View btnFacebookClickView;

  private View textView30ClickView;

  private View button4ClickView;

  public LandingActivity_ViewBinding(LandingActivity target) {
    // Uses the window's decor view as the root, so call this after the content view is set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView keeps the plain View, so the same object can get a
    // listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.textView38, "field 'textView38' and method 'onclickidpass'");
    target.textView38 = Utils.castView(view, R.id.textView38, "field 'textView38'", TextView.class);
    textView38ClickView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap runs
    // onclickidpass once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickidpass();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView35, "field 'BTNfacebook' and method 'OnclickFAcbook'");
    target.BTNfacebook = Utils.castView(view, R.id.textView35, "field 'BTNfacebook'", TextView.class);
    btnFacebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickFAcbook();
      }
    });
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.recyclerView_Drawer = Utils.findRequiredViewAsType(source, R.id.rec_drawer, "field 'recyclerView_Drawer'", RecyclerView.class);
    target.search_viewTV = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'search_viewTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView30, "method 'onclickred'");
    textView30ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only onclickred receives the clicked view; the other handlers take no arguments.
        target.onclickred(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "method 'onclickForgotpassword'");
    button4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickForgotpassword();
      }
    });
  }

  @Override
  public void unbind() {
    LandingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView38 = null;
    target.BTNfacebook = null;
    target.drawer_layout = null;
    target.recyclerView_Drawer = null;
    target.search_viewTV = null;

    // Listeners are removed before the references are dropped, so the views keep no callbacks into
    // the released activity.
    textView38ClickView.setOnClickListener(null);
    textView38ClickView = null;
    btnFacebookClickView.setOnClickListener(null);
    btnFacebookClickView = null;
    textView30ClickView.setOnClickListener(null);
    textView30ClickView = null;
    button4ClickView.setOnClickListener(null);
    button4ClickView = null;
  }
}
