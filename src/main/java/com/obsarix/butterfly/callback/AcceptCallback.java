package com.obsarix.butterfly.callback;

/**
 * Hands one value to the caller: a picked item, an uploaded file's key, or the JSON text of a
 * reply's data. Implementers write run; onReceived is the same call under the adapters' name.
 */
public interface AcceptCallback<T> {
    void run(T t);

    default void onReceived(T t) {
        run(t);
    }
}
