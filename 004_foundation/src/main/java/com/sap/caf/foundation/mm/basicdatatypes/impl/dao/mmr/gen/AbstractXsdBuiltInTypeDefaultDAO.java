/*
 * Wraps one XsdBuiltInType repository instance and keeps a local cache of its kind attribute and
 * of its six associations: base type, components, derived types, facets, implicit restrictions and
 * restrictions. Each association cache is loaded on first read from the repository, under a lock
 * on the connection, and a volatile flag records that it is loaded. Every add, remove, clear or
 * set writes the repository instance first, then the local cache, then sets the back reference on
 * the other end through that element's DAO. The other end's internal setter touches only its
 * cache, so the two sides never call back into each other. Removals that break a repository
 * multiplicity come back as an error Status; a null return means success.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataTypeComponent;
import com.sap.basicdatatypes.BasicDataTypesPackage;
import com.sap.basicdatatypes.DerivedXsdTypeRestriction;
import com.sap.basicdatatypes.Facet;
import com.sap.basicdatatypes.FacetRestriction;
import com.sap.basicdatatypes.XsdBuiltInType;
import com.sap.basicdatatypes.XsdBuiltInTypeEnumEnum;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInTypeEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInTypeEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeComponentCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.DerivedXsdTypeRestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.FacetRestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Default DAO implementation for the metamodel class XsdBuiltInType.
 * 
 */
