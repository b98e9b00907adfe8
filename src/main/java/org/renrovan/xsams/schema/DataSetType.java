/*
 * Binds a data set: its tabulated data entries and a dataDescription attribute mapped to the
 * DataDescriptionType enum. On unmarshalling, JAXB turns the attribute text into the matching
 * constant, so "rateCoefficient" becomes RATE_COEFFICIENT.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Tabulated data of one kind, such as rate coefficients.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataSetType", propOrder = {
    "tabulatedDatas"
})
public class DataSetType
    extends PrimaryType
{
    @XmlElement(name = "TabulatedData")
    protected List<TabulatedDataType> tabulatedDatas;
    // Null when the attribute is absent, so a switch on this value needs a null check first.
    @XmlAttribute(name = "dataDescription")
    protected DataDescriptionType dataDescription;

    /**
     * @return the live list, created on first access
     */
    public List<TabulatedDataType> getTabulatedDatas() {
        // Several TabulatedData elements are kept in document order.
        if (tabulatedDatas == null) {
            tabulatedDatas = new ArrayList<TabulatedDataType>();
        }
        return this.tabulatedDatas;
    }

    public DataDescriptionType getDataDescription() {
        return dataDescription;
    }

    public void setDataDescription(DataDescriptionType value) {
        this.dataDescription = value;
    }
}
