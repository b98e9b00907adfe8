package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The quantum numbers of an atomic state that states of the same ion are matched by: its parity
 * ("even" or "odd") and total angular momentum J.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AtomicQuantumNumbersType", propOrder = {
    "parity",
    "totalAngularMomentum"
})
public class AtomicQuantumNumbersType
{
    @XmlElement(name = "Parity")
    protected String parity;
    @XmlElement(name = "TotalAngularMomentum")
    protected Double totalAngularMomentum;

    public String getParity() {
        return parity;
    }

    public void setParity(String value) {
        this.parity = value;
    }

    public Double getTotalAngularMomentum() {
        return totalAngularMomentum;
    }

    public void setTotalAngularMomentum(Double value) {
        this.totalAngularMomentum = value;
    }
}
