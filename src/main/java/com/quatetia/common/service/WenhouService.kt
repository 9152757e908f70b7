package com.quatetia.common.service

import android.app.IntentService
import android.content.Intent

import com.quatetia.event.NotifyShowWenhouEvent

import org.greenrobot.eventbus.EventBus

class WenhouService : IntentService("WenhouService") {
    /**
     * The seconds counted for the intent being handled; each intent counts from 0.
     */
    private var num = 0

    override fun onHandleIntent(intent: Intent?) {
        num = 0
        // Runs 61 one-second steps on the worker thread and posts once, after about 40 seconds.
        for (i in 0..60) {
            if (num == 40) {
                EventBus.getDefault().post(NotifyShowWenhouEvent())
            }
            Thread.sleep(1000)
            num++
        }
    }

}
