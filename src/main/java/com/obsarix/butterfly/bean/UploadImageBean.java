package com.obsarix.butterfly.bean;

/**
 * Answer of an image upload: data is the stored image's URL.
 */
public class UploadImageBean {
    public String data;
}
