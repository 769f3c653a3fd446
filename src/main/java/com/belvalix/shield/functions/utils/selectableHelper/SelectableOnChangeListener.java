/*
 * Callback given the current input text and whether the input has focus.
 */
package com.belvalix.shield.functions.utils.selectableHelper;

public interface SelectableOnChangeListener {


    void onChange(CharSequence inputContent, boolean hasFocus);
}
