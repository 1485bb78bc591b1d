/* Stand-in server (not the product's code): see StandInServers. */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class NewsFeedServer implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        StandInServers.send(exchange, 404, "text/plain", new byte[0]);
    }
}
