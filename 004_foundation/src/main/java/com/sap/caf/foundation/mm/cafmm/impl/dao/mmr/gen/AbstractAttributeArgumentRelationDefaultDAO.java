/*
 * Wraps a repository AttributeArgumentRelation object and exposes its links as model-level
 * wrappers: an attribute path, a list of business object node associations, a type reference
 * argument, and an input and an output operation. Each link is cached in a field that is loaded
 * lazily on the first get, under a lock on the connection, by wrapping the repository value
 * through the DAO factory and ModelFactory. Setters and list mutators write the repository object,
 * keep the cache in step, and update the reverse side on the counterpart's DAO. The internal
 * setters touch only the cache.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import java.util.Iterator;

public abstract class AbstractAttributeArgumentRelationDefaultDAO 
				extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO
				implements com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO {


  /**
   * Casts the inherited untyped repository object; if it has the wrong type, this fails with
   * ClassCastException.
   */
  private com.sap.cafmm.AttributeArgumentRelation getMMRInstance() {
    return (com.sap.cafmm.AttributeArgumentRelation) mmrInstance;
  }

  /**
   * The superclass runs first; the typed access result is discarded, so its only effect is the
   * ClassCastException when the repository object is not an AttributeArgumentRelation.
   */
  protected void readAttributes() {
    super.readAttributes();
    getMMRInstance();
  }

  /**
   * Leaves model, factory and repository object unset; they must be assigned before any accessor
   * runs, since every accessor goes through getMMRInstance, model or daoFactory.
   */
  protected AbstractAttributeArgumentRelationDefaultDAO() {
    super();
  }

  /**
   * Builds a new relation: model and DAO factory are set first, a fresh repository object is
   * created in the Cafmm package, and readAttributes runs last because it needs mmrInstance.
   */
  public AbstractAttributeArgumentRelationDefaultDAO(com.sap.caf.foundation.mfw.IModel model) {
    super();
    this.model = model;
    // Set the DAOFactory
    daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    // Get the Package
    com.sap.cafmm.CafmmPackage mmPackage = (com.sap.cafmm.CafmmPackage) getConnection().getRepository().selectRefPackage(com.sap.cafmm.CafmmPackage.QUALIFIED_NAME_MOF);
    // Instantiate MMR Class
    mmrInstance = mmPackage.getAttributeArgumentRelation().createAttributeArgumentRelation();
    readAttributes();
  }

  /**
   * Wraps an existing repository object instead of creating one; the superclass stores model and
   * instance.
   */
  public AbstractAttributeArgumentRelationDefaultDAO(com.sap.caf.foundation.mfw.IModel model, com.sap.cafmm.AttributeArgumentRelation mmrInstance) {
    super(model, mmrInstance);
  }

/**
 * Volatile, so a thread that reads true also sees the field that was written before the flag was
 * set; with the field below it forms the lazy cache for the attribute path link.
 */
protected volatile boolean          AttributePathForArgumentInitialized       = false;
  protected com.sap.caf.foundation.mm.cafmm.IAttributePath AttributePathForArgument; 

/**
 * Double-checked load: the unsynchronized test avoids locking once the link is loaded, and the
 * second test inside the connection lock stops two threads from both wrapping the repository
 * value.
 */
