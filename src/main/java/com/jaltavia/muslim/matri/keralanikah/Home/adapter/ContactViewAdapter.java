/*
 * Binds a list of contact entries into two-text rows, with the entry's text in the first view and
 * its value in the second.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ListDataContact;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class ContactViewAdapter extends RecyclerView.Adapter<ContactViewAdapter.ViewHolder>{
     List<ListDataContact> contactlist;
     Context context;
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView TVcontent,Tvvalue;
        public ViewHolder(View view) {
            super(view);
            TVcontent= view.findViewById(R.id.textView268);
            Tvvalue= view.findViewById(R.id.textView273);
        }
    }
    public ContactViewAdapter(Context context,List<ListDataContact> contactlist)
    {
        this.context=context;
        this.contactlist=contactlist;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contactview,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row reads the item at its bound position from the list, which is held by reference,
        // so changes to that list appear once the adapter is notified.
        holder.TVcontent.setText(contactlist.get(position).getText());
        holder.Tvvalue.setText(contactlist.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list's current size, so an empty list gives no rows.
        return contactlist.size();
    }
}
