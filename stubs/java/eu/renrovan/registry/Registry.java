package eu.renrovan.registry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.astrogrid.registry.RegistryException;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Stand-in for the registry client library: posts an xquery to the registry endpoint over HTTP
 * and returns the answer as a DOM document.
 */
public class Registry
{
    private final String endpoint;

    public Registry(String endpoint)
    {
        this.endpoint = endpoint;
    }

    /**
     * @param xquery the query
     * @return the answer, its results under one document element
     * @throws RegistryException if the registry cannot be reached or gives no XML answer
     */
    public Document executeXquery(String xquery) throws RegistryException
    {
        try
        {
            HttpURLConnection request = (HttpURLConnection) new URL(endpoint).openConnection();
            request.setDoOutput(true);
            request.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
            try (OutputStream out = request.getOutputStream())
            {
                out.write(xquery.getBytes(StandardCharsets.UTF_8));
            }
            if (request.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                throw new RegistryException("Registry answered " + request.getResponseCode() + " "
                        + request.getResponseMessage());
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            try (InputStream in = request.getInputStream())
            {
                return factory.newDocumentBuilder().parse(in);
            }
        }
        catch (IOException | ParserConfigurationException | SAXException e)
        {
            throw new RegistryException(e.toString(), e);
        }
    }
}
