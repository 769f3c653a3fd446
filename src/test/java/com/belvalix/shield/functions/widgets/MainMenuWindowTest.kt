/*
 * Opens MainMenuWindow over a bare activity's ConstraintLayout root and checks the rows it shows
 * and hides, the user's id and VIP expiry, the unread-message dot and the recharge click. The user
 * info, the stored last-read time and GlobalUserData.msgLatestTime are all set before showMenuUI.
 * The main looper is then idled so that what the menu posts has run before anything is asserted.
 */
package com.belvalix.shield.functions.widgets

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvalix.shield.R
import com.belvalix.shield.functions.models.GetUserInfo
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.utils.DataStoreIml
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainMenuWindowTest {

    @Test
    fun menuOpensWithItsRows() {
        // The main screen's root, as MainActivity hands it to the menu.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = ConstraintLayout(activity)
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()
        GlobalUserData.userInfo = GetUserInfo().apply {
            userinfo.uid = 10001
            userinfo.vipExpireAt = "2030-01-02 03:04:05"
        }
        // The stored time of 1000 is older than msgLatestTime of 2000, and with these values the
        // message row's red dot is expected to be visible further down.
        DataStoreIml.setLongVal(DataStoreIml.MSG_LATEST_PUBLISH_TIME, 1000)
        GlobalUserData.msgLatestTime = 2000
        var recharge = 0
        val menu = MainMenuWindow(activity, root)
        menu.listenerClick = object : OnMenuClickListener {
            override fun onClickRecharge() { recharge++ }
        }
        menu.showMenuUI()
        // The pause gives work outside the main looper time to post its results, which the
        // following idle then runs.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(menu.isShowing)
        val ui = menu.uiBinding!!
        // The menu's layout is added directly into the root it was given.
        assertEquals(root, ui.root.parent)
        assertTrue(ui.tvMyId.text.contains("10001"))
        // The expiry 2030-01-02 03:04:05 is shown cut to minutes: 2030-01-02 03:04.
        assertEquals("2030-01-02 03:04", ui.tvMemberTime.text.toString())
        assertEquals(View.VISIBLE, ui.includeMsgNotice.vRed.visibility)
        val shown = listOf(ui.includeHome to R.string.menu_home, ui.includeRecharge to R.string.menu_recharge,
            ui.includeAccount to R.string.menu_account, ui.includeChangeNode to R.string.menu_change_node,
            ui.includeMsgNotice to R.string.menu_msg_notice, ui.includeFeedBack to R.string.menu_feedback)
        for ((row, title) in shown) {
            assertEquals(View.VISIBLE, row.root.visibility)
            assertEquals(activity.getString(title), row.tvTitle.text.toString())
        }
        // These five rows must be GONE, not merely invisible, so they take no space in the menu.
        for (row in listOf(ui.includeNavigation, ui.includeInvite, ui.includeSignId, ui.includeCustomService, ui.includeReward)) {
            assertEquals(View.GONE, row.root.visibility)
        }
        ui.includeRecharge.root.performClick()
        assertEquals(1, recharge)
    }
}
