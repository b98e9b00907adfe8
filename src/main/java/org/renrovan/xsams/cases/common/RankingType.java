/*
 * Binds an element whose text is an integer ranking quantum number, labelled by a name attribute.
 * JAXB sets both fields directly through field access.
 */
package org.renrovan.xsams.cases.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A ranking quantum number r, named by its name attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RankingType")
public class RankingType
{
    /**
     * The element text is parsed as an int, so only whole-number text converts to a value.
     */
    @XmlValue
    protected Integer value;
    /**
     * Optional, so it is null when the element carries no name attribute.
     */
    @XmlAttribute(name = "name")
    protected String name;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
