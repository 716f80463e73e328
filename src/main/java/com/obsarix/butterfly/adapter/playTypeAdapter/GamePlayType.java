/*
 * Holds each play type's lowercase code, numeric value, Chinese label and span count. Three static
 * lookups scan values() in declaration order and return the first match's value or span, or -1
 * when nothing matches.
 */
package com.obsarix.butterfly.adapter.playTypeAdapter;

public enum GamePlayType {
    SPF("spf", 1, "胜平负",3),
    RQ("rq", 2, "让球",4),
    JQ("jq", 3,"进球",4),
    SF("sf",4,"胜负",3),
    @Deprecated(forRemoval = true, since = "2.0.0")
    DX("dx",5,"大小",3),
    DXQ("dxq",6,"大小",3),
    BF("bf",7,"比分",7),
    BQC("bqc",8,"半全场",3),
    SXP("sxp",9,"上下盘单双数",4),

    BB_SF("bb_sf",10,"胜负",2),
    BB_SFRQ("bb_sfrq",11,"让球",3),
    BB_DXQ("bb_dxq",12,"大小",3),
    BB_SFC("bb_sfc",13,"胜分差",3);

    private final String code;
    private final int value;
    private final String description;
    /**
     * spanCount has no getter; it can only be read through getSpanByCode or getSpanByName.
     */
    private final int spanCount;

    GamePlayType(String code, int value, String description, int spanCount) {
        this.code = code;
        this.value = value;
        this.description = description;
        this.spanCount = spanCount;
    }

    public String getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 根据 code 获取 value 值的静态方法
     */
    public static int getValueByCode(String code) {
        for (GamePlayType type : values()) {
            // The match ignores case, so "SPF" and "spf" both return 1. A null code makes
            // equalsIgnoreCase return false for every constant, so the result is -1.
            if (type.code.equalsIgnoreCase(code)) {
                return type.value;
            }
        }
        return -1;
    }

    /**
     * 根据 code 获取 spanCount 值的静态方法
     */
    public static int getSpanByCode(String code) {
        for (GamePlayType type : values()) {
            if (type.code.equalsIgnoreCase(code)) {
                return type.spanCount;
            }
        }
        return -1;
    }

    /**
     * 根据 name 获取玩法span
     */
    public static int getSpanByName(String description) {
        for (GamePlayType type : values()) {
            // Despite the parameter name, this compares against name(), not description:
            // getSpanByName("bb_sf") returns 2, but getSpanByName("胜负") returns -1.
            if (type.name().equalsIgnoreCase(description)) {
                return type.spanCount;
            }
        }
        return -1;
    }

}
