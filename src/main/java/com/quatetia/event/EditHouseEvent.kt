package com.quatetia.event

/**
 * 修改房子地址
 */
class EditHouseEvent
