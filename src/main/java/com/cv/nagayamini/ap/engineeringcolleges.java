/*
 * Lets the user pick a district from a spinner and shows that district's engineering colleges,
 * loaded from a per-district string-array resource. onCreate binds the spinner to the fixed
 * districts array. The spinner's selection listener then replaces the list's adapter and click
 * listener together, so each tap is read against the array of the district currently selected. A
 * tap usually builds a "college,District" query and starts a web search intent; for two districts
 * the same text is only shown in a toast. The up arrow in the action bar closes the screen.
 */
package com.cv.nagayamini.ap;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

public class engineeringcolleges extends AppCompatActivity {
    /**
     * Drop-down whose position, 0 to 12, decides which branch of the selection listener runs.
     */
    Spinner engspin;
    /**
     * Shows the colleges of the selected district; its adapter and click listener are replaced on
     * every selection.
     */
    ListView englist;
    /**
     * Order matters because the selection listener tests raw positions, so index 3 must stay
     * Guntur to reach the Guntur branch. Inserting or reordering entries shifts every branch. The
     * district suffix in each query is typed separately inside the branches and is not read from
     * this array.
     */
    String[] districts={"Ananthapur","chittoor","East-Godavari","Guntur","Kadapa","Krishna","kurnool","Nellore",
            "Prakasam","Srikakulam","visakhapatnam","Vizianagaram","West-Godavari"};

    /**
     * Built once in onCreate over districts.
     */
    ArrayAdapter<String> districtAdapter;
    /**
     * Rebuilt on each selection from that district's resource array; only the latest one is
     * attached to englist.
     */
    ArrayAdapter<String>collegeAdapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; any other item falls straight
        // through to the superclass.
        if(item.getItemId()==android.R.id.home)
        {
            // Ends this activity so the previous screen in the back stack shows again; the
            // superclass is still consulted for the return value.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_engineeringcolleges);

        // Both views must exist in activity_engineeringcolleges or the later calls fail.
        engspin=findViewById(R.id.engineeringspin);
        englist=findViewById(R.id.engineeringlist);

        // getSupportActionBar returns null when the theme has no action bar, so the guard skips
        // the up-arrow setup instead of failing.
        if(getSupportActionBar()!=null) {
	        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	        getSupportActionBar().setDisplayShowHomeEnabled(true);
	    }

        // Uses the platform drop-down row layout; the adapter shows the districts entries in array
        // order, so a displayed position equals its array index.
        districtAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_spinner_dropdown_item,districts);
        engspin.setAdapter(districtAdapter);

