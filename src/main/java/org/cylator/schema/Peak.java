package org.cylator.schema;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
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
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;sequence>
 *         &lt;element ref="{http://www.xml-cml.org/schema}metadataList" minOccurs="0"/>
 *         &lt;choice maxOccurs="unbounded" minOccurs="0">
 *           &lt;element ref="{http://www.xml-cml.org/schema}peakStructure"/>
 *           &lt;element ref="{http://www.xml-cml.org/schema}atom"/>
 *           &lt;element ref="{http://www.xml-cml.org/schema}molecule"/>
 *           &lt;element ref="{http://www.xml-cml.org/schema}bond"/>
 *         &lt;/choice>
 *     &lt;/sequence>
 *     &lt;attGroup ref="{http://www.xml-cml.org/schema}peakAttributes"/>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"metadataList", "atomsAndBondsAndMolecules"})
@XmlRootElement(name = "peak")
public class Peak extends BaseClass implements Cloneable, CopyTo, Equals, ToString {

    // With XmlAccessType.FIELD, JAXB reads and writes these fields directly, so the lazy list
    // getters are not run during marshalling and a null list stays null. The class-level propOrder
    // puts metadataList before the mixed child list, as in the schema sequence. Renaming either
    // field needs the same change in propOrder.
    protected MetadataList metadataList;
    // When reading XML, the element name picks the Java type: peakStructure gives PeakStructure,
    // atom gives Atom, and so on. When writing, the class of each item picks the element name. All
    // four kinds share one list and keep their document order.
    @XmlElements({@XmlElement(name = "peakStructure", type = PeakStructure.class),@XmlElement(name = "atom", type = Atom.class),@XmlElement(name = "molecule", type = Molecule.class),@XmlElement(name = "bond", type = Bond.class)})
    protected java.util.List<BaseClass> atomsAndBondsAndMolecules;
    @XmlAttribute(name = "dictRef")
    protected java.lang.String dictRef;
    @XmlAttribute(name = "peakShape")
    protected java.lang.String peakShape;
    @XmlAttribute(name = "peakMultiplicity")
    protected java.lang.String peakMultiplicity;
    @XmlAttribute(name = "yUnits")
    protected java.lang.String yUnits;
    // The numeric attributes are boxed Doubles, so null means the attribute is absent. A present
    // value is read as an xs:double.
    @XmlAttribute(name = "xValue")
    protected java.lang.Double xValue;
    @XmlAttribute(name = "id")
    protected java.lang.String id;
    @XmlAttribute(name = "xUnits")
    protected java.lang.String xUnits;
    @XmlAttribute(name = "yWidth")
    protected java.lang.Double yWidth;
    @XmlAttribute(name = "title")
    protected java.lang.String title;
    @XmlAttribute(name = "convention")
    protected java.lang.String convention;
    @XmlAttribute(name = "peakHeight")
    protected java.lang.Double peakHeight;
    @XmlAttribute(name = "ref")
    protected java.lang.String ref;
    @XmlAttribute(name = "yMin")
    protected java.lang.Double yMin;
    @XmlAttribute(name = "peakUnits")
    protected java.lang.String peakUnits;
    @XmlAttribute(name = "xWidth")
    protected java.lang.Double xWidth;
    // integral is kept as text, unlike the Double peak values, so it is compared and copied as a
    // string.
    @XmlAttribute(name = "integral")
    protected java.lang.String integral;
    @XmlAttribute(name = "yValue")
    protected java.lang.Double yValue;
    // A List attribute holds whitespace-separated values in one attribute. For example,
    // bondRefs="b1 b2" gives the two items "b1" and "b2".
    @XmlAttribute(name = "bondRefs")
    protected java.util.List<java.lang.String> bondRefs;
    // Same list form as bondRefs. Each whitespace-separated token becomes one item.
    @XmlAttribute(name = "moleculeRefs")
    protected java.util.List<java.lang.String> moleculeRefs;
    @XmlAttribute(name = "xMax")
    protected java.lang.Double xMax;
    // Same list form as bondRefs. Each whitespace-separated token becomes one item.
    @XmlAttribute(name = "atomRefs")
    protected java.util.List<java.lang.String> atomRefs;
    @XmlAttribute(name = "yMax")
    protected java.lang.Double yMax;
    // Each range bound is stored on its own. Nothing in this class relates xMin to xMax or yMin to
    // yMax.
    @XmlAttribute(name = "xMin")
    protected java.lang.Double xMin;

    /**
     * Gets the value of the metadataList property.
     *
     * @return possible object is
     * {@link MetadataList }
     */
    public MetadataList getMetadataList() {
        return metadataList;
    }

    /**
     * Sets the value of the metadataList property.
     *
     * @param value allowed object is
     *              {@link MetadataList }
     */
    public void setMetadataList(MetadataList value) {
        // Passing null removes the metadataList child from the marshalled output.
        this.metadataList = value;
    }

