/*
 * Shows an inflated layout as a full-size overlay inside the activity's first ConstraintLayout
 * instead of in a separate window. Construction inflates the layout, finds the host
 * ConstraintLayout by searching from the decor view, and passes the view to onViewCreated. show
 * adds the view and can play an enter animation; initAttrs then sets up outside-touch hiding and
 * click forwarding. hide or hideNoAnim reports onDismissed and removes the view. isShowing and the
 * two animation flags stop repeated calls from adding, animating or removing the view twice.
 */
package com.belvalix.shield.functions.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvalix.shield.R

/**
 * Android全屏半透明Window
 */
class FullTranslateWindow constructor(context: Context, layoutId: Int, listener: OnHandleListener) :
    View.OnClickListener {
    /**
     * Overlay root, inflated once in init and reused for every show and hide cycle.
     */
    private var mView: View? = null
    private val mContext: Context
    private val mLayoutId: Int
    private var mListener: OnHandleListener

    /**是否开始动画*/
    private var isStartShowAnimation = false

    /**是否开始动画*/
    private var isStartHideAnimation = false

    /**
     * Host container for the overlay. If the hierarchy has no ConstraintLayout it is null, and
     * then addView and removeView do nothing while the flags still change.
     */
    private var mLayoutView: ConstraintLayout? = null
    var mActivity: Activity? = null

    /**显示动画*/
    var enterAnimId = 0

    /**隐藏动画*/
    var outAnimId = 0

    /**是否使用默认的动画*/
    var useDefAnimations = true

    /**背景是否透明*/
    var bgTransparent = false
        set(value) {
            // The background is only replaced when this setter is called, so by default the layout
            // keeps its own background.
            field = value
            if (value) {
                mView?.background = ColorDrawable(0x00000000)
            } else {
                // An alpha of 0x4D is 77 of 255, which gives roughly a 30% black dim.
                mView?.background = ColorDrawable(0x4D000000)
            }
        }

    /**view点击以外的关闭区域*/
    private var outerHideResId = -1

    /**控件id*/
    private var clickResId = ArrayList<Int>()

    /**系统底部渲染栏*/
    var navigationColor = 0

    /**是否在显示中*/
    var isShowing = false
        private set

    init {
        this.mContext = context
        mLayoutId = layoutId
        this.mListener = listener
        outerHideResId = -1
        clickResId = ArrayList()
        useDefAnimations = true
        // The context must be an Activity, or this cast throws ClassCastException.
        mActivity = context as Activity
        var inflater: LayoutInflater = LayoutInflater.from(context)
        // The view is inflated with no parent, so its size comes from the MATCH_PARENT params that
        // show passes.
        mView = inflater.inflate(layoutId, null)
        val decorView = mActivity?.window?.decorView
        mLayoutView = getBgConstraintLayout(decorView!!)
        navigationColor = mActivity?.window?.navigationBarColor!!
        mListener.onViewCreated(mView!!)
    }

    fun getView(): View? {
        return mView
    }

    /**
     * Depth-first search that checks the view itself first and then its children in order. It
     * returns the first ConstraintLayout found, or null for leaf views.
     */
    fun getBgConstraintLayout(view: View): ConstraintLayout? {
        if (view is ViewGroup) {
            if (view is ConstraintLayout) {
                return view
            } else {
                for (i in 0 until view.childCount) {
                    val childView = view.getChildAt(i)
                    val result = getBgConstraintLayout(childView)
                    if (result != null) {
                        return result
                    }
                }
            }
        }
        return null
    }

    /**
     * 设置监听的id
     * */
    fun setClickResId(vararg resId: Int): FullTranslateWindow {
        // Ids are appended and never cleared, so a repeated id just gets the same listener again.
        for (id in resId) {
            clickResId.add(id)
        }
        return this
    }

    /**
     * 设置点击view以外的地方关闭dialog
     *
     * */
    fun setViewOuterHideId(outerHideResId: Int): FullTranslateWindow {
        this.outerHideResId = outerHideResId
        return this
    }

    /**
     * 展示
     * */
    fun show() {
        if (!isShowing) {
            isShowing = true
            // The view is added as the last child, so it draws above its siblings.
            mLayoutView?.addView(
                mView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
            if (useDefAnimations) {
                if (!isStartShowAnimation) {
                    isStartShowAnimation = true
                    val enterAnim =
                        AnimationUtils.loadAnimation(mContext, if (enterAnimId == 0) R.anim.fade_in else enterAnimId)
                    mView?.clearAnimation()
                    enterAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            isStartShowAnimation = false
                            // Touch and click handling, and the onShow callback, only start once
                            // the enter animation has finished.
                            initAttrs()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                    mView?.startAnimation(enterAnim)
                }
            } else {
                initAttrs()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initAttrs() {
        if (outerHideResId != -1) {
            // The close view's position is read once, when initAttrs runs, and every later touch
            // is tested against that position.
            var loc_int = IntArray(2) {0x0}
            val closeView = mView?.findViewById<View>(outerHideResId)
            closeView?.getLocationInWindow(loc_int)
            mView?.setOnTouchListener { _, event ->
                if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                    val cx = event.rawX
                    val cy = event.rawY
                    val view_width = closeView?.measuredWidth
                    val view_height = closeView?.measuredHeight
                    // Raw screen coordinates are tested against the stored box. For a close view
                    // at (100,200) sized 300x400, a touch at (50,300) fails because 50 is less
                    // than 100, so the overlay hides. A touch at (150,300) lies inside the box and
                    // is ignored.
                    if (!(cx >= loc_int[0] && cx <= loc_int[0] + view_width?.toFloat()!!
                                && cy >= loc_int[1] && cy <= loc_int[1] + view_height?.toFloat()!!)
                    ) {
                        this.hide()
                    }
                }
                // Returning false leaves the event unconsumed, so child views still get it.
                return@setOnTouchListener false
            }
        }

        mListener.onShow()
        // initAttrs runs on every show, so the listeners are set again each time.
        if (clickResId.size > 0) {
            for (id in clickResId) {
                val visView = mView?.findViewById<View>(id)
                visView?.setOnClickListener(this)
            }
        }
    }

    /**
     * 隐藏弹窗
     * */
    fun hide() {
        if (isShowing) {
            if (useDefAnimations) {
                if (!isStartHideAnimation) {
                    isStartHideAnimation = true
                    mView?.clearAnimation()
                    val exitAnim =
                        AnimationUtils.loadAnimation(mContext, if (outAnimId == 0) R.anim.fade_out else outAnimId)
                    exitAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // Posting moves the removal out of the animation-end callback and into
                            // a later message.
                            mView?.post {
                                isStartHideAnimation = false
                                // onDismissed fires before the view is removed. isShowing stays
                                // true until this posted block runs, so a show call made in
                                // between is ignored.
                                mListener.onDismissed()
                                if (mView != null) {
                                    isShowing = false
                                    mLayoutView?.removeView(mView)
                                }
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                    mView?.startAnimation(exitAnim);
                }
            } else {
                mListener.onDismissed()
                if (mView != null) {
                    isShowing = false
                    mLayoutView?.removeView(mView)
                }
            }
        }
    }

    /**
     * Same as the non-animated branch of hide, but it ignores useDefAnimations.
     */
    fun hideNoAnim() {
        if (isShowing) {
            mListener.onDismissed()
            if (mView != null) {
                isShowing = false
                mLayoutView?.removeView(mView)
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view is reported as id 0.
        val vid = v?.id ?: 0
        mListener.onViewClick(vid)
    }

    /**弹窗事件监听
     * */
    interface OnHandleListener {
        /**
         * The default empty bodies let implementers override only the callbacks they need.
         * onViewCreated fires once during construction, onShow after each show completes, and
         * onDismissed on each hide.
         */
        fun onViewCreated(view: View) {}
        fun onShow() {}
        fun onViewClick(id: Int) {}
        fun onDismissed() {}
    }


}
