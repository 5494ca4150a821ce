package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

/**
 * This element identifies a scheme in which identifiers are unique. Example: The Call_Number is a number which is unique in a call center.
 * 
 */
//generated
public interface IIdentificationSchemeDAO extends ITraceableDAO {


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
     * 	The human readable name of the model element.
     */
//generated getter
    java.lang.String getName();
	    /**
     * 	The human readable name of the model element.
     */
//generated setter
    void  setName(java.lang.String argValue);

    /** Version of the scheme.
     */
//generated getter
    String getSchemeVersion();
    /** Version of the scheme.
     */
//generated setter
    void  setSchemeVersion(String argValue);

//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** An agency have to define an IdentificationScheme.
	  */
//generated getter
	IAgency getDefiningAgency ();
    /** An agency have to define an IdentificationScheme.
	  */
//generated setter
	void setDefiningAgency(IAgency objectReference);

	
//		 $JL-EXC$

////
// Many-to-Many Relationship Accessor Methods
////
//  An IdentificationScheme is valid in the scope of some Agencies. An Agency can define more than one IdentificationScheme.

//		 $JL-EXC$

    /** An IdentificationScheme is valid in the scope of some Agencies.
	  */
//generated collection getter
    Collection getIdentifiedAgencys ();


    /** An IdentificationScheme is valid in the scope of some Agencies.
	  */
//generated add mutator
    void  addToIdentifiedAgencys(IAgency element);


//generated remove mutator
    Status  clearIdentifiedAgencys();


//generated remove mutator
    Status  removeFromIdentifiedAgencys(IAgency element);


//		 $JL-EXC$

////
// Many-to-Many Relationship Accessor Methods
////
//  An IdentificationScheme is valid in the scope of some CodeLists.

//		 $JL-EXC$

    /** An IdentificationScheme is valid in the scope of some CodeLists.
	  */
//generated collection getter
    Collection getIdentifiedCodeLists ();


    /** An IdentificationScheme is valid in the scope of some CodeLists.
	  */
//generated add mutator
    void  addToIdentifiedCodeLists(ICodeList element);


//generated remove mutator
    Status  clearIdentifiedCodeLists();


//generated remove mutator
    Status  removeFromIdentifiedCodeLists(ICodeList element);


//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

//generated collection getter
    Collection getRestrictions ();


//generated add mutator
    void  addToRestrictions(IIdentificationSchemeRestriction element);


//generated remove mutator
    Status  clearRestrictions();


//generated remove mutator
    Status  removeFromRestrictions(IIdentificationSchemeRestriction element);


//		 $JL-EXC$

}
