package app.ui.glue

import android.app.Dialog
import android.content.Context
import app.image.DialogUtils

/**
 * DialogUtils.showCustomDialog under the argument names the Kotlin menus pass: not cancelable by
 * back press, cancelled by a touch outside (the defaults of showCustomDialogWithDefaults).
 */
fun DialogUtils.showCustomDialog(
    context: Context,
    title: String?,
    message: String?,
    yesText: String?,
    yesAction: Function0<*>?,
    cancelText: String?,
    cancelAction: Function0<*>?,
): Dialog? = DialogUtils.showCustomDialog(context, title, message, yesText, yesAction, cancelText, cancelAction, false, true)
