/*
 * Builds a flat summary of one species in an XSAMS document, giving its ID, formulae and InChIKey.
 * The static of() method branches on the runtime type of the species. A molecule copies these
 * fields from its chemical-species block. An atomic ion carries no formulae of its own, so
 * findAtom walks the atoms and isotopes of the same document to find the atom that holds the ion,
 * and that atom's element symbol fills both formula fields.
 */
package beltenia.data;

import org.renrovan.xsams.schema.AtomType;
import org.renrovan.xsams.schema.AtomicIonType;
import org.renrovan.xsams.schema.IsotopeType;
import org.renrovan.xsams.schema.MolecularChemicalSpeciesType;
import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.XSAMSData;

/**
 * Identifies one species of a document: its ID, formulae and InChIKey. An atomic ion is named by
 * its element symbol.
 */
public class ElementSummary
{
    private String speciesID;
    private String ordinaryStructuralFormulaValue;
    private String stoichiometricFormula;
    private String inChIKey;

    /**
     * @param species a MoleculeType or an AtomicIonType of xsams
     * @param xsams the document holding the species, to find an ion's element
     * @return the summary, or null for any other object
     */
    public static ElementSummary of(Object species, XSAMSData xsams)
    {
        // Stays null when species is neither type, null included, because instanceof is false for
        // null.
        ElementSummary summary = null;
        if (species instanceof MoleculeType)
        {
            MoleculeType molecule = (MoleculeType) species;
            summary = new ElementSummary();
            summary.speciesID = molecule.getSpeciesID();
            MolecularChemicalSpeciesType chemical = molecule.getMolecularChemicalSpecies();
            // Without a chemical-species block the summary keeps only the ID, and the formulae and
            // key stay null.
            if (chemical != null)
            {
                summary.ordinaryStructuralFormulaValue = (chemical.getOrdinaryStructuralFormula() == null) ? null
                        : chemical.getOrdinaryStructuralFormula().getValue();
                summary.stoichiometricFormula = chemical.getStoichiometricFormula();
                summary.inChIKey = chemical.getInChIKey();
            }
        }
        else if (species instanceof AtomicIonType)
        {
            AtomicIonType ion = (AtomicIonType) species;
            summary = new ElementSummary();
            summary.speciesID = ion.getSpeciesID();
            AtomType atom = findAtom(ion, xsams);
            // If no atom holds the ion, or that atom has no chemical element, only the ID is set;
            // an ion never gets an InChIKey.
            if (atom != null && atom.getChemicalElement() != null)
            {
                summary.ordinaryStructuralFormulaValue = atom.getChemicalElement().getElementSymbol();
                summary.stoichiometricFormula = atom.getChemicalElement().getElementSymbol();
            }
        }
        return summary;
    }

    private static AtomType findAtom(AtomicIonType ion, XSAMSData xsams)
    {
        if (xsams == null || xsams.getSpecies() == null || xsams.getSpecies().getAtoms() == null)
            return null;
        // The ion is matched by identity (==), so it must be the very object held in this
        // document; an equal ion from another parse is not found. The first atom that holds it is
        // returned.
        for (AtomType atom : xsams.getSpecies().getAtoms().getAtoms())
            for (IsotopeType isotope : atom.getIsotopes())
                if (isotope.getIons().stream().anyMatch(each -> each == ion))
                    return atom;
        return null;
    }

    public String getSpeciesID()
    {
        return speciesID;
    }

    public String getOrdinaryStructuralFormulaValue()
    {
        return ordinaryStructuralFormulaValue;
    }

    public String getStoichiometricFormula()
    {
        return stoichiometricFormula;
    }

    public String getInChIKey()
    {
        return inChIKey;
    }
}
