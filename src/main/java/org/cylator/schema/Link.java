package org.cylator.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.CopyStrategy;
import org.jvnet.jaxb2_commons.lang.CopyTo;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.EqualsStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBCopyStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBEqualsStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;
import org.renrovan.xsams.BaseClass;

/**
 * With field access JAXB reads and writes the fields directly and bypasses the getters. An
 * unmarshalled element that lacks toSet, fromSet or child content leaves those fields null until a
 * getter is first called.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "anies"
})
@XmlRootElement(name = "link")
public class Link
    extends BaseClass
    implements Cloneable, CopyTo, Equals, ToString
{

    // With lax set, a child element whose name maps to a known JAXB class is unmarshalled into
    // that class, and any other element is kept as a DOM Element. The list may therefore hold both
    // kinds at once.
    @XmlAnyElement(lax = true)
    protected java.util.List<java.lang.Object> anies;
    @XmlAttribute(name = "ref")
    protected java.lang.String ref;
    @XmlAttribute(name = "fromType")
    protected java.lang.String fromType;
    @XmlAttribute(name = "toType")
    protected java.lang.String toType;
    @XmlAttribute(name = "toContext")
    protected java.lang.String toContext;
    @XmlAttribute(name = "dictRef")
    protected java.lang.String dictRef;
    @XmlAttribute(name = "linkType")
    protected LinkTypeType linkType;
    @XmlAttribute(name = "title")
    protected java.lang.String title;
    @XmlAttribute(name = "role")
    protected java.lang.String role;
    @XmlAttribute(name = "to")
    protected java.lang.String to;
    // A List typed attribute is bound as an XML list. The attribute value is split on whitespace,
    // so toSet="a b c" yields three entries, and marshalling joins them with single spaces. An
    // entry that itself contains a space would come back as two entries after a round trip.
    @XmlAttribute(name = "toSet")
    protected java.util.List<java.lang.String> toSets;
    @XmlAttribute(name = "from")
    protected java.lang.String from;
    @XmlAttribute(name = "convention")
    protected java.lang.String convention;
    @XmlAttribute(name = "fromContext")
    protected java.lang.String fromContext;
    // Held as a plain String; nothing in this class checks that the value is a well-formed URI.
    @XmlAttribute(name = "href")
    @XmlSchemaType(name = "anyURI")
    protected java.lang.String href;
    @XmlAttribute(name = "id")
    protected java.lang.String id;
    // Uses the same whitespace separated binding as toSets, so fromSet="x y" yields two entries.
    @XmlAttribute(name = "fromSet")
    protected java.util.List<java.lang.String> fromSets;

    /**
     * Gets the value of the anies property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the anies property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnies().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link java.lang.Object }
     *
     *
     */
    public java.util.List<java.lang.Object> getAnies() {
        // The getter never returns null. Callers add to the returned list in place, since this
        // property has no setter.
        if (anies == null) {
            anies = new java.util.ArrayList<java.lang.Object>();
        }
        return this.anies;
    }

    /**
     * Gets the value of the ref property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setRef(java.lang.String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the fromType property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getFromType() {
        return fromType;
    }

    /**
     * Sets the value of the fromType property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setFromType(java.lang.String value) {
        this.fromType = value;
    }

    /**
     * Gets the value of the toType property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getToType() {
        return toType;
    }

    /**
     * Sets the value of the toType property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setToType(java.lang.String value) {
        this.toType = value;
    }

    /**
     * Gets the value of the toContext property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getToContext() {
        return toContext;
    }

    /**
     * Sets the value of the toContext property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setToContext(java.lang.String value) {
        this.toContext = value;
    }

    /**
     * Gets the value of the dictRef property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getDictRef() {
        return dictRef;
    }

    /**
     * Sets the value of the dictRef property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setDictRef(java.lang.String value) {
        this.dictRef = value;
    }

    /**
     * Gets the value of the linkType property.
     *
     * @return
     *     possible object is
     *     {@link LinkTypeType }
     *
     */
    public LinkTypeType getLinkType() {
        return linkType;
    }

    /**
     * Sets the value of the linkType property.
     *
     * @param value
     *     allowed object is
     *     {@link LinkTypeType }
     *
     */
    public void setLinkType(LinkTypeType value) {
        this.linkType = value;
    }

    /**
     * Gets the value of the title property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setTitle(java.lang.String value) {
        this.title = value;
    }

    /**
     * Gets the value of the role property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setRole(java.lang.String value) {
        this.role = value;
    }

    /**
     * Gets the value of the to property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getTo() {
        return to;
    }

    /**
     * Sets the value of the to property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setTo(java.lang.String value) {
        this.to = value;
    }

    /**
     * Gets the value of the toSets property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the toSets property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getToSets().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link java.lang.String }
     *
     *
     */
    public java.util.List<java.lang.String> getToSets() {
        if (toSets == null) {
            toSets = new java.util.ArrayList<java.lang.String>();
        }
        return this.toSets;
    }

    /**
     * Gets the value of the from property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getFrom() {
        return from;
    }

    /**
     * Sets the value of the from property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setFrom(java.lang.String value) {
        this.from = value;
    }

    /**
     * Gets the value of the convention property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getConvention() {
        return convention;
    }

    /**
     * Sets the value of the convention property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setConvention(java.lang.String value) {
        this.convention = value;
    }

    /**
     * Gets the value of the fromContext property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getFromContext() {
        return fromContext;
    }

    /**
     * Sets the value of the fromContext property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setFromContext(java.lang.String value) {
        this.fromContext = value;
    }

    /**
     * Gets the value of the href property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setHref(java.lang.String value) {
        this.href = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setId(java.lang.String value) {
        this.id = value;
    }

    /**
     * Gets the value of the fromSets property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fromSets property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFromSets().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link java.lang.String }
     *
     *
     */
    public java.util.List<java.lang.String> getFromSets() {
        if (fromSets == null) {
            fromSets = new java.util.ArrayList<java.lang.String>();
        }
        return this.fromSets;
    }

    public java.lang.String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the printed tree.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The strategy brackets the field list, so appendFields alone can be used when this object
        // is embedded in another object's output.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            java.util.List<java.lang.Object> theAnies;
            // Reading through the getter means that printing an instance with no anies sets the
            // field to an empty list as a side effect. The same applies to toSets and fromSets.
            theAnies = this.getAnies();
            strategy.appendField(locator, this, "anies", buffer, theAnies);
        }
        {
            java.lang.String theRef;
            theRef = this.getRef();
            strategy.appendField(locator, this, "ref", buffer, theRef);
        }
        {
            java.lang.String theFromType;
            theFromType = this.getFromType();
            strategy.appendField(locator, this, "fromType", buffer, theFromType);
        }
        {
            java.lang.String theToType;
            theToType = this.getToType();
            strategy.appendField(locator, this, "toType", buffer, theToType);
        }
        {
            java.lang.String theToContext;
            theToContext = this.getToContext();
            strategy.appendField(locator, this, "toContext", buffer, theToContext);
        }
        {
            java.lang.String theDictRef;
            theDictRef = this.getDictRef();
            strategy.appendField(locator, this, "dictRef", buffer, theDictRef);
        }
        {
            LinkTypeType theLinkType;
            theLinkType = this.getLinkType();
            strategy.appendField(locator, this, "linkType", buffer, theLinkType);
        }
        {
            java.lang.String theTitle;
            theTitle = this.getTitle();
            strategy.appendField(locator, this, "title", buffer, theTitle);
        }
        {
            java.lang.String theRole;
            theRole = this.getRole();
            strategy.appendField(locator, this, "role", buffer, theRole);
        }
        {
            java.lang.String theTo;
            theTo = this.getTo();
            strategy.appendField(locator, this, "to", buffer, theTo);
        }
        {
            java.util.List<java.lang.String> theToSets;
            theToSets = this.getToSets();
            strategy.appendField(locator, this, "toSets", buffer, theToSets);
        }
        {
            java.lang.String theFrom;
            theFrom = this.getFrom();
            strategy.appendField(locator, this, "from", buffer, theFrom);
        }
        {
            java.lang.String theConvention;
            theConvention = this.getConvention();
            strategy.appendField(locator, this, "convention", buffer, theConvention);
        }
        {
            java.lang.String theFromContext;
            theFromContext = this.getFromContext();
            strategy.appendField(locator, this, "fromContext", buffer, theFromContext);
        }
        {
            java.lang.String theHref;
            theHref = this.getHref();
            strategy.appendField(locator, this, "href", buffer, theHref);
        }
        {
            java.lang.String theId;
            theId = this.getId();
            strategy.appendField(locator, this, "id", buffer, theId);
        }
        {
            java.util.List<java.lang.String> theFromSets;
            theFromSets = this.getFromSets();
            strategy.appendField(locator, this, "fromSets", buffer, theFromSets);
        }
        // Fields appear in declaration order, and each one is passed to the strategy even when it
        // is null.
        return buffer;
    }

    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, java.lang.Object object, EqualsStrategy strategy) {
        // The type test runs first, so a null argument or another type gives false before any
        // field is read. Subclass instances pass this test. Only the fields declared in this class
        // are compared, and none inherited from BaseClass.
        if (!(object instanceof Link)) {
            return false;
        }
        // The identity shortcut comes after the type test; for the same object it avoids walking
        // every field.
        if (this == object) {
            return true;
        }
        final Link that = ((Link) object);
        {
            java.util.List<java.lang.Object> lhsAnies;
            // Both getters create lists on demand, so comparing two instances can replace null
            // list fields on either side with empty lists. A null list and an empty list therefore
            // count as equal.
            lhsAnies = this.getAnies();
            java.util.List<java.lang.Object> rhsAnies;
            rhsAnies = that.getAnies();
            // Each property locator extends the caller's path with the field name, so a strategy
            // can report where two objects first differ.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "anies", lhsAnies), LocatorUtils.property(thatLocator, "anies", rhsAnies), lhsAnies, rhsAnies)) {
                return false;
            }
        }
        {
            java.lang.String lhsRef;
            lhsRef = this.getRef();
            java.lang.String rhsRef;
            rhsRef = that.getRef();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "ref", lhsRef), LocatorUtils.property(thatLocator, "ref", rhsRef), lhsRef, rhsRef)) {
                return false;
            }
        }
        {
            java.lang.String lhsFromType;
            lhsFromType = this.getFromType();
            java.lang.String rhsFromType;
            rhsFromType = that.getFromType();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "fromType", lhsFromType), LocatorUtils.property(thatLocator, "fromType", rhsFromType), lhsFromType, rhsFromType)) {
                return false;
            }
        }
        {
            java.lang.String lhsToType;
            lhsToType = this.getToType();
            java.lang.String rhsToType;
            rhsToType = that.getToType();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "toType", lhsToType), LocatorUtils.property(thatLocator, "toType", rhsToType), lhsToType, rhsToType)) {
                return false;
            }
        }
        {
            java.lang.String lhsToContext;
            lhsToContext = this.getToContext();
            java.lang.String rhsToContext;
            rhsToContext = that.getToContext();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "toContext", lhsToContext), LocatorUtils.property(thatLocator, "toContext", rhsToContext), lhsToContext, rhsToContext)) {
                return false;
            }
        }
        {
            java.lang.String lhsDictRef;
            lhsDictRef = this.getDictRef();
            java.lang.String rhsDictRef;
            rhsDictRef = that.getDictRef();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "dictRef", lhsDictRef), LocatorUtils.property(thatLocator, "dictRef", rhsDictRef), lhsDictRef, rhsDictRef)) {
                return false;
            }
        }
        {
            LinkTypeType lhsLinkType;
            lhsLinkType = this.getLinkType();
            LinkTypeType rhsLinkType;
            rhsLinkType = that.getLinkType();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "linkType", lhsLinkType), LocatorUtils.property(thatLocator, "linkType", rhsLinkType), lhsLinkType, rhsLinkType)) {
                return false;
            }
        }
        {
            java.lang.String lhsTitle;
            lhsTitle = this.getTitle();
            java.lang.String rhsTitle;
            rhsTitle = that.getTitle();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "title", lhsTitle), LocatorUtils.property(thatLocator, "title", rhsTitle), lhsTitle, rhsTitle)) {
                return false;
            }
        }
        {
            java.lang.String lhsRole;
            lhsRole = this.getRole();
            java.lang.String rhsRole;
            rhsRole = that.getRole();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "role", lhsRole), LocatorUtils.property(thatLocator, "role", rhsRole), lhsRole, rhsRole)) {
                return false;
            }
        }
        {
            java.lang.String lhsTo;
            lhsTo = this.getTo();
            java.lang.String rhsTo;
            rhsTo = that.getTo();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "to", lhsTo), LocatorUtils.property(thatLocator, "to", rhsTo), lhsTo, rhsTo)) {
                return false;
            }
        }
        {
            java.util.List<java.lang.String> lhsToSets;
            lhsToSets = this.getToSets();
            java.util.List<java.lang.String> rhsToSets;
            rhsToSets = that.getToSets();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "toSets", lhsToSets), LocatorUtils.property(thatLocator, "toSets", rhsToSets), lhsToSets, rhsToSets)) {
                return false;
            }
        }
        {
            java.lang.String lhsFrom;
            lhsFrom = this.getFrom();
            java.lang.String rhsFrom;
            rhsFrom = that.getFrom();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "from", lhsFrom), LocatorUtils.property(thatLocator, "from", rhsFrom), lhsFrom, rhsFrom)) {
                return false;
            }
        }
        {
            java.lang.String lhsConvention;
            lhsConvention = this.getConvention();
            java.lang.String rhsConvention;
            rhsConvention = that.getConvention();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "convention", lhsConvention), LocatorUtils.property(thatLocator, "convention", rhsConvention), lhsConvention, rhsConvention)) {
                return false;
            }
        }
        {
            java.lang.String lhsFromContext;
            lhsFromContext = this.getFromContext();
            java.lang.String rhsFromContext;
            rhsFromContext = that.getFromContext();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "fromContext", lhsFromContext), LocatorUtils.property(thatLocator, "fromContext", rhsFromContext), lhsFromContext, rhsFromContext)) {
                return false;
            }
        }
        {
            java.lang.String lhsHref;
            lhsHref = this.getHref();
            java.lang.String rhsHref;
            rhsHref = that.getHref();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "href", lhsHref), LocatorUtils.property(thatLocator, "href", rhsHref), lhsHref, rhsHref)) {
                return false;
            }
        }
        {
            java.lang.String lhsId;
            lhsId = this.getId();
            java.lang.String rhsId;
            rhsId = that.getId();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "id", lhsId), LocatorUtils.property(thatLocator, "id", rhsId), lhsId, rhsId)) {
                return false;
            }
        }
        {
            java.util.List<java.lang.String> lhsFromSets;
            lhsFromSets = this.getFromSets();
            java.util.List<java.lang.String> rhsFromSets;
            rhsFromSets = that.getFromSets();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "fromSets", lhsFromSets), LocatorUtils.property(thatLocator, "fromSets", rhsFromSets), lhsFromSets, rhsFromSets)) {
                return false;
            }
        }
        // Reached only when every field matched under the strategy.
        return true;
    }

    public boolean equals(java.lang.Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        // Null locators mark this object as the root of the comparison; nested comparisons receive
        // property locators built from them.
        return equals(null, null, object, strategy);
    }

    // The clone is built through createNewInstance and copyTo rather than Object.clone, so no
    // CloneNotSupportedException can arise. A subclass that does not override createNewInstance
    // gets a plain Link back.
    public java.lang.Object clone() {
        return copyTo(createNewInstance());
    }

    public java.lang.Object copyTo(java.lang.Object target) {
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        // The default JAXB copy strategy is used with a null root locator.
        return copyTo(null, target, strategy);
    }

    public java.lang.Object copyTo(ObjectLocator locator, java.lang.Object target, CopyStrategy strategy) {
        // A null target gets a fresh instance from createNewInstance, so a subclass that overrides
        // it receives its own type. A target that is not a Link passes through untouched: no field
        // is copied and the same object is returned.
        final java.lang.Object draftCopy = ((target == null)?createNewInstance():target);
        if (draftCopy instanceof Link) {
            final Link copy = ((Link) draftCopy);
            // An empty source list is treated like a null one, and the copy's field is left null.
            // Its getter will later yield a new empty list. Because equals reads through the
            // getters, null and empty compare equal, so a copy stays equal to its source.
            if ((this.anies!= null)&&(!this.anies.isEmpty())) {
                java.util.List<java.lang.Object> sourceAnies;
                sourceAnies = this.getAnies();
                @SuppressWarnings("unchecked")
                java.util.List<java.lang.Object> copyAnies = ((java.util.List<java.lang.Object> ) strategy.copy(LocatorUtils.property(locator, "anies", sourceAnies), sourceAnies));
                // The target's list is dropped before the getter runs, so the copy gets a new
                // ArrayList of its own. Appending to a list the supplied target already held would
                // mix old and new items. The strategy's result is added element by element rather
                // than stored, so the copy never shares that list object.
                copy.anies = null;
                java.util.List<java.lang.Object> uniqueAniesl = copy.getAnies();
                uniqueAniesl.addAll(copyAnies);
            } else {
                // Clearing is needed when a filled target is reused; otherwise items from its
                // earlier contents would survive the copy.
                copy.anies = null;
            }
            if (this.ref!= null) {
                java.lang.String sourceRef;
                sourceRef = this.getRef();
                java.lang.String copyRef = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "ref", sourceRef), sourceRef));
                copy.setRef(copyRef);
            } else {
                // Null source fields are written out explicitly for the same reason: a supplied
                // target may already hold a value that must not remain in the copy. This pattern
                // repeats for every single-valued field below.
                copy.ref = null;
            }
            if (this.fromType!= null) {
                java.lang.String sourceFromType;
                sourceFromType = this.getFromType();
                java.lang.String copyFromType = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "fromType", sourceFromType), sourceFromType));
                copy.setFromType(copyFromType);
            } else {
                copy.fromType = null;
            }
            if (this.toType!= null) {
                java.lang.String sourceToType;
                sourceToType = this.getToType();
                java.lang.String copyToType = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "toType", sourceToType), sourceToType));
                copy.setToType(copyToType);
            } else {
                copy.toType = null;
            }
            if (this.toContext!= null) {
                java.lang.String sourceToContext;
                sourceToContext = this.getToContext();
                java.lang.String copyToContext = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "toContext", sourceToContext), sourceToContext));
                copy.setToContext(copyToContext);
            } else {
                copy.toContext = null;
            }
            if (this.dictRef!= null) {
                java.lang.String sourceDictRef;
                sourceDictRef = this.getDictRef();
                java.lang.String copyDictRef = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "dictRef", sourceDictRef), sourceDictRef));
                copy.setDictRef(copyDictRef);
            } else {
                copy.dictRef = null;
            }
            if (this.linkType!= null) {
                LinkTypeType sourceLinkType;
                sourceLinkType = this.getLinkType();
                LinkTypeType copyLinkType = ((LinkTypeType) strategy.copy(LocatorUtils.property(locator, "linkType", sourceLinkType), sourceLinkType));
                copy.setLinkType(copyLinkType);
            } else {
                copy.linkType = null;
            }
            if (this.title!= null) {
                java.lang.String sourceTitle;
                sourceTitle = this.getTitle();
                java.lang.String copyTitle = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "title", sourceTitle), sourceTitle));
                copy.setTitle(copyTitle);
            } else {
                copy.title = null;
            }
            if (this.role!= null) {
                java.lang.String sourceRole;
                sourceRole = this.getRole();
                java.lang.String copyRole = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "role", sourceRole), sourceRole));
                copy.setRole(copyRole);
            } else {
                copy.role = null;
            }
            if (this.to!= null) {
                java.lang.String sourceTo;
                sourceTo = this.getTo();
                java.lang.String copyTo = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "to", sourceTo), sourceTo));
                copy.setTo(copyTo);
            } else {
                copy.to = null;
            }
            // Lists follow the same rule as anies: an empty source leaves the copy's field null,
            // and a non-empty one fills a new list owned by the copy.
            if ((this.toSets!= null)&&(!this.toSets.isEmpty())) {
                java.util.List<java.lang.String> sourceToSets;
                sourceToSets = this.getToSets();
                @SuppressWarnings("unchecked")
                java.util.List<java.lang.String> copyToSets = ((java.util.List<java.lang.String> ) strategy.copy(LocatorUtils.property(locator, "toSets", sourceToSets), sourceToSets));
                copy.toSets = null;
                java.util.List<java.lang.String> uniqueToSetsl = copy.getToSets();
                uniqueToSetsl.addAll(copyToSets);
            } else {
                copy.toSets = null;
            }
            if (this.from!= null) {
                java.lang.String sourceFrom;
                sourceFrom = this.getFrom();
                java.lang.String copyFrom = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "from", sourceFrom), sourceFrom));
                copy.setFrom(copyFrom);
            } else {
                copy.from = null;
            }
            if (this.convention!= null) {
                java.lang.String sourceConvention;
                sourceConvention = this.getConvention();
                java.lang.String copyConvention = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "convention", sourceConvention), sourceConvention));
                copy.setConvention(copyConvention);
            } else {
                copy.convention = null;
            }
            if (this.fromContext!= null) {
                java.lang.String sourceFromContext;
                sourceFromContext = this.getFromContext();
                java.lang.String copyFromContext = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "fromContext", sourceFromContext), sourceFromContext));
                copy.setFromContext(copyFromContext);
            } else {
                copy.fromContext = null;
            }
            if (this.href!= null) {
                java.lang.String sourceHref;
                sourceHref = this.getHref();
                java.lang.String copyHref = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "href", sourceHref), sourceHref));
                copy.setHref(copyHref);
            } else {
                copy.href = null;
            }
            if (this.id!= null) {
                java.lang.String sourceId;
                sourceId = this.getId();
                java.lang.String copyId = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "id", sourceId), sourceId));
                copy.setId(copyId);
            } else {
                copy.id = null;
            }
            if ((this.fromSets!= null)&&(!this.fromSets.isEmpty())) {
                java.util.List<java.lang.String> sourceFromSets;
                sourceFromSets = this.getFromSets();
                @SuppressWarnings("unchecked")
                java.util.List<java.lang.String> copyFromSets = ((java.util.List<java.lang.String> ) strategy.copy(LocatorUtils.property(locator, "fromSets", sourceFromSets), sourceFromSets));
                copy.fromSets = null;
                java.util.List<java.lang.String> uniqueFromSetsl = copy.getFromSets();
                uniqueFromSetsl.addAll(copyFromSets);
            } else {
                copy.fromSets = null;
            }
        }
        // Returns the object that was filled, or the target itself, unchanged, when it was not a
        // Link.
        return draftCopy;
    }

    // Subclasses must override this so that clone, and copyTo with a null target, produce their
    // own type.
    public java.lang.Object createNewInstance() {
        return new Link();
    }

}
