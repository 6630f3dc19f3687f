/*
 * Gson data holder for one pair of example texts, read from the JSON keys examplesEng and
 * examplesHin.
 */
package com.brimeto.brimeto.phrases;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Example {
    /**
     * Gson binds fields by the SerializedName key rather than the field name.
     */
    @Expose
    @SerializedName("examplesEng")
    private String englishExamples;
    @Expose
    @SerializedName("examplesHin")
    private String hindiExamples;

    public String getEnglishExamples() {
        return englishExamples;
    }

    public String getHindiExamples() {
        return hindiExamples;
    }
}
