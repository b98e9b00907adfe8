package org.cylator.schema;

import java.lang.Object;
import java.lang.String;
import java.util.ArrayList;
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
 * A group of peaks. Holds an optional metadataList and a list of atoms,
 * molecules, bonds, peaks and nested peak groups, plus attributes modelling
 * aggregate properties, e.g. integral, multiplicity, moleculeRefs and atomRefs.
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.renrovan.org/xml/xsams/1.0}BaseClass">
 *       &lt;sequence>
 *         &lt;element name="metadataList" type="{http://www.renrovan.org/xml/xsams/1.0}MetadataList" minOccurs="0"/>
 *         &lt;choice maxOccurs="unbounded" minOccurs="0">
 *           &lt;element ref="{http://www.renrovan.org/xml/xsams/1.0}atom"/>
 *           &lt;element ref="{http://www.renrovan.org/xml/xsams/1.0}molecule"/>
 *           &lt;element name="peakGroup" type="{http://www.renrovan.org/xml/xsams/1.0}peakGroup"/>
 *           &lt;element name="bond" type="{http://www.renrovan.org/xml/xsams/1.0}bond"/>
 *           &lt;element name="peak" type="{http://www.renrovan.org/xml/xsams/1.0}peak"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *       &lt;attribute name="moleculeRefs">
 *         &lt;simpleType>
 *           &lt;list itemType="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="xUnits" type="{http://www.renrovan.org/xml/xsams/1.0}peakUnitsEnum" />
 *       &lt;attribute name="peakShape" type="{http://www.renrovan.org/xml/xsams/1.0}shapeEnum" />
 *       &lt;attribute name="yValue" type="{http://www.renrovan.org/xml/xsams/1.0}floatDouble" />
 *       &lt;attribute name="yWidth" type="{http://www.renrovan.org/xml/xsams/1.0}floatDouble" />
 *       &lt;attribute name="xMin" type="{http://www.renrovan.org/xml/xsams/1.0}floatDouble" />
 *       &lt;attribute name="title" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *       &lt;attribute name="yMin" type="{http://www.renrovan.org/xml/xsams/1.0}floatDouble" />
 *       &lt;attribute name="bondRefs">
 *         &lt;simpleType>
 *           &lt;list itemType="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="xWidth" type="{http://www.renrovan.org/xml/xsams/1.0}floatDouble" />
 *       &lt;attribute name="convention" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="peakMultiplicity" type="{http://www.renrovan.org/xml/xsams/1.0}multiplicityEnum" />
 *       &lt;attribute name="integral" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ref" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *       &lt;attribute name="peakUnits" type="{http://www.renrovan.org/xml/xsams/1.0}peakUnitsEnum" />
 *       &lt;attribute name="peakHeight" type="{http://www.renrovan.org/xml/xsams/1.0}floatDouble" />
 *       &lt;attribute name="yUnits" type="{http://www.renrovan.org/xml/xsams/1.0}peakUnitsEnum" />
 *       &lt;attribute name="xValue" type="{http://www.renrovan.org/xml/xsams/1.0}floatDouble" />
 *       &lt;attribute name="atomRefs">
 *         &lt;simpleType>
 *           &lt;list itemType="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="yMax" type="{http://www.renrovan.org/xml/xsams/1.0}floatDouble" />
 *       &lt;attribute name="dictRef" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="xMax" type="{http://www.renrovan.org/xml/xsams/1.0}floatDouble" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metadataList",
    "peaksAndPeakGroupsAndAtoms"
})
@XmlRootElement(name = "peakGroup")
public class PeakGroup
    extends BaseClass
    implements Cloneable, CopyTo, Equals, ToString
{

    // Null when the element is absent. Unlike the lists below, it is not created on demand, so
    // getMetadataList can return null. It is marshalled before the child elements, as propOrder
    // requires.
    protected MetadataList metadataList;
    // On output, the runtime class of each item picks its element name. On input, each of the five
    // names is unmarshalled into its matching type. Keeping atoms, molecules, bonds, peaks and
    // nested groups in one list preserves their mixed document order.
    @XmlElements({
        @XmlElement(name = "atom", type = Atom.class),
        @XmlElement(name = "molecule", type = Molecule.class),
        @XmlElement(name = "peakGroup", type = PeakGroup.class),
        @XmlElement(name = "bond", type = Bond.class),
        @XmlElement(name = "peak", type = Peak.class)
    })
    protected List<BaseClass> peaksAndPeakGroupsAndAtoms;
    // An xs:list attribute. JAXB writes the entries as one whitespace-separated value and splits
    // that value again on read.
    @XmlAttribute(name = "moleculeRefs")
    protected List<String> moleculeRefs;
    // The schema type is an enumeration, but the value is held as a plain String. setXUnits
    // accepts any value; only schema validation would reject others.
    @XmlAttribute(name = "xUnits")
    protected String xUnits;
    // The schema type is an enumeration held as a String; the setter does not check it.
    @XmlAttribute(name = "peakShape")
    protected String peakShape;
    // Boxed Double: null means the attribute is absent, which is distinct from 0.0.
    @XmlAttribute(name = "yValue")
    protected Double yValue;
    @XmlAttribute(name = "yWidth")
    protected Double yWidth;
    // Null means no lower bound was given. Nothing here checks that xMin is at most xMax.
    @XmlAttribute(name = "xMin")
    protected Double xMin;
    @XmlAttribute(name = "title")
    protected String title;
    // The schema type is xs:ID. The setter does not check the format or uniqueness within the
    // document.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "yMin")
    protected Double yMin;
    @XmlAttribute(name = "bondRefs")
    protected List<String> bondRefs;
    @XmlAttribute(name = "xWidth")
    protected Double xWidth;
    @XmlAttribute(name = "convention")
    protected String convention;
    // The schema type is an enumeration held as a String; the setter does not check it.
    @XmlAttribute(name = "peakMultiplicity")
    protected String peakMultiplicity;
    // The schema type is xs:string, not a number, so no numeric parsing happens on read.
    @XmlAttribute(name = "integral")
    protected String integral;
    // The schema type is xs:IDREF, held as a String. Nothing in this class resolves it to the
    // element it names.
    @XmlAttribute(name = "ref")
    protected String ref;
    // The schema type is an enumeration held as a String; the setter does not check it.
    @XmlAttribute(name = "peakUnits")
    protected String peakUnits;
    @XmlAttribute(name = "peakHeight")
    protected Double peakHeight;
    // The schema type is an enumeration held as a String; the setter does not check it.
    @XmlAttribute(name = "yUnits")
    protected String yUnits;
    @XmlAttribute(name = "xValue")
    protected Double xValue;
    @XmlAttribute(name = "atomRefs")
    protected List<String> atomRefs;
    // Null means no upper bound was given. Nothing here checks that yMax is at least yMin.
    @XmlAttribute(name = "yMax")
    protected Double yMax;
    @XmlAttribute(name = "dictRef")
    protected String dictRef;
    @XmlAttribute(name = "xMax")
    protected Double xMax;

    /**
     * Gets the value of the metadataList property.
     * 
     * @return
     *     possible object is
     *     {@link MetadataList }
     *     
     */
    public MetadataList getMetadataList() {
        return metadataList;
    }

    /**
     * Sets the value of the metadataList property.
     * 
     * @param value
     *     allowed object is
     *     {@link MetadataList }
     *     
     */
    public void setMetadataList(MetadataList value) {
        this.metadataList = value;
    }

    /**
     * Gets the value of the peaksAndPeakGroupsAndAtoms property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the peaksAndPeakGroupsAndAtoms property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPeaksAndPeakGroupsAndAtoms().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Atom }
     * {@link Molecule }
     * {@link PeakGroup }
     * {@link Bond }
     * {@link Peak }
     * 
     * 
     */
    public List<BaseClass> getPeaksAndPeakGroupsAndAtoms() {
        // The list is created on first access and is never reset to null here, so callers can
        // always add to the result. JAXB reads the field directly, because of FIELD access. A
        // group whose getter was never called therefore marshals with no children, the same as one
        // with an empty list.
        if (peaksAndPeakGroupsAndAtoms == null) {
            peaksAndPeakGroupsAndAtoms = new ArrayList<BaseClass>();
        }
        return this.peaksAndPeakGroupsAndAtoms;
    }

    /**
     * Gets the value of the moleculeRefs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the moleculeRefs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMoleculeRefs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMoleculeRefs() {
        // Created on demand like the child list. Entries are IDREF tokens written as one
        // whitespace-separated attribute value, so an entry containing a space would come back as
        // two entries after a round trip.
        if (moleculeRefs == null) {
            moleculeRefs = new ArrayList<String>();
        }
        return this.moleculeRefs;
    }

    /**
     * Gets the value of the xUnits property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXUnits() {
        return xUnits;
    }

    /**
     * Sets the value of the xUnits property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXUnits(String value) {
        this.xUnits = value;
    }

    /**
     * Gets the value of the peakShape property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeakShape() {
        return peakShape;
    }

    /**
     * Sets the value of the peakShape property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeakShape(String value) {
        this.peakShape = value;
    }

    /**
     * Gets the value of the yValue property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getYValue() {
        return yValue;
    }

    /**
     * Sets the value of the yValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setYValue(Double value) {
        this.yValue = value;
    }

    /**
     * Gets the value of the yWidth property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getYWidth() {
        return yWidth;
    }

    /**
     * Sets the value of the yWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setYWidth(Double value) {
        this.yWidth = value;
    }

    /**
     * Gets the value of the xMin property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getXMin() {
        return xMin;
    }

    /**
     * Sets the value of the xMin property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setXMin(Double value) {
        this.xMin = value;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the yMin property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getYMin() {
        return yMin;
    }

    /**
     * Sets the value of the yMin property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setYMin(Double value) {
        this.yMin = value;
    }

    /**
     * Gets the value of the bondRefs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bondRefs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBondRefs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBondRefs() {
        // Created on demand. Entries are whitespace-separated IDREF tokens in the attribute value.
        if (bondRefs == null) {
            bondRefs = new ArrayList<String>();
        }
        return this.bondRefs;
    }

    /**
     * Gets the value of the xWidth property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getXWidth() {
        return xWidth;
    }

    /**
     * Sets the value of the xWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setXWidth(Double value) {
        this.xWidth = value;
    }

    /**
     * Gets the value of the convention property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConvention() {
        return convention;
    }

    /**
     * Sets the value of the convention property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConvention(String value) {
        this.convention = value;
    }

    /**
     * Gets the value of the peakMultiplicity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeakMultiplicity() {
        return peakMultiplicity;
    }

    /**
     * Sets the value of the peakMultiplicity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeakMultiplicity(String value) {
        this.peakMultiplicity = value;
    }

    /**
     * Gets the value of the integral property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIntegral() {
        return integral;
    }

    /**
     * Sets the value of the integral property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIntegral(String value) {
        this.integral = value;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the peakUnits property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeakUnits() {
        return peakUnits;
    }

    /**
     * Sets the value of the peakUnits property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeakUnits(String value) {
        this.peakUnits = value;
    }

    /**
     * Gets the value of the peakHeight property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getPeakHeight() {
        return peakHeight;
    }

    /**
     * Sets the value of the peakHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setPeakHeight(Double value) {
        this.peakHeight = value;
    }

    /**
     * Gets the value of the yUnits property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getYUnits() {
        return yUnits;
    }

    /**
     * Sets the value of the yUnits property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setYUnits(String value) {
        this.yUnits = value;
    }

    /**
     * Gets the value of the xValue property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getXValue() {
        return xValue;
    }

    /**
     * Sets the value of the xValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setXValue(Double value) {
        this.xValue = value;
    }

    /**
     * Gets the value of the atomRefs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the atomRefs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAtomRefs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAtomRefs() {
        // Created on demand. Entries are whitespace-separated IDREF tokens in the attribute value.
        if (atomRefs == null) {
            atomRefs = new ArrayList<String>();
        }
        return this.atomRefs;
    }

    /**
     * Gets the value of the yMax property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getYMax() {
        return yMax;
    }

    /**
     * Sets the value of the yMax property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setYMax(Double value) {
        this.yMax = value;
    }

    /**
     * Gets the value of the dictRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDictRef() {
        return dictRef;
    }

    /**
     * Sets the value of the dictRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDictRef(String value) {
        this.dictRef = value;
    }

    /**
     * Gets the value of the xMax property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getXMax() {
        return xMax;
    }

    /**
     * Sets the value of the xMax property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setXMax(Double value) {
        this.xMax = value;
    }

    public String toString() {
        // Uses the shared strategy instance, so the output format is the one JAXBToStringStrategy
        // produces.
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root. Children and nested groups are appended
        // through the same strategy.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The start and end markers wrap the field list. appendFields writes only the body, so it
        // can be called on its own without the markers.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            MetadataList theMetadataList;
            theMetadataList = this.getMetadataList();
            strategy.appendField(locator, this, "metadataList", buffer, theMetadataList);
        }
        {
            List<BaseClass> thePeaksAndPeakGroupsAndAtoms;
            // Calling the getter instead of reading the field allocates an empty list on a group
            // that had none. toString therefore turns a null list field into an empty list as a
            // side effect.
            thePeaksAndPeakGroupsAndAtoms = this.getPeaksAndPeakGroupsAndAtoms();
            strategy.appendField(locator, this, "peaksAndPeakGroupsAndAtoms", buffer, thePeaksAndPeakGroupsAndAtoms);
        }
        {
            List<String> theMoleculeRefs;
            // Same side effect as above: after toString this list field is never null.
            theMoleculeRefs = this.getMoleculeRefs();
            strategy.appendField(locator, this, "moleculeRefs", buffer, theMoleculeRefs);
        }
        {
            String theXUnits;
            theXUnits = this.getXUnits();
            strategy.appendField(locator, this, "xUnits", buffer, theXUnits);
        }
        {
            String thePeakShape;
            thePeakShape = this.getPeakShape();
            strategy.appendField(locator, this, "peakShape", buffer, thePeakShape);
        }
        {
            Double theYValue;
            theYValue = this.getYValue();
            strategy.appendField(locator, this, "yValue", buffer, theYValue);
        }
        {
            Double theYWidth;
            theYWidth = this.getYWidth();
            strategy.appendField(locator, this, "yWidth", buffer, theYWidth);
        }
        {
            Double theXMin;
            theXMin = this.getXMin();
            strategy.appendField(locator, this, "xMin", buffer, theXMin);
        }
        {
            String theTitle;
            theTitle = this.getTitle();
            strategy.appendField(locator, this, "title", buffer, theTitle);
        }
        {
            String theId;
            theId = this.getId();
            strategy.appendField(locator, this, "id", buffer, theId);
        }
        {
            Double theYMin;
            theYMin = this.getYMin();
            strategy.appendField(locator, this, "yMin", buffer, theYMin);
        }
        {
            List<String> theBondRefs;
            theBondRefs = this.getBondRefs();
            strategy.appendField(locator, this, "bondRefs", buffer, theBondRefs);
        }
        {
            Double theXWidth;
            theXWidth = this.getXWidth();
            strategy.appendField(locator, this, "xWidth", buffer, theXWidth);
        }
        {
            String theConvention;
            theConvention = this.getConvention();
            strategy.appendField(locator, this, "convention", buffer, theConvention);
        }
        {
            String thePeakMultiplicity;
            thePeakMultiplicity = this.getPeakMultiplicity();
            strategy.appendField(locator, this, "peakMultiplicity", buffer, thePeakMultiplicity);
        }
        {
            String theIntegral;
            theIntegral = this.getIntegral();
            strategy.appendField(locator, this, "integral", buffer, theIntegral);
        }
        {
            String theRef;
            theRef = this.getRef();
            strategy.appendField(locator, this, "ref", buffer, theRef);
        }
        {
            String thePeakUnits;
            thePeakUnits = this.getPeakUnits();
            strategy.appendField(locator, this, "peakUnits", buffer, thePeakUnits);
        }
        {
            Double thePeakHeight;
            thePeakHeight = this.getPeakHeight();
            strategy.appendField(locator, this, "peakHeight", buffer, thePeakHeight);
        }
        {
            String theYUnits;
            theYUnits = this.getYUnits();
            strategy.appendField(locator, this, "yUnits", buffer, theYUnits);
        }
        {
            Double theXValue;
            theXValue = this.getXValue();
            strategy.appendField(locator, this, "xValue", buffer, theXValue);
        }
        {
            List<String> theAtomRefs;
            theAtomRefs = this.getAtomRefs();
            strategy.appendField(locator, this, "atomRefs", buffer, theAtomRefs);
        }
        {
            Double theYMax;
            theYMax = this.getYMax();
            strategy.appendField(locator, this, "yMax", buffer, theYMax);
        }
        {
            String theDictRef;
            theDictRef = this.getDictRef();
            strategy.appendField(locator, this, "dictRef", buffer, theDictRef);
        }
        {
            Double theXMax;
            theXMax = this.getXMax();
            strategy.appendField(locator, this, "xMax", buffer, theXMax);
        }
        // Returns the same buffer that was passed in, after appending to it.
        return buffer;
    }

    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // Also rejects null, since instanceof is false for null. Instances of subclasses pass this
        // test and are compared on the fields below.
        if (!(object instanceof PeakGroup)) {
            return false;
        }
        // Identity shortcut. It skips the field-by-field walk, including the recursion into nested
        // groups.
        if (this == object) {
            return true;
        }
        final PeakGroup that = ((PeakGroup) object);
        {
            MetadataList lhsMetadataList;
            lhsMetadataList = this.getMetadataList();
            MetadataList rhsMetadataList;
            rhsMetadataList = that.getMetadataList();
            // Fields are compared in declaration order, and the first mismatch returns false at
            // once. The locators only label where in the tree a difference was found.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "metadataList", lhsMetadataList), LocatorUtils.property(thatLocator, "metadataList", rhsMetadataList), lhsMetadataList, rhsMetadataList)) {
                return false;
            }
        }
        {
            List<BaseClass> lhsPeaksAndPeakGroupsAndAtoms;
            // Both sides are read through the lazy getters. A list that was never touched and an
            // explicitly empty list therefore compare equal, and after the call both objects hold
            // non-null lists.
            lhsPeaksAndPeakGroupsAndAtoms = this.getPeaksAndPeakGroupsAndAtoms();
            List<BaseClass> rhsPeaksAndPeakGroupsAndAtoms;
            rhsPeaksAndPeakGroupsAndAtoms = that.getPeaksAndPeakGroupsAndAtoms();
            // Element order matters here, so groups holding the same children in a different order
            // are not equal.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "peaksAndPeakGroupsAndAtoms", lhsPeaksAndPeakGroupsAndAtoms), LocatorUtils.property(thatLocator, "peaksAndPeakGroupsAndAtoms", rhsPeaksAndPeakGroupsAndAtoms), lhsPeaksAndPeakGroupsAndAtoms, rhsPeaksAndPeakGroupsAndAtoms)) {
                return false;
            }
        }
        {
            List<String> lhsMoleculeRefs;
            lhsMoleculeRefs = this.getMoleculeRefs();
            List<String> rhsMoleculeRefs;
            rhsMoleculeRefs = that.getMoleculeRefs();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "moleculeRefs", lhsMoleculeRefs), LocatorUtils.property(thatLocator, "moleculeRefs", rhsMoleculeRefs), lhsMoleculeRefs, rhsMoleculeRefs)) {
                return false;
            }
        }
        {
            String lhsXUnits;
            lhsXUnits = this.getXUnits();
            String rhsXUnits;
            rhsXUnits = that.getXUnits();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xUnits", lhsXUnits), LocatorUtils.property(thatLocator, "xUnits", rhsXUnits), lhsXUnits, rhsXUnits)) {
                return false;
            }
        }
        {
            String lhsPeakShape;
            lhsPeakShape = this.getPeakShape();
            String rhsPeakShape;
            rhsPeakShape = that.getPeakShape();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "peakShape", lhsPeakShape), LocatorUtils.property(thatLocator, "peakShape", rhsPeakShape), lhsPeakShape, rhsPeakShape)) {
                return false;
            }
        }
        {
            Double lhsYValue;
            lhsYValue = this.getYValue();
            Double rhsYValue;
            rhsYValue = that.getYValue();
            // Double values are compared by the strategy, not by ==. Two nulls match, and null
            // never matches 0.0.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yValue", lhsYValue), LocatorUtils.property(thatLocator, "yValue", rhsYValue), lhsYValue, rhsYValue)) {
                return false;
            }
        }
        {
            Double lhsYWidth;
            lhsYWidth = this.getYWidth();
            Double rhsYWidth;
            rhsYWidth = that.getYWidth();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yWidth", lhsYWidth), LocatorUtils.property(thatLocator, "yWidth", rhsYWidth), lhsYWidth, rhsYWidth)) {
                return false;
            }
        }
        {
            Double lhsXMin;
            lhsXMin = this.getXMin();
            Double rhsXMin;
            rhsXMin = that.getXMin();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xMin", lhsXMin), LocatorUtils.property(thatLocator, "xMin", rhsXMin), lhsXMin, rhsXMin)) {
                return false;
            }
        }
        {
            String lhsTitle;
            lhsTitle = this.getTitle();
            String rhsTitle;
            rhsTitle = that.getTitle();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "title", lhsTitle), LocatorUtils.property(thatLocator, "title", rhsTitle), lhsTitle, rhsTitle)) {
                return false;
            }
        }
        {
            String lhsId;
            lhsId = this.getId();
            String rhsId;
            rhsId = that.getId();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "id", lhsId), LocatorUtils.property(thatLocator, "id", rhsId), lhsId, rhsId)) {
                return false;
            }
        }
        {
            Double lhsYMin;
            lhsYMin = this.getYMin();
            Double rhsYMin;
            rhsYMin = that.getYMin();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yMin", lhsYMin), LocatorUtils.property(thatLocator, "yMin", rhsYMin), lhsYMin, rhsYMin)) {
                return false;
            }
        }
        {
            List<String> lhsBondRefs;
            lhsBondRefs = this.getBondRefs();
            List<String> rhsBondRefs;
            rhsBondRefs = that.getBondRefs();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "bondRefs", lhsBondRefs), LocatorUtils.property(thatLocator, "bondRefs", rhsBondRefs), lhsBondRefs, rhsBondRefs)) {
                return false;
            }
        }
        {
            Double lhsXWidth;
            lhsXWidth = this.getXWidth();
            Double rhsXWidth;
            rhsXWidth = that.getXWidth();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xWidth", lhsXWidth), LocatorUtils.property(thatLocator, "xWidth", rhsXWidth), lhsXWidth, rhsXWidth)) {
                return false;
            }
        }
        {
            String lhsConvention;
            lhsConvention = this.getConvention();
            String rhsConvention;
            rhsConvention = that.getConvention();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "convention", lhsConvention), LocatorUtils.property(thatLocator, "convention", rhsConvention), lhsConvention, rhsConvention)) {
                return false;
            }
        }
        {
            String lhsPeakMultiplicity;
            lhsPeakMultiplicity = this.getPeakMultiplicity();
            String rhsPeakMultiplicity;
            rhsPeakMultiplicity = that.getPeakMultiplicity();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "peakMultiplicity", lhsPeakMultiplicity), LocatorUtils.property(thatLocator, "peakMultiplicity", rhsPeakMultiplicity), lhsPeakMultiplicity, rhsPeakMultiplicity)) {
                return false;
            }
        }
        {
            String lhsIntegral;
            lhsIntegral = this.getIntegral();
            String rhsIntegral;
            rhsIntegral = that.getIntegral();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "integral", lhsIntegral), LocatorUtils.property(thatLocator, "integral", rhsIntegral), lhsIntegral, rhsIntegral)) {
                return false;
            }
        }
        {
            String lhsRef;
            lhsRef = this.getRef();
            String rhsRef;
            rhsRef = that.getRef();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "ref", lhsRef), LocatorUtils.property(thatLocator, "ref", rhsRef), lhsRef, rhsRef)) {
                return false;
            }
        }
        {
            String lhsPeakUnits;
            lhsPeakUnits = this.getPeakUnits();
            String rhsPeakUnits;
            rhsPeakUnits = that.getPeakUnits();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "peakUnits", lhsPeakUnits), LocatorUtils.property(thatLocator, "peakUnits", rhsPeakUnits), lhsPeakUnits, rhsPeakUnits)) {
                return false;
            }
        }
        {
            Double lhsPeakHeight;
            lhsPeakHeight = this.getPeakHeight();
            Double rhsPeakHeight;
            rhsPeakHeight = that.getPeakHeight();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "peakHeight", lhsPeakHeight), LocatorUtils.property(thatLocator, "peakHeight", rhsPeakHeight), lhsPeakHeight, rhsPeakHeight)) {
                return false;
            }
        }
        {
            String lhsYUnits;
            lhsYUnits = this.getYUnits();
            String rhsYUnits;
            rhsYUnits = that.getYUnits();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yUnits", lhsYUnits), LocatorUtils.property(thatLocator, "yUnits", rhsYUnits), lhsYUnits, rhsYUnits)) {
                return false;
            }
        }
        {
            Double lhsXValue;
            lhsXValue = this.getXValue();
            Double rhsXValue;
            rhsXValue = that.getXValue();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xValue", lhsXValue), LocatorUtils.property(thatLocator, "xValue", rhsXValue), lhsXValue, rhsXValue)) {
                return false;
            }
        }
        {
            List<String> lhsAtomRefs;
            lhsAtomRefs = this.getAtomRefs();
            List<String> rhsAtomRefs;
            rhsAtomRefs = that.getAtomRefs();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "atomRefs", lhsAtomRefs), LocatorUtils.property(thatLocator, "atomRefs", rhsAtomRefs), lhsAtomRefs, rhsAtomRefs)) {
                return false;
            }
        }
        {
            Double lhsYMax;
            lhsYMax = this.getYMax();
            Double rhsYMax;
            rhsYMax = that.getYMax();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "yMax", lhsYMax), LocatorUtils.property(thatLocator, "yMax", rhsYMax), lhsYMax, rhsYMax)) {
                return false;
            }
        }
        {
            String lhsDictRef;
            lhsDictRef = this.getDictRef();
            String rhsDictRef;
            rhsDictRef = that.getDictRef();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "dictRef", lhsDictRef), LocatorUtils.property(thatLocator, "dictRef", rhsDictRef), lhsDictRef, rhsDictRef)) {
                return false;
            }
        }
        {
            Double lhsXMax;
            lhsXMax = this.getXMax();
            Double rhsXMax;
            rhsXMax = that.getXMax();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "xMax", lhsXMax), LocatorUtils.property(thatLocator, "xMax", rhsXMax), lhsXMax, rhsXMax)) {
                return false;
            }
        }
        // Reached only when every field listed above matched.
        return true;
    }

    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        // Null locators mark this object as the root of the comparison path.
        return equals(null, null, object, strategy);
    }

    public Object clone() {
        // Object.clone is not used. A fresh instance from createNewInstance is filled through
        // copyTo with the default JAXBCopyStrategy.
        return copyTo(createNewInstance());
    }

    public Object copyTo(Object target) {
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        // A null locator marks this object as the root of the copy path.
        return copyTo(null, target, strategy);
    }

    public Object copyTo(ObjectLocator locator, Object target, CopyStrategy strategy) {
        // A null target means a new object is wanted. createNewInstance is called instead of the
        // constructor, so a subclass that overrides it gets copies of its own type.
        final Object draftCopy = ((target == null)?createNewInstance():target);
        // If the target is not a PeakGroup, no field is written and the target is returned
        // unchanged, with no exception.
        if (draftCopy instanceof PeakGroup) {
            final PeakGroup copy = ((PeakGroup) draftCopy);
            if (this.metadataList!= null) {
                MetadataList sourceMetadataList;
                sourceMetadataList = this.getMetadataList();
                // The strategy decides whether the metadata list is copied or shared. The locator
                // only records the property path for the strategy's use.
                MetadataList copyMetadataList = ((MetadataList) strategy.copy(LocatorUtils.property(locator, "metadataList", sourceMetadataList), sourceMetadataList));
                copy.setMetadataList(copyMetadataList);
            } else {
                // A null source field is written as null explicitly, so a reused target keeps no
                // stale value from earlier contents.
                copy.metadataList = null;
            }
            // A null source list and an empty source list both leave the copy's field null, not
            // empty. The lazy getter later turns that null back into an empty list, so an empty
            // group and its copy still compare equal through equals.
            if ((this.peaksAndPeakGroupsAndAtoms!= null)&&(!this.peaksAndPeakGroupsAndAtoms.isEmpty())) {
                List<BaseClass> sourcePeaksAndPeakGroupsAndAtoms;
                sourcePeaksAndPeakGroupsAndAtoms = this.getPeaksAndPeakGroupsAndAtoms();
                // The strategy may copy each child element, including nested peak groups, so
                // copying a group walks its whole subtree.
                List<BaseClass> copyPeaksAndPeakGroupsAndAtoms = ((List<BaseClass> ) strategy.copy(LocatorUtils.property(locator, "peaksAndPeakGroupsAndAtoms", sourcePeaksAndPeakGroupsAndAtoms), sourcePeaksAndPeakGroupsAndAtoms));
                // Setting the target's list to null before calling the getter makes the getter
                // allocate a fresh ArrayList. When copyTo is handed an existing PeakGroup, its old
                // children are replaced rather than appended to. The copy also never holds the
                // list object returned by the strategy, only its own list filled from it.
                copy.peaksAndPeakGroupsAndAtoms = null;
                List<BaseClass> uniquePeaksAndPeakGroupsAndAtomsl = copy.getPeaksAndPeakGroupsAndAtoms();
                uniquePeaksAndPeakGroupsAndAtomsl.addAll(copyPeaksAndPeakGroupsAndAtoms);
            } else {
                copy.peaksAndPeakGroupsAndAtoms = null;
            }
            // Same rule as the child list: only a non-empty source list produces a non-null list
            // in the copy.
            if ((this.moleculeRefs!= null)&&(!this.moleculeRefs.isEmpty())) {
                List<String> sourceMoleculeRefs;
                sourceMoleculeRefs = this.getMoleculeRefs();
                List<String> copyMoleculeRefs = ((List<String> ) strategy.copy(LocatorUtils.property(locator, "moleculeRefs", sourceMoleculeRefs), sourceMoleculeRefs));
                copy.moleculeRefs = null;
                List<String> uniqueMoleculeRefsl = copy.getMoleculeRefs();
                uniqueMoleculeRefsl.addAll(copyMoleculeRefs);
            } else {
                copy.moleculeRefs = null;
            }
            // Non-null values go through the setter and null values through a direct field write.
            // Both end in the same field state, since the setters do no checking.
            if (this.xUnits!= null) {
                String sourceXUnits;
                sourceXUnits = this.getXUnits();
                String copyXUnits = ((String) strategy.copy(LocatorUtils.property(locator, "xUnits", sourceXUnits), sourceXUnits));
                copy.setXUnits(copyXUnits);
            } else {
                copy.xUnits = null;
            }
            if (this.peakShape!= null) {
                String sourcePeakShape;
                sourcePeakShape = this.getPeakShape();
                String copyPeakShape = ((String) strategy.copy(LocatorUtils.property(locator, "peakShape", sourcePeakShape), sourcePeakShape));
                copy.setPeakShape(copyPeakShape);
            } else {
                copy.peakShape = null;
            }
            if (this.yValue!= null) {
                Double sourceYValue;
                sourceYValue = this.getYValue();
                Double copyYValue = ((Double) strategy.copy(LocatorUtils.property(locator, "yValue", sourceYValue), sourceYValue));
                copy.setYValue(copyYValue);
            } else {
                copy.yValue = null;
            }
            if (this.yWidth!= null) {
                Double sourceYWidth;
                sourceYWidth = this.getYWidth();
                Double copyYWidth = ((Double) strategy.copy(LocatorUtils.property(locator, "yWidth", sourceYWidth), sourceYWidth));
                copy.setYWidth(copyYWidth);
            } else {
                copy.yWidth = null;
            }
            if (this.xMin!= null) {
                Double sourceXMin;
                sourceXMin = this.getXMin();
                Double copyXMin = ((Double) strategy.copy(LocatorUtils.property(locator, "xMin", sourceXMin), sourceXMin));
                copy.setXMin(copyXMin);
            } else {
                copy.xMin = null;
            }
            if (this.title!= null) {
                String sourceTitle;
                sourceTitle = this.getTitle();
                String copyTitle = ((String) strategy.copy(LocatorUtils.property(locator, "title", sourceTitle), sourceTitle));
                copy.setTitle(copyTitle);
            } else {
                copy.title = null;
            }
            if (this.id!= null) {
                String sourceId;
                sourceId = this.getId();
                String copyId = ((String) strategy.copy(LocatorUtils.property(locator, "id", sourceId), sourceId));
                copy.setId(copyId);
            } else {
                copy.id = null;
            }
            if (this.yMin!= null) {
                Double sourceYMin;
                sourceYMin = this.getYMin();
                Double copyYMin = ((Double) strategy.copy(LocatorUtils.property(locator, "yMin", sourceYMin), sourceYMin));
                copy.setYMin(copyYMin);
            } else {
                copy.yMin = null;
            }
            // Same rule as the child list: only a non-empty source list produces a non-null list
            // in the copy.
            if ((this.bondRefs!= null)&&(!this.bondRefs.isEmpty())) {
                List<String> sourceBondRefs;
                sourceBondRefs = this.getBondRefs();
                List<String> copyBondRefs = ((List<String> ) strategy.copy(LocatorUtils.property(locator, "bondRefs", sourceBondRefs), sourceBondRefs));
                copy.bondRefs = null;
                List<String> uniqueBondRefsl = copy.getBondRefs();
                uniqueBondRefsl.addAll(copyBondRefs);
            } else {
                copy.bondRefs = null;
            }
            if (this.xWidth!= null) {
                Double sourceXWidth;
                sourceXWidth = this.getXWidth();
                Double copyXWidth = ((Double) strategy.copy(LocatorUtils.property(locator, "xWidth", sourceXWidth), sourceXWidth));
                copy.setXWidth(copyXWidth);
            } else {
                copy.xWidth = null;
            }
            if (this.convention!= null) {
                String sourceConvention;
                sourceConvention = this.getConvention();
                String copyConvention = ((String) strategy.copy(LocatorUtils.property(locator, "convention", sourceConvention), sourceConvention));
                copy.setConvention(copyConvention);
            } else {
                copy.convention = null;
            }
            if (this.peakMultiplicity!= null) {
                String sourcePeakMultiplicity;
                sourcePeakMultiplicity = this.getPeakMultiplicity();
                String copyPeakMultiplicity = ((String) strategy.copy(LocatorUtils.property(locator, "peakMultiplicity", sourcePeakMultiplicity), sourcePeakMultiplicity));
                copy.setPeakMultiplicity(copyPeakMultiplicity);
            } else {
                copy.peakMultiplicity = null;
            }
            if (this.integral!= null) {
                String sourceIntegral;
                sourceIntegral = this.getIntegral();
                String copyIntegral = ((String) strategy.copy(LocatorUtils.property(locator, "integral", sourceIntegral), sourceIntegral));
                copy.setIntegral(copyIntegral);
            } else {
                copy.integral = null;
            }
            if (this.ref!= null) {
                String sourceRef;
                sourceRef = this.getRef();
                String copyRef = ((String) strategy.copy(LocatorUtils.property(locator, "ref", sourceRef), sourceRef));
                copy.setRef(copyRef);
            } else {
                copy.ref = null;
            }
            if (this.peakUnits!= null) {
                String sourcePeakUnits;
                sourcePeakUnits = this.getPeakUnits();
                String copyPeakUnits = ((String) strategy.copy(LocatorUtils.property(locator, "peakUnits", sourcePeakUnits), sourcePeakUnits));
                copy.setPeakUnits(copyPeakUnits);
            } else {
                copy.peakUnits = null;
            }
            if (this.peakHeight!= null) {
                Double sourcePeakHeight;
                sourcePeakHeight = this.getPeakHeight();
                Double copyPeakHeight = ((Double) strategy.copy(LocatorUtils.property(locator, "peakHeight", sourcePeakHeight), sourcePeakHeight));
                copy.setPeakHeight(copyPeakHeight);
            } else {
                copy.peakHeight = null;
            }
            if (this.yUnits!= null) {
                String sourceYUnits;
                sourceYUnits = this.getYUnits();
                String copyYUnits = ((String) strategy.copy(LocatorUtils.property(locator, "yUnits", sourceYUnits), sourceYUnits));
                copy.setYUnits(copyYUnits);
            } else {
                copy.yUnits = null;
            }
            if (this.xValue!= null) {
                Double sourceXValue;
                sourceXValue = this.getXValue();
                Double copyXValue = ((Double) strategy.copy(LocatorUtils.property(locator, "xValue", sourceXValue), sourceXValue));
                copy.setXValue(copyXValue);
            } else {
                copy.xValue = null;
            }
            // Same rule as the child list: only a non-empty source list produces a non-null list
            // in the copy.
            if ((this.atomRefs!= null)&&(!this.atomRefs.isEmpty())) {
                List<String> sourceAtomRefs;
                sourceAtomRefs = this.getAtomRefs();
                List<String> copyAtomRefs = ((List<String> ) strategy.copy(LocatorUtils.property(locator, "atomRefs", sourceAtomRefs), sourceAtomRefs));
                copy.atomRefs = null;
                List<String> uniqueAtomRefsl = copy.getAtomRefs();
                uniqueAtomRefsl.addAll(copyAtomRefs);
            } else {
                copy.atomRefs = null;
            }
            if (this.yMax!= null) {
                Double sourceYMax;
                sourceYMax = this.getYMax();
                Double copyYMax = ((Double) strategy.copy(LocatorUtils.property(locator, "yMax", sourceYMax), sourceYMax));
                copy.setYMax(copyYMax);
            } else {
                copy.yMax = null;
            }
            if (this.dictRef!= null) {
                String sourceDictRef;
                sourceDictRef = this.getDictRef();
                String copyDictRef = ((String) strategy.copy(LocatorUtils.property(locator, "dictRef", sourceDictRef), sourceDictRef));
                copy.setDictRef(copyDictRef);
            } else {
                copy.dictRef = null;
            }
            if (this.xMax!= null) {
                Double sourceXMax;
                sourceXMax = this.getXMax();
                Double copyXMax = ((Double) strategy.copy(LocatorUtils.property(locator, "xMax", sourceXMax), sourceXMax));
                copy.setXMax(copyXMax);
            } else {
                copy.xMax = null;
            }
        }
        // Returns the target itself when one was passed, or the newly created instance otherwise.
        return draftCopy;
    }

    public Object createNewInstance() {
        // Used by clone and by copyTo when no target is given. A subclass overriding this gets
        // copies of its own type from both.
        return new PeakGroup();
    }

}
