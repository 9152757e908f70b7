package com.zallero.findmee.personal.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The places a user can give as their area, parsed from assets/global_area.json: the Chinese
 * areas (provinces) with their cities, and the countries abroad.
 */
public class GlobalBean {
    private EarthBean earth;
    private List<CityBean> cityBean;

    /**
     * Abroad; never null.
     */
    public EarthBean getEarth() {
        return earth == null ? new EarthBean() : earth;
    }

    /**
     * The Chinese areas; never null.
     */
    public List<CityBean> getCityBean() {
        return cityBean == null ? new ArrayList<CityBean>() : cityBean;
    }

    public static class EarthBean {
        private List<CountryBean> country;

        public List<CountryBean> getCountry() {
            return country == null ? new ArrayList<CountryBean>() : country;
        }

        public static class CountryBean {
            /** The country's name. */
            @SerializedName("countryName")
            public String countryName;
        }
    }

    /**
     * An area (province) and its cities.
     */
    public static class CityBean {
        private String areaName;
        private List<CitiesBean> cities;

        public String getAreaName() {
            return areaName == null ? "" : areaName;
        }

        public List<CitiesBean> getCities() {
            return cities == null ? new ArrayList<CitiesBean>() : cities;
        }

        public static class CitiesBean {
            private String areaName;

            public String getAreaName() {
                return areaName == null ? "" : areaName;
            }
        }
    }
}
