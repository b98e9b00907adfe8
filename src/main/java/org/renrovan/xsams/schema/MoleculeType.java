/*
 * Binds one molecular species: its chemical-species block, its states in document order and the
 * required speciesID attribute. speciesID is an @XmlID, so a transition's SpeciesRef that names it
 * resolves to this object; the test checks this with assertSame. Each state carries its own
 * stateID, which is the target of the state references.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

/**
 * A molecular species with its states.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoleculeType", propOrder = {
    "molecularChemicalSpecies",
    "molecularStates"
})
public class MoleculeType
    extends PrimaryType
{
    @XmlElement(name = "MolecularChemicalSpecies")
    protected MolecularChemicalSpeciesType molecularChemicalSpecies;
    // One entry per MolecularState child; null until read or first requested.
    @XmlElement(name = "MolecularState")
    protected List<MolecularStateType> molecularStates;
    @XmlAttribute(name = "speciesID", required = true)
    @XmlID
    protected String speciesID;

    public MolecularChemicalSpeciesType getMolecularChemicalSpecies() {
        return molecularChemicalSpecies;
    }

    public void setMolecularChemicalSpecies(MolecularChemicalSpeciesType value) {
        this.molecularChemicalSpecies = value;
    }

    /**
     * @return the live list, created on first access
     */
    public List<MolecularStateType> getMolecularStates() {
        // Never returns null. It hands back the field itself, not a copy, so removing entries here
        // drops those states from this object and from its marshalled output.
        if (molecularStates == null) {
            molecularStates = new ArrayList<MolecularStateType>();
        }
        return this.molecularStates;
    }

    public String getSpeciesID() {
        return speciesID;
    }

    public void setSpeciesID(String value) {
        this.speciesID = value;
    }
}
