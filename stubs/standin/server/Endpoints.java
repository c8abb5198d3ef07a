// Stands in for the app's servers: a set of endpoints one area adds to the stand-in server (see StandInServer).
package standin.server;

/**
 * A top-level class in package standin.server (or under it) implementing this, with a public
 * no-argument constructor, is found by the server at start; one instance per server, so its fields
 * are that server's state.
 */
public interface Endpoints {
    void register(StandInServer server);
}
