package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The atoms of a document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Atoms", propOrder = {
    "atoms"
})
public class Atoms
{
    @XmlElement(name = "Atom")
    protected List<AtomType> atoms;

    /**
     * @return the live list, created on first access
     */
    public List<AtomType> getAtoms() {
        if (atoms == null) {
            atoms = new ArrayList<AtomType>();
        }
        return this.atoms;
    }
}
