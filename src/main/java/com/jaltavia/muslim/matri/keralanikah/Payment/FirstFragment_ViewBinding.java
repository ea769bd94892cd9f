/*
 * Connects a FirstFragment's view fields to views found by resource id under a root view, and
 * sends taps on three of those views to the fragment's OnclickCall, OnclickMail and
 * OnclickPayOnline. The constructor does every lookup and all listener wiring in one pass. unbind
 * undoes both by nulling the fields and detaching the listeners. It may run once per instance,
 * because it clears target and throws if target is already null.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled, and also the sign that bindings are live, since unbind sets it to
   * null.
   */
  private FirstFragment target;

  /**
   * Kept only so unbind can detach this view's listener; clickMailView and payOnlineView below
   * exist for the same reason.
   */
  private View clickCallView;

  private View clickMailView;

  private View payOnlineView;

  /**
   * Searches the subtree of source for each id. A lookup throws if the id is absent or the view
   * has another class, and the quoted text names the field or method in that error.
   */
  public FirstFragment_ViewBinding(FirstFragment target, View source) {
    this.target = target;

    // Reused for the three views that get a click listener, each of which must be kept as a raw
    // View besides any typed field on target.
    View view;
    target.callsupportTv = Utils.findRequiredViewAsType(source, R.id.textView194, "field 'callsupportTv'", TextView.class);
    target.supportCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'supportCardView'", CardView.class);
    target.mailsupportTv = Utils.findRequiredViewAsType(source, R.id.textView202, "field 'mailsupportTv'", TextView.class);
    target.otherdetailsTv = Utils.findRequiredViewAsType(source, R.id.textView190, "field 'otherdetailsTv'", TextView.class);
    target.ourpromiseTv = Utils.findRequiredViewAsType(source, R.id.textView205, "field 'ourpromiseTv'", TextView.class);
    target.horizontal_recycler_view = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'horizontal_recycler_view'", RecyclerView.class);
    target.RVplans = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'RVplans'", RecyclerView.class);
    target.TvplanName = Utils.findRequiredViewAsType(source, R.id.textView238, "field 'TvplanName'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerViewhorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerViewhorizontal'", RecyclerView.class);
    target.FABfloatingActionButton = Utils.findRequiredViewAsType(source, R.id.imageView103, "field 'FABfloatingActionButton'", ImageView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.TVspheading = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'TVspheading'", TextView.class);
    target.TVspmail = Utils.findRequiredViewAsType(source, R.id.textView193, "field 'TVspmail'", TextView.class);
    target.TVspwhatsapp = Utils.findRequiredViewAsType(source, R.id.textView353, "field 'TVspwhatsapp'", TextView.class);
    target.TVspwhatsappvalue = Utils.findRequiredViewAsType(source, R.id.textView355, "field 'TVspwhatsappvalue'", TextView.class);
    // Fetched as a plain View and cast afterwards because this one view both fills TvClickvoice
    // and receives the OnclickCall listener; castView does the type check.
    view = Utils.findRequiredView(source, R.id.textView203, "field 'TvClickvoice' and method 'OnclickCall'");
    target.TvClickvoice = Utils.castView(view, R.id.textView203, "field 'TvClickvoice'", TextView.class);
    clickCallView = view;
    // DebouncingOnClickListener ignores further taps until a re-enable task it posts to the main
    // thread has run, so a fast double tap calls OnclickCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView204, "field 'TvClickmail' and method 'OnclickMail'");
    target.TvClickmail = Utils.castView(view, R.id.textView204, "field 'TvClickmail'", TextView.class);
    clickMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickMail();
      }
    });
    target.TvClickWhatsapp = Utils.findRequiredViewAsType(source, R.id.textView356, "field 'TvClickWhatsapp'", TextView.class);
    target.TVvoice = Utils.findRequiredViewAsType(source, R.id.textView192, "field 'TVvoice'", TextView.class);
    target.IVvoice = Utils.findRequiredViewAsType(source, R.id.imageView88, "field 'IVvoice'", ImageView.class);
    target.IVmail = Utils.findRequiredViewAsType(source, R.id.imageView87, "field 'IVmail'", ImageView.class);
    target.IVwhatsapp = Utils.findRequiredViewAsType(source, R.id.imageView188, "field 'IVwhatsapp'", ImageView.class);
    target.recyclerView_Drawer = Utils.findRequiredViewAsType(source, R.id.rec_drawer, "field 'recyclerView_Drawer'", RecyclerView.class);
    target.search_viewTV = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'search_viewTV'", TextView.class);
    // button24 fills no field on the fragment, so it only gets a listener, and the View is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.button24, "method 'OnclickPayOnline'");
    payOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickPayOnline();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local and cleared first, so a second unbind hits the null check and throws
    // instead of touching the views again.
    FirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's fields read as null, so fragment code must not use them once
    // unbind has run.
    target.callsupportTv = null;
    target.supportCardView = null;
    target.mailsupportTv = null;
    target.otherdetailsTv = null;
    target.ourpromiseTv = null;
    target.horizontal_recycler_view = null;
    target.RVplans = null;
    target.TvplanName = null;
    target.nestedScrollView = null;
    target.recyclerViewhorizontal = null;
    target.FABfloatingActionButton = null;
    target.drawer_layout = null;
    target.TVspheading = null;
    target.TVspmail = null;
    target.TVspwhatsapp = null;
    target.TVspwhatsappvalue = null;
    target.TvClickvoice = null;
    target.TvClickmail = null;
    target.TvClickWhatsapp = null;
    target.TVvoice = null;
    target.IVvoice = null;
    target.IVmail = null;
    target.IVwhatsapp = null;
    target.recyclerView_Drawer = null;
    target.search_viewTV = null;

    // The listeners are removed too, because each anonymous listener captured target and would
    // keep the fragment reachable from its view.
    clickCallView.setOnClickListener(null);
    clickCallView = null;
    clickMailView.setOnClickListener(null);
    clickMailView = null;
    payOnlineView.setOnClickListener(null);
    payOnlineView = null;
  }
}
