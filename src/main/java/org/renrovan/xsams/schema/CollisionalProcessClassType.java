package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class codes of a collision.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollisionalProcessClassType", propOrder = {
    "codes"
})
public class CollisionalProcessClassType
{
    @XmlElement(name = "Code")
    protected List<String> codes;

    /**
     * @return the live list, created on first access
     */
    public List<String> getCodes() {
        if (codes == null) {
            codes = new ArrayList<String>();
        }
        return this.codes;
    }
}