    /**
     * Gets the value of the atomsAndBondsAndMolecules property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the atomsAndBondsAndMolecules property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAtomsAndBondsAndMolecules().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BaseClass }
     * {@link Molecule }
     * {@link Bond }
     * {@link PeakStructure }
     * {@link Atom }
     */
    public java.util.List<BaseClass> getAtomsAndBondsAndMolecules() {
        // The list is created on first access, and the same object is returned on every later call
        // until the field is reset. Callers add children by changing the returned list, since
        // there is no setter.
        if (atomsAndBondsAndMolecules == null) {
            atomsAndBondsAndMolecules = new java.util.ArrayList<BaseClass>();
        }
        return this.atomsAndBondsAndMolecules;
    }

    /**
     * Gets the value of the dictRef property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getDictRef() {
        return dictRef;
    }

    /**
     * Sets the value of the dictRef property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setDictRef(java.lang.String value) {
        this.dictRef = value;
    }

    /**
     * Gets the value of the peakShape property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getPeakShape() {
        return peakShape;
    }

    /**
     * Sets the value of the peakShape property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setPeakShape(java.lang.String value) {
        this.peakShape = value;
    }

    /**
     * Gets the value of the peakMultiplicity property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getPeakMultiplicity() {
        return peakMultiplicity;
    }

    /**
     * Sets the value of the peakMultiplicity property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setPeakMultiplicity(java.lang.String value) {
        this.peakMultiplicity = value;
    }

    /**
     * Gets the value of the yUnits property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getYUnits() {
        return yUnits;
    }

    /**
     * Sets the value of the yUnits property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setYUnits(java.lang.String value) {
        this.yUnits = value;
    }

    /**
     * Gets the value of the xValue property.
     *
     * @return possible object is
     * {@link java.lang.Double }
     */
    public java.lang.Double getXValue() {
        return xValue;
    }

