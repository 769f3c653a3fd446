/*
 * Builds and shows modal XPopup dialogs on a CustomCenterPopup shell: a two-button tip, a
 * one-button tip with an optional countdown, and an app-update dialog that downloads and installs
 * an APK. Each dialog attaches a PopupViewListener that binds the layout in onPopupViewCreate,
 * wires the click handlers and reports the outcome through the caller's block callback. In the two
 * tip dialogs, a fromClickConfirm flag is shared between the click handler and onDismiss, so a
 * confirm reports true and other closes report false. The update dialog runs checkPermissions for
 * external storage, downloads through DownloadManager, mirrors progress on a bar and hands the
 * finished file to the system installer. Every builder call uses isDestroyOnDismiss, so each call
 * creates a fresh view and listener.
 */
package com.belvalix.shield.functions.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.belvalix.shield.R
import com.belvalix.shield.databinding.PopupCommonTextBinding
import com.belvalix.shield.databinding.PopupOneBtnCommonTextBinding
import com.belvalix.shield.databinding.PopupUpdataConfirmBinding
import com.belvalix.shield.functions.utils.CommonTimeLooper
import com.belvalix.shield.functions.utils.DownloadManager
import com.belvalix.shield.functions.utils.ReplicatedToast
import com.belvalix.shield.functions.utils.gtr
import com.belvalix.shield.functions.widgets.dialog.CustomCenterPopup
import com.belvalix.shield.functions.widgets.dialog.PopupViewListener
import timber.log.Timber
import java.io.File

/**
 * Holds no state of its own, so dialogs opened from here share no fields.
 */
