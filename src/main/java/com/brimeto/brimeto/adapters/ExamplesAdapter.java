/*
 * Binds examples to rows that show English and Hindi text rendered from HTML on a random solid
 * color, with a sound button that speaks the English text. A single tts field is shared by all
 * rows and holds the engine from the latest tap. onCreateViewHolder and onBindViewHolder delegate
 * to createHolder and bindHolder, which inflate and fill an ExampleViewHolder.
 */
package com.brimeto.brimeto.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimeto.brimeto.R;
import com.brimeto.brimeto.RandomColorPicker;
import com.brimeto.brimeto.phrases.Example;

import java.util.List;
import java.util.Locale;

public class ExamplesAdapter extends RecyclerView.Adapter{
   /**
    * Shared by every row because the holders are inner instances of this adapter; it stays null
    * until the first tap on a sound button.
    */
   TextToSpeech tts;
    private final String tag=ExamplesAdapter.class.getSimpleName();
    Context context;
    private LayoutInflater inflater;
    private List<Example> items;

    /**
     * Keeps the given list reference, which is the static MyApplication.examples list when
     * Total12ExamplesActivity builds it.
     */
    public ExamplesAdapter(Context context, List<Example> examples)
    {
        this.context = context;
        this.items=examples;
        this.inflater = LayoutInflater.from(context);
    }

    public class ExampleViewHolder extends RecyclerView.ViewHolder {
        private TextView englishView;
        private TextView hindiView;
        private LinearLayout soundButton;
        private RelativeLayout colorView;
        private LinearLayout cornerView;

        public ExampleViewHolder(View itemView) {
            super(itemView);

            this.englishView=itemView.findViewById(R.id.examplesEng);
            this.hindiView=itemView.findViewById(R.id.examplesHin);
            this.soundButton= itemView.findViewById(R.id.sound);
            this.colorView=itemView.findViewById(R.id.relcolor);
            this.cornerView=itemView.findViewById(R.id.cornerid);

        }

        public void bind(final Example example, int position) {



            soundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new engine is created on each tap, and the tts field holds the latest one;
                    // the one before it is shut down. Speaking waits for onInit because the engine
                    // cannot be used before it reports ready, and each listener drives its own engine.
                    if (tts != null) {
                        tts.shutdown();
                    }
                    // A one-element array lets the init listener reach the engine it belongs to. A
                    // plain local variable could not be referred to inside the anonymous class
                    // that is part of its own initializer.
                    final TextToSpeech[] engine = new TextToSpeech[1];
                    tts = engine[0] = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                        // The text is read when the listener is built, at tap time, not when the
                        // engine finishes starting.
                        private String text=example.getEnglishExamples();
                        @Override
                        public void onInit(int status) {
                            // For any status other than SUCCESS, nothing is spoken and nothing is
                            // logged.
                            if (status == TextToSpeech.SUCCESS) {
                                int result = engine[0].setLanguage(Locale.US);
                                // If US English has missing data or is unsupported, only an error
                                // is logged and nothing is spoken.
                                if (result == TextToSpeech.LANG_MISSING_DATA
                                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                    Log.e("error", "This Language is not supported");
                                } else {
                                    // Null or empty text is replaced by "Content not available".
                                    // QUEUE_FLUSH drops anything this engine still had queued
                                    // before speaking.
                                    if (text != null && !"".equals(text)) {
                                        engine[0].speak(text, TextToSpeech.QUEUE_FLUSH, null);
                                    } else {
                                        text = "Content not available";
                                        engine[0].speak(text, TextToSpeech.QUEUE_FLUSH, null);
                                    }
                                }
                            }
                        }
                    });

                }
            });

            // The example text may carry HTML markup, which is rendered here instead of being
            // shown as tags. A missing text shows as empty.
            englishView.setText(example.getEnglishExamples() == null ? "" : Html.fromHtml(example.getEnglishExamples()));
            hindiView.setText(example.getHindiExamples() == null ? "" : Html.fromHtml(example.getHindiExamples()));

            //get the colors

            RandomColorPicker randomColorPicker=new RandomColorPicker();
            // A new color is drawn on every bind, so a rebound row can change color.
            int color=randomColorPicker.pickRandomColor();
            // The same drawable goes on both views below, so they always share one color.
            GradientDrawable g = new GradientDrawable();
            g.setColor(color);
            // setBackground needs API 16; on older versions both views keep their layout
            // backgrounds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                colorView.setBackground(g);
                cornerView.setBackground(g);
            }




        }
    }
    public void bindHolder(ExampleViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    public ExampleViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final View itemView = inflater.inflate(R.layout.item_list_total_12_examples, parent,false);
        return new ExampleViewHolder(itemView);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // The cast holds because createHolder builds only ExampleViewHolder instances.
       bindHolder((ExampleViewHolder) holder, position);


    }
}
