package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * What the tabulated data of a data set stand for.
 */
@XmlType(name = "DataDescriptionType")
@XmlEnum
public enum DataDescriptionType
{
    @XmlEnumValue("crossSection") CROSS_SECTION,
    @XmlEnumValue("rateCoefficient") RATE_COEFFICIENT
}
