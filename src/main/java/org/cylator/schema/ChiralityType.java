package org.cylator.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of the chirality attribute of a CML molecule.
 */
@XmlType(name = "chiralityType")
@XmlEnum
public enum ChiralityType
{
    @XmlEnumValue("enantiomer") ENANTIOMER,
    @XmlEnumValue("racemate") RACEMATE,
    @XmlEnumValue("unknown") UNKNOWN,
    @XmlEnumValue("other") OTHER
}
