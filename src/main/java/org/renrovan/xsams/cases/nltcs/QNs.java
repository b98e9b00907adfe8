/*
 * Holds the quantum numbers of an nltcs state for JAXB. Each field maps one optional child
 * element, filled directly through field access, and propOrder fixes the order in which the
 * elements are written. Scalar numbers are boxed, so an absent element reads as null rather than
 * 0. The repeated r elements collect in a list that getRS creates on demand.
 */
package org.renrovan.xsams.cases.nltcs;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.renrovan.xsams.cases.common.NuclearSpinRefType;
import org.renrovan.xsams.cases.common.RankingType;

/**
 * Quantum numbers of the nltcs case (closed-shell non-linear triatomic molecules).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QNs", propOrder = {
    "j",
    "ka",
    "kc",
    "v1",
    "v2",
    "v3",
    "f1",
    "f2",
    "f",
    "parity",
    "rs"
})
@XmlSeeAlso({
    // Listing Case here makes it known to any JAXBContext built from QNs alone.
    Case.class
})
public class QNs
{
    // A boxed Integer: null means the J element was absent, so callers must check it before
    // unboxing. The same holds for the Ka, Kc and v fields below.
    @XmlElement(name = "J")
    protected Integer j;
    @XmlElement(name = "Ka")
    protected Integer ka;
    @XmlElement(name = "Kc")
    protected Integer kc;
    @XmlElement(name = "v1")
    protected Integer v1;
    @XmlElement(name = "v2")
    protected Integer v2;
    @XmlElement(name = "v3")
    protected Integer v3;
    @XmlElement(name = "F1")
    protected NuclearSpinRefType f1;
    @XmlElement(name = "F2")
    protected NuclearSpinRefType f2;
    @XmlElement(name = "F")
    protected NuclearSpinRefType f;
    // Kept as the raw element text, and nothing limits it to particular values.
    @XmlElement(name = "parity")
    protected String parity;
    // There is no setter. Callers add or remove rankings through the list that getRS returns, and
    // unmarshalling appends one entry per r element in document order.
    @XmlElement(name = "r")
    protected List<RankingType> rs;

    public Integer getJ() {
        return j;
    }

    public void setJ(Integer value) {
        this.j = value;
    }

    public Integer getKa() {
        return ka;
    }

    public void setKa(Integer value) {
        this.ka = value;
    }

    public Integer getKc() {
        return kc;
    }

    public void setKc(Integer value) {
        this.kc = value;
    }

    public Integer getV1() {
        return v1;
    }

    public void setV1(Integer value) {
        this.v1 = value;
    }

    public Integer getV2() {
        return v2;
    }

    public void setV2(Integer value) {
        this.v2 = value;
    }

    public Integer getV3() {
        return v3;
    }

    public void setV3(Integer value) {
        this.v3 = value;
    }

    public NuclearSpinRefType getF1() {
        return f1;
    }

    public void setF1(NuclearSpinRefType value) {
        this.f1 = value;
    }

    public NuclearSpinRefType getF2() {
        return f2;
    }

    public void setF2(NuclearSpinRefType value) {
        this.f2 = value;
    }

    public NuclearSpinRefType getF() {
        return f;
    }

    public void setF(NuclearSpinRefType value) {
        this.f = value;
    }

    public String getParity() {
        return parity;
    }

    public void setParity(String value) {
        this.parity = value;
    }

    /**
     * @return the live list of rankings, created on first access
     */
    public List<RankingType> getRS() {
        // Creating the list here means getRS never returns null, even for a QNs with no r
        // elements.
        if (rs == null) {
            rs = new ArrayList<RankingType>();
        }
        return this.rs;
    }
}
