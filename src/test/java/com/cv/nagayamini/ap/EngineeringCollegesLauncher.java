package com.cv.nagayamini.ap;

import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start on this machine: Robolectric stands in for the phone, and this class for its
 * launcher and the person using it. It opens engineeringcolleges, picks the district given as
 * -Ddistrict, taps the 1-based row given as -Dcollege and prints what the screen and the tap show.
 * Its name keeps it out of the README's test command; run it with
 * mvn -q test -Dtest=EngineeringCollegesLauncher -Ddistrict=Krishna -Dcollege=2
 */
@RunWith(RobolectricTestRunner.class)
public class EngineeringCollegesLauncher {
    /**
     * Runs as a JUnit test only so Robolectric can supply the activity; it asserts nothing and
     * reports only by printing.
     */
    @Test
    public void start() {
        engineeringcolleges activity = Robolectric.buildActivity(engineeringcolleges.class).setup().get();
        // Runs the work posted during setup so the spinner's first selection has filled the list
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner spinner = (Spinner) activity.findViewById(R.id.engineeringspin);
        ListView list = (ListView) activity.findViewById(R.id.engineeringlist);

        String district = System.getProperty("district", "");
        if (!district.isEmpty()) {
            List<String> held = new ArrayList<String>();
            for (int i = 0; i < spinner.getCount(); i++) {
                held.add(String.valueOf(spinner.getItemAtPosition(i)));
            }
            // The match is exact and case-sensitive, so "Chittoor" misses the entry spelled
            // "chittoor".
            if (!held.contains(district)) {
                System.out.println("The spinner holds no district " + district + "; it holds " + String.join(", ", held));
                return;
            }
            spinner.setSelection(held.indexOf(district));
            // Lets the selection callback run; without it the list would still show the previous
            // district's colleges.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("District: " + spinner.getSelectedItem());
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println((i + 1) + ". " + list.getItemAtPosition(i));
        }

        String college = System.getProperty("college", "");
        if (college.isEmpty()) {
            return;
        }
        // -Dcollege=2 gives row 1; a value that is not a number makes parseInt throw and the run
        // fail.
        int row = Integer.parseInt(college) - 1;
        if (row < 0 || row >= list.getCount()) {
            System.out.println("The list holds no college " + college);
            return;
        }
        list.performItemClick(null, row, list.getItemIdAtPosition(row));
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the tap started no activity, so the latest toast is the only thing it showed.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("Tap started " + started.getAction() + ": " + started.getStringExtra(SearchManager.QUERY));
        } else {
            System.out.println("Tap showed a toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
