package com.obsarix.butterfly.bean;

/**
 * Answer of reporting the user's daily activity; the app reads nothing from it.
 */
public class DailyActiveBean {
}
