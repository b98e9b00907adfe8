package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the IsotopeParameters element: the mass number, which the Radex export writes as an atom's
 * mass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsotopeParametersType", propOrder = {
    "massNumber"
})
public class IsotopeParametersType
    extends PrimaryType
{
    @XmlElement(name = "MassNumber")
    protected Integer massNumber;

    public Integer getMassNumber() {
        return massNumber;
    }

    public void setMassNumber(Integer value) {
        this.massNumber = value;
    }
}
