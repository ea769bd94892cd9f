/*
 * Fills detalis_paymentlayout rows from Detailpersonalised items, each with a text and an icon
 * loaded by Glide. The rows are display only, with no click handling or selection.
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
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Detailpersonalised;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class DetailPersonalizedAdapter extends RecyclerView.Adapter<DetailPersonalizedAdapter.MyViewholder> {

    /**
     * Passed to Glide.with, which ties each image load to this context's lifecycle.
     */
    Context context;
    List<Detailpersonalised> detailslists;

    public DetailPersonalizedAdapter(Context context, List<Detailpersonalised> detailslists) {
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

        // The placeholder shows while the icon loads. DiskCacheStrategy.ALL caches both the source
        // and the resized image, so repeated binds of the same icon can be served from disk.
        Glide.with(context).load(detailslists.get(i).getIcon())
                .centerCrop()
                .placeholder(R.drawable.placeholderplane)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(myViewholder.imageView);

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return detailslists.size();
    }

    /**
     * Holds the text and icon views, found once per holder and reused on every bind.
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
