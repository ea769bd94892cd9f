/*
 * Shows a list of strings one per row in the platform's single-line item layout, each prefixed
 * with a bullet. The list is read on every bind and count, so changes to it show only after the
 * adapter is notified.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The points of the service's no-data screen, one line each.
 */
public class SearchnodataAdapter extends RecyclerView.Adapter<SearchnodataAdapter.ViewHolder> {
    private final Context context;
    private final List<String> list;

    /**
     * The holder keeps no view reference, so binding looks up text1 again each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }

    public SearchnodataAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // simple_list_item_1 is a platform layout whose one TextView has the id
        // android.R.id.text1, which binding looks up.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText("\u2022 " + list.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows; a null list would throw here.
        return list.size();
    }
}
