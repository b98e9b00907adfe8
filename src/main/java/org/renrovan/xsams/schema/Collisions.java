/*
 * Holds the collisional transitions of a document as a list bound to repeated
 * CollisionalTransition elements, kept in document order.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The collisional transitions of a document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Collisions", propOrder = {
    "collisionalTransitions"
})
public class Collisions
{
    @XmlElement(name = "CollisionalTransition")
    protected List<CollisionalTransitionType> collisionalTransitions;

    /**
     * @return the live list, created on first access
     */
    public List<CollisionalTransitionType> getCollisionalTransitions() {
        // For a document with no CollisionalTransition elements, callers get an empty list instead
        // of null. Adding to that list changes this object, because the list is stored in the
        // field.
        if (collisionalTransitions == null) {
            collisionalTransitions = new ArrayList<CollisionalTransitionType>();
        }
        return this.collisionalTransitions;
    }
}
