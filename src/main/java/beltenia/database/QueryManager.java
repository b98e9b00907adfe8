package beltenia.database;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.renrovan.xsams.schema.XSAMSData;

import beltenia.io.XsamsIO;
import beltenia.matching.FriendlyException;
import beltenia.registry.RegistryIO;

/**
 * Sends searches to the databases, at the TAP addresses the registry gives, and reads their XSAMS
 * answers. A query is <code>select * where ...</code> over the restrictables, joined by
 * <code>and</code>; in a collision search each condition names its side with a
 * <code>target.</code> or <code>collider.</code> prefix. One search runs at a time, and
 * {@link #cancelQuery()} aborts it from another thread.
 */
public class QueryManager
{
    private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    /** The running request, if any, and whether it is cancelled; both guarded by this. */
    private CompletableFuture<HttpResponse<byte[]>> running;
    private boolean cancelled;

    /**
     * @throws IOException if the query manager cannot be set up
     */
    public QueryManager() throws IOException
    {
    }

    /**
     * Searches a database for radiative transitions.
     *
     * @param restrictables the search conditions
     * @param database the database to search
     * @return the answer, or null if the database has nothing matching
     * @throws FriendlyException if no condition is given or the database has no address
     * @throws IOException if the request fails
     * @throws InterruptedException if the thread was interrupted during the request
     * @throws CancellationException if {@link #cancelQuery()} aborted the request
     */
    public XSAMSData searchRadTransitions(List<Restrictable> restrictables, DatabaseName database)
            throws IOException, InterruptedException, FriendlyException
    {
        return query(conditions("", restrictables, database), database);
    }

    /**
     * Searches a database for collisions of a target with a collider.
     *
     * @param target the conditions on the target (reactant 0)
     * @param collider the conditions on the collider (reactant 1), or null for any collider
     * @param database the database to search
     * @return the answer, or null if the database has nothing matching
     * @throws FriendlyException if no target condition is given or the database has no address
     * @throws IOException if the request fails
     * @throws InterruptedException if the thread was interrupted during the request
     * @throws CancellationException if {@link #cancelQuery()} aborted the request
     */
    public XSAMSData searchCollisions(List<Restrictable> target, List<Restrictable> collider,
            DatabaseName database) throws IOException, InterruptedException, FriendlyException
    {
        String where = conditions("target.", target, database);
        if (collider != null && !collider.isEmpty())
        {
            where += " and " + conditions("collider.", collider, database);
        }
        return query(where, database);
    }

    /**
     * Aborts the running request, if any; the search then ends with a CancellationException.
     */
    public synchronized void cancelQuery()
    {
        cancelled = true;
        if (running != null)
        {
            running.cancel(true);
        }
    }

    /**
     * Opens a stream on a URL of any kind (file: included).
     *
     * @param url the document's address
     * @return the stream, for the caller to close
     * @throws IOException if the document cannot be opened
     */
    public static InputStream openConnection(URL url) throws IOException
    {
        return url.openStream();
    }

    private static String conditions(String prefix, List<Restrictable> restrictables,
            DatabaseName database) throws FriendlyException
    {
        if (restrictables == null || restrictables.isEmpty())
        {
            throw new FriendlyException("No search criteria given for " + database, false);
        }
        StringBuilder where = new StringBuilder();
        for (Restrictable restrictable : restrictables)
        {
            if (where.length() > 0)
            {
                where.append(" and ");
            }
            where.append(prefix).append(restrictable.getName()).append(" = '")
                    .append(restrictable.getValue()).append("'");
        }
        return where.toString();
    }

    private XSAMSData query(String where, DatabaseName database)
            throws IOException, InterruptedException, FriendlyException
    {
        String address = RegistryIO.getTapURL(database);
        if (address == null)
        {
            throw new FriendlyException("No search address for " + database + " in the registry", true);
        }
        URI uri = URI.create(address + (address.endsWith("/") ? "" : "/")
                + "sync?REQUEST=doQuery&LANG=VSS1&FORMAT=XSAMS&QUERY="
                + URLEncoder.encode("select * where " + where, StandardCharsets.UTF_8));
        CompletableFuture<HttpResponse<byte[]>> request;
        synchronized (this)
        {
            cancelled = false;
            request = client.sendAsync(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofByteArray());
            running = request;
        }
        HttpResponse<byte[]> response;
        try
        {
            response = request.get();
        }
        catch (InterruptedException e)
        {
            request.cancel(true);
            throw e;
        }
        catch (ExecutionException | CancellationException e)
        {
            synchronized (this)
            {
                // a cancelled request ends either way
                if (cancelled)
                {
                    throw new CancellationException("Search in " + database + " cancelled");
                }
            }
            throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
        }
        finally
        {
            synchronized (this)
            {
                running = null;
            }
        }
        if (response.statusCode() == HttpURLConnection.HTTP_NO_CONTENT)
        {
            return null;
        }
        if (response.statusCode() != HttpURLConnection.HTTP_OK)
        {
            throw new IOException(database + " answered " + response.statusCode());
        }
        XSAMSData answer = XsamsIO.readXsams(new ByteArrayInputStream(response.body()));
        if (answer == null)
        {
            throw new IOException(database + " sent an answer that is not XSAMS");
        }
        return answer;
    }
}
