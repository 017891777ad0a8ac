/*
 * Drives the engineeringcolleges screen under Robolectric and checks what it shows and does. open
 * builds a fresh activity before each test and keeps its spinner and list. pick and tap change the
 * selection or click a row, then idle the main looper so queued work runs before assertions read
 * the views. DISTRICTS and ARRAYS are parallel: index d names a spinner entry and the string array
 * its list should show. The tap tests read the next started intent or the latest toast, expecting
 * the row text and district joined by a comma.
 */
package com.cv.nagayamini.ap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Spinner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EngineeringCollegesTest {
    /**
     * Order must match the spinner's entries exactly, as the first test asserts.
     */
    private static final String[] DISTRICTS = {"Ananthapur", "chittoor", "East-Godavari", "Guntur", "Kadapa",
            "Krishna", "kurnool", "Nellore", "Prakasam", "Srikakulam", "visakhapatnam", "Vizianagaram", "West-Godavari"};
    /**
     * Same length and order as DISTRICTS, so ARRAYS[5] is Krishna's list.
     */
    private static final int[] ARRAYS = {R.array.engineeringAnanthapur, R.array.engineeringchittoor,
            R.array.engineeringeastgodavari, R.array.engineeringGuntur, R.array.kadapaengineeringcolleges,
            R.array.krishnaengineeringcolleges, R.array.kurnoolengineering, R.array.nelloreEngineering,
            R.array.prakasamengineering, R.array.srikakulamengineering, R.array.visakhapatnemengineering,
            R.array.vizianagaramengineering, R.array.westgodavariengineering};

    private engineeringcolleges activity;
    private Spinner spinner;
    private ListView list;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(engineeringcolleges.class).setup().get();
        // Lets work queued during setup finish before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        spinner = (Spinner) activity.findViewById(R.id.engineeringspin);
        list = (ListView) activity.findViewById(R.id.engineeringlist);
    }

    private void pick(int district) {
        // Idling afterwards lets the selection listener run and refill the list before it is read.
        spinner.setSelection(district);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String[] items(Adapter adapter) {
        String[] items = new String[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(adapter.getItem(i));
        }
        return items;
    }

    private String tap(int row) {
        // A null view is passed because only position and id matter here; the returned row text
        // builds the expected query.
        list.performItemClick(null, row, list.getItemIdAtPosition(row));
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(list.getItemAtPosition(row));
    }

    @Test
    public void opensWithDistrictsActionBarAndFirstDistrictsColleges() {
        assertArrayEquals(DISTRICTS, items(spinner.getAdapter()));
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar.isShowing());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertArrayEquals(activity.getResources().getStringArray(R.array.engineeringAnanthapur), items(list.getAdapter()));
    }

    @Test
    public void eachDistrictShowsItsOwnColleges() {
        // Going from last to first makes every pick differ from the current selection: 0 to 12
        // first, 1 to 0 last.
        for (int d = DISTRICTS.length - 1; d >= 0; d--) {
            pick(d);
            assertArrayEquals(DISTRICTS[d], activity.getResources().getStringArray(ARRAYS[d]), items(list.getAdapter()));
        }
    }

    @Test
    public void tapStartsWebSearchForCollegeAndDistrict() {
        for (int d = 0; d < DISTRICTS.length; d++) {
            // East-Godavari and Prakasam are expected to toast instead, so they are checked in
            // their own test.
            if (d == 2 || d == 8) {
                continue;
            }
            pick(d);
            String college = tap(1);
            Intent search = shadowOf(activity).getNextStartedActivity();
            assertEquals(DISTRICTS[d], Intent.ACTION_WEB_SEARCH, search.getAction());
            // For Krishna, tapping row 1 with text X should give the query "X,Krishna".
            assertEquals(college + "," + DISTRICTS[d], search.getStringExtra(SearchManager.QUERY));
        }
    }

    @Test
    public void eastGodavariAndPrakasamToastTheQuery() {
        for (int d : new int[] {2, 8}) {
            pick(d);
            String college = tap(1);
            // No intent may have been started for these two districts.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(college + "," + DISTRICTS[d], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void upClosesTheScreenAndOtherItemsDoNot() {
        // An id other than home must leave the activity open.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy));
        assertFalse(activity.isFinishing());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
