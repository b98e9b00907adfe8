/*
 * Reads the sample XSAMS documents from a path and from a stream. It checks that species, states,
 * quantum numbers, units and cross references come back as objects, and that a missing file or a
 * null stream reads as null. Writing, reading back and cloning must keep the content, with written
 * files going to a temporary folder.
 */
package beltenia.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.renrovan.xsams.cases.nltcs.Case;
import org.renrovan.xsams.cases.nltcs.QNs;
import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.DataDescriptionType;
import org.renrovan.xsams.schema.DataSetType;
import org.renrovan.xsams.schema.MolecularStateType;
import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.SourceType;
import org.renrovan.xsams.schema.XSAMSData;

public class XsamsIOTest
{
    public static final String TRANSITIONS = "stubs/data/water-transitions.xml";
    public static final String COLLISIONS = "stubs/data/water-collisions.xml";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTransitionsWithStatesQuantumNumbersAndIdrefs() throws Exception
    {
        XSAMSData xsams = XsamsIO.readXsams(TRANSITIONS);
        MoleculeType water = xsams.getSpecies().getMolecules().getMolecules().get(0);
        assertEquals("H2O", water.getMolecularChemicalSpecies().getStoichiometricFormula());
        assertEquals(12, water.getMolecularStates().size());
        // The third state is the one the first line names as its upper state.
        MolecularStateType state = water.getMolecularStates().get(2);
        QNs qns = ((Case) state.getCases().get(0)).getQNs();
        assertEquals(Integer.valueOf(1), qns.getKa());
        assertEquals(Integer.valueOf(1), qns.getRS().get(0).getValue());
        assertEquals("1/cm", state.getMolecularStateCharacterisation().getStateEnergy().getValue().getUnits());
        RadiativeTransitionType first = xsams.getProcesses().getRadiative().getRadiativeTransitions().get(0);
        // The upper state reference resolves to the very state object held by the molecule, not to
        // an ID string.
        assertSame(state, first.getUpperStateRef());
        assertEquals(1.842e-2, first.getProbability().getTransitionProbabilityA().getValue().getValue(), 0);
        // Source references resolve to source objects too.
        assertTrue(first.getSourceReves().get(0).getValue() instanceof SourceType);
    }

    @Test
    public void readsRateCoefficientsFromStream() throws Exception
    {
        // Reads through the stream form of readXsams under try-with-resources, which closes the
        // stream after the checks.
        try (InputStream in = new FileInputStream(COLLISIONS))
        {
            XSAMSData xsams = XsamsIO.readXsams(in);
            CollisionalTransitionType col = xsams.getProcesses().getCollisions().getCollisionalTransitions().get(0);
            assertEquals("H2O - pH2 rate coefficients", col.getComments());
            assertEquals(2, col.getReactants().size());
            // The first data set is a rate coefficient table: four values against an X axis in K.
            DataSetType set = col.getDataSets().getDataSets().get(0);
            assertEquals(DataDescriptionType.RATE_COEFFICIENT, set.getDataDescription());
            assertEquals(4, set.getTabulatedDatas().get(0).getY().getDataList().getValues().size());
            assertEquals("K", set.getTabulatedDatas().get(0).getX().getUnits());
        }
    }

    @Test
    public void missingFileAndUnreadableStreamGiveNull()
    {
        assertNull(XsamsIO.readXsams("stubs/data/no-such-file.xml"));
        assertNull(XsamsIO.readXsams((InputStream) null));
    }

    @Test
    public void writeReadBackAndCloneKeepContentAndIndependence() throws Exception
    {
        XSAMSData xsams = XsamsIO.readXsams(COLLISIONS);
        File out = folder.newFile("out.xml");
        XsamsIO.writeXsams(xsams, out.getAbsolutePath());
        XSAMSData back = XsamsIO.readXsams(out.getAbsolutePath());
        // Equal string forms show the round trip lost nothing, and the read-back reactant points
        // at the read-back molecule itself.
        assertEquals(XsamsIO.xsamsToString(xsams), XsamsIO.xsamsToString(back));
        CollisionalTransitionType col = back.getProcesses().getCollisions().getCollisionalTransitions().get(0);
        assertSame(back.getSpecies().getMolecules().getMolecules().get(0), col.getReactants().get(0).getSpeciesRef());
        // On writing, an object reference is stored as its ID text.
        assertTrue(XsamsIO.xsamsToString(xsams).contains("<StateRef>CH2O-2</StateRef>"));

        // Setting the copy's first rate to 1.0 leaves the original's below 1e-9, so the clone
        // shares no value list with it.
        XSAMSData copy = XsamsIO.cloneXsams(xsams);
        copy.getProcesses().getCollisions().getCollisionalTransitions().get(0).getDataSets().getDataSets().get(0)
                .getTabulatedDatas().get(0).getY().getDataList().getValues().set(0, 1.0);
        assertNotNull(copy);
        assertTrue(xsams.getProcesses().getCollisions().getCollisionalTransitions().get(0).getDataSets().getDataSets()
                .get(0).getTabulatedDatas().get(0).getY().getDataList().getValues().get(0) < 1e-9);
    }
}
