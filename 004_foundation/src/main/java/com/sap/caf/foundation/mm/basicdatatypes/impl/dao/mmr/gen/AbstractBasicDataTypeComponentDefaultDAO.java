package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractBasicDataTypeComponentDefaultDAO
		extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO
		implements IBasicDataTypeComponentDAO {
	
	/**
	 * Get the (more specifically typed) MMR instance.
	 * 
	 * @return the MMR instance
	 */
	private com.sap.basicdatatypes.BasicDataTypeComponent getMMRInstance() {
		return (com.sap.basicdatatypes.BasicDataTypeComponent)mmrInstance;
	}

	/**
	 * Constructor
	 */
	protected AbstractBasicDataTypeComponentDefaultDAO() {
		super();
	}

	/**
	 * Constructor passing model instance.
	 * 
	 * @param model model instance
	 */
	public AbstractBasicDataTypeComponentDefaultDAO(IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
	}

	/**
     * Constructor passing model and MMR instance.
     * 
     * @param model model instance
     * @param mmrInstance MMR instance
     */
	public AbstractBasicDataTypeComponentDefaultDAO(IModel model, com.sap.basicdatatypes.BasicDataTypeComponent mmrInstance) {
		super(model, mmrInstance);
	}
    
    /**
     * Reads attributes.
     */      
    @Override
    protected void readAttributes() {
        super.readAttributes();
        // Only performs the cast, so an MMR instance of the wrong type fails here with a
        // ClassCastException.
        getMMRInstance();
    }
    
 
	protected java.util.List Restrictions = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean RestrictionsInitialized = false;

	/**
	 * Get the collection of Restrictions. The collection is lazily initialized, 
	 * i.e. on the first call to this method/getter.
	 * 
	 * @return the collection of Restrictions
	 */    

	public java.util.Collection getRestrictions(){
		if (!RestrictionsInitialized) {
		 	// Double-checked lazy load, locked on the connection; the flag is set only after the
		 	// list is fully built, so a second thread that waits here finds it set and skips a
		 	// rebuild.
		 	synchronized(getConnection()){				
			     if (! RestrictionsInitialized)
			        initializeRestrictions();  
			}
		}
		return Restrictions;
	}
	    
	/**
	 * Appends iRestriction to collection Restrictions.
	 * 
	 * @param iRestriction element to append to collection Restrictions 
	 */	 
	public void addToRestrictions(IRestriction iRestriction) {
	    if (iRestriction == null) {
	        return;
	    }
		com.sap.basicdatatypes.Restriction  mmrArg =
			(com.sap.basicdatatypes.Restriction)
			((IDAOAttachable) iRestriction)
				.getDataInstance();
		
		java.util.Collection coll = getRestrictions();
		// Load the wrapper list before touching the MMR side; otherwise a first load would read
		// the new element from the MMR and line 101 would then add it a second time.
		getMMRInstance().getRestrictions().add(mmrArg);    	
		// Reached only if the MMR add did not throw, so both collections stay in step.
		coll.add(iRestriction);
		// update other side of the association..
		com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction elem = ((com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction)iRestriction);
		com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO dao = 
				(com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO)elem.getDAO();
		// The back-reference is a fresh wrapper around this DAO.
		dao.internalSetComponent( ModelFactory.createBasicDataTypeComponent(model, this));
	}


	/**
	 * Removes iRestriction from collection Restrictions. 
	 * 
	 * @param iRestriction element to be removed from collection Restrictions
	 * @return a status containing error messages if the element could not be removed
	 */	 	 
	public com.sap.caf.foundation.common.status.Status removeFromRestrictions(IRestriction iRestriction) {
	    if (iRestriction == null) {
	        // Null input is a no-op; a null status means "no error", as at 145.
	        return null;
	    }
		com.sap.basicdatatypes.Restriction  mmrArg =
			(com.sap.basicdatatypes.Restriction)
			((IDAOAttachable) iRestriction)
				.getDataInstance();
		
		java.util.Collection mmrSet = getMMRInstance().getRestrictions();
		if (mmrSet != null && mmrSet.contains(mmrArg)) {
			if (mmrSet.iterator().hasNext()) {
				try {
					// Loaded before the MMR remove for the same reason as in addToRestrictions.
					java.util.Collection coll = getRestrictions();
					// A WrongSizeException here means the MMR refused to drop below its lower
					// bound; the wrapper list is still untouched at that point, so the two sides
					// stay in step.
					mmrSet.remove(mmrArg); 
					coll.remove(iRestriction);
					// update other side of the association..
					com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction elem = ((com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction)iRestriction);
					com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO dao = 
							(com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO)elem.getDAO();
					dao.internalSetComponent( null);
				}
				catch (WrongSizeException wse) {
					com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
					status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
					return status;
				}
			}
		} else if (getRestrictions().remove(iRestriction)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction elem = ((com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction)iRestriction);
			com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO)elem.getDAO();
			dao.internalSetComponent( null);
		}
			// Also reached when the element was not in the collection, which is treated as
			// success.
			return null;
		}
	    	
	
	/**
	 * Removes all elements from the collection Restrictions. 
	 * 
	 * @return a status containing error messages if the elements could not be removed
	 */	 	 		
	public com.sap.caf.foundation.common.status.Status clearRestrictions() {
		java.util.Collection set = getMMRInstance().getRestrictions();
		if (set != null) {
			try {
				java.util.Collection coll = getRestrictions();
				// copy the elements first, since clearing the collection
				// while iterating over it would result in a
				// java.util.ConcurrentModificationException
				java.util.ArrayList tempList = new java.util.ArrayList(coll); 
				// The MMR side is cleared first so that a WrongSizeException leaves the wrapper
				// list and the back-references unchanged.
				set.clear();
				coll.clear();	
				// update other side of the association..
				for (Object Elem : tempList) {
					com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction elem = ((com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction)Elem);
					com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO dao = 
							(com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO)elem.getDAO();
					// Each former element loses its back-reference only after both collections
					// were cleared successfully.
					dao.internalSetComponent(null);
				}	
				
			}
			catch (WrongSizeException wse) {
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}		

 
	protected IXsdBuiltInType XsdType;
	protected volatile boolean XsdTypeInitialized = false;

	/**
	 * Get the XsdType.
	 * Lazily initializes retrieval.*/
	public IXsdBuiltInType getXsdType(){
		if (!XsdTypeInitialized) {
			synchronized(getConnection()){
				// Another thread finished initialization while this one waited for the lock.
				if (XsdTypeInitialized)
				    return XsdType;
				initializeXsdType();
			}
		}
		return  XsdType;
	}

	/**
	 * Set the XsdType. 
	 * */
	public void setXsdType(IXsdBuiltInType xsdType){
		if (xsdType != null) {
			com.sap.basicdatatypes.XsdBuiltInType mmrArg =
			(com.sap.basicdatatypes.XsdBuiltInType)
			((IDAOAttachable) xsdType)
				.getDataInstance();
			boolean sameType = mmrArg.equals(getMMRInstance().getXsdType());
			if (!sameType) {
				detachFromXsdType();
			}
			// update other side of the association..
			com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType elem = ((com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType)xsdType);
			com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO dao = 
						(com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO)elem.getDAO();
			// Load the type's components before touching the MMR side, as in addToRestrictions.
			java.util.Collection components = dao.getComponents();
			getMMRInstance().setXsdType( mmrArg);
			// Keeps the reverse association in step by adding a wrapper of this component to the
			// type's components.
			if (!sameType) {
				components.add(  ModelFactory.createBasicDataTypeComponent(model, this));
			}
		} else {
		  detachFromXsdType();
		  getMMRInstance().setXsdType( null);  
		}
		// Setting the cache and flag directly means a later getXsdType returns this value without
		// reading the MMR.
		XsdType = xsdType;
		XsdTypeInitialized = true;
	}
	
	/**
	 * Removes this component from the components of the current XsdType, if any.
	 */
	private void detachFromXsdType() {
		if (getMMRInstance().getXsdType() == null) {
			return;
		}
		IXsdBuiltInType oldType = getXsdType();
		if (oldType == null) {
			return;
		}
		com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO oldDao = 
				(com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.XsdBuiltInTypeCustomDAO)((com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType)oldType).getDAO();
		java.util.Iterator it = oldDao.getComponents().iterator();
		while (it.hasNext()) {
			if (mmrInstance.equals(((IDAOAttachable) it.next()).getDataInstance())) {
				it.remove();
			}
		}
	}

	/**
	 * Sets the XsdType without updating the MMR instance.*/
	public void internalSetXsdType(IXsdBuiltInType xsdType) {
		XsdType = xsdType;
		XsdTypeInitialized = true;
	}
	
	 

	/**
	 * Initializes the Restrictions.
	 * */
	private void initializeRestrictions() {
		// Rebuilt from the MMR each time, replacing any list held before.
		Restrictions = new java.util.concurrent.CopyOnWriteArrayList();
		java.util.Collection lRestrictions = getMMRInstance().getRestrictions();
		for (Object o : lRestrictions) {
			com.sap.caf.foundation.mm.basicdatatypes.IRestriction iRestriction= 
				com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createRestriction(model, daoFactory.createRestrictionDAO(model,o));
			Restrictions.add(iRestriction);
		}
    	RestrictionsInitialized=true;
		}  
		    

	/**
	 * Initializes the XsdType.
	 * */
	private void initializeXsdType() {
		XsdType = ModelFactory.createXsdBuiltInType(model, (daoFactory.createXsdBuiltInTypeDAO(model, getMMRInstance().getXsdType())));
		XsdTypeInitialized=true;
	}
	
}
