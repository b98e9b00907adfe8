package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The bibliographic sources of a document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sources", propOrder = {
    "sources"
})
public class Sources
{
    @XmlElement(name = "Source")
    protected List<SourceType> sources;

    /**
     * @return the live list, created on first access
     */
    public List<SourceType> getSources() {
        if (sources == null) {
            sources = new ArrayList<SourceType>();
        }
        return this.sources;
    }
}
