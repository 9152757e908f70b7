// Stand-in of Xiaomi's push SDK logger interface (not obtainable here).
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
