package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;

/**
 * Dedicated component for the content of the BasicDataType. This is the main component of the BBIE.
 * 
 */
//generated
public interface IContentComponentDAO extends IBasicDataTypeComponentDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

    /** A ContentComponent is part of a BasicDataType.
	  */
//generated getter
	IUnqualifiedBasicDataType getBasicDataType ();
//generated setter  // hidden accessor method

	
//		 $JL-EXC$

}
