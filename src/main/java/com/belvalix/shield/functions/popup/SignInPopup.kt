/*
 * Shows a centered daily sign-in popup that lists the days from a SignInfo in a grid and reports
 * the result of signing in. A single shared instance keeps the current popup, its binding, the
 * sign info and the adapter. show stores the info and replaces any popup still showing. When the
 * view is created, the grid is set up and filled and the button is wired. Pressing the button asks
 * the common view model to sign in, then passes the returned day to the callback and hides the
 * popup.
 */
package com.belvalix.shield.functions.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.PopupSiginBinding
import com.belvalix.shield.functions.main.adapter.SignAdapter
import com.belvalix.shield.functions.models.SignDayInfo
import com.belvalix.shield.functions.models.SignInfo
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.CoverLoading
import com.belvalix.shield.functions.widgets.dialog.CustomCenterPopup
import com.belvalix.shield.functions.widgets.dialog.PopupViewListener

class SignInPopup {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private val signInPopup = SignInPopup()
        val instance get() = signInPopup
    }

    private var mContext: Context? = null
    private var popup: CustomCenterPopup? = null
    private var uiBinding: PopupSiginBinding? = null
    /**
     * Read when the view is created, so it must be set before the popup is shown, which show does
     * first.
     */
    private var mSignInfo: SignInfo? = null
    private var coverLoading: CoverLoading? = null
    private var adapter: SignAdapter? = null

    fun show(context: Context, signInfo: SignInfo?, block: (SignDayInfo?) -> Unit) {
        mSignInfo = signInfo
        mContext = context
        if (coverLoading == null) {
            coverLoading = CoverLoading.newInstance()
        }

        // Dismissing and releasing a visible popup first keeps only one sign-in popup tracked at a
        // time.
        if (popup != null && popup!!.isShow) {
            popup?.dismiss()
            release()
        }

        popup = CustomCenterPopup(context, R.layout.popup_sigin).apply {
            setonViewClickListener(intArrayOf(), object : PopupViewListener {

                override fun onPopupViewCreate(view: BasePopupView?) {
                    uiBinding = PopupSiginBinding.bind(view!!.findViewById(R.id.clPopupBindingLayout))

                    uiBinding?.run {

                        // If signInfo is null, the grid is neither set up nor filled, but the
                        // button is still wired.
                        mSignInfo?.run {
                            // The layout manager and adapter are attached only when the
                            // RecyclerView has none yet. Each new popup has a new view, so this
                            // setup runs once per popup.
                            if (rvTable.adapter == null){
                                adapter = SignAdapter()
                                val manager = GridLayoutManager(mContext, 4)
                                // The seventh day spans two columns
                                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        // Positions 0 to 3 fill the first row. Positions 4 and 5
                                        // take one column each and position 6 takes two, so the
                                        // second row is also 1+1+2=4 columns.
                                        return if (position == 6) 2 else 1
                                    }
                                }

                                uiBinding?.rvTable?.layoutManager = manager
                                uiBinding?.rvTable?.adapter = adapter
                            }

                            // The adapter's list is replaced with the current days, which happens
                            // only when sign is non-null.
                            mSignInfo?.sign?.let { adapter?.setList(it) }
                        }

                        tvBtn.setOnClickListener{
                            // If commonViewModel is null the click does nothing. Otherwise the
                            // callback gets the day returned by setSignIn, which may be null, and
                            // then the popup is hidden.
                            AppUtils.commonViewModel?.setSignIn{
                                block(it)
                                hide()
                            }
                        }
                    }
                }

                override fun onShow(view: BasePopupView?) {
                }

                override fun onDismiss() {

                }
            })
        }

        // The popup can also be closed with the back button or an outside touch. Those paths skip
        // hide, so release is not called on them.
        XPopup.Builder(context)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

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
     * Only clears the popup and binding references; mSignInfo, adapter and mContext keep their
     * values.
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
