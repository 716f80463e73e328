/*
 * Carries a type string and six positional parameters, param1 to param6, as one Serializable
 * object whose values never come out as null: each setter stores an empty string in place of null,
 * and each getter also maps a null field to an empty string.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;

public class PushBean implements Serializable {
    private String type;
    private String param1;
    private String param2;
    private String param3;
    private String param4;
    private String param5;
    private String param6;

    /**
     * The getter check still matters, because a field never passed through its setter keeps Java's
     * default null; for example new PushBean().getParam1() returns "".
     */
    public String getParam1() {
        return null == param1 ? "" : param1;
    }

    public String getParam2() {
        return null == param2 ? "" : param2;
    }

    public String getParam3() {
        return null == param3 ? "" : param3;
    }

    public String getParam4() {
        return null == param4 ? "" : param4;
    }

    public String getParam5() {
        return null == param5 ? "" : param5;
    }

    public String getParam6() {
        return null == param6 ? "" : param6;
    }

    public String getType() {
        return null == type ? "" : type;
    }

    public void setParam1(String param1) {
        this.param1 = null == param1 ? "" : param1;
    }

    public void setParam2(String param2) {
        this.param2 = null == param2 ? "" : param2;
    }

    public void setParam3(String param3) {
        this.param3 = null == param3 ? "" : param3;
    }

    public void setParam4(String param4) {
        this.param4 = null == param4 ? "" : param4;
    }

    public void setParam5(String param5) {
        this.param5 = null == param5 ? "" : param5;
    }

    public void setParam6(String param6) {
        this.param6 = null == param6 ? "" : param6;
    }

    public void setType(String type) {
        this.type = null == type ? "" : type;
    }
}
