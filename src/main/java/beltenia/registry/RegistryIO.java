package beltenia.registry;

import eu.renrovan.registry.Registry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.astrogrid.registry.RegistryException;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import beltenia.database.DatabaseName;

/**
 * Utility class to query the RENROVAN registry.
 * We are interested to extract specific info about the restrictables and TAP urls
 * from the VSS1 standard.
 *
 */
public class RegistryIO
{
	protected static Logger logger = Logger.getLogger(RegistryIO.class);
	
	/** Default registry endpoint, used when none is configured. */
	private static final String DEFAULT_REGISTRY_ENDPOINT = "http://registry.renrovan.eu/" +
			"stable-vss1-registry/services//RegistryQueryv1_0";
	
	private static Registry registry;
	/**
	 * This must stay above the static block, because static initializers run in textual order and
	 * the block reads these properties through getRegistryEndPoint and both getAll methods.
	 */
	private static Properties databaseProperties = loadProperties();
	private static HashMap restrictables;
	private static HashMap tapURLs;
	
	static {
		// The registry has to exist before the two maps are built, since each entry comes from a
		// query against it.
		registry = new Registry(getRegistryEndPoint());
		// Loading the class sends two registry queries per DatabaseName, one for restrictables and
		// one for the TAP URL.
		restrictables = getAllRestrictables();
		tapURLs = getAllTapURLs();
	}
	
	/** 
	 * Convenience method to return the list of restrictables as a collection
	 * of strings e.g. InChIKey, StoichiometricFormula etc.
     *
	 * @param database DatabaseName enum
	 * @return list of restrictables
	 */
	public static Collection<String> getRestrictables(DatabaseName database)
	{
		if (restrictables == null) {
			restrictables = getAllRestrictables();
		}
		// Every DatabaseName is a key, and after a registry error its value is an empty list.
		return (Collection<String>)restrictables.get(database);
	}
	
	private static Properties loadProperties()
	{
		Properties p = new Properties();
		try {
			InputStream is = RegistryIO.class.getResourceAsStream("/database.properties");
			if (is == null) {
				throw new IOException("The resource is not on the classpath.");
			}
			p.load(is);
			is.close();
		} catch (IOException ex) {
			// On failure the properties stay empty, so the default endpoint is used and every
			// identifier lookup gives null.
			logger.error("Unable to load database.properties. " + ex.getMessage());
		}
		return p;
	}
	
	/*
	 * Try and get the registry web service endpoint from the database.properties
	 * file. If not there then use the default one. 
	 */
	private static  String getRegistryEndPoint()
	{
		String regEndpoint = DEFAULT_REGISTRY_ENDPOINT;
		String userRegEndpoint = databaseProperties.getProperty("registry.endpoint");
		if (userRegEndpoint != null) {
			// A blank or whitespace-only value falls back to the default; a non-blank value is
			// used untrimmed.
			if (!userRegEndpoint.trim().equals("")) {
				regEndpoint = userRegEndpoint;
			}
		}
        return regEndpoint;
	}
	
	/*
	 * Initialize hash map with key = database, value = restrictables (collection of strings)
	 */
	private static HashMap getAllRestrictables()
	{

		HashMap map = new HashMap();
		
		DatabaseName[] databases = DatabaseName.values();
		
		for (int i = 0; i < databases.length; i++) {
			// The key is the enum's toString plus ".identifier", for example "X.identifier" for a
			// constant printing as X.
			String ivoaId = databaseProperties.getProperty(databases[i].toString() + ".identifier");
			map.put(databases[i], getRestrictables(ivoaId));
		}
		
		return map;
	}
	
