/*
 * Lists bank accounts, one row per Bankdetailpojo, showing the IFSC code, branch, account number,
 * account name and a bank image loaded through Glide. The row count and each bind read the same
 * list by index, so the list passed to the constructor must be non-null.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Bankdetailpojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class InnerPaymentAdapter extends RecyclerView.Adapter<InnerPaymentAdapter.MyViewHolder> {

    Context context;
    List<Bankdetailpojo> bankdetailslist;

    public InnerPaymentAdapter(Context context, List<Bankdetailpojo> bankdetailslist){
        this.context=context;
        this.bankdetailslist=bankdetailslist;

    }

    @Override
    public InnerPaymentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inner_adapter_layout, parent, false);
        return new InnerPaymentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerPaymentAdapter.MyViewHolder holder, int position) {

        // Concatenating with an empty string turns any value into text; a null value becomes the
        // word null.
        holder.ifsccodeTv.setText(""+bankdetailslist.get(position).getIFSCcode());
        holder.branchnameTV.setText(bankdetailslist.get(position).getBranch());
        holder.accountnoTv.setText(""+bankdetailslist.get(position).getAccountno());
        holder.acountnameTv.setText(""+bankdetailslist.get(position).getAccountname());

        // Glide ties the load to context, crops the image to fill the view and keeps both the
        // source and the resized results in its disk cache.
        Glide.with(context).load(bankdetailslist.get(position).getBankimage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.bankimage);



    }

    @Override
    public int getItemCount() {
        return bankdetailslist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView bankimage;
        TextView branchnameTV,ifsccodeTv,accountnoTv,acountnameTv;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            bankimage=itemView.findViewById(R.id.imageView95);

            branchnameTV=itemView.findViewById(R.id.textView218);
            accountnoTv=itemView.findViewById(R.id.textView216);
            acountnameTv=itemView.findViewById(R.id.textView219);
            ifsccodeTv=itemView.findViewById(R.id.textView217);
        }
    }
}
