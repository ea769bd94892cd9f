/*
 * Binds the views of a fragment's inflated layout to that fragment's fields and wires one click
 * handler, then undoes it all on unbind. The constructor finds each view by resource id inside the
 * given source view, casts it to the field's declared type, and stores it directly into the
 * PartnerDetailsFragment target. The button27 view also gets a debounced listener that calls
 * target.onclcik(). unbind() is meant to run once after construction: it nulls the same fields the
 * constructor set, detaches the listener through a kept button reference, and drops its own target
 * reference.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

public class PartnerDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Lets unbind() reach the fragment; unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private PartnerDetailsFragment target;

  /**
   * Keeps the button27 view separately from the fragment's BTNviewCondact field, so unbind() can
   * still remove the listener after it has already nulled that field.
   */
  private View view7f0900e0;

  /**
   * Must run on the UI thread with source as the root that contains every id below;
   * findRequiredViewAsType throws if an id is absent or the view has another type, and the quoted
   * string names the field in that error.
   */
  @UiThread
  public PartnerDetailsFragment_ViewBinding(final PartnerDetailsFragment target,
      View source) {
    this.target = target;

    // Temporary holder, used only because button27 needs both a typed field and a listener on the
    // same View.
    View view;
    target.RVbasicInformation = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'RVbasicInformation'", RecyclerView.class);
    target.RVreligiousInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView7, "field 'RVreligiousInfo'", RecyclerView.class);
    target.RVeducationAndoccupation = Utils.findRequiredViewAsType(source, R.id.recyclerView8, "field 'RVeducationAndoccupation'", RecyclerView.class);
    target.RvlocationDetails = Utils.findRequiredViewAsType(source, R.id.recyclerView9, "field 'RvlocationDetails'", RecyclerView.class);
    target.RVphysicalAtributs = Utils.findRequiredViewAsType(source, R.id.recyclerView10, "field 'RVphysicalAtributs'", RecyclerView.class);
    target.RVfamilyDetails = Utils.findRequiredViewAsType(source, R.id.recyclerView11, "field 'RVfamilyDetails'", RecyclerView.class);
    target.RVhobby = Utils.findRequiredViewAsType(source, R.id.RVhobby, "field 'RVhobby'", RecyclerView.class);
    target.RVbasicPrefrence = Utils.findRequiredViewAsType(source, R.id.recyclerView6, "field 'RVbasicPrefrence'", RecyclerView.class);
    target.RVproffessionalprefrence = Utils.findRequiredViewAsType(source, R.id.recyclerView13, "field 'RVproffessionalprefrence'", RecyclerView.class);
    target.RVlocationPrefrence = Utils.findRequiredViewAsType(source, R.id.recyclerView14, "field 'RVlocationPrefrence'", RecyclerView.class);
    target.RVimaLookigFor = Utils.findRequiredViewAsType(source, R.id.RVimaLookigFor, "field 'RVimaLookigFor'", RecyclerView.class);
    target.RVintrestSendingmembers = Utils.findRequiredViewAsType(source, R.id.RVintrestSendingmembers, "field 'RVintrestSendingmembers'", RecyclerView.class);
    target.RVlatestProfiles = Utils.findRequiredViewAsType(source, R.id.RVlatestProfiles, "field 'RVlatestProfiles'", RecyclerView.class);
    // Lookup and cast are split so the same raw View can be cast into the field, remembered in
    // view7f0900e0 and given a listener.
    view = Utils.findRequiredView(source, R.id.button27, "field 'BTNviewCondact' and method 'onclcik'");
    target.BTNviewCondact = Utils.castView(view, R.id.button27, "field 'BTNviewCondact'", Button.class);
    view7f0900e0 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // post, so a rapid double tap calls onclcik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured constructor parameter, not this.target, so the listener would keep
        // reaching the fragment after unbind(); that is why unbind() detaches it.
        target.onclcik();
      }
    });
    // These lookups are independent of one another, so their order carries no meaning; each one
    // still throws on a missing id.
    target.IVprofilePhoto = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'IVprofilePhoto'", ImageView.class);
    target.IVyou = Utils.findRequiredViewAsType(source, R.id.imageView120, "field 'IVyou'", ImageView.class);
    target.IVpartner = Utils.findRequiredViewAsType(source, R.id.imageView121, "field 'IVpartner'", ImageView.class);
    target.TVmaching = Utils.findRequiredViewAsType(source, R.id.textView267, "field 'TVmaching'", TextView.class);
    target.TVyou = Utils.findRequiredViewAsType(source, R.id.textView265, "field 'TVyou'", TextView.class);
    target.TVpartner = Utils.findRequiredViewAsType(source, R.id.textView266, "field 'TVpartner'", TextView.class);
    target.TVabout = Utils.findRequiredViewAsType(source, R.id.textView2513, "field 'TVabout'", TextView.class);
    target.TVtoolbartext = Utils.findRequiredViewAsType(source, R.id.toolbartext, "field 'TVtoolbartext'", TextView.class);
    target.TVCondactnumber = Utils.findRequiredViewAsType(source, R.id.textView2155, "field 'TVCondactnumber'", TextView.class);
    // button28 and button29 are bound as fields only and get no listener from this class.
    target.BTNacceptIntrest = Utils.findRequiredViewAsType(source, R.id.button28, "field 'BTNacceptIntrest'", Button.class);
    target.BTNdecline = Utils.findRequiredViewAsType(source, R.id.button29, "field 'BTNdecline'", Button.class);
    target.CLlikelayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout34, "field 'CLlikelayout'", ConstraintLayout.class);
    target.TVrecyclerHorizontal = Utils.findRequiredViewAsType(source, R.id.textView253, "field 'TVrecyclerHorizontal'", TextView.class);
    target.TVrecyclerverticle = Utils.findRequiredViewAsType(source, R.id.textView255, "field 'TVrecyclerverticle'", TextView.class);
    target.CLcontent_layout = Utils.findRequiredViewAsType(source, R.id.CLcontent_layout, "field 'CLcontent_layout'", ConstraintLayout.class);
    target.TVintrestText = Utils.findRequiredViewAsType(source, R.id.textView281, "field 'TVintrestText'", TextView.class);
    target.PBprogressBar = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'PBprogressBar'", ProgressBar.class);
    target.CLintrestRecieved = Utils.findRequiredViewAsType(source, R.id.intrestrecieved, "field 'CLintrestRecieved'", ConstraintLayout.class);
    target.TVusername = Utils.findRequiredViewAsType(source, R.id.textView162, "field 'TVusername'", TextView.class);
    target.IVlikeBottom = Utils.findRequiredViewAsType(source, R.id.imageView699, "field 'IVlikeBottom'", ImageView.class);
    target.IVCrossBottom = Utils.findRequiredViewAsType(source, R.id.imageView709, "field 'IVCrossBottom'", ImageView.class);
    target.RVcontact = Utils.findRequiredViewAsType(source, R.id.recyclerView12, "field 'RVcontact'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call super.unbind(), or the fields and listener stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartnerDetailsFragment target = this.target;
    // Copying into a local and clearing this.target first makes a repeated call fail fast with
    // IllegalStateException instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without still holding
    // references to those views.
    target.RVbasicInformation = null;
    target.RVreligiousInfo = null;
    target.RVeducationAndoccupation = null;
    target.RvlocationDetails = null;
    target.RVphysicalAtributs = null;
    target.RVfamilyDetails = null;
    target.RVhobby = null;
    target.RVbasicPrefrence = null;
    target.RVproffessionalprefrence = null;
    target.RVlocationPrefrence = null;
    target.RVimaLookigFor = null;
    target.RVintrestSendingmembers = null;
    target.RVlatestProfiles = null;
    target.BTNviewCondact = null;
    target.IVprofilePhoto = null;
    target.IVyou = null;
    target.IVpartner = null;
    target.TVmaching = null;
    target.TVyou = null;
    target.TVpartner = null;
    target.TVabout = null;
    target.TVtoolbartext = null;
    target.TVCondactnumber = null;
    target.BTNacceptIntrest = null;
    target.BTNdecline = null;
    target.CLlikelayout = null;
    target.TVrecyclerHorizontal = null;
    target.TVrecyclerverticle = null;
    target.CLcontent_layout = null;
    target.TVintrestText = null;
    target.PBprogressBar = null;
    target.CLintrestRecieved = null;
    target.TVusername = null;
    target.IVlikeBottom = null;
    target.IVCrossBottom = null;
    target.RVcontact = null;

    // Done last, through the saved reference, because BTNviewCondact is already null here;
    // afterwards the button no longer holds the anonymous listener and, through it, the fragment.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
  }
}
