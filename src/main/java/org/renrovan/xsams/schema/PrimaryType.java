/*
 * Binds a schema complex type that holds optional comment text, a repeatable list of SourceRef
 * elements and a methodRef attribute resolved by ID reference, on top of PrimaryTypeBase.
 * toString, equals and copyTo each hand their work to a jaxb2_commons strategy singleton, then
 * walk the three fields in the same order: comments, sourceReves, methodRef. The SourceRef list is
 * created lazily by its getter, so a null list and an empty list look the same to readers and to
 * equality. clone gets a fresh object from createNewInstance and fills it through copyTo.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSeeAlso;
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
import org.renrovan.xsams.PrimaryTypeBase;

/**
 * 
 *          Data that is primary.
 *       
 * 
 * <p>Java class for PrimaryType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrimaryType">
 *   &lt;complexContent>
 *     &lt;extension base="{}PrimaryTypeBase">
 *       &lt;sequence>
 *         &lt;element name="Comments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{http://renrovan.org/xml/xsams/0.3}SourceRef" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="methodRef" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrimaryType", propOrder = {
    "comments",
    "sourceReves"
})
@XmlSeeAlso({
    // XmlSeeAlso makes a JAXB context built from this class also bind every class listed here.
    ParticleType.class,
    FunctionType.class,
    RadiativeTransitionType.class,
    EnvironmentType.class,
    CollisionalTransitionType.class,
    MethodType.class,
    AtomType.class,
    SolidType.class,
    MoleculeType.class,
    NonRadiativeTransitionType.class,
    MolecularStateType.class,
    DataSeriesAccuracyType.class,
    DataSetType.class,
    MoleculeStructureType.class,
    AtomicNumericalDataType.class,
    VectorType.class,
    BandAssignmentType.class,
    AtomicCompositionType.class,
    AtomicStateType.class,
    SimpleDataTableType.class,
    VectorsType.class,
    NormalModesType.class,
    EnergyWavelengthType.class,
    IsotopeParametersType.class,
    NormalModeType.class,
    ReferencedTextType.class,
    RadiativeTransitionProbabilityType.class,
    DataSeriesType.class,
    LineshapeType.class,
    MaterialCompositionType.class,
    EvaluationType.class,
    StateExpansionType.class,
    AtomicIonType.class,
    ModesType.class,
    MatrixType.class,
    FitDataType.class,
    DataFuncType.class,
    CharacterisationType.class,
    DataType.class,
    PartitionFunctionType.class,
    ShiftingType.class,
    BroadeningType.class
})
public class PrimaryType
    extends PrimaryTypeBase
    implements Cloneable, CopyTo, Equals, ToString
{

    // Null when the Comments element is absent; propOrder marshals it before the SourceRef
    // entries.
    @XmlElement(name = "Comments")
    protected String comments;
    // XmlElementRef makes each entry carry its own element name, so entries must be JAXBElement
    // wrappers, such as those built by ObjectFactory.createPrimaryTypeSourceRef with the SourceRef
    // name scoped to PrimaryType. The field stays null until getSourceReves is first called.
    @XmlElementRef(name = "SourceRef", namespace = "http://renrovan.org/xml/xsams/0.3", type = JAXBElement.class)
    protected List<JAXBElement<Object>> sourceReves;
    // XmlIDREF means this is written as the ID of the referenced object, and on unmarshal JAXB
    // replaces that ID with the object whose ID matches; Object as the type admits any ID-bearing
    // object.
    @XmlAttribute(name = "methodRef")
    @XmlIDREF
    protected Object methodRef;

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the sourceReves property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sourceReves property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSourceReves().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Object }{@code >}
     * 
     * 
     */
    @Override
    public List<JAXBElement<Object>> getSourceReves() {
        // Lazy creation means this getter never returns null, and callers add entries straight
        // into the returned list.
        if (sourceReves == null) {
            sourceReves = new ArrayList<JAXBElement<Object>>();
        }
        return this.sourceReves;
    }

    /**
     * Gets the value of the methodRef property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getMethodRef() {
        return methodRef;
    }

    /**
     * Sets the value of the methodRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setMethodRef(Object value) {
        this.methodRef = value;
    }

    // A null locator marks this object as the root of the rendered text.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Start and end markers come from the strategy and bracket the field output, so
        // appendFields can be reused by code that supplies its own brackets.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            String theComments;
            theComments = this.getComments();
            strategy.appendField(locator, this, "comments", buffer, theComments);
        }
        {
            List<JAXBElement<Object>> theSourceReves;
            // Reading through the getter creates an empty list as a side effect when the field was
            // still null, so even toString can change the object's state.
            theSourceReves = this.getSourceReves();
            strategy.appendField(locator, this, "sourceReves", buffer, theSourceReves);
        }
        {
            Object theMethodRef;
            theMethodRef = this.getMethodRef();
            strategy.appendField(locator, this, "methodRef", buffer, theMethodRef);
        }
        return buffer;
    }

    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // A null argument fails this instanceof test and yields false; instances of subclasses
        // pass it and are compared only on the three fields below.
        if (!(object instanceof PrimaryType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final PrimaryType that = ((PrimaryType) object);
        {
            String lhsComments;
            lhsComments = this.getComments();
            String rhsComments;
            rhsComments = that.getComments();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "comments", lhsComments), LocatorUtils.property(thatLocator, "comments", rhsComments), lhsComments, rhsComments)) {
                return false;
            }
        }
        {
            List<JAXBElement<Object>> lhsSourceReves;
            // Both getters create empty lists as needed, so an object whose list was never touched
            // equals one whose list was created but left empty; the call can change both objects.
            lhsSourceReves = this.getSourceReves();
            List<JAXBElement<Object>> rhsSourceReves;
            rhsSourceReves = that.getSourceReves();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "sourceReves", lhsSourceReves), LocatorUtils.property(thatLocator, "sourceReves", rhsSourceReves), lhsSourceReves, rhsSourceReves)) {
                return false;
            }
        }
        {
            Object lhsMethodRef;
            lhsMethodRef = this.getMethodRef();
            Object rhsMethodRef;
            rhsMethodRef = that.getMethodRef();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "methodRef", lhsMethodRef), LocatorUtils.property(thatLocator, "methodRef", rhsMethodRef), lhsMethodRef, rhsMethodRef)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        // Null locators start the comparison at the root, and JAXBEqualsStrategy decides how each
        // field pair is compared.
        return equals(null, null, object, strategy);
    }

    public Object clone() {
        // No call to super.clone is made; the copy is a new instance filled field by field by the
        // strategy.
        return copyTo(createNewInstance());
    }

    public Object copyTo(Object target) {
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        return copyTo(null, target, strategy);
    }

    public Object copyTo(ObjectLocator locator, Object target, CopyStrategy strategy) {
        // With a null target a fresh instance is made; a target that is not a PrimaryType is
        // returned with nothing copied into it.
        final Object draftCopy = ((target == null)?createNewInstance():target);
        if (draftCopy instanceof PrimaryType) {
            final PrimaryType copy = ((PrimaryType) draftCopy);
            if (this.comments!= null) {
                String sourceComments;
                sourceComments = this.getComments();
                String copyComments = ((String) strategy.copy(LocatorUtils.property(locator, "comments", sourceComments), sourceComments));
                copy.setComments(copyComments);
            } else {
                // Null source fields are written into the target explicitly, so a reused target
                // does not keep old values.
                copy.comments = null;
            }
            // An empty source list is treated like a null one, so the copy ends with a null field
            // and builds an empty list only when its getter is called.
            if ((this.sourceReves!= null)&&(!this.sourceReves.isEmpty())) {
                List<JAXBElement<Object>> sourceSourceReves;
                sourceSourceReves = (this.sourceReves!= null)?this.getSourceReves():null;
                @SuppressWarnings("unchecked")
                List<JAXBElement<Object>> copySourceReves = ((List<JAXBElement<Object>> ) strategy.copy(LocatorUtils.property(locator, "sourceReves", sourceSourceReves), sourceSourceReves));
                // Clearing the field first makes the getter build a new list, so entries the
                // target held before are dropped instead of being merged with the copied ones.
                copy.sourceReves = null;
                List<JAXBElement<Object>> uniqueSourceRevesl = copy.getSourceReves();
                uniqueSourceRevesl.addAll(copySourceReves);
            } else {
                copy.sourceReves = null;
            }
            if (this.methodRef!= null) {
                Object sourceMethodRef;
                sourceMethodRef = this.getMethodRef();
                // The referenced object goes through the copy strategy like the other fields;
                // whatever the strategy returns is stored as the new reference.
                Object copyMethodRef = ((Object) strategy.copy(LocatorUtils.property(locator, "methodRef", sourceMethodRef), sourceMethodRef));
                copy.setMethodRef(copyMethodRef);
            } else {
                copy.methodRef = null;
            }
        }
        return draftCopy;
    }

    public Object createNewInstance() {
        // copyTo uses this when given no target, and clone uses it for the object it fills.
        return new PrimaryType();
    }

}