    /**
     * Sets the value of the xValue property.
     *
     * @param value allowed object is
     *              {@link java.lang.Double }
     */
    public void setXValue(java.lang.Double value) {
        // Passing null removes the xValue attribute. The setter stores any value without checking
        // it against the x range bounds.
        this.xValue = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setId(java.lang.String value) {
        this.id = value;
    }

    /**
     * Gets the value of the xUnits property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getXUnits() {
        return xUnits;
    }

    /**
     * Sets the value of the xUnits property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setXUnits(java.lang.String value) {
        this.xUnits = value;
    }

    /**
     * Gets the value of the yWidth property.
     *
     * @return possible object is
     * {@link java.lang.Double }
     */
    public java.lang.Double getYWidth() {
        return yWidth;
    }

    /**
     * Sets the value of the yWidth property.
     *
     * @param value allowed object is
     *              {@link java.lang.Double }
     */
    public void setYWidth(java.lang.Double value) {
        this.yWidth = value;
    }

    /**
     * Gets the value of the title property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setTitle(java.lang.String value) {
        this.title = value;
    }

    /**
     * Gets the value of the convention property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getConvention() {
        return convention;
    }

    /**
     * Sets the value of the convention property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setConvention(java.lang.String value) {
        this.convention = value;
    }

    /**
     * Gets the value of the peakHeight property.
     *
     * @return possible object is
     * {@link java.lang.Double }
     */
    public java.lang.Double getPeakHeight() {
        return peakHeight;
    }

    /**
     * Sets the value of the peakHeight property.
     *
     * @param value allowed object is
     *              {@link java.lang.Double }
     */
    public void setPeakHeight(java.lang.Double value) {
        this.peakHeight = value;
    }

    /**
     * Gets the value of the ref property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setRef(java.lang.String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the yMin property.
     *
     * @return possible object is
     * {@link java.lang.Double }
     */
    public java.lang.Double getYMin() {
        return yMin;
    }

    /**
     * Sets the value of the yMin property.
     *
     * @param value allowed object is
     *              {@link java.lang.Double }
     */
    public void setYMin(java.lang.Double value) {
        this.yMin = value;
    }

    /**
     * Gets the value of the peakUnits property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getPeakUnits() {
        return peakUnits;
    }

    /**
     * Sets the value of the peakUnits property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setPeakUnits(java.lang.String value) {
        this.peakUnits = value;
    }

    /**
     * Gets the value of the xWidth property.
     *
     * @return possible object is
     * {@link java.lang.Double }
     */
    public java.lang.Double getXWidth() {
        return xWidth;
    }

    /**
     * Sets the value of the xWidth property.
     *
     * @param value allowed object is
     *              {@link java.lang.Double }
     */
    public void setXWidth(java.lang.Double value) {
        this.xWidth = value;
    }

    /**
     * Gets the value of the integral property.
     *
     * @return possible object is
     * {@link java.lang.String }
     */
    public java.lang.String getIntegral() {
        return integral;
    }

    /**
     * Sets the value of the integral property.
     *
     * @param value allowed object is
     *              {@link java.lang.String }
     */
    public void setIntegral(java.lang.String value) {
        this.integral = value;
    }

    /**
     * Gets the value of the yValue property.
     *
     * @return possible object is
     * {@link java.lang.Double }
     */
    public java.lang.Double getYValue() {
        return yValue;
    }

    /**
     * Sets the value of the yValue property.
     *
     * @param value allowed object is
     *              {@link java.lang.Double }
     */
    public void setYValue(java.lang.Double value) {
        this.yValue = value;
    }

    /**
     * Gets the value of the bondRefs property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bondRefs property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBondRefs().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link java.lang.String }
     */
    public java.util.List<java.lang.String> getBondRefs() {
        // Same lazy creation as the child list. All items are written together as one attribute
        // value.
        if (bondRefs == null) {
            bondRefs = new java.util.ArrayList<java.lang.String>();
        }
        return this.bondRefs;
    }

    /**
     * Gets the value of the moleculeRefs property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the moleculeRefs property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMoleculeRefs().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link java.lang.String }
     */
    public java.util.List<java.lang.String> getMoleculeRefs() {
        // Same lazy creation as bondRefs. Adding to the returned list changes this object
        // directly.
        if (moleculeRefs == null) {
            moleculeRefs = new java.util.ArrayList<java.lang.String>();
        }
        return this.moleculeRefs;
    }

    /**
     * Gets the value of the xMax property.
     *
     * @return possible object is
     * {@link java.lang.Double }
     */
    public java.lang.Double getXMax() {
        return xMax;
    }

    /**
     * Sets the value of the xMax property.
     *
     * @param value allowed object is
     *              {@link java.lang.Double }
     */
    public void setXMax(java.lang.Double value) {
        this.xMax = value;
    }

    /**
     * Gets the value of the atomRefs property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the atomRefs property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAtomRefs().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link java.lang.String }
     */
    public java.util.List<java.lang.String> getAtomRefs() {
        // Same lazy creation as bondRefs. Adding to the returned list changes this object
        // directly.
        if (atomRefs == null) {
            atomRefs = new java.util.ArrayList<java.lang.String>();
        }
        return this.atomRefs;
    }

    /**
     * Gets the value of the yMax property.
     *
     * @return possible object is
     * {@link java.lang.Double }
     */
    public java.lang.Double getYMax() {
        return yMax;
    }

    /**
     * Sets the value of the yMax property.
     *
     * @param value allowed object is
     *              {@link java.lang.Double }
     */
    public void setYMax(java.lang.Double value) {
        this.yMax = value;
    }

    /**
     * Gets the value of the xMin property.
     *
     * @return possible object is
     * {@link java.lang.Double }
     */
    public java.lang.Double getXMin() {
        return xMin;
    }

    /**
     * Sets the value of the xMin property.
     *
     * @param value allowed object is
     *              {@link java.lang.Double }
     */
    public void setXMin(java.lang.Double value) {
        this.xMin = value;
    }

    @Override
    public java.lang.String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the printed output.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The strategy writes the opening and closing around the fields. appendFields writes the
        // fields alone, without that framing.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Fields are written in declaration order, which is the same order equals compares them and
    // copyTo copies them.
    @Override
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            MetadataList theMetadataList;
            theMetadataList = this.getMetadataList();
            strategy.appendField(locator, this, "metadataList", buffer, theMetadataList);
        }
        {
            List<BaseClass> theAtomsAndBondsAndMolecules;
            // Reading through the getter creates an empty list if the field is null. toString can
            // therefore turn a null field into an empty list, and it prints an absent list the
            // same as an empty one.
            theAtomsAndBondsAndMolecules = this.getAtomsAndBondsAndMolecules();
            strategy.appendField(locator, this, "atomsAndBondsAndMolecules", buffer, theAtomsAndBondsAndMolecules);
        }
        {
            java.lang.String theDictRef;
            theDictRef = this.getDictRef();
            strategy.appendField(locator, this, "dictRef", buffer, theDictRef);
        }
        {
            java.lang.String thePeakShape;
            thePeakShape = this.getPeakShape();
            strategy.appendField(locator, this, "peakShape", buffer, thePeakShape);
        }
        {
            java.lang.String thePeakMultiplicity;
            thePeakMultiplicity = this.getPeakMultiplicity();
            strategy.appendField(locator, this, "peakMultiplicity", buffer, thePeakMultiplicity);
        }
        {
            java.lang.String theYUnits;
            theYUnits = this.getYUnits();
            strategy.appendField(locator, this, "yUnits", buffer, theYUnits);
        }
        {
            java.lang.Double theXValue;
            theXValue = this.getXValue();
            strategy.appendField(locator, this, "xValue", buffer, theXValue);
        }
        {
            java.lang.String theId;
            theId = this.getId();
            strategy.appendField(locator, this, "id", buffer, theId);
        }
        {
            java.lang.String theXUnits;
            theXUnits = this.getXUnits();
            strategy.appendField(locator, this, "xUnits", buffer, theXUnits);
        }
        {
            java.lang.Double theYWidth;
            theYWidth = this.getYWidth();
            strategy.appendField(locator, this, "yWidth", buffer, theYWidth);
        }
        {
            java.lang.String theTitle;
            theTitle = this.getTitle();
            strategy.appendField(locator, this, "title", buffer, theTitle);
        }
        {
            java.lang.String theConvention;
            theConvention = this.getConvention();
            strategy.appendField(locator, this, "convention", buffer, theConvention);
        }
        {
            java.lang.Double thePeakHeight;
            thePeakHeight = this.getPeakHeight();
            strategy.appendField(locator, this, "peakHeight", buffer, thePeakHeight);
        }
        {
            java.lang.String theRef;
            theRef = this.getRef();
            strategy.appendField(locator, this, "ref", buffer, theRef);
        }
        {
            java.lang.Double theYMin;
            theYMin = this.getYMin();
            strategy.appendField(locator, this, "yMin", buffer, theYMin);
        }
        {
            java.lang.String thePeakUnits;
            thePeakUnits = this.getPeakUnits();
            strategy.appendField(locator, this, "peakUnits", buffer, thePeakUnits);
        }
        {
            java.lang.Double theXWidth;
            theXWidth = this.getXWidth();
            strategy.appendField(locator, this, "xWidth", buffer, theXWidth);
        }
        {
            java.lang.String theIntegral;
            theIntegral = this.getIntegral();
            strategy.appendField(locator, this, "integral", buffer, theIntegral);
        }
        {
            java.lang.Double theYValue;
            theYValue = this.getYValue();
            strategy.appendField(locator, this, "yValue", buffer, theYValue);
        }
        {
            List<java.lang.String> theBondRefs;
            // bondRefs is read through its lazy getter too, so printing allocates it when null.
            theBondRefs = this.getBondRefs();
            strategy.appendField(locator, this, "bondRefs", buffer, theBondRefs);
        }
        {
            List<java.lang.String> theMoleculeRefs;
            theMoleculeRefs = this.getMoleculeRefs();
            strategy.appendField(locator, this, "moleculeRefs", buffer, theMoleculeRefs);
        }
        {
            java.lang.Double theXMax;
            theXMax = this.getXMax();
            strategy.appendField(locator, this, "xMax", buffer, theXMax);
        }
        {
            List<java.lang.String> theAtomRefs;
            theAtomRefs = this.getAtomRefs();
            strategy.appendField(locator, this, "atomRefs", buffer, theAtomRefs);
        }
        {
            java.lang.Double theYMax;
            theYMax = this.getYMax();
            strategy.appendField(locator, this, "yMax", buffer, theYMax);
        }
        {
            java.lang.Double theXMin;
            theXMin = this.getXMin();
            strategy.appendField(locator, this, "xMin", buffer, theXMin);
        }
        return buffer;
    }

    @Override
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, java.lang.Object object, EqualsStrategy strategy) {
        // The type test comes first, so a null argument returns false before the identity test is
        // reached.
        if (!(object instanceof Peak)) {
            return false;
        }
        // The same instance is equal without comparing any fields.
        if (this == object) {
            return true;
        }
        // Fields are compared in declaration order, and the first mismatch ends the comparison.
        // Only the fields declared in this class take part.
        final Peak that = ((Peak) object);
        {
            MetadataList lhsMetadataList;
            lhsMetadataList = this.getMetadataList();
            MetadataList rhsMetadataList;
            rhsMetadataList = that.getMetadataList();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "metadataList", lhsMetadataList), LocatorUtils.property(thatLocator, "metadataList", rhsMetadataList), lhsMetadataList, rhsMetadataList)) {
                return false;
            }
        }
        {
            List<BaseClass> lhsAtomsAndBondsAndMolecules;
            // The getter creates an empty list when the field is null. An object whose list was
            // never touched therefore equals one whose list was emptied, and calling equals can
            // allocate that list on both objects.
            lhsAtomsAndBondsAndMolecules = this.getAtomsAndBondsAndMolecules();
            List<BaseClass> rhsAtomsAndBondsAndMolecules;
            rhsAtomsAndBondsAndMolecules = that.getAtomsAndBondsAndMolecules();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "atomsAndBondsAndMolecules", lhsAtomsAndBondsAndMolecules), LocatorUtils.property(thatLocator, "atomsAndBondsAndMolecules", rhsAtomsAndBondsAndMolecules), lhsAtomsAndBondsAndMolecules, rhsAtomsAndBondsAndMolecules)) {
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
            java.lang.String lhsPeakShape;
            lhsPeakShape = this.getPeakShape();
            java.lang.String rhsPeakShape;
            rhsPeakShape = that.getPeakShape();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "peakShape", lhsPeakShape), LocatorUtils.property(thatLocator, "peakShape", rhsPeakShape), lhsPeakShape, rhsPeakShape)) {
                return false;
            }
        }
        {
            java.lang.String lhsPeakMultiplicity;
            lhsPeakMultiplicity = this.getPeakMultiplicity();
            java.lang.String rhsPeakMultiplicity;
            rhsPeakMultiplicity = that.getPeakMultiplicity();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "peakMultiplicity", lhsPeakMultiplicity), LocatorUtils.property(thatLocator, "peakMultiplicity", rhsPeakMultiplicity), lhsPeakMultiplicity, rhsPeakMultiplicity)) {
                return false;
            }
        }
        {
            java.lang.String lhsYUnits;
            lhsYUnits = this.getYUnits();
            java.lang.String rhsYUnits;
            rhsYUnits = that.getYUnits();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yUnits", lhsYUnits), LocatorUtils.property(thatLocator, "yUnits", rhsYUnits), lhsYUnits, rhsYUnits)) {
                return false;
            }
        }
        {
            java.lang.Double lhsXValue;
            lhsXValue = this.getXValue();
            java.lang.Double rhsXValue;
            rhsXValue = that.getXValue();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xValue", lhsXValue), LocatorUtils.property(thatLocator, "xValue", rhsXValue), lhsXValue, rhsXValue)) {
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
            java.lang.String lhsXUnits;
            lhsXUnits = this.getXUnits();
            java.lang.String rhsXUnits;
            rhsXUnits = that.getXUnits();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xUnits", lhsXUnits), LocatorUtils.property(thatLocator, "xUnits", rhsXUnits), lhsXUnits, rhsXUnits)) {
                return false;
            }
        }
        {
            java.lang.Double lhsYWidth;
            lhsYWidth = this.getYWidth();
            java.lang.Double rhsYWidth;
            rhsYWidth = that.getYWidth();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yWidth", lhsYWidth), LocatorUtils.property(thatLocator, "yWidth", rhsYWidth), lhsYWidth, rhsYWidth)) {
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
            java.lang.String lhsConvention;
            lhsConvention = this.getConvention();
            java.lang.String rhsConvention;
            rhsConvention = that.getConvention();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "convention", lhsConvention), LocatorUtils.property(thatLocator, "convention", rhsConvention), lhsConvention, rhsConvention)) {
                return false;
            }
        }
        {
            java.lang.Double lhsPeakHeight;
            lhsPeakHeight = this.getPeakHeight();
            java.lang.Double rhsPeakHeight;
            rhsPeakHeight = that.getPeakHeight();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "peakHeight", lhsPeakHeight), LocatorUtils.property(thatLocator, "peakHeight", rhsPeakHeight), lhsPeakHeight, rhsPeakHeight)) {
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
            java.lang.Double lhsYMin;
            lhsYMin = this.getYMin();
            java.lang.Double rhsYMin;
            rhsYMin = that.getYMin();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yMin", lhsYMin), LocatorUtils.property(thatLocator, "yMin", rhsYMin), lhsYMin, rhsYMin)) {
                return false;
            }
        }
        {
            java.lang.String lhsPeakUnits;
            lhsPeakUnits = this.getPeakUnits();
            java.lang.String rhsPeakUnits;
            rhsPeakUnits = that.getPeakUnits();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "peakUnits", lhsPeakUnits), LocatorUtils.property(thatLocator, "peakUnits", rhsPeakUnits), lhsPeakUnits, rhsPeakUnits)) {
                return false;
            }
        }
        {
            java.lang.Double lhsXWidth;
            lhsXWidth = this.getXWidth();
            java.lang.Double rhsXWidth;
            rhsXWidth = that.getXWidth();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xWidth", lhsXWidth), LocatorUtils.property(thatLocator, "xWidth", rhsXWidth), lhsXWidth, rhsXWidth)) {
                return false;
            }
        }
        {
            java.lang.String lhsIntegral;
            lhsIntegral = this.getIntegral();
            java.lang.String rhsIntegral;
            rhsIntegral = that.getIntegral();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "integral", lhsIntegral), LocatorUtils.property(thatLocator, "integral", rhsIntegral), lhsIntegral, rhsIntegral)) {
                return false;
            }
        }
        {
            java.lang.Double lhsYValue;
            lhsYValue = this.getYValue();
            java.lang.Double rhsYValue;
            rhsYValue = that.getYValue();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yValue", lhsYValue), LocatorUtils.property(thatLocator, "yValue", rhsYValue), lhsYValue, rhsYValue)) {
                return false;
            }
        }
        {
            // As with the child list, a null bondRefs and an empty one compare equal, because both
            // sides are read through the lazy getter.
            List<java.lang.String> lhsBondRefs;
            lhsBondRefs = this.getBondRefs();
            List<java.lang.String> rhsBondRefs;
            rhsBondRefs = that.getBondRefs();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "bondRefs", lhsBondRefs), LocatorUtils.property(thatLocator, "bondRefs", rhsBondRefs), lhsBondRefs, rhsBondRefs)) {
                return false;
            }
        }
        {
            List<java.lang.String> lhsMoleculeRefs;
            lhsMoleculeRefs = this.getMoleculeRefs();
            List<java.lang.String> rhsMoleculeRefs;
            rhsMoleculeRefs = that.getMoleculeRefs();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "moleculeRefs", lhsMoleculeRefs), LocatorUtils.property(thatLocator, "moleculeRefs", rhsMoleculeRefs), lhsMoleculeRefs, rhsMoleculeRefs)) {
                return false;
            }
        }
        {
            java.lang.Double lhsXMax;
            lhsXMax = this.getXMax();
            java.lang.Double rhsXMax;
            rhsXMax = that.getXMax();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xMax", lhsXMax), LocatorUtils.property(thatLocator, "xMax", rhsXMax), lhsXMax, rhsXMax)) {
                return false;
            }
        }
        {
            List<java.lang.String> lhsAtomRefs;
            lhsAtomRefs = this.getAtomRefs();
            List<java.lang.String> rhsAtomRefs;
            rhsAtomRefs = that.getAtomRefs();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "atomRefs", lhsAtomRefs), LocatorUtils.property(thatLocator, "atomRefs", rhsAtomRefs), lhsAtomRefs, rhsAtomRefs)) {
                return false;
            }
        }
        {
            java.lang.Double lhsYMax;
            lhsYMax = this.getYMax();
            java.lang.Double rhsYMax;
            rhsYMax = that.getYMax();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yMax", lhsYMax), LocatorUtils.property(thatLocator, "yMax", rhsYMax), lhsYMax, rhsYMax)) {
                return false;
            }
        }
        {
            java.lang.Double lhsXMin;
            lhsXMin = this.getXMin();
            java.lang.Double rhsXMin;
            rhsXMin = that.getXMin();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xMin", lhsXMin), LocatorUtils.property(thatLocator, "xMin", rhsXMin), lhsXMin, rhsXMin)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(java.lang.Object object) {
        // Plain equals uses the JAXB equals strategy with null locators, so both objects are
        // treated as roots.
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    @Override
    public java.lang.Object clone() {
        // clone always builds a plain Peak through createNewInstance. A subclass must override
        // createNewInstance for clone to return its own type.
        return copyTo(createNewInstance());
    }

    @Override
    public java.lang.Object copyTo(java.lang.Object target) {
        // Uses the JAXB copy strategy with a null locator, so this object is the root of the
        // copied tree.
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        return copyTo(null, target, strategy);
    }

    @Override
    public java.lang.Object copyTo(ObjectLocator locator, java.lang.Object target, CopyStrategy strategy) {
        // A null target gets a new Peak from createNewInstance. A target that is not a Peak is
        // returned as it is, with none of the fields below written.
        final java.lang.Object draftCopy = ((target == null) ? createNewInstance() : target);
        if (draftCopy instanceof Peak) {
            final Peak copy = ((Peak) draftCopy);
            // Every field is either copied through the strategy or set to null. This overwrites
            // all fields declared here on a reused target, including those that are null in this
            // object.
            if (this.metadataList != null) {
                MetadataList sourceMetadataList;
                sourceMetadataList = this.getMetadataList();
                // The cast relies on the copy strategy returning the same type it was given. How
                // deep the metadata list is copied is up to the strategy.
                MetadataList copyMetadataList = ((MetadataList) strategy.copy(LocatorUtils.property(locator, "metadataList", sourceMetadataList), sourceMetadataList));
                copy.setMetadataList(copyMetadataList);
            } else {
                copy.metadataList = null;
            }
            // A null list and an empty list are handled alike: both leave the copy's field null.
            // The copy then marshals with no such children, and its getter creates an empty list
            // on first use.
            if ((this.atomsAndBondsAndMolecules != null) && (!this.atomsAndBondsAndMolecules.isEmpty())) {
                List<BaseClass> sourceAtomsAndBondsAndMolecules;
                // The enclosing test already holds here, so this always takes the live list
                // through the getter and never passes null to the strategy.
                sourceAtomsAndBondsAndMolecules = (((this.atomsAndBondsAndMolecules != null) && (!this.atomsAndBondsAndMolecules.isEmpty())) ? this.getAtomsAndBondsAndMolecules() : null);
                // The cast relies on the strategy returning a List when given a List.
                List<BaseClass> copyAtomsAndBondsAndMolecules = ((List<BaseClass>) strategy.copy(LocatorUtils.property(locator, "atomsAndBondsAndMolecules", sourceAtomsAndBondsAndMolecules), sourceAtomsAndBondsAndMolecules));
                // Clearing the target's list before calling the getter gives the copy a fresh
                // empty list. A reused target therefore loses its old children instead of having
                // the copied ones added after them.
                copy.atomsAndBondsAndMolecules = null;
                // The getter creates the list the copy owns, and the items the strategy produced
                // are added to it. The copy's field never points at the list object the strategy
                // returned.
                List<BaseClass> uniqueAtomsAndBondsAndMoleculesl = copy.getAtomsAndBondsAndMolecules();
                uniqueAtomsAndBondsAndMoleculesl.addAll(copyAtomsAndBondsAndMolecules);
            } else {
                copy.atomsAndBondsAndMolecules = null;
            }
            if (this.dictRef != null) {
                java.lang.String sourceDictRef;
                sourceDictRef = this.getDictRef();
                java.lang.String copyDictRef = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "dictRef", sourceDictRef), sourceDictRef));
                copy.setDictRef(copyDictRef);
            } else {
                copy.dictRef = null;
            }
            if (this.peakShape != null) {
                java.lang.String sourcePeakShape;
                sourcePeakShape = this.getPeakShape();
                java.lang.String copyPeakShape = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "peakShape", sourcePeakShape), sourcePeakShape));
                copy.setPeakShape(copyPeakShape);
            } else {
                copy.peakShape = null;
            }
            if (this.peakMultiplicity != null) {
                java.lang.String sourcePeakMultiplicity;
                sourcePeakMultiplicity = this.getPeakMultiplicity();
                java.lang.String copyPeakMultiplicity = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "peakMultiplicity", sourcePeakMultiplicity), sourcePeakMultiplicity));
                copy.setPeakMultiplicity(copyPeakMultiplicity);
            } else {
                copy.peakMultiplicity = null;
            }
            if (this.yUnits != null) {
                java.lang.String sourceYUnits;
                sourceYUnits = this.getYUnits();
                java.lang.String copyYUnits = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "yUnits", sourceYUnits), sourceYUnits));
                copy.setYUnits(copyYUnits);
            } else {
                copy.yUnits = null;
            }
            if (this.xValue != null) {
                java.lang.Double sourceXValue;
                sourceXValue = this.getXValue();
                java.lang.Double copyXValue = ((java.lang.Double) strategy.copy(LocatorUtils.property(locator, "xValue", sourceXValue), sourceXValue));
                copy.setXValue(copyXValue);
            } else {
                copy.xValue = null;
            }
            if (this.id != null) {
                java.lang.String sourceId;
                sourceId = this.getId();
                java.lang.String copyId = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "id", sourceId), sourceId));
                copy.setId(copyId);
            } else {
                copy.id = null;
            }
            if (this.xUnits != null) {
                java.lang.String sourceXUnits;
                sourceXUnits = this.getXUnits();
                java.lang.String copyXUnits = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "xUnits", sourceXUnits), sourceXUnits));
                copy.setXUnits(copyXUnits);
            } else {
                copy.xUnits = null;
            }
            if (this.yWidth != null) {
                java.lang.Double sourceYWidth;
                sourceYWidth = this.getYWidth();
                java.lang.Double copyYWidth = ((java.lang.Double) strategy.copy(LocatorUtils.property(locator, "yWidth", sourceYWidth), sourceYWidth));
                copy.setYWidth(copyYWidth);
            } else {
                copy.yWidth = null;
            }
            if (this.title != null) {
                java.lang.String sourceTitle;
                sourceTitle = this.getTitle();
                java.lang.String copyTitle = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "title", sourceTitle), sourceTitle));
                copy.setTitle(copyTitle);
            } else {
                copy.title = null;
            }
            if (this.convention != null) {
                java.lang.String sourceConvention;
                sourceConvention = this.getConvention();
                java.lang.String copyConvention = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "convention", sourceConvention), sourceConvention));
                copy.setConvention(copyConvention);
            } else {
                copy.convention = null;
            }
            if (this.peakHeight != null) {
                java.lang.Double sourcePeakHeight;
                sourcePeakHeight = this.getPeakHeight();
                java.lang.Double copyPeakHeight = ((java.lang.Double) strategy.copy(LocatorUtils.property(locator, "peakHeight", sourcePeakHeight), sourcePeakHeight));
                copy.setPeakHeight(copyPeakHeight);
            } else {
                copy.peakHeight = null;
            }
            if (this.ref != null) {
                java.lang.String sourceRef;
                sourceRef = this.getRef();
                java.lang.String copyRef = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "ref", sourceRef), sourceRef));
                copy.setRef(copyRef);
            } else {
                copy.ref = null;
            }
            if (this.yMin != null) {
                java.lang.Double sourceYMin;
                sourceYMin = this.getYMin();
                java.lang.Double copyYMin = ((java.lang.Double) strategy.copy(LocatorUtils.property(locator, "yMin", sourceYMin), sourceYMin));
                copy.setYMin(copyYMin);
            } else {
                copy.yMin = null;
            }
            if (this.peakUnits != null) {
                java.lang.String sourcePeakUnits;
                sourcePeakUnits = this.getPeakUnits();
                java.lang.String copyPeakUnits = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "peakUnits", sourcePeakUnits), sourcePeakUnits));
                copy.setPeakUnits(copyPeakUnits);
            } else {
                copy.peakUnits = null;
            }
            if (this.xWidth != null) {
                java.lang.Double sourceXWidth;
                sourceXWidth = this.getXWidth();
                java.lang.Double copyXWidth = ((java.lang.Double) strategy.copy(LocatorUtils.property(locator, "xWidth", sourceXWidth), sourceXWidth));
                copy.setXWidth(copyXWidth);
            } else {
                copy.xWidth = null;
            }
            if (this.integral != null) {
                java.lang.String sourceIntegral;
                sourceIntegral = this.getIntegral();
                java.lang.String copyIntegral = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "integral", sourceIntegral), sourceIntegral));
                copy.setIntegral(copyIntegral);
            } else {
                copy.integral = null;
            }
            if (this.yValue != null) {
                java.lang.Double sourceYValue;
                sourceYValue = this.getYValue();
                java.lang.Double copyYValue = ((java.lang.Double) strategy.copy(LocatorUtils.property(locator, "yValue", sourceYValue), sourceYValue));
                copy.setYValue(copyYValue);
            } else {
                copy.yValue = null;
            }
            if ((this.bondRefs != null) && (!this.bondRefs.isEmpty())) {
                List<java.lang.String> sourceBondRefs;
                sourceBondRefs = (((this.bondRefs != null) && (!this.bondRefs.isEmpty())) ? this.getBondRefs() : null);
                List<java.lang.String> copyBondRefs = ((List<java.lang.String>) strategy.copy(LocatorUtils.property(locator, "bondRefs", sourceBondRefs), sourceBondRefs));
                // Same rule as the child list: the target's old bondRefs are dropped first, and an
                // empty source list leaves the copy's field null.
                copy.bondRefs = null;
                List<java.lang.String> uniqueBondRefsl = copy.getBondRefs();
                uniqueBondRefsl.addAll(copyBondRefs);
            } else {
                copy.bondRefs = null;
            }
            if ((this.moleculeRefs != null) && (!this.moleculeRefs.isEmpty())) {
                List<java.lang.String> sourceMoleculeRefs;
                sourceMoleculeRefs = (((this.moleculeRefs != null) && (!this.moleculeRefs.isEmpty())) ? this.getMoleculeRefs() : null);
                List<java.lang.String> copyMoleculeRefs = ((List<java.lang.String>) strategy.copy(LocatorUtils.property(locator, "moleculeRefs", sourceMoleculeRefs), sourceMoleculeRefs));
                // The target's old moleculeRefs are dropped before the copied items go into a new
                // list, so nothing from a reused target remains.
                copy.moleculeRefs = null;
                List<java.lang.String> uniqueMoleculeRefsl = copy.getMoleculeRefs();
                uniqueMoleculeRefsl.addAll(copyMoleculeRefs);
            } else {
                copy.moleculeRefs = null;
            }
            if (this.xMax != null) {
                java.lang.Double sourceXMax;
                sourceXMax = this.getXMax();
                java.lang.Double copyXMax = ((java.lang.Double) strategy.copy(LocatorUtils.property(locator, "xMax", sourceXMax), sourceXMax));
                copy.setXMax(copyXMax);
            } else {
                copy.xMax = null;
            }
            if ((this.atomRefs != null) && (!this.atomRefs.isEmpty())) {
                List<java.lang.String> sourceAtomRefs;
                sourceAtomRefs = (((this.atomRefs != null) && (!this.atomRefs.isEmpty())) ? this.getAtomRefs() : null);
                List<java.lang.String> copyAtomRefs = ((List<java.lang.String>) strategy.copy(LocatorUtils.property(locator, "atomRefs", sourceAtomRefs), sourceAtomRefs));
                // The target's old atomRefs are dropped before the copied items go into a new
                // list, so nothing from a reused target remains.
                copy.atomRefs = null;
                List<java.lang.String> uniqueAtomRefsl = copy.getAtomRefs();
                uniqueAtomRefsl.addAll(copyAtomRefs);
            } else {
                copy.atomRefs = null;
            }
            if (this.yMax != null) {
                java.lang.Double sourceYMax;
                sourceYMax = this.getYMax();
                java.lang.Double copyYMax = ((java.lang.Double) strategy.copy(LocatorUtils.property(locator, "yMax", sourceYMax), sourceYMax));
                copy.setYMax(copyYMax);
            } else {
                copy.yMax = null;
            }
            if (this.xMin != null) {
                java.lang.Double sourceXMin;
                sourceXMin = this.getXMin();
                java.lang.Double copyXMin = ((java.lang.Double) strategy.copy(LocatorUtils.property(locator, "xMin", sourceXMin), sourceXMin));
                copy.setXMin(copyXMin);
            } else {
                copy.xMin = null;
            }
        }
        // Returns the object that was filled in: the caller's own target if one was given,
        // otherwise the new instance.
        return draftCopy;
    }

    @Override
    public java.lang.Object createNewInstance() {
        // Used by clone, and by copyTo when the target is null.
        return new Peak();
    }

}
