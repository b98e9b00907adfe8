/*
 * Wraps one molecule element held as an org.cylator.schema.Molecule. The namespace on the field
 * annotation overrides the package default, so only a molecule element in the CML namespace binds
 * here.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The structure of a molecule as a CML molecule.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoleculeStructureType", propOrder = {
    "molecule"
})
public class MoleculeStructureType
    extends PrimaryType
{
    @XmlElement(name = "molecule", namespace = "http://www.xml-cml.org/schema")
    protected org.cylator.schema.Molecule molecule;

    public org.cylator.schema.Molecule getMolecule() {
        return molecule;
    }

    public void setMolecule(org.cylator.schema.Molecule value) {
        this.molecule = value;
    }
}
