/*
 * Keeps a Java-side cache of one repository TypeReference: its occurrence bounds, two to-many
 * links (attribute relations and type reference aspects) and three single links (enclosing
 * operation message, referenced type, referenced proxy). readAttributes copies the attributes into
 * fields, and each attribute setter writes both the field and the repository instance. The link
 * getters build their wrappers lazily on first use, under a lock on the connection, through the
 * DAO factory and ModelFactory. The set, add, remove and clear methods then keep the cache, the
 * repository instance and the back-link on the related object in step. The create methods hand out
 * new, unattached related objects built by the same factories.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO;
import com.sap.coremm.TypeReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class
                       AbstractTypeReferenceDefaultDAO
       
      extends                  QualifiedNameCustomDAO
   
       implements
        ITypeReferenceDAO
       {

   /**
    * Cached copy of the repository maxOccurs; readAttributes fills it and setMaxOccurs keeps it
    * equal to the repository value.
    */
   protected long MaxOccurs;
   protected long MinOccurs;

   /**
    * Casts the inherited repository object; the first constructor creates a TypeReference and the
    * second receives one, and every accessor here relies on that.
    */
   private TypeReference getMMRInstance() {
  return (TypeReference) mmrInstance;
  }

   /**
    * Runs the superclass copy first, then caches the two bounds, so the getters below answer from
    * fields without touching the repository.
    */
   protected void readAttributes () {
  
   super.readAttributes();
   TypeReference element =  getMMRInstance();
   MaxOccurs =  element.getMaxOccurs();
   MinOccurs =  element.getMinOccurs();
   }
   
   protected AbstractTypeReferenceDefaultDAO () {
   }
      /**
       * Builds a brand-new repository TypeReference. The DAO factory comes from the model's
       * persistency provider, and the Coremm package is looked up in the connection's repository
       * and asked for a new instance. readAttributes runs last, so the cached bounds start from
       * that instance's values.
       */
      public AbstractTypeReferenceDefaultDAO ( com.sap.caf.foundation.mfw.IModel model ) {
   this.model = model;
   daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory)
      model.getModelPersistencyProvider().getDAOFactory();
   com.sap.coremm.CoremmPackage mmPackage = (com.sap.coremm.CoremmPackage) 
      getConnection().getRepository().selectRefPackage(
         com.sap.coremm.CoremmPackage.QUALIFIED_NAME_MOF);

   mmrInstance = mmPackage.getTypeReference().createTypeReference();
   readAttributes();
   }
 
   public AbstractTypeReferenceDefaultDAO(com.sap.caf.foundation.mfw.IModel model, TypeReference mmrInstance) {
      super(model, mmrInstance);
   }


   
   /**
    * Wrapper objects for the repository attribute relations; the copy-on-write list lets readers
    * iterate while another thread adds or removes. initializeAttributeRelations replaces this
    * empty list with one built from the repository.
    */
   protected java.util.List AttributeRelations = new java.util.concurrent.CopyOnWriteArrayList();

   /**
    * Volatile so that the unlocked first check in getAttributeRelations sees a true written under
    * the lock by another thread.
    */
   protected volatile boolean AttributeRelationsInitialized = false;

   protected IOperationMessage EnclosingOperationMessage;

   protected volatile boolean EnclosingOperationMessageInitialized = false;

   protected IType Referenced;

   protected volatile boolean ReferencedInitialized = false;

   protected IProxy ReferencedProxy;

   protected volatile boolean ReferencedProxyInitialized = false;

   protected java.util.List TypeReferenceAspects = new java.util.concurrent.CopyOnWriteArrayList();

   protected volatile boolean TypeReferenceAspectsInitialized = false;

   public              long  getMaxOccurs () {
      return MaxOccurs;
   }   
/**
 * Writes the field and the repository instance; after setMaxOccurs(5), getMaxOccurs returns 5 from
 * the field alone.
 */
public              void  setMaxOccurs (long maxOccurs) {
         this.MaxOccurs = maxOccurs;
   getMMRInstance().setMaxOccurs(maxOccurs);
   }   
public              long  getMinOccurs () {
      return MinOccurs;
   }   
