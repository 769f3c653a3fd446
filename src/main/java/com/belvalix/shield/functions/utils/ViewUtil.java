/*
 * Converts dp to pixels and reads screen sizes. All but getWindowWidth use the system resources,
 * so they need no Context but ignore any per-context configuration.
 */
package com.belvalix.shield.functions.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {

    public static int dp2px(float dp) {
        // Rounds to nearest: at density 2.75, 10 dp is 27.5 and becomes 28.
        return Math.round(dp2pxF(dp));
    }

    public static float dp2pxF(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
