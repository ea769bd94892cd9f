/*
 * Each option becomes one radio button inside a row of a larger list. The row index and section
 * index given at construction are passed unchanged to the RadioInterface callback, so the receiver
 * can tell which row and section a tapped option belongs to. The adapter never updates value
 * itself. A checked mark only moves when the owner rebinds it or builds a new adapter with another
 * value.
 */
package com.jaltavia.muslim.matri.keralanikah.registration.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.RadioInterface;

import java.util.List;

/** One radio button per option of a "tab" field, checked where the option's val is the field's value; a tap reports (val, option, row, section). */
public class SearchRadioChildAdapter extends RecyclerView.Adapter<SearchRadioChildAdapter.ViewHolder> {

    Context context;
    List<EditTextPojo> options;
    String value;
    RadioInterface radioInterface;
    /**
     * Row index of the enclosing list, sent as the callback's third argument.
     */
    int position;
    /**
     * Sent as the callback's fourth argument.
     */
    int mainPosition;

    public SearchRadioChildAdapter(Context context, List<EditTextPojo> options, String value, RadioInterface radioInterface, int position, int mainPosition) {
        this.context = context;
        this.options = options;
        this.value = value;
        this.radioInterface = radioInterface;
        this.position = position;
        this.mainPosition = mainPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.reg_child_radio_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int optionPosition) {
        holder.radioButton.setText(options.get(optionPosition).getText());
        // equals is called on the option's val, so a null value leaves every button unchecked.
        holder.radioButton.setChecked(options.get(optionPosition).getVal().equals(value));
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not taken from optionPosition, so a
                // recycled holder reports the option it shows now.
                int pos = holder.getAdapterPosition();
                radioInterface.Onclick(options.get(pos).getVal(), pos, position, mainPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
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
