package org.cylator.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.renrovan.xsams.BaseClass;

/**
 * CML element Crystal. The program reads none of its content, so nothing inside it is mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Crystal
    extends BaseClass
{
}
