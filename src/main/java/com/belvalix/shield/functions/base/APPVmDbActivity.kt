/*
 * Base activity that wires data binding and a view model to keyboard tracking, a one-time
 * first-show hook, API error observation, a reusable cover loading view and back-key forwarding.
 * Startup runs in order: interruptInitView, then the immersion-bar setup that routes keyboard
 * show/hide to onKeyboardShow/onKeyboardHide, then the subclass's initViews. onSaveInstanceState
 * empties the saved bundle. The base showLoading and dismissLoading are sealed no-ops, so loading
 * is shown through showCoverLoading/hideCoverLoading. finish hides the soft keyboard of the last
 * EditText passed to showIME before closing.
 */
package com.belvalix.shield.functions.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.belvalix.shield.functions.models.ErrorInfo
import com.belvalix.shield.functions.utils.CoverLoading
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class APPVmDbActivity<vm : BaseViewModel, db: ViewDataBinding>: BaseVmDbActivity<vm, db>() {
    //log tag
    val TAG = "## " + javaClass.canonicalName

    //监听 固定错误状态信息码
    var errInfoByObserver = false
        set(value) {
            field = value
            apiErrListener(value)
        }

    var currentFocusEditText: EditText? = null
    var noIMmerSetUI = false

    //标记activity是第一次展示，有一些流程只想在第一次OnCreate时执行
    private var onFirstCreated = true

    //第一次创建，在主线程初始化，初始化不要做耗时操作
    open fun interruptInitView(){}

    override fun initView(savedInstanceState: Bundle?) {
        interruptInitView()

        // Setting noIMmerSetUI before initView runs (for example in interruptInitView) skips the
        // immersion bar and all keyboard callbacks.
        if (!noIMmerSetUI) {
            ImmersionBarUtils.autoInit(this, false) { show, height ->
                if (show) {
                    onKeyboardShow(height)
                } else {
                    onKeyboardHide()
                }
            }
        }
        initViews(savedInstanceState)
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Window focus can change many times, so the flag limits onActivityShowInScreen to the
        // first time the window gains focus.
        if (hasFocus && onFirstCreated) {
            onFirstCreated = false
            onActivityShowInScreen()
        }
    }

    open fun onActivityShowInScreen() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards everything the framework and subclasses wrote, so a
        // recreated activity gets a bundle with no saved view state.
        outState.clear()
    }

    /**
     * Repeats the keyboard-callback setup from initView, for subclasses that need the immersion
     * bar applied again.
     */
    fun resetImmersionBar() {
        ImmersionBarUtils.autoInit(this, false) { show, height ->
            if (show) {
                onKeyboardShow(height)
            } else {
                onKeyboardHide()
            }
        }
    }

    open fun onKeyboardShow(keyboardHeight: Int) {}

    open fun onKeyboardHide() {}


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

    open fun onApiErrorInfo(errorInfo: ErrorInfo) {}

    //加载网络数据 覆盖loading
    private var coverLoading : CoverLoading? = null
    fun showCoverLoading() {
        // Created once and reused, so repeated show/hide calls act on the same instance; hiding
        // before any show does nothing.
        if (coverLoading == null) coverLoading = CoverLoading.newInstance()
        coverLoading?.show(this)
    }

    fun hideCoverLoading() {
        coverLoading?.run {
            hide()
        }
    }

    /**
     * [show] 显示或者隐藏软键盘
     */
    open fun showIME(show: Boolean, editText: EditText?) {
        // A null EditText returns early and leaves currentFocusEditText unchanged; otherwise it is
        // remembered so finish can hide its keyboard.
        val toShowIME = editText ?: return
        currentFocusEditText = toShowIME
        if (show) {
            toShowIME.requestFocus()
            toShowIME.isFocusableInTouchMode = true
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(toShowIME, 0)
        } else {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(toShowIME.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    open fun onMyBackPressed() {}

    /**
     * While this callback is enabled, the dispatcher calls it instead of the default back
     * handling, so back presses only reach onMyBackPressed; each call adds one more callback.
     */
    fun backListener() {
        /**
         * Receive Activity back key.
         */
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onMyBackPressed()
                }
        })
    }

    fun activityValid(): Boolean {
        return !isFinishing && !isDestroyed
    }

    override fun finish() {
        try {
            // Any exception from hiding the keyboard is swallowed, so super.finish is always
            // reached.
            currentFocusEditText?.run {
                //强制 关闭软键盘后 再finish
                showIME(false, this)
            }
        } catch (e: Exception) {
        }
        super.finish()
    }

    final override fun showLoading(message: String) {
    }
    final override fun dismissLoading() {
    }
}
