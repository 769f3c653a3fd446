/*
 * Declares menu action callbacks, each with an empty default body, so an implementer overrides
 * only the actions it handles.
 */
package com.belvalix.shield.functions.widgets

interface OnMenuClickListener {
    fun onClickRecharge(){}
    fun onClickSign(){}
    fun onClickInvite(){}
    fun onClickReward(){}
    fun onClickChangeNode(){}
    fun onClickNavigation(){}
    fun onCLickFeedBack(){}
    fun onCustomService(){}
    fun onClickMsgNotice(){}
    fun onClickAccount(){}
}
