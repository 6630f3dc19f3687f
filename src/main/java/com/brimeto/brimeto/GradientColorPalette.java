/*
 * Picks a random pair of gradient colors, taking the start and end color from the same position in
 * two parallel arrays.
 */
package com.brimeto.brimeto;

import android.graphics.Color;

import java.util.Random;

public class GradientColorPalette {
    private String startColors[] = {"#667eea",
            "#3396b4",
            "#1e3c72",
            "#2b8e82",
            "#605591",
            "#5d89ab",
            "#a84aac"};
    private String endColors[] = {"#764ba2",
            "#1c88ce",
            "#2a5298",
            "#258684",
            "#3f3570",
            "#2c5284",
            "#a6416a"};
    /**
     * One index serves both arrays, so the pair always comes from the same position. For example,
     * index 2 gives "#1e3c72" to "#2a5298". Both arrays must have the same length, or some end
     * colors go unused or the lookup runs past the end.
     */
    public int[] getRandomGradient()
    {
        Random r = new Random();
        int index = r.nextInt(startColors.length);
        return new int[]{Color.parseColor(startColors[index]), Color.parseColor(endColors[index])};
    }

}
