/*
 * ButterKnife binding for SettingsActivity. The constructor finds each required view by id,
 * assigns the activity's five view fields and attaches debounced click listeners that call the
 * activity's annotated handlers. It keeps a reference to every clicked view so that unbind can
 * detach the listeners and clear the fields. unbind may run only once, and a second call throws.
 */
package com.jaltavia.muslim.matri.keralanikah.Settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, and null afterwards marks the bindings as cleared.
     */
    private SettingsActivity target;
    /**
     * Each of these view fields is kept only so unbind can remove its listener.
     */
    private View view2131296504;
    private View view2131296590;
    private View view2131296591;
    private View view2131296592;
    private View view2131296593;
    private View view2131296610;
    private View view2131296611;
    private View view2131297376;
    private View view2131297217;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // This form searches from the window's decor view, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the string names the field in that error.
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.CIVProfile_Image, "field 'circleImageView'", CircleImageView.class);
        target.usernameTV = Utils.findRequiredViewAsType(source, R.id.textView167, "field 'usernameTV'", TextView.class);
        target.mailidTV = Utils.findRequiredViewAsType(source, R.id.textView84, "field 'mailidTV'", TextView.class);
        target.mobnoTV = Utils.findRequiredViewAsType(source, R.id.textView169, "field 'mobnoTV'", TextView.class);
        target.activityIMGV = Utils.findRequiredViewAsType(source, R.id.imageView43, "field 'activityIMGV'", ImageView.class);
        // The same local is reused for each click target, and its current view is copied into a
        // field before the next lookup.
        View view = Utils.findRequiredView(source, R.id.logoutconstraint, "method 'onclicklogout'");
        this.view2131297376 = view;
        // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap
        // does not run a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclicklogout();
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintLayout12, "method 'onclickmanage'");
        this.view2131296590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickmanage();
            }
        });
        view = Utils.findRequiredView(source, R.id.button9, "method 'editbtnlcick'");
        this.view2131296504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editbtnlcick();
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintLayout13, "method 'onClicklayout'");
        this.view2131296591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicklayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintLayout14, "method 'onclickhide'");
        this.view2131296592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickhide();
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintLayout15, "method 'onclickchangepwd'");
        this.view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickchangepwd();
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintLayout18, "method 'onclickinvitecode'");
        this.view2131296611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickinvitecode();
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintLayout17, "method 'onclickativitylogs'");
        this.view2131296610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickativitylogs();
            }
        });
        // Routed to onbackpr, which uses the activity's custom back handling.
        view = Utils.findRequiredView(source, R.id.imageView37, "method 'onbackpr'");
        this.view2131297217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onbackpr();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the null check and the clearing work on one reference.
        SettingsActivity target = this.target;
        if (target != null) {
            // The target is cleared first, so a later unbind call reaches the exception below.
            this.target = null;
            target.circleImageView = null;
            target.usernameTV = null;
            target.mailidTV = null;
            target.mobnoTV = null;
            target.activityIMGV = null;
            // Each listener is removed before its reference is dropped, so these views no longer
            // call into the activity.
            this.view2131297376.setOnClickListener(null);
            this.view2131297376 = null;
            this.view2131296590.setOnClickListener(null);
            this.view2131296590 = null;
            this.view2131296504.setOnClickListener(null);
            this.view2131296504 = null;
            this.view2131296591.setOnClickListener(null);
            this.view2131296591 = null;
            this.view2131296592.setOnClickListener(null);
            this.view2131296592 = null;
            this.view2131296593.setOnClickListener(null);
            this.view2131296593 = null;
            this.view2131296611.setOnClickListener(null);
            this.view2131296611 = null;
            this.view2131296610.setOnClickListener(null);
            this.view2131296610 = null;
            this.view2131297217.setOnClickListener(null);
            this.view2131297217 = null;
            return;
        }
        // Reached only when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
