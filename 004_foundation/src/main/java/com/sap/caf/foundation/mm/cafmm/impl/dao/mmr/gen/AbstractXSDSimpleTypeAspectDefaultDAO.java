/*
 * Keeps a simple-type aspect's Type enum and its list of type facets in fields, mirrored from a
 * repository instance. readAttributes copies the repository values, and each setter writes to both
 * the field and the repository. The facet list is built on first access, under a lock on the
 * connection, by wrapping each repository facet in a new model object. Add, remove and clear
 * change the repository collection and the cached list together, then set or reset each facet's
 * enclosing-aspect field through internalSetEnclosingSimpleTypeAspect. Remove and clear return a
 * Status only when the repository throws WrongSizeException, and return null otherwise.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ISimpleTypeType;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO;
import com.sap.caf.foundation.mm.cafmm.impl.SimpleTypeType;
import com.sap.caf.foundation.mm.cafmm.impl.XSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDTypeFacetCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.SimpleTypeTypeEnum;
import com.sap.cafmm.XsdsimpleTypeAspect;
import com.sap.cafmm.XsdtypeFacet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractXSDSimpleTypeAspectDefaultDAO
  extends
    SimpleTypeAspectCustomDAO
  implements
    IXSDSimpleTypeAspectDAO
{
  /**
   * Narrows the inherited repository handle; it throws ClassCastException if the handle holds
   * another type.
   */
  private XsdsimpleTypeAspect getMMRInstance() {
      return (XsdsimpleTypeAspect)mmrInstance;
  }
  
  protected void readAttributes() {
    super.readAttributes();
    XsdsimpleTypeAspect element = getMMRInstance();
    
    // The repository enum is matched to the model enum by its string form, so both enums must use
    // the same names; a null repository value leaves Type null.
    Object data = (Object) element.getType();
      if (data == null) this.Type = null;
      else this.Type = (ISimpleTypeType)SimpleTypeType.forName(data.toString());
    
  }
  
  
  //constructor used by derived model class
  protected AbstractXSDSimpleTypeAspectDefaultDAO() {
  }
  
  /**
   * Creates a fresh repository instance and fills the fields with its defaults; the model's DAO
   * factory must be a DAOMMRModelFactory or the cast fails.
   */
  public AbstractXSDSimpleTypeAspectDefaultDAO(IModel model) {
    this.model = model;
    this.daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
                      
    //just create generic instance to initialize attributes
    CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
    // Must be assigned before readAttributes runs, since readAttributes reads from mmrInstance.
    mmrInstance = mmPackage.getXsdsimpleTypeAspect().createXsdsimpleTypeAspect();
    
    //read default attributes
    readAttributes();
  }
  
  
  /**
   * Wraps an existing repository instance instead of creating one.
   */
  public AbstractXSDSimpleTypeAspectDefaultDAO(IModel model, XsdsimpleTypeAspect mmrInstance) {
    super(model, mmrInstance);
  }
  
  // 1. relationships 
  protected java.util.List TypeFacetAssociations = new java.util.concurrent.CopyOnWriteArrayList();
  /**
   * Volatile so the double-checked test in getTypeFacetAssociations sees the flag only after the
   * list is built; the copy-on-write list lets callers iterate while add or remove runs.
   */
  protected volatile boolean TypeFacetAssociationsInitialized = false;
  
  // 2. attributes 
  protected ISimpleTypeType Type;
  

  public ISimpleTypeType getType() {
    return Type;
  }
  
  /**
   * A non-null value is mapped to the repository enum through its enum id, which must be a String
   * naming a repository constant.
   */
  public void setType(ISimpleTypeType arg0) {
    if (arg0 == null) {
      Type = null;
      getMMRInstance().setType(null);
    }
    else {
      Type = arg0;
      com.sap.cafmm.SimpleTypeType mmrArg = SimpleTypeTypeEnum.forName((String)arg0.getEnumId());
      getMMRInstance().setType(mmrArg);
    }
  }


  /**
   * Only one thread builds the list, because the build runs under the connection lock. The live
   * list is returned, so a caller that changes it bypasses the repository.
   */
  public Collection getTypeFacetAssociations() {
    if (!TypeFacetAssociationsInitialized) {
      synchronized(getConnection()) {
        if (!TypeFacetAssociationsInitialized) {
          initializeTypeFacetAssociations();
        }
      }
    }
    return TypeFacetAssociations;
  }
  
  /**
   * A null argument is ignored; any other argument must be an IDAOAttachable XSDTypeFacet whose
   * DAO is an XSDTypeFacetCustomDAO.
   */
  public void addToTypeFacetAssociations(IXSDTypeFacet arg0) {
    if (arg0 == null) return;
    //add connection in repository
    XsdtypeFacet mmrArg = (XsdtypeFacet) ((IDAOAttachable)arg0).getDataInstance();
    // Loaded before the repository link is added, so a first-time load cannot already contain the
    // facet and then get it a second time from the add below.
    Collection coll = getTypeFacetAssociations();
    
    // There is no check for an existing link, so adding the same facet twice puts it into the
    // cached list twice.
    getMMRInstance().getTypeFacetAssociation().add(mmrArg);
    //add to collection of dao
    coll.add(arg0);

 
    
    //set on model to keep model consistent within transaction
    XSDTypeFacet elem = (XSDTypeFacet)arg0;
    XSDTypeFacetCustomDAO dao = (XSDTypeFacetCustomDAO) elem.getDAO();
    // The back reference is a new model wrapper around this DAO, and only the facet's cached field
    // is set.
    dao.internalSetEnclosingSimpleTypeAspect(ModelFactory.createXSDSimpleTypeAspect(model, this));
      
    
  }

  public Status removeFromTypeFacetAssociations(IXSDTypeFacet arg0) {
    if (arg0 == null) return null;
    //remove connection in repository
    XsdtypeFacet mmrArg = (XsdtypeFacet) ((IDAOAttachable)arg0).getDataInstance();
    //remove from collection of dao
    Collection mmrSet = getMMRInstance().getTypeFacetAssociation();
        // Removes from the repository only when the facet is actually linked there.
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
      
      // Entered only when the repository set is non-null and holds the facet.
      try {
        // Loaded while the facet is still linked, so a list loaded here still has an entry for it.
        Collection coll = getTypeFacetAssociations();
        // May throw WrongSizeException, which is caught below before the cached list or the back
        // reference changes.
        mmrSet.remove(mmrArg);
        
        coll.remove(arg0);
            
            
            //set on model to keep model consistent within transaction
            XSDTypeFacet elem = (XSDTypeFacet)arg0;
            XSDTypeFacetCustomDAO dao = (XSDTypeFacetCustomDAO) elem.getDAO();
            dao.internalSetEnclosingSimpleTypeAspect(null);
          
      }
        catch (WrongSizeException wse) {
        // On failure both collections and the facet's back reference stay unchanged.
        Status status = new Status();
        status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
        return status;
      }
      
    } else if (getTypeFacetAssociations().remove(arg0)) {
      // a deleted element has already left the repository collection
      XSDTypeFacet elem = (XSDTypeFacet)arg0;
      // The repository link is already gone; the back reference is reset only if the cached list
      // actually held the facet.
      XSDTypeFacetCustomDAO dao = (XSDTypeFacetCustomDAO) elem.getDAO();
      dao.internalSetEnclosingSimpleTypeAspect(null);
    }
    // Null means success, also when the facet was in neither collection.
    return null; 
  }

  /**
   * With a null repository collection nothing changes and null is returned.
   */
  public Status clearTypeFacetAssociations() {
    //remove from collection of dao
    Collection set = getMMRInstance().getTypeFacetAssociation();
        if (set != null) { 
      try {
        // Loaded first so the facets whose back reference must be reset are known, even if the
        // list was never loaded before.
        Collection coll = getTypeFacetAssociations();
        
        //unregister reverse associations
        //need to clone to avoid errors on removal
        ArrayList tempList = new ArrayList(coll);
        // If this throws WrongSizeException, neither the cached list nor any back reference has
        // changed yet.
        set.clear();
        coll.clear();
            // The loop walks the snapshot, because the cached list is already empty.
            Iterator iter = tempList.iterator();
            while(iter.hasNext()) {
                XSDTypeFacet elem = (XSDTypeFacet)iter.next();
                XSDTypeFacetCustomDAO dao = (XSDTypeFacetCustomDAO) elem.getDAO();
                dao.internalSetEnclosingSimpleTypeAspect(null);
            }
          
      }
        catch (WrongSizeException wse) {
        Status status = new Status();
        status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
        return status;
      }
      
    } 
    return null;
  }

  
  /**
   * Runs only under the connection lock. It replaces the list rather than filling the old one, and
   * sets the flag last so no thread sees the flag without a complete list.
   */
  private void initializeTypeFacetAssociations()  {
    TypeFacetAssociations = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lTypeFacetAssociations = getMMRInstance().getTypeFacetAssociation();
    Iterator iter = lTypeFacetAssociations.iterator();
    while (iter.hasNext()) {
      Object mmrObj = iter.next();
      //create instance for implementation object
      IXSDTypeFacet facet = ModelFactory.createXSDTypeFacet(model, ((DAOMMRModelFactory)daoFactory).createXSDTypeFacetDAO(model, mmrObj));
      TypeFacetAssociations.add(facet);
    }
    TypeFacetAssociationsInitialized = true;
  }
  
  
  
  
  /**
   * Creates initialized instance of IXSDTypeFacetDAO.
   */
  public IXSDTypeFacetDAO createXSDTypeFacetDAO() {
    // The new DAO is not linked to this aspect's associations.
    return ((DAOMMRModelFactory)daoFactory).createXSDTypeFacetDAO(model);
  }
  
  public IXSDTypeFacet createXSDTypeFacet() {
    // The caller must pass the result to addToTypeFacetAssociations to link it to this aspect.
    return ModelFactory.createXSDTypeFacet(model, ((DAOMMRModelFactory)daoFactory).createXSDTypeFacetDAO(model));
  }
  
}
