/*
 * Binds an ion element and registers its speciesID attribute as an XML ID, so IDREF fields
 * elsewhere in the document can resolve to this object. Its states are read into a list in
 * document order, and an absent charge stays null.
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
 * An atomic ion (the neutral atom included), a species with its states.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AtomicIonType", propOrder = {
    "ionCharge",
    "atomicStates"
})
public class AtomicIonType
    extends PrimaryType
{
    // Null when IonCharge is absent, so a charge of 0 and a missing element are not the same
    // thing.
    @XmlElement(name = "IonCharge")
    protected Integer ionCharge;
    @XmlElement(name = "AtomicState")
    protected List<AtomicStateType> atomicStates;
    // As an XmlID, this value must be unique among all IDs in the document, state IDs included.
    @XmlAttribute(name = "speciesID", required = true)
    @XmlID
    protected String speciesID;

    public Integer getIonCharge() {
        return ionCharge;
    }

    public void setIonCharge(Integer value) {
        this.ionCharge = value;
    }

    /**
     * @return the live list, created on first access
     */
    public List<AtomicStateType> getAtomicStates() {
        if (atomicStates == null) {
            atomicStates = new ArrayList<AtomicStateType>();
        }
        return this.atomicStates;
    }

    public String getSpeciesID() {
        return speciesID;
    }

    public void setSpeciesID(String value) {
        this.speciesID = value;
    }
}
