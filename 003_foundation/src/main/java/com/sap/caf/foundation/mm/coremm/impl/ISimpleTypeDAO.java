/*
 * Declares storage access for a simple type: a built-in XSD base type, a decimals count and a
 * maximum length held as longs, and an aspect collection with add, clear and remove. It also has
 * factories for the CCTS, DDIC, Java and XSD aspect kinds and for related elements.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.IXSDType;

import java.util.Collection;

public interface ISimpleTypeDAO extends ITypeDAO {

	IModel getEnclosingModel();

	IXSDType getBuiltInType();

	void setBuiltInType(IXSDType builtInType);

	long getDecimals();

	void setDecimals(long decimals);

	long getMaxLength();

	void setMaxLength(long maxLength);

	/**
	 * Returned as a raw Collection; addToAspects takes an ISimpleTypeAspect, so callers must cast
	 * elements when reading them.
	 */
	Collection getAspects();

	void addToAspects(ISimpleTypeAspect simpleTypeAspect);

	Status clearAspects();

	Status removeFromAspects(ISimpleTypeAspect simpleTypeAspect);

	ICAFBONodeAssociation createCAFBONodeAssociation();

	ICctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect();

	IConfiguration createConfiguration();

	IDDICSimpleTypeAspect createDDICSimpleTypeAspect();

	IJavaSimpleTypeAspect createJavaSimpleTypeAspect();

	IXSDSimpleTypeAspect createXSDSimpleTypeAspect();
}
