package org.renrovan.xsams.adapters;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts integer attribute text to Integer and back; an absent attribute stays null.
 */
public class IntegerAdapter extends XmlAdapter<String, Integer>
{
    public Integer unmarshal(String value)
    {
        return (value == null) ? null : Integer.valueOf(DatatypeConverter.parseInt(value.trim()));
    }

    public String marshal(Integer value)
    {
        return (value == null) ? null : DatatypeConverter.printInt(value.intValue());
    }
}