object ModifyBaseInfoPopup {
    /**
     * Shows a title and body with cancel and confirm buttons, and returns the popup so the caller
     * can dismiss it later. block(true) runs on confirm, and block(false) runs when the popup
     * closes without a confirm click. With confirmNotDismiss the popup stays open after confirm,
     * and a later cancel resets the flag, so the caller can get true and then false.
     */
    fun showCustomTip(
        context: Context,
        title: String? = null,
        currentText: String? = null,
        butLeft: String? = null,
        butRight: String? = null,
        useSpanned: Boolean = false,
        spannableString: SpannableStringBuilder? = null,
        confirmNotDismiss: Boolean = false,
        block: (Boolean) -> Unit
    ): CustomCenterPopup {
        val popup = CustomCenterPopup(context, R.layout.popup_common_text)
        val listener = object : PopupViewListener {
            // Set before dismiss() so that onDismiss can tell a confirm apart from every other way
            // of closing.
            var fromClickConfirm = false
            var binding: PopupCommonTextBinding? = null
            override fun onPopupViewCreate(view: BasePopupView?) {
                // view!! throws if no view is passed; the binding targets the root with id
                // clPopupBindingLayout inside the inflated layout.
                binding = PopupCommonTextBinding.bind(view!!.findViewById(R.id.clPopupBindingLayout))
                binding?.let {
                    it.tvTitle.text = title
                    it.tvContent.apply {
                        // Only the spanned text needs LinkMovementMethod, so that clickable spans
                        // in spannableString react to taps.
                        if (useSpanned) {
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                        // When useSpanned is true, currentText is ignored, and a null
                        // spannableString leaves the body empty.
                        text = if (useSpanned) spannableString else currentText
                    }
                    it.tvCancel.text = butLeft
                    it.tvConfirm.text = butRight

                    it.tvConfirm.setOnClickListener {
                        fromClickConfirm = true
                        block(true)
                        if (!confirmNotDismiss) {
                            popup.dismiss()
                        }
                    }
                    it.tvCancel.setOnClickListener {
                        // The flag is cleared here so that, after an earlier confirm kept the
                        // popup open, a cancel still reports false.
                        fromClickConfirm = false
                        popup.dismiss()
                    }
                }
            }

            override fun onDismiss() {
                super.onDismiss()
                // Example: a confirm click with confirmNotDismiss false calls block(true) and then
                // dismiss; the flag is true here, so block(false) is skipped.
                if (!fromClickConfirm) {
                    block(false)
                }
            }
        }
        popup.setonViewClickListener(null, listener)
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        return popup
    }

    /**
     * With haveCountDown, the button label carries the remaining seconds and the popup closes
     * itself at zero, reporting false because no click happened. disableApp turns off drag, back
     * press and outside-touch dismissal, which leaves the button or the countdown as the only way
     * out.
     */
    fun showOneBtnCustomTip(
        context: Context,
        title: String? = null,
        currentText: String? = null,
        btn: String? = null,
        haveCountDown: Boolean = false,
        countDownDismiss: Int = 5,
        gravity: Int = Gravity.CENTER,
        disableApp: Boolean = false,
        block: (Boolean) -> Unit,

    ): CustomCenterPopup {
        val popup = CustomCenterPopup(context, R.layout.popup_one_btn_common_text)
        val p = object : PopupViewListener {
            var binding: PopupOneBtnCommonTextBinding? = null
            var fromClickConfirm = false
            var timeLooper: CommonTimeLooper? = null
            // Starting seconds; replaced by countDownDismiss when the view is created with
            // haveCountDown.
            var countDown = 5
            override fun onPopupViewCreate(view: BasePopupView?) {
                binding = PopupOneBtnCommonTextBinding.bind(view!!.findViewById(R.id.clPopupBindingLayout))
                binding?.let {
                    it.tvTitle.text = title
                    // Turns two-character backslash-n sequences into real line breaks; null text
                    // stays null.
                    it.tvContent.text = currentText?.replace("\\n", "\n")
                    it.tvContent.gravity = gravity
                    if (haveCountDown) {
                        // Example: btn "OK" with countDownDismiss 5 shows "OK(5)" before the timer
                        // starts.
                        it.tvConfirm.text = "$btn($countDownDismiss)"
                        countDown = countDownDismiss
                    } else {
                        it.tvConfirm.text = btn
                    }

                    it.tvConfirm.setOnClickListener {
                        fromClickConfirm = true
                        block(true)
                        popup.dismiss()
                    }
                }
            }

            override fun onShow(view: BasePopupView?) {
                super.onShow(view)
                if (haveCountDown) {
                    binding?.let {
                        // The null check stops a repeated onShow from starting a second looper on
                        // the same button.
                        if (timeLooper == null) {
                            // The looper is given countDown + 1; each cd callback relabels the
                            // button with the seconds value it reports.
                            timeLooper = CommonTimeLooper(
                                it.tvConfirm,
                                countDown + 1,
                                object : CommonTimeLooper.OnCountTimeListener {
                                    override fun cd(seconds: Int, finish: Boolean) {
                                        binding?.let { b ->
                                            b.tvConfirm.text = "$btn($seconds)"
                                            // Zero or below closes the popup, which reaches
                                            // onDismiss with fromClickConfirm false, so
                                            // block(false) runs.
                                            if (seconds <= 0) {
                                                popup.dismiss()
                                            }
                                        }
                                    }
                                })
                            timeLooper?.start()
                        }
                    }
                }
            }

            override fun onDismiss() {
                super.onDismiss()
                if (!fromClickConfirm) {
                    block(false)
                }
                // Stops the looper on every close path, whether click, countdown or other.
                if (haveCountDown) {
                    timeLooper?.stop()
                }
            }

        }
        popup.setonViewClickListener(null, p)
        if (disableApp) {
            XPopup.Builder(context)
                .enableDrag(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
        } else {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
        }
        return popup
    }


    /**
     * 展示新版本弹窗
     */
    fun showVersionTip(
        context: Activity,
        text: String? = null,
        version: String? = null,
        isForced: Boolean = false,
        file: File,
        url: String? = null,
        block: (Boolean) -> Unit,
    ) {
        // isForced only hides the close icon. Back press and outside touch are disabled for every
        // update dialog, so a forced update offers no way to close it. block(false) runs only from
        // the close icon, and nothing in this function ever calls block(true).
        val popup = CustomCenterPopup(context, R.layout.popup_updata_confirm)
        popup.setonViewClickListener(null, object : PopupViewListener {
            var binding: PopupUpdataConfirmBinding? = null

            @SuppressLint("SetTextI18n")
            override fun onPopupViewCreate(view: BasePopupView?) {
                binding = PopupUpdataConfirmBinding.bind(view!!.findViewById(R.id.clPopupBindingLayout))
                binding?.let {
                    var alleBytes: Int = 0
                    var increaseByte: Int = 0
                    if (isForced) {
                        it.ivClose.isVisible = false
                    } else {
                        it.ivClose.isVisible = true
                    }

                    it.tvVersion.text = version
                    it.tvContent.text = text
                    // dismiss comes before block(false), so the popup is already closing when the
                    // caller's callback runs.
                    it.ivClose.setOnClickListener {
                        popup.dismiss()
                        block(false)
                    }
                    it.tvConfirm.setOnClickListener { _ ->
                        checkPermissions(
                            context,
                            arrayListOf(Permission.MANAGE_EXTERNAL_STORAGE)
                        ) {
                            // In this lambda `it` is the permission result; a denial leaves the
                            // dialog unchanged with its buttons enabled.
                            if (!it) return@checkPermissions
                            // Here `it` is rebound to the binding, and the file name takes its
                            // version label from that binding.
                            binding?.let {
                                // Both buttons stay disabled until taskEnd, which prevents a
                                // second download or a close in the middle of one.
                                binding?.tvConfirm?.isEnabled = false
                                binding?.ivClose?.isEnabled = false
                                // The download directory is the given file's absolute path plus
                                // /cache-path/, created if missing; the APK name is built from the
                                // version label text.
                                var filePath = file.absolutePath + "/cache-path/"
                                val rootPath = File(filePath)
                                if (!rootPath.exists()) {
                                    rootPath.mkdirs()
                                }
                                Timber.e(file.absolutePath + "/cache-path/")
                                DownloadManager.downloadFile(
                                    url, "panda_version_${it.tvVersion.text}.apk",
                                    filePath,
                                    object : DownloadListener2() {
                                        override fun taskStart(task: DownloadTask) {
                                            binding?.clUpdateView?.visibility = View.VISIBLE
                                        }

                                        override fun fetchStart(
                                            task: DownloadTask,
                                            blockIndex: Int,
                                            contentLength: Long
                                        ) {
                                            // The bar's maximum is the content length narrowed to
                                            // Int; it is the secondary progress that advances.
                                            binding?.pbVersion?.max = contentLength.toInt()
                                            alleBytes = contentLength.toInt()
                                        }

                                        override fun fetchProgress(
                                            task: DownloadTask,
                                            blockIndex: Int,
                                            increaseBytes: Long
                                        ) {
                                            // Adds each increment to the running secondary
                                            // progress; example: max 1000 and three callbacks of
                                            // 200 bytes leave it at 600.
                                            binding?.pbVersion?.secondaryProgress?.plus(increaseBytes.toInt())?.let {
                                                binding?.pbVersion?.secondaryProgress = it
                                                increaseByte = increaseBytes.toInt()
                                            }

                                        }

                                        override fun taskEnd(
                                            task: DownloadTask,
                                            cause: EndCause,
                                            realCause: java.lang.Exception?
                                        ) {
                                            DownloadManager.putTaskEnd(url, false)
                                            // Buttons and the progress area are reset on every end
                                            // cause, so a failed download can be retried from the
                                            // same dialog.
                                            binding?.tvConfirm?.isEnabled = true
                                            binding?.ivClose?.isEnabled = true
                                            binding?.clUpdateView?.visibility = View.GONE
                                            binding?.pbVersion?.max = 0
                                            binding?.pbVersion?.secondaryProgress = 0
                                            // Rebuilds the path the download was given, from
                                            // filePath and the current version label.
                                            val path = filePath + "panda_version_${binding?.tvVersion?.text}" + ".apk"
                                            // The install starts only after a COMPLETED end with
                                            // no exception and mounted external storage; a
                                            // completed task that fails these checks, or whose
                                            // file is missing, ends without any message.
                                            if (cause == EndCause.COMPLETED && realCause == null &&
                                                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
                                            ) {
                                                // Parsing a plain absolute path gives the same path
                                                // back from uri.path; the local filePath and file
                                                // shadow the outer ones.
                                                val uri = Uri.parse(path)
                                                val filePath = uri.path!!
                                                val file = File(filePath)
                                                if (file.exists()) {
                                                    try {
                                                        val intent = Intent(Intent.ACTION_VIEW)
                                                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                                                        // From Android N, file URIs cannot be handed to
                                                        // other apps, so a FileProvider content URI with
                                                        // read permission is used instead; the authority is
                                                        // the package name plus .fileprovider.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            // Assigning flags replaces any earlier flags instead
                                                            // of adding to them.
                                                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                            val uriV24 = FileProvider.getUriForFile(
                                                                context,
                                                                context.packageName + ".fileprovider",
                                                                file
                                                            )
                                                            intent.setDataAndType(uriV24, "application/vnd.android.package-archive")
                                                        } else {
                                                            intent.setDataAndType(
                                                                Uri.fromFile(file),
                                                                "application/vnd.android.package-archive"
                                                            )
                                                        }
                                                        context.startActivity(intent)
                                                    } catch (e: ActivityNotFoundException) {
                                                        // When no activity can handle the APK intent, the
                                                        // user gets a toast instead of a crash.
                                                        ReplicatedToast.systemToast(gtr(R.string.no_install_apk_app))
                                                    }
                                                }
                                            } else if (cause != EndCause.COMPLETED) {
                                                // Any other end cause, such as an error or a cancel,
                                                // shows the network error toast.
                                                ReplicatedToast.systemToast(gtr(R.string.network_error_tip))
                                            }
                                        }
                                    }
                                )

                            }

                        }
                    }
                }
            }

        })
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }


    /**
    检查权限
     */
    fun checkPermissions(
        context: Activity,
        permissionList: MutableList<String>,
        block: (Boolean) -> Unit
    ) {
        // Calls block(true) at once when every permission is already granted. Otherwise it
        // requests them and calls block(true) only when all are granted. A denial never calls
        // block; a permanent denial opens the app's permission settings page instead.
        if (!XXPermissions.isGranted(context, permissionList)) {
            XXPermissions.with(context).permission(permissionList).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant, where all is false, calls nothing.
                    if (all) {
                        block(true)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (XXPermissions.isPermanentDenied(context, permissions)) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(context, permissions)
                    }
                }
            })
        }
        else block(true)
    }
}
