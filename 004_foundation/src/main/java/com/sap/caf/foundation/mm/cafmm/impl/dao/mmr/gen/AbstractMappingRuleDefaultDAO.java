/*
 * Wraps a repository MappingRule element and exposes two links, to its enclosing message mapping
 * and to its target attribute path, as model-level objects built lazily from the element. Each
 * link has a field plus a volatile initialized flag. The getter checks the flag, then locks on the
 * connection and checks again before building the wrapper from the element's current reference.
 * The public setters update the element and also the opposite end of the link. The internalSet
 * methods only set the cached field and flag, matching the
 * internalSetTargetAttributePathMappingRule call this class makes on the path's DAO.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MessageMappingCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.TypeReferencePathCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.MappingRule;
import com.sap.cafmm.MessageMapping;
import com.sap.cafmm.TypeReferencePath;

public abstract class AbstractMappingRuleDefaultDAO extends TraceableCustomDAO
		implements IMappingRuleDAO {

	protected IMessageMapping EnclosingMessageMapping;
	/**
	 * Volatile so that a thread seeing true on the unlocked first check also sees the link value
	 * that was written before the flag.
	 */
	protected volatile boolean EnclosingMessageMappingInitialized = false;
	protected ITypeReferencePath TargetAttributePath;
	protected volatile boolean TargetAttributePathInitialized = false;

	private MappingRule getMMRInstance() {

		return (MappingRule) this.mmrInstance;
	}

	protected void readAttributes() {

		super.readAttributes();
		this.getMMRInstance();
	}

	protected AbstractMappingRuleDefaultDAO() {

		super();
	}

	public AbstractMappingRuleDefaultDAO(IModel model) {

		this.model = model;
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage package_ = (CafmmPackage) getConnection().getRepository()
				.selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = package_.getMappingRule().createMappingRule();
		this.readAttributes();
	}

	public AbstractMappingRuleDefaultDAO(IModel model, MappingRule mmrInstance) {

		super(model, mmrInstance);
	}

	public IMessageMapping getEnclosingMessageMapping() {

		if (!this.EnclosingMessageMappingInitialized) {
			// The second check inside the lock skips the build when another thread finished
			// initialization while this one waited for the connection's monitor.
			synchronized (this.getConnection()) {
				if (!this.EnclosingMessageMappingInitialized) {
					this.initializeEnclosingMessageMapping();
				}
			}
		}
		return this.EnclosingMessageMapping;
	}

	public void setEnclosingMessageMapping(
			IMessageMapping enclosingMessageMapping) {
		// Both the element's stored mapping and the resolved wrapper must be non-null before the
		// rule is removed from the old mapping's rule list; the getter call here may itself
		// trigger lazy loading first.
		if (getMMRInstance().getEnclosingMessageMapping() != null && getEnclosingMessageMapping() != null)
			((MessageMappingCustomDAO) ((IDAOAttachable) getEnclosingMessageMapping()).getDAO()).getMappingRules().remove(ModelFactory.createMappingRule(model, this));

		if (enclosingMessageMapping != null) {
			MessageMapping mmrArg = (MessageMapping) ((IDAOAttachable) enclosingMessageMapping)
					.getDataInstance();
			com.sap.caf.foundation.mm.cafmm.impl.MessageMapping elem = (com.sap.caf.foundation.mm.cafmm.impl.MessageMapping) (Object) enclosingMessageMapping;
			MessageMappingCustomDAO dao = (MessageMappingCustomDAO) elem
					.getDAO();
			// Also adds this rule to the mapping's rule list so both ends of the link agree; the
			// previous mapping's list dropped it above, also for null.
			dao.getMappingRules().add(ModelFactory.createMappingRule(model, this));
			this.getMMRInstance().setEnclosingMessageMapping(mmrArg);
		} else {
			this.getMMRInstance().setEnclosingMessageMapping(null);
		}
		// Setting the flag after the field means later getters return this value directly instead
		// of rebuilding it from the element.
		this.EnclosingMessageMapping = enclosingMessageMapping;
		this.EnclosingMessageMappingInitialized = true;
	}

	public void internalSetEnclosingMessageMapping(
			IMessageMapping enclosingMessageMapping) {

		// Updates only the cached link and flag; unlike setEnclosingMessageMapping it neither
		// writes the element nor touches any rule list.
		this.EnclosingMessageMapping = enclosingMessageMapping;
		this.EnclosingMessageMappingInitialized = true;
	}

	public ITypeReferencePath getTargetAttributePath() {

		if (!this.TargetAttributePathInitialized) {
			synchronized (this.getConnection()) {
				if (!this.TargetAttributePathInitialized) {
					this.initializeTargetAttributePath();
				}
			}
		}
		return this.TargetAttributePath;
	}

	public void setTargetAttributePath(ITypeReferencePath targetAttributePath) {

		if (targetAttributePath != null) {
			TypeReferencePath mmrArg = (TypeReferencePath) ((IDAOAttachable) targetAttributePath)
					.getDataInstance();
			this.getMMRInstance().setTargetAttributePath(mmrArg);
			com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath elem = (com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath) (Object) targetAttributePath;
			TypeReferencePathCustomDAO dao = (TypeReferencePathCustomDAO) elem
					.getDAO();
			// Tells the path's DAO, through its internal setter, that this rule is its mapping
			// rule, so the path side holds the back link without the element being read again.
			dao.internalSetTargetAttributePathMappingRule(ModelFactory.createMappingRule(model, this));
		} else {
			this.getMMRInstance().setTargetAttributePath(null);
		}
		this.TargetAttributePath = targetAttributePath;
		this.TargetAttributePathInitialized = true;
	}

	public void internalSetTargetAttributePath(
			ITypeReferencePath targetAttributePath) {

		this.TargetAttributePath = targetAttributePath;
		this.TargetAttributePathInitialized = true;
	}

	private void initializeEnclosingMessageMapping() {

		// The wrapper is built from whatever reference the element holds, which is passed as is to
		// the DAO factory and ModelFactory even when no mapping was ever set.
		this.EnclosingMessageMapping = ModelFactory.createMessageMapping(
				this.model, this.daoFactory
						.createMessageMappingDAO(this.model, this
								.getMMRInstance().getEnclosingMessageMapping()));
		this.EnclosingMessageMappingInitialized = true;
	}

	private void initializeTargetAttributePath() {

		this.TargetAttributePath = ModelFactory.createTypeReferencePath(
				this.model, this.daoFactory
						.createTypeReferencePathDAO(this.model, this
								.getMMRInstance().getTargetAttributePath()));
		this.TargetAttributePathInitialized = true;
	}

	public ITypeReferencePathDAO createTypeReferencePathDAO() {

		// Returns a fresh DAO that this method does not link to the rule; createTypeReferencePath
		// wraps such a DAO but likewise does not call setTargetAttributePath.
		return this.daoFactory.createTypeReferencePathDAO(this.model);
	}

	public ITypeReferencePath createTypeReferencePath() {

		return ModelFactory.createTypeReferencePath(this.model,
				this.daoFactory.createTypeReferencePathDAO(this.model));
	}
}
