/*
 * Binds an isotope: an optional IsotopeParameters element followed by any number of Ion elements,
 * in that order per propOrder. Each AtomicIonType in the list comes from one Ion element, in
 * document order. The ion list has no setter, so changes go through getIons.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An isotope of an atom with its ions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsotopeType", propOrder = {
    "isotopeParameters",
    "ions"
})
public class IsotopeType
{
    @XmlElement(name = "IsotopeParameters")
    protected IsotopeParametersType isotopeParameters;
    @XmlElement(name = "Ion")
    protected List<AtomicIonType> ions;

    // Null when IsotopeParameters is absent, and the mass number is then out of reach.
    public IsotopeParametersType getIsotopeParameters() {
        return isotopeParameters;
    }

    public void setIsotopeParameters(IsotopeParametersType value) {
        this.isotopeParameters = value;
    }

    /**
     * @return the live list, created on first access
     */
    public List<AtomicIonType> getIons() {
        if (ions == null) {
            ions = new ArrayList<AtomicIonType>();
        }
        return this.ions;
    }
}
