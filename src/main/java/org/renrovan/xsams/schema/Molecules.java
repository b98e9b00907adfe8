/*
 * Holds the Molecule children of a Molecules element as MoleculeType objects in document order.
 * getMolecules creates an empty list on its first call when none were read, and returns the field
 * itself, so edits to it change this object.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The molecules of a document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Molecules", propOrder = {
    "molecules"
})
public class Molecules
{
    @XmlElement(name = "Molecule")
    protected List<MoleculeType> molecules;

    /**
     * @return the live list, created on first access
     */
    public List<MoleculeType> getMolecules() {
        if (molecules == null) {
            molecules = new ArrayList<MoleculeType>();
        }
        return this.molecules;
    }
}
