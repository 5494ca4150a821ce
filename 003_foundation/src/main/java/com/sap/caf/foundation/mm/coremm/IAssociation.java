package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/**
 * A directed link from a source element to a target. Base, reverse and target can each be removed,
 * and removal returns a Status.
 */
public interface IAssociation extends IImplementable {
	
	
   /**
	* Cardinality of the Association.
	*/
	   ICardinality getCardinality();

   /**
	* Setter function for Cardinality of the Association.
	*/
	   void setCardinality(final  ICardinality newCardinality);

   /**
	* The BaseAssociation of the Association.
	*/
	  IAssociation getBase();

   /**
	* Setter function for BaseAssociation of the Association.
	*/
	   void setBase(final  IAssociation newBase);


   /**
	* Removes base of the association.
	*/
	   Status removeBase();


   /**
	* ReverseAssociation of an association.
	*/
	   IAssociation getReverse();

   /**
	* Setter function for ReverseAssociation.
	*/
	   void setReverse(final  IAssociation newReverse);


   /**
	* Removes reverse of the association.
	*/
	   Status removeReverse();


   /**
	* Source Element of the Association.
	*/
	  IElement getSourceElement();


   /**
	* Target of an association.
	*/
	  IElement getTarget();

   /**
	* Setter function for Target of an association.
	*/
	   void setTarget(final  IElement newTarget);


   /**
	* Removes target of the association.
	*/
	   Status removeTarget();


}
