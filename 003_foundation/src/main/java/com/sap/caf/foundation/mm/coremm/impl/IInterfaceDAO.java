/*
 * Describes an interface element. It keeps aspects and a positionally ordered list of operations,
 * and links to one business object node. Its factories cover the action, query, CAF, Java, master
 * table and language table variants.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;

import java.util.Collection;

/**
 * DAO interface.
 */
public interface IInterfaceDAO extends IElementDAO
{
	public IModel getEnclosingModel();

	/**
	 * This is a raw Collection whose elements are IInterfaceAspect, the type addToAspects accepts,
	 * so callers cast on read. Unlike operations, aspects have no swap or move methods.
	 */
	public Collection getAspects();

	public void addToAspects(IInterfaceAspect element);

	public Status clearAspects();

	public Status removeFromAspects(IInterfaceAspect element);

	public IBusinessObjectNode getBusinessObjectNode();

	/**
	 * This is the counterpart of IBusinessObjectNodeDAO.setMainInterface, and each side of the
	 * link has its own setter.
	 */
	public void setBusinessObjectNode(IBusinessObjectNode businessObjectNode);

	/**
	 * This is a raw Collection whose elements are IOperation; it is also the list that
	 * swapOperations and moveOperations address by position.
	 */
	public Collection getOperations();

	public void addToOperations(IOperation element);

	public Status clearOperations();

	public Status removeFromOperations(IOperation element);

	/**
	 * These methods take positions within getOperations rather than elements, so the operation
	 * list has an order that can be changed here.
	 */
	public void swapOperations(int index1, int index2);

	public void moveOperations(int fromIndex, int toIndex);

	/**
	 * Aspect and operation factories come in matching kinds, for example
	 * createActionInterfaceAspect with createActionOperation.
	 */
	public IActionInterfaceAspect createActionInterfaceAspect();

	public IActionOperation createActionOperation();

	public ICAFBONodeAssociation createCAFBONodeAssociation();

	public ICAFOperation createCAFOperation();

	public IConfiguration createConfiguration();

	public IJavaInterfaceAspect createJavaInterfaceAspect();

	public ILanguageTableAspect createLanguageTableAspect();

	public IMasterTableAspect createMasterTableAspect();

	public IQueryInterfaceAspect createQueryInterfaceAspect();

	/**
	 * This returns IQueryOperation, the same type IQueryInterfaceAspectDAO.addToQueries accepts.
	 */
	public IQueryOperation createQueryOperation();
}
