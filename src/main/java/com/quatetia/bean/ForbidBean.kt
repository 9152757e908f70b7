/*
 * An immutable value with a single message text; equality compares that text.
 */
package com.quatetia.bean

data class ForbidBean(val message: String)
