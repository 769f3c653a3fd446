package com.belvalix.shield.functions.main

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.belvalix.shield.R
import com.belvalix.shield.functions.models.GlobalUserData
import com.belvalix.shield.functions.utils.ActivityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : ScreenTest() {

    @Test
    fun accountScreenShowsUidExpiryAndItsRowAndCopiesTheUid() {
        val a = start(AccountActivity::class.java)
        val uid = GlobalUserData.userInfo!!.userinfo.uid
        // Waits because the uid text and the row are filled in after the screen starts.
        assertTrue(waitFor { a.mDatabind.tvUid.text.contains("$uid") && a.mDatabind.rvTable.childCount == 1 })
        // Only the first 16 characters of vipExpireAt must appear in the expiry text.
        assertTrue(a.mDatabind.tvExpireAt.text.contains(GlobalUserData.userInfo!!.userinfo.vipExpireAt!!.substring(0, 16)))
        tap(a.mDatabind.tvCopy)
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The uid with a "pd" prefix: uid 42 would be copied as "pd42".
        assertEquals("pd$uid", clip.primaryClip!!.getItemAt(0).text.toString())
        // No phone yet: the row offers binding one.
        a.mDatabind.rvTable.getChildAt(0).findViewById<View>(R.id.clLayout).performClick()
        assertEquals(BindAccountActivity::class.java.name, nextStarted(a).component!!.className)
    }

    @Test
    fun bindPhoneChecksTheInputThenBindsWithTheSmsCode() {
        val a = start(BindAccountActivity::class.java)
        // Seven digits are too short, so asking for a code must give the checkMobileTip toast.
        a.mDatabind.etPhone.setText("1380000")
        tap(a.mDatabind.tvGetSmsCode)
        assertEquals(a.getString(R.string.checkMobileTip), ShadowToast.getTextOfLatestToast())
        bindPhone("13800000001")
        assertEquals("13800000001", GlobalUserData.userInfo!!.userinfo.phone)
        // A fresh account screen must show the bound phone as its username.
        val account = start(AccountActivity::class.java)
        assertTrue(waitFor { account.mDatabind.tvUsername.text == "13800000001" })
    }

    @Test
    fun logOutAfterConfirmOpensTheSignInScreen() {
        val a = start(AccountActivity::class.java)
        tap(a.mDatabind.includeNav.tvRightBtn)
        // The sign-out button only opens a popup; the sign-in screen follows its confirm.
        popup(a)!!.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(waitFor { shadowOf(a).peekNextStartedActivity() != null })
        assertEquals(LoginActivity::class.java.name, nextStarted(a).component!!.className)
    }

    @Test
    fun deleteAccountFromItsRowAfterConfirmOpensTheSignInScreen() {
        bindPhone("13800000003")
        val a = start(AccountActivity::class.java)
        // With a phone bound, the row offers deleting the account.
        assertTrue(waitFor { a.mDatabind.rvTable.childCount == 1 })
        a.mDatabind.rvTable.getChildAt(0).findViewById<View>(R.id.clLayout).performClick()
        popup(a)!!.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(waitFor { shadowOf(a).peekNextStartedActivity() != null })
        assertEquals(LoginActivity::class.java.name, nextStarted(a).component!!.className)
    }

    @Test
    fun changePasswordChecksBothFieldsThenShowsTheSuccessPopup() {
        ActivityUtils.startModifyPasswordActivity(RuntimeEnvironment.getApplication())
        val a = startNext(ChangePassWordActivity::class.java)
        a.mDatabind.includePwd.edText.setText("abcdef")
        // abcdeg differs in the last letter, so the mismatch toast comes before any success.
        a.mDatabind.includeVerifyPwd.edText.setText("abcdeg")
        tap(a.mDatabind.tvConfirm)
        assertEquals(a.getString(R.string.input_comparison_pwd_tip), ShadowToast.getTextOfLatestToast())
        a.mDatabind.includeVerifyPwd.edText.setText("abcdef")
        tap(a.mDatabind.tvConfirm)
        assertTrue(waitFor { popup(a) != null })
        assertTrue(texts(popup(a)!!).contains(a.getString(R.string.modify_password_success)))
        popup(a)!!.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirming the success popup finishes the password screen.
        assertTrue(a.isFinishing)
    }
}
