/*
 * Binds a list of Checkdatumpojo entries to cards from cheque_dd_layout, each showing an address
 * and a description text; there is no click handling or selection state, so the rows are display
 * only.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Checkdatumpojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class ChequeDdAdapter extends RecyclerView.Adapter<ChequeDdAdapter.MyViewholder> {

    Context context;
    /**
     * List read by position; its size is the item count, so an empty list shows no rows.
     */
    List<Checkdatumpojo> checkdatumpojoList;

    public ChequeDdAdapter(Context context, List<Checkdatumpojo> checkdatumpojoList) {
        this.context = context;
        this.checkdatumpojoList = checkdatumpojoList;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cheque_dd_layout, viewGroup, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder myViewholder, int i) {

        // Address and text are set on every bind, so a recycled holder never shows the previous
        // entry's values.
        myViewholder.addderssTv.setText(checkdatumpojoList.get(i).getAddress());
        myViewholder.decsriptionTv.setText(checkdatumpojoList.get(i).getText());

    }

    @Override
    public int getItemCount() {
        return checkdatumpojoList.size();
    }

    /**
     * Caches the two TextViews, so onBindViewHolder does no view lookups.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {

        TextView decsriptionTv,addderssTv;
        public MyViewholder(@NonNull View itemView) {
            super(itemView);
            decsriptionTv = itemView.findViewById(R.id.textView235);
            addderssTv = itemView.findViewById(R.id.textView236);
        }
    }
}
