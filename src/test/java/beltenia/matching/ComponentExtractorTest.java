/*
 * Checks ComponentExtractor, which splits a transitions document into one part per radiating
 * species. It also combines a rate document with a transitions document by matching the rate
 * target's states to the radiating species' levels. combineXsams takes the rate document and
 * target ID, the transitions document and species ID, a collision title and a flag. With true the
 * merged states are numbered from 1; with false the IDs are kept, and the result still writes and
 * reads back with each reference on its own object. Failed matches throw FriendlyException, and
 * the inputs stay unchanged.
 */
package beltenia.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.renrovan.xsams.cases.nltcs.Case;
import org.renrovan.xsams.schema.AtomType;
import org.renrovan.xsams.schema.AtomicIonType;
import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.MolecularStateType;
import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.SourceType;
import org.renrovan.xsams.schema.SpeciesStateRefType;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.data.ElementSummary;
import beltenia.data.TransitionElementSummary;
import beltenia.io.XsamsIO;

public class ComponentExtractorTest
{
    static final String TRANSITIONS = "stubs/data/water-transitions.xml";
    static final String COLLISIONS = "stubs/data/water-collisions.xml";
    static final String PH2 = "H2O - pH2 rate coefficients";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void splitsByRadiatingSpeciesWithTheSourcesTheyCite()
    {
        XSAMSData xsams = XsamsIO.readXsams(TRANSITIONS);
        assertTrue(ComponentExtractor.hasRadTransitions(xsams));
        assertFalse(ComponentExtractor.hasRadTransitions(XsamsIO.readXsams(COLLISIONS)));
        // Three parts, one per radiating species: water, H2S and carbon, the last covered by the
        // next test.
        List<XSAMSData> parts = ComponentExtractor.splitByRadTransInitialSpecies(xsams);
        assertEquals(3, parts.size());
        // Each row gives the species ID, the line count and the one source its lines cite.
        String[][] expected = { { "XH2O", "10", "BEarth2006" }, { "XH2S", "1", "BRiver2010" } };
        for (int i = 0; i < 2; i++)
        {
            // each part reads back from its own XML with every reference resolved
            XSAMSData part = XsamsIO.cloneXsams(parts.get(i));
            assertEquals(expected[i][0], new TransitionElementSummary(part, "file", i + 1).getElementSummary().getSpeciesID());
            assertEquals(1, part.getSpecies().getMolecules().getMolecules().size());
            List<RadiativeTransitionType> rad = part.getProcesses().getRadiative().getRadiativeTransitions();
            assertEquals(Integer.parseInt(expected[i][1]), rad.size());
            assertEquals(1, part.getSources().getSources().size());
            assertEquals(expected[i][2], ((SourceType) rad.get(0).getSourceReves().get(0).getValue()).getSourceID());
            // The upper state reference is a state object again after the clone.
            assertTrue(rad.get(0).getUpperStateRef() instanceof MolecularStateType);
        }
    }

