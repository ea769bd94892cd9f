/*
 * Finds the empty-state views of a HomeFragment in a given root view and stores them in the
 * fragment's fields; unbind sets those fields to null again. The constructor must run after the
 * layout is inflated, because each lookup throws if its ID is missing or the view has another
 * type. unbind works only once: a second call throws, because the stored target is already null.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.Cons_Nodata = Utils.findRequiredViewAsType(source, R.id.nodatalayouts, "field 'Cons_Nodata'", ConstraintLayout.class);
    target.nodataDescription = Utils.findRequiredViewAsType(source, R.id.nodataDescription, "field 'nodataDescription'", TextView.class);
    target.nodatatitle = Utils.findRequiredViewAsType(source, R.id.nodatatitle, "field 'nodatatitle'", TextView.class);
    target.Cons_NodataRVW = Utils.findRequiredViewAsType(source, R.id.nodata_RVWcons, "field 'Cons_NodataRVW'", ConstraintLayout.class);
    target.RVW_Nodata = Utils.findRequiredViewAsType(source, R.id.nodata_RVW, "field 'RVW_Nodata'", RecyclerView.class);
    target.nodataButton = Utils.findRequiredViewAsType(source, R.id.nodataButton, "field 'nodataButton'", Button.class);
    // nodataIMVW is read from the view with ID imageView167. The quoted text names the field in
    // the error message when that view cannot be found or cast.
    target.nodataIMVW = Utils.findRequiredViewAsType(source, R.id.imageView167, "field 'nodataIMVW'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Cons_Nodata = null;
    target.nodataDescription = null;
    target.nodatatitle = null;
    target.Cons_NodataRVW = null;
    target.RVW_Nodata = null;
    target.nodataButton = null;
    target.nodataIMVW = null;
  }
}
