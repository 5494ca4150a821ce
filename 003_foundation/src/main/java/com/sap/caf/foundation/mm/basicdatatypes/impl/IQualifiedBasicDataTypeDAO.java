package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.dictionary.IQualifierTerm;

import java.util.Collection;

/**
 * Context specific data type derived from BasicDataType.
 * 
 */
//generated
public interface IQualifiedBasicDataTypeDAO extends IBasicDataTypeDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

//generated getter
	IBasicDataType getBaseType ();
//generated setter
	void setBaseType(IBasicDataType objectReference);

	
//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** A QualifiedBasicDataType must have at least one QualifierTerm.
	  */
//generated collection getter
    Collection getQualifierTerms ();


    /** A QualifiedBasicDataType must have at least one QualifierTerm.
	  */
//generated add mutator
    void  addToQualifierTerms(IQualifierTerm element);


//generated remove mutator
    Status  clearQualifierTerms();


//generated remove mutator
    Status  removeFromQualifierTerms(IQualifierTerm element);


//generated ordering mutators
    void swapQualifierTerms(int index1, int index2);
 
    /**
     * As with the code list values, the target index comes first, then the current index. The
     * qualifier terms are ordered.
     */
    void moveQualifierTerms(int newIndex, int oldIndex);

//		 $JL-EXC$

////
// Factory Methods
////

//		 $JL-EXC$

    ICodeListRestriction createCodeListRestriction();

    /**
     * These factories repeat the ones in IBasicDataTypeDAO. A qualified type creates its
     * restrictions and attributes the same way as its base interface.
     */
    IContextAttribute createContextAttribute();

    IContextualElement createContextualElement();

    IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction();

    IExistenceRestriction createExistenceRestriction();

    /**
     * A facet restriction created for a qualified type restricts that context-specific type, not
     * its base type.
     */
    IFacetRestriction createFacetRestriction();

    IIdentificationSchemeRestriction createIdentificationSchemeRestriction();

//		 $JL-EXC$

}
