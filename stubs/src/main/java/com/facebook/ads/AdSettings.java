// Stand-in for Meta Audience Network's AdSettings: keeps the data processing options.
package com.facebook.ads;

public class AdSettings {
    private static String[] dataProcessingOptions = new String[0];
    private static int country;
    private static int state;

    public static void setDataProcessingOptions(String[] options, int country, int state) {
        AdSettings.dataProcessingOptions = options;
        AdSettings.country = country;
        AdSettings.state = state;
    }
}
