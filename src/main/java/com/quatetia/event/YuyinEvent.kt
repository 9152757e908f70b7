package com.quatetia.event

/**
 * 语音通话事件
 */
class YuyinEvent
