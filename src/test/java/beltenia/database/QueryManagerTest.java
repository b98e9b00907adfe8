/*
 * Runs QueryManager's searches against an HTTP server started once for the whole class and checks
 * the XSAMSData each search returns. Radiative searches take one restriction list; collision
 * searches take a target list, a collider list that may be null, and a database name. The helpers
 * build restriction lists and walk result trees, in which JAXB has already turned state, species
 * and source references into the objects they name. The last test stops the shared server and
 * starts it again in its finally block.
 */
package beltenia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.MolecularStateType;
import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.SourceType;
import org.renrovan.xsams.schema.XSAMSData;

import com.sun.net.httpserver.HttpServer;

import beltenia.data.NuclearSpinIsomer;
import beltenia.matching.FriendlyException;
import beltenia.registry.RegistryIO;
import beltenia.stubs.StandIns;

public class QueryManagerTest
{
    /**
     * The InChIKey that the H2O search result is asserted to carry; later searches use it to query
     * water by key.
     */
    private static final String WATER_KEY = "XLYOFNOQVPJJNP-UHFFFAOYSA-N";
    private static final String H2S_KEY = "RWSOTUBLDIXVET-UHFFFAOYSA-N";
    /**
     * Shared by all tests and replaced when the last test restarts the server, so tests always
     * read it through this field.
     */
    private static HttpServer standIns;

    @BeforeClass
    public static void startStandIns() throws Exception
    {
        standIns = StandIns.start();
    }

    @AfterClass
    public static void stopStandIns()
    {
        standIns.stop(0);
    }

    /**
     * Reads its arguments as name, value pairs: (MoleculeStoichiometricFormula, "H2O") builds one
     * Restrictable. The count is length / 2, so an odd trailing argument is dropped, and each even
     * position must be a RestrictableName or the cast throws ClassCastException. Arrays.asList
     * gives a fixed-size list.
     */
    private static List<Restrictable> where(Object... nameValues)
    {
        Restrictable[] list = new Restrictable[nameValues.length / 2];
        for (int i = 0; i < list.length; i++)
        {
            list[i] = new Restrictable((RestrictableName) nameValues[2 * i], nameValues[2 * i + 1]);
        }
        return Arrays.asList(list);
    }

    /**
     * Assumes the result has both a species block and a molecules block; a null result or a
     * missing block throws NullPointerException.
     */
    private static List<MoleculeType> molecules(XSAMSData xsams)
    {
        return xsams.getSpecies().getMolecules().getMolecules();
    }

    private static String sourceId(XSAMSData xsams)
    {
        // Checking for exactly one source first means get(0) below cannot go out of range, and no
        // second source can go unnoticed.
        assertEquals(1, xsams.getSources().getSources().size());
        return xsams.getSources().getSources().get(0).getSourceID();
    }

    @Test
    public void findsRadiativeTransitionsByFormulaAndByInchiKey() throws Exception
    {
        QueryManager manager = new QueryManager();
        XSAMSData water = manager.searchRadTransitions(
                where(RestrictableName.MoleculeStoichiometricFormula, "H2O"), DatabaseName.LINEDB);
        assertEquals(1, molecules(water).size());
        assertEquals(WATER_KEY, molecules(water).get(0).getMolecularChemicalSpecies().getInChIKey());
        assertEquals(12, molecules(water).get(0).getMolecularStates().size());
        assertEquals(10, water.getProcesses().getRadiative().getRadiativeTransitions().size());
        assertEquals("BEarth2006", sourceId(water));

        XSAMSData h2s = manager.searchRadTransitions(where(RestrictableName.InchiKey, H2S_KEY), DatabaseName.LINEDB);
        assertEquals("XH2S", molecules(h2s).get(0).getSpeciesID());
        assertEquals(1, molecules(h2s).size());
        RadiativeTransitionType line = h2s.getProcesses().getRadiative().getRadiativeTransitions().get(0);
        assertEquals(1, h2s.getProcesses().getRadiative().getRadiativeTransitions().size());
        // assertSame rather than assertEquals: the @XmlIDREF field must hold the very MoleculeType
        // from the species list, not just an equal one.
        assertSame(molecules(h2s).get(0), line.getSpeciesRef());
        assertSame(h2s.getSources().getSources().get(0), line.getSourceReves().get(0).getValue());
        assertEquals("BRiver2010", sourceId(h2s));
    }

