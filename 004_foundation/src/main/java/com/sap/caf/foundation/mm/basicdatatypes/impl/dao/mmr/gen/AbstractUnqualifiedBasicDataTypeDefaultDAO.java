package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataTypesPackage;
import com.sap.basicdatatypes.ContentComponent;
import com.sap.basicdatatypes.SupplementaryComponent;
import com.sap.basicdatatypes.UnqualifiedBasicDataType;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.ContentComponentCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO;
import com.sap.caf.foundation.mm.context.impl.IContextualElementDAO;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.RepresentationTermCustomDAO;
import com.sap.dictionary.RepresentationTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * UnqualifiedBasicDataType DAO Implementation class
 */
public abstract class AbstractUnqualifiedBasicDataTypeDefaultDAO extends BasicDataTypeCustomDAO implements IUnqualifiedBasicDataTypeDAO  {





/**
 * Casts the shared mmrInstance field; it holds an UnqualifiedBasicDataType in every constructor
 * shown.
 */
private UnqualifiedBasicDataType getMMRInstance() {
    return (UnqualifiedBasicDataType) mmrInstance;
}

/**
 * Collects data from the MMR model
 *
 */
@Override
protected void readAttributes() {
    super.readAttributes();
    // The return value is discarded; the call only makes a wrongly typed instance fail here with
    // ClassCastException.
    getMMRInstance();
    
}
			
/**
 * Leaves model, daoFactory and mmrInstance unset, so they must be assigned before any association
 * is used.
 */
protected AbstractUnqualifiedBasicDataTypeDefaultDAO() {  
  super();
}

/**
 * Convenience Constructor which creates the corresponding MMR class instance.
 *
 */
public AbstractUnqualifiedBasicDataTypeDefaultDAO(IModel model) {
  this.model = model;
  // The factory must be a DAOMMRModelFactory, or this cast fails during construction.
  daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
  BasicDataTypesPackage mmPackage = (BasicDataTypesPackage)getConnection().getRepository().selectRefPackage(BasicDataTypesPackage.QUALIFIED_NAME_MOF);
  // A new, empty MMR object is created in the repository of this connection.
  this.mmrInstance = mmPackage.getUnqualifiedBasicDataType().createUnqualifiedBasicDataType();
  
  // Called last, after model, daoFactory and mmrInstance are set, because reading depends on all
  // three.
  readAttributes(); 

}

/** 
 * Constructor 
 *
 */
public AbstractUnqualifiedBasicDataTypeDefaultDAO(IModel model,UnqualifiedBasicDataType mmrInstance) {  
  // Wraps an existing MMR object; nothing is created.
  super(model,mmrInstance);
  
}

/**
 * Association ContentComponent (role contentcomponent)
 */

protected volatile boolean  ContentComponentInitialized = false;
protected IContentComponent ContentComponent;

/**
 * Association getter
 */
public IContentComponent getContentComponent() {
  // Double-checked lazy initialization under the connection lock; the flag is volatile, so the
  // outer test skips the lock only once initialization is visible to this thread.
  if (!ContentComponentInitialized) {		 	
	 synchronized(getConnection()){
	   if (!ContentComponentInitialized) {
  	    initializeContentComponent();
	   }
	 }
  } 
  return ContentComponent;
}
 
/**
 * Association setter (public)
 */ 
public void setContentComponent(IContentComponent contentComponent) {
  if(contentComponent != null) {
    // Update corresponding MMR data
    ContentComponent mmrArg = (ContentComponent) ((IDAOAttachable) contentComponent).getDataInstance();
    getMMRInstance().setContentComponent(mmrArg);
    
    // Set reverse reference
    	
    com.sap.caf.foundation.mm.basicdatatypes.impl.ContentComponent elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.ContentComponent)contentComponent;
    ContentComponentCustomDAO dao = (ContentComponentCustomDAO)elem.getDAO();
    // The reverse link is given a new wrapper around this DAO, not the caller's wrapper, so
    // identity comparison against the owning element may fail.
    dao.internalSetBasicDataType(ModelFactory.createUnqualifiedBasicDataType(model,this));
  }else{
	 // Clearing the association leaves the old ContentComponent's reverse link to this type
	 // untouched.
	 getMMRInstance().setContentComponent(null);
  }
  ContentComponent = contentComponent;
    
