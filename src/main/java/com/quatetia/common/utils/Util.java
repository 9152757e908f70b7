/*
 * Static helpers: one joins a country code and mobile number with a hyphen, one checks that a
 * number is all digits (exactly 11 digits when the code is "86"), and one shows a short toast.
 */
package com.quatetia.common.utils;

import android.content.Context;
import android.widget.Toast;

public class Util {

    public static String getWellFormatMobile(String countryCode, String mobile) {
        return countryCode + "-" + mobile;
    }

    public static boolean validPhoneNumber(String countryCode, String mobile) {
        // A null countryCode or mobile throws NullPointerException. An empty mobile fails because
        // the pattern needs at least one digit.
        if (countryCode.equals("86")) {
            return mobile.length() == 11
                    && mobile.matches("[0-9]{1,}");
        }
        return mobile.matches("[0-9]{1,}");
    }


    public static void showToast(Context context,String msg){
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }
}
