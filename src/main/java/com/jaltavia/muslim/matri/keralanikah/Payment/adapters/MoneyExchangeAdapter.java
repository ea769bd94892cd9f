/*
 * Lists the banks held in one Westerndetailspojo, one row per entry of getBank, with labelled
 * branch, IFSC code, account number and account name lines. Every row also repeats the same getTxt
 * description, because that text belongs to the whole Westerndetailspojo rather than to one bank.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Westerndetailspojo;
import com.jaltavia.muslim.matri.keralanikah.R;

public class MoneyExchangeAdapter extends RecyclerView.Adapter<MoneyExchangeAdapter.MyViewHolder> {

    Context context;

    Westerndetailspojo westerndetailspojo;
    /**
     * The object is kept by reference, so changes to its bank list appear only after the caller
     * notifies the adapter.
     */
    public MoneyExchangeAdapter(Context context,Westerndetailspojo westerndetailspojo){
        this.context=context;
        this.westerndetailspojo=westerndetailspojo;
    }
    @Override
    public MoneyExchangeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.money_exchange_layout, parent, false);
        return new MoneyExchangeAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoneyExchangeAdapter.MyViewHolder holder, int position) {

        // Each line is its label plus the raw value; for example, branch Central gives Branch :
        // Central, and a null value shows as null.
        holder.brachTv.setText("Branch : "+westerndetailspojo.getBank().get(position).getBranch());
        holder.ifsccodeTv.setText("IFSC Code : "+westerndetailspojo.getBank().get(position).getIFSCcode());
        holder.accountnoTv.setText("A/c No : "+westerndetailspojo.getBank().get(position).getAccountno());
        holder.acountnameTv.setText("A/c name : "+westerndetailspojo.getBank().get(position).getAccountname());
        holder.descriptionTV.setText(""+westerndetailspojo.getTxt());
    }

    @Override
    public int getItemCount() {
        // getBank must be non-null. An empty list gives no rows, so the shared description is not
        // shown at all.
        return westerndetailspojo.getBank().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView brachTv,ifsccodeTv,accountnoTv,acountnameTv,descriptionTV;
        public MyViewHolder(View itemView) {
            super(itemView);

            descriptionTV=itemView.findViewById(R.id.textView226);

            brachTv=itemView.findViewById(R.id.textView228);
            accountnoTv=itemView.findViewById(R.id.textView229);
            acountnameTv=itemView.findViewById(R.id.textView230);
            ifsccodeTv=itemView.findViewById(R.id.textView231);
        }
    }
}
