/*
 * Connects an operation argument, held as a type reference, to an attribute path, an ordered chain
 * of BO node associations and a list of attributes. Both ordered lists have add, remove, clear,
 * swap and move by index. Two enclosing-operation getters cover the input and output sides.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.ITraceable;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.List;

public interface IAttributeArgumentRelation extends ITraceable {

	public ICAFBONodeAssociation getCAFBONodeAssociationFromCAFBONodeAssociationChainsByName(String name);

  /*
   * relation accessor operations
   */

	public IAttributePath getAttributePathForArgument();

	public com.sap.caf.foundation.common.status.Status removeAttributePathForArgument();

	/**
	 * Kept as a List so association order is preserved; the name lookup above searches it.
	 */
	public java.util.List<ICAFBONodeAssociation> getCAFBONodeAssociationChains();

	public void addToCAFBONodeAssociationChains(ICAFBONodeAssociation value);

	public com.sap.caf.foundation.common.status.Status removeFromCAFBONodeAssociationChains(ICAFBONodeAssociation value);

	public com.sap.caf.foundation.common.status.Status clearCAFBONodeAssociationChains();

	public ITypeReference getArgument();

	public void setArgument(ITypeReference value);

	public com.sap.caf.foundation.common.status.Status removeArgument();

	/**
	 * One of a pair: this getter is for the input side, getEnclosingOperationForOut for the output
	 * side.
	 */
	public ICAFOperation getEnclosingOperationForIn();

	public ICAFOperation getEnclosingOperationForOut();

  /*
   * sort index operations
   */

	public com.sap.caf.foundation.common.status.Status swapCAFBONodeAssociationChains(int index1, int index2);

	public com.sap.caf.foundation.common.status.Status moveCAFBONodeAssociationChains(int index1, int index2);

  /*
   * additional operations
   */

	public IAttributePath setNewAttributePathAsAttributePathForArgument();

	public IAttribute getLeafAttribute();

	public IAttribute getAttributeFromAttributesPathByName(String name);

	/**
	 * A second ordered list, separate from the association chain, with its own add, remove, clear,
	 * swap and move.
	 */
	public List<IAttribute> getAttributesPaths();

	public void addToAttributesPaths(IAttribute value);

	public Status removeFromAttributesPaths(IAttribute value);

	public Status clearAttributesPaths();

	public Status swapAttributesPaths(int index1, int index2);

	public Status moveAttributesPaths(int index1, int index2);

}
