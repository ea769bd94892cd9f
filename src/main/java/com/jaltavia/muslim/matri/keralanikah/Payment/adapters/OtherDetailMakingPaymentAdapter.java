/*
 * Shows the other payment methods as cards from dummyPojoList, each with a name, an image and an
 * optional nested list below it. When an item's status is non-zero, its position picks the nested
 * content. Position 0 shows InnerPaymentAdapter over getBankdetails, 1 the door-step form, 2
 * MoneyExchangeAdapter over getWesterndetails, 3 PayAtOfficeAdapter over getOfficedetails and 4
 * ChequeDdAdapter over getCheckdata. The data comes from paymentmainpojo, except for the form,
 * which uses dataPojo and the callbacks handed in. Tapping a card reports its position and id
 * through OnclickPosition; changing statuses and refreshing is left to the caller.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltavia.muslim.matri.keralanikah.Payment.DoorStepcollectionDatasInterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.interfaces.Personalizedinterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.DataPojos;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.DummyPojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Paymentmainpojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.registration.OnclickPosition;

import java.util.List;

public class OtherDetailMakingPaymentAdapter extends RecyclerView.Adapter<OtherDetailMakingPaymentAdapter.MyViewHolder> {
    /**
     * Order matters: nested content is chosen by index, so entries must stay in the order the
     * position checks in onBindViewHolder expect.
     */
    List<DummyPojo> dummyPojoList;
    Context context;
    OnclickPosition onclickPosition;

    Paymentmainpojo paymentmainpojo;

    Personalizedinterface personalizedinterface;
    DoorStepcollectionDatasInterface doorStepcollectionDatasInterface;
    String Countrycode;
    /**
     * Passed unchanged to each new DoorStepcollectionAdapter built for position 1.
     */
    DataPojos dataPojo;


    public OtherDetailMakingPaymentAdapter(DataPojos dataPojo, String countrycode, Paymentmainpojo paymentmainpojo, List<DummyPojo> dummyPojoList, Context context, OnclickPosition onclickPosition, Personalizedinterface personalizedinterface, DoorStepcollectionDatasInterface doorStepcollectionDatasInterface
    ) {
        this.dummyPojoList = dummyPojoList;
        this.context = context;

        this.onclickPosition = onclickPosition;
        this.paymentmainpojo=paymentmainpojo;
        this.personalizedinterface=personalizedinterface;

        this.doorStepcollectionDatasInterface=doorStepcollectionDatasInterface;
        Countrycode=countrycode;

        this.dataPojo=dataPojo;
    }

    @Override
    public OtherDetailMakingPaymentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_details_making, parent, false);
        return new OtherDetailMakingPaymentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OtherDetailMakingPaymentAdapter.MyViewHolder holder, final int position) {
        holder.textView.setText(dummyPojoList.get(position).getName());

        // The image value goes through Integer.valueOf, so Glide loads it as an Android resource
        // id and shows placeholderplane until it is ready.
        Glide.with(context).load(Integer.valueOf(dummyPojoList.get(position).getImage())).centerCrop().placeholder(R.drawable.placeholderplane).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);



        // A status of 0 hides the nested list whatever the position; only positions 0 to 4 have
        // nested content to show.
        if(dummyPojoList.get(position).getStstus()==0){
            holder.recyclerView.setVisibility(View.GONE);
        }
        else if(position==0){

            holder.recyclerView.setVisibility(View.VISIBLE);
            // Each bind builds a fresh nested adapter and layout manager, so nested rows are
            // rebuilt from the data objects every time.
            InnerPaymentAdapter innerPaymentAdapter=new InnerPaymentAdapter(context,paymentmainpojo.getData().getOtherpaymentmethod().getBankdetails());
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);

            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(innerPaymentAdapter);
        }
        else if(position==1){
            holder.recyclerView.setVisibility(View.VISIBLE);


            // The form adapter writes edits into dataPojo, which is why rebuilding it on every
            // bind does not lose what was typed.
            DoorStepcollectionAdapter doorStepcollectionAdapter=new DoorStepcollectionAdapter(dataPojo,Countrycode,context,personalizedinterface,doorStepcollectionDatasInterface);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);

            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(doorStepcollectionAdapter);

        }

        else if(position==2){
            holder.recyclerView.setVisibility(View.VISIBLE);
            MoneyExchangeAdapter moneyExchangeAdapter=new MoneyExchangeAdapter(context,paymentmainpojo.getData().getOtherpaymentmethod().getWesterndetails());

            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);

            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(moneyExchangeAdapter);

        }

        else if(position==3){
            holder.recyclerView.setVisibility(View.VISIBLE);
            PayAtOfficeAdapter payAtOfficeAdapter=new PayAtOfficeAdapter(context,paymentmainpojo.getData().getOtherpaymentmethod().getOfficedetails());
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(payAtOfficeAdapter);

        }

        else if(position==4){
            holder.recyclerView.setVisibility(View.VISIBLE);
            ChequeDdAdapter chequeDdAdapter=new ChequeDdAdapter(context,paymentmainpojo.getData().getOtherpaymentmethod().getCheckdata());

            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(chequeDdAdapter);


        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the bound position, the item's id and an empty string as the third
                // argument.
                onclickPosition.Onclick(position,dummyPojoList.get(position).getId(),"");
            }
        });
    }

    @Override
    public int getItemCount() {
        return dummyPojoList.size();
    }

    /**
     * Each card holds its own nested RecyclerView, whose adapter and layout manager are replaced
     * on every bind that shows it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;
        CardView cardView;
        RecyclerView recyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);

            imageView=itemView.findViewById(R.id.imageView94);
            textView=itemView.findViewById(R.id.textView215);
            cardView=itemView.findViewById(R.id.cardView2);
            recyclerView=itemView.findViewById(R.id.recyclerView3);

        }
    }
}
