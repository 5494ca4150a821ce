/*
 * Describes a named property container. It has an entity type and an entity name, plus collections
 * of properties and of nested sub-containers. It also has a read-only IBusinessObjectBase owner,
 * matching the propertyContainers collection in IBusinessObjectBaseDAO.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IProperty;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IPropertyEntityType;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

import java.util.Collection;

/**
 * DAO interface.
 */
public interface IPropertyContainerDAO extends IQualifiedNameDAO
{
	public IModel getEnclosingModel();

	/**
	 * The entity type comes from an enumeration with its own enum DAO, IPropertyEntityTypeDAO. The
	 * entity name is a separate qualified name.
	 */
	public IPropertyEntityType getEntityType();

	public void setEntityType(IPropertyEntityType entityType);

	public IBusinessObjectBase getBusinessObjectBase();

	public IQualifiedName getEntityQName();

	public void setEntityQName(IQualifiedName entityQName);

	/**
	 * This is a raw Collection whose elements are IProperty, the type produced by createProperty,
	 * so callers cast on read.
	 */
	public Collection getProperties();

	public void addToProperties(IProperty element);

	public Status clearProperties();

	public Status removeFromProperties(IProperty element);

	/**
	 * Sub-containers are IPropertyContainer objects like this one, so containers can nest.
	 * createPropertyContainer yields the type that both this collection and IBusinessObjectBaseDAO
	 * accept.
	 */
	public Collection getSubContainers();

	public void addToSubContainers(IPropertyContainer element);

	public Status clearSubContainers();

	public Status removeFromSubContainers(IPropertyContainer element);

	public IProperty createProperty();

	public IPropertyContainer createPropertyContainer();
}
