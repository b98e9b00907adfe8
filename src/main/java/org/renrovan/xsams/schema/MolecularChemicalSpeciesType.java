/*
 * Binds the description of one molecular species: formulae, a chemical name, an InChIKey, an
 * optional structure, stable properties and partition functions. Fields are bound directly, so
 * JAXB fills them without the setters, and propOrder lists the seven children in the order they
 * are written back. Single children are null when absent. The partition functions are a list
 * filled from repeated PartitionFunction elements.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The names, formulae, properties and partition functions of a molecule.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MolecularChemicalSpeciesType", propOrder = {
    "ordinaryStructuralFormula",
    "stoichiometricFormula",
    "chemicalName",
    "inChIKey",
    "moleculeStructure",
    "stableMolecularProperties",
    "partitionFunctions"
})
public class MolecularChemicalSpeciesType
{
    // Bound as ReferencedTextType rather than String, unlike the stoichiometric formula, so its
    // text is read through that type's accessors.
    @XmlElement(name = "OrdinaryStructuralFormula")
    protected ReferencedTextType ordinaryStructuralFormula;
    @XmlElement(name = "StoichiometricFormula")
    protected String stoichiometricFormula;
    @XmlElement(name = "ChemicalName")
    protected ReferencedTextType chemicalName;
    // Plain string, and nothing here checks its format or length.
    @XmlElement(name = "InChIKey")
    protected String inChIKey;
    @XmlElement(name = "MoleculeStructure")
    protected MoleculeStructureType moleculeStructure;
    // The molecular weight is reached through this object. It is null when
    // StableMolecularProperties is absent, so check it before calling getMolecularWeight.
    @XmlElement(name = "StableMolecularProperties")
    protected MolecularPropertiesType stableMolecularProperties;
    @XmlElement(name = "PartitionFunction")
    protected List<PartitionFunctionType> partitionFunctions;

    public ReferencedTextType getOrdinaryStructuralFormula() {
        return ordinaryStructuralFormula;
    }

    public void setOrdinaryStructuralFormula(ReferencedTextType value) {
        this.ordinaryStructuralFormula = value;
    }

    public String getStoichiometricFormula() {
        return stoichiometricFormula;
    }

    public void setStoichiometricFormula(String value) {
        this.stoichiometricFormula = value;
    }

    public ReferencedTextType getChemicalName() {
        return chemicalName;
    }

    public void setChemicalName(ReferencedTextType value) {
        this.chemicalName = value;
    }

    public String getInChIKey() {
        return inChIKey;
    }

    public void setInChIKey(String value) {
        this.inChIKey = value;
    }

    public MoleculeStructureType getMoleculeStructure() {
        return moleculeStructure;
    }

    public void setMoleculeStructure(MoleculeStructureType value) {
        this.moleculeStructure = value;
    }

    public MolecularPropertiesType getStableMolecularProperties() {
        return stableMolecularProperties;
    }

    public void setStableMolecularProperties(MolecularPropertiesType value) {
        this.stableMolecularProperties = value;
    }

    /**
     * @return the live list, created on first access
     */
    public List<PartitionFunctionType> getPartitionFunctions() {
        // Gives callers an empty list for a species that has no PartitionFunction elements.
        if (partitionFunctions == null) {
            partitionFunctions = new ArrayList<PartitionFunctionType>();
        }
        return this.partitionFunctions;
    }
}
