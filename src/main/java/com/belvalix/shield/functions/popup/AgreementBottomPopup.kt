/*
 * Shows a bottom popup that asks the user to accept or decline the user and privacy agreements and
 * reports the choice through a callback. One shared instance holds the current popup and its view
 * binding, so at most one such popup is tracked at a time. The binding is created when the popup's
 * view is built, and the buttons are wired in onShow. Either button calls the callback and then
 * hide, which dismisses the popup and clears the references through release. getAppTipPrivacyText
 * builds the prompt text with two clickable spans that open web pages.
 */
package com.belvalix.shield.functions.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.PopupAgreementBottomBinding
import com.belvalix.shield.functions.base.Config
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.utils.ActivityUtils
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.ColorClickSpan
import com.belvalix.shield.functions.utils.CoverLoading
import com.belvalix.shield.functions.utils.gtc
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.widgets.dialog.CustomBottomPopup
import com.belvalix.shield.functions.widgets.dialog.PopupViewListener

class AgreementBottomPopup {

    /**
     * Every caller goes through instance, so all of them share the fields below.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private val agreementBottomPopup = AgreementBottomPopup()
        val instance get() = agreementBottomPopup
    }

    /**
     * Context from the most recent show call, kept until the next one.
     */
    private var mContext: Context? = null
    private var popup: CustomBottomPopup? = null
    private var uiBinding: PopupAgreementBottomBinding? = null

    private var coverLoading: CoverLoading? = null

    /**
     * block receives true when the user agrees and false when the user declines.
     */
    fun show(context: Context,block: (Boolean) -> Unit) {
        mContext = context
        if (coverLoading == null) {
            coverLoading = CoverLoading.newInstance()
        }

        // A popup that is still showing is dismissed and its references cleared, so the new popup
        // replaces it instead of stacking on top of it.
        if (popup != null && popup!!.isShow) {
            popup?.dismiss()
            release()
        }

        popup = CustomBottomPopup(context, R.layout.popup_agreement_bottom).apply {
            setonViewClickListener(intArrayOf(), object : PopupViewListener {

                // uiBinding stays null until this runs, and onShow only wires the buttons through
                // uiBinding, so this step must come first.
                override fun onPopupViewCreate(view: BasePopupView?) {
                    uiBinding =
                        PopupAgreementBottomBinding.bind(view!!.findViewById(R.id.clPopupBindingLayout))
                }

                // The text and listeners are set again each time the popup is shown, so they
                // always act on the current block.
                override fun onShow(view: BasePopupView?) {
                    uiBinding?.run {

                        tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
                        tvPrivacy.text = getAppTipPrivacyText()

                        butNotAgree.setOnClickListener {
                            // The callback runs before hide, so the popup is still referenced
                            // while block executes.
                            block(false)
                            hide()
                        }

                        butAgree.setOnClickListener {
                            block(true)
                            hide()
                        }
                    }
                }

                override fun onDismiss() {

                }
            })
        }

       // Back press, outside touches and dragging are all disabled, so the user can only close the
       // popup with one of the two buttons.
       XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(popup)
           .show()
    }

    fun getAppTipPrivacyText(): SpannableStringBuilder {
        val typingtip = gtr(R.string.login_privacy_popup)

        val spannableStringBuilder = SpannableStringBuilder(typingtip)
        val userTag: String = gtr(R.string.user_agreement)

        // The range covers the first match only, and the tag must appear in the prompt text. For
        // example, a tag of length 4 found at index 10 gives the span 10 to 14.
        val userStartIndex: Int = typingtip.indexOf(userTag)
        val userEndIndex: Int = userStartIndex + userTag.length
        spannableStringBuilder.setSpan(
            ColorClickSpan(gtc(R.color.colorPrimary),
                false, object : TClickCallBack<View> {
                    override fun onClick(view: View?) {
                        // The web page opens with the application context rather than the popup's
                        // context. Its URL is the configured base address plus the page name.
                        ActivityUtils.startWebActivity(
                            AppUtils.getApp().applicationContext,
                            Config.baseH5Url()+"agreement.html",
                            toTitle = "用户协议"
                        )
                    }
                }),
            userStartIndex, userEndIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val privacyTag = gtr(R.string.privacy_agreement)
        val privacyStartIndex: Int = typingtip.indexOf(privacyTag)
        val privacyEndIndex: Int = privacyStartIndex + privacyTag.length
        spannableStringBuilder.setSpan(
            ColorClickSpan(gtc(R.color.colorPrimary),
                false, object : TClickCallBack<View> {
                    override fun onClick(view: View?) {
                        ActivityUtils.startWebActivity(
                            AppUtils.getApp().applicationContext,
                            Config.baseH5Url()+"privacy.html",
                            toTitle = "隐私协议"
                        )
                    }
                }),
            privacyStartIndex, privacyEndIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Returns null when there is no popup or when its context is not an Activity.
     */
    fun getActivity(): Activity? {
        popup?.let {
            if (it.context != null && it.context is Activity) {
                return it.context as Activity
            }
        }
        return null
    }

    fun getPopupView(): View? {
        return popup?.popupContentView
    }

    /**
     * Only drops the references and does not dismiss anything; hide does both.
     */
    fun release() {
        uiBinding = null
        popup = null
    }

    fun hide() {
        popup?.dismiss()
        release()
    }
}
