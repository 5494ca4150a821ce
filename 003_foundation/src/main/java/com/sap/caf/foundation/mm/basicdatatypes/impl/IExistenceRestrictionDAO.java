package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestrictionKindEnum;

/**
 * Restriction which does not allow the existence of a BusinessInformationEntity.
 * 
 */
//generated
public interface IExistenceRestrictionDAO extends IRestrictionDAO {


//		 $JL-EXC$

    /** Returns the enclosing model for this element. */
//generated readLink
    IModel getEnclosingModel ();

//		 $JL-EXC$

    /** The kind of the existence restriction. */
//generated getter
	IExistenceRestrictionKindEnum getKind();
    /** The kind of the existence restriction. */
//generated setter
	void setKind(IExistenceRestrictionKindEnum argValue);

	
//		 $JL-EXC$

}
