/*
 * Groups the Radiative and Collisions blocks of a document; each is optional and null when absent,
 * and Radiative is written first because of propOrder. A chain such as
 * getProcesses().getRadiative() throws NullPointerException when a block is missing.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The radiative and collisional processes of a document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessesType", propOrder = {
    "radiative",
    "collisions"
})
public class ProcessesType
{
    @XmlElement(name = "Radiative")
    protected Radiative radiative;
    @XmlElement(name = "Collisions")
    protected Collisions collisions;

    public Radiative getRadiative() {
        return radiative;
    }

    public void setRadiative(Radiative value) {
        this.radiative = value;
    }

    public Collisions getCollisions() {
        return collisions;
    }

    public void setCollisions(Collisions value) {
        this.collisions = value;
    }
}
