package com.quatetia.event

/**
 * 回复聊天事件
 */
class AgreeEvent
