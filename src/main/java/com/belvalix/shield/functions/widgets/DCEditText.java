/*
 * An editable text field that uses a three-level weight scheme: each level is a typeface style
 * combined with fake bold, and the level is read from the dc_text_weight XML attribute during
 * construction. isTextMedium reports whether fake bold is currently on, and setTextWeight keeps it
 * in step.
 */
package com.belvalix.shield.functions.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.belvalix.shield.R;

public class DCEditText extends AppCompatEditText {

    public DCTextWeight dcTextWeight;

    public enum DCTextWeight{
        REGULAR(1),MEDIUM(2),SEMIBOLD(3);
        public int textWeight;
        DCTextWeight(int i){
            textWeight=i;
        }
    }

    public DCEditText(@NonNull Context context) {
        this(context,null);
    }

    public DCEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public DCEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }


    public final void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DCEditText);
        // Here the attribute value is used as an index into values(), not matched against
        // textWeight: 0 selects REGULAR, 1 MEDIUM and 2 SEMIBOLD, and the default 0 gives REGULAR.
        // Any value outside 0..2 throws ArrayIndexOutOfBoundsException while the view is being
        // inflated.
        setTextWeight(DCTextWeight.values()[a.getInt(R.styleable.DCEditText_dc_text_weight,0)]);
        a.recycle();
    }

    /**
     * True only while the weight is MEDIUM, the one level that uses fake bold.
     */
    public boolean isTextMedium;

    public boolean isTextMedium() {
        return isTextMedium;
    }

    /**
     * The level is stored first, then the typeface and flags are set: REGULAR gives normal with no
     * fake bold, MEDIUM gives normal with fake bold, and SEMIBOLD gives bold with no fake bold.
     */
    public void setTextWeight(DCTextWeight dcTextWeight) {
        this.dcTextWeight = dcTextWeight;
        if (dcTextWeight.textWeight==DCTextWeight.REGULAR.textWeight){
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getPaint().setFakeBoldText(false);
            isTextMedium=false;
        }else if (dcTextWeight.textWeight==DCTextWeight.MEDIUM.textWeight){
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getPaint().setFakeBoldText(true);
            isTextMedium=true;
        }else if (dcTextWeight.textWeight==DCTextWeight.SEMIBOLD.textWeight){
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getPaint().setFakeBoldText(false);
            isTextMedium=false;
        }
    }
}