    /**
     * Two atoms whose ions and lines are equal by equals must still land in separate parts, each
     * with only its own atom: parts 2 and 3 are carbon and oxygen.
     */
    @Test
    public void ionsOfTwoAtomsKeepTheirOwnAtoms()
    {
        XSAMSData xsams = XsamsIO.readXsams(TRANSITIONS);
        // a second atom, O, whose ion and lines are copies of carbon's, so equal to them by equals
        XSAMSData copy = XsamsIO.readXsams(TRANSITIONS);
        AtomType oxygen = copy.getSpecies().getAtoms().getAtoms().get(0);
        oxygen.getChemicalElement().setElementSymbol("O");
        AtomicIonType ion = oxygen.getIsotopes().get(0).getIons().get(0);
        ion.setSpeciesID("XO");
        xsams.getSpecies().getAtoms().getAtoms().add(oxygen);
        // Lines are picked by identity with the renamed ion, so only oxygen's lines are added;
        // they keep pointing at that ion, now under the appended atom.
        for (RadiativeTransitionType line : copy.getProcesses().getRadiative().getRadiativeTransitions())
            if (line.getSpeciesRef() == ion)
                xsams.getProcesses().getRadiative().getRadiativeTransitions().add(line);
        List<XSAMSData> parts = ComponentExtractor.splitByRadTransInitialSpecies(xsams);
        assertEquals(4, parts.size());
        for (String[] expected : new String[][] { { "2", "XC", "C" }, { "3", "XO", "O" } })
        {
            XSAMSData part = parts.get(Integer.parseInt(expected[0]));
            ElementSummary row = new TransitionElementSummary(part, "file", 1).getElementSummary();
            assertEquals(List.of(expected[1], expected[2]), List.of(row.getSpeciesID(), row.getStoichiometricFormula()));
            List<AtomType> atoms = part.getSpecies().getAtoms().getAtoms();
            assertEquals(1, atoms.size());
            assertEquals(expected[2], atoms.get(0).getChemicalElement().getElementSymbol());
        }
    }

    /**
     * Merging with true keeps water first as the species found by XH2O, and H2 joins as the second
     * molecule. States take their position as ID, so the twelfth is "12". The 10 lines and 9 pH2
     * collisions come along, with each collision's target and product pointing at water's own
     * state objects, and the sources of both documents are kept.
     */
    @Test
    public void combinePointsRatesAtTheRadiatingLevels() throws Exception
    {
        XSAMSData merged = ComponentExtractor.combineXsams(XsamsIO.readXsams(COLLISIONS), "XH2O-C",
                XsamsIO.readXsams(TRANSITIONS), "XH2O", PH2, true);
        MoleculeType water = merged.getSpecies().getMolecules().getMolecules().get(0);
        assertSame(water, ComponentExtractor.getSpecies("XH2O", merged));
        assertEquals(2, merged.getSpecies().getMolecules().getMolecules().size());
        assertEquals("12", water.getMolecularStates().get(11).getStateID());
        assertEquals(10, merged.getProcesses().getRadiative().getRadiativeTransitions().size());
        List<CollisionalTransitionType> cols = merged.getProcesses().getCollisions().getCollisionalTransitions();
        assertEquals(9, cols.size());
        // CH2O-2 (J=1 Ka=1 Kc=1) is the third water level, CH2O-1 the first
        SpeciesStateRefType target = cols.get(0).getReactants().get(0);
        assertSame(water, target.getSpeciesRef());
        assertSame(water.getMolecularStates().get(2), target.getStateRef());
        assertSame(water.getMolecularStates().get(0), cols.get(0).getProducts().get(0).getStateRef());
        assertEquals(2, merged.getSources().getSources().size());
        assertEquals("1/cm", ComponentExtractor.getEnergyUnits(water.getMolecularStates().get(0)));
    }