public  com.sap.caf.foundation.mm.cafmm.IAttributePath getAttributePathForArgument() { 
    if(!AttributePathForArgumentInitialized){
      synchronized(getConnection()) {
        if(!AttributePathForArgumentInitialized){
              initializeAttributePathForArgument();
        }
      }
    }  
    return AttributePathForArgument;
  }
 
  /**
   * Writes the repository link, then passes the path's DAO a new wrapper around this DAO through
   * that DAO's internal setter. With null, only the repository link and the cache are cleared, and
   * the previously linked path is not told. Setting the flag stops a later get from reloading over
   * this value.
   */
  public void setAttributePathForArgument(com.sap.caf.foundation.mm.cafmm.IAttributePath attributePath) {
    if( attributePath != null) { 
      com.sap.cafmm.AttributePath mmrArg = (com.sap.cafmm.AttributePath)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)attributePath).getDataInstance();
      getMMRInstance().setAttributePathForArgument(mmrArg);
      com.sap.caf.foundation.mm.cafmm.impl.AttributePath elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributePath) (Object) attributePath;
      com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributePathCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributePathCustomDAO) elem.getDAO();
      dao.internalSetAttributeArgumentRelationForAttributePath( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
    } else {
      getMMRInstance().setAttributePathForArgument(null);
    }
    this.AttributePathForArgument = attributePath;
    AttributePathForArgumentInitialized = true;
  } 

  /**
   * Updates only the cache, with no repository write and no reverse update, so a counterpart's
   * setter can record this side without looping back.
   */
  public void internalSetAttributePathForArgument(com.sap.caf.foundation.mm.cafmm.IAttributePath attributePath) {
    this.AttributePathForArgument = attributePath;
    AttributePathForArgumentInitialized = true;
  } 
  protected volatile boolean          CAFBONodeAssociationChainsInitialized       = false;
  /**
   * CopyOnWriteArrayList lets callers iterate the returned collection while it changes; this
   * initial empty list is replaced on the first load.
   */
  protected java.util.List CAFBONodeAssociationChains = new java.util.concurrent.CopyOnWriteArrayList(); 

  /**
   * Returns the live cached list, not a copy, so changes made through it reach only the local list
   * and not the repository.
   */
  public java.util.Collection getCAFBONodeAssociationChains() { 
    if(!CAFBONodeAssociationChainsInitialized){
      synchronized(getConnection()) {
        if(!CAFBONodeAssociationChainsInitialized){
              initializeCAFBONodeAssociationChains();
        }
      }
    }  
    return CAFBONodeAssociationChains;
  }


  /**
   * Null is ignored. There is no duplicate check, so adding the same association twice adds it
   * twice to the local list.
   */
  public void addToCAFBONodeAssociationChains(com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation association) {
  if( association == null) { 
      return;
    }
    com.sap.cafmm.CafbonodeAssociation mmrArg = (com.sap.cafmm.CafbonodeAssociation)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)association).getDataInstance();
    // The list is loaded before the repository add. If the repository holds 2 associations,
    // loading first gives 2 wrappers and the two adds make 3 on both sides; loading afterwards
    // would find 3, and the local add would make 4.
    java.util.Collection coll = getCAFBONodeAssociationChains();
    getMMRInstance().getCafbonodeAssociationChain().add(mmrArg);
    coll.add(association);
    // Sync back relationship.
    com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation elem = (com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation) (Object) association;
    com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO) elem.getDAO();
    // The reverse side is updated by adding a freshly created wrapper around this DAO, not a
    // stored one, unless its list, loaded after the repository add, already holds it.
    if (!dao.getAttributeArgumentRelations().contains(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this)))
      dao.getAttributeArgumentRelations().add( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
   }

  /**
   * Returns null on success and for null input, and a Status with an error when the repository
   * refuses to go below its minimum size.
   */
  public com.sap.caf.foundation.common.status.Status removeFromCAFBONodeAssociationChains(com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation association){
   if( association == null) { 
      return null;
    }
    com.sap.cafmm.CafbonodeAssociation mmrArg = (com.sap.cafmm.CafbonodeAssociation)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)association).getDataInstance();
    java.util.Collection mmrSet = getMMRInstance().getCafbonodeAssociationChain();
    // Null is also returned if the element is not in the repository collection.
    if (mmrSet != null &&  mmrSet.contains(mmrArg)) {
        if (mmrSet.iterator().hasNext()) {
          try {
            // Loaded before the repository removal so that a first load still includes the
            // element. If the repository remove throws, the local list and the back link stay
            // unchanged.
            java.util.Collection coll = getCAFBONodeAssociationChains();
            mmrSet.remove(mmrArg);
            coll.remove(association);
            // Sync back relationship.
            com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation elem = (com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation) (Object) association;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO) elem.getDAO();
            // Removing with a newly created wrapper only takes effect if wrappers around the same
            // DAO compare equal.
            dao.getAttributeArgumentRelations().remove( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
          } catch(javax.jmi.reflect.WrongSizeException wse) {
            com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
            return status;
          }
        }
      } else if (getCAFBONodeAssociationChains().remove(association)) {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation elem = (com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation) (Object) association;
        com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO) elem.getDAO();
        dao.getAttributeArgumentRelations().remove( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
      }
    return null;
  }


  /**
   * Returns null on success, and also when the repository collection is null, in which case the
   * local list is left as it is; a minimum-size violation returns an error Status.
   */
  public com.sap.caf.foundation.common.status.Status clearCAFBONodeAssociationChains(){
    java.util.Collection set = getMMRInstance().getCafbonodeAssociationChain();
    if (set != null) {
          try {
            java.util.Collection coll = getCAFBONodeAssociationChains();
            // Copied before clearing so the back links of the removed associations can still be
            // visited afterwards.
            java.util.ArrayList tempList = new java.util.ArrayList(coll);
            // The repository is cleared first, so if it throws WrongSizeException nothing local
            // has been cleared yet.
            set.clear();
            coll.clear();
            for(Iterator it = tempList.iterator();it.hasNext();){
              // Each element is cast to the implementation class, so the list must hold only
              // instances of that class.
              com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation elem = (com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation) it.next();
              com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFBONodeAssociationCustomDAO) elem.getDAO();
              dao.getAttributeArgumentRelations().remove( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
            }
          } catch(javax.jmi.reflect.WrongSizeException wse) {
            com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
            return status;
           }
        }
      return null;
  }

