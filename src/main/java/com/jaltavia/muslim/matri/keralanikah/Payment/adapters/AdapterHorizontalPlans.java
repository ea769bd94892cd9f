/*
 * Renders subscription plans as RecyclerView cards, one per Normalplanpojo, showing plan name,
 * price, validity and an optional saving badge. Each bind first paints the card in the selected or
 * unselected palette from the item's flag. It then fills the prices in rupees or dollars, and
 * shows the struck-out original price only when an offer applies. A tap changes no selection here:
 * it reports the position to the Normalplaninterface callback, so flags change only through what
 * that callback does to the list.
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

import com.jaltavia.muslim.matri.keralanikah.Payment.Normalplaninterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Normalplanpojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class AdapterHorizontalPlans extends RecyclerView.Adapter<AdapterHorizontalPlans.MyViewHolder>{

    Context context;
    /**
     * Backing list, read by position on every bind and for the item count; the adapter keeps the
     * caller's list reference rather than a copy of its contents.
     */
    List<Normalplanpojo> datapojoList;
    /**
     * Receives the position of a tapped card; the selected state itself lives in each item's flag,
     * not in this adapter.
     */
    Normalplaninterface normalplaninterface;

    int selected = 0;

    public AdapterHorizontalPlans(Context context, List<Normalplanpojo> datapojoList, Normalplaninterface normalplaninterface) {
        this.context = context;
        this.datapojoList = datapojoList;
        this.normalplaninterface = normalplaninterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.plan_layout, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {

        // Colours are applied on every bind because holders are recycled: a holder last used for
        // the selected card would otherwise keep its highlight on an unselected one.
        if(datapojoList.get(i).getIsseleecteds()){
            primaryColorclick(myViewHolder,i);
        }
        else if(datapojoList.get(i).getIsseleecteds() == false){
            whiteColorclick(myViewHolder,i);
        }



        myViewHolder.paymentypetv.setText(datapojoList.get(i).getPlans().getPlaname());
        // A non-zero offer flag switches to the offer layout, where paymentamountTv shows the
        // discounted offeramount and offerAmount shows the original planamount struck through.
        // Example: INR, offeramount 799, planamount 999 and percentage 20 give "₹ 799", a struck
        // "₹ 999" and a "Save 20%" badge.
        if(datapojoList.get(i).getPlans().getOfferenble() !=0){
            // Without a percentage the badge is hidden, but the offer prices below are still
            // shown.
            if(datapojoList.get(i).getPlans().getOfferpercentage() !=null){
                myViewHolder.offerviewDetailbtn.setText("Save "+ String.valueOf(datapojoList.get(i).getPlans().getOfferpercentage() +"%"));
                myViewHolder.offerviewDetailbtn.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.offerviewDetailbtn.setVisibility(View.GONE);
            }

            // Only the exact string "INR" gets the rupee sign; every other currency code is shown
            // with "$". The currency must be non-null, or equals throws.
            if( datapojoList.get(i).getPlans().getCurrency().equals("INR")){
                myViewHolder.paymentamountTv.setText("₹ "+datapojoList.get(i).getPlans().getOfferamount());
                myViewHolder.offerAmount.setText("₹ "+datapojoList.get(i).getPlans().getPlanamount());
            }
            else {
                myViewHolder.paymentamountTv.setText("$ "+datapojoList.get(i).getPlans().getOfferamount());
                myViewHolder.offerAmount.setText("$ "+datapojoList.get(i).getPlans().getPlanamount());
            }
            myViewHolder.offerAmount.setVisibility(View.VISIBLE);
        }
        else {
            // Plain plan: the badge and the struck price are both hidden, so a recycled holder
            // cannot carry them over from an offer card.
            myViewHolder.offerviewDetailbtn.setVisibility(View.GONE);
            if( datapojoList.get(i).getPlans().getCurrency().equals("INR")){
                myViewHolder.paymentamountTv.setText("₹ "+datapojoList.get(i).getPlans().getPlanamount());
            }
            else
            {
                myViewHolder.paymentamountTv.setText("$ "+datapojoList.get(i).getPlans().getPlanamount());
            }
            myViewHolder.offerAmount.setVisibility(View.GONE);
        }
        // The bitwise OR keeps the existing paint flags and is harmless to repeat on each bind;
        // the strike only shows while offerAmount is visible.
        myViewHolder.offerAmount.setPaintFlags(myViewHolder.offerAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        myViewHolder.monthnumbertv.setText(datapojoList.get(i).getPlans().getValidity().getMonths());
        myViewHolder.monthstv.setText(datapojoList.get(i).getPlans().getValidity().getText());

        // A new listener is set on each bind, so the captured i matches the item now bound to this
        // holder.
        myViewHolder.cbackgroundconstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                normalplaninterface.methodcallback(i);
            }
        });



    }

    @Override
    public int getItemCount() {
        return datapojoList.size();
    }



    /**
     * Looks up its views once per holder, so binds only set values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        CardView cardView;
        TextView monthnumbertv,paymentamountTv,paymentypetv,monthstv, offerAmount;
        Button offerviewDetailbtn;
        ConstraintLayout cbackgroundconstraint;
        /**
         * Field initialisers run after super(itemView) and before the lookups below, and they read
         * the adapter's context. The context must therefore be non-null when holders are created,
         * and each holder loads its own Typeface objects from assets.
         */
        Typeface typeBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        public MyViewHolder(View itemView) {
            super(itemView);
            monthnumbertv = itemView.findViewById(R.id.textView186);
            paymentamountTv = itemView.findViewById(R.id.textView188);
            paymentypetv = itemView.findViewById(R.id.textView189);
            offerviewDetailbtn = itemView.findViewById(R.id.button23);
            monthstv = itemView.findViewById(R.id.textView187);
            cardView = itemView.findViewById(R.id.cardView3);
            cbackgroundconstraint = itemView.findViewById(R.id.constarintbg);
            offerAmount = itemView.findViewById(R.id.textView241);

            monthnumbertv.setTypeface(typeBold);
            monthstv.setTypeface(typeRegular);
            paymentamountTv.setTypeface(typeRegular);
            offerAmount.setTypeface(typeRegular);
            paymentypetv.setTypeface(typeRegular);


        }
    }


    /**
     * Selected palette: a filled background with white text, and the struck original price in a
     * translucent white so it reads as secondary.
     */
    private void primaryColorclick(MyViewHolder holder,int position){
        holder.cbackgroundconstraint.setBackgroundColor(Color.parseColor("#21A85C"));
        holder.paymentypetv.setTextColor(Color.parseColor("#ffffff"));
        holder.paymentamountTv.setTextColor(Color.parseColor("#ffffff"));
        holder.monthnumbertv.setTextColor(Color.parseColor("#ffffff"));
        holder.monthstv.setTextColor(Color.parseColor("#ffffff"));
        holder.offerAmount.setTextColor(Color.parseColor("#80FFFFFF"));
    }

    /**
     * Unselected palette, covering every view that primaryColorclick touches, so switching between
     * the two fully resets a holder's colours.
     */
    private void whiteColorclick(MyViewHolder holder,int position){
        holder.cbackgroundconstraint.setBackgroundColor(Color.parseColor("#F5F5F5"));
        holder.paymentypetv.setTextColor(Color.parseColor("#000000"));
        holder.paymentamountTv.setTextColor(Color.parseColor("#000000"));
        holder.monthnumbertv.setTextColor(Color.parseColor("#000000"));
        holder.monthstv.setTextColor(Color.parseColor("#000000"));
        holder.offerAmount.setTextColor(Color.parseColor("#959595"));
    }

}
