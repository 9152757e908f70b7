package com.zallero.findmee.utils.bean;

/**
 * A row of the golden-house buy dialog: its kind, the coins it needs ("" none) and whether it is chosen.
 */
public class GHBuyDialogBean {
    public String type = "";
    public String money = "";
    public boolean isCheck;
}
