package com.obsarix.butterfly.request;

/** A reply handed to AbstractKsnetModelClient: the envelope's status and message, and its data read as T. */
public class Store<T> {
    public int status;
    public String message;
    public T jdata;

    public Store(int status, String message, T jdata) {
        this.status = status;
        this.message = message;
        this.jdata = jdata;
    }
}
