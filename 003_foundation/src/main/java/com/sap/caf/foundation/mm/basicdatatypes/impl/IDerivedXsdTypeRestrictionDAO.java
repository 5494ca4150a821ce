package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;

/**
 * Restriction changing the underlying XML schema data type.
 * 
 */
//generated
public interface IDerivedXsdTypeRestrictionDAO extends IRestrictionDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** The type to which the one of the BasicDataType needs to be changed.
	  */
//generated getter
	IXsdBuiltInType getDerivedType ();
    /** The type to which the one of the BasicDataType needs to be changed.
	  */
//generated setter
	void setDerivedType(IXsdBuiltInType objectReference);

	
//		 $JL-EXC$

}
