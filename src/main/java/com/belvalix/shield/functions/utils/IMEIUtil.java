package com.belvalix.shield.functions.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class IMEIUtil {

    /**
     * The first slot's IMEI, or "" where the phone permission or the slot is missing.
     */
    public static String getIMEI1(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getImei(0);
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