  // Marking as initialized keeps a later getter call from reloading from MMR and overwriting the
  // value just set.
  ContentComponentInitialized = true;
}

/**
 * Association setter for inverse roles (internal)
 */
public void internalSetContentComponent(IContentComponent contentComponent) {
  // Only the cached side is set; the MMR data is not touched, since the caller on the inverse side
  // is expected to have updated it already.
  this.ContentComponent = contentComponent;
  ContentComponentInitialized = true;
}
  
/**
 * Association RepresentationTerm (role representationterm)
 */

protected volatile boolean  RepresentationTermInitialized = false;
protected IRepresentationTerm RepresentationTerm;

/**
 * Association getter
 */
public IRepresentationTerm getRepresentationTerm() {
  if (!RepresentationTermInitialized) {		 	
	 synchronized(getConnection()){
	   if (!RepresentationTermInitialized) {
  	    initializeRepresentationTerm();
	   }
	 }
  } 
  return RepresentationTerm;
}
 
/**
 * Association setter (public)
 */ 
public void setRepresentationTerm(IRepresentationTerm representationTerm) {
  if(representationTerm != null) {
    // Update corresponding MMR data
    RepresentationTerm mmrArg = (RepresentationTerm) ((IDAOAttachable) representationTerm).getDataInstance();
    getMMRInstance().setRepresentationTerm(mmrArg);
    
    // Set reverse reference
    	
    com.sap.caf.foundation.mm.dictionary.impl.RepresentationTerm elem = (com.sap.caf.foundation.mm.dictionary.impl.RepresentationTerm)representationTerm;
    RepresentationTermCustomDAO dao = (RepresentationTermCustomDAO)elem.getDAO();
    dao.internalSetBasicDataType(ModelFactory.createUnqualifiedBasicDataType(model,this));
  }else{
	 // As with ContentComponent, setting null does not reset the previous term's reverse link.
	 getMMRInstance().setRepresentationTerm(null);
  }
  RepresentationTerm = representationTerm;
    
  RepresentationTermInitialized = true;
}

/**
 * Association setter for inverse roles (internal)
 */
public void internalSetRepresentationTerm(IRepresentationTerm representationTerm) {
  this.RepresentationTerm = representationTerm;
  RepresentationTermInitialized = true;
}
  
/**
 * Association SupplementaryComponents (role supplementarycomponents)
 */

protected java.util.List SupplementaryComponents = new java.util.concurrent.CopyOnWriteArrayList();
protected volatile boolean  SupplementaryComponentsInitialized = false;

/**
 * Association getter
 */
public Collection getSupplementaryComponents() {
  if (!SupplementaryComponentsInitialized) {		 	
	 synchronized(getConnection()){
	   if (!SupplementaryComponentsInitialized) {
  	    initializeSupplementaryComponents();
	   }
	 }
  } 
  return this.SupplementaryComponents;
}

/**
 * Association setter: this.getSupplementaryComponents().add(supplementaryComponent)
 */
public void addToSupplementaryComponents(ISupplementaryComponent supplementaryComponent) {
  // Null is ignored silently; no Status is returned.
  if(supplementaryComponent == null) return;

  // Update corresponding MMR data
  SupplementaryComponent mmrArg = (SupplementaryComponent) ((IDAOAttachable) supplementaryComponent).getDataInstance();
	
  // The attached list is loaded before the MMR collection is changed; loading it afterwards would
  // wrap mmrArg from the MMR data and the add below would then put it in twice.
  Collection coll = getSupplementaryComponents();
  // Add to MMR collection
            
 	 getMMRInstance().getSupplementaryComponents().add(mmrArg);
	 // The element is added without a duplicate check, so adding the same component twice places
	 // it in the list twice.
	 coll.add(supplementaryComponent);
    
  // Set reverse reference
  	com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent)supplementaryComponent;    
    SupplementaryComponentCustomDAO dao = (SupplementaryComponentCustomDAO)elem.getDAO();
    dao.internalSetBasicDataType(ModelFactory.createUnqualifiedBasicDataType(model,this));
}

