/*
 * Keeps a message mapping's repository element and the wrapper objects handed out for its
 * relations in step. Each relation is read from the element on the first get and cached: the
 * mapping rules, the three enclosing operation mappings (fault, in and out), and the source and
 * target operation messages. The first read runs under a lock on the connection and is guarded by
 * a volatile flag. Public setters and add/remove methods write both the element and the cache, and
 * for rules and enclosing operation mappings they also update the other side's back reference. The
 * internalSet methods touch only the cache. The create methods hand out new rule DAOs and wrappers
 * from the same factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MappingRuleCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.OperationMappingCustomDAO;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.MappingRule;
import com.sap.cafmm.MessageMapping;
import com.sap.cafmm.OperationMapping;
import com.sap.coremm.OperationMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jmi.reflect.WrongSizeException;

/**
 * Every relation field below pairs a cached value with a volatile "Initialized" flag that lazy
 * loading, setters and internal setters all set to true.
 */
abstract public class AbstractMessageMappingDefaultDAO extends TraceableCustomDAO implements IMessageMappingDAO
{
	/**
	 * Casts the inherited repository handle on every call, so an instance built around an element
	 * of another type fails on first use with a ClassCastException.
	 */
	private MessageMapping getMMRInstance()
	{
		return (MessageMapping)mmrInstance;
	}
	
	/**
	 * Reads the superclass attributes first, then copies Implementor from the element into the
	 * cache; after this, getImplementor never goes back to the repository.
	 */
	protected void readAttributes() 
	{
		super.readAttributes();
		
		MessageMapping element = getMMRInstance();
		
		Implementor = element.getImplementor();
	}
	//simple attributes
	protected String Implementor;
	
	/**
	 * Leaves model, factory and element unset; each accessor dereferences the element, so these
	 * must be assigned before any accessor runs.
	 */
	protected AbstractMessageMappingDefaultDAO() 
	{
		super();
	}
	
	/**
	 * Creates a fresh repository element rather than wrapping one. The model is assigned first
	 * because the DAO factory is fetched through its persistency provider. The CAF metamodel
	 * package is then looked up on the connection's repository by its qualified name, and its
	 * message-mapping proxy creates the element.
	 */
	public AbstractMessageMappingDefaultDAO(IModel model) 
	{
		super();
		
		this.model = model;
		
		this.daoFactory = (DAOMMRModelFactory)this.model.getModelPersistencyProvider().getDAOFactory();
		
		CafmmPackage mmPackage = (CafmmPackage)this.getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getMessageMapping().createMessageMapping();
		
		readAttributes();					
	}
	
	/**
	 * Wraps an existing element; reading its attributes is left to the superclass constructor.
	 */
	public AbstractMessageMappingDefaultDAO(IModel model, MessageMapping mmrInstance) 
	{
		super(model, mmrInstance);
	}
	
	public String getImplementor() 
	{
		return Implementor;
	}
	
	public void setImplementor(String implementor) 
	{
		this.Implementor = implementor;
		// Writes the element as well as the cache, so the two never differ after a set.
		getMMRInstance().setImplementor (implementor);
	}
	
	/**
	 * Copy-on-write, so a caller iterating the collection returned by getMappingRules sees a
	 * snapshot while rules are added or removed.
	 */
	protected List MappingRules = new CopyOnWriteArrayList(); 
	protected volatile boolean MappingRulesInitialized = false;
	/**
	 * Double-checked loading: the unlocked flag test skips the lock once loaded, and the second
	 * test inside the lock stops two waiting threads from both building the list.
	 */
	public Collection getMappingRules() 
	{
		if (!MappingRulesInitialized) {
			synchronized (this.getConnection()) {
				if (!MappingRulesInitialized)
					initializeMappingRules();
			}
		}
		return MappingRules;
	}
	
