package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data sets of a collision.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataSetsType", propOrder = {
    "dataSets"
})
public class DataSetsType
{
    @XmlElement(name = "DataSet")
    protected List<DataSetType> dataSets;

    /**
     * @return the live list, created on first access
     */
    public List<DataSetType> getDataSets() {
        if (dataSets == null) {
            dataSets = new ArrayList<DataSetType>();
        }
        return this.dataSets;
    }
}
