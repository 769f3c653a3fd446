/*
 * Formats millisecond timestamps as short date or time strings for message lists, and splits a
 * count of seconds into day, hour, minute and second fields. Each message formatter compares the
 * yyyy-MM-dd of now and of the timestamp in the default time zone. On the same day it shows HH:mm;
 * otherwise it shows a date whose form depends on the method. Every call builds new
 * SimpleDateFormat objects, so no formatter is shared between calls.
 */
package com.belvalix.shield.functions.utils

import android.annotation.SuppressLint

import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * 获取消息时间
     * @param time      毫秒时间戳
     */
    fun getMessageTime(time: Long): String {
        var t = "";
        // 获取当前年月日
        val YMD = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the Long is
        // formatted directly.
        val currentDate = YMD.format(System.currentTimeMillis())
        // 获取消息年月日
        val otherDate = YMD.format(time)
        if (currentDate == otherDate) { //当天
            t = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(time))
        }else{
            t = YMD.format(Date(time))
        }
        return t
    }

    fun getMessageTimeLarge(time: Long): String {
        var t = "";
        // 获取当前年月日
        val YMD: Format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val currentDate = YMD.format(System.currentTimeMillis())
        // 获取消息年月日
        val otherDate = YMD.format(time)
        val HM = SimpleDateFormat("HH:mm", Locale.CHINA)
        if (currentDate == otherDate) { //当天
            t = HM.format(Date(time))
        }else{
            t = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(time))
        }
        return t
    }

    fun getShortMessageTime(time: Long): String {
        var t = "";
        // 获取当前年月日
        val YMD = SimpleDateFormat("MM-dd", Locale.CHINA)
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis())
        // 获取消息年月日
        val otherDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time)
        if (currentDate == otherDate) { //当天
            t = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(time))
        }else{
            // The year is dropped, so any day other than today shows only month and day, even one
            // from another year.
            t = YMD.format(Date(time))
        }
        return t
    }

    // 按照天分割时间
    fun toDayTimesLessArray(lessSeconds:Long):Array<String>{
        // Seconds per day, hour, minute and second. Example: 90061 gives day 1, remainder 3661,
        // then 1 hour, 1 minute and 1 second, which returns ["1","01","01","01"]; the day field is
        // not padded.
        val du = arrayOf(86400,3600,60,1)
        var dl = lessSeconds % du[0]
        //s
        val day = (lessSeconds / du[0])
        //h
        val hh = dl / du[1]
        dl %= du[1]
        val mm = dl / du[2]
        dl %= du[2]
        val ss = dl.toInt()
        return arrayOf("$day",replenishTwoLen(hh),replenishTwoLen(mm),replenishTwoLen(ss.toLong()))
    }

    /**
     * Pads only one-character results, so 7 becomes "07" while 12 or 123 stay as they are.
     */
    fun replenishTwoLen(v:Long):String{
        val t = "$v"
        return if (t.length == 1){
            "0$t"
        }else{
            t
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentDayAtYear():Int{//获取当前天数是一年的第几天
        // Returns the day of the year, from 1 to 366, or -1 if the calendar throws.
        return try {
            var calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.get(Calendar.DAY_OF_YEAR)
        }catch (e:Exception){
            -1
        }
    }

}