public              void  setMinOccurs (long minOccurs) {
         this.MinOccurs = minOccurs;
   getMMRInstance().setMinOccurs(minOccurs);
   }    
   
   /**
    * Double-checked lazy load: the first caller takes the connection's monitor and builds the
    * list, and the second check stops a thread that waited on the lock from building it again.
    */
   public Collection getAttributeRelations() {
      if (!AttributeRelationsInitialized) {
         synchronized (getConnection()) {
            if (!AttributeRelationsInitialized) {
               initializeAttributeRelations();
            }
         }
      }
      return AttributeRelations;
   }
   
   public void addToAttributeRelations( com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation relation ) {

      if (relation == null)
            return;
            
   com.sap.cafmm.AttributeArgumentRelation mmrArg = (com.sap.cafmm.AttributeArgumentRelation) 
       ((com.sap.caf.foundation.mfw.impl.IDAOAttachable)relation).getDataInstance();
      // The list is fetched before the repository collection changes. If it were first loaded
      // afterwards, it would already hold a wrapper for the new element, and the add below would
      // store that element twice.
      Collection coll = getAttributeRelations();

   getMMRInstance().getAttributeRelation().add(mmrArg);
      coll.add(relation);

      com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) (Object) relation;
      com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO) elem.getDAO();
      // Points the relation's cached argument at a new wrapper for this DAO through the internal
      // setter, so the relation side does not write to the repository again.
      dao.internalSetArgument(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createTypeReference(this.model,this));
   
   }

   /**
    * Returns null when the relation is null, when it was removed, or when it was found nowhere. A
    * non-null Status carries an error only when the repository refuses the removal with
    * WrongSizeException.
    */
   public Status removeFromAttributeRelations( com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation relation )  {
      if (relation == null) {
         return null;   
      }
      com.sap.cafmm.AttributeArgumentRelation mmrArg = (com.sap.cafmm.AttributeArgumentRelation)
      ((com.sap.caf.foundation.mfw.impl.IDAOAttachable)relation).getDataInstance();

      Collection mmrSet = getMMRInstance().getAttributeRelation();
      // The branch depends on where the relation is found. If its repository object is present,
      // both collections lose it; otherwise only the wrapper list is tried, and if that also
      // misses, nothing changes.
      if (mmrSet != null && mmrSet.contains(mmrArg)) {
         if (mmrSet.iterator().hasNext()) {
            try {
               // Loaded before the repository removal for the same reason as in
               // addToAttributeRelations, so the wrapper list still holds the relation to remove.
               Collection coll = getAttributeRelations();
               mmrSet.remove(mmrArg);
               coll.remove(relation);
               
               com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) (Object) relation;
               com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO) elem.getDAO();
               dao.internalSetArgument(null);
               
            } catch (javax.jmi.reflect.WrongSizeException wse) {
               // Reached when the repository removal fails; coll.remove and the back-link reset
               // come after that call, so neither has happened.
               Status status = new Status();
               status.addErrorMessage( Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
               return status;
            }
         }
      } else if (getAttributeRelations().remove(relation)) {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) (Object) relation;
        // Only the wrapper list held the relation, so only its back-link is cleared.
        com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO) elem.getDAO();
        dao.internalSetArgument(null);
      }
      return null;

   }

   /**
    * With relations a and b, the list is copied to [a, b], both collections are emptied, and then
    * a and b each get a null argument; the copy is needed because the loop runs after coll has
    * been cleared.
    */
   public Status clearAttributeRelations()  {
      Collection set = getMMRInstance().getAttributeRelation();      
      if (set != null) {
         try {
            Collection coll = getAttributeRelations();
            ArrayList tempList = new ArrayList(coll);
            set.clear();
            coll.clear();
             for ( Iterator iter = tempList.iterator(); iter.hasNext(); ) {
               com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) iter.next();
               com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO) elem.getDAO();
               dao.internalSetArgument(null);
               
            }
         } catch (javax.jmi.reflect.WrongSizeException wse) {
               // A failing repository clear leaves the wrapper list and the back-links untouched,
               // since both steps come after it.
               Status status = new Status();
               status.addErrorMessage( Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
               return status;
         }
      }
      return null;
   }
 
   public IOperationMessage getEnclosingOperationMessage () {
      if (!EnclosingOperationMessageInitialized) {
         synchronized (getConnection()) {
            if (!EnclosingOperationMessageInitialized) {
               initializeEnclosingOperationMessage();
            }
         }
      }
      return EnclosingOperationMessage;
   }   
   /**
    * For a non-null message, a wrapper for this DAO is added to that message's arguments and the
    * repository link is set. The previous message's argument list drops this DAO, also for
    * null.
    */
   public void setEnclosingOperationMessage (IOperationMessage operationMessage ) {
   // Done before the repository link changes. While the message is not yet loaded, the getter
   // reads it from the repository, so this order makes it return the old message and not the new
   // one.
   if (getMMRInstance().getEnclosingOperationMessage() != null && getEnclosingOperationMessage() != null)
       ((com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getEnclosingOperationMessage()).getDAO()).getArguments().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createTypeReference(this.model,this));
   
   if(operationMessage != null){
   
     com.sap.coremm.OperationMessage mmrArg = (com.sap.coremm.OperationMessage)

        ((com.sap.caf.foundation.mfw.impl.IDAOAttachable)operationMessage).getDataInstance();

   com.sap.caf.foundation.mm.coremm.impl.OperationMessage elem = (com.sap.caf.foundation.mm.coremm.impl.OperationMessage) (Object) operationMessage;
   com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO) elem.getDAO();
   // The new message's argument list gets a fresh wrapper for this DAO before the repository link
   // is set.
   dao.getArguments().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createTypeReference(this.model,this));
     getMMRInstance().setEnclosingOperationMessage(mmrArg);

     } else {

     getMMRInstance().setEnclosingOperationMessage(null);

     }
