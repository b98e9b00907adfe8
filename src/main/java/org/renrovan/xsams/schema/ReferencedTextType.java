/*
 * Reads its text from a Value child element rather than from the element's own text, so text
 * written directly inside the element is not captured. This one field is added to what PrimaryType
 * carries.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A text value that may cite sources.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferencedTextType", propOrder = {
    "value"
})
public class ReferencedTextType
    extends PrimaryType
{
    @XmlElement(name = "Value")
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