    /**
     * Merging with false keeps water's IDs even though the rate document gives H2 and a source the
     * same IDs. After writing and reading back, each reference still lands on its own object. The
     * target is water's third level, SH2O-3, and the collider is the para H2 state on the second
     * molecule. Each process keeps its own source.
     */
    @Test
    public void exportKeepsIdsUniqueAndReadsBack() throws Exception
    {
        // a rate document that reuses the IDs of the transitions document for other objects
        XSAMSData rate = XsamsIO.readXsams(COLLISIONS);
        MoleculeType h2 = (MoleculeType) ComponentExtractor.getSpecies("XH2", rate);
        h2.setSpeciesID("XH2O");
        h2.getMolecularStates().get(0).setStateID("SH2O-1");
        rate.getSources().getSources().get(0).setSourceID("BEarth2006");
        XSAMSData merged = ComponentExtractor.combineXsams(rate, "XH2O-C", XsamsIO.readXsams(TRANSITIONS), "XH2O",
                PH2, false);
        File file = folder.newFile("merged.xml");
        XsamsIO.writeXsams(merged, file.getAbsolutePath());
        XSAMSData back = XsamsIO.readXsams(file.getAbsolutePath());
        MoleculeType water = back.getSpecies().getMolecules().getMolecules().get(0);
        assertEquals("XH2O", water.getSpeciesID());
        assertEquals("SH2O-1", water.getMolecularStates().get(0).getStateID());
        CollisionalTransitionType col = back.getProcesses().getCollisions().getCollisionalTransitions().get(0);
        assertEquals("SH2O-3", ((MolecularStateType) col.getReactants().get(0).getStateRef()).getStateID());
        MolecularStateType collider = (MolecularStateType) col.getReactants().get(1).getStateRef();
        assertEquals("J=0 para", collider.getDescription());
        assertSame(back.getSpecies().getMolecules().getMolecules().get(1), col.getReactants().get(1).getSpeciesRef());
        assertEquals("Rotational excitation of water by hydrogen molecules",
                ((SourceType) col.getSourceReves().get(0).getValue()).getTitle());
        assertEquals("Rotational spectrum of water up to 2 THz", ((SourceType) back.getProcesses().getRadiative()
                .getRadiativeTransitions().get(0).getSourceReves().get(0).getValue()).getTitle());
    }

    /**
     * Only states whose shared quantum numbers all agree are matched. Collisions with an unmatched
     * level are left out rather than failing the merge, so the count drops from 9 to 7.
     */
    @Test
    public void matchesOnSharedQuantumNumbersAndLeavesOutTheRest() throws Exception
    {
        XSAMSData trans = XsamsIO.readXsams(TRANSITIONS);
        // the J=1 Ka=1 Kc=0 level (CH2O-6) no longer matches; it is in 2 of the 9 oH2 collisions
        MoleculeType water = (MoleculeType) ComponentExtractor.getSpecies("XH2O", trans);
        ((Case) water.getMolecularStates().get(3).getCases().get(0)).getQNs().setJ(9);
        XSAMSData rate = XsamsIO.readXsams(COLLISIONS);
        // rankings given by one side only are not compared
        for (MolecularStateType state : ((MoleculeType) ComponentExtractor.getSpecies("XH2O-C", rate)).getMolecularStates())
            ((Case) state.getCases().get(0)).getQNs().getRS().clear();
        XSAMSData merged = ComponentExtractor.combineXsams(rate, "XH2O-C", trans, "XH2O", "H2O - oH2 rate coefficients", true);
        assertEquals(7, merged.getProcesses().getCollisions().getCollisionalTransitions().size());
        // the inputs are left as they were
        assertEquals("SH2O-1", water.getMolecularStates().get(0).getStateID());

        // Four merges that must fail: the wrong radiating species, a title absent from the
        // document, an unknown species ID, and a rate document combined with a copy of itself on
        // H2.
        assertNoMatch(XsamsIO.readXsams(COLLISIONS), "XH2O-C", trans, "XH2S", PH2);
        assertNoMatch(XsamsIO.readXsams(COLLISIONS), "XH2O-C", trans, "XH2O", "no such title");
        assertNoMatch(XsamsIO.readXsams(COLLISIONS), "XH2O-C", trans, "nobody", PH2);
        assertNoMatch(XsamsIO.readXsams(COLLISIONS), "XH2", XsamsIO.readXsams(COLLISIONS), "XH2", PH2);
    }

    /**
     * fail sits inside the try but throws AssertionError, which the catch for FriendlyException
     * does not take, so a merge that succeeds still fails the test.
     */
    private static void assertNoMatch(XSAMSData rate, String rID, XSAMSData e, String eID, String title)
    {
        try
        {
            ComponentExtractor.combineXsams(rate, rID, e, eID, title, true);
            fail("merged " + eID + " with " + rID + " / " + title);
        }
        catch (FriendlyException expected)
        {
            // The exception must carry a message to show.
            assertFalse(expected.getMessage().isEmpty());
        }
    }
}