protected volatile boolean          ArgumentInitialized       = false;
  protected com.sap.caf.foundation.mm.coremm.ITypeReference Argument; 

public  com.sap.caf.foundation.mm.coremm.ITypeReference getArgument() { 
    if(!ArgumentInitialized){
      synchronized(getConnection()) {
        if(!ArgumentInitialized){
              initializeArgument();
        }
      }
    }  
    return Argument;
  }
 
  /**
   * Removes this relation from the previous argument's back list, then adds it to the new
   * argument's list before writing the repository. With null, only the old back link and the
   * repository link are dropped.
   */
  public void setArgument(com.sap.caf.foundation.mm.coremm.ITypeReference argument) {
    // Both checks must pass; calling getArgument here may first load the cache from the
    // repository.
    if (getMMRInstance().getArgument() != null && getArgument() != null)
        ((com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getArgument()).getDAO()).getAttributeRelations().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
    if( argument != null) { 
      com.sap.coremm.TypeReference mmrArg = (com.sap.coremm.TypeReference)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)argument).getDataInstance();
      com.sap.caf.foundation.mm.coremm.impl.TypeReference elem = (com.sap.caf.foundation.mm.coremm.impl.TypeReference) (Object) argument;
      com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceCustomDAO) elem.getDAO();
      dao.getAttributeRelations().add( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
      getMMRInstance().setArgument(mmrArg);
    } else {
      getMMRInstance().setArgument(null);
    }
    this.Argument = argument;
    ArgumentInitialized = true;
  } 

  public void internalSetArgument(com.sap.caf.foundation.mm.coremm.ITypeReference argument) {
    this.Argument = argument;
    ArgumentInitialized = true;
  } 

protected volatile boolean          EnclosingOperationForInInitialized       = false;
  protected com.sap.caf.foundation.mm.cafmm.ICAFOperation EnclosingOperationForIn; 

public  com.sap.caf.foundation.mm.cafmm.ICAFOperation getEnclosingOperationForIn() { 
    if(!EnclosingOperationForInInitialized){
      synchronized(getConnection()) {
        if(!EnclosingOperationForInInitialized){
              initializeEnclosingOperationForIn();
        }
      }
    }  
    return EnclosingOperationForIn;
  }
 
  /**
   * Same steps as setArgument, keeping the operation's input relations in step.
   */
  public void setEnclosingOperationForIn(com.sap.caf.foundation.mm.cafmm.ICAFOperation operation) {
    if (getMMRInstance().getEnclosingOperationForIn() != null && getEnclosingOperationForIn() != null)
        ((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getEnclosingOperationForIn()).getDAO()).getInputRelations().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
    if( operation != null) { 
      com.sap.cafmm.Cafoperation mmrArg = (com.sap.cafmm.Cafoperation)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)operation).getDataInstance();
      com.sap.caf.foundation.mm.cafmm.impl.CAFOperation elem = (com.sap.caf.foundation.mm.cafmm.impl.CAFOperation) (Object) operation;
      com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO) elem.getDAO();
      dao.getInputRelations().add( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
      getMMRInstance().setEnclosingOperationForIn(mmrArg);
    } else {
      getMMRInstance().setEnclosingOperationForIn(null);
    }
    this.EnclosingOperationForIn = operation;
    EnclosingOperationForInInitialized = true;
  } 

  public void internalSetEnclosingOperationForIn(com.sap.caf.foundation.mm.cafmm.ICAFOperation operation) {
    this.EnclosingOperationForIn = operation;
    EnclosingOperationForInInitialized = true;
  } 

protected volatile boolean          EnclosingOperationForOutInitialized       = false;
  protected com.sap.caf.foundation.mm.cafmm.ICAFOperation EnclosingOperationForOut; 

