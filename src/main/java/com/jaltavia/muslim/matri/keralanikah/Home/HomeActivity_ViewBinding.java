/*
 * Looks views up by id in the given root and writes them straight into HomeActivity's
 * package-visible fields, then wires the menu button to onclickmenu. unbind clears the fields and
 * the listener, and a second unbind throws.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * Binds HomeActivity's drawer, its menu list and the menu button.
 */
public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;
    private View viewMenu;

    public HomeActivity_ViewBinding(HomeActivity target) {
        // This form searches the window's decor view, so it only works after setContentView has
        // put the layout into the window.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted string names the field in that error.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.RVmenu = Utils.findRequiredViewAsType(source, R.id.home_menulist, "field 'RVmenu'", RecyclerView.class);
        viewMenu = Utils.findRequiredView(source, R.id.home_menu, "method 'onclickmenu'");
        // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a double
        // tap opens the drawer once.
        viewMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickmenu();
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.drawerLayout = null;
        target.RVmenu = null;
        // The listener is removed so the button no longer holds the activity through the anonymous
        // class.
        viewMenu.setOnClickListener(null);
        viewMenu = null;
    }
}
