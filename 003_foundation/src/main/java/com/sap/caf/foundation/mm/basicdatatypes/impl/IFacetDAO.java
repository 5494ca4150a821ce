package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

/**
 * Template for facet restriction.
 * 
 */
//generated
public interface IFacetDAO extends ITraceableDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

    /** Defines which facets has to be restricted. */
//generated getter
	IFacetKindEnum getKind();
    /** Defines which facets has to be restricted. */
//generated setter
	void setKind(IFacetKindEnum argValue);

	
//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

//generated collection getter
    Collection getRestrictions ();


//generated add mutator
    void  addToRestrictions(IFacetRestriction element);


//generated remove mutator
    Status  clearRestrictions();


//generated remove mutator
    Status  removeFromRestrictions(IFacetRestriction element);


//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

    /** Each Facet is related to a concrete XsdBuiltInType.
	  */
//generated getter
	IXsdBuiltInType getXsdType ();
    /** Each Facet is related to a concrete XsdBuiltInType.
	  */
//generated setter
	void setXsdType(IXsdBuiltInType objectReference);

	
//		 $JL-EXC$

}
