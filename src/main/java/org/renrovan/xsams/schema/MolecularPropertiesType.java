/*
 * Binds the stable properties of a molecule. Only the molecular weight is mapped, as a DataType
 * carrying a value with units.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Properties of a stable molecule.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MolecularPropertiesType", propOrder = {
    "molecularWeight"
})
public class MolecularPropertiesType
{
    @XmlElement(name = "MolecularWeight")
    protected DataType molecularWeight;

    // Null when the MolecularWeight element is absent.
    public DataType getMolecularWeight() {
        return molecularWeight;
    }

    public void setMolecularWeight(DataType value) {
        this.molecularWeight = value;
    }
}
