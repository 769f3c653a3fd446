/*
 * Copies plain text to the system clipboard under the label "text"; both methods do the same, and
 * nothing happens when the clipboard service is missing.
 */
package com.belvalix.shield.functions.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class TextTools {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void copyToClipboardText(Context context, String text) {
        copyToClipboard(context, text);
    }
}
