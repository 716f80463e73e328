/*
 * Holds a three-level place hierarchy for a picker. JsonBean is one province with a list of
 * CityBean entries, and each city holds a plain list of county names. Only the province level
 * implements IPickerViewData.
 */
package com.obsarix.butterfly.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData{
    private String province;
    private String province_id;
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }
    /**
     * The picker calls this for the text of a province row. It returns the province field, so a
     * null province gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return province;
    }
    public String getProvince() {
        return province;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    /**
     * Unlike JsonBean, this class does not implement IPickerViewData. A picker column of cities
     * needs its text taken from getName by the caller.
     */
    public static class CityBean {
        private String city_id;
        /**
         * County entries are bare strings with no id, unlike provinces and cities, which carry
         * province_id and city_id.
         */
        private List<String> county;
        private String name;

        public String getCity_id() {
            return city_id;
        }

        public List<String> getCounty() {
            return county;
        }

        public String getName() {
            return name;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setCounty(List<String> county) {
            this.county = county;
        }

        public void setName(String name) {
            this.name = name;
        }
    }



}
