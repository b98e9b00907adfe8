package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the Modes element. The program reads none of its content, so nothing inside it is mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModesType")
public class ModesType
    extends PrimaryType
{
    /**
     * A change of vibrational quantum number in a band assignment; nothing in it is read.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class DeltaV {
    }
}
