/*
 * Robolectric tests drive MainActivity as a user would, through the ScreenTest helpers and a
 * backend started before each test. They cover loading and caching nodes, connecting and
 * disconnecting, the connect mode, picking a node on ChangeNodeActivity, daily sign-in and launch
 * popups, and refusals when no phone is bound, VIP time has run out, or a connection is already
 * running. main() waits for the node name and the sign-in popup, and signInDaily() claims the
 * day's reward. connected() chains those with bindPhone() and a connect tap. DataStoreIml and
 * ProfileManager keep state across activities started within one test, which several tests check
 * by starting MainActivity again.
 */
package com.belvalix.shield.functions.main

import android.view.View
import android.widget.TextView
import com.belvalix.shield.R
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.utils.DataStoreIml
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.ProfileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ScreenTest() {

    @Before
    fun noSavedNode() = DataStoreIml.setStringVal(DataStoreIml.VPN_SELECTED_NODE, "")

    /** The shown popup that holds the view [id]. */
    private fun main(): MainActivity = start(MainActivity::class.java).also { m ->
        assertTrue(waitFor { m.mDatabind.tvNodeName.text.isNotEmpty() && popup(m, R.id.rvTable) != null })
    }

    /** Signs in for the day from the main screen's popup: VIP minutes. */
    private fun signInDaily(m: MainActivity) {
        // The sign-in popup is the one holding the rvTable grid; its tvBtn claims today's reward.
        popup(m, R.id.rvTable)!!.findViewById<View>(R.id.tvBtn).performClick()
        // The reward popup is shown after the backend answers, so the test has to wait for it.
        assertTrue(waitFor { popup(m, R.id.tvToDayReward) != null })
    }

    /**
     * The steps run in this order because connecting is refused without VIP time (see
     * connectRefusedWhileVipExpiredOffersRecharge) and without a bound phone (see
     * connectWithoutAPhoneOffersBinding).
     */
    private fun connected(): MainActivity {
        val m = main()
        signInDaily(m)
        bindPhone()
        tap(m.mDatabind.clConnectVPN)
        // waitFor polls for up to 20 seconds while the service reports its state.
        assertTrue(waitFor { m.state == BaseService.State.Connected })
        return m
    }

    @Test
    fun nodesLoadShowTheRecommendedNodeAndStayCachedOffline() {
        assertEquals("Hong Kong 01", main().mDatabind.tvNodeName.text.toString())
        // With the server stopped, the second screen can only get the node name from what the
        // first load saved.
        server.stop()
        val offline = start(MainActivity::class.java)
        assertTrue(waitFor { offline.mDatabind.tvNodeName.text == "Hong Kong 01" })
    }

    @Test
    fun connectWritesTheProfileAndShowsConnected() {
        val m = connected()
        assertEquals(m.getString(R.string.disconnect_connect), m.mDatabind.tvConnectStatus.text.toString())
        // The profile with id 1 is the one connecting writes; its port and route come from the
        // chosen node and the view model's mode.
        val profile = ProfileManager.getProfile(1)!!
        assertEquals(8388, profile.remotePort)
        assertEquals("hk01-secret", profile.password)
        assertEquals(m.mViewModel.route, profile.route)
    }

    @Test
    fun disconnectStopsTheServiceAndShowsDisconnected() {
        val m = connected()
        // A second tap on the same connect control stops the running service.
        tap(m.mDatabind.clConnectVPN)
        assertTrue(waitFor { m.state == BaseService.State.Stopped })
        assertEquals(m.getString(R.string.start_connect), m.mDatabind.tvConnectStatus.text.toString())
    }

    @Test
    fun modeToggleIsSaved() {
        val m = main()
        val before = m.mViewModel.connectMode
        // Each tap flips the mode. If the mode was false before, it becomes true and the route is
        // "all"; if it was true, the route becomes "bypass-lan".
        tap(m.mDatabind.clTopSpeed)
        assertEquals(!before, DataStoreIml.getBooleanVal(DataStoreIml.VPN_CONNECT_MODE))
        assertEquals(if (before) "bypass-lan" else "all", m.mViewModel.route)
        // A fresh activity reads the saved flag, so the flipped mode survives a restart.
        assertEquals(!before, start(MainActivity::class.java).mViewModel.connectMode)
    }

    @Test
    fun changeNodePicksANodeThatTheNextConnectUses() {
        val m = main()
        signInDaily(m)
        bindPhone()
        tap(m.mDatabind.clNode)
        val c = startNext(ChangeNodeActivity::class.java)
        // Three rows, each with a latency ending in "ms", means every node has answered its ping
        // before a row is picked.
        assertTrue(waitFor { c.mDatabind.rvTable.childCount == 3 && texts(c.mDatabind.rvTable).count { it.endsWith("ms") } == 3 })
        c.mDatabind.rvTable.getChildAt(1).performClick()
        tap(c.mDatabind.includeNav.tvRightBtn)
        assertTrue(c.isFinishing)
        assertTrue(waitFor { m.mDatabind.tvNodeName.text == "Tokyo 01" })
        tap(m.mDatabind.clConnectVPN)
        assertTrue(waitFor { m.state == BaseService.State.Connected })
        // Port 8389 differs from Hong Kong 01's 8388, so this shows the new profile was built from
        // the picked node.
        assertEquals(8389, ProfileManager.getProfile(1)!!.remotePort)
        // The choice is saved: the next start shows it.
        val again = start(MainActivity::class.java)
        assertTrue(waitFor { again.mDatabind.tvNodeName.text == "Tokyo 01" })
    }

    @Test
    fun changeNodeBackToTheCurrentNodeKeepsIt() {
        val m = main()
        signInDaily(m)
        tap(m.mDatabind.clNode)
        val c = startNext(ChangeNodeActivity::class.java)
        // Picking another node and then the current one before confirming must leave the current
        // node selected.
        row(c.mDatabind.rvTable, "Tokyo 01").performClick()
        row(c.mDatabind.rvTable, "Hong Kong 01").performClick()
        tap(c.mDatabind.includeNav.tvRightBtn)
        assertEquals("Hong Kong 01", m.mViewModel.selectedNodeInfo!!.name)
    }

    @Test
    fun connectWithNoNodeLeavesTheScreenUncovered() {
        // The phone is bound while the server still runs; only after that are the cached nodes
        // cleared and the server stopped, so no node can load.
        bindPhone()
        DataStoreIml.setStringVal(DataStoreIml.VPN_NODE_LIST, "")
        server.stop()
        val m = start(MainActivity::class.java)
        // The loading cover must be gone both after start-up and after the connect tap, even
        // though no node exists to connect to.
        assertTrue(waitFor { popup(m, R.id.iv_loading) == null })
        tap(m.mDatabind.clConnectVPN)
        assertTrue(waitFor { popup(m, R.id.iv_loading) == null })
    }

    @Test
    fun dailySignInRewardsAndLaunchPopupsShow() {
        val m = main()
        // The VIP time shown before sign-in, kept to check that the reward moves it later.
        val expired = m.mDatabind.tvTime.text.toString()
        // Two launch popups show, one holding tvDiscont and one holding ivBtn; the second carries
        // the notice text.
        assertTrue(waitFor { popup(m, R.id.tvDiscont) != null && popup(m, R.id.ivBtn) != null })
        assertTrue(texts(popup(m, R.id.ivBtn)!!).contains("Maintenance is planned for Sunday 02:00-03:00."))
        signInDaily(m)
        // The reward popup shows 30 for today's sign-in.
        assertEquals("30", popup(m, R.id.tvToDayReward)!!.findViewById<TextView>(R.id.tvToDayReward).text.toString())
        // This compares strings, so it relies on the time text sorting in the same order as the
        // times it shows.
        assertTrue(waitFor { m.mDatabind.tvTime.text.toString() > expired })
        // The screen shows the first 16 characters of the expiry time from the refreshed user
        // info.
        assertEquals(GlobalUserData.userInfo!!.userinfo.vipExpireAt!!.substring(0, 16), m.mDatabind.tvTime.text.toString())
        popup(m, R.id.tvDiscont)!!.findViewById<View>(R.id.tvBtn).performClick()
        // The button of the tvDiscont popup opens RechargeActivity.
        assertEquals(RechargeActivity::class.java.name, nextStarted(m).component!!.className)
        tap(m.mDatabind.mtNotice)
        // The notice control opens the user info's notice URL, passed in the "extra_url" extra.
        assertEquals(GlobalUserData.userInfo!!.noticeUrl, nextStarted(m).getStringExtra("extra_url"))
        // Signed in today: the next start shows no sign-in popup.
        val again = start(MainActivity::class.java)
        // Waiting for the sign-in info first means the missing popup below is not just one that
        // has not loaded yet.
        assertTrue(waitFor { again.mViewModel.getSignInInfoLiveData.value != null })
        assertNull(popup(again, R.id.rvTable))
    }

    @Test
    fun connectWithoutAPhoneOffersBinding() {
        val m = main()
        // No phone is bound in this test, so connecting shows a popup offering to bind one.
        tap(m.mDatabind.clConnectVPN)
        popup(m)!!.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(BindAccountActivity::class.java.name, nextStarted(m).component!!.className)
    }

    @Test
    fun connectRefusedWhileVipExpiredOffersRecharge() {
        val m = main()
        // A bound phone but no daily sign-in leaves the VIP time expired, so connecting is
        // refused.
        bindPhone()
        tap(m.mDatabind.clConnectVPN)
        assertTrue(waitFor { popup(m)?.findViewById<View>(R.id.tvConfirm) != null })
        assertTrue(texts(popup(m)!!).contains("Your VIP time has run out"))
        popup(m)!!.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(RechargeActivity::class.java.name, nextStarted(m).component!!.className)
        // canStop stays false, so the service was never started.
        assertFalse(m.state.canStop)
    }

    @Test
    fun modeAndNodeChangeRefusedWhileConnected() {
        val m = connected()
        val mode = m.mViewModel.connectMode
        // While connected, a mode tap only shows the toast and the mode is left unchanged.
        tap(m.mDatabind.clSafetyMode)
        assertEquals(m.getString(R.string.connect_switch_mode_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(mode, m.mViewModel.connectMode)
        tap(m.mDatabind.clNode)
        // A node tap while connected starts no activity.
        assertNull(nextStarted(m))
    }
}
