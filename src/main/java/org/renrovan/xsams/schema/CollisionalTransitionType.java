/*
 * Binds one collision: an optional process class, the reactant and product state references, and
 * the data sets holding its results. Fields are bound directly, so JAXB fills them without calling
 * the setters, and propOrder writes ProcessClass, Reactant, Product and DataSets in that order.
 * Reactants and products have no setters, so callers change them through the lists their getters
 * return.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A collision of reactants giving products, with its data sets; its Comments hold the collision's title.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollisionalTransitionType", propOrder = {
    "processClass",
    "reactants",
    "products",
    "dataSets"
})
public class CollisionalTransitionType
    extends PrimaryType
{
    @XmlElement(name = "ProcessClass")
    protected CollisionalProcessClassType processClass;
    // Repeated Reactant elements collect here in document order. The field stays null until one is
    // read or getReactants is called.
    @XmlElement(name = "Reactant")
    protected List<SpeciesStateRefType> reactants;
    @XmlElement(name = "Product")
    protected List<SpeciesStateRefType> products;
    // Null when the collision has no DataSets element, and getDataSets does not create one.
    @XmlElement(name = "DataSets")
    protected DataSetsType dataSets;

    public CollisionalProcessClassType getProcessClass() {
        return processClass;
    }

    public void setProcessClass(CollisionalProcessClassType value) {
        this.processClass = value;
    }

    /**
     * @return the live list, created on first access
     */
    public List<SpeciesStateRefType> getReactants() {
        if (reactants == null) {
            reactants = new ArrayList<SpeciesStateRefType>();
        }
        return this.reactants;
    }

    /**
     * @return the live list, created on first access
     */
    public List<SpeciesStateRefType> getProducts() {
        if (products == null) {
            products = new ArrayList<SpeciesStateRefType>();
        }
        return this.products;
    }

    public DataSetsType getDataSets() {
        return dataSets;
    }

    public void setDataSets(DataSetsType value) {
        this.dataSets = value;
    }
}
