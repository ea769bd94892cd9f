/*
 * Fills detalis_paymentlayout rows from Detailnormalpojo items, each showing a text line beside an
 * icon loaded by Glide. There are no listeners or selection state, so the rows only display data.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Detailnormalpojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.MyViewholder> {

    /**
     * Used only as the Glide context, which binds image requests to its lifecycle.
     */
    Context context;
    List<Detailnormalpojo> detailslists;

    public DetailsAdapter(Context context, List<Detailnormalpojo> detailslists) {
        this.context = context;
        this.detailslists = detailslists;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.detalis_paymentlayout, viewGroup, false);

        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewholder myViewholder, int i) {

        myViewholder.detailsTV.setText(detailslists.get(i).getText());

        // Centre crop fills the icon view; the placeholder covers the gap until the image arrives,
        // and DiskCacheStrategy.ALL keeps both the original and the transformed copies on disk for
        // later binds.
        Glide.with(context).load(detailslists.get(i).getIcon())
                .centerCrop()
                .placeholder(R.drawable.placeholderplane)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(myViewholder.imageView);

    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list renders nothing.
        return detailslists.size();
    }

    /**
     * Finds the text and icon views once, so each bind only sets their content.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {

        TextView detailsTV;
        ImageView imageView;

        public MyViewholder(@NonNull View itemView) {
            super(itemView);

            detailsTV = itemView.findViewById(R.id.textView166);
            imageView = itemView.findViewById(R.id.imageView100);
        }
    }
}
