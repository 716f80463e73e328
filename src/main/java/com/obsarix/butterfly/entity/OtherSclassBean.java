/*
 * Holds an id and a name from the constructor or setters; both getters return an empty string in
 * place of null, though the fields themselves may still hold null.
 */
package com.obsarix.butterfly.entity;

public class OtherSclassBean {
    private String id;
    private String name;

    public OtherSclassBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
