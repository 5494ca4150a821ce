/*
 * Keeps a Java-side cache of one repository UiText: its text and type strings and the single link
 * to its enclosing UI text element. The attribute setters write both the field and the repository
 * object. The element link is loaded lazily under a lock on the connection, and setUiTextElement
 * also moves this text between the elements' text lists.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mm.coremm.IUiTextElement;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.coremm.UiText;

public abstract class
                       AbstractUiTextDefaultDAO
       
      extends                  TraceableCustomDAO
   
       implements
        IUiTextDAO
       {

   /**
    * Cached copies of the repository text and type, filled by readAttributes.
    */
   protected String Text;
   protected String Type;

   private UiText getMMRInstance() {
  return (UiText) mmrInstance;
  }

   protected void readAttributes () {
  
   super.readAttributes();
   UiText element =  getMMRInstance();
   Text =  element.getText();
   Type =  element.getType();
   }
   
   protected AbstractUiTextDefaultDAO () {
   }
      /**
       * Creates a new repository UiText through the Coremm package and caches its starting text
       * and type.
       */
      public AbstractUiTextDefaultDAO ( com.sap.caf.foundation.mfw.IModel model ) {
   this.model = model;
   daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory)
      model.getModelPersistencyProvider().getDAOFactory();
   com.sap.coremm.CoremmPackage mmPackage = (com.sap.coremm.CoremmPackage) 
      getConnection().getRepository().selectRefPackage(
         com.sap.coremm.CoremmPackage.QUALIFIED_NAME_MOF);

   mmrInstance = mmPackage.getUiText().createUiText();
   readAttributes();
   }
 
   public AbstractUiTextDefaultDAO(com.sap.caf.foundation.mfw.IModel model, UiText mmrInstance) {
      super(model, mmrInstance);
   }


   
   protected IUiTextElement UiTextElement;

   protected volatile boolean UiTextElementInitialized = false;

   public              String  getText () {
      return Text;
   }   
/**
 * Stores the value in both places; setText(null) puts null in the field and passes the same null
 * to the repository.
 */
public              void  setText (String text) {
         this.Text = text;
   getMMRInstance().setText(text);
   }   
public              String  getType () {
      return Type;
   }   
public              void  setType (String type) {
         this.Type = type;
   getMMRInstance().setType(type);
   }    
   
   /**
    * Double-checked load under the connection's monitor; the volatile flag lets the unlocked check
    * see a load that another thread has finished.
    */
   public IUiTextElement getUiTextElement () {
      if (!UiTextElementInitialized) {
         synchronized (getConnection()) {
            if (!UiTextElementInitialized) {
               initializeUiTextElement();
            }
         }
      }
      return UiTextElement;
   }   
/**
 * For a non-null element, a wrapper for this DAO is added to the element's texts and the
 * repository link is set. The previous element's texts drop this entry, also for null.
 */
public void setUiTextElement (IUiTextElement uiTextElement ) {
// Runs before the repository link changes, so a getter that has not yet loaded reads the old
// element, and the text is dropped from that element's list.
if (getMMRInstance().getUiTextElement() != null && getUiTextElement() != null)
    ((com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextElementCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getUiTextElement()).getDAO()).getTexts().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createUiText(this.model,this));
if(uiTextElement != null){

com.sap.coremm.UiTextElement mmrArg = (com.sap.coremm.UiTextElement)

((com.sap.caf.foundation.mfw.impl.IDAOAttachable)uiTextElement).getDataInstance();

com.sap.caf.foundation.mm.coremm.impl.UiTextElement elem = (com.sap.caf.foundation.mm.coremm.impl.UiTextElement) (Object) uiTextElement;
com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextElementCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextElementCustomDAO) elem.getDAO();
dao.getTexts().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createUiText(this.model,this));
getMMRInstance().setUiTextElement(mmrArg);
} else {

getMMRInstance().setUiTextElement(null);

}
if(UiTextElement != uiTextElement){

      
         if(UiTextElement != null) {

         UiTextElement = uiTextElement;

         } else {

         UiTextElement = uiTextElement;

   } }

   // Marking the link as loaded keeps a later getter from replacing the stored element, or a
   // stored null, with a fresh repository read.
   UiTextElementInitialized = true;

}   
/**
 * Updates only the cached link and flag; the repository and the element's text list stay as they
 * are.
 */
public void internalSetUiTextElement (IUiTextElement uiTextElement){

if(UiTextElement != uiTextElement){

      
         if(UiTextElement != null) {

         UiTextElement = uiTextElement;

         } else {

         UiTextElement = uiTextElement;

   } }

   UiTextElementInitialized = true;
}    
   
   
   /**
    * Wraps whatever the repository link holds now in a factory-built element wrapper.
    */
   private void initializeUiTextElement() {

      // build object based on default get implementation
      UiTextElement = (com.sap.caf.foundation.mm.coremm.IUiTextElement) 
            com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createUiTextElement(this.model,
            daoFactory.createUiTextElementDAO(this.model, 
               getMMRInstance().getUiTextElement()));
      UiTextElementInitialized = true;
   }



}
