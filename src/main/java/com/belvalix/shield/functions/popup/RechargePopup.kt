/*
 * Shows a centered popup with a discount and content text taken from a LunchInfo. RechargePopup is
 * a stateless object, so every call builds a separate popup with its own binding held in the
 * listener. The button does something only when type is 1: it opens the recharge screen and then
 * dismisses the popup. For any other type the click is ignored, and the popup can only be closed
 * with the back button or an outside touch. The binding is unbound before the default dismiss
 * handling.
 */
package com.belvalix.shield.functions.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.PopupRechargeRetainBinding
import com.belvalix.shield.functions.models.LunchInfo
import com.belvalix.shield.functions.utils.ActivityUtils
import com.belvalix.shield.functions.widgets.dialog.CustomCenterPopup
import com.belvalix.shield.functions.widgets.dialog.PopupViewListener

object RechargePopup {

    fun showRechargeRetain(context: Context, lunchInfo: LunchInfo) {
        val popup = CustomCenterPopup(context, R.layout.popup_recharge_retain).apply {
            setonViewClickListener(
                intArrayOf(),
                object : PopupViewListener {
                    var binding: PopupRechargeRetainBinding? = null
                    override fun onPopupViewCreate(view: BasePopupView?) {
                        if (view != null) {
                            binding =
                                PopupRechargeRetainBinding.bind(view.findViewById(R.id.clPopupBindingLayout))
                            binding?.run {
                                tvDiscont.text = lunchInfo.discount
                                tvContent.text = lunchInfo.content

                                tvBtn.setOnClickListener {
                                    // For example, with type 2 the button does nothing and the
                                    // popup stays open.
                                    if (lunchInfo.type == 1){
                                        ActivityUtils.startRechargeActivity(context)
                                        dismiss()
                                    }
                                }
                            }
                        }
                    }

                    override fun onDismiss() {
                        binding?.unbind()
                        super.onDismiss()
                    }
                })
        }

        // Drag is left at the builder's default here, unlike the other popups, which disable it
        // explicitly.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }
}
