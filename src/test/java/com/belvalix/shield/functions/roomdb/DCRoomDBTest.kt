package com.belvalix.shield.functions.roomdb

import com.belvalix.shield.functions.models.GetUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DCRoomDBTest {

    @Test
    fun userInfoIsWrittenAndReadBackThroughTheDao() {
        val dao = DCRoomDB.getInstance().userDao()
        assertNull(dao.getLocalUser(987654))

        val user = GetUserInfo()
        user.userinfo.uid = 987654
        user.userinfo.username = "first"
        dao.add(user.toLocalUserInfo())
        user.userinfo.username = "second"
        dao.add(user.toLocalUserInfo())

        // One row per uid: the second sign-in replaced the first.
        val stored = dao.getLocalUser(987654)!!
        assertEquals("second", stored.nick)
        assertEquals(1, dao.getTotalLocalUser()!!.count { it.uid == 987654 })
        assertEquals("second", stored.toGetUserInfo().userinfo.username)
    }
}