// Either branch leaves the field equal to the argument.
if(EnclosingOperationMessage != operationMessage){

      
         if(EnclosingOperationMessage != null) {

         EnclosingOperationMessage = operationMessage;

         } else {

         EnclosingOperationMessage = operationMessage;

   } }

   // Setting the flag keeps a later getter from reloading over the value just stored, including a
   // stored null.
   EnclosingOperationMessageInitialized = true;

   }
   
   /**
    * Changes only the cached field and flag and leaves the repository untouched; the add and
    * remove methods here call the matching internal setters on related DAOs in the same way.
    */
   public void internalSetEnclosingOperationMessage(IOperationMessage operationMessage) {

if(EnclosingOperationMessage != operationMessage){

      
         if(EnclosingOperationMessage != null) {

         EnclosingOperationMessage = operationMessage;

         } else {

         EnclosingOperationMessage = operationMessage;

   } }

   EnclosingOperationMessageInitialized = true;
}    
   public IType getReferenced () {
      if (!ReferencedInitialized) {
         synchronized (getConnection()) {
            if (!ReferencedInitialized) {
               initializeReferenced();
            }
         }
      }
      return Referenced;
   }   
/**
 * For a non-null type, the repository link is set to the type's data instance, and null clears it.
 * Unlike the message setter, no list on the other side is updated.
 */
public void setReferenced (com.sap.caf.foundation.mm.coremm.IType type ) {
if(type != null){

com.sap.coremm.Type mmrArg = (com.sap.coremm.Type)

((com.sap.caf.foundation.mfw.impl.IDAOAttachable)type).getDataInstance();

getMMRInstance().setReferenced(mmrArg);

} else {

getMMRInstance().setReferenced(null);

}
if(Referenced != type){

      
         if(Referenced != null) {

         Referenced = type;

         } else {

         Referenced = type;

   } }

   // Marks the link as loaded so getReferenced returns the stored type and does not rebuild it
   // from the repository.
   ReferencedInitialized = true;

}   
/**
 * Cache-only update; the repository link to the referenced type keeps its current value.
 */
public void internalSetReferenced (IType type){

if(Referenced != type){

      
         if(Referenced != null) {

         Referenced = type;

         } else {

         Referenced = type;

   } }

   ReferencedInitialized = true;
}    
   public IProxy getReferencedProxy () {
      if (!ReferencedProxyInitialized) {
         synchronized (getConnection()) {
            if (!ReferencedProxyInitialized) {
               initializeReferencedProxy();
            }
         }
      }
      return ReferencedProxy;
   }   
/**
 * Same pattern as setReferenced: the repository link takes the proxy's data instance or null, then
 * the field and flag are set.
 */
public void setReferencedProxy (IProxy proxy ) {
if(proxy != null){

com.sap.coremm.Proxy mmrArg = (com.sap.coremm.Proxy)

((com.sap.caf.foundation.mfw.impl.IDAOAttachable)proxy).getDataInstance();

getMMRInstance().setReferencedProxy(mmrArg);

} else {

getMMRInstance().setReferencedProxy(null);

}
if(ReferencedProxy != proxy){

      
         if(ReferencedProxy != null) {

         ReferencedProxy = proxy;

         } else {

         ReferencedProxy = proxy;

   } }

   ReferencedProxyInitialized = true;

}   
/**
 * Cache-only update; the repository link to the proxy is not changed.
 */
