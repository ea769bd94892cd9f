/*
 * Fills a recycler list from Mymatchesmainpojo rows. onCreateViewHolder inflates one card layout.
 * onBindViewHolder reads the row's images, interest, shortlist, remove and status data and sets
 * the text, visibility and tap code of every view. Each tap goes back through one Onclickstatus
 * callback with the row's current position, so all actions are handled outside the adapter. Views
 * are recycled, so each bind sets every view's state anew instead of relying on the previous
 * row's.
 */
package com.jaltavia.muslim.matri.keralanikah.explore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ImageItemsDetails;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Reminderdata;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.Onclickstatus;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

/**
 * One card per match with its photo, details and the controls its state allows. A tap is reported
 * as onclick(position, state, view): 1 send interest, 2 remove/restore, 3 accept, 4 decline,
 * 5 shortlist, 6 block, 7 protected photos, 8 photo request, 9 report, 10 open, 11 chat,
 * 12 unblock, 13 report/block menu, 14 show the remove strip, 15 nothing, 16 reminder,
 * 17 photo password.
 * Values read: status "1" shown, "0" removed, "2" blocked; intseresttype 0 none, -1 sent, 3 received,
 * 6 accepted, 7 declined; phototype 1 visible, 3 password protected (others: ask for photos).
 */
public class ExpoloreMainProfileTypeAdapter extends RecyclerView.Adapter<ExpoloreMainProfileTypeAdapter.ViewHolder> {
    Context context;
    List<Mymatchesmainpojo> list;
    /**
     * Receives every tap on every card; the adapter never acts on a tap itself.
     */
    Onclickstatus onclickstatus;

