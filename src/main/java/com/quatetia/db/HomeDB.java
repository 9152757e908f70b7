/*
 * A LitePal entity that is also a multi-item list entry. Each instance holds a time string plus
 * one payload, and which payload is set depends on the constructor used. The type number is passed
 * in separately and is stored without being checked against that payload. The static init
 * registers a LitePal database named "demo" at version 1, lists this class, its payload classes
 * and MsgRecordDB as its tables, and switches LitePal to it. Saves or queries made before init go
 * to whatever database LitePal was using at that time.
 */
package com.quatetia.db;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.LitePalDB;
import org.litepal.crud.LitePalSupport;

public class HomeDB extends LitePalSupport implements MultiItemEntity {
    /**
     * Candidate values for itemType, which getItemType reports to the multi-item list library as
     * the row's view type.
     */
    public static final int WEN_HOU = 1;
    public static final int QING_SHU = 2;
    public static final int TU_PIAN = 3;
    public static final int YUYIN = 4;
    public static final int SHIPING = 5;
    private int itemType;
    private String time;
    private WenhouData wenhouData;
    private QingshuData qingshuData;
    /**
     * The photo payload is a list rather than a single object, so one entry can carry several
     * ZhaopianData rows.
     */
    private List<ZhaopianData> zhaopianData;
    private YuyinData yuyinData;
    private ShipingData shipingData;

    /**
     * Each constructor fills the type, the time and exactly one payload. The other payload fields
     * stay null, so their getters return null for this entry.
     */
    public HomeDB(int type, String time, WenhouData wenhouData) {
        this.itemType = type;
        this.time = time;
        this.wenhouData = wenhouData;
    }

    public HomeDB(int type, String time, QingshuData qingshuData) {
        this.itemType = type;
        this.time = time;
        this.qingshuData = qingshuData;
    }

    public HomeDB(int type, String time, List<ZhaopianData> zhaopianData) {
        this.itemType = type;
        this.time = time;
        this.zhaopianData = zhaopianData;
    }

    public HomeDB(int type, String time, YuyinData yuyinData) {
        this.itemType = type;
        this.time = time;
        this.yuyinData = yuyinData;
    }

    public HomeDB(int type, String time, ShipingData shipingData) {
        this.itemType = type;
        this.time = time;
        this.shipingData = shipingData;
    }

    @Override
    public String toString() {
        // Prints the type, the time and only the wenhouData, qingshuData and zhaopianData
        // payloads.
        return "HomeDB{" +
                "itemType=" + itemType +
                ", time='" + time + '\'' +
                ", wenhouData=" + wenhouData +
                ", qingshuData=" + qingshuData +
                ", zhaopianData=" + zhaopianData +
                '}';
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public WenhouData getWenhouData() {
        return wenhouData;
    }

    public void setWenhouData(WenhouData wenhouData) {
        this.wenhouData = wenhouData;
    }

    public QingshuData getQingshuData() {
        return qingshuData;
    }

    public void setQingshuData(QingshuData qingshuData) {
        this.qingshuData = qingshuData;
    }

    public List<ZhaopianData> getZhaopianData() {
        return zhaopianData;
    }

    public void setZhaopianData(List<ZhaopianData> zhaopianData) {
        this.zhaopianData = zhaopianData;
    }

    public YuyinData getYuyinData() {
        return yuyinData;
    }

    public void setYuyinData(YuyinData yuyinData) {
        this.yuyinData = yuyinData;
    }

    public ShipingData getShipingData() {
        return shipingData;
    }

    public void setShipingData(ShipingData shipingData) {
        this.shipingData = shipingData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Must be called before these entities are saved or queried, so the rows land in the "demo"
     * database. Every class stored there is listed here. LitePal.use then makes that database the
     * active one for later CRUD calls.
     */
    public static void init() {
        // 注册 "demo" 数据库及其表对应的实体类
        LitePalDB litePalDB = new LitePalDB("demo", 1);
        litePalDB.addClassName(HomeDB.class.getName());
        litePalDB.addClassName(WenhouData.class.getName());
        litePalDB.addClassName(QingshuData.class.getName());
        litePalDB.addClassName(ZhaopianData.class.getName());
        litePalDB.addClassName(ShipingData.class.getName());
        litePalDB.addClassName(YuyinData.class.getName());
        litePalDB.addClassName(MsgRecordDB.class.getName());
        LitePal.use(litePalDB);
    }
}
