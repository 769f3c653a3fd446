/*
 * Holds a selection's raw start and end offsets and its text, and returns each offset clamped into
 * 0..length of a given TextView or CharSequence. A null target gives 0. The setters store values
 * unchecked, so clamping happens only when an offset is read.
 */
package com.belvalix.shield.functions.utils.selectableHelper;

import android.widget.TextView;

/**
 * Describes a selection range, clamped to the bounds of the target text.
 */
public class SelectionInfo {

    public int mStart;
    public int mEnd;
    public String mSelectionContent;

    /**
     * For example, mStart 12 against a 5-character view returns 5, and mStart -3 returns 0.
     */
    public int getStart(TextView textView) {
        if (textView == null) {
            return 0;
        }
        if (mStart > textView.length()) {
            return textView.length();
        } else if (mStart < 0) {
            return 0;
        }
        return mStart;
    }

    public int getStart(CharSequence charSequence) {
        if (charSequence == null) {
            return 0;
        }
        if (mStart > charSequence.length()) {
            return charSequence.length();
        } else if (mStart < 0) {
            return 0;
        }
        return mStart;
    }

    public void setStart(int start) {
        mStart = start;
    }

    /**
     * Start and end are clamped independently, so their order is not enforced: start 4 and end 2
     * on a 10-character text come back as 4 and 2.
     */
    public int getEnd(TextView textView) {
        if (textView == null) {
            return 0;
        }
        if (mEnd > textView.length()) {
            return textView.length();
        } else if (mEnd < 0) {
            return 0;
        }
        return mEnd;
    }

    public int getEnd(CharSequence charSequence) {
        if (charSequence == null) {
            return 0;
        }
        if (mEnd > charSequence.length()) {
            return charSequence.length();
        } else if (mEnd < 0) {
            return 0;
        }
        return mEnd;
    }

    public void setEnd(int end) {
        mEnd = end;
    }
}
