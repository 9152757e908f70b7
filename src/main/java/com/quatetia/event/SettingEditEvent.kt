package com.quatetia.event

/**
 * 在追女模式下面不让编辑 充值和设置改为不可点击
 */
class SettingEditEvent
