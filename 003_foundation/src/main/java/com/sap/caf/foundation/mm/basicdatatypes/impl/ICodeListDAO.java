package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

/**
 * A CodeList has a name and defines a set of values. A CodeList can be described by some restrictions
 * and is defined by an agency.
 * 
 */
//generated
public interface ICodeListDAO extends ITraceableDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

    /**
     * Version identifier of the valuelist.
     * 
     */
//generated getter
    java.lang.String getCodelistVersion();
    /**
     * Version identifier of the valuelist.
     * 
     */
//generated setter
    void  setCodelistVersion(java.lang.String argValue);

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

    /** A Codelist must be defined by one Agency. An Agency may define 0..n CodeLists.
	  */
//generated getter
	IAgency getDefiningAgency ();
    /** A Codelist must be defined by one Agency. An Agency may define 0..n CodeLists.
	  */
//generated setter
	void setDefiningAgency(IAgency objectReference);

	
//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** A codelist is restricted by the supplementary components referring to it.
	  */
//generated collection getter
    Collection getRestrictions ();


    /** A codelist is restricted by the supplementary components referring to it.
	  */
//generated add mutator
    void  addToRestrictions(ICodeListRestriction element);


//generated remove mutator
    Status  clearRestrictions();


//generated remove mutator
    Status  removeFromRestrictions(ICodeListRestriction element);


//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

    /** A CodeList may have a SchemeOfIdentifier.
	  */
//generated getter
	IIdentificationScheme getSchemeOfIdentifier ();
    /** A CodeList may have a SchemeOfIdentifier.
	  */
//generated setter
	void setSchemeOfIdentifier(IIdentificationScheme objectReference);

	
//		 $JL-EXC$

////
// One-to-Many Relationship Accessor Methods
////

//		 $JL-EXC$

    /** A CodeList have 0..n CodeListValues.
	  */
//generated collection getter
    Collection getValues ();


    /** A CodeList have 0..n CodeListValues.
	  */
//generated add mutator
    void  addToValues(ICodeListValue element);


//generated remove mutator
    Status  clearValues();


//generated remove mutator
    Status  removeFromValues(ICodeListValue element);


//generated ordering mutators
    void swapValues(int index1, int index2);
 
    /**
     * The argument order is new index first, then old index, which is the reverse of the swap
     * order. The values are kept in a sequence, so their order matters.
     */
    void moveValues(int newIndex, int oldIndex);

//		 $JL-EXC$

////
// Factory Methods
////

//		 $JL-EXC$

    ICodeListValue createCodeListValue();

//		 $JL-EXC$

}
