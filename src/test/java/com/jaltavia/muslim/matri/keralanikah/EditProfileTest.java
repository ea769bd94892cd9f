/*
 * Drives the profile editor and the photo manager through their screens against the in-process
 * service, then checks what the service's member record holds. Each test signs in as KN2001
 * through start, which builds EditAndImageUploadActivity with a "to" extra. For "edit" that host
 * finishes, and the editor is built from the intent it started. The helpers read and set form rows
 * by position, pick options from the drawer list, and take a photo slot tap through the crop
 * screen and its image pick. Every start call resets me and screen, so the helpers always act on
 * the latest screen opened.
 */
package com.jaltavia.muslim.matri.keralanikah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageActivity;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditProfileDinamicAcitivity;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import standin.Member;

/** Edit profile (the whole profile as one form) and manage photos, from EditAndImageUploadActivity. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest extends AppTest {

    /**
     * Adapter positions of the form rows the tests use; selected, choose and radio find rows only
     * by these, so they must match the form's row order (row 1, the height field, is indexed
     * directly).
     */
    private static final int MARITAL = 0, COMPLEXION = 2, COUNTRY = 6, STATE = 7, ABOUT = 8;

    /**
     * Record the service keeps for the signed-in member; the tests read its profile map after a
     * save to see what the app sent.
     */
    private Member me;
    private Activity screen;

    private Activity open(String to) {
        Activity host = start(to);
        RecyclerView list = list();
        // A null adapter or an empty list counts as still loading; waitFor fails after 15 seconds
        // if rows never arrive.
        waitFor("the " + to + " screen", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return host;
    }

    /** Signs in and starts the screen, not waiting for it to load. */
    private Activity start(String to) {
        // Each call signs in again and so stores a new session, which lets a test reopen a screen
        // midway.
        me = signIn("KN2001");
        Activity host = Robolectric.buildActivity(EditAndImageUploadActivity.class, new Intent().putExtra("to", to)).setup().get();
        // For "edit" the host shows no form: it finishes and starts the editor, so the editor is
        // built from that started intent, which getNextStartedActivity also consumes.
        if (to.equals("edit")) {
            assertTrue(host.isFinishing());
            host = Robolectric.buildActivity(EditProfileDinamicAcitivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        }
        screen = host;
        return host;
    }

    private RecyclerView list() {
        // The editor and the photo host keep their lists under different ids, so the id is chosen
        // by the type of the current screen.
        return screen.findViewById(screen instanceof EditProfileDinamicAcitivity ? R.id.recyclerView : R.id.recycler_view);
    }

    private String selected(int i) {
        // For a select row this is the chosen option's label, or a placeholder such as "Select
        // state" when nothing is chosen.
        return ((TextView) row(list(), i).findViewById(R.id.TVtext)).getText().toString();
    }

    /** Taps the select row, then the option in the drawer. */
    private void choose(int i, String option) {
        // Tapping the row's clickable area fills rec_drawer with that field's options; each option
        // is laid out through row so that options off screen also get a view holder.
        row(list(), i).findViewById(R.id.CLconstrainClick).performClick();
        RecyclerView drawer = screen.findViewById(R.id.rec_drawer);
        for (int j = 0; j < drawer.getAdapter().getItemCount(); j++) {
            TextView text = row(drawer, j).findViewById(R.id.TVtext);
            if (text.getText().toString().equals(option)) {
                text.performClick();
                return;
            }
        }
        throw new AssertionError(option + " is not offered");
    }

    private RadioButton radio(String text) {
        // All radio options come from the COMPLEXION row's RVoptions; each child holds one
        // RadioButton, and a label not offered fails the test.
        ViewGroup options = row(list(), COMPLEXION).findViewById(R.id.RVoptions);
        for (int j = 0; j < options.getChildCount(); j++) {
            RadioButton b = options.getChildAt(j).findViewById(R.id.radioButton22);
            if (b.getText().toString().equals(text)) {
                return b;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void aChangedChoiceIsSavedAndShownWhenOpenedAgain() {
        open("edit");
        // These are KN2001's seeded answers, shown before any change.
        assertEquals("Never married", selected(MARITAL));
        assertEquals("174", ((EditText) row(list(), 1).findViewById(R.id.EDvalue)).getText().toString());
        assertTrue(radio("Wheatish").isChecked());

        choose(MARITAL, "Divorced");
        assertEquals("Divorced", selected(MARITAL));
        radio("Dark").performClick();
        // Checking Dark clears Wheatish, so the options behave as a single choice.
        assertFalse(radio("Wheatish").isChecked());
        // a field that is not required may be left empty
        ((EditText) row(list(), ABOUT).findViewById(R.id.EDvalue)).setText("");
        // button31 saves, and the editor finishes only once the save has gone through, which is
        // what the wait below relies on.
        screen.findViewById(R.id.button31).performClick();
        waitFor("the editor to close", screen::isFinishing);
        // The service stores choice ids, not labels: Divorced is saved as "2" and Dark as "3", and
        // the emptied field as an empty list.
        assertEquals(Arrays.asList("2"), me.profile.get("maritalstatus"));
        assertEquals(Arrays.asList("3"), me.profile.get("complexion"));
        assertEquals(Collections.emptyList(), me.profile.get("about"));

        // A new editor loads from what the service now holds, so the values shown prove the save
        // round trip.
        open("edit");
        assertEquals("Divorced", selected(MARITAL));
        assertTrue(radio("Dark").isChecked());
        assertFalse(radio("Wheatish").isChecked());
    }

    @Test
    public void anotherCountryAsksForItsStateBeforeSaving() {
        open("edit");
        assertEquals("Kerala", selected(STATE));
        choose(COUNTRY, "United Arab Emirates");
        // The new country's states arrive from the service after the choice, so the test waits for
        // the state row to fall back to its placeholder.
        waitFor("the country's states", () -> selected(STATE).equals("Select state"));
        screen.findViewById(R.id.button31).performClick();
        // Without a state, the save shows this message and stays open; the stored country is still
        // "91", so nothing was sent.
        waitShown(screen, "Please select state");
        assertFalse(screen.isFinishing());
        assertEquals(Arrays.asList("91"), me.profile.get("country"));

        choose(STATE, "Dubai");
        // free text keeps its commas
        ((EditText) row(list(), ABOUT).findViewById(R.id.EDvalue)).setText("Teacher, now in Sharjah.");
        screen.findViewById(R.id.button31).performClick();
        waitFor("the editor to close", screen::isFinishing);
        // The United Arab Emirates is saved as "971" and Dubai as "4", and the about text stays
        // one element, so it is not split on its commas.
        assertEquals(Arrays.asList("971"), me.profile.get("country"));
        assertEquals(Arrays.asList("4"), me.profile.get("state"));
        assertEquals(Arrays.asList("Teacher, now in Sharjah."), me.profile.get("about"));
    }

    @Test
    public void saveWithoutAFormOrWithAFieldWithoutValueDoesNotCrash() {
        String url = Retrofit_Helper.base_url;
        // Port 1 on the loopback address refuses the connection; base_url is static, so the real
        // address is kept and put back below.
        Retrofit_Helper.base_url = "http://127.0.0.1:1";    // nothing answers there: the form fails to load
        start("edit");
        waitFor("the failed load", () -> "Could not reach the server".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.button31).performClick();
        // With no form loaded, the save tap is ignored and the screen stays open.
        assertFalse(screen.isFinishing());

        // the service sends "about" with no value at all
        Retrofit_Helper.base_url = url;
        // A null value makes the service send "about" with no value; the save must still finish
        // and store an empty list.
        me.profile.put("about", null);
        open("edit");
        screen.findViewById(R.id.button31).performClick();
        waitFor("the editor to close", screen::isFinishing);
        assertEquals(Collections.emptyList(), me.profile.get("about"));
    }

    // ---- photos

    private int slots() {
        // The grid holds one slot per photo plus the add slot, so two photos give 3 slots and
        // three give 4.
        return list().getAdapter().getItemCount();
    }

    /**
     * Taps the grid slot; the crop screen opens on the host, and the member picks an image there
     * (or backs out of it); its result comes back to the host.
     */
    private void cropInto(int slot, boolean pick) throws Exception {
        row(list(), slot).performClick();
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen itself starts ACTION_GET_CONTENT for its image; picking answers that
        // with a file URI, and not picking presses back.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ShadowActivity shadow = shadowOf(cropper);
        Intent getContent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        if (pick) {
            File picked = new File(cropper.getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                // A blank 600x800 bitmap is written as a PNG into the cache directory, so the crop
                // screen can open it from a file URI.
                Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadow.receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        } else {
            cropper.onBackPressed();
        }
        assertTrue(cropper.isFinishing());
        // The crop screen has finished either way; its result code and intent are handed back to
        // the host as the host's activity result.
        shadowOf(screen).receiveResult(crop, shadow.getResultCode(), shadow.getResultIntent());
    }

    private List<Integer> photoIds() {
        // Photo ids in the order the service's list holds them.
        return me.photos.stream().map(p -> p.id).collect(Collectors.toList());
    }

    @Test
    public void aPickedImageIsCroppedUploadedAndShown() throws Exception {
        open("image");
        // KN2001 is seeded with two photos, so the grid shows two photos and the add slot.
        assertEquals(3, slots());

        Dialog loading = ShadowDialog.getLatestDialog();
        cropInto(2, false);
        // Backing out of the crop opens no new dialog and leaves the grid as it was, so no upload
        // started.
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertEquals(3, slots());

        cropInto(2, true);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertFalse(shadowOf(progress).isCancelable());
        // The upload's progress dialog cannot be cancelled; the upload is done once that dialog
        // hides and the grid grows to 4 slots.
        waitFor("the upload", () -> !progress.isShowing() && slots() == 4);
        assertEquals(3, me.photos.size());
        int id = me.photos.get(2).id;
        assertEquals("/uploads/" + id, me.photos.get(2).path);
        byte[] stored = service.store.uploads.get(id);
        // The stored bytes start with the JPEG start-of-image marker 0xFF 0xD8, so the picked PNG
        // is sent as a JPEG.
        assertTrue((stored[0] & 0xff) == 0xff && (stored[1] & 0xff) == 0xd8);
        assertEquals(View.VISIBLE, row(list(), 2).findViewById(R.id.IVdelete).getVisibility());

        // a delete reloads the grid, whose add slot is empty again
        row(list(), 0).findViewById(R.id.IVdelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the grid without it", () -> slots() == 3);
        // Deleting slot 0 drops the first seeded photo, leaving the other seeded one (62) and the
        // new upload, in that order.
        assertEquals(Arrays.asList(62, id), photoIds());
        assertEquals(View.VISIBLE, row(list(), 2).findViewById(R.id.IVadd).getVisibility());
    }

    @Test
    public void anUploadErrorLeavesARetry() throws Exception {
        open("image");
        // While the member is flagged deleted, the service refuses the upload.
        me.deleted = true;
        cropInto(2, true);
        Dialog progress = ShadowDialog.getLatestDialog();
        View retry = progress.findViewById(R.id.button26);
        waitFor("the retry", retry::isShown);
        // The failure shows this toast, leading space included, keeps the progress dialog open
        // with its retry button26, and stores no photo.
        assertEquals(" Uploading failed", ShadowToast.getTextOfLatestToast());
        assertTrue(progress.isShowing());
        assertEquals(2, me.photos.size());

        me.deleted = false;
        // The retry runs from the same dialog once the flag is cleared, and this time the upload
        // succeeds.
        retry.performClick();
        waitFor("the upload", () -> !progress.isShowing() && slots() == 4);
        assertEquals(3, me.photos.size());
    }

    @Test
    public void aPhotoPasswordNeedsThreeCharacters() {
        open("image");
        screen.findViewById(R.id.switch2).performClick();
        // Turning on switch2 reveals the password panel.
        assertTrue(screen.findViewById(R.id.constraintLayout28).isShown());
        EditText password = screen.findViewById(R.id.passwordetext);
        password.setText("ab");
        screen.findViewById(R.id.button25).performClick();
        // A two-character password is refused on the device: the message shows and photoPrivacy on
        // the service stays 0.
        waitShown(screen, "Photo password should be more than 2 characters");
        assertEquals(0, me.photoPrivacy);

        password.setText("abc");
        screen.findViewById(R.id.button25).performClick();
        waitShown(screen, "Your photos are protected with a password");
        // A three-character password is accepted; the service records privacy 2 together with the
        // password.
        assertEquals(2, me.photoPrivacy);
        assertEquals("abc", me.photoPassword);

        // with the password saved, a change of an option alone can be saved
        open("image");
        // With a password already saved, button25 stays hidden until an option changes, and saving
        // then needs no password to be typed again.
        assertFalse(screen.findViewById(R.id.button25).isShown());
        screen.findViewById(R.id.checkBox3).performClick();
        assertTrue(screen.findViewById(R.id.button25).isShown());
        screen.findViewById(R.id.button25).performClick();
        waitShown(screen, "Your photos are protected with a password");
        assertTrue(me.photoToPremium);
    }
}
