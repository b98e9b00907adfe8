/*
 * Parses the resource list once in the constructor. Each posted body goes through answer, which
 * strips the namespace declarations, matches the one supported query shape, evaluates it as XPath
 * and copies the hits into a new document. answer is synchronized because all requests share one
 * builder and one parsed document. Any failure becomes a 400 carrying the exception text.
 */
package beltenia.stubs;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Stands in for the registry's query service: takes a posted xquery of the form
 * <code>declare namespace p='uri'; for $x in PATH where COND return $x/RESULT</code> (the forms
 * RegistryIO sends), evaluates it as the XPath <code>PATH[COND]/RESULT</code> on a resource list
 * and answers the matching nodes under one <code>Results</code> element. Other queries get 400.
 */
class RegistryStandIn implements HttpHandler
{
    private static final Pattern NAMESPACE = Pattern.compile("declare namespace (\\w+)\\s*=\\s*'([^']*)'\\s*;");
    private static final Pattern FLWOR = Pattern.compile(
            "\\s*for \\$x in (\\S+) where (.+?)\\s*return \\$x/(\\S+)\\s*", Pattern.DOTALL);

    private final DocumentBuilder builder;
    private final Document resources;

    RegistryStandIn(String file) throws IOException
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            builder = factory.newDocumentBuilder();
            resources = builder.parse(new File(file));
        }
        catch (Exception e)
        {
            throw new IOException("Cannot read " + file + ": " + e, e);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        String xquery = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        byte[] body;
        try
        {
            body = answer(xquery).getBytes(StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            status = 400;
            body = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml" : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }

    private synchronized String answer(String xquery) throws Exception
    {
        Map<String, String> namespaces = new HashMap<String, String>();
        Matcher declaration = NAMESPACE.matcher(xquery);
        int end = 0;
        while (declaration.find())
        {
            namespaces.put(declaration.group(1), declaration.group(2));
            end = declaration.end();
        }
        Matcher query = FLWOR.matcher(xquery.substring(end));
        if (!query.matches())
        {
            throw new IllegalArgumentException("Unsupported xquery: " + xquery);
        }
        String condition = query.group(2).replace("$x/", "").replaceAll("'(and|or) ", "' $1 ");
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext()
        {
            public String getNamespaceURI(String prefix)
            {
                return namespaces.get(prefix);
            }

            public String getPrefix(String uri)
            {
                return null;
            }

            public Iterator<String> getPrefixes(String uri)
            {
                return null;
            }
        });
        NodeList nodes = (NodeList) xpath.evaluate(query.group(1) + "[" + condition + "]/" + query.group(3),
                resources, XPathConstants.NODESET);
        Document results = builder.newDocument();
        Element root = results.createElement("Results");
        results.appendChild(root);
        for (int i = 0; i < nodes.getLength(); i++)
        {
            root.appendChild(results.importNode(nodes.item(i), true));
        }
        StringWriter text = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(results), new StreamResult(text));
        return text.toString();
    }
}
