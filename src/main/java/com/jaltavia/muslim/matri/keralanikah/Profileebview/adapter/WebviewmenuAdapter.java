/*
 * Shows a list of DropdownPojo entries as rows, each with the entry's name, an icon loaded through
 * Glide and a divider line under it. A tap on a row passes that row's adapter position to the
 * WebviewInterface given to the constructor, so the caller maps the position back to its own list.
 * The adapter keeps the list reference it is given and reads it directly for both the item count
 * and binding.
 */
package com.jaltavia.muslim.matri.keralanikah.Profileebview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.WebviewInterface;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos.DropdownPojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.ArrayList;

public class WebviewmenuAdapter extends RecyclerView.Adapter<WebviewmenuAdapter.MyViewHolder> {

    Context context;
    /**
     * Changes to this list show on screen only after the adapter is notified, because getItemCount
     * and onBindViewHolder read it directly.
     */
    ArrayList<DropdownPojo> datalist;

    WebviewInterface webviewInterface;

    public WebviewmenuAdapter(Context context, ArrayList<DropdownPojo> datalist, WebviewInterface webviewInterface) {
        this.context = context;
        this.webviewInterface = webviewInterface;
        this.datalist = datalist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_webviewmenu_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.action_text.setText(this.datalist.get(position).getName());
        // The listener captures the position from this bind, and that position is the index into
        // datalist reported to the interface.
        holder.cons_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebviewmenuAdapter.this.webviewInterface.onClick(position);
            }
        });
        // The divider is hidden below the last item only
        if (position == this.datalist.size() - 1) {
            holder.viewline.setVisibility(View.GONE);
        } else {
            holder.viewline.setVisibility(View.VISIBLE);
        }
        // Uses the constructor's context, and DiskCacheStrategy.ALL keeps both the downloaded and
        // the centre-cropped image on disk.
        Glide.with(this.context).load(this.datalist.get(position).getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageaction);
    }

    @Override
    public int getItemCount() {
        return this.datalist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView action_text;
        ConstraintLayout cons_click;
        ImageView imageaction;
        View viewline;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The row container, not the text, receives the tap.
            this.cons_click = itemView.findViewById(R.id.textView338);
            this.action_text = itemView.findViewById(R.id.textView339);
            this.imageaction = itemView.findViewById(R.id.imageView177);
            this.viewline = itemView.findViewById(R.id.view22);
        }
    }
}
