/*
 * Shows a list of news source names, loads a banner ad and an interstitial ad, and opens the
 * chosen source's web address in CustomWebview. Clicking an item swaps in a newly requested
 * interstitial and starts the web view with request code 1. When that activity returns,
 * onActivityResult tries to show the interstitial. The interstitial field is shared by
 * loadInterstitial, displayInterstitial and the click handler, so loadInterstitial must run before
 * displayInterstitial reads it. A back press asks for confirmation before the activity finishes.
 */
package kannada.kannadanews;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Display names in list order; each must exactly match a case label in the click handler, or
     * clicking it only shows the toast.
     */
    String[] ListItemsName = {"Udayavani","Prajavani","Vijaykarnataka","Vijaya Vani","Varthabharathi",
            "SahilOnline","Sanjevani","Kannada Dunia","Sumanasa","Kannadaprabha"};
    /**
     * Drawable ids kept in the same order as ListItemsName.
     */
    Integer[] ImageName = {R.drawable.udayavani,R.drawable.prajavani,R.drawable.vijaykarnataka,
            R.drawable.vijayavani,R.drawable.varthabharathi,R.drawable.sahil,R.drawable.sanjevani,
            R.drawable.kannadadunia,R.drawable.susmanasa,R.drawable.kannadaprabha};

    ListView listView;
    ListAdapter listAdapter;
    InterstitialAd mInterstitialAd;

    /**
     * Current interstitial, replaced by loadInterstitial, by the click handler and by
     * displayInterstitial when no ad is ready.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before displayInterstitial below, which calls isLoaded on this field.
        loadInterstitial();

        AdView mAdView = findViewById(R.id.adView_homepage);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        listView = findViewById(R.id.listView1);
        // show the news source names in the list view
        listAdapter = new ListAdapter(MainActivity.this,ListItemsName);
        listView.setAdapter(listAdapter);


            // If the ad requested by loadInterstitial has not finished loading yet, this requests
            // another one and shows it once it loads.
            displayInterstitial();


        // when user click on any list item
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(getApplicationContext(), ListItemsName[position] + " is Loading...", Toast.LENGTH_LONG).show();

                String listName = ListItemsName[position];

                // Drops the current interstitial and requests a new one before the web view opens,
                // so onActivityResult has a fresh ad to try to show.
                interstitial = null;
                loadInterstitial();

                // Dispatches on the name string rather than the position. Each case puts the
                // source's address under the extra key "url" and starts CustomWebview with request
                // code 1, the code onActivityResult checks. For example, position 1 yields
                // "Prajavani", which opens that paper's mobile address.
                switch (listName)
                {
                    case "Udayavani":
                        Intent i = new Intent(MainActivity.this,CustomWebview.class);
                        i.putExtra("url","http://www.udayavani.com/");
                        startActivityForResult(i,1);
                        break;
                    case "Prajavani":
                        Intent j = new Intent(MainActivity.this,CustomWebview.class);
                        j.putExtra("url","http://m.prajavani.net/");
                        startActivityForResult(j,1);
                        break;
                    case "Vijaykarnataka":
                        Intent k = new Intent(MainActivity.this,CustomWebview.class);
                        k.putExtra("url","http://m.vijaykarnataka.com/");
                        startActivityForResult(k,1);
                        break;
                    case "Vijaya Vani":
                        Intent l = new Intent(MainActivity.this,CustomWebview.class);
                        l.putExtra("url","http://vijayavani.net/");
                        startActivityForResult(l,1);
                        break;
                    case "Varthabharathi":
                        Intent m = new Intent(MainActivity.this,CustomWebview.class);
                        m.putExtra("url","http://m.varthabharati.in/");
                        startActivityForResult(m,1);
                        break;
                    case "SahilOnline":
                        Intent n = new Intent(MainActivity.this,CustomWebview.class);
                        n.putExtra("url","http://www.sahilonline.net/ka");
                        startActivityForResult(n,1);
                        break;
                    case "Sanjevani":
                        Intent o = new Intent(MainActivity.this,CustomWebview.class);
                        o.putExtra("url","http://sanjevani.com/sanjevani/");
                        startActivityForResult(o,1);
                        break;
                    case "Kannada Dunia":
                        Intent p = new Intent(MainActivity.this,CustomWebview.class);
                        p.putExtra("url","http://kannadadunia.com/");
                        startActivityForResult(p,1);
                        break;
                    case "Sumanasa":
                        Intent q = new Intent(MainActivity.this,CustomWebview.class);
                        q.putExtra("url","http://www.sumanasa.com/kannadanews/");
                        startActivityForResult(q,1);
                        break;
                    case "Kannadaprabha":
                        Intent r = new Intent(MainActivity.this,CustomWebview.class);
                        r.putExtra("url","http://www.kannadaprabha.com/");
                        startActivityForResult(r,1);
                        break;
                }


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the news web view, which uses request code 1, triggers an
        // interstitial.
        if (requestCode == 1) {
            displayInterstitial();
        }
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour: the activity finishes only when YES is chosen,
        // while NO or a cancel just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Would you like to close this appplication?");
        builder.setCancelable(true);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });

        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * Builds a new InterstitialAd with the ad unit id from string resources and starts an
     * asynchronous load; the ad is shown later by displayInterstitial.
     */
    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.hindi_webviewback_interstitial));
        interstitial.loadAd(adRequest);
    }

    public void displayInterstitial() {
        // Shows the ad right away when it is ready; otherwise it builds a new ad with the same
        // unit id and shows that one when it loads.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }else {
            // Not ready yet: request a fresh ad and show it as soon as it loads.
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(getString(R.string.hindi_webviewback_interstitial));
            interstitial.loadAd(adRequest);
            // onAdLoaded calls show on whatever ad the interstitial field holds when loading
            // completes, so no further call is needed to display it.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitial.show();
                }
            });
        }
    }
}
