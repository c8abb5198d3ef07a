// Stands in for the app's servers: the images they serve (logos, artwork), all one small PNG (see StandInServer).
package standin.server;

import java.util.Locale;

/**
 * Every image path on any host (.png, .jpg, .jpeg, .gif, .webp) gets data/images/placeholder.png.
 * This is the catch-all route ("/" on "*"): every other route is longer and wins; what is not an
 * image gets a 404 and a line on stderr.
 */
public class ImageEndpoints implements Endpoints {

    @Override
    public void register(StandInServer server) {
        server.handle("*", "/", request -> {
            String path = request.getPath().toLowerCase(Locale.US);
            if (path.matches(".*\\.(png|jpe?g|gif|webp)$")) {
                return Response.file(StandInServer.dataFile("images/placeholder.png"), "image/png");
            }
            System.err.println("Stand-in server: no route for " + request.getMethod() + " " + request.getHost() + request.getPath());
            return Response.notFound("No stand-in for " + request.getHost() + request.getPath());
        });
    }
}