	/**
	 * A null rule does nothing. Otherwise the repository rule joins the element's collection and
	 * the wrapper joins the cached list. The rule's DAO then gets a new message-mapping wrapper
	 * around this DAO as its enclosing mapping.
	 */
	public void addToMappingRules(IMappingRule mappingRule)
	{
		if (mappingRule==null) 
			return;
		MappingRule mmrArg = (MappingRule) ((IDAOAttachable) mappingRule).getDataInstance();
		
		// The list must be loaded before the repository add. If the first load ran afterwards, it
		// would already hold a wrapper for the new rule, and coll.add would list the rule twice.
		Collection coll = getMappingRules();
		Collection mmrSet = getMMRInstance().getMappingRule();
		mmrSet.add(mmrArg);
		coll.add(mappingRule);
		
		// Assumes every rule passed in is the impl MappingRule class; any other implementation
		// raises a ClassCastException here.
		com.sap.caf.foundation.mm.cafmm.impl.MappingRule elem = (com.sap.caf.foundation.mm.cafmm.impl.MappingRule) mappingRule;
		MappingRuleCustomDAO dao = (MappingRuleCustomDAO) elem.getDAO();
		dao.internalSetEnclosingMessageMapping(ModelFactory.createMessageMapping(model, this));
	}
	
	/**
	 * Returns null for a null rule, for a rule that is not linked, and on success. A Status is
	 * returned only when the repository refuses the removal with a WrongSizeException.
	 */
	public Status removeFromMappingRules(IMappingRule mappingRule)
	{
		if (mappingRule==null) 
			return null;
			
		MappingRule mmrArg = (MappingRule) ((IDAOAttachable) mappingRule).getDataInstance();
			
		Collection mmrSet = getMMRInstance().getMappingRule();
		// Membership is decided on the repository object. Removing the wrapper from the cached
		// list relies on the wrapper's equals.
		if (mmrSet != null && mmrSet.contains(mmrArg)) 
		{
			if (mmrSet.iterator().hasNext()) 
			{
				try 
				{
					// Loaded before the repository removal for the same reason as in
					// addToMappingRules. If mmrSet.remove throws, the cached list and the back
					// reference stay untouched.
					Collection coll = getMappingRules();
					mmrSet.remove(mmrArg);
					coll.remove(mappingRule);
					
					com.sap.caf.foundation.mm.cafmm.impl.MappingRule elem = (com.sap.caf.foundation.mm.cafmm.impl.MappingRule) mappingRule;
					MappingRuleCustomDAO dao = (MappingRuleCustomDAO) elem.getDAO();
					dao.internalSetEnclosingMessageMapping(null);
				} 
				catch (WrongSizeException wse) 
				{
					Status status = new Status();
					status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
					return status;
				}
			}
		}
		else if (getMappingRules().remove(mappingRule))
		{
			// a deleted rule has already left the repository collection; it leaves the wrapper
			// list too (a copy-on-write list, so callers iterating it are not disturbed)
			com.sap.caf.foundation.mm.cafmm.impl.MappingRule elem = (com.sap.caf.foundation.mm.cafmm.impl.MappingRule) mappingRule;
			MappingRuleCustomDAO dao = (MappingRuleCustomDAO) elem.getDAO();
			dao.internalSetEnclosingMessageMapping(null);
		}
		
		return null;
	}
	
