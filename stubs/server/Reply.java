// Stand-in for the app's server (not a library): what a handler answers besides plain data.
package server;

/**
 * A handler returns plain data (any object Gson can write; the server wraps it in the route's
 * envelope with an empty message), or a Reply for a message, a count or a raw body.
 */
public final class Reply {
    /** Envelope codes: generation A writes them as "code", generation B as "status". */
    public static final int OK = 200;
    public static final int FAIL = 400;
    public static final int LOGIN_REQUIRED = 401;

    final Object data;
    final String msg;
    Integer count;
    String type;
    byte[] body;

    private Reply(Object data, String msg) {
        this.data = data;
        this.msg = msg;
    }

    public static Reply ok(Object data, String msg) {
        return new Reply(data, msg);
    }

    /** Generation B lists: the page of rows and the total count ("count"). */
    public static Reply list(java.util.List<?> page, int count) {
        Reply r = new Reply(page, "");
        r.count = count;
        return r;
    }

    /** A body sent as is (web pages, uploaded files). */
    public static Reply raw(String contentType, byte[] body) {
        Reply r = new Reply(null, "");
        r.type = contentType;
        r.body = body;
        return r;
    }
}
