// Stand-in of Tencent LiteAV's TXLiveConstants (not obtainable here).
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
}
