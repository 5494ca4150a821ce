/*
 * Extends the core BO node association DAO with a cross-table name, two flags for propagating
 * permissions and reverse mapping to a table, and a collection of attribute-argument relations.
 * Its factories make proxies, foreign key maps, configurations and further associations of this
 * same kind.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;

/**
 * ICAFBONodeAssociationDAO is a data access object interface for ICAFBONodeAssociation
 *
 */
public interface ICAFBONodeAssociationDAO extends com.sap.caf.foundation.mm.coremm.impl.IBONodeAssociationDAO {
	
	public IModel getEnclosingModel();
	
	public java.lang.String getCrossTableName();

	public void setCrossTableName(java.lang.String object2);
	public boolean isPropagatePermissions();

	public void setPropagatePermissions(boolean object2);

	public boolean isReverseMappedToTable();

	public void setReverseMappedToTable(boolean object2);
	/**
	 * The elements are IAttributeArgumentRelation, the same type that IAttributePathDAO returns
	 * when it looks up a path's owning relation.
	 */
	public java.util.Collection getAttributeArgumentRelations();

	public void addToAttributeArgumentRelations(com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation object2);
	public Status clearAttributeArgumentRelations();
	public Status removeFromAttributeArgumentRelations(com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation object2);
	
	// creation methods
	
	public com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy createBONodeEntityProxy();
	public com.sap.caf.foundation.mm.coremm.IBONodeProxy createBONodeProxy();
	public com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation createCAFBONodeAssociation();
	public com.sap.caf.foundation.mm.coremm.IConfiguration createConfiguration();
	public com.sap.caf.foundation.mm.coremm.IForeignKeyMap createForeignKeyMap();
	public com.sap.caf.foundation.mm.coremm.IProxy createProxy();

}
