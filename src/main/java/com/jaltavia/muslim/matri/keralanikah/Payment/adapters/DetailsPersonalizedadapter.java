/*
 * Shows Detailpersonalised items in detalis_paymentlayout rows with a text and a Glide-loaded icon
 * each, using the same bind steps as DetailsAdapter. Nothing reacts to taps; the rows are purely
 * informational.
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

public class DetailsPersonalizedadapter extends RecyclerView.Adapter<DetailsPersonalizedadapter.MyViewholder> {

    Context context;
    /**
     * List read by position on each bind; the reference is kept as given, not copied.
     */
    List<Detailpersonalised> detailpersonalisedList;

    public DetailsPersonalizedadapter(Context context, List<Detailpersonalised> detailpersonalisedList) {
        this.context = context;
        this.detailpersonalisedList = detailpersonalisedList;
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

        // Text is reset on each bind, so reused holders never show a stale line.
        myViewholder.detailsTV.setText(detailpersonalisedList.get(i).getText());

        // The placeholder fills the view until the icon loads; full disk caching stores both
        // source and resized images, so the same icon binds faster later.
        Glide.with(context).load(detailpersonalisedList.get(i).getIcon())
                .centerCrop()
                .placeholder(R.drawable.placeholderplane)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(myViewholder.imageView);

    }

    @Override
    public int getItemCount() {
        return detailpersonalisedList.size();
    }

    /**
     * View lookups happen once here rather than on every bind.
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
