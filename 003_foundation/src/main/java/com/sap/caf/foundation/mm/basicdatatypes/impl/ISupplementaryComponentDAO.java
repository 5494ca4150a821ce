package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.dictionary.IPropertyTerm;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;

/**
 * Dedicated component for additional content information of the BasicDataType.
 * 
 */
//generated
public interface ISupplementaryComponentDAO extends IBasicDataTypeComponentDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

    /** A SupplementaryComponent is part of a BasicDataType.
	  */
//generated getter
	IUnqualifiedBasicDataType getBasicDataType ();
//generated setter  // hidden accessor method

	
//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** The property term of this component.
	  */
//generated getter
	IPropertyTerm getPropertyTerm ();
    /** The property term of this component.
	  */
//generated setter
	void setPropertyTerm(IPropertyTerm objectReference);

	
//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** The representation term of this component.
	  */
//generated getter
	IRepresentationTerm getRepresentationTerm ();
    /** The representation term of this component.
	  */
//generated setter
	void setRepresentationTerm(IRepresentationTerm objectReference);

	
//		 $JL-EXC$

}