public  com.sap.caf.foundation.mm.cafmm.ICAFOperation getEnclosingOperationForOut() { 
    if(!EnclosingOperationForOutInitialized){
      synchronized(getConnection()) {
        if(!EnclosingOperationForOutInitialized){
              initializeEnclosingOperationForOut();
        }
      }
    }  
    return EnclosingOperationForOut;
  }
 
  /**
   * Same steps as setArgument, keeping the operation's output relations in step.
   */
  public void setEnclosingOperationForOut(com.sap.caf.foundation.mm.cafmm.ICAFOperation operation) {
    if (getMMRInstance().getEnclosingOperationForOut() != null && getEnclosingOperationForOut() != null)
        ((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getEnclosingOperationForOut()).getDAO()).getOutputRelations().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
    if( operation != null) { 
      com.sap.cafmm.Cafoperation mmrArg = (com.sap.cafmm.Cafoperation)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)operation).getDataInstance();
      com.sap.caf.foundation.mm.cafmm.impl.CAFOperation elem = (com.sap.caf.foundation.mm.cafmm.impl.CAFOperation) (Object) operation;
      com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO) elem.getDAO();
      dao.getOutputRelations().add( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(model, this));
      getMMRInstance().setEnclosingOperationForOut(mmrArg);
    } else {
      getMMRInstance().setEnclosingOperationForOut(null);
    }
    this.EnclosingOperationForOut = operation;
    EnclosingOperationForOutInitialized = true;
  } 

  public void internalSetEnclosingOperationForOut(com.sap.caf.foundation.mm.cafmm.ICAFOperation operation) {
    this.EnclosingOperationForOut = operation;
    EnclosingOperationForOutInitialized = true;
  } 

  /**
   * Reordering is not offered: both this method and the move method always throw.
   */
  public void swapCAFBONodeAssociationChains(int i, int j ){
    throw new java.lang.UnsupportedOperationException();
  }

  public void moveCAFBONodeAssociationChains(int src, int dest ){
    throw new java.lang.UnsupportedOperationException();
  }

  /**
   * Runs under the connection lock taken by the getter. The repository value is passed to the
   * factory without a null check, and the flag is set only after the field is assigned.
   */
  private void initializeAttributePathForArgument(){
    AttributePathForArgument = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.
         createAttributePath(model,
              daoFactory.createAttributePathDAO(model, getMMRInstance().getAttributePathForArgument()));
    AttributePathForArgumentInitialized = true;
    
  }

  /**
   * Builds a fresh list with one wrapper per repository element, in repository iteration order,
   * replacing any earlier list; each load makes new DAO and wrapper objects.
   */
  private void initializeCAFBONodeAssociationChains(){
    CAFBONodeAssociationChains = new java.util.concurrent.CopyOnWriteArrayList(); 
    java.util.Collection lCAFBONodeAssociationChains = getMMRInstance().getCafbonodeAssociationChain();
    Iterator iter = lCAFBONodeAssociationChains.iterator();
    Object mmrObj = null;
    com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation association;
    while(iter.hasNext()){
      mmrObj = iter.next();
      association = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.
               createCAFBONodeAssociation(model, 
                daoFactory.createCAFBONodeAssociationDAO(model, mmrObj));
      CAFBONodeAssociationChains.add(association);
    }
    CAFBONodeAssociationChainsInitialized = true;
  }

  /**
   * Same pattern as the attribute path load, applied to the type reference argument.
   */
  private void initializeArgument(){
    Argument = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.
         createTypeReference(model,
              daoFactory.createTypeReferenceDAO(model, getMMRInstance().getArgument()));
    ArgumentInitialized = true;
    
  }

  /**
   * Loads the input operation; the output loader below differs only in which repository link it
   * reads.
   */
  private void initializeEnclosingOperationForIn(){
    EnclosingOperationForIn = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.
         createCAFOperation(model,
              daoFactory.createCAFOperationDAO(model, getMMRInstance().getEnclosingOperationForIn()));
    EnclosingOperationForInInitialized = true;
    
  }

  private void initializeEnclosingOperationForOut(){
    EnclosingOperationForOut = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.
         createCAFOperation(model,
              daoFactory.createCAFOperationDAO(model, getMMRInstance().getEnclosingOperationForOut()));
    EnclosingOperationForOutInitialized = true;
    
  }

  /**
   * Makes a new DAO from the factory without linking it to this relation; pass the matching
   * wrapper to setAttributePathForArgument to attach it.
   */
  public  com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO createAttributePathDAO() {
    return daoFactory.createAttributePathDAO(model);
  }

  /**
   * Same as above, but wrapped as a model element; nothing here records the link.
   */
  public  com.sap.caf.foundation.mm.cafmm.IAttributePath createAttributePath() {
    return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributePath(model,
        daoFactory.createAttributePathDAO(model));
  }




}
