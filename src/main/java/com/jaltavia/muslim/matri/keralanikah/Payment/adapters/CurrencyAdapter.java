/*
 * Shows selectable currencies as rows with a flag image and a label, highlighting each item whose
 * selected flag is set. Flags load through Glide with centre crop and full disk caching. The list
 * can be swapped with updateList, and a row tap reports its position, numeric value and label to
 * OnclickPosition.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.CurrencyPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.registration.OnclickPosition;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> {

    List<CurrencyPojo> currency;
    Context context;
    OnclickPosition onclickpos;

    public CurrencyAdapter(List<CurrencyPojo> currency, Context context, OnclickPosition onclickpos) {
        this.currency = currency;
        this.context = context;
        this.onclickpos = onclickpos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_currency, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.TVcurrency.setText(currency.get(i).getTxt());
        // Both branches set a colour, so recycled rows don't keep the highlight.
        if (currency.get(i).isSelected()) {
            viewHolder.TVcurrency.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            viewHolder.TVcurrency.setTextColor(context.getResources().getColor(R.color.Black));
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        // Glide ties the request to the target view, so a recycled row's earlier load is replaced
        // by this one.
        Glide.with(context).load(currency.get(i).getImg())
                .apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.CIVflag);
    }

    @Override
    public int getItemCount() {
        return currency.size();
    }

    /**
     * Replaces the whole list and rebinds every row; the click handler reads this field at tap
     * time, so taps after the swap index the new list.
     */
    public void updateList(List<CurrencyPojo> currency) {
        this.currency = currency;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView TVcurrency;
        CircleImageView CIVflag;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            TVcurrency = itemView.findViewById(R.id.textView297);
            CIVflag = itemView.findViewById(R.id.imageView151);
            // Attached once per holder, so it looks up the current adapter position on each tap
            // instead of using a bound index. getValue must hold a decimal integer string: "2"
            // gives 2, while anything else makes parseInt throw NumberFormatException.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onclickpos.Onclick(getAdapterPosition(), Integer.parseInt(currency.get(getAdapterPosition()).getValue()), currency.get(getAdapterPosition()).getTxt());
                }
            });
        }
    }
}
