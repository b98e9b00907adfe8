/*
 * Binds an element's symbol and nuclear charge as plain fields that JAXB fills directly on
 * unmarshalling, without calling the setters; propOrder writes ElementSymbol before NuclearCharge.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Symbol and nuclear charge of a chemical element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChemicalElementType", propOrder = {
    "elementSymbol",
    "nuclearCharge"
})
public class ChemicalElementType
{
    @XmlElement(name = "ElementSymbol")
    protected String elementSymbol;
    // Boxed Integer so that a missing NuclearCharge stays null instead of reading as zero.
    @XmlElement(name = "NuclearCharge")
    protected Integer nuclearCharge;

    public String getElementSymbol() {
        return elementSymbol;
    }

    public void setElementSymbol(String value) {
        this.elementSymbol = value;
    }

    // Returns null when the element was absent, and unboxing that null to an int throws
    // NullPointerException.
    public Integer getNuclearCharge() {
        return nuclearCharge;
    }

    public void setNuclearCharge(Integer value) {
        this.nuclearCharge = value;
    }
}
