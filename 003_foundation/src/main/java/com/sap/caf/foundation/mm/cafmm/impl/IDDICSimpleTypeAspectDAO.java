/*
 * Extends the simple-type aspect DAO with a built-in type name, defaults named after the
 * per-attribute settings in IDDICAttributeAspectDAO (DB default, language dependence, length), and
 * fraction digits, each with a getter and setter.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * IDDICSimpleTypeAspectDAO is a data access object interface for IDDICSimpleTypeAspect
 *
 */
public interface IDDICSimpleTypeAspectDAO extends com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO {
	
	public IModel getEnclosingModel();
	
	public java.lang.String getBuiltInType();

	public void setBuiltInType(java.lang.String object2);

	public java.lang.String getDefaultDbDefault();

	public void setDefaultDbDefault(java.lang.String object2);

	public boolean isDefaultLanguageDependent();

	public void setDefaultLanguageDependent(boolean object2);

	public int getDefaultLength();

	public void setDefaultLength(int object2);

	public int getFractionDigits();

	public void setFractionDigits(int object2);

}
