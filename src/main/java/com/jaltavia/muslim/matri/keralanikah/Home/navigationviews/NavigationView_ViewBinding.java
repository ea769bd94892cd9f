/*
 * Stores the recycle_list RecyclerView found under source in a NavigationView's recycle_menu
 * field, and unbind sets it back to null. unbind works only once; a second call throws
 * IllegalStateException because the stored target is already null.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.navigationviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

public class NavigationView_ViewBinding implements Unbinder {
  private NavigationView target;

  public NavigationView_ViewBinding(NavigationView target, View source) {
    this.target = target;

    target.recycle_menu = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycle_menu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NavigationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_menu = null;
  }
}