        // The spinner reports its initial selection after layout, so this listener normally runs
        // once for position 0 before any user action and fills the list with the first district.
        engspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {
                if(i==0)
                {
                    // Each branch loads its own string-array resource, and the captured final
                    // colleges must be the same array handed to collegeAdapter so that the click position
                    // indexes the row the user actually tapped.
                    final String[] colleges=getResources().getStringArray(R.array.engineeringAnanthapur);
                    // simple_list_item_1 renders each string in a single text view, so the row a
                    // user sees at a position is exactly colleges at that position.
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                   // Replaces any click listener from an earlier selection, so taps never index an
                   // array from a district no longer selected.
                   englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                       @Override
                       public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                           // Example: tapping row 2 with the text X gives the query
                           // "X,Ananthapur"; no space is added after the comma.
                           String searchText=colleges[position]+",Ananthapur";
                           // This Intent named i shadows the spinner position i inside the
                           // anonymous class, so from here on i means the Intent.
                           Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                           // SearchManager.QUERY is the extra that ACTION_WEB_SEARCH handlers read
                           // as the search text.
                           i.putExtra(SearchManager.QUERY, searchText);
                           startActivity(i);
                       }
                   });
                }
                // Same steps as position 0, with the chittoor array and a lower-case suffix
                // matching its districts entry.
                if(i==1)
                {
                    final String[] colleges=getResources().getStringArray(R.array.engineeringchittoor);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",chittoor";
                            Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                            i.putExtra(SearchManager.QUERY, searchText);
                            startActivity(i);
                        }
                    });
            }
                // East-Godavari builds the same query text as the other branches but only displays
                // it.
                if(i==2)
                {
                    final String[] colleges=getResources().getStringArray(R.array.engineeringeastgodavari);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",East-Godavari";
                            // Shows the query for a long toast duration; no activity is started
                            // for this district.
                            Toast.makeText(getApplicationContext(),searchText,Toast.LENGTH_LONG).show();
                        }
                    });
            }
                // Guntur follows the search pattern: its own resource array, then a click listener
                // that appends ",Guntur".
                if(i==3)
                {
                    final String[] colleges=getResources().getStringArray(R.array.engineeringGuntur);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",Guntur";
                            Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                            i.putExtra(SearchManager.QUERY, searchText);
                            startActivity(i);
                        }
                    });

                }
                // Kadapa, position 4, uses a resource id named in a different order from its
                // neighbours, so each branch's id has to be checked on its own when resources are
                // renamed.
                if(i==4)
                {
                    final String[] colleges=getResources().getStringArray(R.array.kadapaengineeringcolleges);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",Kadapa";
                            Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                            i.putExtra(SearchManager.QUERY, searchText);
                            startActivity(i);
                        }
                    });
                }
                // Krishna, position 5, repeats the search steps with its own array and suffix.
                if(i==5)
                {
                    final String [] colleges=getResources().getStringArray(R.array.krishnaengineeringcolleges);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",Krishna";
                            Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                            i.putExtra(SearchManager.QUERY, searchText);
                            startActivity(i);
                        }
                    });
                }
                // kurnool, position 6; the suffix keeps the lower-case spelling used in districts.
                if(i==6)
                {
                    final String [] colleges=getResources().getStringArray(R.array.kurnoolengineering);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",kurnool";
                            Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                            i.putExtra(SearchManager.QUERY, searchText);
                            startActivity(i);
                        }
                    });
                }
                // Nellore, position 7, repeats the search steps with its own array and suffix.
                if(i==7)
                {
                    final String [] colleges=getResources().getStringArray(R.array.nelloreEngineering);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",Nellore";
                            Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                            i.putExtra(SearchManager.QUERY, searchText);
                            startActivity(i);
                        }
                    });
                }
                // Prakasam behaves like East-Godavari: the tap shows the query in a toast instead
                // of starting a search.
                if(i==8)
                {
                    final String [] colleges=getResources().getStringArray(R.array.prakasamengineering);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",Prakasam";
                            // Long-duration toast of the text "college,Prakasam"; nothing else
                            // happens on tap.
                            Toast.makeText(getApplicationContext(),searchText,Toast.LENGTH_LONG).show();
                        }
                    });

                }
                // Srikakulam, position 9, repeats the search steps with its own array and suffix.
                if(i==9)
                {
                    final String [] colleges=getResources().getStringArray(R.array.srikakulamengineering);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",Srikakulam";
                            Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                            i.putExtra(SearchManager.QUERY, searchText);
                            startActivity(i);
                        }
                    });

                }
                // Position 10; the suffix uses the lower-case visakhapatnam spelling from
                // districts, while the resource id is kept exactly as declared.
                if(i==10)
                {
                    final String[] colleges=getResources().getStringArray(R.array.visakhapatnemengineering);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",visakhapatnam";
                            Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                            i.putExtra(SearchManager.QUERY, searchText);
                            startActivity(i);
                        }
                    });
                }
                // Vizianagaram, position 11, repeats the search steps with its own array and
                // suffix.
                if(i==11)
                {
                    final String [] colleges=getResources().getStringArray(R.array.vizianagaramengineering);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            String searchText=colleges[position]+",Vizianagaram";
                            Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                            i.putExtra(SearchManager.QUERY, searchText);
                            startActivity(i);
                        }
                    });
                }
                // Last index of districts; a fourteenth district would need its own branch here as
                // well as a new array entry.
                if(i==12)
                {
                    final String [] colleges=getResources().getStringArray(R.array.westgodavariengineering);
                    collegeAdapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,colleges);
                    englist.setAdapter(collegeAdapter);

                    englist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            // Example: a row reading Y yields the query "Y,West-Godavari".
                            String searchText=colleges[position]+",West-Godavari";
                            Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                            i.putExtra(SearchManager.QUERY, searchText);
                            startActivity(i);
                        }
                    });
                }
                 }

            // With nothing selected, the list keeps whatever adapter and click listener it last
            // received.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
