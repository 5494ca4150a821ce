package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

/**
 * Top level class of all restriction elements.
 * 
 */
//generated
public interface IRestrictionDAO extends ITraceableDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

    /** Each restriction should belong to exact one component.
	  */
//generated getter
	IBasicDataTypeComponent getComponent ();
    /** Each restriction should belong to exact one component.
	  */
//generated setter
	void setComponent(IBasicDataTypeComponent objectReference);

	
//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

    /** Each restriction should belong to exact one data type.
	  */
//generated getter
	IBasicDataType getDataType ();
//generated setter  // hidden accessor method

	
//		 $JL-EXC$

}
