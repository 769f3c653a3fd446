/*
 * Timber debug tree whose tags point at the calling source file and line.
 */
package com.belvalix.shield.functions.utils;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * 自定义的Timber Tree
 */
public final class DebugLoggerTree extends Timber.DebugTree {

    public static final int MAX_TAG_LENGTH = 23;

    @Override
    public String createStackElementTag(@NotNull StackTraceElement element) {
        String tag = "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        // Tags like (MainActivity.java:42) are cut to 23 characters below API 24, where longer log
        // tags are rejected.
        if (tag.length() > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }
        return tag;
    }
}
