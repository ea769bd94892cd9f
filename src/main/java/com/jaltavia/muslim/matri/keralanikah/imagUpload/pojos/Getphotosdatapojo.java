/*
 * Gson model of the photos data block: the list of Photospojo entries that feeds the upload grid,
 * and the member's Photoprivacypojo settings. Either field stays null when its key is missing.
 */
package com.jaltavia.muslim.matri.keralanikah.imagUpload.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Getphotosdatapojo {

    @SerializedName("photos")
    @Expose
    private List<Photospojo> photos;
    @SerializedName("photoPrivacy")
    @Expose
    private Photoprivacypojo photoPrivacy;

    public List<Photospojo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photospojo> photos) {
        this.photos = photos;
    }

    public Photoprivacypojo getPhotoPrivacy() {
        return photoPrivacy;
    }

    public void setPhotoPrivacy(Photoprivacypojo photoPrivacy) {
        this.photoPrivacy = photoPrivacy;
    }
}
