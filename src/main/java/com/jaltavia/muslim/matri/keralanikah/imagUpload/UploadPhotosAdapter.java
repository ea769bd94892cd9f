/*
 * Binds the photo list into a grid for upload. For each slot, filled decides whether the service's
 * photo, the freshly cropped image at the chosen position or an add icon is shown, and whether
 * delete is offered. A tap on a slot goes to OnClickImage with its position. A tap on delete goes
 * to OnclickdeleteImage with the position and that photo's id.
 */
package com.jaltavia.muslim.matri.keralanikah.imagUpload;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.imagUpload.pojos.Photospojo;

import java.util.List;

/**
 * The photo grid: the member's photos, then one add slot while there are fewer than 6. A photo
 * with id 0 is an empty slot. The just-cropped image shows in the slot it goes to until the
 * service's photo fills that slot.
 */
public class UploadPhotosAdapter extends RecyclerView.Adapter<UploadPhotosAdapter.ViewHolder> {

    /**
     * Set together with position from the constructor; the cropped image is drawn only in the slot
     * whose index equals position.
     */
    Uri resultUri;
    int position;
    Context context;
    List<Photospojo> photos;
    OnClickImage onClickImage;
    OnclickdeleteImage onclickdeleteImage;

    public UploadPhotosAdapter(Uri resultUri, int position, Context context, List<Photospojo> photos, OnClickImage onClickImage, List<String> placeHolder, OnclickdeleteImage onclickdeleteImage) {
        this.resultUri = resultUri;
        this.position = position;
        this.context = context;
        this.photos = photos;
        this.onClickImage = onClickImage;
        this.onclickdeleteImage = onclickdeleteImage;
    }

    private boolean filled(int pos) {
        // Out-of-range indexes, such as the extra add slot past the list's end, count as empty.
        return pos >= 0 && pos < photos.size() && photos.get(pos).getId() != 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_upload_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        boolean filled = filled(pos);
        if (filled) {
            Glide.with(context).load(photos.get(pos).getImg()).centerCrop().into(holder.IVphoto);
        } else if (resultUri != null && pos == position) {
            Glide.with(context).load(resultUri).centerCrop().into(holder.IVphoto);
        } else {
            // Clearing stops a recycled holder from showing a previous slot's photo.
            Glide.with(context).clear(holder.IVphoto);
        }
        holder.IVadd.setVisibility(filled || (resultUri != null && pos == position) ? View.GONE : View.VISIBLE);
        holder.IVdelete.setVisibility(filled ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> onClickImage.onclicked(holder.getAdapterPosition()));
        holder.IVdelete.setOnClickListener(v -> onclickdeleteImage.Onclick(holder.getAdapterPosition(), photos.get(holder.getAdapterPosition()).getId()));
    }

    @Override
    public int getItemCount() {
        int count = photos.size();
        // The extra add slot appears only while the list has fewer than 6 entries and its last
        // entry is filled. For example, 3 entries with a nonzero last id give 4 items, a last id
        // of 0 gives 3 items, and an empty list gives 0 items.
        return count < 6 && filled(count - 1) ? count + 1 : count;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView IVphoto, IVadd, IVdelete;

        public ViewHolder(View view) {
            super(view);
            IVphoto = view.findViewById(R.id.IVphoto);
            IVadd = view.findViewById(R.id.IVadd);
            IVdelete = view.findViewById(R.id.IVdelete);
        }
    }
}
