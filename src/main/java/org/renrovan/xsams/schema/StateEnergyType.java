/*
 * Holds a state's energy as one Value child, a ValueType that carries both the number and its
 * units attribute; the field is null when the Value element is absent.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The energy of a state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StateEnergyType", propOrder = {
    "value"
})
public class StateEnergyType
{
    @XmlElement(name = "Value")
    protected ValueType value;

    public ValueType getValue() {
        return value;
    }

    public void setValue(ValueType value) {
        this.value = value;
    }
}
