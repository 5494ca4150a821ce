package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO;

import java.util.Collection;

/**
 * Top level class collecting all primary and supplementary components.
 * 
 */
//generated
public interface IBasicDataTypeComponentDAO extends IQualifiedNameDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** This building block imposes value restrictions on the data type.
	  */
//generated collection getter
    Collection getRestrictions ();


    /** This building block imposes value restrictions on the data type.
	  */
//generated add mutator
    void  addToRestrictions(IRestriction element);


//generated remove mutator
    Status  clearRestrictions();


//generated remove mutator
    Status  removeFromRestrictions(IRestriction element);


//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

    /** An IBasicDataTypeComponent has a dedicated xsdType. There might be other xsdTypes, that have the same semantic, but the xsdTypes are substitutable using other attribute-bindings.
	  */
//generated getter
	IXsdBuiltInType getXsdType ();
    /** An IBasicDataTypeComponent has a dedicated xsdType. There might be other xsdTypes, that have the same semantic, but the xsdTypes are substitutable using other attribute-bindings.
	  */
//generated setter
	void setXsdType(IXsdBuiltInType objectReference);

	
//		 $JL-EXC$

}
