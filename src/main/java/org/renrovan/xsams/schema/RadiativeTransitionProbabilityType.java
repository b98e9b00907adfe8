/*
 * Holds one TransitionProbabilityA element as a DataType, the probability attached to a radiative
 * transition. The field is null when the element is absent, so a caller must check it before use;
 * a null field is left out when marshalling.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Einstein A coefficient of a transition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RadiativeTransitionProbabilityType", propOrder = {
    "transitionProbabilityA"
})
public class RadiativeTransitionProbabilityType
    extends PrimaryType
{
    @XmlElement(name = "TransitionProbabilityA")
    protected DataType transitionProbabilityA;

    public DataType getTransitionProbabilityA() {
        return transitionProbabilityA;
    }

    public void setTransitionProbabilityA(DataType value) {
        this.transitionProbabilityA = value;
    }
}
