/*
 * An OkHttp interceptor that logs traffic under one tag, but only when that tag is enabled at
 * DEBUG level. Otherwise the request passes straight through. When logging is on, it first logs
 * the request's method, URL, headers and body, then sends the request. After the reply arrives, it
 * logs the status code and message, the URL, the request body again and the response body. It
 * reads the response body from a copy of its buffer, so the caller still receives the full body.
 */
package com.quatetia.net;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Used as the fallback charset when a body has no content type, or when the content type
        // names no charset.
        final Charset UTF8 = StandardCharsets.UTF_8;
        // 打印请求的日志
        Request request = chain.request();
        // Headers and bodies carry the API password, login passwords and phone codes, so they are
        // logged only where the tag is turned on for debugging (setprop log.tag.<tag> DEBUG).
        if (!Log.isLoggable("23333333333333", Log.DEBUG)) return chain.proceed(request);
        // Serialising the body into a local buffer produces the logged text. The request itself is
        // passed on unchanged.
        RequestBody requestBody = request.body();
        String requestBodyString = null;
        if (requestBody != null) {
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);
            MediaType contentType = requestBody.contentType();
            Charset charset = contentType != null
                    ? contentType.charset(UTF8)
                    : UTF8;
            requestBodyString = requestBuffer.readString(charset);
        }
        // A request without a body is logged as "null", because String.format prints a null
        // argument that way.
        Log.d("23333333333333",
                String.format("发送请求" + "\n" +
                                "method：%s" + "\n" +
                                "url：%s" + "\n" +
                                "headers: %s" + "\n" +
                                "body：%s",
                        request.method(),
                        request.url(),
                        request.headers(),
                        requestBodyString));

        // Sends the request and waits for the response. An IOException from the network propagates
        // to the caller.
        Response response = chain.proceed(request);
        // 打印响应的日志
        final ResponseBody responseBody = response.body();
        String responseBodyString = null;
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Asks the source to load the whole body into its buffer, so a large response is held
            // fully in memory before it is logged.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            MediaType contentType = responseBody.contentType();
            Charset charset = UTF8;
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // Reading from a clone leaves the buffered bytes in place for whoever reads
            // responseBody next. Reading the buffer directly would consume them and hand the
            // caller an empty body.
            responseBodyString = buffer.clone().readString(charset);
        }
        Log.d("23333333333333",
                String.format("收到响应" + "\n" +
                                "%s %s" + "\n" +
                                "请求url：%s" + "\n" +
                                "请求body：%s" + "\n" +
                                "响应body：%s",
                        response.code(),
                        response.message(),
                        response.request().url(),
                        requestBodyString,
                        responseBodyString));
        // The original response is returned, and its body stream has not been consumed.
        return response;
    }
}
