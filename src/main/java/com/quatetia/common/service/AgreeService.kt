package com.quatetia.common.service

import android.app.IntentService
import android.content.Intent

import com.quatetia.event.AgreeEvent

import org.greenrobot.eventbus.EventBus

class AgreeService : IntentService("AgreeService") {
    /**
     * The seconds counted for the intent being handled; each intent counts from 0.
     */
    private var num = 0

    override fun onHandleIntent(intent: Intent?) {
        num = 0

        // The range is inclusive, so this runs 301 one-second steps and posts once, after about
        // 200 seconds.
        for (i in 0..300) {
            if (num == 200) {
                EventBus.getDefault().post(AgreeEvent())
            }
            Thread.sleep(1000)
            num++
        }
    }

}
