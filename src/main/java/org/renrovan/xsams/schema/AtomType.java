/*
 * Binds an Atom element: one optional ChemicalElement child and any number of Isotope children,
 * which are kept in document order.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A chemical element with its isotopes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AtomType", propOrder = {
    "chemicalElement",
    "isotopes"
})
public class AtomType
    extends PrimaryType
{
    @XmlElement(name = "ChemicalElement")
    protected ChemicalElementType chemicalElement;
    // There is no setter, so isotopes are added through the list from getIsotopes. Unmarshalling
    // appends each Isotope element to that list.
    @XmlElement(name = "Isotope")
    protected List<IsotopeType> isotopes;

    public ChemicalElementType getChemicalElement() {
        return chemicalElement;
    }

    public void setChemicalElement(ChemicalElementType value) {
        this.chemicalElement = value;
    }

    /**
     * @return the live list, created on first access
     */
    public List<IsotopeType> getIsotopes() {
        // Creating the list here keeps the getter from returning null when no Isotope element was
        // read.
        if (isotopes == null) {
            isotopes = new ArrayList<IsotopeType>();
        }
        return this.isotopes;
    }
}
