// Stand-in for the maker's register server, which can't be had: it answers the two calls that
// data/Stats.java and data/Errors.java make (PUT services/info and PUT services/error), appends what it
// received to a file, and answers 200. Start: java -cp target/ddr_project.jar register.RegisterServer [port] [file]
package register;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class RegisterServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_FILE = "register-server.log";

    private final HttpServer server;
    private final String file;

    public RegisterServer(int port, String file) throws IOException {
        this.file = file;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/services/info", this::receive);
        server.createContext("/services/error", this::receive);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Appends "path name=value&..." (decoded) as one line to the file and answers 200; only PUT is taken. */
    private void receive(HttpExchange exchange) throws IOException {
        int status = 405;
        if ("PUT".equals(exchange.getRequestMethod())) {
            String query = exchange.getRequestURI().getRawQuery();
            String line = exchange.getRequestURI().getPath() + " "
                    + (query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8).replace('\n', ' '));
            synchronized (this) {
                try (Writer out = new FileWriter(file, StandardCharsets.UTF_8, true)) {
                    out.write(line + System.lineSeparator());
                }
            }
            status = 200;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String file = args.length > 1 ? args[1] : DEFAULT_FILE;
        new RegisterServer(port, file).start();
        System.out.println("Register server stand-in on http://localhost:" + port + "/ writing to " + file);
    }
}
