package com.quatetia.event

/**
 * 道别  开启
 */
class SayGoodbyeEvent
