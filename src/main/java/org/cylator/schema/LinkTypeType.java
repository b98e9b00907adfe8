package org.cylator.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Values of the linkType attribute of a CML link.
 */
@XmlType(name = "linkTypeType")
@XmlEnum
public enum LinkTypeType
{
    @XmlEnumValue("extended") EXTENDED,
    @XmlEnumValue("locator") LOCATOR,
    @XmlEnumValue("arc") ARC
}
