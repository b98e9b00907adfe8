/*
 * Binds one molecular state: an optional description, a characterisation block, any number of Case
 * elements and the required stateID attribute. JAXB fills the fields directly and writes the
 * children back in propOrder order. Because stateID is an @XmlID, any @XmlIDREF that names it
 * holds this very object after unmarshalling.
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
 * A state of a molecule, with its characterisation and case quantum numbers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MolecularStateType", propOrder = {
    "description",
    "molecularStateCharacterisation",
    "cases"
})
public class MolecularStateType
    extends PrimaryType
{
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "MolecularStateCharacterisation")
    protected MolecularStateCharacterisationType molecularStateCharacterisation;
    // Each Case child becomes one entry, in document order; the field stays null when the document
    // has none and nothing has asked for it.
    @XmlElement(name = "Case")
    protected List<org.renrovan.xsams.cases.common.BaseCase> cases;
    @XmlAttribute(name = "stateID", required = true)
    @XmlID
    protected String stateID;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public MolecularStateCharacterisationType getMolecularStateCharacterisation() {
        return molecularStateCharacterisation;
    }

    public void setMolecularStateCharacterisation(MolecularStateCharacterisationType value) {
        this.molecularStateCharacterisation = value;
    }

    /**
     * @return the live list, created on first access
     */
    public List<org.renrovan.xsams.cases.common.BaseCase> getCases() {
        // Creating the list on demand lets callers add cases without a setter; the list returned
        // is the field itself, so any change to it changes what this state holds and marshals.
        if (cases == null) {
            cases = new ArrayList<org.renrovan.xsams.cases.common.BaseCase>();
        }
        return this.cases;
    }

    public String getStateID() {
        return stateID;
    }

    public void setStateID(String value) {
        this.stateID = value;
    }
}
