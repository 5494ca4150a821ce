package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/**
 * A structure aspect with a representation term and at most one content component.
 */
public interface ICctsTypeStructureAspect extends IStructureAspect {


   /**
	* Representation Term.
	*/
	   java.lang.String getRepresentationTerm();

   /**
	* Setter function for RepresentationTerm.
	*/
	   void setRepresentationTerm(final  java.lang.String newRepresentationTerm);


   /**
	* CCTS Attribute that represents the value content of the data 
	* type.
	*/
	  ICctsComponentAttributeAspect getContentComponent();


   /**
	* Removes CctsAttribute that represents the value content of 
	* the data type.
	*/
	   Status removeContentComponent();


	/**
	 * Replaces any existing content component with a new one and returns it.
	 */
	ICctsComponentAttributeAspect setNewCctsComponentAttributeAspectAsContentComponent();

}
