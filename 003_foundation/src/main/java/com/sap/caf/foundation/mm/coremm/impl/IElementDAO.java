/*
 * Serves as the base contract for model elements. On top of IQualifiedNameDAO it adds outgoing
 * associations, configurations and referring associations. Several DAOs here build on it, either
 * directly or through IImplementableDAO.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;

import java.util.Collection;

/**
 * DAO interface.
 */
public interface IElementDAO extends IQualifiedNameDAO
{
	public IModel getEnclosingModel();

	/**
	 * This is a raw Collection whose elements are IAssociation, so callers cast on read. It is the
	 * only collection here that swapAssociations and moveAssociations address by position.
	 */
	public Collection getAssociations();

	public void addToAssociations(IAssociation element);

	public Status clearAssociations();

	public Status removeFromAssociations(IAssociation element);

	public Collection getConfigurations();

	public void addToConfigurations(IConfiguration element);

	public Status clearConfigurations();

	public Status removeFromConfigurations(IConfiguration element);

	/**
	 * This is a separate IAssociation collection from getAssociations, and unlike that one it has
	 * no swap or move methods.
	 */
	public Collection getReferringAssociations();

	public void addToReferringAssociations(IAssociation element);

	public Status clearReferringAssociations();

	public Status removeFromReferringAssociations(IAssociation element);

	/**
	 * Both this method and moveAssociations take positions within getAssociations rather than
	 * elements.
	 */
	public void swapAssociations(int index1, int index2);

	public void moveAssociations(int fromIndex, int toIndex);

	public ICAFBONodeAssociation createCAFBONodeAssociation();

	public IConfiguration createConfiguration();
}
