/*
 * Shows a centered notice popup whose title and content come from a LaunchPopupInfo. Each call
 * builds a new popup. Its binding lives in that popup's own listener object, so separate notices
 * never share state. The text is filled once, when the view is created. On dismiss the binding is
 * unbound before the default handling runs, and the popup is destroyed because isDestroyOnDismiss
 * is set.
 */
package com.belvalix.shield.functions.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.PopupSystemNoticeBinding
import com.belvalix.shield.functions.models.LaunchPopupInfo
import com.belvalix.shield.functions.widgets.dialog.CustomCenterPopup
import com.belvalix.shield.functions.widgets.dialog.PopupViewListener

class NoticePopup {
    fun show(context: Context, lunInfo: LaunchPopupInfo) {
        val popup = CustomCenterPopup(context, R.layout.popup_system_notice).apply {
            setonViewClickListener(
                intArrayOf(),
                object : PopupViewListener {
                    var binding: PopupSystemNoticeBinding? = null
                    override fun onPopupViewCreate(view: BasePopupView?) {
                        // If the view is null, no binding is created, the text stays empty, and
                        // unbinding on dismiss is skipped.
                        if (view != null) {
                            binding = PopupSystemNoticeBinding.bind(view.findViewById(R.id.clPopupBindingLayout))
                            binding?.run {
                                tvTitle.text = lunInfo.title
                                tvContent.text = lunInfo.content
                            }
                        }
                    }

                    override fun onDismiss() {
                        binding?.unbind()
                        super.onDismiss()
                    }

                }
            )
        }

        // The notice can be closed with the back button or by touching outside it. Dragging is
        // disabled.
        XPopup.Builder(context)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }
}
