package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/**
 * An association between BO nodes that adds a foreign key map, a DO prefix, an optional filter
 * structure, a classification and a target proxy.
 */
public interface IBONodeAssociation extends IAssociation {

	/**
	 * Gets ForeignKey element.
	 */
	 IForeignKeyMap getForeignKey();


	/**
	 * Removes ForeignKey
	 */
	 Status removeForeignKey();

	 /**
	  * The DO prefix is also accepted when child nodes and associations are created on
	  * IBusinessObjectNode.
	  */
	 java.lang.String getDoPrefix();
	 void setDoPrefix(final java.lang.String newDoPrefix);
	 /**
	  * The filter structure can be any proxy kind. It is created only through the setNew methods
	  * below.
	  */
	 IProxy getFilterStructure();
	 Status removeFilterStructure();
	 /**
	  * This flag governs whether creation through this association is allowed.
	  */
	 boolean isCreateAllowed();
	 void setCreateAllowed(final boolean newCreateAllowed);

	

	/**
	 * Returns Classification of the Association
	 */
	 IAssociationClassification getClassification();

	/**
	 * Classification of the Association
	 */
	 void setClassification(final IAssociationClassification newClassification);


	/**
	 * Gets target proxy.
	 */
	 IBONodeProxy getTargetProxy();

	/**
	 * Sets target proxy.
	 */
	 void setTargetProxy(final IBONodeProxy newProxy);


	/**
	 * Removes target proxy.
	 */
	 Status removeTargetProxy();
	 /**
	  * Each of these methods replaces the current filter structure with a new proxy of the named
	  * kind and returns that proxy.
	  */
	 IProxy setNewProxyAsFilterStructure();
	 IBONodeProxy setNewBONodeProxyAsFilterStructure();
	 IBONodeEntityProxy setNewBONodeEntityProxyAsFilterStructure();
	 /**
	  * Creates the foreign key map and returns it. Use this instead of a setter, since none
	  * exists.
	  */
	 IForeignKeyMap setNewForeignKeyMapAsForeignKey();

}
