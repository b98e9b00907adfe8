/*
 * Pairs one transitions document with its source label and row index, and works out once which
 * species radiates so that the result table can show it. The constructor passes the document to
 * findSpecies, which picks a species object, and hands that object to ElementSummary.of to build
 * the summary.
 */
package beltenia.data;

import org.renrovan.xsams.schema.AtomType;
import org.renrovan.xsams.schema.IsotopeType;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.XSAMSData;

/**
 * One row of the transitions results: a document holding one radiating species, where it came
 * from and its 1-based index.
 */
public class TransitionElementSummary
{
    private final XSAMSData data;
    private final String source;
    private final int index;
    private final ElementSummary elementSummary;

    public TransitionElementSummary(XSAMSData data, String source, int index)
    {
        this.data = data;
        this.source = source;
        this.index = index;
        // Computed once, here; a null document, or one with no species found, leaves the summary
        // null.
        this.elementSummary = ElementSummary.of(findSpecies(data), data);
    }

    /** The species of the first radiative transition, or else the document's first species. */
    private static Object findSpecies(XSAMSData data)
    {
        if (data == null)
            return null;
        if (data.getProcesses() != null && data.getProcesses().getRadiative() != null)
        {
            // The first transition that has a species reference decides; later transitions are not
            // looked at.
            for (RadiativeTransitionType transition : data.getProcesses().getRadiative().getRadiativeTransitions())
            {
                if (transition.getSpeciesRef() != null)
                    return transition.getSpeciesRef();
            }
        }
        if (data.getSpecies() == null)
            return null;
        // Molecules are tried before atomic ions, so a document holding both yields its first
        // molecule.
        if (data.getSpecies().getMolecules() != null && !data.getSpecies().getMolecules().getMolecules().isEmpty())
            return data.getSpecies().getMolecules().getMolecules().get(0);
        // Ions are searched atom by atom and isotope by isotope, and isotopes without ions are
        // skipped.
        if (data.getSpecies().getAtoms() != null)
            for (AtomType atom : data.getSpecies().getAtoms().getAtoms())
                for (IsotopeType isotope : atom.getIsotopes())
                    if (!isotope.getIons().isEmpty())
                        return isotope.getIons().get(0);
        return null;
    }

    /** @return the radiating species */
    public ElementSummary getElementSummary()
    {
        return elementSummary;
    }

    public XSAMSData getData()
    {
        return data;
    }

    public String getSource()
    {
        return source;
    }

    public int getIndex()
    {
        return index;
    }
}
