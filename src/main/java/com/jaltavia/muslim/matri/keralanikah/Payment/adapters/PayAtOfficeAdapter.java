/*
 * Feeds a RecyclerView with one row per office entry, filling each row's location name, address
 * and "Call : "-prefixed contact numbers from the list given at construction. RecyclerView calls
 * onCreateViewHolder to inflate a row, whose MyViewHolder looks up the three TextViews once, then
 * onBindViewHolder to fill them by position.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Officedetailpojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class PayAtOfficeAdapter extends RecyclerView.Adapter<PayAtOfficeAdapter.MyViewHolder> {
    Context context;
    /**
     * The caller's list itself is held, not a copy, so getItemCount tracks later changes to it; a
     * null list makes getItemCount throw.
     */
    List<Officedetailpojo> officedetailpojoList;

    public PayAtOfficeAdapter(Context context, List<Officedetailpojo> officedetailpojoList) {
        this.context = context;
        this.officedetailpojoList = officedetailpojoList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pay_at_office_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {

        // String concatenation turns a null contact value into the text "Call : null".
        myViewHolder.contactnoTv.setText("Call : " + officedetailpojoList.get(i).getContactnumbers());
        myViewHolder.addressTv.setText(officedetailpojoList.get(i).getAddress());
        myViewHolder.locationame.setText(officedetailpojoList.get(i).getLocationname());
    }


    @Override
    public int getItemCount() {
        return officedetailpojoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView locationame, addressTv, contactnoTv;

        public MyViewHolder(@NonNull View view) {
            super(view);
            locationame = view.findViewById(R.id.textView232);
            addressTv = view.findViewById(R.id.textView233);
            contactnoTv = view.findViewById(R.id.textView234);
        }
    }
}
