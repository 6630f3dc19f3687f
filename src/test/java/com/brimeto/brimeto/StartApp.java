/*
 * Starts the app with Robolectric and prints the phrase list, then optionally opens one phrase and
 * taps the sound button on one example, as chosen by the -Dphrase and -Dspeak system properties.
 * It reuses AppTest's start, openPhrase and tapSound helpers. show prints each screen's rows and
 * renders the window into a PNG. Native graphics mode is what lets the decor view draw real pixels
 * into the bitmap.
 */
package com.brimeto.brimeto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brimeto.brimeto.Activities.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Starts the app with Robolectric as its Android: mvn -q test -Dtest=StartApp [-Dphrase=N [-Dspeak=M]].
 * Prints each screen's title and rows, and writes a PNG of each under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Activity screen = AppTest.start(MainActivity.class, null).get();
        show(screen, "phrases", R.id.gname, R.id.gmeaning, R.id.gtotal);
        // With no phrase property, only the list is shown; speak is only read once a phrase has
        // been opened.
        String phrase = System.getProperty("phrase");
        if (phrase == null) {
            return;
        }
        // Both properties count from 1, so -Dphrase=2 taps row index 1; a value that is not a
        // number throws NumberFormatException.
        screen = AppTest.openPhrase(screen, Integer.parseInt(phrase) - 1).get();
        show(screen, "examples", R.id.examplesEng, R.id.examplesHin);
        String speak = System.getProperty("speak");
        if (speak == null) {
            return;
        }
        // US English must be marked available, or the engine speaks nothing and null is printed.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        TextToSpeech tts = AppTest.tapSound(screen, Integer.parseInt(speak) - 1);
        System.out.println("Spoken: " + shadowOf(tts).getLastSpokenText());
    }

    static void show(Activity screen, String name, int... ids) throws IOException {
        System.out.println("== " + ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle() + " ==");
        RecyclerView list = screen.findViewById(R.id.recyclerviewid);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each line is the 1-based row number, followed by each requested field after " | ",
            // in the order of ids.
            StringBuilder line = new StringBuilder((i + 1) + ".");
            for (int id : ids) {
                line.append(" | ").append(AppTest.text(list.getChildAt(i), id));
            }
            System.out.println(line);
        }
        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the size the decor view got at layout; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, where Maven keeps target; the
        // file is overwritten on each run.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/" + name + ".png");
    }
}
