// Stand-in for Alipay's PayTask (a billing service), for running here: every payment answers unpaid unless a test sets it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Only a test sets this, to make the next payments answer paid. */
    public static volatile boolean paidForTest = false;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paidForTest ? "" : "unpaid");
        return result;
    }
}
