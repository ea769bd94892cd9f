/*
 * Renders one field's options as checkboxes and reports every toggle to a RadioButtonDynamicClick.
 * The field object is only read here. Each box's checked state comes from whether the field's
 * value contains that option's val, so a toggle that is not written back into the value is undone
 * at the next rebind. position and mainPos locate the field row and section in each callback.
 */
package com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailDataPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.search.RadioButtonDynamicClick;

/** The options of a "checkboxbottom" field as checkboxes, checked where the val is in the field's value. */
public class CheckBoxBottomAdapter extends RecyclerView.Adapter<CheckBoxBottomAdapter.ViewHolder> {

    Context context;
    EditProfileDetailDataPojo field;
    RadioButtonDynamicClick radioButtonDynamicClick;
    /**
     * Row index of this field within its section; passed back unchanged in every callback.
     */
    int position;
    /**
     * Section index of this field; passed back unchanged in every callback.
     */
    int mainPos;

    public CheckBoxBottomAdapter(Context context, EditProfileDetailDataPojo field, RadioButtonDynamicClick radioButtonDynamicClick, int position, int mainPos) {
        this.context = context;
        this.field = field;
        this.radioButtonDynamicClick = radioButtonDynamicClick;
        this.position = position;
        this.mainPos = mainPos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sidemenu_multiple, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int optionPosition) {
        String val = field.getOptions().get(optionPosition).getVal();
        // The old listener is removed before setChecked, so restoring a recycled holder's state
        // does not fire the previous row's callback as though the user had tapped it.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(field.getOptions().get(optionPosition).getText());
        holder.checkBox.setChecked(field.getValue().contains(val));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The index is read at click time with getAdapterPosition rather than taken from
                // optionPosition. That way it follows the holder if rows move, but it can be
                // RecyclerView.NO_POSITION (-1) while the holder is being removed.
                radioButtonDynamicClick.onclick(mainPos, position, holder.getAdapterPosition(), val, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One checkbox per option; an empty option list shows no rows.
        return field.getOptions().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.CBoption);
        }
    }
}