    @Test
    public void findsCollisionsByTargetAndCollider() throws Exception
    {
        QueryManager manager = new QueryManager();
        // A null collider list puts no condition on the collider; the result still carries two
        // molecules, not only the target.
        XSAMSData any = manager.searchCollisions(where(RestrictableName.InchiKey, WATER_KEY), null, DatabaseName.RATEDB);
        assertEquals(18, any.getProcesses().getCollisions().getCollisionalTransitions().size());
        assertEquals(2, molecules(any).size());
        assertEquals("BSea2011", sourceId(any));

        XSAMSData withH2 = manager.searchCollisions(where(RestrictableName.MoleculeStoichiometricFormula, "H2O"),
                where(RestrictableName.MoleculeStoichiometricFormula, "H2"), DatabaseName.RATEDB);
        assertEquals(18, withH2.getProcesses().getCollisions().getCollisionalTransitions().size());
        // H2 as target, H2O as collider: no such collision
        assertNull(manager.searchCollisions(where(RestrictableName.MoleculeStoichiometricFormula, "H2"),
                where(RestrictableName.MoleculeStoichiometricFormula, "H2O"), DatabaseName.RATEDB));
    }

    @Test
    public void keepsOnlyTheStatesOfTheGivenSpinIsomer() throws Exception
    {
        QueryManager manager = new QueryManager();
        XSAMSData ortho = manager.searchRadTransitions(where(RestrictableName.MoleculeStateNuclearSpinIsomer,
                NuclearSpinIsomer.ORTHO, RestrictableName.InchiKey, WATER_KEY), DatabaseName.LINEDB);
        List<MolecularStateType> states = molecules(ortho).get(0).getMolecularStates();
        // Half of the twelve states in the unfiltered result, and the loop checks that every one
        // left is ortho.
        assertEquals(6, states.size());
        for (MolecularStateType state : states)
        {
            assertEquals("ortho", state.getMolecularStateCharacterisation().getNuclearSpinIsomer());
        }
        List<RadiativeTransitionType> lines = ortho.getProcesses().getRadiative().getRadiativeTransitions();
        assertEquals(5, lines.size());
        for (RadiativeTransitionType line : lines)
        {
            // Both ends of every kept line must be among the returned states, so no line may refer
            // to a state the filter removed.
            assertTrue(states.contains(line.getUpperStateRef()) && states.contains(line.getLowerStateRef()));
        }

        XSAMSData paraWithOrthoH2 = manager.searchCollisions(
                where(RestrictableName.MoleculeStateNuclearSpinIsomer, NuclearSpinIsomer.PARA,
                        RestrictableName.MoleculeStoichiometricFormula, "H2O"),
                where(RestrictableName.MoleculeStateNuclearSpinIsomer, NuclearSpinIsomer.ORTHO,
                        RestrictableName.MoleculeStoichiometricFormula, "H2"), DatabaseName.RATEDB);
        List<CollisionalTransitionType> collisions = paraWithOrthoH2.getProcesses().getCollisions()
                .getCollisionalTransitions();
        assertEquals(5, collisions.size());
        for (CollisionalTransitionType collision : collisions)
        {
            assertEquals("H2O - oH2 rate coefficients", collision.getComments());
            // The state of reactant 0, cast from its resolved IDREF, must be para.
            assertEquals("para", ((MolecularStateType) collision.getReactants().get(0).getStateRef())
                    .getMolecularStateCharacterisation().getNuclearSpinIsomer());
        }
        for (MoleculeType molecule : molecules(paraWithOrthoH2))
        {
            for (MolecularStateType state : molecule.getMolecularStates())
            {
                String spin = state.getMolecularStateCharacterisation().getNuclearSpinIsomer();
                // The XH2 species must hold only ortho states and every other species only para
                // states; the species ID is the failure message.
                assertEquals(molecule.getSpeciesID(), "XH2".equals(molecule.getSpeciesID()) ? "ortho" : "para", spin);
            }
        }
    }

