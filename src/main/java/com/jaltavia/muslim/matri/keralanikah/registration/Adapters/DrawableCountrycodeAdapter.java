/*
 * Rows are inflated from layout_countrycode_list and bound from getCountry, and the
 * OnclickPosition passed in receives each tap. updateList replaces the list and rebinds every row.
 */
package com.jaltavia.muslim.matri.keralanikah.registration.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.registration.OnclickPosition;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.GetCountryPojo;

import java.util.List;

/**
 * The country list of the right-hand drawer: flag and "Name (code)", the label the payment forms'
 * getcountrycode reads. A tap reports the row, the country id and that label.
 */
public class DrawableCountrycodeAdapter extends RecyclerView.Adapter<DrawableCountrycodeAdapter.ViewHolder> {

    Context context;
    List<GetCountryPojo> getCountry;
    OnclickPosition onclickPosition;

    public DrawableCountrycodeAdapter(Context context, List<GetCountryPojo> getCountry, OnclickPosition onclickPosition) {
        this.context = context;
        this.getCountry = getCountry;
        this.onclickPosition = onclickPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_countrycode_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GetCountryPojo country = getCountry.get(position);
        // For example, name "Chad" with code "235" gives "Chad (235)".
        final String label = country.getName() + " (" + country.getCode() + ")";
        holder.TVname.setText(label);
        // Glide shows placeholderplane until the flag loads.
        Glide.with(context).load(country.getFlag()).placeholder(R.drawable.placeholderplane).into(holder.IVflag);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time, so it gives the row's current place even
                // after the list shifts; the id and label come from the item bound to this row.
                onclickPosition.Onclick(holder.getAdapterPosition(), country.getId(), label);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCountry.size();
    }

    public void updateList(List<GetCountryPojo> list) {
        // The list is kept as passed, and notifyDataSetChanged rebinds all rows because no
        // per-item changes are worked out.
        getCountry = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView IVflag;
        TextView TVname;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused each time the row is rebound.
            IVflag = view.findViewById(R.id.imageViewflag);
            TVname = view.findViewById(R.id.textViewcountry);
        }
    }
}
