package com.obsarix.butterfly.utils;

import java.util.regex.Pattern;

public class RegularUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isTelPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
