/*
 * Shows options as checkboxes and reports each tap through onclickSideMenuMultiple without
 * touching status itself. A tap flips the box on screen, but the next bind resets it from status,
 * so the tick lasts only if the listener changes status and the list is redrawn, for example
 * through updateList.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnclickSideMenuMultiple;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

/** The drawer's multiple-choice list: ticked where status is 1; a tap reports the option's own val and text. */
public class SideMenuMultiple extends RecyclerView.Adapter<SideMenuMultiple.ViewHolder> {

    Context context;
    List<EditTextPojo> options;
    OnclickSideMenuMultiple onclickSideMenuMultiple;

    public SideMenuMultiple(Context context, List<EditTextPojo> options, OnclickSideMenuMultiple onclickSideMenuMultiple) {
        this.context = context;
        this.options = options;
        this.onclickSideMenuMultiple = onclickSideMenuMultiple;
    }

    public void updateList(List<EditTextPojo> list) {
        // Stores the caller's list by reference and rebinds every row, which is how status changes
        // made by the listener reach the boxes.
        options = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sidemenu_multiple, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.checkBox.setText(options.get(position).getText());
        // Only status 1 counts as ticked; 0 or any other number leaves the box clear.
        holder.checkBox.setChecked(options.get(position).getStatus() == 1);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option is looked up at tap time by the holder's current position rather than
                // the one it was bound at.
                EditTextPojo option = options.get(holder.getAdapterPosition());
                onclickSideMenuMultiple.Onclick(holder.getAdapterPosition(), option.getVal(), option.getText());
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.CBoption);
        }
    }
}
