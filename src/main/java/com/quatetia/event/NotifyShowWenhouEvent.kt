package com.quatetia.event

/**
 * 问候  开启
 */
class NotifyShowWenhouEvent
