/*
 * Opens a screen from the application's current top activity, or from the application context as a
 * new task when there is none, copying the map entries into the intent as extras.
 */
package com.quatetia.common.core

import android.app.Activity
import android.content.Intent
import com.quatetia.common.ext.putExtras
import com.zallero.findmee.app.MiChatApplication

/**
 * Starts and finishes screens from code that has no Context of its own.
 */
object ActivityHelper {

    fun start(clazz: Class<out Activity>) = start(clazz, emptyMap())

    fun start(clazz: Class<out Activity>, params: Map<String, Any?>) {
        val top = MiChatApplication.getContext().topActivity
        val context = top ?: MiChatApplication.getContext()
        val intent = Intent(context, clazz)
        intent.putExtras(*params.toList().toTypedArray())
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun finish(clazz: Class<out Activity>) = MiChatApplication.getContext().finishActivity(clazz)
}
