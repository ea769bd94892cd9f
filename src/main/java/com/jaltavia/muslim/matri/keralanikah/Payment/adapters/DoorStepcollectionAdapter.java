/*
 * Shows a one-row form for door-step collection, with name, phone number and address fields, a
 * country code label and a submit button. On each bind the fields are filled from the shared
 * DataPojos. Text watchers then copy every edit back into both the adapter's three List fields and
 * the DataPojos, so a later rebind shows what was typed. Submit hands those three strings to
 * DoorStepcollectionDatasInterface, and tapping the country code area calls Personalizedinterface
 * with the value 1.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.Payment.DoorStepcollectionDatasInterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.interfaces.Personalizedinterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.DataPojos;
import com.jaltavia.muslim.matri.keralanikah.R;

public class DoorStepcollectionAdapter extends RecyclerView.Adapter<DoorStepcollectionAdapter.MyViewHolder> {
    Context context;
    Personalizedinterface personalizedinterface;
    String countrycode="";
    /**
     * Shared with the caller. OtherDetailMakingPaymentAdapter builds a new instance of this
     * adapter on each of its binds but passes the same DataPojos, so edits stored here outlive any
     * one adapter.
     */
    DataPojos dataPojo;
    DoorStepcollectionDatasInterface doorStepcollectionDatasInterface;

    /**
     * Latest name, phone and address values. These are what the submit callback sends, and they
     * are reset from dataPojo at the start of every bind.
     */
    String Listersonname,Listphonenumber,Listaddress;

    public DoorStepcollectionAdapter(DataPojos dataPojo,String countrycode,Context context, Personalizedinterface personalizedinterface,DoorStepcollectionDatasInterface doorStepcollectionDatasInterface){
        this.context=context;
        this.personalizedinterface=personalizedinterface;
        this.doorStepcollectionDatasInterface=doorStepcollectionDatasInterface;
        this.countrycode=countrycode;
        this.dataPojo=dataPojo;
    }

    @Override
    public DoorStepcollectionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.door_step_collection_adapter, parent, false);
        return new DoorStepcollectionAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DoorStepcollectionAdapter.MyViewHolder holder, final int position) {



        // Start from dataPojo on every bind, so the submit callback receives what the fields show,
        // typed or filled in below.
        Listersonname=dataPojo.getName();
        Listphonenumber=dataPojo.getNumber();
        Listaddress=dataPojo.getAddress();


        // getCountrycode must not be null, since equals is called on it; an empty string shows the
        // please_select text instead of a code. The label reads dataPojo, not the constructor's
        // countrycode argument.
        if(!dataPojo.getCountrycode().equals("")){
            holder.TVcountryCode.setText(dataPojo.getCountrycode());
        }else {
            holder.TVcountryCode.setText(context.getResources().getString(R.string.please_select));
        }


        // The fields are filled before this bind's watchers are attached, so these setText calls
        // do not reach the listeners added below.
        holder.EDpersonName.setText(dataPojo.getName());
        holder.ETNumber.setText(dataPojo.getNumber());
        holder.ETAddress.setText(dataPojo.getAddress());



        holder.EDpersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Each keystroke stores the whole current text, not just the changed range, in
                // both places.
                Listersonname=s.toString();
                dataPojo.setName(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        holder.ETNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Listphonenumber=s.toString();

                dataPojo.setNumber(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.ETAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Listaddress=s.toString();

                dataPojo.setAddress(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sends the three values the fields hold. No validation happens here, so empty strings
        // are passed through as they are.
        holder.BTNsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                doorStepcollectionDatasInterface.methodcallback(Listersonname,Listphonenumber,Listaddress);


            }
        });

        // Sends the fixed value 1 rather than a row position; with a single row the position here
        // would always be 0.
        holder.ClickCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personalizedinterface.methodCallposition(1);
            }
        });





    }

    @Override
    public int getItemCount() {
        // The form is always exactly one row.
        return 1;
    }


    String address;


    public void setvalue()
    {



    }


    /**
     * Holds the form's views, looked up once when the row is inflated from
     * door_step_collection_adapter and reused on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        EditText EDpersonName,ETAddress;
        ConstraintLayout ClickCountryCode;
        EditText ETNumber;
        Button BTNsubmit;
        TextView TVcountryCode;

        public MyViewHolder(View itemView) {
            super(itemView);

            EDpersonName=itemView.findViewById(R.id.editText29);
            ETNumber=itemView.findViewById(R.id.editText31);
            ClickCountryCode=itemView.findViewById(R.id.constraintLayout24);

            ETAddress=itemView.findViewById(R.id.editText32);
            BTNsubmit=itemView.findViewById(R.id.button21);
            TVcountryCode=itemView.findViewById(R.id.textView223);
        }
    }
}
