/*
 * Pairs two data series, T and Q, read from the elements of those names and written back in that
 * order. Neither is checked here for presence or for matching length, so a caller must check both
 * before pairing entries by index.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A partition function Q tabulated on temperatures T.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartitionFunctionType", propOrder = {
    "t",
    "q"
})
public class PartitionFunctionType
    extends PrimaryType
{
    @XmlElement(name = "T")
    protected DataSeriesType t;
    @XmlElement(name = "Q")
    protected DataSeriesType q;

    public DataSeriesType getT() {
        return t;
    }

    public void setT(DataSeriesType value) {
        this.t = value;
    }

    public DataSeriesType getQ() {
        return q;
    }

    public void setQ(DataSeriesType value) {
        this.q = value;
    }
}
