package org.renrovan.xsams.cases.nltos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Quantum numbers of the nltos case. The program reads none of them, so none is mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QNs")
@XmlSeeAlso({
    Case.class
})
public class QNs
{
}
