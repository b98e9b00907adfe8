/*
 * Binds the characterisation of a molecular state: its energy, nuclear statistical weight and
 * nuclear spin isomer label, written back in that order. Each field is null when its element is
 * absent.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Energy, nuclear statistical weight and nuclear spin isomer of a molecular state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MolecularStateCharacterisationType", propOrder = {
    "stateEnergy",
    "nuclearStatisticalWeight",
    "nuclearSpinIsomer"
})
public class MolecularStateCharacterisationType
{
    @XmlElement(name = "StateEnergy")
    protected StateEnergyType stateEnergy;
    // Boxed Integer so that a missing weight reads as null, not zero. Unboxing that null throws
    // NullPointerException.
    @XmlElement(name = "NuclearStatisticalWeight")
    protected Integer nuclearStatisticalWeight;
    // Held as free text, and nothing here checks it against a set of allowed labels.
    @XmlElement(name = "NuclearSpinIsomer")
    protected String nuclearSpinIsomer;

    public StateEnergyType getStateEnergy() {
        return stateEnergy;
    }

    public void setStateEnergy(StateEnergyType value) {
        this.stateEnergy = value;
    }

    public Integer getNuclearStatisticalWeight() {
        return nuclearStatisticalWeight;
    }

    public void setNuclearStatisticalWeight(Integer value) {
        this.nuclearStatisticalWeight = value;
    }

    public String getNuclearSpinIsomer() {
        return nuclearSpinIsomer;
    }

    public void setNuclearSpinIsomer(String value) {
        this.nuclearSpinIsomer = value;
    }
}
