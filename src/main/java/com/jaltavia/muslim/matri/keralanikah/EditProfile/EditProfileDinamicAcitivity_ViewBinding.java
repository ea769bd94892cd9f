/*
 * Looks up the activity's views by id, assigns them to its fields and wires the back arrow, and
 * unbind undoes both. The one-argument constructor searches the window's decor view, so it must
 * run after the layout is set. Each required lookup throws when the id is absent or the view has
 * another class, naming the field in the message.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * Binds EditProfileDinamicAcitivity. Both methods bound to the back arrow run on one click, in
 * declaration order.
 */
public class EditProfileDinamicAcitivity_ViewBinding implements Unbinder {
  private EditProfileDinamicAcitivity target;

  /**
   * Kept so unbind can detach the click listener after the target is gone.
   */
  private View backarrowView;

  public EditProfileDinamicAcitivity_ViewBinding(EditProfileDinamicAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileDinamicAcitivity_ViewBinding(final EditProfileDinamicAcitivity target,
      View source) {
    this.target = target;

    View view;
    target.RVcyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'RVcyclerView'", RecyclerView.class);
    target.BTNsaveChanges = Utils.findRequiredViewAsType(source, R.id.button31, "field 'BTNsaveChanges'", Button.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.recyclerView_Drawer = Utils.findRequiredViewAsType(source, R.id.rec_drawer, "field 'recyclerView_Drawer'", RecyclerView.class);
    target.search_viewTV = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'search_viewTV'", TextView.class);
    target.BTNdoneSidemenu = Utils.findRequiredViewAsType(source, R.id.button15, "field 'BTNdoneSidemenu'", Button.class);
    view = Utils.findRequiredView(source, R.id.backarrow, "method 'oncackpress' and method 'onclickBackpress'");
    backarrowView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap runs the pair once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncackpress();
        target.onclickBackpress();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileDinamicAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above instead of repeating
    // the work.
    this.target = null;

    target.RVcyclerView = null;
    target.BTNsaveChanges = null;
    target.drawer_layout = null;
    target.recyclerView_Drawer = null;
    target.search_viewTV = null;
    target.BTNdoneSidemenu = null;

    backarrowView.setOnClickListener(null);
    backarrowView = null;
  }
}