public void internalSetReferencedProxy (IProxy proxy){

if(ReferencedProxy != proxy){

      
         if(ReferencedProxy != null) {

         ReferencedProxy = proxy;

         } else {

         ReferencedProxy = proxy;

   } }

   ReferencedProxyInitialized = true;
}    
   
   /**
    * Same double-checked lazy load as getAttributeRelations, locking on the connection.
    */
   public Collection getTypeReferenceAspects() {
      if (!TypeReferenceAspectsInitialized) {
         synchronized (getConnection()) {
            if (!TypeReferenceAspectsInitialized) {
               initializeTypeReferenceAspects();
            }
         }
      }
      return TypeReferenceAspects;
   }
   
   public void addToTypeReferenceAspects( com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect aspect ) {

      if (aspect == null)
            return;
            
   com.sap.coremm.TypeReferenceAspect mmrArg = (com.sap.coremm.TypeReferenceAspect) 
       ((com.sap.caf.foundation.mfw.impl.IDAOAttachable)aspect).getDataInstance();
      // Fetched before the repository add, as in addToAttributeRelations, so the new aspect is not
      // listed twice.
      Collection coll = getTypeReferenceAspects();

   getMMRInstance().getTypeReferenceAspects().add(mmrArg);
      coll.add(aspect);

      com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect elem = (com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect) (Object) aspect;
      com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO) elem.getDAO();
      // The aspect's cached enclosing type reference becomes a new wrapper for this DAO.
      dao.internalSetEnclosingTypeReference(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createTypeReference(this.model,this));
   
   }

   /**
    * Same outcomes as removeFromAttributeRelations: null for a null, removed or absent aspect, and
    * an error Status only on WrongSizeException.
    */
   public Status removeFromTypeReferenceAspects( com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect aspect )  {
      if (aspect == null) {
         return null;   
      }
      com.sap.coremm.TypeReferenceAspect mmrArg = (com.sap.coremm.TypeReferenceAspect)
      ((com.sap.caf.foundation.mfw.impl.IDAOAttachable)aspect).getDataInstance();

      Collection mmrSet = getMMRInstance().getTypeReferenceAspects();
      if (mmrSet != null && mmrSet.contains(mmrArg)) {
         if (mmrSet.iterator().hasNext()) {
            try {
               Collection coll = getTypeReferenceAspects();
               mmrSet.remove(mmrArg);
               coll.remove(aspect);
               
               com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect elem = (com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect) (Object) aspect;
               com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO) elem.getDAO();
               dao.internalSetEnclosingTypeReference(null);
               
            } catch (javax.jmi.reflect.WrongSizeException wse) {
               Status status = new Status();
               status.addErrorMessage( Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
               return status;
            }
         }
      } else if (getTypeReferenceAspects().remove(aspect)) {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect elem = (com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect) (Object) aspect;
        // Only the wrapper list held the aspect, so only its back-link is cleared.
        com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO) elem.getDAO();
        dao.internalSetEnclosingTypeReference(null);
      }
      return null;

   }

   /**
    * Copies the list before both collections are cleared, so that each former aspect can still
    * have its back-link nulled afterwards.
    */
   public Status clearTypeReferenceAspects()  {
      Collection set = getMMRInstance().getTypeReferenceAspects();      
      if (set != null) {
         try {
            Collection coll = getTypeReferenceAspects();
            ArrayList tempList = new ArrayList(coll);
            set.clear();
            coll.clear();
             for ( Iterator iter = tempList.iterator(); iter.hasNext(); ) {
               com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect elem = (com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect) iter.next();
               com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceAspectCustomDAO) elem.getDAO();
               dao.internalSetEnclosingTypeReference(null);
               
            }
         } catch (javax.jmi.reflect.WrongSizeException wse) {
               // coll and the back-links are untouched when the repository clear fails, because
               // those steps follow it.
               Status status = new Status();
               status.addErrorMessage( Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
               return status;
         }
      }
      return null;
   }
 
   /**
    * Builds one wrapper per repository element, each around a new DAO from the factory, into a
    * fresh list that replaces the old one. The flag is set last, so unlocked readers only see it
    * after the list is complete.
    */
   private void initializeAttributeRelations() {
      AttributeRelations = new java.util.concurrent.CopyOnWriteArrayList();
      Collection lAttributeRelations = getMMRInstance().getAttributeRelation();
      for ( Iterator iter = lAttributeRelations.iterator(); iter.hasNext();) {
         Object mmrObj = iter.next();
         com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation relation=(com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation) 
            com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributeArgumentRelation(this.model,
            daoFactory.createAttributeArgumentRelationDAO(this.model,mmrObj));
         AttributeRelations.add(relation);
         
      }
      AttributeRelationsInitialized = true;
   }
   private void initializeEnclosingOperationMessage() {

      // The wrapper is built from whatever the repository link holds at this moment.
      EnclosingOperationMessage = (com.sap.caf.foundation.mm.coremm.IOperationMessage) 
            com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperationMessage(this.model,
            daoFactory.createOperationMessageDAO(this.model, 
               getMMRInstance().getEnclosingOperationMessage()));
      EnclosingOperationMessageInitialized = true;
   }
   /**
    * Builds the referenced-type wrapper from the repository's current link, as the message loader
    * does.
    */
   private void initializeReferenced() {

      // build object based on default get implementation
      Referenced = (com.sap.caf.foundation.mm.coremm.IType) 
            com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createType(this.model,
            daoFactory.createTypeDAO(this.model, 
               getMMRInstance().getReferenced()));
      ReferencedInitialized = true;
   }
   private void initializeReferencedProxy() {

      // build object based on default get implementation
      ReferencedProxy = (IProxy) 
            com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createProxy(this.model,
            daoFactory.createProxyDAO(this.model, 
               getMMRInstance().getReferencedProxy()));
      ReferencedProxyInitialized = true;
   }
   /**
    * Same rebuild as initializeAttributeRelations, for the repository's type reference aspects.
    */
   private void initializeTypeReferenceAspects() {
      TypeReferenceAspects = new java.util.concurrent.CopyOnWriteArrayList();
      Collection lTypeReferenceAspects = getMMRInstance().getTypeReferenceAspects();
      for ( Iterator iter = lTypeReferenceAspects.iterator(); iter.hasNext();) {
         Object mmrObj = iter.next();
         com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect aspect=(com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect) 
            com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createTypeReferenceAspect(this.model,
            daoFactory.createTypeReferenceAspectDAO(this.model,mmrObj));
         TypeReferenceAspects.add(aspect);
         
      }
      TypeReferenceAspectsInitialized = true;
   }


   /**
    * Returns a DAO straight from the factory; nothing here attaches it to this type reference.
    */
   public IBONodeEntityProxyDAO createBONodeEntityProxyDAO(){

       return daoFactory.createBONodeEntityProxyDAO(this.model);
   }

   /**
    * Wraps a fresh factory DAO in a model object; none of this type reference's links are changed.
    */
   public com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy createBONodeEntityProxy(){

       return  (com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy)com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBONodeEntityProxy(this.model,
                daoFactory.createBONodeEntityProxyDAO(this.model));
   }

   public IBONodeProxyDAO createBONodeProxyDAO(){

       return daoFactory.createBONodeProxyDAO(this.model);
   }

   public com.sap.caf.foundation.mm.coremm.IBONodeProxy createBONodeProxy(){

       return  (com.sap.caf.foundation.mm.coremm.IBONodeProxy)com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBONodeProxy(this.model,
                daoFactory.createBONodeProxyDAO(this.model));
   }

   /**
    * Each create pair below follows the same pattern: a bare DAO from the factory, or that DAO
    * wrapped by ModelFactory.
    */
   public IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectDAO(){

       return daoFactory.createJavaTypeReferenceAspectDAO(this.model);
   }

   public com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect createJavaTypeReferenceAspect(){

       return  (com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect)com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createJavaTypeReferenceAspect(this.model,
                daoFactory.createJavaTypeReferenceAspectDAO(this.model));
   }

   public IProxyDAO createProxyDAO(){

       return daoFactory.createProxyDAO(this.model);
   }

   public com.sap.caf.foundation.mm.coremm.IProxy createProxy(){

       return  (com.sap.caf.foundation.mm.coremm.IProxy)com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createProxy(this.model,
                daoFactory.createProxyDAO(this.model));
   }

   public ITypeReferenceAspectDAO createTypeReferenceAspectDAO(){

       return daoFactory.createTypeReferenceAspectDAO(this.model);
   }

   public com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect createTypeReferenceAspect(){

       return  (com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect)com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createTypeReferenceAspect(this.model,
                daoFactory.createTypeReferenceAspectDAO(this.model));
   }

   /**
    * Factory DAO for an XSD type reference aspect, not linked to this type reference.
    */
   public IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectDAO(){

       return daoFactory.createXSDTypeReferenceAspectDAO(this.model);
   }

   public com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect createXSDTypeReferenceAspect(){

       return  (com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect)com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createXSDTypeReferenceAspect(this.model,
                daoFactory.createXSDTypeReferenceAspectDAO(this.model));
   }



}
