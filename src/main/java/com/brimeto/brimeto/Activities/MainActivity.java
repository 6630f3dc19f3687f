/*
 * Shows a scrolling list of phrases read from a JSON asset, with a banner ad above it. onCreate
 * sets the layout and finds the toolbar and list view, starts the ad loading and then calls
 * setupRecyclerView. That method gets the list from loadPhrases, which parses the asset with Gson
 * into Phrase objects, and hands it to DiffWayAdapter. recyclerView must be assigned in onCreate
 * before setupRecyclerView runs, because the method uses it without checking.
 */
package com.brimeto.brimeto.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.brimeto.brimeto.R;
import com.brimeto.brimeto.adapters.DiffWayAdapter;
import com.brimeto.brimeto.phrases.Phrase;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    private AdView adView;
    private RecyclerView recyclerView;
    private DiffWayAdapter adapter;
    private final String tag=MainActivity.class.getSimpleName();



               /**
                * The adapter gets the list that loadPhrases returns as it stands, with no copy or
                * filtering.
                */
               private void setupRecyclerView() {
                List<Phrase> list= loadPhrases();
                adapter=new DiffWayAdapter(this,list);
                                  LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                                  mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                  recyclerView.setLayoutManager(mLayoutManager);

                                  recyclerView.setAdapter(adapter);
                   }

        /**
         * Returns null when the asset cannot be opened. Otherwise it returns whatever Gson builds
         * from the file's top-level JSON.
         */
        private List<Phrase> loadPhrases() {

            InputStream inputStream;
            try {
                inputStream=getAssets().open("waytosaywithinsteadof.json");
            } catch (IOException e) {
            return null;
            }
            JsonParser jsonParser=new JsonParser();
            // The whole stream is parsed into a JSON tree here, so closing the stream afterwards
            // loses no data.
            JsonElement jsonElement=jsonParser.parse(new InputStreamReader(inputStream));
            try {
                inputStream.close();
            } catch (IOException e) {
                // Everything is read already, so a failed close loses nothing.
            }

            Gson gson=new GsonBuilder().create();
            // The anonymous TypeToken subclass keeps the generic type List<Phrase>, which a plain
            // List.class would lose, so each array element becomes a Phrase instead of a generic
            // map.
            List<Phrase> llist = gson.fromJson(jsonElement,new TypeToken<List<Phrase>>(){}.getType());
            return llist;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


         toolbar = findViewById(R.id.toolbar);
         // Must be found before setupRecyclerView, which calls methods on this view directly.
         recyclerView=findViewById(R.id.recyclerviewid);


         toolbar.setTitle(" Ways of Talking");
        setSupportActionBar(toolbar);
         MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
                  adView = findViewById(R.id.adView);
                  AdRequest adRequest = new AdRequest.Builder().build();

                 // Start loading the ad in the background.
                 adView.loadAd(adRequest);
        // Runs last, after recyclerView is assigned and the ad request has been sent.
        setupRecyclerView();

    }



}
