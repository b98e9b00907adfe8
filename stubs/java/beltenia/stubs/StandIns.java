package beltenia.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Properties;

import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the remote registry and databases: one HTTP server on localhost serves the
 * registry ({@link RegistryStandIn} on stubs/data/registry.xml) at the path of
 * <code>registry.endpoint</code> in database.properties, and the databases
 * ({@link DatabaseStandIn}) at /linedb/ (water-transitions.xml) and /ratedb/
 * (water-collisions.xml), the addresses registry.xml gives them. The port is that of
 * <code>registry.endpoint</code>. Data files are read from stubs/data/ under the working folder.
 */
public class StandIns
{
    private static final String DATA = "stubs/data/";

    /**
     * Starts the stand-ins in this process.
     *
     * @return the running server, for {@link HttpServer#stop(int)}
     * @throws IOException if the settings cannot be read or the port is taken
     */
    public static HttpServer start() throws IOException
    {
        Properties settings = new Properties();
        try (InputStream in = StandIns.class.getResourceAsStream("/database.properties"))
        {
            settings.load(in);
        }
        URL registry = new URL(settings.getProperty("registry.endpoint"));
        HttpServer server = HttpServer.create(new InetSocketAddress(registry.getHost(), registry.getPort()), 0);
        server.createContext(registry.getPath(), new RegistryStandIn(DATA + "registry.xml"));
        server.createContext("/linedb/", new DatabaseStandIn(DATA + "water-transitions.xml"));
        server.createContext("/ratedb/", new DatabaseStandIn(DATA + "water-collisions.xml"));
        server.start();
        return server;
    }

    /**
     * Starts the stand-ins and keeps them running until the process is stopped.
     */
    public static void main(String[] args) throws Exception
    {
        HttpServer server = start();
        System.out.println("Registry and database stand-ins listening on port "
                + server.getAddress().getPort() + "; stop with Ctrl-C.");
        Thread.currentThread().join();
    }
}