	/**
	 * Does nothing and returns null when the element has no rule collection. For example, with
	 * three rules, both collections are emptied and then each of the three rule DAOs gets a null
	 * enclosing mapping.
	 */
	public Status clearMappingRules()
	{
		Collection set = getMMRInstance().getMappingRule();
		if(set != null) 
		{
			try 
			{
				Collection coll = getMappingRules();
				// The copy is taken before coll.clear, since it is the only remaining way to reach
				// each rule's DAO afterwards.
				ArrayList<com.sap.caf.foundation.mm.cafmm.impl.MappingRule> tempList = new ArrayList<com.sap.caf.foundation.mm.cafmm.impl.MappingRule>(coll);
				
				// The repository is cleared first; if that throws WrongSizeException, coll.clear
				// is not reached and the cached list keeps every wrapper.
				set.clear();
				coll.clear();
				
				for(com.sap.caf.foundation.mm.cafmm.impl.MappingRule elem : tempList)
				{
					MappingRuleCustomDAO dao = (MappingRuleCustomDAO) elem.getDAO();
					dao.internalSetEnclosingMessageMapping(null);
				}
				
			} 
			catch (WrongSizeException wse) 
			{
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}
	
	protected IOperationMapping EnclosingOperationMappingForFault; 
	protected volatile boolean EnclosingOperationMappingForFaultInitialized = false;
	/**
	 * Same double-checked lazy loading as getMappingRules, guarded by this relation's own flag.
	 */
	public IOperationMapping getEnclosingOperationMappingForFault() 
	{
		if (!EnclosingOperationMappingForFaultInitialized) {
			synchronized (this.getConnection()) {
				if (!EnclosingOperationMappingForFaultInitialized) {
					initializeEnclosingOperationMappingForFault();
				}
			}
		}
		return EnclosingOperationMappingForFault;
	}
	
	/**
	 * Moves this mapping between fault lists. If the mapping is a fault of A and is set to B, A's
	 * faults lose its wrapper, the element points to B, and B's faults gain a new wrapper. Setting
	 * A while already under A changes nothing in A's list. Null drops the old owner and clears the
	 * element.
	 */
	public void setEnclosingOperationMappingForFault(IOperationMapping enclosingOperationMapping)
	{
		// The element is checked first, so nothing is removed, and the lazy getter is not
		// triggered, when the mapping had no fault owner.
		if (getMMRInstance().getEnclosingOperationMappingForFault() != null && getEnclosingOperationMappingForFault() != null && !getEnclosingOperationMappingForFault().equals(enclosingOperationMapping))
			((OperationMappingCustomDAO) ((IDAOAttachable) getEnclosingOperationMappingForFault()).getDAO()).getFaults().remove(ModelFactory.createMessageMapping(model, this));
		if (enclosingOperationMapping!=null)
		{
			OperationMapping mmrArg = (OperationMapping) ((IDAOAttachable) enclosingOperationMapping).getDataInstance();
			
			com.sap.caf.foundation.mm.cafmm.impl.OperationMapping elem = (com.sap.caf.foundation.mm.cafmm.impl.OperationMapping) enclosingOperationMapping;
			OperationMappingCustomDAO dao = (OperationMappingCustomDAO) elem.getDAO();
			Collection faults = dao.getFaults();
			// Must be read before the element is set below; read afterwards, it would always equal
			// mmrArg and the new owner would never receive the wrapper.
			OperationMapping current = getMMRInstance().getEnclosingOperationMappingForFault();
			boolean alreadyLinked = current != null && current.equals(mmrArg);
			getMMRInstance().setEnclosingOperationMappingForFault (mmrArg);
			// Adds a new wrapper for this mapping to the operation mapping's fault list unless
			// it was already linked. Another previous operation's faults dropped it above, also
			// when clearing with null.
			if (!alreadyLinked)
				faults.add(ModelFactory.createMessageMapping(model, this));
		}
		else
		{ 
			getMMRInstance().setEnclosingOperationMappingForFault (null);
		}
			
		this.EnclosingOperationMappingForFault = enclosingOperationMapping;
		this.EnclosingOperationMappingForFaultInitialized = true;
	}
	
	/**
	 * Updates only the cache and marks it loaded. The element and the operation mapping's fault
	 * list are left untouched, so the caller must keep them in step.
	 */
	public void internalSetEnclosingOperationMappingForFault(IOperationMapping enclosingOperationMapping) 
	{
		this.EnclosingOperationMappingForFault = enclosingOperationMapping;
		this.EnclosingOperationMappingForFaultInitialized = true;
	}
	
	protected IOperationMapping EnclosingOperationMappingForIn; 
	protected volatile boolean EnclosingOperationMappingForInInitialized = false;
	/**
	 * Same double-checked lazy loading, for the input side.
	 */
	public IOperationMapping getEnclosingOperationMappingForIn() 
	{
		if (!EnclosingOperationMappingForInInitialized) {
			synchronized (this.getConnection()) {
				if (!EnclosingOperationMappingForInInitialized) {
					initializeEnclosingOperationMappingForIn();
				}
			}
		}
		return EnclosingOperationMappingForIn;
	}

	/**
	 * The input side links one-to-one. The element points to the new operation mapping, whose
	 * input mapping is set through its internal setter to a new wrapper of this DAO. Null clears
	 * only the element and the cache.
	 */
	public void setEnclosingOperationMappingForIn(IOperationMapping enclosingOperationMapping)
	{
		if (enclosingOperationMapping != null)
		{
			OperationMapping mmrArg = (OperationMapping) ((IDAOAttachable) enclosingOperationMapping).getDataInstance();
			getMMRInstance().setEnclosingOperationMappingForIn (mmrArg);
			
			com.sap.caf.foundation.mm.cafmm.impl.OperationMapping elem = (com.sap.caf.foundation.mm.cafmm.impl.OperationMapping) enclosingOperationMapping;
			OperationMappingCustomDAO dao = (OperationMappingCustomDAO) elem.getDAO();
			dao.internalSetInputMessageMapping(ModelFactory.createMessageMapping(model, this));
		}
		else 
		{
			getMMRInstance().setEnclosingOperationMappingForIn (null);
		}
			
		this.EnclosingOperationMappingForIn = enclosingOperationMapping;
		this.EnclosingOperationMappingForInInitialized = true;
		
	}
	
	/**
	 * Cache-only counterpart of setEnclosingOperationMappingForIn; the element is not written.
	 */
	public void internalSetEnclosingOperationMappingForIn(IOperationMapping enclosingOperationMapping) 
	{
		this.EnclosingOperationMappingForIn = enclosingOperationMapping;
		this.EnclosingOperationMappingForInInitialized = true;
	}
	
	protected IOperationMapping EnclosingOperationMappingForOut; 
	protected volatile boolean EnclosingOperationMappingForOutInitialized = false;
	public IOperationMapping getEnclosingOperationMappingForOut() 
	{
		if (!EnclosingOperationMappingForOutInitialized) {
			synchronized (this.getConnection()) {
				if (!EnclosingOperationMappingForOutInitialized) {
					initializeEnclosingOperationMappingForOut();
				}
			}
		}
		return EnclosingOperationMappingForOut;
	}
	
	/**
	 * Mirrors setEnclosingOperationMappingForIn for the output side, setting the operation
	 * mapping's output mapping through its internal setter.
	 */
	public void setEnclosingOperationMappingForOut(IOperationMapping enclosingOperationMapping)
	{
		if (enclosingOperationMapping != null)
		{
			OperationMapping mmrArg = (OperationMapping) ((IDAOAttachable) enclosingOperationMapping).getDataInstance();
			getMMRInstance().setEnclosingOperationMappingForOut (mmrArg);
			
			com.sap.caf.foundation.mm.cafmm.impl.OperationMapping elem = (com.sap.caf.foundation.mm.cafmm.impl.OperationMapping) enclosingOperationMapping;
			OperationMappingCustomDAO dao = (OperationMappingCustomDAO) elem.getDAO();
			dao.internalSetOutputMessageMapping(ModelFactory.createMessageMapping(model, this));
		}
		else 
		{
			getMMRInstance().setEnclosingOperationMappingForOut (null);
		}
			
		this.EnclosingOperationMappingForOut = enclosingOperationMapping;
		this.EnclosingOperationMappingForOutInitialized = true;
		
	}
	
	/**
	 * Cache-only counterpart of setEnclosingOperationMappingForOut; the element is not written.
	 */
	public void internalSetEnclosingOperationMappingForOut(IOperationMapping enclosingOperationMapping) 
	{
		this.EnclosingOperationMappingForOut = enclosingOperationMapping;
		this.EnclosingOperationMappingForOutInitialized = true;
	}
	
	protected IOperationMessage SourceArguments; 
	protected volatile boolean SourceArgumentsInitialized = false;
	public IOperationMessage getSourceArguments() 
	{
		if (!SourceArgumentsInitialized) {
			synchronized (this.getConnection()) {
				if (!SourceArgumentsInitialized) {
					initializeSourceArguments();
				}
			}
		}
		return SourceArguments;
	}
	
	/**
	 * A plain reference with no back link: only the element and the cache change, and null clears
	 * both.
	 */
	public void setSourceArguments(IOperationMessage sourceArguments)
	{
		if (sourceArguments != null)
		{
			OperationMessage mmrArg = (OperationMessage) ((IDAOAttachable) sourceArguments).getDataInstance();
			getMMRInstance().setSourceArguments (mmrArg);
		}
		else 
		{
			getMMRInstance().setSourceArguments (null);
		}
			
		this.SourceArguments = sourceArguments;
		this.SourceArgumentsInitialized = true;
	}
	
	/**
	 * Sets only the cache; the element keeps whatever source arguments it already references.
	 */
	public void internalSetSourceArguments(IOperationMessage sourceArguments) 
	{
		this.SourceArguments = sourceArguments;
		this.SourceArgumentsInitialized = true;
	}
	
	protected IOperationMessage TargetArguments; 
	protected volatile boolean TargetArgumentsInitialized = false;
	public IOperationMessage getTargetArguments() 
	{
		if (!TargetArgumentsInitialized) {
			synchronized (this.getConnection()) {
				if (!TargetArgumentsInitialized) {
					initializeTargetArguments();
				}
			}
		}
		return TargetArguments;
	}
	
	/**
	 * Same as setSourceArguments, for the target operation message.
	 */
	public void setTargetArguments(IOperationMessage targetArguments)
	{
		if (targetArguments != null)
		{
			OperationMessage mmrArg = (OperationMessage) ((IDAOAttachable) targetArguments).getDataInstance();
			getMMRInstance().setTargetArguments (mmrArg);
		}
		else 
		{
			getMMRInstance().setTargetArguments (null);
		}
		
		this.TargetArguments = targetArguments;
		this.TargetArgumentsInitialized = true;
	}
	
	public void internalSetTargetArguments(IOperationMessage targetArguments) 
	{
		this.TargetArguments = targetArguments;
		this.TargetArgumentsInitialized = true;
	}
	
	/**
	 * Builds one wrapper per repository rule, in the element's iteration order. Each wrapper gets
	 * its own DAO from the factory and is then wrapped by ModelFactory.
	 */
	private void initializeMappingRules() 
	{
		// Assigns a new list before filling it. Readers outside the lock only return the field
		// after seeing the flag, which is set once the list is full.
		MappingRules = new CopyOnWriteArrayList();
		Collection lMappingRules = getMMRInstance().getMappingRule();
		Object mmrMappingRule;
		IMappingRule mappingRule;
		for (Iterator iterator = lMappingRules.iterator(); iterator.hasNext();) 
		{
			mmrMappingRule = iterator.next();
			mappingRule = ModelFactory.createMappingRule(this.model, daoFactory.createMappingRuleDAO(model, mmrMappingRule));
			MappingRules.add(mappingRule);
		}
		
		// Written last; being volatile, it publishes the filled list to threads that skip the
		// lock.
		MappingRulesInitialized = true;
	}
	
	/**
	 * Each load builds a new DAO and a new wrapper around the element's current reference. Two
	 * DAOs loading the same operation mapping therefore hold distinct wrapper objects.
	 */
	private void initializeEnclosingOperationMappingForFault() 
	{
		OperationMapping mmrEnclosingOperationMappingForFault = getMMRInstance().getEnclosingOperationMappingForFault();
		this.EnclosingOperationMappingForFault = ModelFactory.createOperationMapping(this.model, daoFactory.createOperationMappingDAO(this.model, mmrEnclosingOperationMappingForFault));
		EnclosingOperationMappingForFaultInitialized = true;
	}
	
	private void initializeEnclosingOperationMappingForIn() 
	{
		OperationMapping mmrEnclosingOperationMappingForIn = getMMRInstance().getEnclosingOperationMappingForIn();
		this.EnclosingOperationMappingForIn = ModelFactory.createOperationMapping(this.model, daoFactory.createOperationMappingDAO(this.model, mmrEnclosingOperationMappingForIn));
		EnclosingOperationMappingForInInitialized = true;
	}
	
	private void initializeEnclosingOperationMappingForOut() 
	{
		OperationMapping mmrEnclosingOperationMappingForOut = getMMRInstance().getEnclosingOperationMappingForOut();
		this.EnclosingOperationMappingForOut = ModelFactory.createOperationMapping(this.model, daoFactory.createOperationMappingDAO(this.model, mmrEnclosingOperationMappingForOut));
		EnclosingOperationMappingForOutInitialized = true;
	}
	private void initializeSourceArguments() 
	{
		OperationMessage mmrSourceArguments = getMMRInstance().getSourceArguments();
		this.SourceArguments = ModelFactory.createOperationMessage(this.model, daoFactory.createOperationMessageDAO(this.model, mmrSourceArguments));
		SourceArgumentsInitialized = true;
	}
	private void initializeTargetArguments() 
	{
		OperationMessage mmrTargetArguments = getMMRInstance().getTargetArguments();
		this.TargetArguments = ModelFactory.createOperationMessage(this.model, daoFactory.createOperationMessageDAO(this.model, mmrTargetArguments));
		TargetArgumentsInitialized = true;
	}
	
	/**
	 * Returns a new, unattached DAO from the factory; addToMappingRules is what links a rule to
	 * this mapping.
	 */
	public IAttributeMappingRuleDAO createAttributeMappingRuleDAO() 
	{
		return daoFactory.createAttributeMappingRuleDAO(model);
	}

	/**
	 * Wraps a new factory DAO in a model entity. Like the other create methods below, it leaves
	 * the element's rule collection unchanged.
	 */
	public IAttributeMappingRule createAttributeMappingRule() 
	{
		return ModelFactory.createAttributeMappingRule(model, daoFactory.createAttributeMappingRuleDAO(model));
	}

	public ICollectionMappingRuleDAO createCollectionMappingRuleDAO() 
	{
		return daoFactory.createCollectionMappingRuleDAO(model);
	}

	public ICollectionMappingRule createCollectionMappingRule() 
	{
		return ModelFactory.createCollectionMappingRule(model, daoFactory.createCollectionMappingRuleDAO(model));
	}

	public IConstantMappingRuleDAO createConstantMappingRuleDAO() 
	{
		return daoFactory.createConstantMappingRuleDAO(model);
	}

	public IConstantMappingRule createConstantMappingRule() 
	{
		return ModelFactory.createConstantMappingRule(model, daoFactory.createConstantMappingRuleDAO(model));
	}

	public ICustomCodedMappingRuleDAO createCustomCodedMappingRuleDAO() 
	{
		return daoFactory.createCustomCodedMappingRuleDAO(model);
	}

	public ICustomCodedMappingRule createCustomCodedMappingRule() 
	{
		return ModelFactory.createCustomCodedMappingRule(model, daoFactory.createCustomCodedMappingRuleDAO(model));
	}

	public IMappingRuleDAO createMappingRuleDAO() 
	{
		return daoFactory.createMappingRuleDAO(model);
	}

	public IMappingRule createMappingRule() 
	{
		return ModelFactory.createMappingRule(model, daoFactory.createMappingRuleDAO(model));
	}

	public IOrdinaryMappingRuleDAO createOrdinaryMappingRuleDAO() 
	{
		return daoFactory.createOrdinaryMappingRuleDAO(model);
	}

	public IOrdinaryMappingRule createOrdinaryMappingRule() 
	{
		return ModelFactory.createOrdinaryMappingRule(model, daoFactory.createOrdinaryMappingRuleDAO(model));
	}
	
}