/**
 * Association removal: this.getSupplementaryComponents().remove(supplementaryComponent)
 */
public Status removeFromSupplementaryComponents(ISupplementaryComponent supplementaryComponent) {
 // Null, or an element not present, returns null, which callers read the same as success.
 if(supplementaryComponent == null) return null;
  
  // Retrieve Corresponding MMR object
  SupplementaryComponent mmrArg = (SupplementaryComponent) ((IDAOAttachable) supplementaryComponent).getDataInstance();
   
  Collection mmrSet = getMMRInstance().getSupplementaryComponents();
  
  // An element that is not in the MMR collection is treated as already removed, so null (no error)
  // is returned.
  if(mmrSet == null || !mmrSet.contains(mmrArg)) {
    // a deleted element has already left the repository collection
    if (getSupplementaryComponents().remove(supplementaryComponent)) {
      com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent)supplementaryComponent;
      SupplementaryComponentCustomDAO dao = (SupplementaryComponentCustomDAO)elem.getDAO();
      dao.internalSetBasicDataType(null);
    }
    return null;
  }
  
  // Need to check for the lower bound of the collection
  if(mmrSet.iterator().hasNext()) try {
    
    Collection coll = getSupplementaryComponents();
    // Remove from reference collection
    		
	mmrSet.remove(mmrArg);
	
	// Remove from attached collection
	coll.remove(supplementaryComponent);
	 	
  	com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent)supplementaryComponent;
    SupplementaryComponentCustomDAO dao = (SupplementaryComponentCustomDAO)elem.getDAO();
    // The removed element's back link is cleared only after both collections have dropped it.
    dao.internalSetBasicDataType(null);	
	
  }catch(WrongSizeException wse) {
     Status status = new Status();
     status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
     return status;
  }
  
  return null;
}

/**
 * Collection clear: this.getSupplementaryComponents().clear()
 */
public Status clearSupplementaryComponents() {

  // Get the correposnding MMR reference collection
  Collection set = getMMRInstance().getSupplementaryComponents();
  
  // A null MMR collection is treated as already empty and reports success.
  if(set != null) try {
         
       Collection coll = getSupplementaryComponents();
        
       // The snapshot is taken before the clears so the reverse links can still be reset
       // afterwards; iterating coll itself would see nothing once it is emptied.
       ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent> tempList = new ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent>(coll);
       
       // The MMR collection is cleared first; if it throws WrongSizeException, coll has not been
       // cleared yet and no reverse link has been reset.
       set.clear();
       coll.clear();
        
        for(com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem : tempList) { 
            
          SupplementaryComponentCustomDAO dao = (SupplementaryComponentCustomDAO)elem.getDAO();
          dao.internalSetBasicDataType(null);
         }
      } catch(WrongSizeException wse) {
         // The same lower-bound message as removal is reported; nothing has been cleared when this
         // path is taken.
         Status status = new Status();
         status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
         return status;
  }
  
  return null;
}

/**
 * Swaps a supplementaryComponent. not supported
 * @param firstIndex first Index in list to be swapped
 * @param secondIndex second Index to be swapped
 */
public void swapSupplementaryComponents(int firstIndex, int secondIndex) {
  // Reordering is not supported for this association.
  throw new UnsupportedOperationException();

}

/**
 * Moves a supplementaryComponent. Not suported
 * @param source source node
 * @param target target node
 */
public void moveSupplementaryComponents(int source, int target) {
  // Moving is not supported for this association.
  throw new UnsupportedOperationException();
}




/**
 * Initialize 1:1 association ContentComponent.
 */
private void initializeContentComponent() {
   // Retrieve the contained role's MMR instance
    ContentComponent mmrRelatedObject = (ContentComponent) getMMRInstance().getContentComponent();

   // Initialize attribute with dependent type
  	ContentComponent=  (IContentComponent) ModelFactory.createContentComponent(model,daoFactory.createContentComponentDAO(model,mmrRelatedObject));
	// The flag is set inside the lock, after the field is assigned, so other threads see a ready
	// value once they pass the check.
	ContentComponentInitialized = true;
	
	
}

