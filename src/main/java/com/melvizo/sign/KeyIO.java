/*
 * Reads a text asset once and keeps it in a single lazily created shared instance, so later
 * callers reuse the string instead of reopening the asset.
 */
package com.melvizo.sign;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class KeyIO {

    public static KeyIO keyIO;
    public String codeString;

    /**
     * The lock is taken only while the instance is null; the inner check stops two threads that
     * both passed the outer one from each creating an instance.
     */
    public static KeyIO getInstance() {
        if (keyIO == null) {
            synchronized (KeyIO.class) {
                if (keyIO == null) {
                    keyIO = new KeyIO();
                }
            }
        }
        return keyIO;
    }


    public String getCodeString(Context context) {
        // An unreadable asset yields an empty string, which is non-null and so is cached as well.
        if (codeString == null) this.codeString = readFileFromAssets(context, "key.txt");
        return codeString;

    }

    public static String readFileFromAssets(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, so a multi-line file becomes one joined string.
                sb.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
