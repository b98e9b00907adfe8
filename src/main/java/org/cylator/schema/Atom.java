/*
 * Maps an XML atom element to a mutable Java object. JAXB fills the attribute fields from the
 * element's attributes and gathers each of the ten allowed kinds of child element into one ordered
 * list. An attribute field stays null until it is set, and null means the attribute is absent. The
 * getters and setters reach the fields directly, except the child-list getter, which creates an
 * empty list on first use. Because toString, equals and copyTo read through the getters, calling
 * them can leave that list non-null. Those three methods pass each property, in one fixed order,
 * to a jaxb2-commons strategy object, and clone and createNewInstance reuse copyTo.
 */
package org.cylator.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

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
import org.renrovan.xsams.adapters.IntegerAdapter;

/**
 * Field access means JAXB reads and writes the protected fields directly, bypassing the getters
 * and setters, so unmarshalling neither triggers the lazy list creation nor passes through any
 * setter. The empty type name makes the type anonymous. propOrder lists only the child list
 * because XML attributes carry no order. Being a root element lets an atom be marshalled or
 * unmarshalled on its own as a whole document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "namesAndLabelsAndAtomTypes"
})
@XmlRootElement(name = "atom")
public class Atom
    extends BaseClass
    implements Cloneable, CopyTo, Equals, ToString
{

    // Holds every child element in document order in a single list, so the ten kinds may
    // interleave freely. When reading, the element name picks the class to instantiate. When
    // writing, the runtime class of each entry picks the element name. The field stays null until
    // the getter or JAXB fills it, and copyTo can set it back to null.
    @XmlElements({
        @XmlElement(name = "electron", type = Electron.class),
        @XmlElement(name = "atomType", type = AtomType.class),
        @XmlElement(name = "name", type = Name.class),
        @XmlElement(name = "atomParity", type = AtomParity.class),
        @XmlElement(name = "array", type = Array.class),
        @XmlElement(name = "particle", type = Particle.class),
        @XmlElement(name = "label", type = Label.class),
        @XmlElement(name = "vector3", type = Vector3 .class),
        @XmlElement(name = "matrix", type = Matrix.class),
        @XmlElement(name = "scalar", type = Scalar.class)
    })
    protected java.util.List<BaseClass> namesAndLabelsAndAtomTypes;
    // The Integer attributes convert between attribute text and Integer through IntegerAdapter
    // rather than through JAXB's default conversion. A null field leaves the attribute out when
    // marshalling.
    @XmlAttribute(name = "hydrogenCount")
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    protected java.lang.Integer hydrogenCount;
    // Plain string attribute, not marked as an XML ID. JAXB therefore does not check it for
    // uniqueness, and nothing here links it to the ref fields.
    @XmlAttribute(name = "id")
    protected java.lang.String id;
    // The x2/y2 pair and the x3/y3/z3 triple are independent Double fields. Nothing requires a
    // pair or triple to be set together, so any one of them may be null while the others hold
    // values.
    @XmlAttribute(name = "x2")
    protected Double x2;
    @XmlAttribute(name = "x3")
    protected Double x3;
    // Signed Integer with no range check. It passes through the same adapter as the other Integer
    // attributes.
    @XmlAttribute(name = "formalCharge")
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    protected java.lang.Integer formalCharge;
    // The positiveInteger schema type is declared only in the annotation. Neither this field nor
    // setIsotopeNumber checks the value, so zero or a negative number is stored exactly as given.
    @XmlAttribute(name = "isotopeNumber")
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "positiveInteger")
    protected java.lang.Integer isotopeNumber;
    @XmlAttribute(name = "y2")
    protected Double y2;
    // Same as isotopeNumber: declared positiveInteger for the schema, but any Integer, including
    // zero, is accepted and kept.
    @XmlAttribute(name = "spaceGroupMultiplicity")
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "positiveInteger")
    protected java.lang.Integer spaceGroupMultiplicity;
    // Held as Double rather than Integer, so a fractional value such as 0.5 survives. Without an
    // adapter, JAXB's default double conversion handles the attribute text.
    @XmlAttribute(name = "count")
    protected Double count;
    // The fractional coordinates xFract, yFract and zFract are separate fields. Each is read,
    // compared and copied on its own, with no check that all three are present.
    @XmlAttribute(name = "zFract")
    protected Double zFract;
    // title, role and convention are free-form strings. The class imposes no allowed set of values
    // on any of them.
    @XmlAttribute(name = "title")
    protected java.lang.String title;
    @XmlAttribute(name = "role")
    protected java.lang.String role;
    @XmlAttribute(name = "convention")
    protected java.lang.String convention;
    // No range check: any Double, including negative values or NaN, is stored as given.
    @XmlAttribute(name = "occupancy")
    protected Double occupancy;
    @XmlAttribute(name = "z3")
    protected Double z3;
    // Kept as text only. No method here looks up the element that ref or dictRef names.
    @XmlAttribute(name = "ref")
    protected java.lang.String ref;
    @XmlAttribute(name = "dictRef")
    protected java.lang.String dictRef;
    @XmlAttribute(name = "yFract")
    protected Double yFract;
    // isotope is a Double, separate from the Integer isotopeNumber and the string references
    // isotopeRef and isotopeListRef. The class keeps no consistency between these four fields, so
    // they may disagree.
    @XmlAttribute(name = "isotope")
    protected Double isotope;
    // Stored as a free string, not checked against any list of element symbols.
    @XmlAttribute(name = "elementType")
    protected java.lang.String elementType;
    @XmlAttribute(name = "isotopeRef")
    protected java.lang.String isotopeRef;
    // Declared positiveInteger for the schema like the other multiplicities, but stored unchecked.
    @XmlAttribute(name = "spinMultiplicity")
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "positiveInteger")
    protected java.lang.Integer spinMultiplicity;
    @XmlAttribute(name = "xFract")
    protected Double xFract;
    // Same treatment as spinMultiplicity: annotated as positive, accepted as any Integer.
    @XmlAttribute(name = "pointGroupMultiplicity")
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "positiveInteger")
    protected java.lang.Integer pointGroupMultiplicity;
    // Another reference kept as plain text and never resolved by this class.
    @XmlAttribute(name = "isotopeListRef")
    protected java.lang.String isotopeListRef;
    @XmlAttribute(name = "y3")
    protected Double y3;

    /**
     * Gets the value of the namesAndLabelsAndAtomTypes property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the namesAndLabelsAndAtomTypes property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getNamesAndLabelsAndAtomTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Electron }
     * {@link AtomType }
     * {@link Name }
     * {@link AtomParity }
     * {@link Array }
     * {@link Particle }
     * {@link Label }
     * {@link Vector3 }
     * {@link Matrix }
     * {@link Scalar }
     * 
     * 
     */
    public java.util.List<BaseClass> getNamesAndLabelsAndAtomTypes() {
        // Lazy creation means this getter never returns null. The first call on a new or
        // unmarshalled atom with no children leaves an empty ArrayList stored in the field.
        if (namesAndLabelsAndAtomTypes == null) {
            namesAndLabelsAndAtomTypes = new java.util.ArrayList<BaseClass>();
        }
        // Returning the field itself lets callers add, remove or reorder children directly.
        // Because toString, equals and copyTo call this getter, they too can turn a null field
        // into an empty list.
        return this.namesAndLabelsAndAtomTypes;
    }

    /**
     * Gets the value of the hydrogenCount property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer }
     *     
     */
    public java.lang.Integer getHydrogenCount() {
        // Returns the stored Integer as is, or null when the attribute was absent from the XML or
        // never set. Code that unboxes the result to an int must check for null first, or it
        // throws a NullPointerException.
        return hydrogenCount;
    }

    /**
     * Sets the value of the hydrogenCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer }
     *     
     */
    public void setHydrogenCount(java.lang.Integer value) {
        // Like every setter in this class, this only assigns. Null is accepted and clears the
        // attribute, and no value is validated or normalised.
        this.hydrogenCount = value;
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
     * Gets the value of the x2 property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getX2() {
        // Returns null when unset. There is no default coordinate such as 0.0, so callers must
        // treat null as absent.
        return x2;
    }

    /**
     * Sets the value of the x2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setX2(Double value) {
        this.x2 = value;
    }

    /**
     * Gets the value of the x3 property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getX3() {
        return x3;
    }

    /**
     * Sets the value of the x3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setX3(Double value) {
        this.x3 = value;
    }

    /**
     * Gets the value of the formalCharge property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer }
     *     
     */
    public java.lang.Integer getFormalCharge() {
        return formalCharge;
    }

    /**
     * Sets the value of the formalCharge property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer }
     *     
     */
    public void setFormalCharge(java.lang.Integer value) {
        this.formalCharge = value;
    }

    /**
     * Gets the value of the isotopeNumber property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer }
     *     
     */
    public java.lang.Integer getIsotopeNumber() {
        return isotopeNumber;
    }

    /**
     * Sets the value of the isotopeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer }
     *     
     */
    public void setIsotopeNumber(java.lang.Integer value) {
        this.isotopeNumber = value;
    }

    /**
     * Gets the value of the y2 property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getY2() {
        return y2;
    }

    /**
     * Sets the value of the y2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setY2(Double value) {
        this.y2 = value;
    }

    /**
     * Gets the value of the spaceGroupMultiplicity property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer }
     *     
     */
    public java.lang.Integer getSpaceGroupMultiplicity() {
        return spaceGroupMultiplicity;
    }

    /**
     * Sets the value of the spaceGroupMultiplicity property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer }
     *     
     */
    public void setSpaceGroupMultiplicity(java.lang.Integer value) {
        this.spaceGroupMultiplicity = value;
    }

    /**
     * Gets the value of the count property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setCount(Double value) {
        this.count = value;
    }

    /**
     * Gets the value of the zFract property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getZFract() {
        // The accessor capitalises the first letter after the prefix (getZFract for zFract). The
        // property names passed to the strategies below use the field spelling.
        return zFract;
    }

    /**
     * Sets the value of the zFract property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setZFract(Double value) {
        this.zFract = value;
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
     * Gets the value of the occupancy property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getOccupancy() {
        return occupancy;
    }

    /**
     * Sets the value of the occupancy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setOccupancy(Double value) {
        this.occupancy = value;
    }

    /**
     * Gets the value of the z3 property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getZ3() {
        return z3;
    }

    /**
     * Sets the value of the z3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setZ3(Double value) {
        this.z3 = value;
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
     * Gets the value of the yFract property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getYFract() {
        return yFract;
    }

    /**
     * Sets the value of the yFract property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setYFract(Double value) {
        this.yFract = value;
    }

    /**
     * Gets the value of the isotope property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getIsotope() {
        return isotope;
    }

    /**
     * Sets the value of the isotope property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setIsotope(Double value) {
        this.isotope = value;
    }

    /**
     * Gets the value of the elementType property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getElementType() {
        return elementType;
    }

    /**
     * Sets the value of the elementType property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setElementType(java.lang.String value) {
        this.elementType = value;
    }

    /**
     * Gets the value of the isotopeRef property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getIsotopeRef() {
        return isotopeRef;
    }

    /**
     * Sets the value of the isotopeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setIsotopeRef(java.lang.String value) {
        this.isotopeRef = value;
    }

    /**
     * Gets the value of the spinMultiplicity property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer }
     *     
     */
    public java.lang.Integer getSpinMultiplicity() {
        return spinMultiplicity;
    }

    /**
     * Sets the value of the spinMultiplicity property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer }
     *     
     */
    public void setSpinMultiplicity(java.lang.Integer value) {
        this.spinMultiplicity = value;
    }

    /**
     * Gets the value of the xFract property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getXFract() {
        return xFract;
    }

    /**
     * Sets the value of the xFract property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setXFract(Double value) {
        this.xFract = value;
    }

    /**
     * Gets the value of the pointGroupMultiplicity property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer }
     *     
     */
    public java.lang.Integer getPointGroupMultiplicity() {
        return pointGroupMultiplicity;
    }

    /**
     * Sets the value of the pointGroupMultiplicity property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer }
     *     
     */
    public void setPointGroupMultiplicity(java.lang.Integer value) {
        this.pointGroupMultiplicity = value;
    }

    /**
     * Gets the value of the isotopeListRef property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public java.lang.String getIsotopeListRef() {
        return isotopeListRef;
    }

    /**
     * Sets the value of the isotopeListRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setIsotopeListRef(java.lang.String value) {
        this.isotopeListRef = value;
    }

    /**
     * Gets the value of the y3 property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getY3() {
        return y3;
    }

    /**
     * Sets the value of the y3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setY3(Double value) {
        this.y3 = value;
    }

    // Builds the text with the shared JAXB strategy instance. Every property, null or not, is
    // handed to the strategy, in the order that appendFields visits them.
    public java.lang.String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator makes this atom the root of the traversal, so no parent property path
        // precedes its fields.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Wraps the field text in the strategy's start and end markers. Because the method is public
    // and takes a locator, an enclosing object's strategy can nest this atom's text inside its own
    // buffer.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Visits the child list first, then each attribute in declaration order. Reordering these
    // blocks changes only the text produced, not comparison or copying.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            java.util.List<BaseClass> theNamesAndLabelsAndAtomTypes;
            // Reading through the getter turns a null child list into an empty one. The text of a
            // new Atom therefore shows an empty list, and the atom keeps that list afterwards.
            theNamesAndLabelsAndAtomTypes = this.getNamesAndLabelsAndAtomTypes();
            strategy.appendField(locator, this, "namesAndLabelsAndAtomTypes", buffer, theNamesAndLabelsAndAtomTypes);
        }
        {
            java.lang.Integer theHydrogenCount;
            theHydrogenCount = this.getHydrogenCount();
            // Each block has the same shape: read one property through its getter, then pass its
            // name and value to the strategy. A new field needs a matching block here, in equals
            // and in copyTo.
            strategy.appendField(locator, this, "hydrogenCount", buffer, theHydrogenCount);
        }
        {
            java.lang.String theId;
            theId = this.getId();
            strategy.appendField(locator, this, "id", buffer, theId);
        }
        {
            Double theX2;
            theX2 = this.getX2();
            strategy.appendField(locator, this, "x2", buffer, theX2);
        }
        {
            Double theX3;
            theX3 = this.getX3();
            strategy.appendField(locator, this, "x3", buffer, theX3);
        }
        {
            java.lang.Integer theFormalCharge;
            theFormalCharge = this.getFormalCharge();
            strategy.appendField(locator, this, "formalCharge", buffer, theFormalCharge);
        }
        {
            java.lang.Integer theIsotopeNumber;
            theIsotopeNumber = this.getIsotopeNumber();
            strategy.appendField(locator, this, "isotopeNumber", buffer, theIsotopeNumber);
        }
        {
            Double theY2;
            theY2 = this.getY2();
            strategy.appendField(locator, this, "y2", buffer, theY2);
        }
        {
            java.lang.Integer theSpaceGroupMultiplicity;
            theSpaceGroupMultiplicity = this.getSpaceGroupMultiplicity();
            strategy.appendField(locator, this, "spaceGroupMultiplicity", buffer, theSpaceGroupMultiplicity);
        }
        {
            Double theCount;
            theCount = this.getCount();
            strategy.appendField(locator, this, "count", buffer, theCount);
        }
        {
            Double theZFract;
            theZFract = this.getZFract();
            strategy.appendField(locator, this, "zFract", buffer, theZFract);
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
            java.lang.String theConvention;
            theConvention = this.getConvention();
            strategy.appendField(locator, this, "convention", buffer, theConvention);
        }
        {
            Double theOccupancy;
            theOccupancy = this.getOccupancy();
            strategy.appendField(locator, this, "occupancy", buffer, theOccupancy);
        }
        {
            Double theZ3;
            theZ3 = this.getZ3();
            strategy.appendField(locator, this, "z3", buffer, theZ3);
        }
        {
            java.lang.String theRef;
            theRef = this.getRef();
            strategy.appendField(locator, this, "ref", buffer, theRef);
        }
        {
            java.lang.String theDictRef;
            theDictRef = this.getDictRef();
            strategy.appendField(locator, this, "dictRef", buffer, theDictRef);
        }
        {
            Double theYFract;
            theYFract = this.getYFract();
            strategy.appendField(locator, this, "yFract", buffer, theYFract);
        }
        {
            Double theIsotope;
            theIsotope = this.getIsotope();
            strategy.appendField(locator, this, "isotope", buffer, theIsotope);
        }
        {
            java.lang.String theElementType;
            theElementType = this.getElementType();
            strategy.appendField(locator, this, "elementType", buffer, theElementType);
        }
        {
            java.lang.String theIsotopeRef;
            theIsotopeRef = this.getIsotopeRef();
            strategy.appendField(locator, this, "isotopeRef", buffer, theIsotopeRef);
        }
        {
            java.lang.Integer theSpinMultiplicity;
            theSpinMultiplicity = this.getSpinMultiplicity();
            strategy.appendField(locator, this, "spinMultiplicity", buffer, theSpinMultiplicity);
        }
        {
            Double theXFract;
            theXFract = this.getXFract();
            strategy.appendField(locator, this, "xFract", buffer, theXFract);
        }
        {
            java.lang.Integer thePointGroupMultiplicity;
            thePointGroupMultiplicity = this.getPointGroupMultiplicity();
            strategy.appendField(locator, this, "pointGroupMultiplicity", buffer, thePointGroupMultiplicity);
        }
        {
            java.lang.String theIsotopeListRef;
            theIsotopeListRef = this.getIsotopeListRef();
            strategy.appendField(locator, this, "isotopeListRef", buffer, theIsotopeListRef);
        }
        {
            Double theY3;
            theY3 = this.getY3();
            strategy.appendField(locator, this, "y3", buffer, theY3);
        }
        // Returns the builder it received, now extended, so append can pass it on to appendEnd and
        // its caller.
        return buffer;
    }

    // Compares property by property through the strategy and stops at the first difference.
    // LocatorUtils.property builds a locator naming each property on each side, so the strategy
    // knows which property it is judging.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, java.lang.Object object, EqualsStrategy strategy) {
        // The instanceof test runs first, so null or a non-Atom yields false. An instance of a
        // subclass passes and is compared only on the properties checked here.
        if (!(object instanceof Atom)) {
            return false;
        }
        // Identity shortcut: the same object on both sides skips all per-property work.
        if (this == object) {
            return true;
        }
        final Atom that = ((Atom) object);
        {
            java.util.List<BaseClass> lhsNamesAndLabelsAndAtomTypes;
            // Both sides are read through the getter, so a null list and an empty list compare the
            // same. After the call, both objects hold a non-null list. Example: comparing two
            // newly built atoms returns true, and each then stores an empty list.
            lhsNamesAndLabelsAndAtomTypes = this.getNamesAndLabelsAndAtomTypes();
            java.util.List<BaseClass> rhsNamesAndLabelsAndAtomTypes;
            rhsNamesAndLabelsAndAtomTypes = that.getNamesAndLabelsAndAtomTypes();
            // The whole child list goes to the strategy as a single property. How its entries are
            // compared is left to the strategy.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "namesAndLabelsAndAtomTypes", lhsNamesAndLabelsAndAtomTypes), LocatorUtils.property(thatLocator, "namesAndLabelsAndAtomTypes", rhsNamesAndLabelsAndAtomTypes), lhsNamesAndLabelsAndAtomTypes, rhsNamesAndLabelsAndAtomTypes)) {
                return false;
            }
        }
        {
            java.lang.Integer lhsHydrogenCount;
            lhsHydrogenCount = this.getHydrogenCount();
            java.lang.Integer rhsHydrogenCount;
            rhsHydrogenCount = that.getHydrogenCount();
            // Attribute values go to the strategy as boxed objects. A null on either side is
            // passed through, and the strategy decides how null matches null or a value.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "hydrogenCount", lhsHydrogenCount), LocatorUtils.property(thatLocator, "hydrogenCount", rhsHydrogenCount), lhsHydrogenCount, rhsHydrogenCount)) {
                return false;
            }
        }
        {
            java.lang.String lhsId;
            lhsId = this.getId();
            java.lang.String rhsId;
            rhsId = that.getId();
            // id is compared like any other string. Two atoms with equal ids but different
            // coordinates are unequal, and so are two atoms that differ only in id.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "id", lhsId), LocatorUtils.property(thatLocator, "id", rhsId), lhsId, rhsId)) {
                return false;
            }
        }
        {
            Double lhsX2;
            lhsX2 = this.getX2();
            Double rhsX2;
            rhsX2 = that.getX2();
            // Doubles reach the strategy boxed. Whether 0.0 equals -0.0, or one NaN equals
            // another, is the strategy's decision, not this method's.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "x2", lhsX2), LocatorUtils.property(thatLocator, "x2", rhsX2), lhsX2, rhsX2)) {
                return false;
            }
        }
        {
            Double lhsX3;
            lhsX3 = this.getX3();
            Double rhsX3;
            rhsX3 = that.getX3();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "x3", lhsX3), LocatorUtils.property(thatLocator, "x3", rhsX3), lhsX3, rhsX3)) {
                return false;
            }
        }
        {
            java.lang.Integer lhsFormalCharge;
            lhsFormalCharge = this.getFormalCharge();
            java.lang.Integer rhsFormalCharge;
            rhsFormalCharge = that.getFormalCharge();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "formalCharge", lhsFormalCharge), LocatorUtils.property(thatLocator, "formalCharge", rhsFormalCharge), lhsFormalCharge, rhsFormalCharge)) {
                return false;
            }
        }
        {
            java.lang.Integer lhsIsotopeNumber;
            lhsIsotopeNumber = this.getIsotopeNumber();
            java.lang.Integer rhsIsotopeNumber;
            rhsIsotopeNumber = that.getIsotopeNumber();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "isotopeNumber", lhsIsotopeNumber), LocatorUtils.property(thatLocator, "isotopeNumber", rhsIsotopeNumber), lhsIsotopeNumber, rhsIsotopeNumber)) {
                return false;
            }
        }
        {
            Double lhsY2;
            lhsY2 = this.getY2();
            Double rhsY2;
            rhsY2 = that.getY2();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "y2", lhsY2), LocatorUtils.property(thatLocator, "y2", rhsY2), lhsY2, rhsY2)) {
                return false;
            }
        }
        {
            java.lang.Integer lhsSpaceGroupMultiplicity;
            lhsSpaceGroupMultiplicity = this.getSpaceGroupMultiplicity();
            java.lang.Integer rhsSpaceGroupMultiplicity;
            rhsSpaceGroupMultiplicity = that.getSpaceGroupMultiplicity();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "spaceGroupMultiplicity", lhsSpaceGroupMultiplicity), LocatorUtils.property(thatLocator, "spaceGroupMultiplicity", rhsSpaceGroupMultiplicity), lhsSpaceGroupMultiplicity, rhsSpaceGroupMultiplicity)) {
                return false;
            }
        }
        {
            Double lhsCount;
            lhsCount = this.getCount();
            Double rhsCount;
            rhsCount = that.getCount();
            // count is compared as a parsed Double. Attribute text "1" and "1.0" both become 1.0
            // when read, so atoms read from either compare the same on this property.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "count", lhsCount), LocatorUtils.property(thatLocator, "count", rhsCount), lhsCount, rhsCount)) {
                return false;
            }
        }
        {
            Double lhsZFract;
            lhsZFract = this.getZFract();
            Double rhsZFract;
            rhsZFract = that.getZFract();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "zFract", lhsZFract), LocatorUtils.property(thatLocator, "zFract", rhsZFract), lhsZFract, rhsZFract)) {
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
            java.lang.String lhsConvention;
            lhsConvention = this.getConvention();
            java.lang.String rhsConvention;
            rhsConvention = that.getConvention();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "convention", lhsConvention), LocatorUtils.property(thatLocator, "convention", rhsConvention), lhsConvention, rhsConvention)) {
                return false;
            }
        }
        {
            Double lhsOccupancy;
            lhsOccupancy = this.getOccupancy();
            Double rhsOccupancy;
            rhsOccupancy = that.getOccupancy();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "occupancy", lhsOccupancy), LocatorUtils.property(thatLocator, "occupancy", rhsOccupancy), lhsOccupancy, rhsOccupancy)) {
                return false;
            }
        }
        {
            Double lhsZ3;
            lhsZ3 = this.getZ3();
            Double rhsZ3;
            rhsZ3 = that.getZ3();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "z3", lhsZ3), LocatorUtils.property(thatLocator, "z3", rhsZ3), lhsZ3, rhsZ3)) {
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
            java.lang.String lhsDictRef;
            lhsDictRef = this.getDictRef();
            java.lang.String rhsDictRef;
            rhsDictRef = that.getDictRef();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "dictRef", lhsDictRef), LocatorUtils.property(thatLocator, "dictRef", rhsDictRef), lhsDictRef, rhsDictRef)) {
                // dictRef and ref are compared as text. Two references pointing at the same target
                // through different strings are unequal.
                return false;
            }
        }
        {
            Double lhsYFract;
            lhsYFract = this.getYFract();
            Double rhsYFract;
            rhsYFract = that.getYFract();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yFract", lhsYFract), LocatorUtils.property(thatLocator, "yFract", rhsYFract), lhsYFract, rhsYFract)) {
                return false;
            }
        }
        {
            Double lhsIsotope;
            lhsIsotope = this.getIsotope();
            Double rhsIsotope;
            rhsIsotope = that.getIsotope();
            // isotope is compared apart from isotopeNumber and the isotope references, so a match
            // on one says nothing about the others.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "isotope", lhsIsotope), LocatorUtils.property(thatLocator, "isotope", rhsIsotope), lhsIsotope, rhsIsotope)) {
                return false;
            }
        }
        {
            java.lang.String lhsElementType;
            lhsElementType = this.getElementType();
            java.lang.String rhsElementType;
            rhsElementType = that.getElementType();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "elementType", lhsElementType), LocatorUtils.property(thatLocator, "elementType", rhsElementType), lhsElementType, rhsElementType)) {
                return false;
            }
        }
        {
            java.lang.String lhsIsotopeRef;
            lhsIsotopeRef = this.getIsotopeRef();
            java.lang.String rhsIsotopeRef;
            rhsIsotopeRef = that.getIsotopeRef();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "isotopeRef", lhsIsotopeRef), LocatorUtils.property(thatLocator, "isotopeRef", rhsIsotopeRef), lhsIsotopeRef, rhsIsotopeRef)) {
                return false;
            }
        }
        {
            java.lang.Integer lhsSpinMultiplicity;
            lhsSpinMultiplicity = this.getSpinMultiplicity();
            java.lang.Integer rhsSpinMultiplicity;
            rhsSpinMultiplicity = that.getSpinMultiplicity();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "spinMultiplicity", lhsSpinMultiplicity), LocatorUtils.property(thatLocator, "spinMultiplicity", rhsSpinMultiplicity), lhsSpinMultiplicity, rhsSpinMultiplicity)) {
                return false;
            }
        }
        {
            Double lhsXFract;
            lhsXFract = this.getXFract();
            Double rhsXFract;
            rhsXFract = that.getXFract();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xFract", lhsXFract), LocatorUtils.property(thatLocator, "xFract", rhsXFract), lhsXFract, rhsXFract)) {
                return false;
            }
        }
        {
            java.lang.Integer lhsPointGroupMultiplicity;
            lhsPointGroupMultiplicity = this.getPointGroupMultiplicity();
            java.lang.Integer rhsPointGroupMultiplicity;
            rhsPointGroupMultiplicity = that.getPointGroupMultiplicity();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "pointGroupMultiplicity", lhsPointGroupMultiplicity), LocatorUtils.property(thatLocator, "pointGroupMultiplicity", rhsPointGroupMultiplicity), lhsPointGroupMultiplicity, rhsPointGroupMultiplicity)) {
                return false;
            }
        }
        {
            java.lang.String lhsIsotopeListRef;
            lhsIsotopeListRef = this.getIsotopeListRef();
            java.lang.String rhsIsotopeListRef;
            rhsIsotopeListRef = that.getIsotopeListRef();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "isotopeListRef", lhsIsotopeListRef), LocatorUtils.property(thatLocator, "isotopeListRef", rhsIsotopeListRef), lhsIsotopeListRef, rhsIsotopeListRef)) {
                return false;
            }
        }
        {
            Double lhsY3;
            lhsY3 = this.getY3();
            Double rhsY3;
            rhsY3 = that.getY3();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "y3", lhsY3), LocatorUtils.property(thatLocator, "y3", rhsY3), lhsY3, rhsY3)) {
                return false;
            }
        }
        // Reached only when every property, from the child list through y3, matched.
        return true;
    }

    // Uses the shared JAXB strategy with null locators on both sides, so the comparison treats
    // this object as the root.
    public boolean equals(java.lang.Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    // Builds the result through copyTo on a fresh instance rather than through Object.clone. No
    // CloneNotSupportedException can arise, and every field of the result is filled by the copy
    // strategy.
    public java.lang.Object clone() {
        return copyTo(createNewInstance());
    }

    // Copies into the given object with the shared JAXB copy strategy and no locator. A null
    // target receives a new Atom.
    public java.lang.Object copyTo(java.lang.Object target) {
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        return copyTo(null, target, strategy);
    }

    // Overwrites each property of an Atom target. A non-null value is copied by the strategy and
    // stored, and a null value clears the target's field. A target that is not an Atom is returned
    // as is, with nothing copied into it.
    public java.lang.Object copyTo(ObjectLocator locator, java.lang.Object target, CopyStrategy strategy) {
        // With a null target, createNewInstance supplies the object to fill, so a caller can ask
        // for a fresh copy without building one.
        final java.lang.Object draftCopy = ((target == null)?createNewInstance(): target);
        // Only an Atom target, including an instance of a subclass, has its fields written. Any
        // other object passes through untouched.
        if (draftCopy instanceof Atom) {
            final Atom copy = ((Atom) draftCopy);
            // An empty source list is treated like a null one: the copy's list field becomes null,
            // and its getter later hands out a new empty list.
            if ((this.namesAndLabelsAndAtomTypes!= null)&&(!this.namesAndLabelsAndAtomTypes.isEmpty())) {
                java.util.List<BaseClass> sourceNamesAndLabelsAndAtomTypes;
                sourceNamesAndLabelsAndAtomTypes = this.getNamesAndLabelsAndAtomTypes();
                // The strategy copies the list as one value. Its result is cast back to a List, so
                // any other return type would raise a ClassCastException here.
                java.util.List<BaseClass> copyNamesAndLabelsAndAtomTypes = ((java.util.List<BaseClass> ) strategy.copy(LocatorUtils.property(locator, "namesAndLabelsAndAtomTypes", sourceNamesAndLabelsAndAtomTypes), sourceNamesAndLabelsAndAtomTypes));
                // Nulling the target's field before calling the getter forces a new ArrayList. The
                // target's old children are dropped, not merged: a target with three children
                // copied from a source with two ends with exactly those two. A list a caller
                // obtained earlier from the target keeps its old contents.
                copy.namesAndLabelsAndAtomTypes = null;
                java.util.List<BaseClass> uniqueNamesAndLabelsAndAtomTypesl = copy.getNamesAndLabelsAndAtomTypes();
                // The copy owns a list object of its own. Whether the entries are new objects or
                // shared with the source depends on what the strategy's copy returned.
                uniqueNamesAndLabelsAndAtomTypesl.addAll(copyNamesAndLabelsAndAtomTypes);
            } else {
                // Clears whatever children an existing target held, so stale entries never survive
                // a copy.
                copy.namesAndLabelsAndAtomTypes = null;
            }
            // The null test reads the field directly while the copy reads through the getter. This
            // pattern repeats for each attribute below.
            if (this.hydrogenCount!= null) {
                java.lang.Integer sourceHydrogenCount;
                sourceHydrogenCount = this.getHydrogenCount();
                java.lang.Integer copyHydrogenCount = ((java.lang.Integer) strategy.copy(LocatorUtils.property(locator, "hydrogenCount", sourceHydrogenCount), sourceHydrogenCount));
                // Non-null values are stored through the setter and null values by direct field
                // assignment. Since the setters only assign, both routes leave the field holding
                // exactly that value.
                copy.setHydrogenCount(copyHydrogenCount);
            } else {
                // Clearing on a null source means copyTo into a reused Atom never leaves attribute
                // values behind from an earlier state.
                copy.hydrogenCount = null;
            }
            if (this.id!= null) {
                java.lang.String sourceId;
                sourceId = this.getId();
                // Strings also pass through the strategy. String is immutable, so callers cannot
                // tell a shared instance from a copied one.
                java.lang.String copyId = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "id", sourceId), sourceId));
                copy.setId(copyId);
            } else {
                copy.id = null;
            }
            if (this.x2!= null) {
                Double sourceX2;
                sourceX2 = this.getX2();
                Double copyX2 = ((Double) strategy.copy(LocatorUtils.property(locator, "x2", sourceX2), sourceX2));
                copy.setX2(copyX2);
            } else {
                copy.x2 = null;
            }
            if (this.x3!= null) {
                Double sourceX3;
                sourceX3 = this.getX3();
                Double copyX3 = ((Double) strategy.copy(LocatorUtils.property(locator, "x3", sourceX3), sourceX3));
                copy.setX3(copyX3);
            } else {
                copy.x3 = null;
            }
            if (this.formalCharge!= null) {
                java.lang.Integer sourceFormalCharge;
                sourceFormalCharge = this.getFormalCharge();
                java.lang.Integer copyFormalCharge = ((java.lang.Integer) strategy.copy(LocatorUtils.property(locator, "formalCharge", sourceFormalCharge), sourceFormalCharge));
                copy.setFormalCharge(copyFormalCharge);
            } else {
                copy.formalCharge = null;
            }
            if (this.isotopeNumber!= null) {
                java.lang.Integer sourceIsotopeNumber;
                sourceIsotopeNumber = this.getIsotopeNumber();
                java.lang.Integer copyIsotopeNumber = ((java.lang.Integer) strategy.copy(LocatorUtils.property(locator, "isotopeNumber", sourceIsotopeNumber), sourceIsotopeNumber));
                copy.setIsotopeNumber(copyIsotopeNumber);
            } else {
                copy.isotopeNumber = null;
            }
            if (this.y2!= null) {
                Double sourceY2;
                sourceY2 = this.getY2();
                Double copyY2 = ((Double) strategy.copy(LocatorUtils.property(locator, "y2", sourceY2), sourceY2));
                copy.setY2(copyY2);
            } else {
                copy.y2 = null;
            }
            // Multiplicities are copied as stored, without any positivity check, so a zero in the
            // source stays zero in the copy.
            if (this.spaceGroupMultiplicity!= null) {
                java.lang.Integer sourceSpaceGroupMultiplicity;
                sourceSpaceGroupMultiplicity = this.getSpaceGroupMultiplicity();
                java.lang.Integer copySpaceGroupMultiplicity = ((java.lang.Integer) strategy.copy(LocatorUtils.property(locator, "spaceGroupMultiplicity", sourceSpaceGroupMultiplicity), sourceSpaceGroupMultiplicity));
                copy.setSpaceGroupMultiplicity(copySpaceGroupMultiplicity);
            } else {
                copy.spaceGroupMultiplicity = null;
            }
            if (this.count!= null) {
                Double sourceCount;
                sourceCount = this.getCount();
                Double copyCount = ((Double) strategy.copy(LocatorUtils.property(locator, "count", sourceCount), sourceCount));
                copy.setCount(copyCount);
            } else {
                copy.count = null;
            }
            if (this.zFract!= null) {
                Double sourceZFract;
                sourceZFract = this.getZFract();
                Double copyZFract = ((Double) strategy.copy(LocatorUtils.property(locator, "zFract", sourceZFract), sourceZFract));
                copy.setZFract(copyZFract);
            } else {
                copy.zFract = null;
            }
            // Free-text attributes are copied verbatim. The copy holds the same title, role and
            // convention text as the source.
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
            if (this.convention!= null) {
                java.lang.String sourceConvention;
                sourceConvention = this.getConvention();
                java.lang.String copyConvention = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "convention", sourceConvention), sourceConvention));
                copy.setConvention(copyConvention);
            } else {
                copy.convention = null;
            }
            if (this.occupancy!= null) {
                Double sourceOccupancy;
                sourceOccupancy = this.getOccupancy();
                Double copyOccupancy = ((Double) strategy.copy(LocatorUtils.property(locator, "occupancy", sourceOccupancy), sourceOccupancy));
                copy.setOccupancy(copyOccupancy);
            } else {
                copy.occupancy = null;
            }
            if (this.z3!= null) {
                Double sourceZ3;
                sourceZ3 = this.getZ3();
                Double copyZ3 = ((Double) strategy.copy(LocatorUtils.property(locator, "z3", sourceZ3), sourceZ3));
                copy.setZ3(copyZ3);
            } else {
                copy.z3 = null;
            }
            if (this.ref!= null) {
                java.lang.String sourceRef;
                sourceRef = this.getRef();
                java.lang.String copyRef = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "ref", sourceRef), sourceRef));
                copy.setRef(copyRef);
            } else {
                copy.ref = null;
            }
            if (this.dictRef!= null) {
                java.lang.String sourceDictRef;
                sourceDictRef = this.getDictRef();
                java.lang.String copyDictRef = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "dictRef", sourceDictRef), sourceDictRef));
                copy.setDictRef(copyDictRef);
            } else {
                copy.dictRef = null;
            }
            if (this.yFract!= null) {
                Double sourceYFract;
                sourceYFract = this.getYFract();
                Double copyYFract = ((Double) strategy.copy(LocatorUtils.property(locator, "yFract", sourceYFract), sourceYFract));
                copy.setYFract(copyYFract);
            } else {
                copy.yFract = null;
            }
            // isotope, isotopeNumber, isotopeRef and isotopeListRef are copied independently. The
            // copy keeps whatever combination the source had, consistent or not.
            if (this.isotope!= null) {
                Double sourceIsotope;
                sourceIsotope = this.getIsotope();
                Double copyIsotope = ((Double) strategy.copy(LocatorUtils.property(locator, "isotope", sourceIsotope), sourceIsotope));
                copy.setIsotope(copyIsotope);
            } else {
                copy.isotope = null;
            }
            if (this.elementType!= null) {
                java.lang.String sourceElementType;
                sourceElementType = this.getElementType();
                java.lang.String copyElementType = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "elementType", sourceElementType), sourceElementType));
                copy.setElementType(copyElementType);
            } else {
                copy.elementType = null;
            }
            if (this.isotopeRef!= null) {
                java.lang.String sourceIsotopeRef;
                sourceIsotopeRef = this.getIsotopeRef();
                java.lang.String copyIsotopeRef = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "isotopeRef", sourceIsotopeRef), sourceIsotopeRef));
                copy.setIsotopeRef(copyIsotopeRef);
            } else {
                copy.isotopeRef = null;
            }
            if (this.spinMultiplicity!= null) {
                java.lang.Integer sourceSpinMultiplicity;
                sourceSpinMultiplicity = this.getSpinMultiplicity();
                java.lang.Integer copySpinMultiplicity = ((java.lang.Integer) strategy.copy(LocatorUtils.property(locator, "spinMultiplicity", sourceSpinMultiplicity), sourceSpinMultiplicity));
                copy.setSpinMultiplicity(copySpinMultiplicity);
            } else {
                copy.spinMultiplicity = null;
            }
            if (this.xFract!= null) {
                Double sourceXFract;
                sourceXFract = this.getXFract();
                Double copyXFract = ((Double) strategy.copy(LocatorUtils.property(locator, "xFract", sourceXFract), sourceXFract));
                copy.setXFract(copyXFract);
            } else {
                copy.xFract = null;
            }
            // Same pattern as the other Integer attributes: strategy copy when present, cleared
            // when absent.
            if (this.pointGroupMultiplicity!= null) {
                java.lang.Integer sourcePointGroupMultiplicity;
                sourcePointGroupMultiplicity = this.getPointGroupMultiplicity();
                java.lang.Integer copyPointGroupMultiplicity = ((java.lang.Integer) strategy.copy(LocatorUtils.property(locator, "pointGroupMultiplicity", sourcePointGroupMultiplicity), sourcePointGroupMultiplicity));
                copy.setPointGroupMultiplicity(copyPointGroupMultiplicity);
            } else {
                copy.pointGroupMultiplicity = null;
            }
            if (this.isotopeListRef!= null) {
                java.lang.String sourceIsotopeListRef;
                sourceIsotopeListRef = this.getIsotopeListRef();
                java.lang.String copyIsotopeListRef = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "isotopeListRef", sourceIsotopeListRef), sourceIsotopeListRef));
                copy.setIsotopeListRef(copyIsotopeListRef);
            } else {
                copy.isotopeListRef = null;
            }
            // y3 is the last property handled. Any field added to the class needs its own branch
            // here, or copies will keep the target's old value for it.
            if (this.y3!= null) {
                Double sourceY3;
                sourceY3 = this.getY3();
                Double copyY3 = ((Double) strategy.copy(LocatorUtils.property(locator, "y3", sourceY3), sourceY3));
                copy.setY3(copyY3);
            } else {
                copy.y3 = null;
            }
        }
        // Returns the filled target, the newly created Atom when target was null, or the untouched
        // non-Atom target.
        return draftCopy;
    }

    // Factory used by clone and by copyTo when no target is given. A subclass that overrides it
    // gets instances of its own type from both.
    public java.lang.Object createNewInstance() {
        return new Atom();
    }

}
