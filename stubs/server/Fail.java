// Stand-in for the app's server (not a library): an answer other than success, thrown by a handler.
package server;

/** Thrown by a handler; the server answers it in the route's envelope with this code and message. */
public class Fail extends RuntimeException {
    public final int code;

    public Fail(String msg) {
        this(Reply.FAIL, msg);
    }

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** The answer to a call that needs a user when the token names none. */
    public static Fail loginRequired() {
        return new Fail(Reply.LOGIN_REQUIRED, "请先登录");
    }
}
