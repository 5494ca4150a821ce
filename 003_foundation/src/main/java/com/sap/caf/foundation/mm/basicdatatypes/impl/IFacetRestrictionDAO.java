package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;

/**
 * Specification restricting a Xsd basic type in a defined valuespace.
 * 
 */
//generated
public interface IFacetRestrictionDAO extends IRestrictionDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

    /** The concrete value for the facet.
     */
//generated getter
	String getValue();
    /** The concrete value for the facet.
     */
//generated setter
	void setValue(String argValue);

	
//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

//generated getter
	IFacet getFacet ();
//generated setter
	void setFacet(IFacet objectReference);

	
//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

    /** Each Facet is related to a concrete XsdBuiltInType.
	  */
//generated getter
	IXsdBuiltInType getXsdType ();
//generated setter  // hidden accessor method

	
//		 $JL-EXC$

}
