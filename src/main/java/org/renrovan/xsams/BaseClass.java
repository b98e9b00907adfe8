package org.renrovan.xsams;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Common superclass of the CML classes in org.cylator.schema. It maps nothing itself, so the
 * element lists typed with it hold any CML class they name.
 */
@XmlTransient
public abstract class BaseClass
{
}
