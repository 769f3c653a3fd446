/*
 * Checks that the shared SignInPopup instance fills its grid every time it is shown, not only the
 * first time. It shows the popup on a plain Activity twice, checking the grid and hiding it after
 * each show.
 */
package com.belvalix.shield.functions.popup

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.belvalix.shield.R
import com.belvalix.shield.functions.models.SignData
import com.belvalix.shield.functions.models.SignInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInPopupTest {

    @Test
    fun everyShowFillsTheGrid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Seven empty entries, so the grid's item count should equal the list size.
        val info = SignInfo().apply { sign = List(7) { SignData() } }
        repeat(2) {
            // The second pass reuses the same instance after hide(), which is the case under test.
            SignInPopup.instance.show(activity, info) {}
            val grid = SignInPopup.instance.getPopupView()!!.findViewById<RecyclerView>(R.id.rvTable)
            assertEquals(7, grid.adapter!!.itemCount)
            SignInPopup.instance.hide()
        }
    }
}
