/*
 * Shows a list of plan cards from Personalisedplanpojo items and reports taps through
 * Personalizedinterface. Each bind colours the card by the item's getIsselects flag and writes the
 * plan name, the month values and the price. When getOfferenble is non-zero it also shows the
 * offer price, the original price struck through and a Save percentage button. The adapter never
 * changes the selection flag itself: the listener receives the tapped position, and the caller
 * must update the flags and refresh the list for the colours to move.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.Payment.interfaces.Personalizedinterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Personalisedplanpojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class HorizontalPlanAdapterTwo extends RecyclerView.Adapter<HorizontalPlanAdapterTwo.MyViewHolder> {

    /**
     * Backs getItemCount and every bind and is read by index, so the caller must keep it non-null
     * and notify the adapter after changing it.
     */
    private List<Personalisedplanpojo> personalisedplanpojoList;
    Context context;
    private Personalizedinterface personalizedinterface;


    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show up once
     * the adapter is notified.
     */
    public HorizontalPlanAdapterTwo(Context context, List<Personalisedplanpojo> personalisedplanpojoList, Personalizedinterface personalizedinterface) {
        this.context = context;
        this.personalisedplanpojoList = personalisedplanpojoList;
        this.personalizedinterface = personalizedinterface;
    }

    @Override
    public HorizontalPlanAdapterTwo.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_layout_personallised, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HorizontalPlanAdapterTwo.MyViewHolder horizontalholder, final int position) {

        // The style follows getIsselects; the flag itself is left as it is.
        if (personalisedplanpojoList.get(position).getIsselects()) {
            primaryColorclick(horizontalholder, position);

        } else if (!personalisedplanpojoList.get(position).getIsselects()) {

            whiteColorclick(horizontalholder, position);
        }



        horizontalholder.paymentypetv.setText(personalisedplanpojoList.get(position).getPlans().getPlaname());
        // Offer case, worked example: offerpercentage 25, currency INR, offeramount 900 and
        // planamount 1200 give the button text Save 25%, the main price ₹ 900 and the struck price
        // ₹ 1200.
        if(personalisedplanpojoList.get(position).getPlans().getOfferenble()!=0){

            if(personalisedplanpojoList.get(position).getPlans().getOfferpercentage()!=null){
                // The percentage and the % sign are joined before String.valueOf, which then
                // returns that same string.
                horizontalholder.offerviewDetailbtn.setText("Save " + String.valueOf(personalisedplanpojoList.get(position).getPlans().getOfferpercentage() + "%"));
                horizontalholder.offerviewDetailbtn.setVisibility(View.VISIBLE);
            }else {
                horizontalholder.offerviewDetailbtn.setVisibility(View.GONE);

            }


            // getCurrency must not be null. Only the exact string INR selects the rupee sign; any
            // other currency is shown with a dollar sign.
            if(personalisedplanpojoList.get(position).getPlans().getCurrency().equals("INR")){
                horizontalholder.paymentamountTv.setText("₹ " + String.valueOf(personalisedplanpojoList.get(position).getPlans().getOfferamount()));
                horizontalholder.offerAmount.setText("₹ " + String.valueOf(personalisedplanpojoList.get(position).getPlans().getPlanamount()));


            }else
            {
                horizontalholder.paymentamountTv.setText("$ " + String.valueOf(personalisedplanpojoList.get(position).getPlans().getOfferamount()));
                horizontalholder.offerAmount.setText("$ " + String.valueOf(personalisedplanpojoList.get(position).getPlans().getPlanamount()));

            }
            horizontalholder.offerAmount.setVisibility(View.VISIBLE);


        }else
        {

            // No offer: the main price shows planamount, and both the Save button and the struck
            // price are hidden.
            horizontalholder.offerviewDetailbtn.setVisibility(View.GONE);


            if(personalisedplanpojoList.get(position).getPlans().getCurrency().equals("INR")){
                horizontalholder.paymentamountTv.setText("₹ " + String.valueOf(personalisedplanpojoList.get(position).getPlans().getPlanamount()));
            }else
            {
                horizontalholder.paymentamountTv.setText("$ " + String.valueOf(personalisedplanpojoList.get(position).getPlans().getPlanamount()));

            }

            horizontalholder.offerAmount.setVisibility(View.GONE);
        }
        // The strike-through flag is OR-ed into the current flags, so repeated binds keep it set
        // without changing anything else. It only shows while offerAmount is visible.
        horizontalholder.offerAmount.setPaintFlags(horizontalholder.offerAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



        horizontalholder.monthnumbertv.setText(personalisedplanpojoList.get(position).getPlans().getValidity().getMonths());
        horizontalholder.monthstv.setText(personalisedplanpojoList.get(position).getPlans().getValidity().getText());

        // The listener captures the position passed to this bind, so the value reported is the
        // row's position at bind time.
        horizontalholder.cbackgroundconstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                personalizedinterface.methodCallposition(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return personalisedplanpojoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView monthnumbertv, paymentamountTv, paymentypetv, monthstv,offerAmount;
        Button offerviewDetailbtn;
        /**
         * Each holder loads both Roboto faces from assets when it is created. This reads the
         * adapter's context, which the constructor sets before any holder can exist.
         */
        Typeface typeBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        CardView cardView;
        ConstraintLayout cbackgroundconstraint;

        public MyViewHolder(View view) {
            super(view);
            monthnumbertv = view.findViewById(R.id.textView186);
            paymentamountTv = view.findViewById(R.id.textView188);
            paymentypetv = view.findViewById(R.id.textView189);
            offerviewDetailbtn = view.findViewById(R.id.button23);
            monthstv = view.findViewById(R.id.textView187);
            cardView = view.findViewById(R.id.cardView3);
            cbackgroundconstraint = view.findViewById(R.id.constarintbg);
            offerAmount=view.findViewById(R.id.textView241);






            // Fonts are applied once per holder rather than per bind because they do not depend on
            // the item.
            monthnumbertv.setTypeface(typeBold);
            paymentamountTv.setTypeface(typeRegular);
            paymentypetv.setTypeface(typeRegular);
            offerAmount.setTypeface(typeRegular);
            monthstv.setTypeface(typeRegular);

        }
    }

    /**
     * Selected style: green background, white text, and a half-transparent white struck price
     * (alpha 0x80 of 0xFF).
     */
    private void primaryColorclick(MyViewHolder myViewHolder, int position) {
        myViewHolder.cbackgroundconstraint.setBackgroundColor(Color.parseColor("#21A85C"));


        myViewHolder.paymentypetv.setTextColor(Color.parseColor("#ffffff"));
        myViewHolder.paymentamountTv.setTextColor(Color.parseColor("#ffffff"));
        myViewHolder.monthnumbertv.setTextColor(Color.parseColor("#ffffff"));
        myViewHolder.monthstv.setTextColor(Color.parseColor("#ffffff"));
        myViewHolder.offerAmount.setTextColor(Color.parseColor("#80FFFFFF"));


    }

    /**
     * Unselected style: white background, black text, grey struck price.
     */
    private void whiteColorclick(MyViewHolder myViewHolder, int position) {

        myViewHolder.cbackgroundconstraint.setBackgroundColor(Color.parseColor("#ffffff"));

        myViewHolder.paymentypetv.setTextColor(Color.parseColor("#000000"));
        myViewHolder.paymentamountTv.setTextColor(Color.parseColor("#000000"));
        myViewHolder.monthnumbertv.setTextColor(Color.parseColor("#000000"));
        myViewHolder.monthstv.setTextColor(Color.parseColor("#000000"));
        myViewHolder.offerAmount.setTextColor(Color.parseColor("#959595"));



    }


}
