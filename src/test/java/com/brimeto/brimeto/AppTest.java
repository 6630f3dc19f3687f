/*
 * Robolectric tests that run the phrase list and examples screens through real activity lifecycles
 * and check what their rows show, what the sound button speaks and which colours the palettes
 * give. start creates each screen and drains the main looper. row and text read from whatever rows
 * are attached. openPhrase opens the examples screen the way a user would, by tapping a row and
 * starting the captured intent. tapSound fires the speech engine's init callback by hand. The
 * tests share the static MyApplication.examples, which one test overwrites with its own JSON
 * before starting the examples screen with no intent.
 */
package com.brimeto.brimeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.brimeto.brimeto.Activities.MainActivity;
import com.brimeto.brimeto.Activities.Total12ExamplesActivity;
import com.brimeto.brimeto.phrases.Example;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() takes the activity through create, start, resume and visible, and idling the main
     * looper then runs any work those steps posted, so rows are laid out before the caller asserts
     * on them.
     */
    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * getChildAt only sees rows that are attached, so index counts laid-out rows rather than
     * adapter positions, and it returns null past the last one.
     */
    static View row(Activity activity, int index) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerviewid)).getChildAt(index);
    }

    /**
     * Fails with a ClassCastException if id names a view that is not a TextView, and with a
     * NullPointerException if the row has no such view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the phrase row and starts the activity that the tap asked for, with its intent. */
    static ActivityController<Total12ExamplesActivity> openPhrase(Activity main, int index) {
        // Robolectric records the intent instead of launching anything, so getNextStartedActivity
        // takes it back; if the click started nothing it is null and the next line throws.
        row(main, index).findViewById(R.id.bg).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Total12ExamplesActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is passed on so the examples screen gets whatever extras the tap put
        // in it.
        return start(Total12ExamplesActivity.class, intent);
    }

    static ActivityController<Total12ExamplesActivity> openPhrase(int index) {
        return openPhrase(start(MainActivity.class, null).get(), index);
    }

    @Test
    public void phraseListShowsEachPhraseWithItsCount() {
        MainActivity main = start(MainActivity.class, null).get();
        assertEquals(" Ways of Talking", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        // The list shows three phrases; row 1 is the second of them, and its count appears in
        // parentheses as "(3)".
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recyclerviewid)).getChildCount());
        View second = row(main, 1);
        assertEquals("I'm on my way", text(second, R.id.gname));
        assertEquals("मैं रास्ते में हूँ", text(second, R.id.gmeaning));
        assertEquals("(3)", text(second, R.id.gtotal));
        assertTrue(second.findViewById(R.id.bg).getBackground() instanceof GradientDrawable);
    }

    @Test
    public void tappingAPhraseShowsItsExamples() {
        Activity examples = openPhrase(1).get();
        // After opening the second phrase, the shared list holds three examples, which matches the
        // "(3)" count on that phrase's row.
        assertEquals(3, MyApplication.examples.size());
        assertEquals(3, ((RecyclerView) examples.findViewById(R.id.recyclerviewid)).getChildCount());
        assertEquals("Wait for me, I'm on my way.", text(row(examples, 0), R.id.examplesEng));
        assertEquals("I'm on my way to the station.", text(row(examples, 1), R.id.examplesEng));
    }

    @Test
    public void examplesScreenRendersHtmlAndRecoloursOnResume() {
        ActivityController<Total12ExamplesActivity> controller = openPhrase(0);
        Activity examples = controller.get();
        assertEquals("Examples", ((Toolbar) examples.findViewById(R.id.toolbar)).getTitle());
        View first = row(examples, 0);
        assertEquals("Sorry, I'm snowed under this week.", text(first, R.id.examplesEng));
        assertEquals("माफ़ करना, इस हफ़्ते मेरे पास बहुत काम है।", text(first, R.id.examplesHin));
        Object background = first.findViewById(R.id.relcolor).getBackground();
        // The two views share one drawable object, so the identity check here and after resume
        // compares objects, not colours.
        assertSame(background, first.findViewById(R.id.cornerid).getBackground());

        // After the pause and resume the row must have a new background object; a redrawn
        // background with the same colours would still pass.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(background, row(examples, 0).findViewById(R.id.relcolor).getBackground());
    }

    /**
     * The click creates a new engine; the shadow never calls onInit on its own, so the test
     * reports SUCCESS itself, and only then does the screen speak.
     */
    static TextToSpeech tapSound(Activity examples, int index) {
        row(examples, index).findViewById(R.id.sound).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    @Test
    public void soundButtonSpeaksTheEnglishText() {
        Activity examples = openPhrase(0).get();
        // The engine only speaks a language that is marked available, so US English is added
        // before tapping.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        TextToSpeech tts = tapSound(examples, 1);
        // The spoken text keeps the markup tags that the screen renders as bold.
        assertEquals("She is <b>snowed under</b> with exams.", shadowOf(tts).getLastSpokenText());

        // A second tap before the first engine is ready: the first is shut down, and its late
        // onInit does not drive the second engine.
        row(examples, 0).findViewById(R.id.sound).performClick();
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        TextToSpeech second = tapSound(examples, 1);
        assertTrue(shadowOf(first).isShutdown());
        shadowOf(first).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("She is <b>snowed under</b> with exams.", shadowOf(second).getLastSpokenText());
    }

    @Test
    public void soundButtonFallsBackOrStaysSilent() {
        // The shared list is replaced by one example with empty English text and one with no
        // fields at all.
        MyApplication.examples = new Gson().fromJson(
                "[{\"examplesEng\": \"\", \"examplesHin\": \"कुछ नहीं\"}, {}]",
                new TypeToken<List<Example>>(){}.getType());
        Activity examples = start(Total12ExamplesActivity.class, null).get();
        // The example with no fields shows an empty Hindi line rather than failing.
        assertEquals("", text(row(examples, 1), R.id.examplesHin));
        // Without US English available, nothing is spoken.
        assertNull(shadowOf(tapSound(examples, 0)).getLastSpokenText());

        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // Once US English is available, the empty English text is spoken as a fixed message
        // instead.
        assertEquals("Content not available", shadowOf(tapSound(examples, 0)).getLastSpokenText());
    }

    @Test
    public void coloursComeFromTheirPalettes() {
        String[][] pairs = {{"#667eea", "#764ba2"}, {"#3396b4", "#1c88ce"}, {"#1e3c72", "#2a5298"},
                {"#2b8e82", "#258684"}, {"#605591", "#3f3570"}, {"#5d89ab", "#2c5284"}, {"#a84aac", "#a6416a"}};
        Set<List<Integer>> gradients = new HashSet<>();
        for (String[] pair : pairs) {
            gradients.add(Arrays.asList(Color.parseColor(pair[0]), Color.parseColor(pair[1])));
        }
        Set<Integer> colours = new HashSet<>();
        for (String colour : new String[] {"#7e57c2", "#5c6bc0", "#738ffe", "#26a69a", "#00bcd4", "#009688", "#795548"}) {
            colours.add(Color.parseColor(colour));
        }
        Set<List<Integer>> seenGradients = new HashSet<>();
        Set<Integer> seenColours = new HashSet<>();
        // If each of the seven choices were equally likely, the chance that any one is missed in
        // 300 draws would be about 7·(6/7)^300, near 1e-19.
        for (int i = 0; i < 300; i++) {
            int[] gradient = new GradientColorPalette().getRandomGradient();
            seenGradients.add(Arrays.asList(gradient[0], gradient[1]));
            seenColours.add(new RandomColorPicker().pickRandomColor());
        }
        // Set equality requires both that every expected value appears and that no other value
        // does.
        assertEquals(gradients, seenGradients);
        assertEquals(colours, seenColours);
    }
}
