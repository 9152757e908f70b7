/*
 * A LitePal entity holding one boolean, isGuaduan, set in the constructor and changeable later.
 * HomeDB stores it as its yuyinData payload.
 */
package com.quatetia.db;

import org.litepal.crud.LitePalSupport;

public class YuyinData extends LitePalSupport {
    private boolean isGuaduan;

    public YuyinData(boolean isGuaduan) {
        this.isGuaduan = isGuaduan;
    }

    public boolean isGuaduan() {
        return isGuaduan;
    }

    public void setGuaduan(boolean guaduan) {
        isGuaduan = guaduan;
    }
}
