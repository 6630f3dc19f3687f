/*
 * Returns one of seven fixed colors, picked at random, as a parsed color int.
 */
package com.brimeto.brimeto;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomColorPicker {

    public int pickRandomColor() {
        List<String> list= new ArrayList<>();
        list.add("#7e57c2");
        list.add("#5c6bc0");
        list.add("#738ffe");
        list.add("#26a69a");
        list.add("#00bcd4");
        list.add("#009688");
        list.add("#795548");
        Random r = new Random();
        // nextInt(list.size()) yields 0 to 6, so every draw is a valid index into the seven
        // entries.
        return Color.parseColor(list.get(r.nextInt(list.size())));
    }
}
