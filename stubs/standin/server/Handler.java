// Stands in for the app's servers: one endpoint's answer, computed from the request (see StandInServer).
package standin.server;

/** Answers the requests of one route of the stand-in server. */
public interface Handler {
    Response handle(Request request) throws Exception;
}
