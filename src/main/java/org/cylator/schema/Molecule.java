/*
 * Maps the XML element named molecule to a Java object for JAXB: its child elements of many kinds
 * sit in one mixed list in document order, and its optional attributes sit in nullable fields. The
 * toString, equals and copy methods walk the same fields in the same order, reading each through
 * its getter. They hand the real work to the jaxb2_commons strategies, passing a locator that
 * names the field. The public entry points toString, equals(Object), copyTo(Object) and clone each
 * pick the library's default strategy and start with a null locator, which stands for the root
 * object. A fresh copy target always comes from createNewInstance.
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
 * FIELD access makes JAXB read and write the fields directly, so the getters and setters below
 * play no part in marshalling. The empty type name makes the type anonymous. Only the child list
 * appears in propOrder, because XML attributes carry no order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "anglesAndArgsAndArraies" })
@XmlRootElement(name = "molecule")
public class Molecule extends BaseClass implements Cloneable, CopyTo, Equals, ToString
{

	// Each child element name is bound to one class, and JAXB adds every child to this single list
	// in the order the children appear in the document. On output, the element name is chosen from
	// each item's runtime class. A nested molecule entry lets molecules contain molecules. The
	// bare List.class here is not java.util.List, which is why the field type is spelled out in
	// full.
	@XmlElements( { @XmlElement(name = "symmetry", type = Symmetry.class),
			@XmlElement(name = "metadataList", type = MetadataList.class),
			@XmlElement(name = "identifier", type = Identifier.class), @XmlElement(name = "label", type = Label.class),
			@XmlElement(name = "length", type = Length.class), @XmlElement(name = "arg", type = Arg.class),
			@XmlElement(name = "torsion", type = Torsion.class),
			@XmlElement(name = "atomArray", type = AtomArray.class),
			@XmlElement(name = "crystal", type = Crystal.class), @XmlElement(name = "list", type = List.class),
			@XmlElement(name = "bondArray", type = BondArray.class),
			@XmlElement(name = "propertyList", type = PropertyList.class),
			@XmlElement(name = "array", type = Array.class), @XmlElement(name = "join", type = Join.class),
			@XmlElement(name = "name", type = Name.class), @XmlElement(name = "electron", type = Electron.class),
			@XmlElement(name = "formula", type = Formula.class), @XmlElement(name = "matrix", type = Matrix.class),
			@XmlElement(name = "zMatrix", type = ZMatrix.class), @XmlElement(name = "angle", type = Angle.class),
			@XmlElement(name = "scalar", type = Scalar.class), @XmlElement(name = "molecule", type = Molecule.class) })
	protected java.util.List<BaseClass> anglesAndArgsAndArraies;
	// Each attribute field stays null when its attribute is absent, and JAXB writes no attribute
	// for a null field, so null means "not present" rather than an empty value.
	@XmlAttribute(name = "role")
	protected java.lang.String role;
	@XmlAttribute(name = "count")
	protected Double count;
	// Kept as a Boolean wrapper, so an absent attribute reads as null rather than false, and
	// isSymmetryOriented can return null.
	@XmlAttribute(name = "symmetryOriented")
	protected Boolean symmetryOriented;
	@XmlAttribute(name = "id")
	protected java.lang.String id;
	@XmlAttribute(name = "process")
	protected java.lang.String process;
	// IntegerAdapter converts between the attribute text and Integer. The positiveInteger schema
	// type only describes the schema; setSpinMultiplicity accepts any Integer, including zero or
	// negative values, without checking.
	@XmlAttribute(name = "spinMultiplicity")
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "positiveInteger")
	protected java.lang.Integer spinMultiplicity;
	@XmlAttribute(name = "convention")
	protected java.lang.String convention;
	@XmlAttribute(name = "title")
	protected java.lang.String title;
	// Uses the same adapter as spinMultiplicity but declares no positive schema type, so negative
	// charges are expected to round-trip.
	@XmlAttribute(name = "formalCharge")
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	protected java.lang.Integer formalCharge;
	@XmlAttribute(name = "ref")
	protected java.lang.String ref;
	// JAXB converts the attribute text to and from ChiralityType; a null value means the attribute
	// is left out.
	@XmlAttribute(name = "chirality")
	protected ChiralityType chirality;
	@XmlAttribute(name = "formula")
	protected java.lang.String formula;
	@XmlAttribute(name = "dictRef")
	protected java.lang.String dictRef;
	@XmlAttribute(name = "idgen")
	protected java.lang.String idgen;


	// Creates the list on first use and returns the live list, never a copy, so callers add or
	// remove children through it and the result is never null. Because toString, equals and copyTo
	// all read the list through this getter, even those read-only calls turn a null field into an
	// empty list.
	public java.util.List<BaseClass> getAnglesAndArgsAndArraies()
	{
		if (anglesAndArgsAndArraies == null)
		{
			anglesAndArgsAndArraies = new java.util.ArrayList<BaseClass>();
		}
		return this.anglesAndArgsAndArraies;
	}


	public java.lang.String getRole()
	{
		return role;
	}

	public void setRole(java.lang.String value)
	{
		this.role = value;
	}


	public Double getCount()
	{
		return count;
	}

	// Stores the value as given, with no range check, so null, negative or NaN counts are all
	// accepted.
	public void setCount(Double value)
	{
		this.count = value;
	}



	public Boolean isSymmetryOriented()
	{
		return symmetryOriented;
	}

	public void setSymmetryOriented(Boolean value)
	{
		this.symmetryOriented = value;
	}


	public java.lang.String getId()
	{
		return id;
	}

	public void setId(java.lang.String value)
	{
		this.id = value;
	}


	public java.lang.String getProcess()
	{
		return process;
	}

	public void setProcess(java.lang.String value)
	{
		this.process = value;
	}


	public java.lang.Integer getSpinMultiplicity()
	{
		return spinMultiplicity;
	}

	// The setter does not apply the positive rule; any value, including null, is stored unchanged.
	public void setSpinMultiplicity(java.lang.Integer value)
	{
		this.spinMultiplicity = value;
	}


	public java.lang.String getConvention()
	{
		return convention;
	}

	public void setConvention(java.lang.String value)
	{
		this.convention = value;
	}


	public java.lang.String getTitle()
	{
		return title;
	}

	public void setTitle(java.lang.String value)
	{
		this.title = value;
	}


	public java.lang.Integer getFormalCharge()
	{
		return formalCharge;
	}

	// Null clears the attribute; no other value is rejected.
	public void setFormalCharge(java.lang.Integer value)
	{
		this.formalCharge = value;
	}


	public java.lang.String getRef()
	{
		return ref;
	}

	public void setRef(java.lang.String value)
	{
		this.ref = value;
	}


	public ChiralityType getChirality()
	{
		return chirality;
	}

	public void setChirality(ChiralityType value)
	{
		this.chirality = value;
	}


	public java.lang.String getFormula()
	{
		return formula;
	}

	public void setFormula(java.lang.String value)
	{
		this.formula = value;
	}


	public java.lang.String getDictRef()
	{
		return dictRef;
	}

	public void setDictRef(java.lang.String value)
	{
		this.dictRef = value;
	}


	public java.lang.String getIdgen()
	{
		return idgen;
	}

	public void setIdgen(java.lang.String value)
	{
		this.idgen = value;
	}


	// Builds the text with the library's shared default strategy and a null locator, so the result
	// begins at this object as the root. Nested children are rendered by the strategy as it walks
	// the list.
	public java.lang.String toString()
	{
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append(null, buffer, strategy);
		return buffer.toString();
	}

	// The order matters: appendStart opens this object's section, appendFields adds each field,
	// and appendEnd closes it. A caller holding a parent locator can call this directly to render
	// a molecule nested inside another object.
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy)
	{
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}

	// Fields are written in declaration order, each under its Java field name. Null attributes are
	// still passed to the strategy, which decides how to show them.
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy)
	{
		{
			// The list is read through its getter, so printing a molecule whose list was never
			// touched creates an empty list first.
			java.util.List<BaseClass> theAnglesAndArgsAndArraies;
			theAnglesAndArgsAndArraies = this.getAnglesAndArgsAndArraies();
			strategy.appendField(locator, this, "anglesAndArgsAndArraies", buffer, theAnglesAndArgsAndArraies);
		}
		{
			java.lang.String theRole;
			theRole = this.getRole();
			strategy.appendField(locator, this, "role", buffer, theRole);
		}
		{
			Double theCount;
			theCount = this.getCount();
			strategy.appendField(locator, this, "count", buffer, theCount);
		}
		{
			Boolean theSymmetryOriented;
			theSymmetryOriented = this.isSymmetryOriented();
			strategy.appendField(locator, this, "symmetryOriented", buffer, theSymmetryOriented);
		}
		{
			java.lang.String theId;
			theId = this.getId();
			strategy.appendField(locator, this, "id", buffer, theId);
		}
		{
			java.lang.String theProcess;
			theProcess = this.getProcess();
			strategy.appendField(locator, this, "process", buffer, theProcess);
		}
		{
			java.lang.Integer theSpinMultiplicity;
			theSpinMultiplicity = this.getSpinMultiplicity();
			strategy.appendField(locator, this, "spinMultiplicity", buffer, theSpinMultiplicity);
		}
		{
			java.lang.String theConvention;
			theConvention = this.getConvention();
			strategy.appendField(locator, this, "convention", buffer, theConvention);
		}
		{
			java.lang.String theTitle;
			theTitle = this.getTitle();
			strategy.appendField(locator, this, "title", buffer, theTitle);
		}
		{
			java.lang.Integer theFormalCharge;
			theFormalCharge = this.getFormalCharge();
			strategy.appendField(locator, this, "formalCharge", buffer, theFormalCharge);
		}
		{
			java.lang.String theRef;
			theRef = this.getRef();
			strategy.appendField(locator, this, "ref", buffer, theRef);
		}
		{
			ChiralityType theChirality;
			theChirality = this.getChirality();
			strategy.appendField(locator, this, "chirality", buffer, theChirality);
		}
		{
			java.lang.String theFormula;
			theFormula = this.getFormula();
			strategy.appendField(locator, this, "formula", buffer, theFormula);
		}
		{
			java.lang.String theDictRef;
			theDictRef = this.getDictRef();
			strategy.appendField(locator, this, "dictRef", buffer, theDictRef);
		}
		{
			java.lang.String theIdgen;
			theIdgen = this.getIdgen();
			strategy.appendField(locator, this, "idgen", buffer, theIdgen);
		}
		return buffer;
	}


	// The instanceof test comes first, so a null argument or any non-Molecule returns false before
	// the identity shortcut is tried. Fields are then compared one by one in declaration order,
	// and the method returns false at the first field the strategy reports as different. Each side
	// gets its own locator path, for example root then anglesAndArgsAndArraies.
	public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, java.lang.Object object,
			EqualsStrategy strategy)
	{
		if (!(object instanceof Molecule))
		{
			return false;
		}
		if (this == object)
		{
			return true;
		}
		final Molecule that = ((Molecule) object);
		{
			// Both lists are read through the getter, so a never-touched list and an empty list
			// compare equal: each side turns null into an empty list. Comparing list contents is
			// left to the strategy, which also handles the nested child objects.
			java.util.List<BaseClass> lhsAnglesAndArgsAndArraies;
			lhsAnglesAndArgsAndArraies = this.getAnglesAndArgsAndArraies();
			java.util.List<BaseClass> rhsAnglesAndArgsAndArraies;
			rhsAnglesAndArgsAndArraies = that.getAnglesAndArgsAndArraies();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "anglesAndArgsAndArraies", lhsAnglesAndArgsAndArraies),
					LocatorUtils.property(thatLocator, "anglesAndArgsAndArraies", rhsAnglesAndArgsAndArraies),
					lhsAnglesAndArgsAndArraies, rhsAnglesAndArgsAndArraies))
			{
				return false;
			}
		}
		{
			java.lang.String lhsRole;
			lhsRole = this.getRole();
			java.lang.String rhsRole;
			rhsRole = that.getRole();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "role", lhsRole),
					LocatorUtils.property(thatLocator, "role", rhsRole), lhsRole, rhsRole))
			{
				return false;
			}
		}
		{
			// Double values are compared by the strategy rather than with ==, so two distinct
			// Double objects holding 2.0 can still match.
			Double lhsCount;
			lhsCount = this.getCount();
			Double rhsCount;
			rhsCount = that.getCount();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "count", lhsCount),
					LocatorUtils.property(thatLocator, "count", rhsCount), lhsCount, rhsCount))
			{
				return false;
			}
		}
		{
			Boolean lhsSymmetryOriented;
			lhsSymmetryOriented = this.isSymmetryOriented();
			Boolean rhsSymmetryOriented;
			rhsSymmetryOriented = that.isSymmetryOriented();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "symmetryOriented", lhsSymmetryOriented),
					LocatorUtils.property(thatLocator, "symmetryOriented", rhsSymmetryOriented), lhsSymmetryOriented,
					rhsSymmetryOriented))
			{
				return false;
			}
		}
		{
			java.lang.String lhsId;
			lhsId = this.getId();
			java.lang.String rhsId;
			rhsId = that.getId();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "id", lhsId), LocatorUtils.property(thatLocator,
					"id", rhsId), lhsId, rhsId))
			{
				return false;
			}
		}
		{
			java.lang.String lhsProcess;
			lhsProcess = this.getProcess();
			java.lang.String rhsProcess;
			rhsProcess = that.getProcess();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "process", lhsProcess), LocatorUtils.property(
					thatLocator, "process", rhsProcess), lhsProcess, rhsProcess))
			{
				return false;
			}
		}
		{
			java.lang.Integer lhsSpinMultiplicity;
			lhsSpinMultiplicity = this.getSpinMultiplicity();
			java.lang.Integer rhsSpinMultiplicity;
			rhsSpinMultiplicity = that.getSpinMultiplicity();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "spinMultiplicity", lhsSpinMultiplicity),
					LocatorUtils.property(thatLocator, "spinMultiplicity", rhsSpinMultiplicity), lhsSpinMultiplicity,
					rhsSpinMultiplicity))
			{
				return false;
			}
		}
		{
			java.lang.String lhsConvention;
			lhsConvention = this.getConvention();
			java.lang.String rhsConvention;
			rhsConvention = that.getConvention();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "convention", lhsConvention),
					LocatorUtils.property(thatLocator, "convention", rhsConvention), lhsConvention, rhsConvention))
			{
				return false;
			}
		}
		{
			java.lang.String lhsTitle;
			lhsTitle = this.getTitle();
			java.lang.String rhsTitle;
			rhsTitle = that.getTitle();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "title", lhsTitle), LocatorUtils.property(
					thatLocator, "title", rhsTitle), lhsTitle, rhsTitle))
			{
				return false;
			}
		}
		{
			java.lang.Integer lhsFormalCharge;
			lhsFormalCharge = this.getFormalCharge();
			java.lang.Integer rhsFormalCharge;
			rhsFormalCharge = that.getFormalCharge();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "formalCharge", lhsFormalCharge),
					LocatorUtils.property(thatLocator, "formalCharge", rhsFormalCharge), lhsFormalCharge,
					rhsFormalCharge))
			{
				return false;
			}
		}
		{
			java.lang.String lhsRef;
			lhsRef = this.getRef();
			java.lang.String rhsRef;
			rhsRef = that.getRef();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "ref", lhsRef), LocatorUtils.property(thatLocator,
					"ref", rhsRef), lhsRef, rhsRef))
			{
				return false;
			}
		}
		{
			ChiralityType lhsChirality;
			lhsChirality = this.getChirality();
			ChiralityType rhsChirality;
			rhsChirality = that.getChirality();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "chirality", lhsChirality), LocatorUtils.property(
					thatLocator, "chirality", rhsChirality), lhsChirality, rhsChirality))
			{
				return false;
			}
		}
		{
			java.lang.String lhsFormula;
			lhsFormula = this.getFormula();
			java.lang.String rhsFormula;
			rhsFormula = that.getFormula();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "formula", lhsFormula), LocatorUtils.property(
					thatLocator, "formula", rhsFormula), lhsFormula, rhsFormula))
			{
				return false;
			}
		}
		{
			java.lang.String lhsDictRef;
			lhsDictRef = this.getDictRef();
			java.lang.String rhsDictRef;
			rhsDictRef = that.getDictRef();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "dictRef", lhsDictRef), LocatorUtils.property(
					thatLocator, "dictRef", rhsDictRef), lhsDictRef, rhsDictRef))
			{
				return false;
			}
		}
		{
			java.lang.String lhsIdgen;
			lhsIdgen = this.getIdgen();
			java.lang.String rhsIdgen;
			rhsIdgen = that.getIdgen();
			if (!strategy.equals(LocatorUtils.property(thisLocator, "idgen", lhsIdgen), LocatorUtils.property(
					thatLocator, "idgen", rhsIdgen), lhsIdgen, rhsIdgen))
			{
				return false;
			}
		}
		return true;
	}

	// Uses the library's default strategy with null locators on both sides, so the comparison
	// starts at the root of each object.
	public boolean equals(java.lang.Object object)
	{
		final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
		return equals(null, null, object, strategy);
	}

	// Does not call Object.clone. It builds a fresh object with createNewInstance and fills it
	// through copyTo, so a subclass that does not override createNewInstance gets back a plain
	// Molecule.
	public java.lang.Object clone()
	{
		return copyTo(createNewInstance());
	}

	// Applies the default copy strategy from the root. A null target makes copyTo build a new
	// object; otherwise the given object is filled in place and returned.
	public java.lang.Object copyTo(java.lang.Object target)
	{
		final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
		return copyTo(null, target, strategy);
	}

	// If the target is not a Molecule, it is returned untouched and nothing is copied. Otherwise
	// each field is copied through the strategy when the source holds a value, and set to null
	// when it does not. That null step matters when an existing target is reused, because it
	// clears values the target already held.
	public java.lang.Object copyTo(ObjectLocator locator, java.lang.Object target, CopyStrategy strategy)
	{
		final java.lang.Object draftCopy = ((target == null) ? createNewInstance() : target);
		if (draftCopy instanceof Molecule)
		{
			final Molecule copy = ((Molecule) draftCopy);
			// A null list and an empty list are handled the same way: both leave the target list
			// null, which its getter later turns into an empty list.
			if ((this.anglesAndArgsAndArraies != null) && (!this.anglesAndArgsAndArraies.isEmpty()))
			{
				java.util.List<BaseClass> sourceAnglesAndArgsAndArraies;
				sourceAnglesAndArgsAndArraies = this.getAnglesAndArgsAndArraies();
				@SuppressWarnings("unchecked")
				java.util.List<BaseClass> copyAnglesAndArgsAndArraies = ((java.util.List<BaseClass>) strategy.copy(LocatorUtils.property(
						locator, "anglesAndArgsAndArraies", sourceAnglesAndArgsAndArraies), sourceAnglesAndArgsAndArraies));
				// Clearing the field and then calling the getter gives the target its own fresh
				// ArrayList, dropping any children it had before. The copied items are then added
				// into it, so a source with three children leaves the target with exactly those
				// three copies.
				copy.anglesAndArgsAndArraies = null;
				java.util.List<BaseClass> uniqueAnglesAndArgsAndArraiesl = copy.getAnglesAndArgsAndArraies();
				uniqueAnglesAndArgsAndArraiesl.addAll(copyAnglesAndArgsAndArraies);
			} else
			{
				copy.anglesAndArgsAndArraies = null;
			}
			// The test reads the field directly, not the getter, so it sees a true null. The
			// copied value is then stored through the setter, while a missing value is cleared by
			// direct field assignment.
			if (this.role != null)
			{
				java.lang.String sourceRole;
				sourceRole = this.getRole();
				java.lang.String copyRole = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "role", sourceRole), sourceRole));
				copy.setRole(copyRole);
			} else
			{
				copy.role = null;
			}
			if (this.count != null)
			{
				Double sourceCount;
				sourceCount = this.getCount();
				Double copyCount = ((Double) strategy
						.copy(LocatorUtils.property(locator, "count", sourceCount), sourceCount));
				copy.setCount(copyCount);
			} else
			{
				copy.count = null;
			}
			if (this.symmetryOriented != null)
			{
				Boolean sourceSymmetryOriented;
				sourceSymmetryOriented = this.isSymmetryOriented();
				Boolean copySymmetryOriented = ((Boolean) strategy.copy(LocatorUtils.property(locator,
						"symmetryOriented", sourceSymmetryOriented), sourceSymmetryOriented));
				copy.setSymmetryOriented(copySymmetryOriented);
			} else
			{
				copy.symmetryOriented = null;
			}
			if (this.id != null)
			{
				java.lang.String sourceId;
				sourceId = this.getId();
				java.lang.String copyId = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "id", sourceId), sourceId));
				copy.setId(copyId);
			} else
			{
				copy.id = null;
			}
			if (this.process != null)
			{
				java.lang.String sourceProcess;
				sourceProcess = this.getProcess();
				java.lang.String copyProcess = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "process", sourceProcess),
						sourceProcess));
				copy.setProcess(copyProcess);
			} else
			{
				copy.process = null;
			}
			// The copied Integer is stored without any range check, the same as
			// setSpinMultiplicity.
			if (this.spinMultiplicity != null)
			{
				java.lang.Integer sourceSpinMultiplicity;
				sourceSpinMultiplicity = this.getSpinMultiplicity();
				java.lang.Integer copySpinMultiplicity = ((java.lang.Integer) strategy.copy(LocatorUtils.property(locator,
						"spinMultiplicity", sourceSpinMultiplicity), sourceSpinMultiplicity));
				copy.setSpinMultiplicity(copySpinMultiplicity);
			} else
			{
				copy.spinMultiplicity = null;
			}
			if (this.convention != null)
			{
				java.lang.String sourceConvention;
				sourceConvention = this.getConvention();
				java.lang.String copyConvention = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "convention",
						sourceConvention), sourceConvention));
				copy.setConvention(copyConvention);
			} else
			{
				copy.convention = null;
			}
			if (this.title != null)
			{
				java.lang.String sourceTitle;
				sourceTitle = this.getTitle();
				java.lang.String copyTitle = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "title", sourceTitle),
						sourceTitle));
				copy.setTitle(copyTitle);
			} else
			{
				copy.title = null;
			}
			if (this.formalCharge != null)
			{
				java.lang.Integer sourceFormalCharge;
				sourceFormalCharge = this.getFormalCharge();
				java.lang.Integer copyFormalCharge = ((java.lang.Integer) strategy.copy(LocatorUtils.property(locator, "formalCharge",
						sourceFormalCharge), sourceFormalCharge));
				copy.setFormalCharge(copyFormalCharge);
			} else
			{
				copy.formalCharge = null;
			}
			if (this.ref != null)
			{
				java.lang.String sourceRef;
				sourceRef = this.getRef();
				java.lang.String copyRef = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "ref", sourceRef), sourceRef));
				copy.setRef(copyRef);
			} else
			{
				copy.ref = null;
			}
			if (this.chirality != null)
			{
				ChiralityType sourceChirality;
				sourceChirality = this.getChirality();
				ChiralityType copyChirality = ((ChiralityType) strategy.copy(LocatorUtils.property(locator, "chirality",
						sourceChirality), sourceChirality));
				copy.setChirality(copyChirality);
			} else
			{
				copy.chirality = null;
			}
			if (this.formula != null)
			{
				java.lang.String sourceFormula;
				sourceFormula = this.getFormula();
				java.lang.String copyFormula = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "formula", sourceFormula),
						sourceFormula));
				copy.setFormula(copyFormula);
			} else
			{
				copy.formula = null;
			}
			if (this.dictRef != null)
			{
				java.lang.String sourceDictRef;
				sourceDictRef = this.getDictRef();
				java.lang.String copyDictRef = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "dictRef", sourceDictRef),
						sourceDictRef));
				copy.setDictRef(copyDictRef);
			} else
			{
				copy.dictRef = null;
			}
			// This is the last attribute handled. A target that is not a Molecule skips every step
			// above, and draftCopy is still returned to the caller.
			if (this.idgen != null)
			{
				java.lang.String sourceIdgen;
				sourceIdgen = this.getIdgen();
				java.lang.String copyIdgen = ((java.lang.String) strategy.copy(LocatorUtils.property(locator, "idgen", sourceIdgen),
						sourceIdgen));
				copy.setIdgen(copyIdgen);
			} else
			{
				copy.idgen = null;
			}
		}
		return draftCopy;
	}

	// Provides the blank object that clone and copyTo fill. It always returns a Molecule, even
	// when called on a subclass instance, unless the subclass overrides it.
	public java.lang.Object createNewInstance()
	{
		return new Molecule();
	}

}