	/*
	 * Get the restrictables (e.g. StoichiometricFormula, InChIKey etc.)
	 * for a particular IVOAID
	 */
	private static Collection<String> getRestrictables(String ivoaID) 
	{
		// This line is completed by "done." only on success.
		System.out.print("Loading properties for " + ivoaID + " ... ");
		try {
		    ArrayList<String> restricts = new ArrayList();
			
			// Construct xquery.
			StringBuilder query = new StringBuilder();
			
			query.append("declare namespace ri='http://www.ivoa.net/xml/"
					+ "RegistryInterface/v1.0';");
			query.append(" for $x in //ri:Resource where identifier = ");
			query.append("'" + ivoaID + "'");
			query.append("return $x/capability" + 
					"[@standardID='ivo://renrovan/std/RENROVAN-TAP']/restrictable");

			// Execute query.
			Document results = registry.executeXquery(query.toString());

			// Parse the results, get the list of restrictables.
			NodeList nl = results.getDocumentElement().getElementsByTagName(
					"restrictable");

            for (int i = 0; i < nl.getLength(); i++) {
            	restricts.add(nl.item(i).getFirstChild().getNodeValue());
			}

            System.out.println("done.");
            return restricts;
            
		} catch (RegistryException re) {
			logger.error("Error getting restrictables for ivoaID: " + ivoaID 
					+ ":" + re.getMessage(), re);	
			// One dialog appears for each database whose query fails during class loading.
			JOptionPane.showMessageDialog(new JFrame(), 
					"Error getting restrictables for ivoaID: " + ivoaID 
					+ ":" + re.getMessage(), "Registry", JOptionPane.ERROR_MESSAGE);
			re.printStackTrace();
			return Collections.emptyList();
		}
		
	}

	/**
	 * @param database DatabaseName enum
	 * @return url for database
	 */
	public static String getTapURL(DatabaseName database)
	{
		if(tapURLs == null) {
			tapURLs = getAllTapURLs();
		}
		// This is null if the registry call failed or no active RENROVAN-TAP accessURL exists for the
		// identifier.
		return (String)tapURLs.get(database);
	}
	
	/*
	 * Initialize hash map with key = database, value = tap url 
	 */
	private static HashMap getAllTapURLs()
	{
		HashMap map = new HashMap();
		
		DatabaseName[] databases = DatabaseName.values();
		
		for (int i = 0; i < databases.length; i++) {
			String ivoaId = databaseProperties.getProperty(databases[i].toString() + ".identifier");
			map.put(databases[i], getTapURL(ivoaId));
		}
		
		return map;
	}
	
	private static String getTapURL(String ivoaid)
	{

		try {
			
			// Construct the xquery.
			StringBuilder query = new StringBuilder();
			
			query.append("declare namespace ri='http://www.ivoa.net/xml/"
					+ "RegistryInterface/v1.0';");
			query.append(" for $x in //ri:Resource where identifier = ");
			query.append("'" + ivoaid + "'");
			// Only active resources yield a TAP URL, while the restrictables query has no status
			// filter.
			query.append("and $x/@status='active' ");
			query.append("return $x/capability"
					+ "[@standardID='ivo://renrovan/std/RENROVAN-TAP']/interface/accessURL");
			
			Document results = registry.executeXquery(query.toString());
			NodeList nl = results.getDocumentElement().getElementsByTagName("accessURL");
			
			// When several interfaces match, only the first accessURL in document order is
			// returned.
			if(nl.getLength() > 0) {
				return nl.item(0).getFirstChild().getNodeValue();
			}
			
		} catch (RegistryException e) {
			logger.error(e.getMessage());
			return null;
		}
		
		return null;
		
	}

	/* Get the list of all services under RENROVAN-TAP */
	private static Collection<String> getIVOAIDs() 
	{
		 try {
		    ArrayList<String> ids = new ArrayList();
			
			// Construct xquery.
			StringBuilder query = new StringBuilder();
			
			query.append("declare namespace ri='http://www.ivoa.net/xml/"
					+ "RegistryInterface/v1.0';");
			query.append(" for $x in //ri:Resource where ");
			query.append("$x/capability[@standardID='ivo://renrovan/std/RENROVAN-TAP']");
			query.append("return $x/identifier");

			// Execute query.
			Document results = registry.executeXquery(query.toString());

			// Parse results, get the list of ivoaids.
			NodeList nl = results.getDocumentElement().getElementsByTagName("identifier");
            for (int i = 0; i < nl.getLength(); i++) {
            	System.out.println(nl.item(i).getFirstChild().getNodeValue());
                ids.add(nl.item(i).getFirstChild().getNodeValue());
			}

            return ids;
            
		} catch (RegistryException re) {
			logger.error(re.getMessage());	
			// Unlike getRestrictables, a registry error gives null here rather than an empty list.
			return null;
		}
	}
}
