/*
 * Binds phrases to list rows. Each row shows the English text, the Hindi text and the example
 * count on a random gradient background. Tapping a row shows an interstitial ad if one has loaded,
 * stores the phrase's examples in MyApplication.examples and opens Total12ExamplesActivity, which
 * reads that field. onCreateViewHolder and onBindViewHolder only delegate to createHolder and
 * bindHolder.
 */
package com.brimeto.brimeto.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.brimeto.brimeto.Activities.Total12ExamplesActivity;
import com.brimeto.brimeto.GradientColorPalette;
import com.brimeto.brimeto.MyApplication;
import com.brimeto.brimeto.R;
import com.brimeto.brimeto.phrases.Phrase;

import java.util.List;

public class DiffWayAdapter extends RecyclerView.Adapter {


    private LayoutInflater inflater;
    private List<Phrase> items;
    private Context context;
    /**
     * One field is shared by every row holder, and each bind replaces it. A tap therefore uses the
     * ad created by the most recent bind, not by the tapped row's own bind.
     */
    private InterstitialAd interstitialAd;
    private final String tag=DiffWayAdapter.class.getSimpleName();

    private MyApplication app;

    /**
     * The context's application object must be a MyApplication, or the cast throws
     * ClassCastException.
     */
    public DiffWayAdapter(Context context, List<Phrase> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.app = (MyApplication) context.getApplicationContext();
    }



    public class DiffWayViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView meaningView;
        private LinearLayout backgroundView;
        private TextView totalView;


        public DiffWayViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.gname);
            this.meaningView = itemView.findViewById(R.id.gmeaning);
            this.backgroundView = itemView.findViewById(R.id.bg);
            this.totalView=itemView.findViewById(R.id.gtotal);


        }

        public void bind(final Phrase item, final int position) {

            nameView.setText(item.getEnglish());
            meaningView.setText(item.getHindi());
            // Shows the example count in parentheses; a phrase with 12 examples shows "(12)".
            totalView.setText("("+item.getExamples().size()+")");
            MobileAds.initialize(context,"ca-app-pub-0000000000000000~0000000000");


                 // A new interstitial is created and starts loading on every bind. After an ad is
                 // closed, its listener reloads whatever ad the shared field holds at that moment,
                 // which may be a newer one.
                 interstitialAd = new InterstitialAd(context);
                 interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                 interstitialAd.loadAd(new AdRequest.Builder().build());
                 interstitialAd.setAdListener(new AdListener () {
                     @Override
                     public void onAdClosed() {
                         interstitialAd.loadAd(new AdRequest.Builder().build());
                     }
                 });




            backgroundView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The ad appears only if it has finished loading. If not, only a log line is
                    // written, and in both cases the next screen still starts right away.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    final Intent intent = new Intent(context, Total12ExamplesActivity.class);

                    // Set before the activity starts, so the new screen's onCreate reads this
                    // phrase's list and not the one from an earlier tap.
                    app.examples=item.getExamples();
                    context.startActivity(intent);
                }
            });

            // A new random gradient is chosen on every bind, so a row can change color when it
            // scrolls back into view.
            GradientColorPalette gradientColorPalette=new GradientColorPalette();
            int[] startEndColors = gradientColorPalette.getRandomGradient();

            GradientDrawable gradientDrawableDesired=new GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,startEndColors);
            gradientDrawableDesired.setCornerRadius(0f);
            // setBackground needs API 16. On older versions the row keeps the background from its
            // layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                backgroundView.setBackground(gradientDrawableDesired);
            }


        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createHolder builds only DiffWayViewHolder instances.
        bindHolder((DiffWayViewHolder) holder, position);


    }

    public void bindHolder(final DiffWayViewHolder holder, final int position) {
        holder.bind(items.get(position), position);
    }


    public DiffWayViewHolder createHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final View itemView = inflater.inflate(R.layout.item_list_diff_way_to_say, parent, false);
        return new DiffWayViewHolder(itemView);
    }
}
