/*
 * Collects a feedback text and a feedback type and submits them through PublicFeedBackViewModel.
 * The type is picked from a two-entry bottom list whose chosen label is written into
 * tvFeedbackType. On submit, the view model validates both fields. If they pass, the loading cover
 * is shown, the label is mapped to a type code and submitFeedBack is called. The
 * submitFeedBackLiveData observer hides the cover and closes the screen only on a true result.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityPublicFeedbackBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.vm.PublicFeedBackViewModel
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.utils.ImmersionBarUtils

class PublicFeedBackActivity :
    APPVmDbActivity<PublicFeedBackViewModel, ActivityPublicFeedbackBinding>(), TClickCallBack<Int> {

    override fun layoutId(): Int = R.layout.activity_public_feedback

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)

        val viewLists: MutableList<View?> =
            mutableListOf(
                mDatabind.includeNav.ivClose,
                mDatabind.tvSubmit,
                mDatabind.clFeedBackType
            )
        AssembleViewClickEffect(viewLists, true, this)
        mDatabind.includeNav.tvNavTitleName.text = gtr(R.string.feedback_tip)
    }

    override fun createObserver() {
        mViewModel.submitFeedBackLiveData.observe(this) {
            hideCoverLoading()
            // A false result leaves the screen open with the entered text intact, so the user can
            // submit again.
            if (it) {
                finish()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            mDatabind.includeNav.ivClose.id -> {
                finish()
            }
            mDatabind.clFeedBackType.id -> {
                // Picking an entry writes its label into tvFeedbackType; that label text is what
                // decides the type code sent on submit.
                XPopup.Builder(this).asBottomList(
                    "", arrayOf(gtr(R.string.menu_feedback), gtr(R.string.suggest)),
                    { _, text ->
                        mDatabind.tvFeedbackType.text = text
                    }).show()
            }
            mDatabind.tvSubmit.id -> {
                // Validation uses the current text of both fields. When it fails, no cover is
                // shown and no request is made.
                if (mViewModel.checkSubmitData(
                        mDatabind.tvContent.text.toString(),
                        mDatabind.tvFeedbackType.text.toString()
                    )
                ) {
                    // The cover is shown only after validation passes, and the observer hides it
                    // again once a result arrives.
                    showCoverLoading()
                    // "1" for feedback, "2" for suggestion
                    val typeValue =
                        if (mDatabind.tvFeedbackType.text == gtr(R.string.menu_feedback)) "1" else "2"
                    mViewModel.submitFeedBack(mDatabind.tvContent.text.toString(), typeValue)
                }
            }
        }
    }

}
