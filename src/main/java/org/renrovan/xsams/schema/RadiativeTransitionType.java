/*
 * Binds one radiative transition: its energy or wavelength, references to an upper state, a lower
 * state and a species, and its probability. The three reference fields are @XmlIDREF, so the
 * document holds ID strings, but after unmarshalling the fields hold the objects that carry those
 * IDs, such as a MolecularStateType or a MoleculeType.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * A radiative transition between two states.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RadiativeTransitionType", propOrder = {
    "energyWavelength",
    "upperStateRef",
    "lowerStateRef",
    "speciesRef",
    "probability"
})
public class RadiativeTransitionType
    extends PrimaryType
{
    @XmlElement(name = "EnergyWavelength")
    protected EnergyWavelengthType energyWavelength;
    // Typed as Object because an IDREF may name any element with an @XmlID; a caller must cast it
    // to the type it expects, for example MolecularStateType for a state.
    @XmlElement(name = "UpperStateRef")
    @XmlIDREF
    protected Object upperStateRef;
    @XmlElement(name = "LowerStateRef")
    @XmlIDREF
    protected Object lowerStateRef;
    // Resolves to the species object itself, so assertSame against the matching MoleculeType
    // holds.
    @XmlElement(name = "SpeciesRef")
    @XmlIDREF
    protected Object speciesRef;
    @XmlElement(name = "Probability")
    protected RadiativeTransitionProbabilityType probability;

    public EnergyWavelengthType getEnergyWavelength() {
        return energyWavelength;
    }

    public void setEnergyWavelength(EnergyWavelengthType value) {
        this.energyWavelength = value;
    }

    public Object getUpperStateRef() {
        return upperStateRef;
    }

    public void setUpperStateRef(Object value) {
        this.upperStateRef = value;
    }

    public Object getLowerStateRef() {
        return lowerStateRef;
    }

    public void setLowerStateRef(Object value) {
        this.lowerStateRef = value;
    }

    public Object getSpeciesRef() {
        return speciesRef;
    }

    public void setSpeciesRef(Object value) {
        this.speciesRef = value;
    }

    public RadiativeTransitionProbabilityType getProbability() {
        return probability;
    }

    public void setProbability(RadiativeTransitionProbabilityType value) {
        this.probability = value;
    }
}
