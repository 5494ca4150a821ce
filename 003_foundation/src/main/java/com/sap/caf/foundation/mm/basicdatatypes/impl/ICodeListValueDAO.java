package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

/**
 * An entry of a given CodeList
 *
 */
//generated
public interface ICodeListValueDAO extends ITraceableDAO {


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

    /** Value according to the CodeList valueType.
     */
//generated getter
    java.lang.String getValue();
    /** Value according to the CodeList valueType.
     */
//generated setter
    void  setValue(java.lang.String argValue);

//		 $JL-EXC$

////
// Many-to-One Relationship Accessor Methods
////

//		 $JL-EXC$

//generated getter
	ICodeList getCodeList ();
//		 $JL-EXC$

}
