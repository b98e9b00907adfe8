package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the SatelliteLineProperties element. The program reads none of its content, so nothing inside it is mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SatelliteLineProperties")
public class SatelliteLineProperties
{
}
