package com.zallero.findmee.chat.entity;

/**
 * A location message to send: the place (JSON: title, address, lat, lng) picked on the map.
 */
public class LocationMessage {
    private final String place;

    public LocationMessage(String place) {
        this.place = place;
    }

    public String getPlace() {
        return place;
    }
}
