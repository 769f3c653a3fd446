/*
 * A ConstraintLayout that sets a white background colour from resources in every constructor, each
 * time after the superclass constructor has run.
 */
package com.belvalix.shield.functions.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvalix.shield.R;

public class BgConstraintLayout extends ConstraintLayout {
    public BgConstraintLayout(@NonNull Context context) {
        super(context);
        defaultBg();
    }

    public BgConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        defaultBg();
    }

    public BgConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultBg();
    }

    public BgConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        defaultBg();
    }

    /**
     * Because it runs after super(...) has applied the XML attributes, this colour replaces any
     * background set in the layout file. A setBackground call made later still overrides it.
     */
    public final void defaultBg(){
        setBackgroundColor(getResources().getColor(R.color.white));
    }
}
