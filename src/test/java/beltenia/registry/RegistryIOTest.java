package beltenia.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import beltenia.database.DatabaseName;
import beltenia.database.RestrictableName;
import beltenia.stubs.StandIns;

public class RegistryIOTest
{
    private static HttpServer standIns;

    @BeforeClass
    public static void startStandIns() throws Exception
    {
        // The server binds the host and port of registry.endpoint, so it must be running before
        // RegistryIO asks the registry.
        standIns = StandIns.start();
    }

    @AfterClass
    public static void stopStandIns()
    {
        // A delay of zero stops at once and frees the port.
        standIns.stop(0);
    }

    @Test
    public void givesEachDatabasesRestrictablesAndActiveAddress()
    {
        for (DatabaseName database : DatabaseName.values())
            assertEquals(Arrays.asList(RestrictableName.AtomSymbol.toString(), RestrictableName.InchiKey.toString(),
                    RestrictableName.MoleculeStoichiometricFormula.toString(),
                    RestrictableName.MoleculeStateNuclearSpinIsomer.toString()),
                    new ArrayList<String>(RegistryIO.getRestrictables(database)));
        String line = RegistryIO.getTapURL(DatabaseName.LINEDB);
        assertTrue(line, line.startsWith("http://localhost:") && line.endsWith("/linedb/tap/"));
        String rate = RegistryIO.getTapURL(DatabaseName.RATEDB);
        assertTrue(rate, rate.startsWith("http://localhost:") && rate.endsWith("/ratedb/tap/"));
    }
}
