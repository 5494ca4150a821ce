/*
 * Implements a simple model type whose Java and DDIC aspects are derived from its built-in XSD
 * type. Setting a non-null built-in type calls actualize when both model actualization and event
 * triggering are on. actualize finds or creates the Java and DDIC aspects and fills them with
 * TypeConverter defaults for that type. createDDICAspectOutOfXSDAspect fills only the DDIC aspect,
 * then overrides its length and fraction digits from XSD facets. The Deeply getters,
 * getBuiltInTypeDeeply and the facet search all walk the super type chain, so the nearest type
 * that defines a value wins.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.types.TypeConverter;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IFacetName;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.ISimpleTypeType;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.meta.DDICSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IXSDType;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractSimpleTypeDefaultLogic;

import java.io.Serializable;
import java.util.Collection;

public class SimpleType extends 
		AbstractSimpleTypeDefaultLogic
		implements Serializable, ISimpleType {
    private static final long serialVersionUID = 1L;

	/**
	 * Both factories only forward to the matching constructor; the variant without an event chain
	 * uses the two-argument base constructor.
	 */
	public static ISimpleType createSimpleType(
			IModel model,
			ISimpleTypeDAO dao) {
		
		SimpleType instance = new SimpleType(
				model,
				dao);
		
		return instance;
	}

	public static ISimpleType createSimpleType(
			IModel model,
			ISimpleTypeDAO dao,	IModelEventChain eventChain) {
		
		SimpleType instance = new SimpleType(
				model,
				dao,
				eventChain);
		
		return instance;
	}

	public SimpleType(
			IModel model,
			ISimpleTypeDAO dao,
			IModelEventChain eventChain) {
		
		super(
				model,
				dao,
				eventChain);
	}

	public SimpleType(
			IModel model,
			ISimpleTypeDAO dao) {
		
		super(
				model,
				dao);
	}

    public SimpleType() {
		
		super();
	}
	
	/**
	 * Finds or creates a single Java aspect and a single DDIC aspect, so repeated calls update the
	 * existing aspects in place instead of adding more, and both names are reset every time. The
	 * values come from this type's own built-in type, not one inherited through
	 * getBuiltInTypeDeeply. The returned Status is always new and empty.
	 */
	public Status actualize() {
		
		Status status = new Status();
		
		IJavaSimpleTypeAspect javaSimpleTypeAspect = getFirstJavaSimpleTypeAspectFromAspects();
		if (javaSimpleTypeAspect == null) {
			javaSimpleTypeAspect = addNewJavaSimpleTypeAspectToAspects();
		}
		
		javaSimpleTypeAspect.setName("JavaSimpleTypeAspect");
		
		String fullyQualifiedClassName = TypeConverter.getDefaultPropertyForXSDTypeAsString(getBuiltInType(), JavaSimpleTypeAspectDescriptor.FULLY_QUALIFIED_CLASS_NAME);
		javaSimpleTypeAspect.setFullyQualifiedClassName(fullyQualifiedClassName);
		
		boolean array = TypeConverter.getDefaultPropertyForXSDTypeAsBoolean(getBuiltInType(), JavaSimpleTypeAspectDescriptor.ARRAY);
		javaSimpleTypeAspect.setArray(array);
		
		IDDICSimpleTypeAspect ddicSimpleTypeAspect = getFirstDDICSimpleTypeAspectFromAspects();
		if (ddicSimpleTypeAspect == null) {
			ddicSimpleTypeAspect = addNewDDICSimpleTypeAspectToAspects();
		}
		
		ddicSimpleTypeAspect.setName("DDICSimpleTypeAspect");
		
		String builtInTypeForDDIC = TypeConverter.getDefaultPropertyForXSDTypeAsString(getBuiltInType(), DDICSimpleTypeAspectDescriptor.BUILT_IN_TYPE);
		ddicSimpleTypeAspect.setBuiltInType(builtInTypeForDDIC);
		
		int defaultLength = TypeConverter.getDefaultPropertyForXSDTypeAsInt(getBuiltInType(), DDICSimpleTypeAspectDescriptor.DEFAULT_LENGTH);
		ddicSimpleTypeAspect.setDefaultLength(defaultLength);
		
		// avoid assignment of null value here ... this is not
		// a valid default value to be assigned to the default 
		// database default field
		String defaultDbDefault = TypeConverter.getDefaultPropertyForXSDTypeAsString(getBuiltInType(), DDICSimpleTypeAspectDescriptor.DEFAULT_DB_DEFAULT);
		// Because a null default is skipped, a db default already on a reused aspect stays in
		// place.
		if (defaultDbDefault != null) {
			ddicSimpleTypeAspect.setDefaultDbDefault(defaultDbDefault);
		}

		return status;
	}
	
	protected Status validateSimpleTypeInstance() {
		
		Status status = new Status();

		return status;

	}

	protected void customizeSimpleTypeInstance() {
	
		// The XSD aspect, typed ATOMIC, is added only while event triggering is enabled, and a new
		// one is added each time rather than reusing an existing one.
		if (EventManager.isEventTriggeringEnabled()) {
			IXSDSimpleTypeAspect xsdSimpleTypeAspect = addNewXSDSimpleTypeAspectToAspects();
			xsdSimpleTypeAspect.setName("XSDSimpleTypeAspect");
			xsdSimpleTypeAspect.setType(ISimpleTypeType.ATOMIC);
		}
	}
	
	protected void postConstructSimpleTypeInstance() {

	}

	protected void preDestructSimpleTypeInstance() {

	}

	protected boolean preDeleteSimpleTypeInstance() {

		return true;
	}

	@Override
	public void setBuiltInType(final IXSDType builtInType) {
		
		super.setBuiltInType(builtInType);
		
		// Clearing the type returns here, after the base setter, and leaves the Java and DDIC
		// aspects as they were.
		if (builtInType == null) {
			return;
		}
		
		// Both switches must be on; with either one off, the aspects are not refreshed and can
		// fall out of step with the new built-in type.
		if (getEnclosingModel().isModelActualizationEnabled() && EventManager.isEventTriggeringEnabled()) {
			actualize();
		}
		return;
	}
	
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {

		// The helper's result is added into a fresh Status instead of being returned directly.
		Status status = new Status();
		status.addStatus(canDeleteCascadedHelper(subTreeElements));
		return status;
	}

	/**
	 * These four getters return the aspect held by this type if there is one, otherwise the aspect
	 * of the nearest super type, and null once the chain ends without one.
	 */
	public IJavaSimpleTypeAspect getFirstJavaSimpleTypeAspectFromAspectsDeeply() {
		return findJavaSimpleTypeAspect(this);
	}

	public IDDICSimpleTypeAspect getFirstDDICSimpleTypeAspectFromAspectsDeeply() {
		return findDDICSimpleTypeAspect(this);
	}

	public IXSDSimpleTypeAspect getFirstXSDSimpleTypeAspectFromAspectsDeeply() {
		return findXSDSimpleTypeAspect(this);
	}

	public ICctsTypeSimpleTypeAspect getFirstCctsSimpleTypeAspectFromAspectsDeeply() {
		return findCctsSimpleTypeAspect(this);
	}

	/**
	 * The recursion stops at a null super type, and the cast requires every super type in the
	 * chain to be a SimpleType.
	 */
	private static IJavaSimpleTypeAspect findJavaSimpleTypeAspect(final SimpleType simpleType) {

		if (simpleType == null) {
			return null;
		}
		final IJavaSimpleTypeAspect javaSimpleTypeAspect = simpleType.getFirstJavaSimpleTypeAspectFromAspects();
		return javaSimpleTypeAspect != null ? javaSimpleTypeAspect : findJavaSimpleTypeAspect((SimpleType)simpleType.getSuperType());
	}

	private static IXSDSimpleTypeAspect findXSDSimpleTypeAspect(final SimpleType simpleType) {
		
		if (simpleType == null) {
			return null;
		}
		final IXSDSimpleTypeAspect xsdSimpleTypeAspect = simpleType.getFirstXSDSimpleTypeAspectFromAspects();
		return xsdSimpleTypeAspect != null ? xsdSimpleTypeAspect : findXSDSimpleTypeAspect((SimpleType)simpleType.getSuperType());
	}

	private static IDDICSimpleTypeAspect findDDICSimpleTypeAspect(final SimpleType simpleType) {
		
		if (simpleType == null) {
			return null;
		}

		final IDDICSimpleTypeAspect ddicSimpleTypeAspect = simpleType.getFirstDDICSimpleTypeAspectFromAspects();
		return ddicSimpleTypeAspect != null ? ddicSimpleTypeAspect : findDDICSimpleTypeAspect((SimpleType)simpleType.getSuperType());
	}

	private static ICctsTypeSimpleTypeAspect findCctsSimpleTypeAspect(final SimpleType simpleType) {

		if (simpleType == null) {
			return null;
		}
		final ICctsTypeSimpleTypeAspect cctsSimpleTypeAspect = simpleType.getFirstCctsTypeSimpleTypeAspectFromAspects();
		return cctsSimpleTypeAspect != null ? cctsSimpleTypeAspect : findCctsSimpleTypeAspect((SimpleType)simpleType.getSuperType());
	}

	/**
	 * This type itself, not a super type, must hold an XSD aspect, and a built-in type must be
	 * found here or inherited; otherwise IllegalStateException is thrown before anything changes.
	 * For example, a decimal type whose super type carries totalDigits "10" and fractionDigits "2"
	 * ends with default length 10 and 2 fraction digits.
	 */
	public IDDICSimpleTypeAspect createDDICAspectOutOfXSDAspect() {
		
		final IXSDSimpleTypeAspect xsdAspect = getFirstXSDSimpleTypeAspectFromAspects();
		if (xsdAspect == null) {
			throw new IllegalStateException("xsd-aspect cannot be null");
		}
		
		final IXSDType builtInType = getBuiltInTypeDeeply();
		if (builtInType == null) {
			throw new IllegalStateException("built-in type cannot be null");
		}
		
		IDDICSimpleTypeAspect ddicAspect = getFirstDDICSimpleTypeAspectFromAspects();
		// The name is set only on a newly created aspect, whereas actualize renames the aspect on
		// every call.
		if (ddicAspect == null) {
			ddicAspect = this.addNewDDICSimpleTypeAspectToAspects();
			ddicAspect.setName("DDICSimpleTypeAspect");
		}

		// The defaults are written first, so a missing or unparsable facet below falls back to
		// them.
		final String builtInTypeForDDIC = TypeConverter.getDefaultPropertyForXSDTypeAsString(builtInType, DDICSimpleTypeAspectDescriptor.BUILT_IN_TYPE);
		ddicAspect.setBuiltInType(builtInTypeForDDIC);
		
		final int defaultLength = TypeConverter.getDefaultPropertyForXSDTypeAsInt(builtInType, DDICSimpleTypeAspectDescriptor.DEFAULT_LENGTH);
		ddicAspect.setDefaultLength(defaultLength);
		
		// avoid assignment of null value here ... this is not
		// a valid default value to be assigned to the default 
		// database default field
		final String defaultDbDefault = TypeConverter.getDefaultPropertyForXSDTypeAsString(builtInType, DDICSimpleTypeAspectDescriptor.DEFAULT_DB_DEFAULT);
		if (defaultDbDefault != null) {
			ddicAspect.setDefaultDbDefault(defaultDbDefault);
		}
		
		// Decimals take their length from totalDigits and also read fractionDigits; every other
		// type reads only the length facet.
		if (IXSDType.DECIMAL.equals(builtInType)) {
			
			final IXSDTypeFacet totalDigitsFacet = getXSDTypeFacetByName(IFacetName.TOTAL_DIGITS);
			if (totalDigitsFacet != null) {
				setDDICDefaultLength(ddicAspect, totalDigitsFacet.getValue());
			}
			
			final IXSDTypeFacet fractionDigitsFacet = getXSDTypeFacetByName(IFacetName.FRACTION_DIGITS);
			if (fractionDigitsFacet != null) {
				// A malformed fraction value is logged at debug level and leaves the aspect's
				// fraction digits unchanged.
				try {
					final int fractionDigits = Integer.parseInt(fractionDigitsFacet.getValue());
					ddicAspect.setFractionDigits(fractionDigits);
				} catch (NumberFormatException nfex) {
					logger.logDebug("cannot parse fraction digits ... staying with the default value");
				}
			}
		} else {
			final IXSDTypeFacet lengthFacet = getXSDTypeFacetByName(IFacetName.LENGTH);
			if (lengthFacet != null) {
				setDDICDefaultLength(ddicAspect, lengthFacet.getValue());
			}
		}
		
		return ddicAspect;
	}

	/**
	 * Returns the first non-null built-in type found going up from this type, or null if no type
	 * in the chain defines one; each super type must be an ISimpleType for the cast.
	 */
	public IXSDType getBuiltInTypeDeeply() {
		
		IXSDType builtInType = null;
		ISimpleType type = this;
		do {
			builtInType = type.getBuiltInType();
			if (builtInType != null) {
				return builtInType;
			}
			type = (ISimpleType)type.getSuperType();
		} while (type != null);
		return builtInType;
	}

	/**
	 * Only the first XSD aspect of each type is searched, and within it the first facet with an
	 * equal name wins. A facet on this type hides one of the same name on a super type, and null
	 * is returned when no type has it.
	 */
	private IXSDTypeFacet getXSDTypeFacetByName(final IFacetName facetName) {
		
		if (facetName == null) {
			throw new IllegalArgumentException("facet-name cannot be null");
		}
		
		IXSDSimpleTypeAspect xsdAspect;
		ISimpleType type = this;
		do {
			xsdAspect = type.getFirstXSDSimpleTypeAspectFromAspects();
			if (xsdAspect != null) {
				final Collection<IXSDTypeFacet> typeFacetAssociations = xsdAspect.getTypeFacetAssociations();
				for (IXSDTypeFacet typeFacet : typeFacetAssociations) {
					final IFacetName currentName = typeFacet.getName();
					if (facetName.equals(currentName)) {
						return typeFacet;
					}
				}
			}
			type = (ISimpleType)type.getSuperType();
		} while (type != null);
		return null;
	}

	/**
	 * Integer.parseInt also throws NumberFormatException for null, so a null or non-numeric value
	 * such as "abc" keeps the default length set earlier.
	 */
	private static void setDDICDefaultLength(final IDDICSimpleTypeAspect ddicAspect, final String value) {
		
		try {
			final int defaultLength = Integer.parseInt(value);
			ddicAspect.setDefaultLength(defaultLength);
		} catch (NumberFormatException nfex) {
			logger.logDebug("cannot parse default db length ... staying with the default value");
		}
	}
}
