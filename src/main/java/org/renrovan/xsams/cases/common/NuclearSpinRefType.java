/*
 * Binds an element whose text is a hyperfine quantum number and whose optional nuclearSpinRef
 * attribute names the nucleus. JAXB fills both fields through field access.
 */
package org.renrovan.xsams.cases.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A hyperfine angular momentum quantum number (F, F1, F2) with the nucleus it refers to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NuclearSpinRefType")
public class NuclearSpinRefType
{
    /**
     * The value is parsed as a double, so half-integer text such as 1.5 is kept as it is.
     */
    @XmlValue
    protected Double value;
    /**
     * Not required, so it is null when the attribute is absent.
     */
    @XmlAttribute(name = "nuclearSpinRef")
    protected String nuclearSpinRef;

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getNuclearSpinRef() {
        return nuclearSpinRef;
    }

    public void setNuclearSpinRef(String value) {
        this.nuclearSpinRef = value;
    }
}
