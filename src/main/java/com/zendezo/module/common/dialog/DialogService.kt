/*
 * Shows one loading dialog at a time over a given context and dismisses it. Every show method
 * first dismisses the current dialog, then builds a new one from the dialog_loading layout,
 * optionally fills its body text, starts a spinning animation and shows it. The new dialog is
 * stored in the shared dialog field, which dismissLoading clears. Show and dismiss go through
 * wrappers that catch every exception.
 */
package com.zendezo.module.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.prefs.R
import com.zendezo.base.util.servicemanager.AbstractBaseService

class DialogService : AbstractBaseService(), IDialogService {
    /**
     * The one dialog currently owned; each show method replaces it and dismissLoading nulls it.
     */
    private var dialog: Dialog? = null

    private fun showDialog(dialog: Dialog) {
        // Any exception thrown by show is caught and dropped, so callers cannot tell whether the
        // dialog appeared.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    private fun dismissDialog(dialog: Dialog?) {
        try {
            if (dialog != null) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    override fun showLoading() {
        // Uses the service's own context rather than a caller's, and is always cancelable.
        showCancelableLoading(context, true)
    }

    override fun showContextLoading(context: Context) {
        showCancelableLoading(context, true)
    }

    override fun showCancelableLoading(context: Context, isCancelable: Boolean) {
        // Dismissing first means the previous dialog is closed and dropped before the field points
        // at a new one.
        dismissLoading()
        dialog = Dialog(context, R.style.jbf_process_loading)
        val dialogIt = dialog!!
        dialogIt.setContentView(R.layout.dialog_loading)

        val loadingImageView = dialogIt.findViewById<View>(R.id.loading) as ImageView
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.comm_loading)
        // Attaches and starts the comm_loading view animation; showConfigurableLoading instead
        // starts the image's drawable animation.
        loadingImageView.setAnimation(rotateAnimation)

        rotateAnimation.start()

        dialogIt.setCancelable(isCancelable)
        // A cancelable dialog also closes on an outside touch.
        dialogIt.setCanceledOnTouchOutside(isCancelable)
        showDialog(dialogIt)
    }

    override fun showTitledLoading(context: Context, title: String, content: String) {
        dismissLoading()
        dialog = Dialog(context, R.style.jbf_process_loading)
        val dialogIt = dialog!!
        dialogIt.setContentView(R.layout.dialog_loading)
        // An empty content leaves whatever body text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            val bodyTextView = dialogIt.findViewById<View>(R.id.jbf_dlg_body) as TextView
            bodyTextView.text = content
        }

        val loadingImageView = dialogIt.findViewById<View>(R.id.loading) as ImageView
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.comm_loading)
        loadingImageView.setAnimation(rotateAnimation)

        rotateAnimation.start()
        // The outside-touch setting is left at the Dialog default here.
        dialogIt.setCancelable(true)

        showDialog(dialogIt)
    }

    override fun showConfigurableLoading(
        context: Context,
        title: String,
        content: String,
        isCancelable: Boolean,
    ) {
        dismissLoading()
        dialog = Dialog(context, R.style.jbf_process_loading)
        val dialogIt = dialog!!
        dialogIt.setContentView(R.layout.dialog_loading)
        if (!TextUtils.isEmpty(content)) {
            val bodyTextView: TextView = dialogIt.findViewById<View>(R.id.jbf_dlg_body) as TextView
            bodyTextView.text = content
        }
        val loadingImageView = dialogIt.findViewById<View>(R.id.loading) as ImageView

        // Posted so the drawable starts after the view is queued on its handler; this path expects
        // the loading image's drawable to be an AnimationDrawable.
        loadingImageView.post { startLoadingAnimation(loadingImageView) }

        dialogIt.setCancelable(isCancelable)
        dialogIt.setCanceledOnTouchOutside(isCancelable)

        showDialog(dialogIt)
    }

    private fun startLoadingAnimation(ivLoading: ImageView) {
        // Throws ClassCastException if the drawable is not an AnimationDrawable.
        val animationDrawable = ivLoading.drawable as AnimationDrawable
        animationDrawable.start()
    }

    override fun showMessageLoading(context: Context, content: String) {
        dismissLoading()
        dialog = Dialog(context, R.style.jbf_process_loading)
        val dialogIt = dialog!!
        dialogIt.setContentView(R.layout.dialog_loading)
        if (!TextUtils.isEmpty(content)) {
            val bodyTextView = dialogIt.findViewById<View>(R.id.jbf_dlg_body) as TextView
            bodyTextView.text = content
        }
        val loadingImageView = dialogIt.findViewById<View>(R.id.loading) as ImageView
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.comm_loading)
        loadingImageView.setAnimation(rotateAnimation)

        rotateAnimation.start()
        dialogIt.setCancelable(true)

        showDialog(dialogIt)
    }

    override fun dismissLoading() {
        // With no current dialog, this only keeps the field null.
        dismissDialog(dialog)
        this.dialog = null
    }
}
