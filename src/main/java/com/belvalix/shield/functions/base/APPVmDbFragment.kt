/*
 * Base fragment that mirrors the activity base: keyboard callbacks through the immersion bar, API
 * error observation, cover loading on the host activity and back-key handling. Every onResume
 * registers a back callback tied to this fragment's lifecycle, which forwards to onMyBackPressed.
 * When onBackByParentActivity is true, that hook passes the press on to the host activity's
 * onMyBackPressed. Navigation helpers act only once the fragment's view and view lifecycle owner
 * exist, and otherwise do nothing or return null.
 */
package com.belvalix.shield.functions.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.belvalix.shield.functions.models.ErrorInfo
import com.belvalix.shield.functions.utils.CoverLoading
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class APPVmDbFragment<vm : BaseViewModel, db: ViewDataBinding>: BaseVmDbFragment<vm, db>() {

    //通知父类回退，由子类触发onBackPress
    var onBackByParentActivity = false

    //监听 固定错误状态信息码
    var errInfoByObserver = false
        set(value) {
            field = value
            apiErrListener(value)
        }

    var noIMmerSetUI = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }


    open fun interruptInitView() {}

    open fun onKeyboardShow(keyboardHeight: Int) {}

    open fun onKeyboardHide() {}


    /**
     * Unlike the activity base, this calls no initViews hook after the keyboard setup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        interruptInitView()
        if (!noIMmerSetUI) {
            ImmersionBarUtils.autoInit(mActivity, false) { show, height ->
                if (show) {
                    onKeyboardShow(height)
                } else {
                    onKeyboardHide()
                }
            }
        }
    }
    open fun onApiErrorInfo(errorInfo: ErrorInfo) {}


    fun showCoverLoading() {
        if (coverLoading == null) coverLoading = CoverLoading.newInstance()
        coverLoading?.show(mActivity)
    }
    fun hideCoverLoading() {
        coverLoading?.run {
            hide()
        }
    }

    fun activityValid(): Boolean {
        // Hosts that extend APPVmDbActivity are valid only when not finishing or destroyed; any
        // other host falls back to whether the fragment is added.
        return if (mActivity is APPVmDbActivity<*,*>) {
            (mActivity as APPVmDbActivity<*,*>).activityValid()
        } else isAdded
    }


    private fun apiErrListener(goObserver: Boolean) {
        if (mViewModel is ApiBaseViewModel) {
            if (goObserver) {
                (mViewModel as ApiBaseViewModel).onErrorInfoCallback.observe(this) {
                    onApiErrorInfo(it)
                }
            } else {
                (mViewModel as ApiBaseViewModel).onErrorInfoCallback.removeObservers(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering on each resume means several callbacks can pile up; the dispatcher calls
        // only the most recently added enabled one.
        backListener()
    }

    open fun onMyBackPressed() {
        // The cast requires the host to be an APPVmDbActivity whenever the flag is true.
        if (onBackByParentActivity) {
            (mActivity as APPVmDbActivity<*,*>).onMyBackPressed()
        }
    }

    private fun backListener() {
        mActivity.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onMyBackPressed()
                }
            })
    }

    open fun canPopupBack(): Boolean {
        return view != null //避免在fragment未加载view时回退
    }

    open fun popupBack() {
        //避免在fragment未加载view时回退
        if (canPopupBack() && viewLifecycleOwnerLiveData.value != null) {
            view?.findNavController()?.popBackStack()
        }
    }

    open fun getNavController(): NavController? {
        return if (viewLifecycleOwnerLiveData.value != null && view != null) {
            view?.findNavController()
        } else null
    }

    //加载网络数据 覆盖loading
    private var coverLoading: CoverLoading? = null

    final override fun showLoading(message: String) {
    }
    final override fun dismissLoading() {

    }

}
