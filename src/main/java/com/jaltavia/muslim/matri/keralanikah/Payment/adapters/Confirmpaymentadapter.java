/*
 * Lists payment methods by name and tints each row's icon and text from the item's selected flag:
 * primary colour and black when selected, gray tones otherwise. A tap is forwarded to
 * Paymentinterface with the row position. Whether onClickedlistener or onNonclickedlister runs
 * depends on whether the tapped row layout is clickable at that moment. The adapter changes no
 * flags itself, so the rows change only through what the callback does to the list followed by a
 * rebind.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.Payment.Paymentinterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Paymentypepojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class Confirmpaymentadapter extends RecyclerView.Adapter<Confirmpaymentadapter.MyViewholder> {

    Context context;
    List<Paymentypepojo> paymentdatalist;
    Paymentinterface paymentinterface;

    public Confirmpaymentadapter(Context context, List<Paymentypepojo> paymentdatalist, Paymentinterface paymentinterface) {
        this.context = context;
        this.paymentdatalist = paymentdatalist;
        this.paymentinterface = paymentinterface;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.activity_confirmpaymentadapter, viewGroup, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewholder myViewholder, final int i) {

        myViewholder.paymenttypeTV.setText(paymentdatalist.get(i).getName());

        // Both branches set the icon filter and the text colour, so a recycled row never keeps the
        // previous item's tint. SRC_ATOP paints the colour only over the icon's opaque pixels,
        // which keeps its shape.
        if (paymentdatalist.get(i).getIsseleected()) {
            myViewholder.nonclickimvw.setColorFilter(myViewholder.nonclickimvw.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            myViewholder.paymenttypeTV.setTextColor(Color.parseColor("#000000"));

        } else if (paymentdatalist.get(i).getIsseleected() == false) {
            myViewholder.nonclickimvw.setColorFilter(myViewholder.nonclickimvw.getContext().getResources().getColor(R.color.Gray), PorterDuff.Mode.SRC_ATOP);
            myViewholder.paymenttypeTV.setTextColor(Color.parseColor("#BBB8B8"));

        }

        // The listener is replaced on every bind, so the captured position i belongs to the
        // current item.
        myViewholder.parentconstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The view passed in is the ConstraintLayout this listener is attached to, so the
                // cast holds here.
                ConstraintLayout c = (ConstraintLayout) view;
                // Clickability is read at tap time, so any code that toggles it on the row decides
                // which callback runs.
                if (c.isClickable()) {

                    paymentinterface.onClickedlistener(i);

                } else {
                    paymentinterface.onNonclickedlister(i);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return paymentdatalist.size();
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        ConstraintLayout parentconstraint;
        ImageView nonclickimvw;
        TextView paymenttypeTV;
        /**
         * Initialised after super(itemView) and before the constructor body, from the adapter's
         * context; each holder loads its own copy of the font asset.
         */
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        public MyViewholder(@NonNull View itemView) {
            super(itemView);
            parentconstraint = itemView.findViewById(R.id.constrainClick);
            paymenttypeTV = itemView.findViewById(R.id.textView237);
            nonclickimvw = itemView.findViewById(R.id.imageView104);
            paymenttypeTV.setTypeface(type);
        }
    }
}
