/*
 * Groups the Atoms and Molecules blocks of a document and writes them in that order. Either getter
 * returns null when its block is absent, so a chain such as
 * getSpecies().getMolecules().getMolecules() throws NullPointerException on a result that has no
 * molecules block.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The atoms and molecules of a document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpeciesType", propOrder = {
    "atoms",
    "molecules"
})
public class SpeciesType
{
    @XmlElement(name = "Atoms")
    protected Atoms atoms;
    @XmlElement(name = "Molecules")
    protected Molecules molecules;

    public Atoms getAtoms() {
        return atoms;
    }

    public void setAtoms(Atoms value) {
        this.atoms = value;
    }

    public Molecules getMolecules() {
        return molecules;
    }

    public void setMolecules(Molecules value) {
        this.molecules = value;
    }
}
