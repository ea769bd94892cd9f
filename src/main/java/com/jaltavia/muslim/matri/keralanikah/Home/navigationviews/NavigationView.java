/*
 * A RecyclerView item holder whose only bound child is the nested RecyclerView with ID
 * recycle_list.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.navigationviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavia.muslim.matri.keralanikah.R;

public class NavigationView extends RecyclerView.ViewHolder {
    @BindView(R.id.recycle_list)
    RecyclerView recycle_menu;

    public RecyclerView getRecycle_menu() {
        return recycle_menu;
    }

    public void setRecycle_menu(RecyclerView recycle_menu) {
        this.recycle_menu = recycle_menu;
    }

    public NavigationView(View itemView) {
        super(itemView);

        // Runs after super so itemView is set, and throws if recycle_list is missing.
        ButterKnife.bind(this,itemView);
    }
}
