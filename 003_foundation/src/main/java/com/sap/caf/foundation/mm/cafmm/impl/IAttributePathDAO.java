/*
 * Declares how an attribute path's data is read and changed: lookups, with no setters, of the
 * attribute-argument relation and the BO node interface that own the path, and a list of attribute
 * references that can be added to, cleared, removed from, swapped and moved.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;

/**
 * IAttributePathDAO is a data access object interface for IAttributePath
 *
 */
public interface IAttributePathDAO extends com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO {
	
	public IModel getEnclosingModel();
	
	public com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation getAttributeArgumentRelationForAttributePath();
	
	/**
	 * The raw collection holds IAttribute elements, the type that add and remove take; swap and
	 * move work by index, so the references keep an order.
	 */
	public java.util.Collection getAttributeReferences();

	public void addToAttributeReferences(com.sap.caf.foundation.mm.coremm.IAttribute object2);
	public Status clearAttributeReferences();
	public Status removeFromAttributeReferences(com.sap.caf.foundation.mm.coremm.IAttribute object2);

	public com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface getBONodeCAFInterfaceForAttributePath();

	public void swapAttributeReferences(int firstIndex, int secondIndex);
	public void moveAttributeReferences(int sourceIndex, int targetIndex);
}
