/*
 * Checks how CollisionsExtractor cuts the collisions sample into one document per collision title.
 * It also checks how a part's transitions become rate rows whose level labels follow the target's
 * state order. Parts are wrapped in CollisionElementSummary or ScaledCollisionElementSummary,
 * renumbered, extracted and fed to RateCoefficientsTableModel. The energy table of the same target
 * is then read to confirm that the numbering agrees.
 */
package beltenia.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.MolecularStateType;
import org.renrovan.xsams.schema.SourceType;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.data.CollisionElementSummary;
import beltenia.data.ScaledCollisionElementSummary;
import beltenia.gui.table.EnergyTableModel;
import beltenia.gui.table.RateCoefficientsTableModel;
import beltenia.io.XsamsIO;

public class CollisionsExtractorTest
{
    @Test
    public void splitsByTitleWithReactantsSpeciesAndSources()
    {
        XSAMSData xsams = XsamsIO.readXsams(ComponentExtractorTest.COLLISIONS);
        assertTrue(CollisionsExtractor.hasCollisions(xsams));
        assertFalse(CollisionsExtractor.hasCollisions(XsamsIO.readXsams(ComponentExtractorTest.TRANSITIONS)));
        // One part per title; the third holds the C - He rates.
        List<XSAMSData> parts = CollisionsExtractor.splitByCollisionTitles(xsams);
        assertEquals(3, parts.size());
        assertEquals("C - He rate coefficients", parts.get(2).getProcesses().getCollisions().getCollisionalTransitions().get(0)
                .getComments());
        String[] titles = { ComponentExtractorTest.PH2, "H2O - oH2 rate coefficients" };
        for (int i = 0; i < 2; i++)
        {
            // The summary is built from a clone of the part rather than the part itself.
            CollisionElementSummary summary = new CollisionElementSummary(XsamsIO.cloneXsams(parts.get(i)), "file", i + 1);
            assertEquals(titles[i], summary.getComment());
            assertEquals(2, summary.getReactants().size());
            assertEquals("XH2O-C", summary.getReactant(0).getSpeciesID());
            assertEquals("H2", summary.getReactant(1).getOrdinaryStructuralFormulaValue());
            List<CollisionalTransitionType> cols = summary.getData().getProcesses().getCollisions().getCollisionalTransitions();
            // Each part keeps only the 9 collisions of its title, the source they cite and both
            // reactant species.
            assertEquals(9, cols.size());
            for (CollisionalTransitionType col : cols)
                assertEquals(titles[i], col.getComments());
            assertEquals("BSea2011", ((SourceType) cols.get(0).getSourceReves().get(0).getValue()).getSourceID());
            assertEquals(2, summary.getData().getSpecies().getMolecules().getMolecules().size());
        }
    }

    /**
     * Renumbering labels a level by its position in the target's state list, counting from 1.
     * CH2O-2 is the second state, so the first row reads 2 to 1, and row 1 of the energy table is
     * state 2 with quantum numbers 1, 1, 1. The rate table has 4 descriptive columns and one per
     * temperature, 20 up to 200, 8 in all.
     */
    @Test
    public void rateLevelsMatchTheEnergyTableOfTheTarget()
    {
        XSAMSData part = CollisionsExtractor.splitByCollisionTitles(XsamsIO.readXsams(ComponentExtractorTest.COLLISIONS)).get(0);
        CollisionElementSummary summary = new CollisionElementSummary(part, "file", 1);
        RateCoefficientsTableModel rates = new RateCoefficientsTableModel(
                CollisionsExtractor.extractRateCoefficients(CollisionsExtractor.getColTransitionsRenumbered(summary, true)));
        assertEquals(9, rates.getRowCount());
        assertEquals(8, rates.getColumnCount());
        assertEquals("collider final; k [cm3/s] at T [K]", rates.getColumnName(3));
        assertEquals("20", rates.getColumnName(4));
        assertEquals("200", rates.getColumnName(7));
        // CH2O-2 -> CH2O-1, the second and first states of the target
        Object[] first = { "2", "1", "SH2-1", "SH2-1", 1.975e-11, 2.599e-11, 3.2e-11, 3.94e-11 };
        for (int c = 0; c < first.length; c++)
            assertEquals(first[c], rates.getValueAt(0, c));

        EnergyTableModel energy = EnergyTableModel.getEnergyTableModel(ComponentExtractor.getSpecies("XH2O-C", part));
        assertEquals(2, energy.getValueAt(1, 0));
        assertEquals(1, energy.getValueAt(1, 3));
        assertEquals(1, energy.getValueAt(1, 4));
        assertEquals(1, energy.getValueAt(1, 5));
        // the row's own data keeps its IDs
        assertEquals("CH2O-2", ((MolecularStateType) part.getProcesses().getCollisions().getCollisionalTransitions()
                .get(0).getReactants().get(0).getStateRef()).getStateID());

        // The scaled summary numbers levels the same way. Passing false keeps the original IDs,
        // and a document without collisions gives null.
        ScaledCollisionElementSummary scaled = new ScaledCollisionElementSummary(part, "file", 2.0, 1);
        assertEquals("2", CollisionsExtractor.extractRateCoefficients(
                CollisionsExtractor.getScaledColTransitionsRenumbered(scaled, true)).get(0).getInitialLevel());
        assertEquals("CH2O-2", CollisionsExtractor.extractRateCoefficients(
                CollisionsExtractor.getColTransitionsRenumbered(summary, false)).get(0).getInitialLevel());
        assertNull(CollisionsExtractor.getColTransitionsRenumbered(
                new CollisionElementSummary(XsamsIO.readXsams(ComponentExtractorTest.TRANSITIONS), "file", 1), true));
    }
}
