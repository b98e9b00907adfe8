package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The methods by which data were obtained.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Methods", propOrder = {
    "methods"
})
public class Methods
{
    @XmlElement(name = "Method")
    protected List<MethodType> methods;

    /**
     * @return the live list, created on first access
     */
    public List<MethodType> getMethods() {
        if (methods == null) {
            methods = new ArrayList<MethodType>();
        }
        return this.methods;
    }
}
