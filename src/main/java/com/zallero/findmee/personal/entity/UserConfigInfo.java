package com.zallero.findmee.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * The user's settings as the server gives them: the rows of the settings list (switches, and
 * pages of more switches) and the bound phone, QQ and WeChat accounts.
 */
public class UserConfigInfo {
    public List<NewListparamBean> newlistparam;
    public String bind_mobile_url;
    public String bind_mobile;
    public String bind_qq_nickname;
    public String bind_wx_nickname;

    /** The config from its JSON, null when it is not such JSON. */
    public static UserConfigInfo PaseJsonData(String json) {
        try {
            return new Gson().fromJson(json, UserConfigInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A row: type "button" (a switch of key, value "1" on) or "page" (its lists); viplevle not "0"
     * when the switch needs VIP (recharge_noble_info says so).
     */
    public static class NewListparamBean implements Parcelable {
        public String type;
        public String name;
        public String desc;
        public String value;
        public String viplevle;
        public String recharge_noble_info;
        public String key;
        public List<NewListparamBean> lists;

        public NewListparamBean() {
        }

        protected NewListparamBean(Parcel in) {
            type = in.readString();
            name = in.readString();
            desc = in.readString();
            value = in.readString();
            viplevle = in.readString();
            recharge_noble_info = in.readString();
            key = in.readString();
            lists = in.createTypedArrayList(CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(name);
            dest.writeString(desc);
            dest.writeString(value);
            dest.writeString(viplevle);
            dest.writeString(recharge_noble_info);
            dest.writeString(key);
            dest.writeTypedList(lists);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NewListparamBean> CREATOR = new Creator<NewListparamBean>() {
            @Override
            public NewListparamBean createFromParcel(Parcel in) {
                return new NewListparamBean(in);
            }

            @Override
            public NewListparamBean[] newArray(int size) {
                return new NewListparamBean[size];
            }
        };
    }
}
