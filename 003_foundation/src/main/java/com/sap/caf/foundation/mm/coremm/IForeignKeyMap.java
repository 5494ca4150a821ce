package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/**
 * Pairs the source key name with the target key name for one association.
 */
public interface IForeignKeyMap extends ITraceable {


   /**
	* Qualified name of the Key used for the association.
	*/
	  IQualifiedName getForeignKeyQName();

   /**
	* Setter function for Qualified name of the Key used for the 
	* association.
	*/
	   void setForeignKeyQName(final  IQualifiedName newForeignKeyQName);


   /**
	* Removes Qualified name of the Key used for the association.
	*/
	   Status removeForeignKeyQName();


   /**
	* Qualified name of the Key of the target of the association.
	*/
	  IQualifiedName getTargetKeyQName();

   /**
	* Setter function for Qualified name of the Key of the target 
	* of the association.
	*/
	   void setTargetKeyQName(final  IQualifiedName newTargetKeyQName);


   /**
	* Removes Qualified name of the Key of the target of the association.
	*/
	   Status removeTargetKeyQName();


}
