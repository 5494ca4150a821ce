/*
 * Declares a fixed set of facet name constants, each a FacetName built from an upper-case
 * identifier and a camel-case name, plus an array that lists them all; the camel-case names are
 * the facet names of XML Schema.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.cafmm.impl.FacetName;
import com.sap.caf.foundation.mm.cafmm.impl.IFacetNameDAO;

/**
 * The enumeration of various information aspects represented by MSDAs.
 */

public interface IFacetName  extends com.sap.caf.foundation.mfw.IMFWEnum, IFacetNameDAO{
	/**
	 * Each constant is created once, when the interface is initialized, and is shared by all code
	 * that reads it; the first string repeats the field's own name.
	 */
	public static final IFacetName ENUMERATION = new FacetName("ENUMERATION", "enumeration"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName FRACTION_DIGITS = new FacetName("FRACTION_DIGITS", "fractionDigits"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName LENGTH = new FacetName("LENGTH", "length"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName MAX_EXCLUSIVE = new FacetName("MAX_EXCLUSIVE", "maxExclusive"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName MAX_INCLUSIVE = new FacetName("MAX_INCLUSIVE", "maxInclusive"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName MAX_LENGTH = new FacetName("MAX_LENGTH", "maxLength"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName MIN_EXCLUSIVE = new FacetName("MIN_EXCLUSIVE", "minExclusive"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName MIN_INCLUSIVE = new FacetName("MIN_INCLUSIVE", "minInclusive"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName MIN_LENGTH = new FacetName("MIN_LENGTH", "minLength"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName PATTERN = new FacetName("PATTERN", "pattern"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName TOTAL_DIGITS = new FacetName("TOTAL_DIGITS", "totalDigits"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IFacetName WHITE_SPACE = new FacetName("WHITE_SPACE", "whiteSpace"); //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * Lists all twelve constants in declaration order; the list is written by hand, so a new
	 * constant must be added here too or it will be missing from the array.
	 */
	public static final IMFWEnum[] ALL_ENUM_ITEMS = new IMFWEnum[] {
		ENUMERATION, FRACTION_DIGITS, LENGTH, MAX_EXCLUSIVE, MAX_INCLUSIVE, MAX_LENGTH, MIN_EXCLUSIVE, MIN_INCLUSIVE, MIN_LENGTH, PATTERN, TOTAL_DIGITS, WHITE_SPACE
	};
	/**
	 * This overloads Object.equals rather than overriding it, so it is chosen only when the
	 * argument's static type is IFacetName.
	 */
	public boolean equals(IFacetName other);
}
