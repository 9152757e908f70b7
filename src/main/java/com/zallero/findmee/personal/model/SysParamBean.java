package com.zallero.findmee.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * The system parameters the server sends and the app caches as JSON.
 */
public class SysParamBean {
    /** The official accounts users can chat with, e.g. customer service. */
    public List<OfficialAccountBean> official_account;

    /**
     * Parses cached system parameters. Returns null for null, empty or malformed JSON.
     */
    public static SysParamBean paseSysPamData(String json) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return new Gson().fromJson(json, SysParamBean.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class OfficialAccountBean {
        public String userId;
    }

    /**
     * A tab of the nearby-users list; key names the list to ask the server for.
     */
    public static class NearlistBean implements Parcelable {
        public String key;

        public NearlistBean() {
        }

        protected NearlistBean(Parcel in) {
            key = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NearlistBean> CREATOR = new Creator<NearlistBean>() {
            @Override
            public NearlistBean createFromParcel(Parcel in) {
                return new NearlistBean(in);
            }

            @Override
            public NearlistBean[] newArray(int size) {
                return new NearlistBean[size];
            }
        };
    }
}
