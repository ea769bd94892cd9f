/*
 * Lists one group of radio options in a RecyclerView, one button per EditTextPojo, checked where
 * that option's status is 1. Each toggle by the user reports the option's val, its row position
 * and the group's MainPos to the RadioInterface, with 0 as the last argument. The adapter never
 * changes a status itself, so the caller has to update the list and rebind for the checks to move.
 */
package com.jaltavia.muslim.matri.keralanikah.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.RadioInterface;

import java.util.List;

public class RegChildRadioAdapter extends RecyclerView.Adapter<RegChildRadioAdapter.ViewHolder> {

    Context context;
    List<EditTextPojo> options;
    String value;
    RadioInterface radioInterface;
    /**
     * Outer position given to the constructor and passed back unchanged as the third argument of
     * every callback, so the receiver can tell which group the toggle came from.
     */
    int MainPos;

    public RegChildRadioAdapter(Context context, List<EditTextPojo> options, String value, RadioInterface radioInterface, int pos) {
        this.context = context;
        this.options = options;
        this.value = value;
        this.radioInterface = radioInterface;
        this.MainPos = pos;
    }

    @Override
    public RegChildRadioAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RegChildRadioAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.reg_child_radio_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RegChildRadioAdapter.ViewHolder holder, final int position) {
        holder.radioButton.setText(options.get(position).getText());

        // Status 1 checks the button and any other value unchecks it, so a reused holder never
        // keeps an earlier row's state; its earlier row's listener is dropped first, so setting
        // the state reports nothing.
        holder.radioButton.setOnCheckedChangeListener(null);
        if (options.get(position).getStatus() == 1) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

        // Fires on checking and on unchecking alike, since isChecked is never read. position is
        // the one captured at bind time, so the report names the row this holder last showed.
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                radioInterface.Onclick(options.get(position).getVal(), position, MainPos, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed in. A change to that list shows only after the adapter
        // is notified of it.
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        public ViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.radioButton22);
        }
    }
}
