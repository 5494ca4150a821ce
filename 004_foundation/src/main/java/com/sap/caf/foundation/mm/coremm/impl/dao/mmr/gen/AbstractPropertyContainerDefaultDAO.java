/*
 * Wraps a repository PropertyContainer and gives the model layer typed access to its entity type,
 * owning business object, entity qualified name, properties and nested sub-containers. The entity
 * type is read eagerly in readAttributes, mapping between the model enum and the repository enum
 * by name. The other ends load lazily under a lock on the connection, each guarded by its own
 * volatile flag. Property changes also reset each property's link back to this container, and
 * setting the business object updates that object's container list. Sub-container changes touch
 * only the two lists.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IProperty;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IPropertyEntityType;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectBaseCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyCustomDAO;
import com.sap.coremm.BusinessObjectBase;
import com.sap.coremm.Property;
import com.sap.coremm.PropertyContainer;
import com.sap.coremm.PropertyEntityTypeEnum;
import com.sap.coremm.QualifiedName;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractPropertyContainerDefaultDAO extends
		com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO
		implements com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO {

	/**
	 * Narrows the inherited repository handle to the PropertyContainer type that every accessor
	 * here uses.
	 */
	private final com.sap.coremm.PropertyContainer getMMRInstance() {
		return (com.sap.coremm.PropertyContainer) this.mmrInstance;
	}

	/**
	 * Model-side copy of the repository entity type, refreshed by readAttributes and
	 * setEntityType. Unlike the associations it has no lazy flag, so it is current as soon as the
	 * DAO is built.
	 */
	protected IPropertyEntityType EntityType;

	protected void readAttributes() {
		super.readAttributes();
		// read all attributes and assoc ends
		com.sap.coremm.PropertyContainer element = this.getMMRInstance();
		// Maps the repository enum to the model enum through its string form. A null repository
		// value stays null instead of being looked up.
		Object data = element.getEntityType();
		if (data == null)
			this.EntityType = null;
		else
			this.EntityType = com.sap.caf.foundation.mm.coremm.impl.PropertyEntityType
					.forName(data.toString());
	}

	protected AbstractPropertyContainerDefaultDAO() {
	}

	/**
	 * Caches the DAO factory, creates a new empty PropertyContainer in the coremm package found by
	 * its MOF name, then reads its attributes, so EntityType starts from the new instance.
	 */
	public AbstractPropertyContainerDefaultDAO(IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory) this.model
				.getModelPersistencyProvider().getDAOFactory();
		final com.sap.coremm.CoremmPackage mmPackage = (com.sap.coremm.CoremmPackage) this
				.getConnection().getRepository().selectRefPackage(
						com.sap.coremm.CoremmPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = mmPackage.getPropertyContainer()
				.createPropertyContainer();
		readAttributes();
	}

	public AbstractPropertyContainerDefaultDAO(IModel model,
			com.sap.coremm.PropertyContainer mmrInstance) {
		super(model, mmrInstance);
	}

	public IPropertyEntityType getEntityType() {
		return this.EntityType;
	}

	/**
	 * Keeps both sides in step: the model value is stored as given, and the repository literal is
	 * found by the model value's enum id. That id must be a String naming a PropertyEntityTypeEnum
	 * literal, or the cast fails.
	 */
	public void setEntityType(IPropertyEntityType entityType) {
		if (entityType == null) {
			this.EntityType = null;
			this.getMMRInstance().setEntityType(null);
		} else {
			this.EntityType = entityType;
			final com.sap.coremm.PropertyEntityType mmrArg = PropertyEntityTypeEnum
					.forName((String) entityType.getEnumId());
			this.getMMRInstance().setEntityType(mmrArg);
		}
	}

	protected IBusinessObjectBase BusinessObjectBase;
	protected volatile boolean BusinessObjectBaseInitialized = false;

	protected IQualifiedName EntityQName;
	protected volatile boolean EntityQNameInitialized = false;

	protected java.util.List Properties = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean PropertiesInitialized = false;

	protected java.util.List SubContainers = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean SubContainersInitialized = false;

	public IBusinessObjectBase getBusinessObjectBase() {
		if (!this.BusinessObjectBaseInitialized) {
			// Lazy initialization
			synchronized (this.getConnection()) {
				if (!this.BusinessObjectBaseInitialized) {
					this.initializeBusinessObjectBase();
				}
			}
		}
		return this.BusinessObjectBase;
	}

	/**
	 * Also adds this container to the business object's container list; the previous owner's list
	 * drops it, also when passing null.
	 */
	public void setBusinessObjectBase(IBusinessObjectBase businessObjectBase) {
		// Drops this container from the old owner's list only when both the repository link and
		// the cache are set. The && skips the lazy load when the repository link is null.
		if (getMMRInstance().getBusinessObjectBase() != null && getBusinessObjectBase() != null)
			((BusinessObjectBaseCustomDAO) ((IDAOAttachable) getBusinessObjectBase()).getDAO()).getPropertyContainers().remove(ModelFactory.createPropertyContainer(this.model, this));
		if (businessObjectBase != null) {
			final BusinessObjectBase mmrArg = (BusinessObjectBase) ((IDAOAttachable) businessObjectBase)
					.getDataInstance();
			final com.sap.caf.foundation.mm.coremm.impl.BusinessObjectBase elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectBase) businessObjectBase;
			final BusinessObjectBaseCustomDAO dao = (BusinessObjectBaseCustomDAO) elem
					.getDAO();
			// Adds a new wrapper around this DAO to the new owner's container list before the
			// repository link is set.
			dao.getPropertyContainers().add(
					ModelFactory.createPropertyContainer(this.model, this));
			this.getMMRInstance().setBusinessObjectBase(mmrArg);
		} else {
			this.getMMRInstance().setBusinessObjectBase(null);
		}

		this.BusinessObjectBase = businessObjectBase;
		this.BusinessObjectBaseInitialized = true;
	}

	/**
	 * Sets only the cache and flag, leaving the repository object and the business object's list
	 * unchanged.
	 */
	public void internalSetBusinessObjectBase(
			IBusinessObjectBase businessObjectBase) {
		this.BusinessObjectBase = businessObjectBase;
		this.BusinessObjectBaseInitialized = true;
	}

	public IQualifiedName getEntityQName() {
		if (!this.EntityQNameInitialized) {
			// Lazy initialization
			synchronized (this.getConnection()) {
				if (!this.EntityQNameInitialized) {
					this.initializeEntityQName();
				}
			}
		}
		return this.EntityQName;
	}

	/**
	 * Only the repository link and the cache change; the qualified name gets no link back to this
	 * container.
	 */
	public void setEntityQName(IQualifiedName qualifiedName) {
		if (qualifiedName != null) {
			final QualifiedName mmrArg = (QualifiedName) ((IDAOAttachable) qualifiedName)
					.getDataInstance();
			this.getMMRInstance().setEntityQname(mmrArg);
		} else {
			this.getMMRInstance().setEntityQname(null);
		}

		this.EntityQName = qualifiedName;
		this.EntityQNameInitialized = true;
	}

	public void internalSetEntityQName(IQualifiedName qualifiedName) {
		this.EntityQName = qualifiedName;
		this.EntityQNameInitialized = true;
	}

	public java.util.Collection getProperties() {
		if (!this.PropertiesInitialized) {
			// Lazy initialization
			synchronized (this.getConnection()) {
				if (!this.PropertiesInitialized) {
					this.initializeProperties();
				}
			}
		}
		return this.Properties;
	}

	public void addToProperties(IProperty property) {

		if (property == null) {
			return;
		}
		final Property mmrArg = (Property) ((IDAOAttachable) property)
				.getDataInstance();
		// Loads the cache before the repository add. Otherwise a first load after the add would
		// already hold the property, and the next line would add it a second time.
		final java.util.Collection coll = this.getProperties();
		this.getMMRInstance().getProperties().add(mmrArg);
		coll.add(property);
		final com.sap.caf.foundation.mm.coremm.impl.Property elem = (com.sap.caf.foundation.mm.coremm.impl.Property) property;
		final PropertyCustomDAO dao = (PropertyCustomDAO) elem.getDAO();
		// Points the property back at a new wrapper around this DAO through its internal setter.
		dao.internalSetPropertyContainer(ModelFactory.createPropertyContainer(
				this.model, this));
	}

	/**
	 * Returns null on success or for a null argument, and an error Status when the repository
	 * throws WrongSizeException. That exception comes before the cache removal, so the cache and
	 * back-link stay unchanged.
	 */
	public Status removeFromProperties(IProperty property) {

		if (property == null) {
			return null;
		}
		final Property mmrArg = (Property) ((IDAOAttachable) property)
				.getDataInstance();
		final java.util.Collection mmrSet = this.getMMRInstance().getProperties();
		if ((mmrSet != null) && (mmrSet.contains(mmrArg))
				&& (mmrSet.iterator().hasNext())) {
			try {
				final java.util.Collection coll = this.getProperties();
				mmrSet.remove(mmrArg);
				coll.remove(property);
				final com.sap.caf.foundation.mm.coremm.impl.Property elem = (com.sap.caf.foundation.mm.coremm.impl.Property) property;
				final PropertyCustomDAO dao = (PropertyCustomDAO) elem.getDAO();
				dao.internalSetPropertyContainer(null);
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status
						.addErrorMessage(Messages
								.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getProperties().remove(property)) {
			// a deleted element has already left the repository collection
			final com.sap.caf.foundation.mm.coremm.impl.Property elem = (com.sap.caf.foundation.mm.coremm.impl.Property) property;
			final PropertyCustomDAO dao = (PropertyCustomDAO) elem.getDAO();
			dao.internalSetPropertyContainer(null);
		}

		return null;
	}

	public Status clearProperties() {

		final java.util.Collection set = this.getMMRInstance().getProperties();
		if (set != null) {
			try {
				final java.util.Collection coll = this.getProperties();
				// Copies the cached wrappers so their back-links can be reset after both lists are
				// emptied. A WrongSizeException from the repository clear leaves the cache intact.
				final ArrayList tempList = new ArrayList(coll);
				set.clear();
				coll.clear();
				for (final Iterator it = tempList.iterator(); it.hasNext();) {
					final com.sap.caf.foundation.mm.coremm.impl.Property elem = (com.sap.caf.foundation.mm.coremm.impl.Property) it
							.next();
					final PropertyCustomDAO dao = (PropertyCustomDAO) elem
							.getDAO();
					dao.internalSetPropertyContainer(null);
				}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status
						.addErrorMessage(Messages
								.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}

		return null;
	}

	public java.util.Collection getSubContainers() {
		if (!this.SubContainersInitialized) {
			// Lazy initialization
			synchronized (this.getConnection()) {
				if (!this.SubContainersInitialized) {
					this.initializeSubContainers();
				}
			}
		}
		return this.SubContainers;
	}

	/**
	 * Only the repository set and the cache change; the sub-container's own DAO is not touched.
	 * The cache is loaded first for the same duplicate-avoiding reason as in addToProperties.
	 */
	public void addToSubContainers(IPropertyContainer subContainer) {

		if (subContainer == null) {
			return;
		}
		final PropertyContainer mmrArg = (PropertyContainer) ((IDAOAttachable) subContainer)
				.getDataInstance();
		final java.util.Collection coll = this.getSubContainers();
		this.getMMRInstance().getSubContainers().add(mmrArg);
		coll.add(subContainer);

	}

	/**
	 * Removes from both lists when the repository set holds the element; otherwise it drops any
	 * cached wrapper. It returns null in both cases, and a Status only when the repository throws
	 * WrongSizeException.
	 */
	public Status removeFromSubContainers(IPropertyContainer subContainer) {

		if (subContainer == null) {
			return null;
		}
		final PropertyContainer mmrArg = (PropertyContainer) ((IDAOAttachable) subContainer)
				.getDataInstance();
		final java.util.Collection mmrSet = this.getMMRInstance()
				.getSubContainers();
		if ((mmrSet != null) && (mmrSet.contains(mmrArg))
				&& (mmrSet.iterator().hasNext())) {
			try {
				final java.util.Collection coll = this.getSubContainers();
				mmrSet.remove(mmrArg);
				coll.remove(subContainer);
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status
						.addErrorMessage(Messages
								.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else {
			// a deleted element has already left the repository collection
			getSubContainers().remove(subContainer);
		}

		return null;
	}

	public Status clearSubContainers() {

		// No copy of the cache is needed here because sub-containers carry no back-link to reset.
		final java.util.Collection set = this.getMMRInstance().getSubContainers();
		if (set != null) {
			try {
				final java.util.Collection coll = this.getSubContainers();
				set.clear();
				coll.clear();
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status
						.addErrorMessage(Messages
								.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}

		return null;
	}

	/**
	 * Builds a new DAO and wrapper around the repository's current owner link each time the cache
	 * is loaded.
	 */
	private void initializeBusinessObjectBase() {
		this.BusinessObjectBase = ModelFactory.createBusinessObjectBase(
				this.model, this.daoFactory.createBusinessObjectBaseDAO(
						this.model, this.getMMRInstance()
								.getBusinessObjectBase()));
		this.BusinessObjectBaseInitialized = true;
	}

	private void initializeEntityQName() {
		this.EntityQName = ModelFactory.createQualifiedName(this.model,
				this.daoFactory.createQualifiedNameDAO(this.model,
						this.getMMRInstance().getEntityQname()));
		this.EntityQNameInitialized = true;
	}

	/**
	 * Builds a new list rather than clearing the old one, wrapping each repository property in a
	 * new DAO and model wrapper in iteration order. The flag is set last so an unlocked reader
	 * that sees it true also sees the full list.
	 */
	private void initializeProperties() {
		this.Properties = new java.util.concurrent.CopyOnWriteArrayList();
		final java.util.Collection lProperties = this.getMMRInstance()
				.getProperties();
		for (final Iterator it = lProperties.iterator(); it.hasNext();) {
			final Object mmrObj = it.next();
			final IProperty property = ModelFactory.createProperty(this.model,
					this.daoFactory.createPropertyDAO(this.model, mmrObj));
			this.Properties.add(property);
		}

		this.PropertiesInitialized = true;
	}

	/**
	 * Same loading steps as initializeProperties, but each element gets a PropertyContainer DAO
	 * and wrapper.
	 */
	private void initializeSubContainers() {
		this.SubContainers = new java.util.concurrent.CopyOnWriteArrayList();
		final java.util.Collection lSubContainers = this.getMMRInstance()
				.getSubContainers();
		for (final Iterator it = lSubContainers.iterator(); it.hasNext();) {
			final Object mmrObj = it.next();
			final IPropertyContainer container = ModelFactory
					.createPropertyContainer(this.model, this.daoFactory
							.createPropertyContainerDAO(this.model, mmrObj));
			this.SubContainers.add(container);
		}

		this.SubContainersInitialized = true;
	}

	/**
	 * These helpers create detached DAOs and wrappers through the shared factory; nothing is
	 * linked to this container.
	 */
	public IPropertyDAO createPropertyDAO() {
		return daoFactory.createPropertyDAO(this.model);
	}

	public IProperty createProperty() {
		return ModelFactory.createProperty(this.model,
				daoFactory.createPropertyDAO(this.model));
	}

	public IPropertyContainerDAO createPropertyContainerDAO() {
		return daoFactory.createPropertyContainerDAO(this.model);
	}

	public IPropertyContainer createPropertyContainer() {
		return ModelFactory.createPropertyContainer(this.model,
				daoFactory.createPropertyContainerDAO(this.model));
	}

}
