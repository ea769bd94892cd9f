/*
 * Shows a list of labelled contact entries, each a label and a value, with a call button on
 * entries flagged for calling. onCreateViewHolder inflates each row and stores the inflated view
 * in a field, and the click handler uses that view's context both to check the CALL_PHONE
 * permission and to start the call. A tap either asks the hosting activity for the permission or
 * dials the entry's value.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CondactDetailContactDetailsPojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class ContactDetaillistAdapter extends RecyclerView.Adapter<ContactDetaillistAdapter.ViewHolder> {
    List<CondactDetailContactDetailsPojo> contactdetailslist;
    /**
     * Every onCreateViewHolder call overwrites this, so it holds the most recently inflated row;
     * only its context is read later.
     */
    View view;
    /**
     * Request code sent with the CALL_PHONE permission request.
     */
    private static final int REQUEST_PHONE_CALL = 1;
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView TVtitle,TVdecreption;
        ImageView IVimage;
        Button BTNcall;
        public ViewHolder(View view) {
            super(view);
            TVtitle = view.findViewById(R.id.textView295);
            TVdecreption = view.findViewById(R.id.textView296);
            IVimage = view.findViewById(R.id.imageView150);
            BTNcall = view.findViewById(R.id.button44);
        }
    }
    public  ContactDetaillistAdapter(List<CondactDetailContactDetailsPojo> contactdetailslist)
    {
        this.contactdetailslist=contactdetailslist;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_details,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.TVtitle.setText(contactdetailslist.get(position).getLabel());
        holder.TVdecreption.setText(contactdetailslist.get(position).getValue());

        // Both branches set visibility because holders are reused; without the else, a row lacking
        // the flag could keep a button shown for an earlier entry.
        if(contactdetailslist.get(position).isCall())
            holder.BTNcall.setVisibility(View.VISIBLE);
        else
            holder.BTNcall.setVisibility(View.GONE);

        holder.BTNcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // The value is trimmed before the tel: prefix is added, so a value of " 12345 "
                // becomes tel:12345.
                callIntent.setData(Uri.parse("tel:"+contactdetailslist.get(position).getValue().trim()));
// Without the permission, the tap only asks for it, casting the context to Activity, and places no
// call; once it is granted, a later tap dials.
if (ContextCompat.checkSelfPermission(ContactDetaillistAdapter.this.view.getContext(),
        Manifest.permission.CALL_PHONE)
        != PackageManager.PERMISSION_GRANTED) {

    ActivityCompat.requestPermissions((Activity) ContactDetaillistAdapter.this.view.getContext(),
            new String[]{Manifest.permission.CALL_PHONE},
            REQUEST_PHONE_CALL);
}
else{
    ContactDetaillistAdapter.this.view.getContext().startActivity(callIntent);
}

            }
        });
    }

    @Override
    public int getItemCount() {
        return contactdetailslist.size();
    }
}
