/*
 * Binds one state of an atomic ion. Its description, numerical data and quantum numbers are
 * optional children. The required stateID attribute is registered by JAXB as an XML ID, so
 * references elsewhere in the document resolve to this object.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

/**
 * A state of an atomic ion.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AtomicStateType", propOrder = {
    "description",
    "atomicNumericalData",
    "atomicQuantumNumbers"
})
public class AtomicStateType
    extends PrimaryType
{
    @XmlElement(name = "Description")
    protected String description;
    // Null when the state carries no AtomicNumericalData, so lookups of energy or statistical
    // weight must check it first.
    @XmlElement(name = "AtomicNumericalData")
    protected AtomicNumericalDataType atomicNumericalData;
    // When this is absent, parity and J are not available for this state.
    @XmlElement(name = "AtomicQuantumNumbers")
    protected AtomicQuantumNumbersType atomicQuantumNumbers;
    // Must be unique among every XmlID value in the document, species IDs included. The required
    // flag is not enforced when unmarshalling without validation.
    @XmlAttribute(name = "stateID", required = true)
    @XmlID
    protected String stateID;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public AtomicNumericalDataType getAtomicNumericalData() {
        return atomicNumericalData;
    }

    public void setAtomicNumericalData(AtomicNumericalDataType value) {
        this.atomicNumericalData = value;
    }

    public AtomicQuantumNumbersType getAtomicQuantumNumbers() {
        return atomicQuantumNumbers;
    }

    public void setAtomicQuantumNumbers(AtomicQuantumNumbersType value) {
        this.atomicQuantumNumbers = value;
    }

    public String getStateID() {
        return stateID;
    }

    public void setStateID(String value) {
        this.stateID = value;
    }
}