    public ExpoloreMainProfileTypeAdapter(Context context, List<Mymatchesmainpojo> list, Onclickstatus onclickstatus) {
        this.context = context;
        this.list = list;
        this.onclickstatus = onclickstatus;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView phototxt, name, id, details, menu, close, interesttxt, overlaytxt;
        Button photobtn, remove, block, report, interest, decline, reminder, shortlist, chat, overlaybtn;
        View removestrip, overlay;

        ViewHolder(View v) {
            super(v);
            photo = v.findViewById(R.id.row_photo);
            phototxt = v.findViewById(R.id.row_phototxt);
            name = v.findViewById(R.id.row_name);
            id = v.findViewById(R.id.row_id);
            details = v.findViewById(R.id.row_details);
            menu = v.findViewById(R.id.row_menu);
            close = v.findViewById(R.id.row_close);
            photobtn = v.findViewById(R.id.row_photobtn);
            removestrip = v.findViewById(R.id.row_removestrip);
            remove = v.findViewById(R.id.row_remove);
            block = v.findViewById(R.id.row_block);
            report = v.findViewById(R.id.row_report);
            interesttxt = v.findViewById(R.id.row_interesttxt);
            interest = v.findViewById(R.id.row_interest);
            decline = v.findViewById(R.id.row_decline);
            reminder = v.findViewById(R.id.row_reminder);
            shortlist = v.findViewById(R.id.row_shortlist);
            chat = v.findViewById(R.id.row_chat);
            overlay = v.findViewById(R.id.row_overlay);
            overlaytxt = v.findViewById(R.id.row_overlaytxt);
            overlaybtn = v.findViewById(R.id.row_overlaybtn);
        }

        void click(View view, int state) {
            // The position is read when the tap happens, not when it is wired, so a recycled or
            // moved holder reports the row it shows now.
            view.setOnClickListener(v -> onclickstatus.onclick(getAdapterPosition(), state, v));
        }

        void show(TextView view, String text, int state) {
            // A null text hides the view, which is how each control is switched off; the tap code
            // is wired either way.
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
            view.setText(text);
            click(view, state);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.explore_profile_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int position) {
        Mymatchesmainpojo row = list.get(position);
        ImageItemsDetails images = row.getImageItems();
        // An empty image list gives Glide a null model, so the placeholder head stays; otherwise
        // the first image is shown.
        Glide.with(context).load(images.getUserimage().isEmpty() ? null : images.getUserimage().get(0))
                .centerCrop().placeholder(R.drawable.placeholderhead).into(h.photo);
        h.phototxt.setText(TextUtils.join("\n", images.getPhototxt()));
        // Comparing through Integer.valueOf(...).equals keeps a null phototype from throwing and
        // counts it as neither locked nor visible.
        boolean locked = Integer.valueOf(3).equals(images.getPhototype());
        h.phototxt.setVisibility(images.getPhototxt().isEmpty() || Integer.valueOf(1).equals(images.getPhototype()) ? View.GONE : View.VISIBLE);
        h.name.setText(row.getPartnerName());
        h.id.setText(row.getPartnerId());
        h.details.setText(row.getDetails());
        h.click(h.photo, 10);
        h.click(h.name, 10);
        h.click(h.menu, 13);
        h.click(h.close, 14);
        h.click(h.chat, 11);
        h.click(h.remove, 2);
        h.click(h.block, 6);
        h.click(h.report, 9);

        // With showbtn 1 the service's label is shown and the code picks the flow: phototype 3
        // gives 7, anything else gives 8. Otherwise the button appears only for a locked photo
        // whose photoviewrqust is true. For example, showbtn 0, phototype 3 and photoviewrqust
        // true give "Enter photo password" with code 17.
        if (Integer.valueOf(1).equals(images.getShowbtn())) {
            h.show(h.photobtn, images.getPhotobtntxt(), locked ? 7 : 8);
        } else {
            h.show(h.photobtn, locked && Boolean.TRUE.equals(images.getPhotoviewrqust()) ? "Enter photo password" : null, 17);
        }

        int type = row.getIsIntrested().getIntseresttype();
        // Interest type 0 shows "Send Interest" with code 1, and type 3 shows "Accept" with code
        // 3. For example, type 6 hides this button and the text below reads "Interest accepted".
        h.show(h.interest, type == 0 ? "Send Interest" : type == 3 ? "Accept" : null, type == 0 ? 1 : 3);
        h.show(h.decline, type == 3 ? "Decline" : null, 4);
        h.show(h.interesttxt, type == -1 ? "Interest sent" : type == 3 ? "Sent you an interest"
                : type == 6 ? "Interest accepted" : type == 7 ? "Interest declined" : null, 15);
        Reminderdata reminderdata = row.getIsIntrested().getReminderdata();
        h.show(h.reminder, type == -1 ? reminderdata.getBtntxt() : null, 16);
        // Colours and enabled state are set only for a sent interest; for other types the button
        // is hidden, so values left from a recycled row are not seen. An empty apiid leaves the
        // button shown but disabled.
        if (type == -1) {
            h.reminder.setTextColor(Color.parseColor(reminderdata.getBtntxtcolor()));
            h.reminder.setBackgroundColor(Color.parseColor(reminderdata.getBtnbgcolor()));
            h.reminder.setEnabled(!reminderdata.getApiid().isEmpty());
        }
        h.show(h.shortlist, row.getIsShortlist() == 1 ? "Shortlisted" : "Shortlist", 5);
        h.removestrip.setVisibility("0".equals(row.getRemovestatus()) ? View.VISIBLE : View.GONE);

        String status = row.getStatus();
        h.overlay.setVisibility("0".equals(status) || "2".equals(status) ? View.VISIBLE : View.GONE);
        h.click(h.overlay, 15);
        h.overlaytxt.setText("2".equals(status) ? "You blocked " + row.getPartnerName() : "You removed " + row.getPartnerName());
        // A blocked row offers Unblock with code 12; a removed row offers Undo with code 2, the
        // same code as the remove button.
        h.show(h.overlaybtn, "2".equals(status) ? "Unblock" : "Undo", "2".equals(status) ? 12 : 2);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
