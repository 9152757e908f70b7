// Stand-in of Tencent LiteAV's TXLivePlayConfig (not obtainable here): the player's cache settings.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int count) {
    }
}
