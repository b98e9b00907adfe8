/*
 * Wraps a transition's Frequency element as a DataType, whose value and units come from its nested
 * Value element; frequency is the only child bound here.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The frequency of a transition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnergyWavelengthType", propOrder = {
    "frequency"
})
public class EnergyWavelengthType
    extends PrimaryType
{
    @XmlElement(name = "Frequency")
    protected DataType frequency;

    // Null when no Frequency element was given.
    public DataType getFrequency() {
        return frequency;
    }

    public void setFrequency(DataType value) {
        this.frequency = value;
    }
}
