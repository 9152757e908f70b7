// Stand-in of Huawei HMS's ApiException (not obtainable here): a failed HMS request.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
