/*
 * Binds a method with category and description text and a methodID attribute. @XmlID registers
 * methodID as this object's identifier, so IDREF fields elsewhere in the same document resolve to
 * this instance during unmarshalling.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

/**
 * A method by which data were obtained, referred to through its methodID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MethodType", propOrder = {
    "category",
    "description"
})
public class MethodType
    extends PrimaryType
{
    @XmlElement(name = "Category")
    protected String category;
    @XmlElement(name = "Description")
    protected String description;
    // required=true marks the attribute as mandatory in the generated schema. As an XML ID, its
    // value must be unique within a document for references to resolve to one method.
    @XmlAttribute(name = "methodID", required = true)
    @XmlID
    protected String methodID;

    public String getCategory() {
        return category;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getMethodID() {
        return methodID;
    }

    public void setMethodID(String value) {
        this.methodID = value;
    }
}
