// Stand-in for the outside speed-test servers: the server list with the client's place, and each listed server's download file and upload URL, all served here.
package speedtestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.concurrent.Executors;

/**
 * Serves /speedtest/servers.json (the client in Berlin; servers in Potsdam, the nearest, then
 * Leipzig and Hamburg, all pointing here), /speedtest/random.bin (1 MiB of random bytes) and
 * /speedtest/upload (reads the whole POST body). After a build run
 * {@code java -cp target/classes speedtestserver.StubSpeedTestServer [port]}; the app's default
 * list URL wants port 8080, the default.
 */
public class StubSpeedTestServer {
    static final String LIST = "{'lat':52.52,'lon':13.405,'servers':["
            + "['http://localhost:8080/speedtest/upload','52.39','13.06','Potsdam','Germany','Stub Net A','1','localhost:8080'],"
            + "['http://localhost:8080/speedtest/upload','51.34','12.37','Leipzig','Germany','Stub Net B','2','localhost:8080'],"
            + "['http://localhost:8080/speedtest/upload','53.55','9.99','Hamburg','Germany','Stub Net C','3','localhost:8080']]}";
    static final byte[] FILE = new byte[1 << 20];
    static HttpServer server;

    public static void start(int port) throws IOException {
        new Random().nextBytes(FILE);
        byte[] list = LIST.replace('\'', '"').replace("8080", String.valueOf(port)).getBytes();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/speedtest/servers.json", e -> answer(e, list));
        server.createContext("/speedtest/random.bin", e -> answer(e, FILE));
        server.createContext("/speedtest/upload", e -> {
            e.getRequestBody().readAllBytes();
            answer(e, "OK".getBytes());
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }

    static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}
