/*
 * Short messages go through ToastUtil's centred toast, with resource ids resolved through the
 * application context; long messages use the platform Toast with the receiver context.
 */
package com.quatetia.common.utils

import android.content.Context
import android.widget.Toast

import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.utils.ToastUtil

fun Context.showToast(message: CharSequence) {
    ToastUtil.showShortToastCenter(message.toString())
}

fun Context.showToast(message: Int) {
    ToastUtil.showShortToastCenter(MiChatApplication.getContext().resources.getString(message))
}

fun Context.showLongToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showLongToast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
