package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;

/**
 * Restriction using a ValueList.
 * 
 */
//generated
public interface IIdentificationSchemeRestrictionDAO extends IRestrictionDAO {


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
	IIdentificationScheme getIdentificationScheme ();
//generated setter
	void setIdentificationScheme(IIdentificationScheme objectReference);

	
//		 $JL-EXC$

}
