/*
 * Robolectric tests for the recharge, points, wallet, points history and sign-in screens, driven
 * through ScreenTest's helpers against the backend. rechargeAndPay() creates an order and checks
 * that the backend reports it unpaid. It then marks the order paid on the server and resumes the
 * screen again, so the order is queried once more and the success popup shows. The points and
 * history tests call it first because they expect the points and the "Recharge bonus" entry that
 * the paid order brings. confirmPopup() waits for the latest confirm popup and presses it.
 */
package com.belvalix.shield.functions.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.belvalix.shield.R
import com.belvalix.shield.functions.models.GlobalUserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointsScreensTest : ScreenTest() {

    /**
     * Popups show after posted work runs, so the confirm button is looked for only once a popup
     * exists.
     */
    private fun confirmPopup(a: android.app.Activity) {
        assertTrue(waitFor { popup(a) != null })
        popup(a)!!.findViewById<View>(R.id.tvConfirm).performClick()
    }

    /** Buys the default package with Alipay; the stand-in's billing answers unpaid until the test pays. */
    private fun rechargeAndPay(): RechargeActivity {
        // The activity controller is kept, not just the activity, so the test can drive pause and
        // resume later.
        val c = Robolectric.buildActivity(RechargeActivity::class.java).setup()
        val a = c.get()
        // The row is not clicked; the call only waits until the package list has loaded.
        row(a.mDatabind.rvTable, "3 months")
        tap(a.mDatabind.tvConfirm)
        confirmPopup(a) // the agreement is not ticked yet: the popup ticks it
        tap(a.mDatabind.tvConfirm)
        // The order info is set once the backend has created the order.
        assertTrue(waitFor { a.mViewModel.mOrderDataInfo != null })
        // Resuming makes the screen query the order; here the backend still reports it unpaid,
        // status 0.
        c.pause().resume()
        waitFor { a.mViewModel.queryOrderLiveData.value != null }
        assertEquals(0, a.mViewModel.queryOrderLiveData.value!!.status)
        server.markOrderPaid(a.mViewModel.mOrderDataInfo!!.orderId.toString())
        // After the server marks the order paid, a second resume queries again and leads to the
        // success popup carrying recharge_tip.
        c.pause().resume()
        assertTrue(waitFor { popup(a)?.let { texts(it).contains(a.getString(R.string.recharge_tip)) } == true })
        return a
    }

    @Test
    fun rechargeCreatesAnOrderAndShowsSuccessOnceItIsPaid() {
        val a = rechargeAndPay()
        // Confirming the success popup closes the recharge screen.
        popup(a)!!.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun pointsRedeemForTimeAndAskForAWalletForMoney() {
        rechargeAndPay()
        val a = start(IntegralActivity::class.java)
        // Fifty points, which come from the recharge done above.
        assertTrue(waitFor { a.mDatabind.tvIntegralCount.text == "50" })
        row(a.mDatabind.rvTable, "1 day of VIP").findViewById<View>(R.id.tvBtn).performClick()
        confirmPopup(a)
        // Redeeming "1 day of VIP" lowers the count from 50 to 40.
        assertTrue(waitFor { a.mDatabind.tvIntegralCount.text == "40" })
        // tvChangeMoney switches the list to the money packages.
        tap(a.mDatabind.tvChangeMoney)
        row(a.mDatabind.rvTable, "5 USDT").findViewById<View>(R.id.tvBtn).performClick()
        confirmPopup(a)
        // No wallet is bound yet, so confirming the money package opens BindUsdtActivity.
        assertEquals(BindUsdtActivity::class.java.name, nextStarted(a).component!!.className)
    }

    @Test
    fun recreatedPointsScreenListsEachPackageOnce() {
        val c = Robolectric.buildActivity(IntegralActivity::class.java).setup()
        // Waits for the list to load before counting its items.
        row(c.get().mDatabind.rvTable, "1 day of VIP")
        val count = c.get().mDatabind.rvTable.adapter!!.itemCount
        // After recreation the list must hold the same count, not a second copy of every package.
        c.recreate()
        row(c.get().mDatabind.rvTable, "1 day of VIP")
        assertEquals(count, c.get().mDatabind.rvTable.adapter!!.itemCount)
    }

    @Test
    fun walletNeedsAnAddressThenIsSaved() {
        val a = start(BindUsdtActivity::class.java)
        // Submitting with an empty address ends in the input_account toast once the popup is
        // confirmed.
        tap(a.mDatabind.tvSubmit)
        confirmPopup(a)
        assertEquals(a.getString(R.string.input_account), ShadowToast.getTextOfLatestToast())
        a.mDatabind.includeBindAccount.edText.setText("TWalletAddress1")
        tap(a.mDatabind.tvSubmit)
        confirmPopup(a)
        assertTrue(waitFor { a.isFinishing })
        // The saved address also reaches the global user info.
        assertEquals("TWalletAddress1", GlobalUserData.userInfo!!.wallet)
    }

    @Test
    fun pointsHistoryListsTheRechargeBonusAndShowsAnEmptyMoneyTab() {
        rechargeAndPay()
        val a = start(IntegralDetailActivity::class.java)
        val pages = a.supportFragmentManager.fragments
        // The history screen holds one time fragment and one money fragment; each is looked up by
        // type.
        val time = pages.filterIsInstance<ExchangeTimeListFragment>().single()
        row(time.mDatabind.rvTab, "Recharge bonus: 3 months")
        tap(a.mDatabind.tvChangeMoney)
        // The money tab is page 1 of the inner pager.
        assertEquals(1, a.mDatabind.vpInnerView.currentItem)
        val money = pages.filterIsInstance<ExchangeMoneyListFragment>().single()
        // The money history has no entries, so its empty view shows.
        assertTrue(waitFor { money.mDatabind.includeEmpty.root.visibility == View.VISIBLE })
    }

    @Test
    fun signInShowsTheRewardPopupAndThenCannotSignAgain() {
        val a = start(SignActivity::class.java)
        // The sign-in screen is ready once the button reads go_sign and the grid holds seven days.
        assertTrue(waitFor { a.mDatabind.tvBtn.text == a.getString(R.string.go_sign) && a.mDatabind.rvTable.childCount == 7 })
        tap(a.mDatabind.tvBtn)
        assertTrue(waitFor { popup(a, R.id.tvToDayReward) != null })
        assertEquals("30", popup(a, R.id.tvToDayReward)!!.findViewById<android.widget.TextView>(R.id.tvToDayReward).text.toString())
        // After signing, the button text changes to hava_sign.
        assertTrue(waitFor { a.mDatabind.tvBtn.text == a.getString(R.string.hava_sign) })
        // The signed-day count now includes 1.
        assertTrue(a.mDatabind.tvSignDays.text.contains("1"))
    }
}
