package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;

/**
 * Restriction using a list of valid codes.
 * 
 */
//generated
public interface ICodeListRestrictionDAO extends IRestrictionDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

//generated getter
	ICodeList getCodeList ();
//generated setter
	void setCodeList(ICodeList objectReference);

	
//		 $JL-EXC$

}
