package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm;

import java.util.Collection;

/**
 * A BasicDataType is a standardized atomic expression of BusinessInformationEntity.
 * 
 */
//generated
public interface IBasicDataTypeDAO extends ITypeFoundationDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** A Data type owns n Attributes.
	  */
//generated collection getter
    Collection getAttributes ();


    /** A Data type owns n Attributes.
	  */
//generated add mutator
    void  addToAttributes(IContextAttribute element);


//generated remove mutator
    Status  clearAttributes();


//generated remove mutator
    Status  removeFromAttributes(IContextAttribute element);


//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

    /** A BasicDataType has a BasicDataTypeTerm. The term is used as a identifier of the semantic name of the data type.
	  */
//generated getter
	IBasicDataTypeTerm getBasicDataTypeTerm ();
    /** A BasicDataType has a BasicDataTypeTerm. The term is used as a identifier of the semantic name of the data type.
	  */
//generated setter
	void setBasicDataTypeTerm(IBasicDataTypeTerm objectReference);

	
//		 $JL-EXC$

    /** A BasicDataType may own a ContextualElement. The contextualElement is used by the context to model the data type.
	  */
//generated getter
	IContextualElement getContextualElement ();
    /** A BasicDataType may own a ContextualElement. The contextualElement is used by the context to model the data type.
	  */
//generated setter
	void setContextualElement(IContextualElement objectReference);

	
//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

//generated collection getter
    Collection getQualifiedTypes ();


//generated add mutator
    void  addToQualifiedTypes(IQualifiedBasicDataType element);


//generated remove mutator
    Status  clearQualifiedTypes();


//generated remove mutator
    Status  removeFromQualifiedTypes(IQualifiedBasicDataType element);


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
// Factory Methods
////

//		 $JL-EXC$

    ICodeListRestriction createCodeListRestriction();

    /**
     * These factory methods are declared again in IQualifiedBasicDataTypeDAO, so a new restriction
     * kind has to be added to both interfaces.
     */
    IContextAttribute createContextAttribute();

    /**
     * A BasicDataType may own at most one ContextualElement through its single-valued reference.
     * Creating one here does not attach it to that reference on its own.
     */
    IContextualElement createContextualElement();

    IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction();

    IExistenceRestriction createExistenceRestriction();

    /**
     * A facet restriction made here is one of the IRestriction elements that getRestrictions
     * returns once it is added.
     */
    IFacetRestriction createFacetRestriction();

    /**
     * This is the last of the restriction kinds whose construction the data type offers. Each kind
     * has its own create method.
     */
    IIdentificationSchemeRestriction createIdentificationSchemeRestriction();

//		 $JL-EXC$

}
