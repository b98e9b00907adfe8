/*
 * Root of a bound document. Because it is marked @XmlRootElement, an unmarshaller given an
 * XSAMSData element returns this type. It holds the free-text comments and the Sources, Methods,
 * SpeciesType and ProcessesType blocks, each null when absent, and writes them in that order. ID
 * references anywhere below it, to sourceID, speciesID or stateID, resolve to objects within the
 * same tree.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of an XSAMS document: comments, sources, methods, species and processes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSAMSData", propOrder = {
    "comments",
    "sources",
    "methods",
    "species",
    "processes"
})
@XmlRootElement(name = "XSAMSData")
public class XSAMSData
{
    @XmlElement(name = "Comments")
    protected String comments;
    @XmlElement(name = "Sources")
    protected Sources sources;
    @XmlElement(name = "Methods")
    protected Methods methods;
    @XmlElement(name = "Species")
    protected SpeciesType species;
    @XmlElement(name = "Processes")
    protected ProcessesType processes;

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public Sources getSources() {
        return sources;
    }

    public void setSources(Sources value) {
        this.sources = value;
    }

    public Methods getMethods() {
        return methods;
    }

    public void setMethods(Methods value) {
        this.methods = value;
    }

    public SpeciesType getSpecies() {
        return species;
    }

    public void setSpecies(SpeciesType value) {
        this.species = value;
    }

    public ProcessesType getProcesses() {
        return processes;
    }

    public void setProcesses(ProcessesType value) {
        this.processes = value;
    }
}
