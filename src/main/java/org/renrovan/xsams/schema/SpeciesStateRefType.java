/*
 * Names a reactant or product through two @XmlIDREF children, SpeciesRef and StateRef; after
 * unmarshalling, each field holds the object whose ID matched, typed as Object. The test casts
 * getStateRef() to MolecularStateType, so a reference to any other kind of object would fail that
 * cast with ClassCastException.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * A reactant or product: a species and one of its states.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpeciesStateRefType", propOrder = {
    "speciesRef",
    "stateRef"
})
public class SpeciesStateRefType
{
    @XmlElement(name = "SpeciesRef")
    @XmlIDREF
    protected Object speciesRef;
    @XmlElement(name = "StateRef")
    @XmlIDREF
    protected Object stateRef;

    public Object getSpeciesRef() {
        return speciesRef;
    }

    public void setSpeciesRef(Object value) {
        this.speciesRef = value;
    }

    public Object getStateRef() {
        return stateRef;
    }

    public void setStateRef(Object value) {
        this.stateRef = value;
    }
}
