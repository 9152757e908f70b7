package com.zallero.findmee.utils;

/**
 * Guards a click handler against a double tap: true within half a second of the last accepted click.
 */
public class ClickUtil {
    public static boolean isFastClick() {
        return FastClickUtil.isFastClick(500);
    }
}
