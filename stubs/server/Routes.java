// Stand-in for the app's server (not a library): one area's paths.
package server;

/**
 * One area of the server (login, schemes, live, ...): a public class with a no-argument
 * constructor in package {@code server.routes}. The server finds every such class at start and
 * calls {@link #register}; no list to edit.
 */
public interface Routes {
    void register(Server server);
}
