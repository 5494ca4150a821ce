/*
 * Keeps a DAO view of a repository CafbonodeAssociation element: three scalar attributes are
 * cached in fields and each setter writes both the field and the repository element. The element's
 * attribute-argument relations are exposed as a lazily built list of wrapper objects, one per
 * repository element. Add, remove and clear change both the repository collection and that list,
 * then update the back-reference list on each relation's DAO so both ends of the association
 * agree. The remaining methods ask the DAO factory for new DAOs and wrap them through ModelFactory
 * for the same model.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IForeignKeyMapDAO;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeAssociationCustomDAO;
import com.sap.cafmm.AttributeArgumentRelation;
import com.sap.cafmm.CafbonodeAssociation;
import com.sap.cafmm.CafmmPackage;

import java.util.ArrayList;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractCAFBONodeAssociationDefaultDAO extends BONodeAssociationCustomDAO
		implements ICAFBONodeAssociationDAO {

	/**
	 * The two model constructors set the inherited instance to a CafbonodeAssociation; any other
	 * type there makes this cast throw ClassCastException.
	 */
	private CafbonodeAssociation getMMRInstance() {
		return (CafbonodeAssociation) this.mmrInstance;
	}

	/**
	 * Cached copy of the repository value, filled by readAttributes and kept in step by its
	 * setter; the other two flags below follow the same rule.
	 */
	protected String CrossTableName;

	protected boolean PropagatePermissions;

	protected boolean ReverseMappedToTable;

	@Override
	protected void readAttributes() {
		// The parent reads its attributes first; the reads below need mmrInstance to be set
		// already, or getMMRInstance returns null.
		super.readAttributes();
		CafbonodeAssociation element = getMMRInstance();
		this.CrossTableName = element.getCrossTableName();
		this.PropagatePermissions = element.isPropagatePermissions();
		this.ReverseMappedToTable = element.isReverseMappedToTable();
	}

	/**
	 * Assigns nothing itself, so the model, DAO factory and repository instance must be set by
	 * other means before any method here touches the repository.
	 */
	protected AbstractCAFBONodeAssociationDefaultDAO() {
	}

	/**
	 * Creates a new, empty repository element in the CAF package, found by its MOF qualified name,
	 * and then copies its attribute values into the cached fields.
	 */
	public AbstractCAFBONodeAssociationDefaultDAO(IModel model) {
		this.model = model;
		// Throws ClassCastException if the model's persistency provider does not hand out a
		// DAOMMRModelFactory.
		this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository()
				.selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = mmPackage.getCafbonodeAssociation().createCafbonodeAssociation();
		readAttributes();
	}

	/**
	 * Wraps an existing repository element and leaves all setup to the parent constructor.
	 */
	public AbstractCAFBONodeAssociationDefaultDAO(IModel model, CafbonodeAssociation mmrInstance) {
		super(model, mmrInstance);
	}

	/**
	 * Replaced with a fresh list by initializeAttributeArgumentRelations; until the flag below is
	 * set it is an empty placeholder.
	 */
	protected java.util.ArrayList AttributeArgumentRelations = new java.util.ArrayList();

	/**
	 * Set only as the last step of initializeAttributeArgumentRelations.
	 */
	protected volatile boolean AttributeArgumentRelationsInitialized = false;

	public String getCrossTableName() {
		return this.CrossTableName;
	}

	/**
	 * A cache write followed by the repository write; if the repository call throws, the field
	 * already holds the new value.
	 */
	public void setCrossTableName(String pCrossTableName) {
		this.CrossTableName = pCrossTableName;
		getMMRInstance().setCrossTableName(pCrossTableName);
	}

	public boolean isPropagatePermissions() {
		return this.PropagatePermissions;
	}

	public void setPropagatePermissions(boolean pPropagatePermissions) {
		this.PropagatePermissions = pPropagatePermissions;
		getMMRInstance().setPropagatePermissions(pPropagatePermissions);
	}

	public boolean isReverseMappedToTable() {
		return this.ReverseMappedToTable;
	}

	public void setReverseMappedToTable(boolean pReverseMappedToTable) {
		this.ReverseMappedToTable = pReverseMappedToTable;
		getMMRInstance().setReverseMappedToTable(pReverseMappedToTable);
	}

	public java.util.Collection getAttributeArgumentRelations() {
		// Checked twice around a lock on the connection so only one thread builds the wrapper
		// list. The flag is volatile, so a thread that sees it set also sees the built list.
		if (!AttributeArgumentRelationsInitialized) {
			synchronized (this.getConnection()) {
				if (!AttributeArgumentRelationsInitialized) {
					initializeAttributeArgumentRelations();
				}
			}
		}
		// The cached list itself is returned, so a caller that adds to it directly changes only
		// the wrappers and never the repository.
		return AttributeArgumentRelations;
	}

	public void addToAttributeArgumentRelations(IAttributeArgumentRelation attributeArgumentRelation) {
		// A null argument is ignored without any error.
		if (attributeArgumentRelation == null) {
			return;
		}
		AttributeArgumentRelation mmrArg = (AttributeArgumentRelation) ((IDAOAttachable) attributeArgumentRelation)
				.getDataInstance();
		// The list is loaded before the repository add so it is built from the old contents;
		// loading it afterwards would list the new relation once from the repository and once more
		// from the add below.
		java.util.Collection coll = getAttributeArgumentRelations();
		// No duplicate check is made, so adding the same relation twice gives the wrapper list two
		// entries.
		getMMRInstance().getAttributeArgumentRelation().add(mmrArg);
		coll.add(attributeArgumentRelation);
		// The argument must be this concrete implementation class, since its DAO is needed for the
		// back reference.
		com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) attributeArgumentRelation;

		// Keep the opposite end of the association in sync
		AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
		// The back reference is a new wrapper around this DAO. Removing it on the other side
		// therefore relies on equality between wrappers rather than on identity; it is added only
		// when the other side's list, loaded after the repository add, does not hold it yet.
		if (!dao.getCAFBONodeAssociationChains().contains(ModelFactory.createCAFBONodeAssociation(model, this)))
			dao.getCAFBONodeAssociationChains().add(ModelFactory.createCAFBONodeAssociation(model, this));
	}

	public Status removeFromAttributeArgumentRelations(IAttributeArgumentRelation attributeArgumentRelation) {
		// Returns null for a null argument, the same value as on success, so callers cannot tell
		// the two cases apart.
		if (attributeArgumentRelation == null) {
			return null;
		}

		AttributeArgumentRelation mmrArg = (AttributeArgumentRelation) ((IDAOAttachable) attributeArgumentRelation)
				.getDataInstance();
		java.util.Collection mmrSet = getMMRInstance().getAttributeArgumentRelation();
		// Removes from the repository only if its collection exists, holds the element and is
		// non-empty. Otherwise null is returned, as on success.
		if (!(mmrSet == null || !mmrSet.contains(mmrArg) || !mmrSet.iterator().hasNext())) {
			try {
				java.util.Collection coll = getAttributeArgumentRelations();
				mmrSet.remove(mmrArg);
				coll.remove(attributeArgumentRelation);
				com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) attributeArgumentRelation;

				// Keep the opposite end of the association in sync
				AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
				dao.getCAFBONodeAssociationChains().remove(ModelFactory.createCAFBONodeAssociation(model, this));
			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(
						Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getAttributeArgumentRelations().remove(attributeArgumentRelation)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) attributeArgumentRelation;
			AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
			dao.getCAFBONodeAssociationChains().remove(ModelFactory.createCAFBONodeAssociation(model, this));
		}
		return null;
	}

	public Status clearAttributeArgumentRelations() {
		// If the repository has no collection, nothing is cleared and null is returned.
		java.util.Collection set = getMMRInstance().getAttributeArgumentRelation();
		if (set != null) {
			try {
				java.util.Collection coll = getAttributeArgumentRelations();
				// Copied first because the wrapper list is cleared below, and the back references
				// still have to be walked afterwards.
				ArrayList tempList = new ArrayList<>(coll);
				// The repository is cleared before the wrapper list, so if it rejects the clear,
				// the wrapper list is left as it was.
				set.clear();
				coll.clear();
				java.util.Iterator iter = tempList.iterator();
				com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = null;
				while (iter.hasNext()) {
					elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) iter.next();
					AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
					dao.getCAFBONodeAssociationChains().remove(ModelFactory.createCAFBONodeAssociation(model, this));
				}
			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(
						Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}

	/**
	 * Runs only under the connection lock from getAttributeArgumentRelations; each repository
	 * element gets a new DAO and wrapper, in the repository's iteration order.
	 */
	private void initializeAttributeArgumentRelations() {
		AttributeArgumentRelations = new java.util.ArrayList();
		java.util.Collection lAttributeArgumentRelations = getMMRInstance().getAttributeArgumentRelation();

		IAttributeArgumentRelation lAttributeArgumentRelation = null;
		IAttributeArgumentRelationDAO lAttributeArgumentRelationDAO = null;
		java.util.Iterator lIterator = lAttributeArgumentRelations.iterator();
		while (lIterator.hasNext()) {
			Object mmrObj = lIterator.next();
			lAttributeArgumentRelationDAO = this.daoFactory.createAttributeArgumentRelationDAO(this.model, mmrObj);
			lAttributeArgumentRelation = ModelFactory.createAttributeArgumentRelation(this.model,
					lAttributeArgumentRelationDAO);
			AttributeArgumentRelations.add(lAttributeArgumentRelation);
		}
		// Setting the flag last means a reader that sees true also sees the finished list, through
		// the volatile write.
		AttributeArgumentRelationsInitialized = true;
	}

	@Override
	public IBONodeEntityProxyDAO createBONodeEntityProxyDAO() {
		// Each call asks the factory for a new DAO; nothing is cached, and nothing links it to
		// this association.
		return this.daoFactory.createBONodeEntityProxyDAO(this.model);
	}

	@Override
	public IBONodeEntityProxy createBONodeEntityProxy() {
		// Builds a new DAO and wraps it for the same model; the create methods below for the other
		// element kinds repeat this pattern.
		return ModelFactory.createBONodeEntityProxy(this.model,
				(IBONodeEntityProxyDAO) this.daoFactory.createBONodeEntityProxyDAO(this.model));

	}

	@Override
	public IBONodeProxyDAO createBONodeProxyDAO() {
		return this.daoFactory.createBONodeProxyDAO(this.model);
	}

	@Override
	public IBONodeProxy createBONodeProxy() {
		return ModelFactory.createBONodeProxy(this.model,
				(IBONodeProxyDAO) this.daoFactory.createBONodeProxyDAO(this.model));

	}

	@Override
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		return this.daoFactory.createCAFBONodeAssociationDAO(this.model);
	}

	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		// The new association gets its own fresh DAO; it does not share this DAO or its repository
		// element.
		return ModelFactory.createCAFBONodeAssociation(this.model,
				(ICAFBONodeAssociationDAO) this.daoFactory.createCAFBONodeAssociationDAO(this.model));

	}

	@Override
	public IConfigurationDAO createConfigurationDAO() {
		return this.daoFactory.createConfigurationDAO(this.model);
	}

	@Override
	public IConfiguration createConfiguration() {
		return ModelFactory.createConfiguration(this.model,
				(IConfigurationDAO) this.daoFactory.createConfigurationDAO(this.model));

	}

	@Override
	public IForeignKeyMapDAO createForeignKeyMapDAO() {
		return this.daoFactory.createForeignKeyMapDAO(this.model);
	}

	@Override
	public IForeignKeyMap createForeignKeyMap() {
		return ModelFactory.createForeignKeyMap(this.model,
				(IForeignKeyMapDAO) this.daoFactory.createForeignKeyMapDAO(this.model));

	}

	@Override
	public IProxyDAO createProxyDAO() {
		return this.daoFactory.createProxyDAO(this.model);
	}

	@Override
	public IProxy createProxy() {
		// Like the others, a new proxy with a new DAO is returned on every call, so two calls
		// never give the same object.
		return ModelFactory.createProxy(this.model, (IProxyDAO) this.daoFactory.createProxyDAO(this.model));

	}

}
