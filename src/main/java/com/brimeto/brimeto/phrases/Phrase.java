/*
 * Gson data holder for one phrase, pairing English and Hindi text with its list of Example
 * entries.
 */
package com.brimeto.brimeto.phrases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Phrase {
    @Expose
    @SerializedName("say")
    private String english;
    @Expose
    @SerializedName("sayhindi")
    private String hindi;
    /**
     * Stays null, not an empty list, when the JSON lacks examplesList, so callers of getExamples
     * must check for null.
     */
    @Expose
    @SerializedName("examplesList")
    private List<Example> examples = null;

    public String getEnglish() {
        return english;
    }

    public String getHindi() {
        return hindi;
    }

    public List<Example> getExamples() {
        return examples;
    }
}
