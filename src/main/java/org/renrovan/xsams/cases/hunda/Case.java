/*
 * A BaseCase subclass for the hunda namespace. JAXB reads and writes the QNs child through the qNs
 * field, not through the accessors below.
 */
package org.renrovan.xsams.cases.hunda;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.renrovan.xsams.cases.common.BaseCase;

/**
 * The hunda case of a state, chosen by xsi:type="hunda:Case".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Case", propOrder = {
    "qNs"
})
public class Case
    extends BaseCase
{
    // Null if QNs is absent from the input, because required is not enforced unless validation
    // runs.
    @XmlElement(name = "QNs", required = true)
    protected QNs qNs;

    public QNs getQNs() {
        return qNs;
    }

    public void setQNs(QNs value) {
        this.qNs = value;
    }
}
