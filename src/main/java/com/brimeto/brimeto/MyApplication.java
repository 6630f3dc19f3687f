/*
 * Application subclass whose static examples field carries the tapped phrase's examples from the
 * phrase list to the examples screen.
 */
package com.brimeto.brimeto;

import android.app.Application;

import com.brimeto.brimeto.phrases.Example;

import java.util.List;

public class MyApplication extends Application {
    public static final String CLASS_NAME = "com.brimeto.brimeto.MyApplication";

    /**
     * Null until the first row tap, when DiffWayAdapter sets it.
     */
    public static List<Example> examples;
}
