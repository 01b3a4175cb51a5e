/*
 * Declares the loading-dialog operations: show variants that differ in context source, body text
 * and cancelability, plus dismissLoading to close whichever dialog is showing.
 */
package com.zendezo.module.common.dialog

import android.content.Context
import service.IService

interface IDialogService : IService {
    fun showLoading()
    fun showContextLoading(context: Context)
    fun showCancelableLoading(context: Context, isCancelable: Boolean)
    fun showTitledLoading(context: Context, title: String, content: String)
    fun showConfigurableLoading(
        context: Context,
        title: String,
        content: String,
        isCancelable: Boolean,
    )

    fun showMessageLoading(context: Context, content: String)

    fun dismissLoading()
}
