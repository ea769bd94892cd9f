/*
 * Renders the navigation menu as a single row holding a three-column grid of menu items. Binding
 * that row copies the menu items into a list shared with a NavigationinnerAdapter, installs that
 * adapter on the row's inner RecyclerView, and passes each item click's position out through the
 * NavigationmainInterface given to the constructor.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.Home.ItemDecorator;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.MenulistPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.NavigationmenulistdataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.NavigationinnerInterface;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.NavigationmainInterface;
import com.jaltavia.muslim.matri.keralanikah.Home.navigationviews.NavigationView;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.ArrayList;

public class NavigationdynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    public static final int NavigationListVW = 0;
    NavigationmainInterface navigationmainInterface;
    Context context;
    /**
     * Source of the menu items, read again on each bind, so changes to its menu list appear when
     * the row is rebound.
     */
    NavigationmenulistdataPojo datalist;
    ArrayList<MenulistPojo> navigationlist = new ArrayList<>();
    public NavigationdynamicAdapter(Context context, NavigationmenulistdataPojo datalist, NavigationmainInterface navigationmainInterface) {
        this.context = context;
        this.datalist=datalist;
        this.navigationmainInterface=navigationmainInterface;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any other view type, but getItemViewType never produces one.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == NavigationListVW) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_dynamicview, parent, false);
            viewHolder = new NavigationView(v);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder.getItemViewType() == NavigationListVW) {
            NavigationView viewHolder = (NavigationView) holder;
            // A new three-column layout manager and a new inner adapter are built on every bind,
            // replacing the previous ones.
            GridLayoutManager manager=new GridLayoutManager(context,3);
            viewHolder.getRecycle_menu().setLayoutManager(manager);
            // The inner adapter below shares this list by reference, so the grid shows whatever
            // this list holds. It is refilled, not added to, on each bind.
            navigationlist.clear();
            navigationlist.addAll(datalist.getMenulist());
            NavigationinnerAdapter navigationinnerAdapter=new NavigationinnerAdapter(context, navigationlist, new NavigationinnerInterface() {
                @Override
                public void onclick(int pos) {
                    Log.d("drawable.pos",""+pos);
                    navigationmainInterface.onclick(pos);
                }
            });
            viewHolder.getRecycle_menu().setAdapter(navigationinnerAdapter);
            // The spacing resource is converted to whole pixels before the decorator uses it, which
            // is added once per grid.
            int spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing);
            // Without this check, each rebind of the same holder would stack another decorator and
            // widen the spacing.
            if (viewHolder.getRecycle_menu().getItemDecorationCount() == 0) {
                viewHolder.getRecycle_menu().addItemDecoration(new ItemDecorator(spacing));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, however many menu items there are; the grid inside it holds the items.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

            return NavigationListVW;
    }
}
