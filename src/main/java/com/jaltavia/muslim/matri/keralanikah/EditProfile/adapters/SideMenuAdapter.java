/*
 * Lists each option's text; updateList swaps the list reference and redraws every row, and taps
 * are reported through onclickPosition.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.registration.OnclickPosition;

import java.util.List;

/** The drawer's single-choice list; a tap reports (row, row, option val). */
public class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.ViewHolder> {

    Context context;
    List<EditTextPojo> options;
    OnclickPosition onclickPosition;

    public SideMenuAdapter(Context context, List<EditTextPojo> options, OnclickPosition onclickPosition) {
        this.context = context;
        this.options = options;
        this.onclickPosition = onclickPosition;
    }

    /**
     * The caller's list is stored by reference, not copied, and notifyDataSetChanged rebinds all
     * rows since no difference is computed.
     */
    public void updateList(List<EditTextPojo> list) {
        options = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sidemenu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(options.get(position).getText());
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and option are read at tap time, so after updateList a recycled row
                // reports the option now under it.
                int pos = holder.getAdapterPosition();
                onclickPosition.Onclick(pos, pos, options.get(pos).getVal());
            }
        });
    }

    @Override
    public int getItemCount() {
        // options must not be null; an empty list shows no rows.
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView text;

        public ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.TVtext);
        }
    }
}
