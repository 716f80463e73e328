package com.obsarix.butterfly.entity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.obsarix.butterfly.dao.entity.PointListBean;

import java.util.List;

public class PointBean {
    private List<PointListBean> data;
    /**
     * plat starts at 1. uuid and version are taken from the Android id and the version code once, when each instance
     * is created, and the setters can overwrite them later.
     */
    private int plat = 1;
    private String uuid = DeviceUtils.getAndroidID();
    private int version = AppUtils.getAppVersionCode();

    public List<PointListBean> getData() {
        return data;
    }

    public int getPlat() {
        return plat;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersion() {
        return version;
    }

    public void setData(List<PointListBean> data) {
        this.data = data;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
