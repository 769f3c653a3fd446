/*
 * doBlur shrinks the source by scale, then runs blurPass along rows and then along columns over
 * the shrunk pixels. It can stretch the result to the width stored by setScreenWidth. That width
 * is a static field, so every later call uses it.
 */
package com.belvalix.shield.functions.utils;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap by scaling it down and box-blurring the pixels.
 */
public class FastBlurUtil {

    private static int screenWidth = 0;

    /**
     * The width the blurred bitmap is scaled back to; 0 keeps the reduced size.
     */
    public static void setScreenWidth(int width) {
        screenWidth = width;
    }

    public static Bitmap doBlur(Bitmap source, float scale, int radius) {
        // Example: 1080x1920 at scale 0.1 becomes 108x192. max keeps each side at least 1 pixel.
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Radius is clamped between 1 and the longer side.
        int r = Math.max(1, Math.min(radius, Math.max(w, h)));
        blurPass(pixels, w, h, r, true);
        // The column pass reads the row-blurred pixels, giving a two-dimensional box blur.
        blurPass(pixels, w, h, r, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (screenWidth > 0 && screenWidth != w) {
            // Height keeps the aspect ratio: 192*1080/108 = 1920.
            return Bitmap.createScaledBitmap(bitmap, screenWidth, Math.max(1, h * screenWidth / w), true);
        }
        return bitmap;
    }

    // One box-blur pass along rows (horizontal) or columns, averaging each channel over 2r+1 pixels.
    private static void blurPass(int[] pixels, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                // The line is copied first, so the averages read unblurred values while pixels is
                // overwritten.
                line[i] = pixels[horizontal ? l * w + i : i * w + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // Near the edges the window is cut short, so with i=0 and r=2 only three pixels
                // are averaged.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                pixels[horizontal ? l * w + i : i * w + l] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
