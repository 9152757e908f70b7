/*
 * Stores each name–value pair as an Intent extra by picking the putExtra overload that matches the
 * value's runtime type. The checks run from most specific to broadest, so a Bundle is stored as a
 * Bundle rather than as a plain Parcelable, and a String as a String rather than as a
 * CharSequence.
 */
package com.quatetia.common.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

fun Intent.putExtras(vararg extras: Pair<String, Any?>) {
    if (extras.isEmpty()) return
    // A null value, or a value of a type not listed below, matches no branch and is skipped
    // without error.
    extras.forEach { (name, value) ->
        when (value) {
            is Int -> putExtra(name, value)
            is Byte -> putExtra(name, value)
            is Char -> putExtra(name, value)
            is Long -> putExtra(name, value)
            is Float -> putExtra(name, value)
            is Short -> putExtra(name, value)
            is Double -> putExtra(name, value)
            is Boolean -> putExtra(name, value)
            is Bundle -> putExtra(name, value)
            is String -> putExtra(name, value)
            is IntArray -> putExtra(name, value)
            is ByteArray -> putExtra(name, value)
            is CharArray -> putExtra(name, value)
            is LongArray -> putExtra(name, value)
            is FloatArray -> putExtra(name, value)
            is ShortArray -> putExtra(name, value)
            is DoubleArray -> putExtra(name, value)
            is BooleanArray -> putExtra(name, value)
            is CharSequence -> putExtra(name, value)
            is Parcelable -> putExtra(name, value)
            is Array<*> -> when {
                // Object arrays are told apart by their component type; any other array is stored
                // as Serializable, which every Java array is.
                value.isArrayOf<String>() -> putExtra(name, value as Array<String?>)
                value.isArrayOf<Parcelable>() -> putExtra(name, value as Array<Parcelable?>)
                value.isArrayOf<CharSequence>() -> putExtra(name, value as Array<CharSequence?>)
                else -> putExtra(name, value as Serializable)
            }
        }
    }

}
