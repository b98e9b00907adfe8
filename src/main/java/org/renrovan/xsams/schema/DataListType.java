/*
 * Binds an element's text as a list of doubles. @XmlList splits the text on whitespace and parses
 * each token, so "1.0 2.5 3" yields three values.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Whitespace-separated numbers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataListType")
public class DataListType
{
    @XmlValue
    @XmlList
    protected List<Double> values;

    /**
     * @return the live list, created on first access
     */
    public List<Double> getValues() {
        // While the field is still null, a new empty list is stored and returned.
        if (values == null) {
            values = new ArrayList<Double>();
        }
        return this.values;
    }
}
