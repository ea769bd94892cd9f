/*
 * Lets a member manage profile photos: it loads the photos and photo-privacy settings from the
 * server, shows the photos in a three-column grid, uploads a newly cropped photo, deletes photos
 * and saves privacy choices. The photo request fills the views, installs the switch and checkbox
 * listeners and builds the adapter; the adapter's tap callbacks lead to the crop screen or to a
 * delete confirmation. A crop result goes through onActivityResult, which starts a background
 * thread that writes the image to a file and then posts multipartImageUpload to the main thread
 * while a full-screen progress dialog is showing; a successful upload or delete reloads the whole
 * list. The file, byteArray, resultUri, positionn, photosList and the two flags are fields shared
 * by these steps, and the flags, once both set by the switches, make every photo tap ask the user
 * to save first.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.FacebookSdk;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.BlurPhotoMainPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.imagUpload.OnClickImage;
import com.jaltavia.muslim.matri.keralanikah.imagUpload.OnclickdeleteImage;
import com.jaltavia.muslim.matri.keralanikah.imagUpload.UploadPhotosAdapter;
import com.jaltavia.muslim.matri.keralanikah.imagUpload.pojos.Getphotosmainpojo;
import com.jaltavia.muslim.matri.keralanikah.imagUpload.pojos.Photodeletemainpojo;
import com.jaltavia.muslim.matri.keralanikah.imagUpload.pojos.Photoprivacymainpojo;
import com.jaltavia.muslim.matri.keralanikah.imagUpload.pojos.Photospojo;
import com.jaltavia.muslim.matri.keralanikah.uploadphoto.ApiService;
import com.jaltavia.muslim.matri.keralanikah.uploadphoto.Pojos.PhotoUploadMainPojo;
import com.jaltavia.muslim.matri.keralanikah.uploadphoto.ProgressRequestBody;
import com.jaltavia.muslim.matri.keralanikah.utility.Util;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements ProgressRequestBody.UploadCallbacks so the upload body can report percentages, which
 * go to the circular view in the progress dialog.
 */
public class ImageUploadFragment extends Fragment implements View.OnClickListener, ProgressRequestBody.UploadCallbacks {

    /**
     * Single-method callback type for the listener field, which onDetach clears.
     */
    public interface Caller {
        void CallB();
    }

