/*
 * Persistence object for a qualified basic data type that wraps a repository instance and caches
 * two things: its base type reference and its qualifier terms collection. Each cache is built on
 * the first getter call, under a lock on the connection object. Setters and the add, remove and
 * clear methods change the repository object first. They then update the local cache and the
 * inverse list held by the other element's persistence object. The remaining methods create new
 * restriction and context persistence objects, or model wrappers around them, through the model's
 * factory.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO;
import com.sap.caf.foundation.mm.context.impl.IContextualElementDAO;
import com.sap.caf.foundation.mm.dictionary.IQualifierTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractQualifiedBasicDataTypeDefaultDAO
	extends
		BasicDataTypeCustomDAO
	implements
		IQualifiedBasicDataTypeDAO {

	/**
	 * Cached base type wrapper. It is valid only while BaseTypeInitialized is true, and is written
	 * by the lazy load, setBaseType or internalSetBaseType.
	 */
	protected IBasicDataType BaseType;
			
	/**
	 * The cast throws ClassCastException if this object was built around a repository object of
	 * another type.
	 */
	private com.sap.basicdatatypes.QualifiedBasicDataType getMMRInstance() {
		return (com.sap.basicdatatypes.QualifiedBasicDataType) this.mmrInstance;
	}
	
	/**
	 * Calling getMMRInstance here performs the cast, so a mismatched repository instance fails at
	 * construction.
	 */
	protected void readAttributes() {
		super.readAttributes();
		this.getMMRInstance();
	}

	protected AbstractQualifiedBasicDataTypeDefaultDAO() {
		super();
	}
	
	/**
	 * The model and factory must be set before the repository instance is created, and mmrInstance
	 * must exist before readAttributes casts it.
	 */
	public AbstractQualifiedBasicDataTypeDefaultDAO(IModel model)
	{
		this.model = model;
		this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

		// The package is looked up by its qualified MOF name, and a new, empty repository object
		// is created in it.
		com.sap.basicdatatypes.BasicDataTypesPackage mmPackage = (com.sap.basicdatatypes.BasicDataTypesPackage) this.getConnection().getRepository().selectRefPackage(com.sap.basicdatatypes.BasicDataTypesPackage.QUALIFIED_NAME_MOF);
		
		this.mmrInstance = mmPackage.getQualifiedBasicDataType().createQualifiedBasicDataType();

		this.readAttributes();
	}
	
	/**
	 * Wraps an existing repository object instead of creating one.
	 */
	public AbstractQualifiedBasicDataTypeDefaultDAO(IModel model, com.sap.basicdatatypes.QualifiedBasicDataType mmrInst)
	{
		super(model, mmrInst);
	}
	
	/**
	 * The flag is volatile and written after BaseType, so a thread that reads true outside the
	 * lock also sees the cached value.
	 */
	protected volatile boolean BaseTypeInitialized = false;
	
	public IBasicDataType getBaseType( )
	{
		if( ! BaseTypeInitialized )
		{
			// Every lazy load that uses the same connection object is serialized on this lock; the
			// second check stops a waiting thread from loading again.
			synchronized( this.getConnection() )
			{
				if( ! BaseTypeInitialized )
				{
					this.initializeBaseType();
				}
			}
		}
		return this.BaseType;
	}
	
	/**
	 * Updates the repository reference and adds a new qualified type wrapper to the base type's
	 * qualified types, so the inverse side sees this element; the previous base type's list drops
	 * it, also for null.
	 */
	public void setBaseType( IBasicDataType baseType ) {
			// getBaseType runs the lazy load first. The removal uses a freshly made wrapper, so
			// Collection.remove finds the entry by equals, not by identity.
			if (getMMRInstance().getBaseType() != null && getBaseType() != null)
				((BasicDataTypeCustomDAO) ((IDAOAttachable) getBaseType()).getDAO()).getQualifiedTypes().remove(ModelFactory.createQualifiedBasicDataType(this.model, this));
		
			if( baseType != null )
			{
				// By this point the old base type's list has already dropped this type. A
				// non-attachable argument throws here, leaving that removal in place and the
				// repository unchanged.
				com.sap.basicdatatypes.BasicDataType mmrArg = (com.sap.basicdatatypes.BasicDataType)((IDAOAttachable) baseType).getDataInstance();
				// add qualifiedBasicDataType to incoming baseType
				com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType) baseType;
				BasicDataTypeCustomDAO dao = (BasicDataTypeCustomDAO) elem.getDAO();
				// The repository reference is written only after the inverse list has gained this
				// type.
				dao.getQualifiedTypes().add(ModelFactory.createQualifiedBasicDataType(this.model, this));
		    	this.getMMRInstance().setBaseType( mmrArg );
			}
			else
			{
				this.getMMRInstance().setBaseType( null );
			}
			
			// Setting the flag keeps a later getBaseType from reloading and overwriting this
			// value.
			this.BaseType = baseType;
			this.BaseTypeInitialized = true;

	}
	
	/**
	 * This method sets the given baseType as the qualifiedBasicDataType's baseType.
	 * However, unlike the general "setter" Method, this method DOES NOT modify the other end of the relationship, the given baseType.
	 * @param baseType The baseType to be set as the qualifiedBasicDataType's baseType.
	 */
	public void internalSetBaseType( IBasicDataType baseType ) {
			// Neither the repository object nor the other element is touched; only the local cache
			// changes.
			this.BaseType = baseType;
			this.BaseTypeInitialized = true;
	}
	/**
	 * A copy-on-write list, so iterating the returned collection works on a snapshot and never
	 * throws ConcurrentModificationException. initializeQualifierTerms replaces it.
	 */
	protected java.util.List QualifierTerms = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean QualifierTermsInitialized = false;

	/**
	 * Returns the live cached list rather than a copy; adding to it directly skips the repository
	 * and the inverse side.
	 */
	public java.util.Collection getQualifierTerms( )
	{
		if( ! QualifierTermsInitialized )
		{
			synchronized( this.getConnection() )
			{
				if( ! QualifierTermsInitialized )
				{
					this.initializeQualifierTerms();
				}
			}
		}
		return this.QualifierTerms;
	}
	
	/**
	 * A null term is ignored. The list is loaded before the repository add, so the new term is not
	 * wrapped twice when the list is first filled. Duplicates are not checked here; the term's
	 * list gains this type only when it does not hold it yet.
	 */
	public void addToQualifierTerms( IQualifierTerm qualifierTerm )
	{
		if( qualifierTerm == null )
		{
			return;
		}
		com.sap.dictionary.QualifierTerm mmrArg = (com.sap.dictionary.QualifierTerm)((IDAOAttachable) qualifierTerm).getDataInstance();
		Collection coll = this.getQualifierTerms();
		
			// If the repository add throws, neither the local list nor the term's inverse list has
			// changed.
			this.getMMRInstance().getQualifierTerms().add( mmrArg );
		coll.add(qualifierTerm);
			// add qualifiedBasicDataType to incoming qualifierTerm
			com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm elem = (com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm) qualifierTerm;
			com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO dao = (com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO) elem.getDAO();
			// contains compares a fresh wrapper by equals, so repeated adds of the same term keep
			// one inverse entry.
			if (!dao.getBasicDataTypes().contains(ModelFactory.createQualifiedBasicDataType(this.model, this)))
				dao.getBasicDataTypes().add(ModelFactory.createQualifiedBasicDataType(this.model, this));
	}

	/**
	 * Null means done or nothing to do; a Status with one error message means the repository
	 * refused the removal.
	 */
	public Status removeFromQualifierTerms( IQualifierTerm qualifierTerm )
	{
		if( qualifierTerm == null )
		{
			return null;
		}
		com.sap.dictionary.QualifierTerm mmrArg = (com.sap.dictionary.QualifierTerm)((IDAOAttachable) qualifierTerm).getDataInstance();
		Collection mmrSet = this.getMMRInstance().getQualifierTerms();
		// Returns null when the term is not in the repository set, so an unknown term is not
		// reported as an error.
		if( mmrSet == null || ! mmrSet.contains(mmrArg) || ! mmrSet.iterator().hasNext() )
		{
			// a deleted element has already left the repository collection
			if (getQualifierTerms().remove(qualifierTerm)) {
				// The term was only in the local cache, so its inverse link is dropped along with
				// it.
				com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm elem = (com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm) qualifierTerm;
				com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO dao = (com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO) elem.getDAO();
				dao.getBasicDataTypes().remove(ModelFactory.createQualifiedBasicDataType(this.model, this));
			}
			return null;
		}
		try
		{
			Collection coll = this.getQualifierTerms();
			// The repository goes first. If it throws WrongSizeException, for example when
			// removing the only term from a collection that needs at least one, the cache and
			// inverse list keep the term.
			mmrSet.remove(mmrArg);
			coll.remove(qualifierTerm);
			// remove qualifiedBasicDataType from incoming qualifierTerm
			com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm elem = (com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm) qualifierTerm;
			com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO dao = (com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO) elem.getDAO();
			dao.getBasicDataTypes().remove(ModelFactory.createQualifiedBasicDataType(this.model, this));
		}
		catch(javax.jmi.reflect.WrongSizeException wse)
		{
			Status status = new Status();
			status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			return status;
		}
		return null;
	}

	public Status clearQualifierTerms()
	{
		// With no repository collection there is nothing to clear, and the method reports success
		// with null.
		Collection set = this.getMMRInstance().getQualifierTerms();
		if( set == null )
		{
			return null;
		}
		try
		{
			Collection coll = this.getQualifierTerms();
			// The snapshot is taken before clearing, so each former term can still have this type
			// removed from its inverse list afterwards.
			ArrayList tempList = new ArrayList((Collection)coll);
			// A WrongSizeException here happens before the local list is cleared, so both stay as
			// they were.
			set.clear();
			coll.clear();
			Iterator iterator = tempList.iterator();
			while(iterator.hasNext()) {
				com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm elem = (com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm) iterator.next();
				com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO dao = (com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.QualifierTermCustomDAO) elem.getDAO();
				dao.getBasicDataTypes().remove(ModelFactory.createQualifiedBasicDataType(this.model, this));
			}
		}
		catch(javax.jmi.reflect.WrongSizeException wse)
		{
			Status status = new Status();
			status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			return status;
		}
		return null;
	}

	public void swapQualifierTerms( int oldPosition, int newPosition )
	{
		// Reordering is not supported; both swap and move always throw.
		throw new UnsupportedOperationException();
	}

	public void moveQualifierTerms( int oldPosition, int newPosition )
	{
		throw new UnsupportedOperationException();
	}

	
	
	private void initializeBaseType( ) {
					// Runs only under the connection lock from getBaseType; it wraps whatever
					// reference the repository holds.
					this.BaseType = ModelFactory.createBasicDataType(this.model, this.daoFactory.createBasicDataTypeDAO(this.model, this.getMMRInstance().getBaseType() ));
		this.BaseTypeInitialized = true;
	}
	private void initializeQualifierTerms()
	{
		// A fresh list is built, so any earlier cached content is discarded, and each repository
		// object gets a new persistence object and wrapper.
		this.QualifierTerms = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lQualifierTerms = this.getMMRInstance().getQualifierTerms();
    	Iterator iterator = lQualifierTerms.iterator();
		
		while( iterator.hasNext() )
    	{
    		Object mmrObj = iterator.next();
    		IQualifierTerm term = ModelFactory.createQualifierTerm(this.model, this.daoFactory.createQualifierTermDAO(this.model, mmrObj));
    		this.QualifierTerms.add(term);
    	}
    	
		// The flag is set last, so readers outside the lock see true only after the list is
		// filled.
		this.QualifierTermsInitialized = true;
	}
	
	/**
	 * The plain variants return an unattached persistence object from the factory; the element
	 * variants below wrap such an object in a model wrapper.
	 */
	public ICodeListRestrictionDAO createCodeListRestrictionDAO() {
		return this.daoFactory.createCodeListRestrictionDAO(this.model);
	}
	
	public ICodeListRestriction createCodeListRestriction() {
		return ModelFactory.createCodeListRestriction(this.model, this.daoFactory.createCodeListRestrictionDAO(this.model));
	}
	
	
	public IContextAttributeDAO createContextAttributeDAO() {
		return this.daoFactory.createContextAttributeDAO(this.model);
	}
	
	public IContextAttribute createContextAttribute() {
		return ModelFactory.createContextAttribute(this.model, this.daoFactory.createContextAttributeDAO(this.model));
	}
	
	
	public IContextualElementDAO createContextualElementDAO() {
		return this.daoFactory.createContextualElementDAO(this.model);
	}
	
	public IContextualElement createContextualElement() {
		return ModelFactory.createContextualElement(this.model, this.daoFactory.createContextualElementDAO(this.model));
	}
	
	
	public IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionDAO() {
		return this.daoFactory.createDerivedXsdTypeRestrictionDAO(this.model);
	}
	
	public IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction() {
		return ModelFactory.createDerivedXsdTypeRestriction(this.model, this.daoFactory.createDerivedXsdTypeRestrictionDAO(this.model));
	}
	
	
	public IExistenceRestrictionDAO createExistenceRestrictionDAO() {
		return this.daoFactory.createExistenceRestrictionDAO(this.model);
	}
	
	public IExistenceRestriction createExistenceRestriction() {
		return ModelFactory.createExistenceRestriction(this.model, this.daoFactory.createExistenceRestrictionDAO(this.model));
	}
	
	
	public IFacetRestrictionDAO createFacetRestrictionDAO() {
		return this.daoFactory.createFacetRestrictionDAO(this.model);
	}
	
	public IFacetRestriction createFacetRestriction() {
		return ModelFactory.createFacetRestriction(this.model, this.daoFactory.createFacetRestrictionDAO(this.model));
	}
	
	
	public IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionDAO() {
		return this.daoFactory.createIdentificationSchemeRestrictionDAO(this.model);
	}
	
	public IIdentificationSchemeRestriction createIdentificationSchemeRestriction() {
		return ModelFactory.createIdentificationSchemeRestriction(this.model, this.daoFactory.createIdentificationSchemeRestrictionDAO(this.model));
	}
	
	
}
