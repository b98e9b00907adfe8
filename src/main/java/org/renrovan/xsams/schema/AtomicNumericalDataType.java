/*
 * Binds the numerical data of an atomic state: an optional StateEnergy child and an optional
 * StatisticalWeight number. Either may be missing independently of the other.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Energy and statistical weight of an atomic state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AtomicNumericalDataType", propOrder = {
    "stateEnergy",
    "statisticalWeight"
})
public class AtomicNumericalDataType
    extends PrimaryType
{
    // Null when no StateEnergy child was read.
    @XmlElement(name = "StateEnergy")
    protected StateEnergyType stateEnergy;
    // A boxed Double, so a missing StatisticalWeight reads as null instead of 0.0. Callers must
    // check it before unboxing.
    @XmlElement(name = "StatisticalWeight")
    protected Double statisticalWeight;

    public StateEnergyType getStateEnergy() {
        return stateEnergy;
    }

    public void setStateEnergy(StateEnergyType value) {
        this.stateEnergy = value;
    }

    public Double getStatisticalWeight() {
        return statisticalWeight;
    }

    public void setStatisticalWeight(Double value) {
        this.statisticalWeight = value;
    }
}
