/*
 * Shows a centered sign-in reward popup for one SignDayInfo using XPopup. show builds a new
 * CustomCenterPopup on the popup_signin_props layout and attaches a listener to it. Once the popup
 * view exists, the listener binds the layout, fills in today's and tomorrow's rewards and wires
 * the close button. The popup is then shown through an XPopup builder set to destroy it on
 * dismiss, and the listener unbinds the layout in onDismiss.
 */
package com.belvalix.shield.functions.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.PopupSigninPropsBinding
import com.belvalix.shield.functions.models.SignDayInfo
import com.belvalix.shield.functions.widgets.dialog.CustomCenterPopup
import com.belvalix.shield.functions.widgets.dialog.PopupViewListener

class SignInPropsPopup {

    fun show(context: Context, signInfo: SignDayInfo) {
        val popupView = CustomCenterPopup(context, R.layout.popup_signin_props)
        popupView.setonViewClickListener(
            intArrayOf(),
            object : PopupViewListener {

                // Stays null until onPopupViewCreate binds the layout, which is why the close
                // wiring and onDismiss use safe calls.
                var binding: PopupSigninPropsBinding? = null

                override fun onPopupViewCreate(popupView: BasePopupView?) {
                    popupView?.let {
                        val view = it.findViewById<View>(R.id.clPopupBindingLayout)
                        binding = PopupSigninPropsBinding.bind(view).apply {
                            tvToDayReward.text = signInfo.getReward.toString()
                            tvTomorrowReward.text = signInfo.tomorrowReward.toString()
                        }
                        binding?.ivClose?.setOnClickListener { _ -> it.dismiss() }
                    }
                }

                override fun onDismiss() {
                    binding?.unbind()
                    super.onDismiss()
                }
            })
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()
    }
}