public abstract class AbstractXsdBuiltInTypeDefaultDAO
	extends TraceableCustomDAO
	implements IXsdBuiltInTypeDAO
{

	/**
	 * Every repository access goes through this cast, so mmrInstance must hold an XsdBuiltInType,
	 * as both public constructors ensure.
	 */
	private XsdBuiltInType getMMRInstance() {
		return (XsdBuiltInType)mmrInstance;
	}
    
    /**
     * Refreshes the cached Kind from the repository instance after the inherited attributes are
     * read; a repository kind of null gives a null Kind.
     */
    protected void readAttributes() {
		super.readAttributes();
		XsdBuiltInType element = getMMRInstance();
		Object data = element.getKind();
		if(data == null) {
			Kind = null;
		} else {
			// The repository enum value is mapped to this layer's enum by its string form, so both
			// enums must use the same literal names or forName gets no match.
			Kind = XsdBuiltInTypeEnum.forName(((Object)data).toString());
		}
	    
	}
		
	/**
	 * Leaves model, daoFactory and mmrInstance unset; whatever uses this constructor must assign
	 * them before any accessor runs.
	 */
	protected AbstractXsdBuiltInTypeDefaultDAO() {
}

/**
 * Creates a DAO-Instance and its mmr-instance in the connection-transaction.
 * @param model the model to operate with.
 */
public AbstractXsdBuiltInTypeDefaultDAO(IModel model) {
		// This constructor does not pass the model to a superclass constructor, so it sets model
		// and daoFactory itself, before getConnection() and readAttributes() need them.
		this.model = model;
	daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
		// The package is looked up by its qualified name in the connection's repository, and the
		// new instance is created inside that connection's transaction.
		BasicDataTypesPackage mmPackage = (BasicDataTypesPackage)getConnection().getRepository().selectRefPackage(BasicDataTypesPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getXsdBuiltInType().createXsdBuiltInType();
	// Fills Kind from the fresh instance so the cache starts out matching the repository.
	readAttributes();
}

/**
 * Creates a DAO-Instance referring to an existing mmr-instance.
 * @param model the model to operate with.
 * @param mmrInstance the mmr-instance to refer.
 */
public AbstractXsdBuiltInTypeDefaultDAO(IModel model,XsdBuiltInType mmrInstance) {
		// The superclass stores the existing repository instance; the association caches here stay
		// unloaded until their first getter call.
		super(model, mmrInstance);
}

	// attributes 
	protected IXsdBuiltInTypeEnum Kind;
	// associations 
	protected IXsdBuiltInType BaseType;
	/**
	 * Each Initialized flag is volatile so that the unlocked first check in a getter sees a cache
	 * that another thread finished loading under the lock.
	 */
	protected volatile boolean BaseTypeInitialized = false;
	/**
	 * Components and DerivedTypes are plain ArrayLists, whose iterators support remove, as
	 * removeSelfFromDerivedTypes needs; the empty lists are replaced when the cache is first
	 * loaded.
	 */
	protected ArrayList Components = new ArrayList();
	protected volatile boolean ComponentsInitialized = false;
	protected ArrayList DerivedTypes = new ArrayList();
	protected volatile boolean DerivedTypesInitialized = false;
	/**
	 * Facets and both restriction lists are CopyOnWriteArrayLists: iterators work on a snapshot,
	 * so callers can iterate while elements are added or removed, but Iterator.remove is not
	 * supported.
	 */
	protected java.util.List Facets = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean FacetsInitialized = false;
	protected java.util.List ImplicitRestrictions = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean ImplicitRestrictionsInitialized = false;
	protected java.util.List Restrictions = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean RestrictionsInitialized = false;
	
		public IXsdBuiltInTypeEnum getKind() {
		return Kind;
	}
	
	/**
	 * Writes the repository and the cache together; a null kind clears both.
	 */
	public void setKind(IXsdBuiltInTypeEnum kind) {
		if(kind == null) {
			Kind = null;
			getMMRInstance().setKind(null);
		} else {
		Kind = kind;
		// The enum id is cast to String and resolved by name in the repository enum, so an id that
		// is not a String throws ClassCastException.
		com.sap.basicdatatypes.XsdBuiltInTypeEnum mmrArg =     XsdBuiltInTypeEnumEnum.forName((String)(kind.getEnumId()));
		getMMRInstance().setKind(mmrArg);
		}
	}
	/**
	 * Double-checked lazy load: the unlocked check keeps later reads cheap, and the second check
	 * under the connection lock stops two threads from both loading.
	 */
	public IXsdBuiltInType getBaseType() {
		if(!BaseTypeInitialized) {
			synchronized(getConnection()) {
				if(!BaseTypeInitialized) {
				    initializeBaseType();
				}
			}
		}
		return BaseType;
	}
	/**
	* Sets the BaseType for this type.
	*/
	public void setBaseType(IXsdBuiltInType baseType) {
		// Remembers the old base type's derived-types cache so this type can be removed from it
		// after the repository link changes.
		Collection oldDerived = null;
		// Both tests must hold: the repository link shows an old base exists, and getBaseType()
		// loads the cached wrapper. This runs before the repository is changed, so a lazy load
		// here still reads the old base and not the new one.
		if(getMMRInstance().getBaseType() != null && getBaseType() != null) {
			com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType oldElem = (com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType)getBaseType();
			oldDerived = ((XsdBuiltInTypeCustomDAO)oldElem.getDAO()).getDerivedTypes();
		}
		if(baseType != null) {
			// The argument must be a model element that exposes its repository instance and is the
			// impl XsdBuiltInType whose DAO is an XsdBuiltInTypeCustomDAO; other implementations
			// throw ClassCastException.
			XsdBuiltInType mmrArg = (XsdBuiltInType)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)baseType).getDataInstance();
			com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType)baseType;
			Collection coll = ((XsdBuiltInTypeCustomDAO)elem.getDAO()).getDerivedTypes();
			getMMRInstance().setBaseType(mmrArg);
			// When the old and new base are the same type, this removes the entry and the next
			// line adds a new one, so that type's derived types still list this type once.
			removeSelfFromDerivedTypes(oldDerived);
			// Only the new base's local cache is updated here; the entry is a fresh wrapper around
			// this DAO.
			coll.add(ModelFactory.createXsdBuiltInType(model,this));
		} else {
			getMMRInstance().setBaseType(null);
			removeSelfFromDerivedTypes(oldDerived);
		}
		// The cache is set last, so the getBaseType() calls above still saw the previous value.
		BaseType = baseType;
		BaseTypeInitialized = true;
	}

	/**
	 * Updates only the cache, without touching the repository; the owning side calls it after it
	 * has already written the repository link, which avoids recursion.
	 */
	public void internalSetBaseType(IXsdBuiltInType baseType) {
		BaseType = baseType;
		BaseTypeInitialized = true;
	}

	/**
	 * A null collection means there was no previous base type, so there is nothing to remove.
	 */
	private void removeSelfFromDerivedTypes(Collection coll) {
		if(coll == null) {
			return;
		}
		for(java.util.Iterator it = coll.iterator(); it.hasNext();) {
			Object data = ((com.sap.caf.foundation.mfw.impl.IDAOAttachable)it.next()).getDataInstance();
			// Matches on the underlying repository instance instead of the wrapper object, so
			// every wrapper of this type is removed, whichever call created it.
			if(getMMRInstance().equals(data)) {
				it.remove();
			}
		}
	}
	
	
	/**
	 * Same double-checked lazy load as getBaseType, guarded by ComponentsInitialized.
	 */
	public Collection getComponents() {
		if(!ComponentsInitialized) {
			synchronized(getConnection()) {
				if(!ComponentsInitialized) {
				    initializeComponents();
				}
			}
		}	   
		return Components;
	}
	
	/**
	 * A null component is ignored. The element must be the impl BasicDataTypeComponent with a
	 * BasicDataTypeComponentCustomDAO, or the casts throw.
	 */
	public void addToComponents(IBasicDataTypeComponent component) {

		if(component == null) {
			return;
		}

		BasicDataTypeComponent mmrArg = (BasicDataTypeComponent)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)component).getDataInstance();
		// The cache is loaded before the repository gains the new element; if it were loaded
		// afterwards, the load would already include it and coll.add would add it a second time.
		Collection coll = getComponents();
		getMMRInstance().getComponent().add(mmrArg);
		coll.add(component);
		
		// Sets the back reference on the component to a wrapper of this type, touching only the
		// component's cache.
		com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent)component;
		((BasicDataTypeComponentCustomDAO)elem.getDAO()).internalSetXsdType(ModelFactory.createXsdBuiltInType(model,this));
	}
	
	/**
	 * Returns null both on success and when there is nothing to remove; a Status is returned only
	 * when the repository refuses the removal.
	 */
	public Status removeFromComponents(IBasicDataTypeComponent component) {
		
		if(component == null) {
			return null;
		}
		
		BasicDataTypeComponent mmrArg = (BasicDataTypeComponent)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)component).getDataInstance();
		Collection mmrSet = getMMRInstance().getComponent();
		// The first branch handles an element that is still linked in the repository; otherwise
		// the else branch only drops a stale cache entry.
		if(mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
			try {
				Collection coll = getComponents();
				// The repository removal runs first, so if it throws WrongSizeException because of
				// a lower multiplicity bound, the cache and back reference stay as they were.
				mmrSet.remove(mmrArg);
				coll.remove(component);
				com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent)component;
				((BasicDataTypeComponentCustomDAO)elem.getDAO()).internalSetXsdType(null);
			} catch(javax.jmi.reflect.WrongSizeException wse){
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getComponents().remove(component)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent)component;
			((BasicDataTypeComponentCustomDAO)elem.getDAO()).internalSetXsdType(null);
		}
		return null;
	}
	
	/**
	 * If the repository collection is null, nothing is cleared and null is returned.
	 */
	public Status clearComponents() {
		Collection set = getMMRInstance().getComponent();
		if(set != null) {
			try {
				Collection coll = getComponents();
				// The cache is copied before clearing so that each former component's back
				// reference can still be reset afterwards; each cached element must be the impl
				// class, or the loop throws ClassCastException.
				ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent> tempList = new ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent>(coll);
				// The repository is cleared before the cache, so a WrongSizeException leaves the
				// cache intact and an error Status is returned.
				set.clear();
				coll.clear();
				for(com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent elem: tempList) {
					((BasicDataTypeComponentCustomDAO)elem.getDAO()).internalSetXsdType(null);
				}
			} catch(javax.jmi.reflect.WrongSizeException wse){
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}
	
	
	/**
	 * Lazily loads the derived-types cache, the same way as the other association getters.
	 */
	public Collection getDerivedTypes() {
		if(!DerivedTypesInitialized) {
			synchronized(getConnection()) {
				if(!DerivedTypesInitialized) {
				    initializeDerivedTypes();
				}
			}
		}	   
		return DerivedTypes;
	}
	
	/**
	 * Adds the derived type to the repository and the cache, then makes this type its cached base
	 * type through internalSetBaseType on the derived type's DAO.
	 */
	public void addToDerivedTypes(IXsdBuiltInType derivedType) {

		if(derivedType == null) {
			return;
		}

		XsdBuiltInType mmrArg = (XsdBuiltInType)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)derivedType).getDataInstance();
		Collection coll = getDerivedTypes();
		getMMRInstance().getDerivedTypes().add(mmrArg);
		coll.add(derivedType);
		
		com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType)derivedType;
		((XsdBuiltInTypeCustomDAO)elem.getDAO()).internalSetBaseType(ModelFactory.createXsdBuiltInType(model,this));
	}
	
	/**
	 * Mirrors removeFromComponents; on success the derived type's cached base type is reset to
	 * null.
	 */
	public Status removeFromDerivedTypes(IXsdBuiltInType derivedType) {
		
		if(derivedType == null) {
			return null;
		}
		
		XsdBuiltInType mmrArg = (XsdBuiltInType)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)derivedType).getDataInstance();
		Collection mmrSet = getMMRInstance().getDerivedTypes();
		if(mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
			try {
				Collection coll = getDerivedTypes();
				mmrSet.remove(mmrArg);
				coll.remove(derivedType);
				com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType)derivedType;
				((XsdBuiltInTypeCustomDAO)elem.getDAO()).internalSetBaseType(null);
			} catch(javax.jmi.reflect.WrongSizeException wse){
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getDerivedTypes().remove(derivedType)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType)derivedType;
			((XsdBuiltInTypeCustomDAO)elem.getDAO()).internalSetBaseType(null);
		}
		return null;
	}
	
	/**
	 * Clears derived types the same way clearComponents clears components, resetting each former
	 * derived type's cached base type.
	 */
	public Status clearDerivedTypes() {
		Collection set = getMMRInstance().getDerivedTypes();
		if(set != null) {
			try {
				Collection coll = getDerivedTypes();
				ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType> tempList = new ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType>(coll);
				set.clear();
				coll.clear();
				for(com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType elem: tempList) {
					((XsdBuiltInTypeCustomDAO)elem.getDAO()).internalSetBaseType(null);
				}
			} catch(javax.jmi.reflect.WrongSizeException wse){
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}
	
	
	/**
	 * Lazily loads the facet cache, the same way as the other association getters.
	 */
	public Collection getFacets() {
		if(!FacetsInitialized) {
			synchronized(getConnection()) {
				if(!FacetsInitialized) {
				    initializeFacets();
				}
			}
		}	   
		return Facets;
	}
	
	/**
	 * Same order as addToComponents: the cache is loaded before the repository add, and the
	 * facet's type link is set last.
	 */
	public void addToFacets(IFacet facet) {

		if(facet == null) {
			return;
		}

		Facet mmrArg = (Facet)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)facet).getDataInstance();
		Collection coll = getFacets();
		getMMRInstance().getFacets().add(mmrArg);
		coll.add(facet);
		
		com.sap.caf.foundation.mm.basicdatatypes.impl.Facet elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.Facet)facet;
		((FacetCustomDAO)elem.getDAO()).internalSetXsdType(ModelFactory.createXsdBuiltInType(model,this));
	}
	
	/**
	 * Mirrors removeFromComponents for facets, including the error Status on WrongSizeException.
	 */
	public Status removeFromFacets(IFacet facet) {
		
		if(facet == null) {
			return null;
		}
		
		Facet mmrArg = (Facet)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)facet).getDataInstance();
		Collection mmrSet = getMMRInstance().getFacets();
		if(mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
			try {
				Collection coll = getFacets();
				mmrSet.remove(mmrArg);
				coll.remove(facet);
				com.sap.caf.foundation.mm.basicdatatypes.impl.Facet elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.Facet)facet;
				((FacetCustomDAO)elem.getDAO()).internalSetXsdType(null);
			} catch(javax.jmi.reflect.WrongSizeException wse){
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getFacets().remove(facet)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.basicdatatypes.impl.Facet elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.Facet)facet;
			((FacetCustomDAO)elem.getDAO()).internalSetXsdType(null);
		}
		return null;
	}
	
	/**
	 * Copies the facets, clears the repository and then the cache, and resets each former facet's
	 * type link.
	 */
	public Status clearFacets() {
		Collection set = getMMRInstance().getFacets();
		if(set != null) {
			try {
				Collection coll = getFacets();
				ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.Facet> tempList = new ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.Facet>(coll);
				set.clear();
				coll.clear();
				for(com.sap.caf.foundation.mm.basicdatatypes.impl.Facet elem: tempList) {
					((FacetCustomDAO)elem.getDAO()).internalSetXsdType(null);
				}
			} catch(javax.jmi.reflect.WrongSizeException wse){
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}
	
	
	/**
	 * Lazily loads the implicit-restrictions cache, the same way as the other association getters.
	 */
	public Collection getImplicitRestrictions() {
		if(!ImplicitRestrictionsInitialized) {
			synchronized(getConnection()) {
				if(!ImplicitRestrictionsInitialized) {
				    initializeImplicitRestrictions();
				}
			}
		}	   
		return ImplicitRestrictions;
	}
	
	/**
	 * Links a facet restriction as an implicit restriction; the restriction's type back reference
	 * points to this type.
	 */
	public void addToImplicitRestrictions(IFacetRestriction restriction) {

		if(restriction == null) {
			return;
		}

		FacetRestriction mmrArg = (FacetRestriction)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)restriction).getDataInstance();
		Collection coll = getImplicitRestrictions();
		getMMRInstance().getImplicitRestrictions().add(mmrArg);
		coll.add(restriction);
		
		com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction)restriction;
		((FacetRestrictionCustomDAO)elem.getDAO()).internalSetXsdType(ModelFactory.createXsdBuiltInType(model,this));
	}
	
	/**
	 * Mirrors removeFromComponents for implicit restrictions.
	 */
	public Status removeFromImplicitRestrictions(IFacetRestriction restriction) {
		
		if(restriction == null) {
			return null;
		}
		
		FacetRestriction mmrArg = (FacetRestriction)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)restriction).getDataInstance();
		Collection mmrSet = getMMRInstance().getImplicitRestrictions();
		if(mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
			try {
				Collection coll = getImplicitRestrictions();
				mmrSet.remove(mmrArg);
				coll.remove(restriction);
				com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction)restriction;
				((FacetRestrictionCustomDAO)elem.getDAO()).internalSetXsdType(null);
			} catch(javax.jmi.reflect.WrongSizeException wse){
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getImplicitRestrictions().remove(restriction)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction)restriction;
			((FacetRestrictionCustomDAO)elem.getDAO()).internalSetXsdType(null);
		}
		return null;
	}
	
	/**
	 * Clears implicit restrictions in the same order as clearComponents.
	 */
	public Status clearImplicitRestrictions() {
		Collection set = getMMRInstance().getImplicitRestrictions();
		if(set != null) {
			try {
				Collection coll = getImplicitRestrictions();
				ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction> tempList = new ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction>(coll);
				set.clear();
				coll.clear();
				for(com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction elem: tempList) {
					((FacetRestrictionCustomDAO)elem.getDAO()).internalSetXsdType(null);
				}
			} catch(javax.jmi.reflect.WrongSizeException wse){
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}
	
	
	/**
	 * Lazily loads the restrictions cache, the same way as the other association getters.
	 */
	public Collection getRestrictions() {
		if(!RestrictionsInitialized) {
			synchronized(getConnection()) {
				if(!RestrictionsInitialized) {
				    initializeRestrictions();
				}
			}
		}	   
		return Restrictions;
	}
	
	/**
	 * The back reference set here is the restriction's derived type, not a base type, so this type
	 * becomes the type the restriction derives.
	 */
	public void addToRestrictions(IDerivedXsdTypeRestriction restriction) {

		if(restriction == null) {
			return;
		}

		DerivedXsdTypeRestriction mmrArg = (DerivedXsdTypeRestriction)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)restriction).getDataInstance();
		Collection coll = getRestrictions();
		getMMRInstance().getRestrictions().add(mmrArg);
		coll.add(restriction);
		
		com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction)restriction;
		((DerivedXsdTypeRestrictionCustomDAO)elem.getDAO()).internalSetDerivedType(ModelFactory.createXsdBuiltInType(model,this));
	}
	
	/**
	 * Mirrors removeFromComponents; on success the restriction's cached derived type is reset to
	 * null.
	 */
	public Status removeFromRestrictions(IDerivedXsdTypeRestriction restriction) {
		
		if(restriction == null) {
			return null;
		}
		
		DerivedXsdTypeRestriction mmrArg = (DerivedXsdTypeRestriction)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)restriction).getDataInstance();
		Collection mmrSet = getMMRInstance().getRestrictions();
		if(mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
			try {
				Collection coll = getRestrictions();
				mmrSet.remove(mmrArg);
				coll.remove(restriction);
				com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction)restriction;
				((DerivedXsdTypeRestrictionCustomDAO)elem.getDAO()).internalSetDerivedType(null);
			} catch(javax.jmi.reflect.WrongSizeException wse){
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getRestrictions().remove(restriction)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction)restriction;
			((DerivedXsdTypeRestrictionCustomDAO)elem.getDAO()).internalSetDerivedType(null);
		}
		return null;
	}
	
	/**
	 * Clears restrictions in the same order as clearComponents, resetting each former
	 * restriction's derived type.
	 */
	public Status clearRestrictions() {
		Collection set = getMMRInstance().getRestrictions();
		if(set != null) {
			try {
				Collection coll = getRestrictions();
				ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction> tempList = new ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction>(coll);
				set.clear();
				coll.clear();
				for(com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction elem: tempList) {
					((DerivedXsdTypeRestrictionCustomDAO)elem.getDAO()).internalSetDerivedType(null);
				}
			} catch(javax.jmi.reflect.WrongSizeException wse){
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}
	
	
	/**
	 * Called only under the connection lock from getBaseType; it wraps the repository base type in
	 * a new DAO and model element, and then sets the flag.
	 */
	private void initializeBaseType() {
		BaseType = 
			ModelFactory.createXsdBuiltInType(   model,   
			         daoFactory.createXsdBuiltInTypeDAO(model,     getMMRInstance().getBaseType()));
		BaseTypeInitialized = true;
	}
	/**
	 * Builds a new list with one DAO and wrapper for each repository component, in repository
	 * order, and sets the flag last so that unlocked readers never see it true before the list is
	 * filled.
	 */
	private void initializeComponents() {
		Components = new ArrayList();
		Collection lComponents = getMMRInstance().getComponent();	
		for(Object mmrObj : lComponents) {
			IBasicDataTypeComponent component = 
				ModelFactory.createBasicDataTypeComponent(   model,   
				         daoFactory.createBasicDataTypeComponentDAO(model,     mmrObj));
			Components.add(component);
		}
		ComponentsInitialized = true;
	}
	/**
	 * Rebuilds the derived-types cache from the repository in the same way as
	 * initializeComponents.
	 */
	private void initializeDerivedTypes() {
		DerivedTypes = new ArrayList();
		Collection lDerivedTypes = getMMRInstance().getDerivedTypes();	
		for(Object mmrObj : lDerivedTypes) {
			IXsdBuiltInType type = 
				ModelFactory.createXsdBuiltInType(   model,   
				         daoFactory.createXsdBuiltInTypeDAO(model,     mmrObj));
			DerivedTypes.add(type);
		}
		DerivedTypesInitialized = true;
	}
	private void initializeFacets() {
		// A new CopyOnWriteArrayList keeps the snapshot-iteration behavior of the field's initial
		// value.
		Facets = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lFacets = getMMRInstance().getFacets();	
		for(Object mmrObj : lFacets) {
			IFacet facet = 
				ModelFactory.createFacet(   model,   
				         daoFactory.createFacetDAO(model,     mmrObj));
			Facets.add(facet);
		}
		FacetsInitialized = true;
	}
	private void initializeImplicitRestrictions() {
		ImplicitRestrictions = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lImplicitRestrictions = getMMRInstance().getImplicitRestrictions();	
		for(Object mmrObj : lImplicitRestrictions) {
			IFacetRestriction restriction = 
				ModelFactory.createFacetRestriction(   model,   
				         daoFactory.createFacetRestrictionDAO(model,     mmrObj));
			ImplicitRestrictions.add(restriction);
		}
		ImplicitRestrictionsInitialized = true;
	}
	/**
	 * Rebuilds the restrictions cache from the repository in the same way as initializeFacets.
	 */
	private void initializeRestrictions() {
		Restrictions = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lRestrictions = getMMRInstance().getRestrictions();	
		for(Object mmrObj : lRestrictions) {
			IDerivedXsdTypeRestriction restriction = 
				ModelFactory.createDerivedXsdTypeRestriction(   model,   
				         daoFactory.createDerivedXsdTypeRestrictionDAO(model,     mmrObj));
			Restrictions.add(restriction);
		}
		RestrictionsInitialized = true;
	}
/**
 * Creates a new FacetRestriction DAO through the factory; it is not linked to this type.
 */
public IFacetRestrictionDAO createFacetRestrictionDAO() {
		return daoFactory.createFacetRestrictionDAO(model);
 	 }
/**
 * Returns a new facet restriction wrapped as a model element; it is linked to this type only when
 * passed to addToImplicitRestrictions.
 */
public IFacetRestriction createFacetRestriction() {
		return ModelFactory.createFacetRestriction(model, daoFactory.createFacetRestrictionDAO(model));
	 }
}
