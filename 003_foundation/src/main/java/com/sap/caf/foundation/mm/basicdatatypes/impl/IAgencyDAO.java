package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

/**
 * Agency.
 * 
 */
//generated
public interface IAgencyDAO extends ITraceableDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

    /**
     * Explainatory text describing e.g. business context and addressed audience.
     * 
     */
//generated getter
    java.lang.String getDescription();
    /**
     * Explainatory text describing e.g. business context and addressed audience.
     * 
     */
//generated setter
    void  setDescription(java.lang.String argValue);

    /**
     * Unique identifier of this element.
     *
     */
//generated getter
    java.lang.String getIdentifier();
    /**
     * Unique identifier of this element.
     *
     */
//generated setter
    void  setIdentifier(java.lang.String argValue);

    /**
     * 	The human readable name of the model element.
     */
//generated getter
    java.lang.String getName();
	    /**
     * 	The human readable name of the model element.
     */
//generated setter
    void  setName(java.lang.String argValue);

//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** An Agency may define 0..n CodeLists.
	  */
//generated collection getter
    Collection getDefinedCodeLists ();


    /** An Agency may define 0..n CodeLists.
	  */
//generated add mutator
    void  addToDefinedCodeLists(ICodeList element);


//generated remove mutator
    Status  clearDefinedCodeLists();


//generated remove mutator
    Status  removeFromDefinedCodeLists(ICodeList element);


//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** An Agency may define 0..n IdentificationShemes.
	  */
//generated collection getter
    Collection getDefinedIdentificationShemes ();


    /** An Agency may define 0..n IdentificationShemes.
	  */
//generated add mutator
    void  addToDefinedIdentificationShemes(IIdentificationScheme element);


//generated remove mutator
    Status  clearDefinedIdentificationShemes();


//generated remove mutator
    Status  removeFromDefinedIdentificationShemes(IIdentificationScheme element);


//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

    /** An agency defines identifiers for the components and it defines some IdentificationSchemes used for the identifiers.
	  */
//generated getter
	IIdentificationScheme getSchemeOfIdentifier ();
    /** An agency defines identifiers for the components and it defines some IdentificationSchemes used for the identifiers.
	  */
//generated setter
	void setSchemeOfIdentifier(IIdentificationScheme objectReference);

	
//		 $JL-EXC$

}
