/*
 * Pairs an X series with a Y series, read from the X and Y elements and written in that order.
 * They are independent DataSeriesType fields, so either may be null, and their lengths are not
 * compared here.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Values Y tabulated on X.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TabulatedDataType", propOrder = {
    "x",
    "y"
})
public class TabulatedDataType
{
    @XmlElement(name = "X")
    protected DataSeriesType x;
    @XmlElement(name = "Y")
    protected DataSeriesType y;

    public DataSeriesType getX() {
        return x;
    }

    public void setX(DataSeriesType value) {
        this.x = value;
    }

    public DataSeriesType getY() {
        return y;
    }

    public void setY(DataSeriesType value) {
        this.y = value;
    }
}
