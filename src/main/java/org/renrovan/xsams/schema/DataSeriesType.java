/*
 * Binds one data series: the DataList child with its numbers, plus units and parameter attributes
 * read as plain strings. propOrder orders only child elements, so the attributes do not appear in
 * it.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of numbers with units and the parameter they stand for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataSeriesType", propOrder = {
    "dataList"
})
public class DataSeriesType
    extends PrimaryType
{
    @XmlElement(name = "DataList")
    protected DataListType dataList;
    // Kept as raw text, and nothing here converts or checks the unit string. Null when the
    // attribute is absent.
    @XmlAttribute(name = "units")
    protected String units;
    @XmlAttribute(name = "parameter")
    protected String parameter;

    // Null when DataList is absent, so callers must check it before calling getValues.
    public DataListType getDataList() {
        return dataList;
    }

    public void setDataList(DataListType value) {
        this.dataList = value;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String value) {
        this.units = value;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String value) {
        this.parameter = value;
    }
}
