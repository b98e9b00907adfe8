/*
 * Collects the RadiativeTransition children in document order. getRadiativeTransitions never
 * returns null: it creates an empty list on its first call, and since that list is the field
 * itself, adding or removing transitions through it changes what this object holds and marshals.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The radiative transitions of a document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Radiative", propOrder = {
    "radiativeTransitions"
})
public class Radiative
{
    @XmlElement(name = "RadiativeTransition")
    protected List<RadiativeTransitionType> radiativeTransitions;

    /**
     * @return the live list, created on first access
     */
    public List<RadiativeTransitionType> getRadiativeTransitions() {
        if (radiativeTransitions == null) {
            radiativeTransitions = new ArrayList<RadiativeTransitionType>();
        }
        return this.radiativeTransitions;
    }
}