    @Test
    public void unknownSpeciesGivesNullAndNoRestrictionIsRefused() throws Exception
    {
        QueryManager manager = new QueryManager();
        // A search with no match gives null, not an empty document; an atom-symbol restriction
        // against LINEDB gives null as well.
        assertNull(manager.searchRadTransitions(where(RestrictableName.InchiKey, "UNKNOWN-KEY"), DatabaseName.LINEDB));
        assertNull(manager.searchRadTransitions(where(RestrictableName.AtomSymbol, "O"), DatabaseName.LINEDB));
        // Both a null list and an empty list must count as no restriction.
        List<List<Restrictable>> none = Arrays.asList(null, Collections.<Restrictable>emptyList());
        for (List<Restrictable> restriction : none)
        {
            try
            {
                manager.searchRadTransitions(restriction, DatabaseName.LINEDB);
                fail("searched without restriction");
            }
            catch (FriendlyException expected)
            {
            }
            try
            {
                // The collider list is valid here, so the FriendlyException must come from the
                // missing target restriction.
                manager.searchCollisions(restriction, where(RestrictableName.InchiKey, WATER_KEY), DatabaseName.RATEDB);
                fail("searched collisions without target restriction");
            }
            catch (FriendlyException expected)
            {
            }
        }
    }

    @Test(timeout = 30000)
    public void databaseDownGivesIOExceptionAndCancelAbortsTheRequest() throws Exception
    {
        final QueryManager manager = new QueryManager();
        List<Restrictable> water = where(RestrictableName.MoleculeStoichiometricFormula, "H2O");
        // Read before the server stops, so the silent socket can later take the host and port that
        // RegistryIO gives for LINEDB.
        URL address = new URL(RegistryIO.getTapURL(DatabaseName.LINEDB));
        // With the server stopped, the first search finds no listener and must fail with
        // IOException.
        standIns.stop(0);
        // Left unbound so that the first search still meets no listener; it is bound only after
        // that search.
        ServerSocket silent = new ServerSocket();
        // a database that takes the request and answers nothing, hanging up after 15 s
        Thread canceller = new Thread(() -> {
            try (ServerSocket server = silent; Socket taken = server.accept())
            {
                // Cancelling only after the request has arrived checks that a search already
                // waiting on the network is aborted.
                manager.cancelQuery();
                Thread.sleep(15000);
            }
            catch (IOException | InterruptedException e)
            {
            }
        });
        try
        {
            try
            {
                manager.searchRadTransitions(water, DatabaseName.LINEDB);
                fail("database down, yet an answer");
            }
            catch (IOException expected)
            {
            }
            // Binding before starting the thread keeps accept() from running on an unbound socket,
            // which would throw and end the thread early.
            silent.bind(new InetSocketAddress(address.getHost(), address.getPort()));
            canceller.start();
            long start = System.currentTimeMillis();
            try
            {
                manager.searchRadTransitions(water, DatabaseName.LINEDB);
                fail("cancelled, yet an answer");
            }
            catch (CancellationException expected)
            {
                // A time under 10 s shows the cancel cut the wait short; without the cancel, the
                // search would wait until the socket closes after about 15 s.
                assertTrue("not aborted", System.currentTimeMillis() - start < 10000);
            }
        }
        finally
        {
            silent.close();
            // The interrupt wakes the thread from its sleep, and join waits for it to close its
            // sockets before the server is started again.
            canceller.interrupt();
            canceller.join();
            // Started again for the tests that run after this one, since this test stopped the
            // shared server.
            standIns = StandIns.start();
        }
    }
}
