/*
 * Tests the search form, whose sections come from the service, and the results screen it opens.
 * open signs a member in and builds SearchActivity, then waits until the form holds five sections.
 * The helpers reach a field as a row inside a section's RVoptions list, open its drawer with tap,
 * choose options by their shown text with pick, and close a multiple choice with done. search taps
 * the search button, checks the started Intent, replaces screen with the results activity and
 * returns the JSON query that Intent carries. shown then reads the member ids the results list
 * shows. The fields me and screen are shared by all these helpers, and each test sets them afresh.
 */
package com.jaltavia.muslim.matri.keralanikah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.search.SearchActivity;
import com.jaltavia.muslim.matri.keralanikah.search.SearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Member;
import standin.Store;

/** The service-described search form (SearchActivity) and its results (SearchResultActivity). */
public class SearchTest extends AppTest {

    /** Sections of data/searchform.json. */
    private static final int BASIC = 0, CAREER = 1, LOCATION = 2, MORE = 3, OPTIONS = 4;

    /**
     * The signed-in member, used to compute which members the results may show and to key saved
     * searches.
     */
    private Member me;
    /**
     * The activity under test, replaced by the results screen once search runs.
     */
    private Activity screen;

    /**
     * The form arrives asynchronously. Five items match the BASIC to OPTIONS sections, so the
     * helpers below may index them.
     */
    private void open(String id) {
        me = signIn(id);
        screen = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("DefaultFrom", "1")).setup().get();
        RecyclerView form = screen.findViewById(R.id.recyclerView);
        waitFor("the form", () -> form.getAdapter() != null && form.getAdapter().getItemCount() == 5);
    }

    private RecyclerView section(int s) {
        // Each section row nests its own list of fields, so fields are addressed as (section,
        // field).
        return row(screen.findViewById(R.id.recyclerView), s).findViewById(R.id.RVoptions);
    }

    private String text(int s, int f, int id) {
        return text(row(section(s), f), id);
    }

    /** Taps a select row: its drawer opens (or the upgrade dialog shows). */
    private void tap(int s, int f) {
        // Idling lets the drawer fill or the dialog show before the caller asserts on it.
        row(section(s), f).findViewById(R.id.CLconstrainClick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer's rows: the single choice's texts or the multiple choice's checkboxes. */
    private List<TextView> drawer() {
        RecyclerView drawer = screen.findViewById(R.id.rec_drawer);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            View r = row(drawer, i);
            // A single-choice drawer row holds TVtext and a multiple-choice row holds CBoption, so
            // whichever is present is read.
            rows.add(r.findViewById(r.findViewById(R.id.TVtext) != null ? R.id.TVtext : R.id.CBoption));
        }
        return rows;
    }

    /**
     * Texts in drawer order, so indexOf gives the row position to click.
     */
    private List<String> offered() {
        List<String> texts = new ArrayList<>();
        for (TextView t : drawer()) {
            texts.add(t.getText().toString());
        }
        return texts;
    }

    private void pick(String... options) {
        for (String option : options) {
            // The drawer is re-read for each option, since a click may redraw it. An option not
            // offered gives index -1, and get(-1) throws, which fails the test.
            drawer().get(offered().indexOf(option)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The drawer's Done button, which closes a multiple choice and writes it to its field.
     */
    private View done() {
        return screen.findViewById(R.id.button15);
    }

    private View options(int id) {
        // The options section has one row holding the switches and checkboxes.
        return row(section(OPTIONS), 0).findViewById(id);
    }

    /** Taps search and opens the results screen with the intent the form started; returns the query sent. */
    private JsonObject search() {
        // The form answers the tap by starting the results screen with the query in the "json"
        // extra and "1" as Savedfrom.
        screen.findViewById(R.id.button31).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("Savedfrom"));
        screen = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        return JsonParser.parseString(next.getStringExtra("json")).getAsJsonObject();
    }

    /** The member ids the results list shows. */
    private List<String> shown() {
        RecyclerView list = screen.findViewById(R.id.recyclerviewlist);
        // Rows without a row_id view are not members and are skipped.
        waitFor("the results", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView id = row(list, i).findViewById(R.id.row_id);
            if (id != null) {
                ids.add(id.getText().toString());
            }
        }
        return ids;
    }

    @Test
    public void drawerChoicesShowOnTheirRowsAndACountryBringsItsStates() {
        open("KN2001");
        assertEquals("Marital status", text(BASIC, 2, R.id.TVheading));
        assertEquals("Any", text(BASIC, 2, R.id.TVtext));
        // Marital status is a multiple choice, so Done shows.
        tap(BASIC, 2);
        assertEquals(View.VISIBLE, done().getVisibility());
        pick("Divorced", "Widowed");
        done().performClick();
        // Chosen options are joined with a comma and space.
        assertEquals("Divorced, Widowed", text(BASIC, 2, R.id.TVtext));

        // a single choice hides the multiple choice's Done (whose listener writes into marital status)
        tap(LOCATION, 0);
        assertEquals(View.GONE, done().getVisibility());
        pick("India");
        assertEquals("India", text(LOCATION, 0, R.id.TVtext));
        // Choosing a country adds its State field as the second row of the location section.
        waitFor("the state field", () -> section(LOCATION).getAdapter().getItemCount() == 2);
        assertEquals("State", text(LOCATION, 1, R.id.TVheading));
        tap(LOCATION, 1);
        assertEquals(Arrays.asList("Any", "Kerala", "Karnataka", "Tamil Nadu"), offered());
        pick("Kerala");
        done().performClick();
        assertEquals("Kerala", text(LOCATION, 1, R.id.TVtext));
        // Done in the state drawer must not touch marital status.
        assertEquals("Divorced, Widowed", text(BASIC, 2, R.id.TVtext));

        // another country replaces the state field, though it is the last of its section
        tap(LOCATION, 0);
        pick("Qatar");
        // The text turning back to "Any" shows that the old state field was replaced rather than
        // kept.
        waitFor("the new state field", () -> text(LOCATION, 1, R.id.TVtext).equals("Any"));
        // There are still two rows, so the old state row was not left alongside the new one.
        assertEquals(2, section(LOCATION).getAdapter().getItemCount());
        tap(LOCATION, 1);
        assertEquals(Arrays.asList("Any", "Doha"), offered());
    }

    @Test
    public void searchListsOnlyTheMembersMatchingTheChosenFields() {
        open("KN2001");
        tap(CAREER, 0);
        // Sunni and Shia are sent as religion "1,2".
        pick("Sunni", "Shia");
        done().performClick();
        // "Show" sits in the fourth section: its radio must change that field
        ViewGroup show = row(section(MORE), 0).findViewById(R.id.RVoptions);
        // The second radio of Show sets online to "1".
        show.getChildAt(1).findViewById(R.id.radioButton22).performClick();
        // a dependent field arriving (or leaving) redraws the form: the chosen options stay
        options(R.id.RBrecentregistration).performClick();
        options(R.id.CBwithphotos).performClick();
        tap(LOCATION, 0);
        pick("India");
        waitFor("the state field", () -> section(LOCATION).getAdapter().getItemCount() == 2);
        // Going back to Any removes the state field and redraws the section.
        tap(LOCATION, 0);
        pick("Any");
        waitFor("no state field", () -> section(LOCATION).getAdapter().getItemCount() == 1);
        assertTrue(((CompoundButton) options(R.id.RBrecentregistration)).isChecked());
        assertTrue(((CompoundButton) options(R.id.CBwithphotos)).isChecked());

        JsonObject sent = search();
        assertEquals("1,2", sent.get("religion").getAsString());
        assertEquals("1", sent.get("online").getAsString());
        assertEquals("2", sent.get("sortBy").getAsString());
        assertEquals("1", sent.get("showWithPhoto").getAsString());
        // Sunni or Shia (all but 1005) and online (1001, 1003), newest registration first
        assertEquals(Arrays.asList("KN1003", "KN1001"), shown());
    }

    @Test
    public void searchBeforeTheFormHasArrivedSendsNoFields() {
        me = signIn("KN2001");
        // search also runs inside the lock, so the query is read before the answer can arrive.
        synchronized (service.store) { // the form's answer waits until the search is sent
            screen = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("DefaultFrom", "1")).setup().get();
            assertFalse(search().has("religion"));
        }
    }

    @Test
    public void aPremiumFieldAsksAFreeMemberToUpgrade() {
        // KN2002 is a free member, so premium fields are closed to it.
        open("KN2002");
        tap(CAREER, 0);
        // The first career field is open to every member, so its tap fills the drawer.
        assertNotNull("a field for every member opens", ((RecyclerView) screen.findViewById(R.id.rec_drawer)).getAdapter());
        ((RecyclerView) screen.findViewById(R.id.rec_drawer)).setAdapter(null); // to see that the next tap opens none

        tap(CAREER, 2);
        // The drawer adapter staying null shows the premium field's tap opened nothing.
        assertNull(((RecyclerView) screen.findViewById(R.id.rec_drawer)).getAdapter());
        AlertDialog upgrade = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.thisfieldforpremiumpmemberswithupgrade), ((TextView) upgrade.findViewById(android.R.id.message)).getText().toString());
        // The dialog's negative button leads to the plans screen.
        upgrade.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChooseYourPlanActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the premium range (height) asks too
        long now = SystemClock.uptimeMillis();
        // Lifting a touch on the height range stands in for a drag, and must raise a new upgrade
        // dialog.
        row(section(BASIC), 1).findViewById(R.id.simpleRangeView).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(ShadowDialog.getLatestDialog() != upgrade && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savingASearchAsksForItsNameAndKeepsItsSwitches() {
        open("KN2001");
        // An interest sent by me to KN1001 is recorded with value 0.
        service.store.interests.put(Store.pair(me, service.store.member("KN1001")), 0);
        options(R.id.CBinterestsentprofile).performClick();
        // Enabling save search shows the saved-search name line.
        options(R.id.CBenablesaveserch).performClick();
        assertEquals(View.VISIBLE, options(R.id.TVsavedSearch).getVisibility());
        // With saving on, the search tap asks for a name first and starts nothing.
        screen.findViewById(R.id.button31).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Saving with an empty name shows a toast and keeps the dialog open.
        ask.findViewById(R.id.textView58).performClick();
        assertEquals("Please enter search name", ShadowToast.getTextOfLatestToast());
        assertTrue(ask.isShowing());

        ((EditText) ask.findViewById(R.id.editText13)).setText("All matches");
        ask.findViewById(R.id.textView58).performClick();
        assertFalse(ask.isShowing());
        assertEquals("All matches", ((TextView) options(R.id.TVsavedSearch)).getText().toString());
        // The interest-sent checkbox is sent as interestSent 1.
        assertEquals(1, search().get("interestSent").getAsInt());
        // KN1001 is left out because the interest was already sent to it.
        assertEquals(Arrays.asList("KN1002", "KN1003", "KN1004", "KN1005", "KN1006"), shown());
        // The service stores a saved search under the member id, ">" and its name.
        assertEquals("All matches", service.store.savedSearches.get(me.id + ">All matches").get("saveSearchname").getAsString());
    }

    @Test
    public void theServicesListButtonsOpenTheMatches() {
        me = signIn("KN2001");
        // Savedfrom "5" opens the results without the form, and the first five members visible to
        // me are listed in the service's order.
        screen = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("Savedfrom", "5").putExtra("DefaultFrom", "1")).setup().get();
        List<String> visible = new ArrayList<>();
        for (Member m : service.store.visibleTo(me)) {
            visible.add(m.id);
        }
        assertEquals(visible.subList(0, 5), shown());
    }
}
