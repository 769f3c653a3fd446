/*
 * A text view whose weight is one of three levels, each shown as a platform default typeface style
 * combined with the paint's fake-bold flag. The constructors chain down to the three-argument one,
 * which reads the bear_text_weight XML attribute and passes that integer to setTextWeight(int).
 * Both setters map a level to the same typeface and fake-bold pair, and both record the chosen
 * level in bearTextWeight.
 */
package com.belvalix.shield.functions.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.belvalix.shield.R;

public class BearTextView extends AppCompatTextView {
    public BearTextWeight bearTextWeight;
    /**
     * Each level carries an integer code from 1 to 3, which setTextWeight(int) compares against
     * the attribute value read at inflation.
     */
    public enum BearTextWeight{
        REGULAR(1),MEDIUM(2),SEMIBOLD(3);
        public int textWeight;
        BearTextWeight(int i){
            textWeight=i;
        }
    }

    public BearTextView(@NonNull Context context) {
        this(context,null);
    }

    public BearTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public BearTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }

    public final void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BearTextView);
        // Defaults to 1 (REGULAR).
        setTextWeight(a.getInt(R.styleable.BearTextView_bear_text_weight,1));
        // The TypedArray is recycled only after the weight has been read from it; reading it after
        // recycling is not allowed.
        a.recycle();
    }

    /**
     * The field is assigned before any comparison, so a null argument stores null and then throws
     * NullPointerException. MEDIUM keeps the normal typeface and turns on fake bold, while
     * SEMIBOLD switches to the default bold typeface without fake bold.
     */
    public void setTextWeight(BearTextWeight bearTextWeight) {
        this.bearTextWeight = bearTextWeight;
        if (bearTextWeight.textWeight==BearTextWeight.REGULAR.textWeight){
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getPaint().setFakeBoldText(false);
        }else if (bearTextWeight.textWeight==BearTextWeight.MEDIUM.textWeight){
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getPaint().setFakeBoldText(true);
        }else if (bearTextWeight.textWeight==BearTextWeight.SEMIBOLD.textWeight){
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getPaint().setFakeBoldText(false);
        }
    }

    /**
     * A code outside 1..3, such as 0 or 4, matches no branch. In that case the typeface, fake bold
     * and bearTextWeight are all left as they were, so a freshly inflated view keeps
     * bearTextWeight null.
     */
    public void setTextWeight(int weight){
        if (weight==BearTextWeight.REGULAR.textWeight){
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getPaint().setFakeBoldText(false);
            bearTextWeight=BearTextWeight.REGULAR;
        }else if (weight==BearTextWeight.MEDIUM.textWeight){
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getPaint().setFakeBoldText(true);
            bearTextWeight=BearTextWeight.MEDIUM;
        }else if (weight==BearTextWeight.SEMIBOLD.textWeight){
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getPaint().setFakeBoldText(false);
            bearTextWeight = BearTextWeight.SEMIBOLD;
        }
    }

}
