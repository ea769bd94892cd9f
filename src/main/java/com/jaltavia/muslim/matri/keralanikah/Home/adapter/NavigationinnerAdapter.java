/*
 * Fills a grid of navigation menu entries, each showing an image loaded from its URL and a title
 * in Roboto Medium. A tap on an entry's card reports its bound position to the
 * NavigationinnerInterface passed in. The item count is read from the list supplied by the caller,
 * which NavigationdynamicAdapter shares and refills.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.MenulistPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.NavigationinnerInterface;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.ArrayList;

public class NavigationinnerAdapter extends RecyclerView.Adapter<NavigationinnerAdapter.ViewHolder> {
    ArrayList<MenulistPojo> navigationlist;
    Context context;
    NavigationinnerInterface navigationinnerInterface;

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This initializer runs before the holder constructor body and reads the adapter's
         * context, so the context must already be set; the font is loaded from assets again for
         * every holder created.
         */
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        ImageView imageView;
        TextView textView;
        CardView cardViewparent;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView157);
            textView = view.findViewById(R.id.textView308);
            cardViewparent = view.findViewById(R.id.cardparentVW);
            textView.setTypeface(type);

        }
    }

    public NavigationinnerAdapter(Context context, ArrayList<MenulistPojo> navigationlist, NavigationinnerInterface navigationinnerInterface) {
        this.context = context;
        this.navigationlist = navigationlist;
        this.navigationinnerInterface = navigationinnerInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_innernavigation, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The image URL is loaded straight into the row and cached on disk in both source and
        // resized form.
        Glide.with(context)
                .load(navigationlist.get(position).getMenuImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        holder.textView.setText(navigationlist.get(position).getMenuTitle());
        holder.cardViewparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, not the holder's current adapter
                // position.
                navigationinnerInterface.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so it changes when the outer adapter refills
        // that list.
        return navigationlist.size();
    }
}
