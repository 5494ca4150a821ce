/*
 * Common data-access contract for types, extended by the simple-type and structure DAOs. It holds
 * anonymity and read-only flags, a visibility, the enclosing package and a super type, plus two
 * element factories.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IType;

public interface ITypeDAO extends IElementDAO {

	IModel getEnclosingModel();

	boolean isAnnonymous();

	void setAnnonymous(boolean annonymous);

	boolean isReadonly();

	void setReadonly(boolean readonly);

	IVisibility getVisibility();

	void setVisibility(IVisibility visibility);

	/**
	 * Unlike visibility and super type, the enclosing package has a getter only and cannot be set
	 * through this contract.
	 */
	IPackage getEnclosingPackage();

	IType getSuperType();

	void setSuperType(IType superType);

	ICAFBONodeAssociation createCAFBONodeAssociation();

	IConfiguration createConfiguration();
}
