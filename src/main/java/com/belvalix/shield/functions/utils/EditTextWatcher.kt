/*
 * Lets a text listener override only the change callbacks it needs: each TextWatcher method passes
 * its arguments unchanged to a hook with an empty default body.
 */
package com.belvalix.shield.functions.utils

import android.text.Editable
import android.text.TextWatcher

interface EditTextWatcher : TextWatcher {
    fun beforeChanged(
        s: CharSequence?, start: Int, count: Int, after: Int
    ) {
    }

    fun atTextChanged(
        s: CharSequence?, start: Int, before: Int, count: Int
    ) {
    }

    fun afterChanged(s: Editable?) {}

    /**
     * Implementers should override the hooks rather than these methods, or the forwarding is lost.
     */
    override fun beforeTextChanged(
        s: CharSequence?, start: Int, count: Int, after: Int
    ) {
        beforeChanged(s, start, count, after)
    }

    override
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        atTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        afterChanged(s)
    }
}