/**
 * Initialize 1:1 association RepresentationTerm.
 */
private void initializeRepresentationTerm() {
   // Retrieve the contained role's MMR instance
    RepresentationTerm mmrRelatedObject = (RepresentationTerm) getMMRInstance().getRepresentationTerm();

   // Initialize attribute with dependent type
  	RepresentationTerm=  (IRepresentationTerm) ModelFactory.createRepresentationTerm(model,daoFactory.createRepresentationTermDAO(model,mmrRelatedObject));
	RepresentationTermInitialized = true;
	
	
}

/**
 * Reference resolving for collection 1:m association SupplementaryComponents.
 */
private void initializeSupplementaryComponents() {
   // Start with an empty collection
   SupplementaryComponents = new java.util.concurrent.CopyOnWriteArrayList();

   // Wrap each MMR object in a model element
   Collection lSupplementaryComponents = getMMRInstance().getSupplementaryComponents();
   // Each MMR object gets a fresh DAO and wrapper, so calling this again yields new instances
   // rather than reusing earlier ones.
   for (Iterator it = lSupplementaryComponents.iterator(); it.hasNext(); ) {
    Object mmrObj = it.next();
    ISupplementaryComponent component =  (ISupplementaryComponent) ModelFactory.createSupplementaryComponent(model,daoFactory.createSupplementaryComponentDAO(model,mmrObj));
	  SupplementaryComponents.add(component);
   }
   SupplementaryComponentsInitialized = true;
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public ICodeListRestrictionDAO createCodeListRestrictionDAO() {
  // All factory methods below bind the new element to this DAO's model.
  return daoFactory.createCodeListRestrictionDAO(model);
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public ICodeListRestriction createCodeListRestriction() {
  return ModelFactory.createCodeListRestriction(model,daoFactory.createCodeListRestrictionDAO(model));
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  public IContentComponentDAO createContentComponentDAO() {
  return daoFactory.createContentComponentDAO(model);
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  public IContentComponent createContentComponent() {
  return ModelFactory.createContentComponent(model,daoFactory.createContentComponentDAO(model));
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IContextAttributeDAO createContextAttributeDAO() {
  return daoFactory.createContextAttributeDAO(model);
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IContextAttribute createContextAttribute() {
  return ModelFactory.createContextAttribute(model,daoFactory.createContextAttributeDAO(model));
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IContextualElementDAO createContextualElementDAO() {
  return daoFactory.createContextualElementDAO(model);
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IContextualElement createContextualElement() {
  return ModelFactory.createContextualElement(model,daoFactory.createContextualElementDAO(model));
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionDAO() {
  return daoFactory.createDerivedXsdTypeRestrictionDAO(model);
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction() {
  return ModelFactory.createDerivedXsdTypeRestriction(model,daoFactory.createDerivedXsdTypeRestrictionDAO(model));
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IExistenceRestrictionDAO createExistenceRestrictionDAO() {
  return daoFactory.createExistenceRestrictionDAO(model);
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IExistenceRestriction createExistenceRestriction() {
  return ModelFactory.createExistenceRestriction(model,daoFactory.createExistenceRestrictionDAO(model));
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IFacetRestrictionDAO createFacetRestrictionDAO() {
  return daoFactory.createFacetRestrictionDAO(model);
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IFacetRestriction createFacetRestriction() {
  return ModelFactory.createFacetRestriction(model,daoFactory.createFacetRestrictionDAO(model));
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionDAO() {
  return daoFactory.createIdentificationSchemeRestrictionDAO(model);
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  @Override
  public IIdentificationSchemeRestriction createIdentificationSchemeRestriction() {
  return ModelFactory.createIdentificationSchemeRestriction(model,daoFactory.createIdentificationSchemeRestrictionDAO(model));
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  public ISupplementaryComponentDAO createSupplementaryComponentDAO() {
  return daoFactory.createSupplementaryComponentDAO(model);
}

  /**
   * 
   * Convenience factory method for dependent types
   *
   */
  public ISupplementaryComponent createSupplementaryComponent() {
  return ModelFactory.createSupplementaryComponent(model,daoFactory.createSupplementaryComponentDAO(model));
}

}
