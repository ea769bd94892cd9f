/*
 * Connects SearchFragmentDynamic's fields to views in its inflated layout and wires the search
 * button's click to Onclickcontinue; unbind reverses both. Binding must happen after the layout
 * exists. Unbind may run only once, because the first call clears target and a second call finds
 * it null.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * ButterKnife binding for SearchFragmentDynamic: the form list, the drawer with its search box, list and Done
 * button, and the search button wired to Onclickcontinue.
 */
public class SearchFragmentDynamic_ViewBinding implements Unbinder {
  private SearchFragmentDynamic target;

  private View view7f0900e5;

  public SearchFragmentDynamic_ViewBinding(final SearchFragmentDynamic target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time instead of leaving a null field.
    target.BTNdoneSidemenu = Utils.findRequiredViewAsType(source, R.id.button15, "field 'BTNdoneSidemenu'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.recyclerView_Drawer = Utils.findRequiredViewAsType(source, R.id.rec_drawer, "field 'recyclerView_Drawer'", RecyclerView.class);
    // The search button is first found as a plain View, so the same reference can be cast into the
    // field, given the click listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.button31, "field 'BTNcontinue' and method 'Onclickcontinue'");
    target.BTNcontinue = Utils.castView(view, R.id.button31, "field 'BTNcontinue'", Button.class);
    view7f0900e5 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been let
    // through, so a fast double tap calls Onclickcontinue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclickcontinue();
      }
    });
    target.search_viewTV = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'search_viewTV'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchFragmentDynamic target = this.target;
    // target doubles as the bound flag: null means already unbound, so a second unbind throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BTNdoneSidemenu = null;
    target.recyclerView = null;
    target.drawer_layout = null;
    target.recyclerView_Drawer = null;
    target.BTNcontinue = null;
    target.search_viewTV = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // no longer keeps the fragment alive after unbinding.
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
