/*
 * Shows the examples for the phrase row tapped on the previous screen. It reads them from the
 * static MyApplication.examples field, which DiffWayAdapter sets just before it starts this
 * activity. onCreate takes that list, sets up the toolbar and banner ad, and builds the list with
 * ExamplesAdapter. onResume then makes the adapter rebind its rows.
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
import com.brimeto.brimeto.MyApplication;
import com.brimeto.brimeto.R;
import com.brimeto.brimeto.adapters.ExamplesAdapter;
import com.brimeto.brimeto.phrases.Example;

import java.util.List;

public class Total12ExamplesActivity extends AppCompatActivity {
    Toolbar toolbar;
    private AdView adView;
    /**
     * Holds the same list object as MyApplication.examples, because only the reference is
     * assigned.
     */
    private List<Example> examples;
    private final String tag=Total12ExamplesActivity.class.getSimpleName();
    private ExamplesAdapter adapter;




            /**
             * examples must already be assigned from MyApplication, since the adapter keeps that
             * reference for its item count and rows.
             */
            private void setupRecyclerView() {
                RecyclerView recyclerView = findViewById(R.id.recyclerviewid);
                adapter=new ExamplesAdapter(this,examples);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_structure_examples);
        // The list the clicked phrase row stored.
        examples = MyApplication.examples;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Examples");
        setSupportActionBar(toolbar);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // Called after examples is assigned just above, so the adapter gets the tapped phrase's
        // list.
        setupRecyclerView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is set by onCreate, which runs before the first onResume. Each rebind makes
        // ExamplesAdapter pick new random row colors, so rows come back with fresh colors after a
        // resume.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
