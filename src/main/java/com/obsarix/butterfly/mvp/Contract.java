package com.obsarix.butterfly.mvp;

/**
 * MVP contract of the generation-A screens. Presenter answers every request on the main thread
 * with viewSuccess(result, url) or viewFaild(failure, url), url being the path the screen passed.
 */
public interface Contract {

    interface View {
        /**
         * result: the bean of the class the screen passed, the envelope's data when it passed a
         * BaseBeanK type, or the raw body when it passed String.class.
         */
        default void viewSuccess(Object result, String url) {
            viewSuccess(result);
        }

        /** The older screens take the result alone. */
        default void viewSuccess(Object result) {
        }

        /**
         * failure: a base.BaseBean (code, msg) when the server answered with a code other than
         * the success code, or the Throwable when no answer could be read.
         */
        void viewFaild(Object failure, String url);
    }
}
