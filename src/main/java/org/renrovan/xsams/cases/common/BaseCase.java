package org.renrovan.xsams.cases.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Common base of the Case classes of every case package. The Case element's xsi:type picks the
 * case's own class, which holds that case's quantum numbers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseCase")
public abstract class BaseCase
{
    @XmlAttribute(name = "caseID", required = true)
    protected String caseID;

    public String getCaseID() {
        return caseID;
    }

    public void setCaseID(String value) {
        this.caseID = value;
    }
}
