/*
 * A LitePal entity holding one boolean, isGuaduan, set in the constructor and changeable later.
 * HomeDB stores it as its shipingData payload.
 */
package com.quatetia.db;

import org.litepal.crud.LitePalSupport;

public class ShipingData extends LitePalSupport {
    private boolean isGuaduan;

    public ShipingData(boolean isGuaduan) {
        this.isGuaduan = isGuaduan;
    }

    public boolean isGuaduan() {
        return isGuaduan;
    }

    public void setGuaduan(boolean guaduan) {
        isGuaduan = guaduan;
    }
}
