/*
 * Holds one answer's content string, fixed at construction; BaseHttpService.parseResponseResult
 * builds it.
 */
package com.zallero.findmee.common.base;

/**
 * A server answer's message.
 */
public class ResponseResult {
    private final String content;

    public ResponseResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