    /**
     * Request code for the runtime permission request made in askPermissions.
     */
    private static final int ALL_PERMISSIONS_RESULT = 107;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.checkBox2)
    CheckBox checkBoxone;
    @BindView(R.id.checkBox3)
    CheckBox checkBoxtwo;
    @BindView(R.id.nestedScrollView3)
    NestedScrollView nestedScrollViews;
    /**
     * Holds the photo password; buttonClick sends it only when the password switch is on and it
     * has at least three characters.
     */
    @BindView(R.id.passwordetext)
    TextInputEditText textInputEditTextpassword;
    /**
     * On when the server's privacy value is 0; buttonClick then sends privacy 0 with an empty
     * password.
     */
    @BindView(R.id.switch3)
    Switch switchCompatone;
    /**
     * On when the server's privacy value is not 0; its listener shows the password area, and
     * buttonClick sends privacy 1.
     */
    @BindView(R.id.switch2)
    Switch switchtwo;
    /**
     * Save button; each switch and checkbox listener makes it visible.
     */
    @BindView(R.id.button25)
    Button submitbutton;
    @BindView(R.id.textView14)
    TextView manage_photos;

    @BindView(R.id.hidekeyboardsearch)
    ConstraintLayout parentconstrant;
    /**
     * Password area, shown only while switchtwo is on.
     */
    @BindView(R.id.constraintLayout28)
    ConstraintLayout passwordconstranitlayout;
    /**
     * Not bound from the fragment layout: progressDialogue takes it from the dialog layout, so it
     * is null until that dialog has been built once.
     */
    ProgressBar progressBar;
    @BindView(R.id.textView11)
    TextView toolbarheader;
    @BindView(R.id.keyboardhider)
    ConstraintLayout hidekeyboardconstrant;
    /**
     * Circular upload progress view and retry button, taken from the progress dialog layout in
     * progressDialogue, like progressBar.
     */
    CircleProgressView circleProgressView;
    Button BTNretry;
    /**
     * ButterKnife calls this when Save is tapped; dialogueChanges reaches the same buttonClick
     * through its OK button.
     */
    @OnClick(R.id.button25)
    void onClickbtn(){
        buttonClick();
    }

    /**
     * The adapter currently on the grid, kept so BlurImage can refresh cell 0.
     */
    UploadPhotosAdapter uploadPhotosAdapter;
    /**
     * Set by the two switch listeners; while both are true, tapping a photo or its delete control
     * shows the save prompt instead. Cleared when the photo list loads and after a privacy save
     * succeeds.
     */
    boolean flagone,flagtwo;

    private String imagepath=null;
    private String mImagePath=null;
    /**
     * Uri of the latest crop. It is handed to each new adapter and cleared after a successful
     * upload, so a later reload no longer passes it.
     */
    Uri resultUri;
    private Uri mSaveUri=null;
    private Uri mImageUri=null;

    /**
     * The progress dialog and its inflated view; the upload callbacks dismiss the dialog and shake
     * the retry button found in the view.
     */
    Dialog m_dialog;
    View m_view;
    ViewPager mviewPager;
    /**
     * Photos from the last successful getPhotos response; each load replaces it with a new list.
     * It is null until that first response.
     */
    private List<Photospojo> photosList;

    String defaultFrm;
    private static final String FRAGMENT_TAG = "fra";

    List<String> user_image_Array;
    /**
     * Passed to every adapter built in imageAdapterLoading.
     */
    List<String> Place_Holder;

    OnClickImage onClickImage;
    OnclickdeleteImage onclickdeleteImage;
    /**
     * Grid slot last tapped for adding a photo. The upload sends it plus one as a string, so slot
     * 2 goes out as "3".
     */
    int positionn;
    private static final String IMAGE_DIRECTORY = "/croppedImage";
    List<Integer> imageid=new ArrayList<>();
    private boolean isCamera = false;
    ProgressDialog dialog;
    /**
     * Written on the background thread and read on the main thread by the upload and by the retry
     * button, which resends whatever file was written last.
     */
    private File file;
    /**
     * Assigned only by the background thread; the upload checks it for null but nothing here
     * clears it, so after the first photo it stays non-null.
     */
    byte[] byteArray;

    Caller listener = null;

    /**
     * An upload sets it false at its start. A successful response, a null byte array, or a delete
     * request sets it true again. Rebuilding the adapter sets it false. No upload waits on it: the
     * background thread starts the upload once it has written the file.
     */
    boolean status=true;

    ApiService apiService;
    /**
     * Saved under "pic_uri" in onSaveInstanceState and read back in onActivityCreated.
     */
    Uri picUri;
    /**
     * Path from getImageFilePath; it is stored but the upload uses the file field instead.
     */
    String filePath;

    /**
     * Bitmap of the latest crop, handed to the background thread.
     */
    Bitmap mBitmap;

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();

    public ImageUploadFragment() {
    }

    /**
     * Inflates and binds the layout, asks for permissions, starts the photo load and prepares the
     * grid and password field.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_image_upload, container, false);

        // Looked up in the host activity's views, so it is null when the activity's layout has no
        // such pager.
        mviewPager=getActivity().findViewById(R.id.viewpager);
        // Binding must come before anything touches the annotated fields, including the callbacks
        // of the load started just below.
        ButterKnife.bind(this,view);


        askPermissions();
        // Asynchronous: the views are filled and the adapter set later, in the response callback.
        ApiCallLoginUserDetails();

        // A second request, for read access alone, made through the activity with request code 112
        // instead of 107.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 112);
        recycler_view.setLayoutManager(new GridLayoutManager(getActivity(),3));

        user_image_Array = new ArrayList<>();

        Place_Holder = new ArrayList<>();

             // Both flags start false, so taps open the picker or delete dialog until a switch is
             // moved.
             flagone = false;
             flagtwo = false;

        // Supplies a hint only when the layout's hint is the empty string.
        if (textInputEditTextpassword.getHint().equals("")) {
            textInputEditTextpassword.setHint("Enter Photo Password");
        }
        // Losing focus on the password field hides the soft keyboard.
        textInputEditTextpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(getActivity());
                }
            }
        });

        return view;
    }


    /**
     * Restores picUri from a saved state; on a first start the bundle is null and picUri keeps its
     * null default.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            picUri = savedInstanceState.getParcelable("pic_uri");
            Log.d("pic>>uri",""+picUri);
        }
    }


    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Opens the crop screen with guidelines, a 450:700 aspect ratio and a crop window of at least
     * 450 by 700. The position argument is not read; callers store the slot in positionn before
     * calling. The crop is started on the host activity.
     */
    public void ImagePick(int adapterPosition) {
        CropImage.activity(null)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropWindowSize(450, 700)
                .setAspectRatio(450, 700)
                .start(Objects.requireNonNull(getActivity()));
    }

    /**
     * Handles the crop result: on success it loads the cropped bitmap, then starts the file write,
     * rebuilds the grid with the new resultUri and shows the progress dialog. A crop error only
     * shows a toast; other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Log.d("resulturi",resultUri+":::"+(data != null ? data.getData() : null));
             CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {
                resultUri = result.getUri();
                Log.d("resulturi",""+resultUri);
                try {
                    // Reading the bitmap can throw IOException, which lands in the catch below
                    // with a retry toast and no upload.
                    mBitmap= MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),resultUri);
                    Log.d("mBitmap",""+mBitmap);
                    if (mBitmap != null) {
                        // When the intent has no data Uri, this path is built from a new timestamp
                        // in getCaptureImageOutputUri and names a file that nothing creates.
                        filePath = getImageFilePath(data);

                        // The thread writes the file and byte array, then posts the upload to
                        // the main thread, so it runs after progressDialogue has shown the dialog
                        // it updates.
                        getByteArrayInBackground(mBitmap);
                        imageAdapterLoading();
                        progressDialogue();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Cropping failed: Retry " + result.getError(), Toast.LENGTH_LONG).show();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(getActivity(), "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Shrinks an image file in place: a bounds-only decode reads its size, the scale doubles while
     * both halved sides stay at least 75, the image is decoded at that scale and rewritten as JPEG
     * at quality 100. For bounds of 1200x1600 the scale goes 1, 2, 4, 8, 16 and stops, since
     * 1200/16/2 is 37, giving about 75x100. Any exception returns null.
     */
    public File saveBitmapToFile(File file){
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;
            // factor of downsizing the image

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE=75;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubling keeps the scale a power of two; a side smaller than 150 leaves it at 1.
            while(o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();

            // here i override the original image file
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);

            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            return file;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Runs the file write on a new thread per call so the main thread isn't blocked, then posts
     * the upload to the main thread. Each call makes a new file named "kn" plus the current
     * milliseconds; the name ends in .png while the bytes written are JPEG.
     */
    public void getByteArrayInBackground(Bitmap mBitmap) {
        Log.d("sssss",""+mBitmap);
         Thread thread = new Thread() {
            @Override
            public void run() {

                // The directory comes from the application context held by FacebookSdk rather than
                // from the fragment.
                File outputDir = FacebookSdk.getApplicationContext().getFilesDir();
                file = new File(outputDir, "kn"+ String.valueOf(Calendar.getInstance().getTimeInMillis()) + ".png");
                try {
                    // A failure here is only logged; the FileOutputStream below creates the file
                    // if it is still missing.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Bitmap bmp = mBitmap;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // JPEG at quality 80. These bytes are written to the file, which the upload
                // compresses further; byteArray only tells the upload that the file is ready.
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                byteArray = bos.toByteArray();

                try {
                    // A write failure is only logged, and the upload is still posted with whatever
                    // the file holds.
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The file is written now, so the upload starts, on the main thread where the dialog
                // and the upload's callbacks live.
                if (bmp != null) {
                    Log.d("sssss",""+String.valueOf(file));
                  new Handler(Looper.getMainLooper()).post(new Runnable() {
                      @Override
                      public void run() {
                          multipartImageUpload(file);
                          progressBar.setVisibility(View.GONE);
                          circleProgressView.setVisibility(View.VISIBLE);
                      }
                  });
                }
            }

        };

        thread.start();
    }
    /**
     * Public entry point that delegates to getImageFromFilePath.
     */
    public String getImageFilePath(Intent data) {
        return getImageFromFilePath(data);
    }

    /**
     * this method will fetch image file path from the image
     * file might be coming from the Gallery or Camera
     */
    private String getImageFromFilePath(Intent data) {
        Log.d("resulturi",":::"+(data != null ? data.getData() : null));

        if (data != null) {
            data.getData();
        }

        String result;

        // No intent or no data Uri means the image is treated as a camera capture and gets the
        // capture path; otherwise the Uri is resolved through MediaStore.
        if (data == null || data.getData() == null) {
            result = getCaptureImageOutputUri().getPath();

        } else {
            result = getPathFromURI(data.getData());
        }

        return result;
    }

    /**
     * this method will fetch image path from the uri
     */
    private String getPathFromURI(Uri selectedImage) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
        String imgPath = cursor.getString(columnIndex);
        cursor.close();

        return imgPath;
    }

    /**
     * checking if there is any file from camera to get the result
     */
    private Uri getCaptureImageOutputUri() {

        // getExternalFilesDir returns null when external storage is unavailable, and then the
        // returned Uri is null.
        File outputDir = getActivity().getExternalFilesDir("");
        Uri outputFileUri = null;
        if (outputDir != null) {
            outputFileUri = Uri.fromFile(new File(outputDir.getPath(), "kn"+ String.valueOf(Calendar.getInstance().getTimeInMillis()) + ".png"));
        }
        return outputFileUri;
    }



    /**
     * Rebuilds the Retrofit client, compresses the written file, wraps it in a progress-reporting
     * body and sends it as form part "image_name" with the user id, "DoUpload", the slot number, 0
     * and the device table id. Retry is hidden while the request runs; success closes the dialog
     * and reloads, and any failure shows retry.
     */
    private void multipartImageUpload(File file) {
         initRetrofitClient();
        Log.d("Post:", "apibeforetry");
        Log.d("Post:", "api1");
        status=false;
        if (byteArray != null) {

            Log.d("Post:", "api2");
            Log.d("Post:", "api3");
            Log.e("image:----", "" + file);
            Log.e("filename:----", "" + file.getName());
            try {
                // Compressor writes a compressed copy and returns that new file; the copy, not the
                // original, is sent.
                File compressedImageFile = new Compressor(requireContext()).compressToFile(file);

                // Passing this makes the body report progress to onProgressUpdate, which moves the
                // circular view.
                ProgressRequestBody fileBody = new ProgressRequestBody(compressedImageFile, this);
                MultipartBody.Part body = MultipartBody.Part.createFormData("image_name", compressedImageFile.getName(), fileBody);

                Log.d("Post:", "api4");

                Log.d("bodyPath",""+body.body().toString());

                // Both ids come from preferences and are empty strings when not stored.
                String user_id = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, "");
                String DEVICETABLE_ID = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

                BTNretry.setVisibility(View.GONE);

                Call<PhotoUploadMainPojo> callapi = apiService.uploadImageToServerr(user_id, body, "DoUpload",
                        String.valueOf(positionn + 1), 0,
                        DEVICETABLE_ID);
                callapi.enqueue(new Callback<PhotoUploadMainPojo>() {
                    @Override
                    public void onResponse(Call<PhotoUploadMainPojo> call, Response<PhotoUploadMainPojo> response) {

                        // Only a body with errorcode 0 closes the dialog and reloads. Anything else
                        // is a failure: the dialog stays open with retry shown.
                        if (response.body() != null && response.body().getErrorcode() == 0) {
                            status = true;
                            Log.e("response 33: ", "" + response.body().getMessage());

                                // Sets the circle to 100 before closing the dialog, since the last
                                // progress callback may report less.
                                circleProgressView.setValue(100);
                                m_dialog.dismiss();
                                // The crop is stored now; a reload must not draw it in the add slot.
                                resultUri = null;
                                ApiCallLoginUserDetails();
                        } else {
                            // A missing body or nonzero errorcode is routed into onFailure with
                            // the server message, or "HTTP" and the status code, so both paths
                            // show retry the same way.
                            onFailure(call, new IOException(response.body() != null ? response.body().getMessage() : "HTTP " + response.code()));
                        }

                    }


                    @Override
                    public void onFailure(Call<PhotoUploadMainPojo> call, Throwable t) {
                        Toast.makeText(getActivity(), " Uploading failed", Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                        BTNretry.setVisibility(View.VISIBLE);
                        // Shakes the retry button for half a second; button26 is the view held in
                        // BTNretry.
                        YoYo.with(Techniques.Shake)
                                .duration(500)
                                .playOn(m_view.findViewById(R.id.button26));

                    }


                });
            } catch (IOException e) {
                e.printStackTrace();
                // Nothing was sent: retry shows, as on a failed upload.
                Toast.makeText(getActivity(), " Uploading failed", Toast.LENGTH_SHORT).show();
                BTNretry.setVisibility(View.VISIBLE);
            }

        } else {
            // With no bytes nothing is sent, and status is set again for the next attempt.
            status = true;
            Log.d("Post:", "binary array null");


        }



    }
    /**
     * Stores picUri so onActivityCreated can restore it after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("pic_uri", picUri);
    }



    /**
     * Asks at runtime, on API 23 and up, for camera and storage access that is not yet granted,
     * using request code 107. Each call appends the three permissions to the permissions field
     * again.
     */
    private void askPermissions() {
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        //get the permissions we have asked for currently but are not granted
        ArrayList<String> permissionsToRequest = findUnAskedPermissions(permissions);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        ALL_PERMISSIONS_RESULT);
            }

    }
    /**
     * Returns the wanted permissions that are not granted, keeping their order; an empty result
     * means nothing is requested.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Below API 23 every permission counts as granted, since the runtime check runs only from 23
     * up.
     */
    private boolean hasPermission(String permission) {
        if (canMakeSmores()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }
    /**
     * True from API 23 on, since LOLLIPOP_MR1 is API 22.
     */
    private boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    //Retrofit Initialization

    private void initRetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS).build();

        apiService = new Retrofit.Builder()
                .baseUrl(Retrofit_Helper.base_url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // As Retrofit does on a device: the callbacks touch views, so they run on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    /*
    Showing Snack Bar
    * */
    private void Snakbar(String text) {
        Snackbar.make(getActivity().findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).show();
    }
    /**
     * Last percentage reported by the upload body; it is stored only.
     */
    int percent;
    @Override
    public void onProgressUpdate(int percentage) {
        Log.d("persentage", "" + percentage);
        percent = percentage;
        circleProgressView.setValue(percentage + 1);
    }

    @Override
    public void onError() {
        Log.d("Status", "Eror");
    }

    @Override
    public void onFinish() {
        Log.d("Status", "finish");


    }

    @Override
    public void uploadStart() {
        Log.d("Status", "startupload");
    }
    /**
     * Builds and shows the non-cancelable full-screen progress dialog and wires its retry button.
     * It must run before the posted upload, which uses the views assigned here. Any exception
     * shows a "Dialogue Error" toast instead.
     */
    public void progressDialogue() {
        // custom dialog
        try {
            m_dialog = new Dialog(Objects.requireNonNull(getActivity()));

            // Replaces the dialog created just above. This one is full screen with a transparent
            // window, so only the inflated layout shows; Back does not close it.
            m_dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            m_dialog.setCancelable(false);
            Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_view = (LayoutInflater.from(getActivity()).inflate(R.layout.activity_progress_dialogue, null));
            m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            circleProgressView = m_view.findViewById(R.id.circleView);
            BTNretry = m_view.findViewById(R.id.button26);
            circleProgressView.setValue(0);
            BTNretry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                // Retry resends the file field, so it uploads the last file the background thread
                // wrote.
                Log.d("fileee::",file.toString());
                    multipartImageUpload(file);
                    progressBar.setVisibility(View.GONE);
                    circleProgressView.setVisibility(View.VISIBLE);

                }
            });
            progressBar = m_view.findViewById(R.id.progressBar2);
            // The spinner shows until the background thread has written the file and starts the
            // upload, then the circular progress view takes over.
            progressBar.setVisibility(View.VISIBLE);
            circleProgressView.setVisibility(View.GONE);
             m_dialog.setContentView(m_view);
            m_dialog.show();
        }catch (Exception e){
            Toast.makeText(getActivity(),"Dialogue Error",Toast.LENGTH_SHORT).show();
        }
        // end custom dialog

    }


    /**
     * Clears cached data, then asks for the member's photos and photo privacy. On errorcode 0 it
     * stores the profile photo, replaces photosList, restores the password, switches and
     * checkboxes, resets the flags, installs fresh listeners and rebuilds the grid. A nonzero
     * errorcode changes nothing.
     */
    private void ApiCallLoginUserDetails() {

        Util.clearCachedata(getActivity());

        String userId = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        Log.d("userid", "" + userId);
        String DEVICETABLE_ID = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Retrofit_Helper helper = new Retrofit_Helper();

        Call<JsonObject> call = helper.getRetrofitBuilder().getPhotos("getPhotos",userId,DEVICETABLE_ID);

        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject responseData) {

                try {
                    Log.d("getPhotos====",""+responseData);

                    Getphotosmainpojo photostatuspojo =
                            (new GsonBuilder()).create().fromJson(responseData, Getphotosmainpojo.class);

                    if (photostatuspojo.getErrorcode() == 0) {



                        // The first photo becomes the stored profile photo; with no photos it is
                        // "".
                        new SharedPreferenceHelper(getActivity()).putString(AppLiterals.PreferenceKeys.PROFILE_POHOTO, photostatuspojo.getData().getPhotos().isEmpty() ? "" : photostatuspojo.getData().getPhotos().get(0).getImg());
                        photosList = new ArrayList<>();
                        photosList.addAll(photostatuspojo.getData().getPhotos());


                        textInputEditTextpassword.setText(photostatuspojo.getData().getPhotoPrivacy().getPassword());

                        // Privacy 0 turns on switch3 and sets blurphotoType 1; any other value
                        // turns on switch2 and shows the password area. The other switch is not
                        // turned off here.
                        if (photostatuspojo.getData().getPhotoPrivacy().getPrivacy()==0){
                            switchCompatone.setChecked(true);
                            blurphotoType = 1;
                        }else{

                            blurphotoType = 0;
                            switchtwo.setChecked(true);
                            passwordconstranitlayout.setVisibility(View.VISIBLE);
                        }

                      // Only the exact string "Yes" checks a box; any other value unchecks it.
                      if (photostatuspojo.getData().getPhotoPrivacy().getShowPhototoExpressIntrest().equals("Yes")){
                          checkBoxone.setChecked(true);
                      }else {
                          checkBoxone.setChecked(false);
                      }

                        if (photostatuspojo.getData().getPhotoPrivacy().getShowPhotoToPremiumMember().equals("Yes")){
                            checkBoxtwo.setChecked(true);
                        }else {
                            checkBoxtwo.setChecked(false);
                        }

                        // listeners from an earlier load may have set these while restoring the state
                        flagone = false;
                        flagtwo = false;

                          // The switches exclude each other through setChecked, which calls the
                          // other listener only when its state changes. Turning switch3 on sets
                          // flagone, then unchecks switch2, whose listener sets flagtwo and calls
                          // setChecked(true) on switch3, already on, so no further call. One
                          // toggle thus sets both flags and blocks photo taps until a save.
                          switchCompatone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                              @Override
                              public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                  submitbutton.setVisibility(View.VISIBLE);
                                  flagone =true;
                                  if (switchCompatone.isChecked()) {
                                      blurphotoType = 1;
                                      switchtwo.setChecked(false);
                                      // Changes only the parsed response object, not the server;
                                      // the server sees the change only when buttonClick sends it.
                                      photostatuspojo.getData().getPhotoPrivacy().setPrivacy(0);
                                  }else{
                                      blurphotoType = 0;
                                      switchtwo.setChecked(true);
                                  }
                              }
                          });
                          switchtwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                              @Override
                              public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                  flagtwo =true;
                                  submitbutton.setVisibility(View.VISIBLE);

                                  if (switchtwo.isChecked()) {
                                      passwordconstranitlayout.setVisibility(View.VISIBLE);
                                      blurphotoType = 0;
                                      switchCompatone.setChecked(false);
                                      // Scrolls to the bottom so the password area just made
                                      // visible comes into view.
                                      navigationBottomview();
                                      photostatuspojo.getData().getPhotoPrivacy().setPrivacy(1);

                                  }else {
                                       passwordconstranitlayout.setVisibility(View.GONE);
                                      switchCompatone.setChecked(true);
                                      blurphotoType = 1;
                                  }
                              }
                          });


                          // The checkboxes change the local object and show the Save button, but
                          // never set the flags, so they do not block picking or deleting.
                          checkBoxone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                              @Override
                              public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                  submitbutton.setVisibility(View.VISIBLE);
                                  if (checkBoxone.isChecked()){
                                      photostatuspojo.getData().getPhotoPrivacy().setShowPhototoExpressIntrest("Yes");
                                  }else {
                                      photostatuspojo.getData().getPhotoPrivacy().setShowPhototoExpressIntrest("No");
                                  }

                              }
                          });
                          checkBoxtwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                              @Override
                              public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                  submitbutton.setVisibility(View.VISIBLE);
                                  if (checkBoxtwo.isChecked()){

                                      photostatuspojo.getData().getPhotoPrivacy().setShowPhotoToPremiumMember("Yes");
                                  }else {
                                      photostatuspojo.getData().getPhotoPrivacy().setShowPhotoToPremiumMember("No");

                                  }
                              }
                          });


                        // Rebuilt after the photo list is replaced, so the grid shows the new
                        // list.
                        imageAdapterLoading();



                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(),"Json Error",Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void getError(Call<JsonObject> responseData, String error) {
                Toast.makeText(getActivity(),""+error,Toast.LENGTH_SHORT).show();

            }
        }, call));


    }


    /**
     * Sends the privacy settings as given. On errorcode 0 both flags are cleared, so photo taps
     * open the picker or delete dialog again; the server message is shown either way.
     */
    private void apiPostmanagephotos(String user_id, int photoPrivacy, String photoProtectedPassword, int showTOexpress, int showToPremium) {
        Log.d("userid", "" + user_id);
        String DEVICETABLE_ID = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Retrofit_Helper helper = new Retrofit_Helper();

        Call<JsonObject> call = helper.getRetrofitBuilder().PhotoPrivacy("PhotoPrivacy",user_id,photoPrivacy,photoProtectedPassword,
                showTOexpress,showToPremium,DEVICETABLE_ID);

        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject responseData) {

                try {
                    Log.d("PhotoPrivacy====",""+responseData);

                    Photoprivacymainpojo photoprivacymainpojo =
                            (new GsonBuilder()).create().fromJson(responseData, Photoprivacymainpojo.class);

                    if (photoprivacymainpojo.getErrorcode() == 0) {

                                                flagone = false;
                                                 flagtwo=false;
                        Snakbar(photoprivacymainpojo.getMessage());

                    }
                    else {
                        Snakbar(photoprivacymainpojo.getMessage());

                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(),"Json Error",Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void getError(Call<JsonObject> responseData, String error) {
                Toast.makeText(getActivity(),""+error,Toast.LENGTH_SHORT).show();

            }
        }, call));

    }


    /**
     * Builds a new adapter from the current resultUri, positionn and photosList and installs it,
     * along with the pick and delete callbacks that check the flags first.
     */
    private void imageAdapterLoading() {
        Log.d("resulturi2",""+resultUri);
        final String userid = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, "");

        UploadPhotosAdapter adapter = uploadPhotosAdapter = new UploadPhotosAdapter(resultUri,positionn,getActivity(), photosList, onClickImage = new OnClickImage() {
            @Override
            public void onclicked(int adapterPosition) {
                if (flagone && flagtwo) {
                    dialogueChanges();
                }else{
                    positionn = adapterPosition;

                    // With 6 photos stored, 6 is below 7 and the picker still opens; the toast
                    // shows only from a size of 7.
                    if (photosList.size() < 7) {
                        ImagePick(positionn);

                    } else {

                        Toast.makeText(getActivity(),"Maximum 6 photos",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        },Place_Holder, onclickdeleteImage = new OnclickdeleteImage() {
            @Override
            public void Onclick(int pos, int id) {
                if (flagone && flagtwo) {
                    dialogueChanges();
                }else{
                    // The id from the adapter is passed on as the position argument of the delete
                    // request.
                    deletepopupDialogue(userid,id);
                }
            }
        });

        status = false;

        recycler_view.setAdapter(adapter);

    }



    /**
     * Sends "Deleteimage" for the given user and id; on errorcode 0 it reloads the whole list,
     * otherwise it shows the server message.
     */
    private void ApiPhotodelete(String user_id, int position) {
        // Sets status again before the delete request is sent.
        status = true;
        String DEVICETABLE_ID = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Retrofit_Helper helper = new Retrofit_Helper();

        Call<JsonObject> call = helper.getRetrofitBuilder().Deleteimage("Deleteimage",user_id,position,DEVICETABLE_ID);

        call.enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject responseData) {


                try {

                    Log.d("Deleteimage====",""+responseData);

                    Photodeletemainpojo photostatuspojo =
                            (new GsonBuilder()).create().fromJson(responseData, Photodeletemainpojo.class);

                    if (photostatuspojo.getErrorcode() == 0) {
                        ApiCallLoginUserDetails();

                    }
                    else {

                        Snakbar(photostatuspojo.getMessage());

                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(),"Json Error",Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void getError(Call<JsonObject> responseData, String error) {

                Toast.makeText(getActivity(),""+error,Toast.LENGTH_SHORT).show();

            }
        }, call));


    }
    //Delete dialogue
    private void deletepopupDialogue(String useride,int imagpos) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        ApiPhotodelete(useride,imagpos);


                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(R.string.do_you_want_to_delete_this_image)).setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }


    /**
     * The scroll runs 200 ms after the password area is made visible, on the thread that called,
     * here the main thread.
     */
    private void navigationBottomview(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nestedScrollViews.fullScroll(View.FOCUS_DOWN);
            }
        }, 200);


    }

    /**
     * Shown while both flags are set; OK saves through buttonClick, and cancelling leaves the taps
     * blocked.
     */
    private void dialogueChanges() {

        final String userid = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, "");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("You have to save the changes ")
                .setCancelable(true)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        buttonClick();

                    }
                });

        builder.create().show();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Validates and sends the privacy form. With switch3 on it clears the password and checkboxes
     * and sends privacy 0; with switch2 on it needs a password of at least three characters, so
     * "ab" shows a snackbar while "abc" sends privacy 1 with each checkbox as 1 or 0. With neither
     * switch on nothing is sent.
     */
    private void buttonClick() {

        String user_id = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        hideKeyboard(getActivity());
        if (switchCompatone.isChecked()) {
            // Unchecking the boxes here calls their listeners, which show the Save button again
            // and set the local values to "No".
            textInputEditTextpassword.setText("");
            checkBoxone.setChecked(false);
            checkBoxtwo.setChecked(false);

            apiPostmanagephotos(user_id, 0,"",0,0);
        }
        else if(switchtwo.isChecked()){
            if (!textInputEditTextpassword.getText().toString().equals("")) {
                if (textInputEditTextpassword.getText().toString().length() >= 3) {
                    // The four branches cover every combination of the two boxes; they differ only
                    // in the two 1/0 values sent.
                    if (checkBoxone.isChecked() && !checkBoxtwo.isChecked()) {
                        apiPostmanagephotos(user_id, 1, textInputEditTextpassword.getText().toString(), 1,0);
                    }else if (!checkBoxone.isChecked() && checkBoxtwo.isChecked()) {
                        apiPostmanagephotos(user_id, 1, textInputEditTextpassword.getText().toString(), 0,1);
                    }
                    else if (checkBoxone.isChecked() && checkBoxtwo.isChecked()) {
                        apiPostmanagephotos(user_id, 1, textInputEditTextpassword.getText().toString(), 1,1);
                    }else if (!checkBoxone.isChecked() && !checkBoxtwo.isChecked()) {
                        apiPostmanagephotos(user_id, 1, textInputEditTextpassword.getText().toString(), 0,0);
                    }
                }else{
                    Snakbar("Photo password should be more than 2 characters");
                }
            }else{
                Snakbar("Please enter photo password");
            }
        }
    }
    /**
     * 1 while switch3 is on and 0 while switch2 is on, set by the load and by the switch
     * listeners.
     */
    int blurphotoType=0;
    /**
     * Sends "blurmyphoto" with the given type. When the response has "data" and errorcode 0, the
     * first photo's image is replaced and grid cell 0 is refreshed, which needs a non-empty
     * photosList and a built adapter. A response without "data" changes nothing.
     */
    private void BlurImage(int type) {

        String userId = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        Log.d("userid", "" + userId);
        Log.d("type", "" + type);

        String DEVICETABLE_ID = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
       Retrofit_Helper helper = new Retrofit_Helper();

       Call<JsonObject> call = helper.getRetrofitBuilder().blurMyPhoto("blurmyphoto",userId,type,DEVICETABLE_ID);

           call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
               @Override
               public void getResponse(int responseCode, JsonObject responseData) {

                   try {

                       Log.d("blurmyphoto===", ""+responseData);
                       if (responseData.has("data") ) {
                           BlurPhotoMainPojo photostatuspojo =
                                   (new GsonBuilder()).create().fromJson(responseData, BlurPhotoMainPojo.class);

                           if (photostatuspojo.getErrorcode() == 0) {

                               photosList.get(0).setImg(photostatuspojo.getData().getImage());
                               uploadPhotosAdapter.notifyItemChanged(0);

                           }else {
                               Snakbar(photostatuspojo.getMessage());

                           }
                       }

                   } catch (JsonSyntaxException e) {
                       e.printStackTrace();

                   }
               }

               @Override
               public void getError(Call<JsonObject> responseData, String error) {

                   Toast.makeText(getActivity(),""+error,Toast.LENGTH_SHORT).show();

               }
           }, call));
       }

       public void onRestoreInstanceState(Bundle savedInstanceStates) {
        }

}
