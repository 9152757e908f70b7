/*
 * Sends registration and posting through the default EventBus instance, so subscribers registered
 * here receive the events sent here; unRegister undoes register for the same subscriber.
 */
package com.quatetia.common.utils

import com.illu.niubilife.event.BaseEvent

import org.greenrobot.eventbus.EventBus

object EventBusUtil {

    /**
     * 注册
     */
    fun register(subscribe: Any) {
        EventBus.getDefault().register(subscribe)
    }

    /**
     * 取消注册
     */
    fun unRegister(subscribe: Any) {
        EventBus.getDefault().unregister(subscribe)
    }

    /**
     * 发送消息
     */
    fun sendEvent(event: BaseEvent<Any>) {
        EventBus.getDefault().post(event)
    }

    /**
     * 发送粘性事件
     */
    fun sendStickeyEvent(event: BaseEvent<Any>) {
        // A sticky event stays cached by its type, so subscribers that register later still
        // receive the latest one.
        EventBus.getDefault().postSticky(event)
    }

}
