package org.renrovan.xsams;

import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Superclass of PrimaryType: every primary data item can cite sources through SourceRef elements.
 */
@XmlTransient
public abstract class PrimaryTypeBase
{
    /**
     * @return the live list of SourceRef elements; each value is the referenced source object
     */
    public abstract List<JAXBElement<Object>> getSourceReves();
}
