/*
 * Binds RegistrationDinamicActivity's fields to views in its layout by id and type, and attaches
 * click handlers to the save button and to a back image. Every lookup is required, so a missing or
 * wrongly typed view fails during construction. unbind() undoes this once: it nulls the eight
 * fields and detaches both listeners, and a second call throws.
 */
package com.jaltavia.muslim.matri.keralanikah.registration;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

public class RegistrationDinamicActivity_ViewBinding implements Unbinder {
  private RegistrationDinamicActivity target;

  /**
   * Held so unbind() can detach the save button's listener. The next field holds the back image,
   * which has no field in the activity.
   */
  private View view7f0900e5;

  private View view7f09036e;

  public RegistrationDinamicActivity_ViewBinding(RegistrationDinamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationDinamicActivity_ViewBinding(final RegistrationDinamicActivity target,
      View source) {
    this.target = target;

    View view;
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    // BTNdoneSidemenu is bound only as a field. Any click handling for it has to be set up by the
    // activity itself.
    target.BTNdoneSidemenu = Utils.findRequiredViewAsType(source, R.id.button15, "field 'BTNdoneSidemenu'", Button.class);
    view = Utils.findRequiredView(source, R.id.button31, "field 'BTNsave' and method 'Onclicksave'");
    target.BTNsave = Utils.castView(view, R.id.button31, "field 'BTNsave'", Button.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclicksave();
      }
    });
    target.recyclerView_Drawer = Utils.findRequiredViewAsType(source, R.id.rec_drawer, "field 'recyclerView_Drawer'", RecyclerView.class);
    target.RVmain = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'RVmain'", RecyclerView.class);
    target.EDsearch_view = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'EDsearch_view'", EditText.class);
    target.CPcircleProgressView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'CPcircleProgressView'", CircleProgressView.class);
    // The terms view is typed as a WebView here; the cast throws IllegalStateException if the view
    // with this id is of another type.
    target.TVtermasAndConditaions = Utils.findRequiredViewAsType(source, R.id.textView293, "field 'TVtermasAndConditaions'", WebView.class);
    view = Utils.findRequiredView(source, R.id.imageView143, "method 'onClickback'");
    view7f09036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickback();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationDinamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail fast with the exception above.
    this.target = null;

    target.drawer_layout = null;
    target.BTNdoneSidemenu = null;
    target.BTNsave = null;
    target.recyclerView_Drawer = null;
    target.RVmain = null;
    target.EDsearch_view = null;
    target.CPcircleProgressView = null;
    target.TVtermasAndConditaions = null;

    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f09036e.setOnClickListener(null);
    view7f09036e = null;
  }
}
