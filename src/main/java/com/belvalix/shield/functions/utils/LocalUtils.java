package com.belvalix.shield.functions.utils;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Language codes sent to the server and the H5 pages.
 */
public class LocalUtils {

    public static Locale getSystemLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * The language of the context's configuration, e.g. "zh" or "en".
     */
    public static String getSysLang(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    public static String getLang(Context context) {
        return getSysLang(context);
    }
}
