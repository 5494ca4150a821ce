/*
 * Keeps a type facet's Name enum, its Value string and its link to an enclosing simple-type aspect
 * in fields, mirrored from a repository instance. readAttributes copies the attributes, and each
 * setter writes to both the field and the repository. The enclosing aspect is loaded on first
 * access, under the connection lock. setEnclosingSimpleTypeAspect changes both the repository link
 * and the owners' cached facet lists. internalSetEnclosingSimpleTypeAspect, which the aspect DAO
 * calls, only sets the field and its loaded flag.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IFacetName;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.FacetName;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO;
import com.sap.caf.foundation.mm.cafmm.impl.XSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.XSDSimpleTypeAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.FacetNameEnum;
import com.sap.cafmm.XsdsimpleTypeAspect;
import com.sap.cafmm.XsdtypeFacet;

import java.util.Collection;

public abstract class AbstractXSDTypeFacetDefaultDAO
  extends
    TraceableCustomDAO
  implements
    IXSDTypeFacetDAO
{
  private XsdtypeFacet getMMRInstance() {
      return (XsdtypeFacet)mmrInstance;
  }
  
  protected void readAttributes() {
    super.readAttributes();
    XsdtypeFacet element = getMMRInstance();
    
    Object data = (Object) element.getName();
      if (data == null) this.Name = null;
      else this.Name = (IFacetName)FacetName.forName(data.toString());
    
    // Copied as it stands, including null.
    this.Value = element.getValue();
  }
  
  
  //constructor used by derived model class
  protected AbstractXSDTypeFacetDefaultDAO() {
  }
  
  /**
   * The DAO factory must be a DAOMMRModelFactory; the repository instance is created before
   * readAttributes reads its defaults.
   */
  public AbstractXSDTypeFacetDefaultDAO(IModel model) {
    this.model = model;
    this.daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
                      
    //just create generic instance to initialize attributes
    CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
    mmrInstance = mmPackage.getXsdtypeFacet().createXsdtypeFacet();
    
    //read default attributes
    readAttributes();
  }
  
  
  public AbstractXSDTypeFacetDefaultDAO(IModel model, XsdtypeFacet mmrInstance) {
    super(model, mmrInstance);
  }
  
  // 1. relationships 
  protected IXSDSimpleTypeAspect EnclosingSimpleTypeAspect;
  /**
   * Volatile so the double-checked load in getEnclosingSimpleTypeAspect sees the field once the
   * flag is true.
   */
  protected volatile boolean EnclosingSimpleTypeAspectInitialized = false;
  
  // 2. attributes 
  protected IFacetName Name;
  protected String Value;
  

  public IFacetName getName() {
    return Name;
  }
  
  /**
   * A non-null name is mapped through its enum id, which must be a String naming a repository
   * constant.
   */
  public void setName(IFacetName arg0) {
    if (arg0 == null) {
      Name = null;
      getMMRInstance().setName(null);
    }
    else {
      Name = arg0;
      com.sap.cafmm.FacetName mmrArg = FacetNameEnum.forName((String)arg0.getEnumId());
      getMMRInstance().setName(mmrArg);
    }
  }

  public String getValue() {
    return Value;
  }

  /**
   * No validation; null is written to both the field and the repository.
   */
  public void setValue(String arg0) {
    
    this.Value = arg0;
    getMMRInstance().setValue(arg0);
  }


  /**
   * After either setter has run, the flag is already true and the repository is not read again.
   */
  public IXSDSimpleTypeAspect getEnclosingSimpleTypeAspect() {
    if (!EnclosingSimpleTypeAspectInitialized) {
      synchronized(getConnection()) {
        if (!EnclosingSimpleTypeAspectInitialized) {
          initializeEnclosingSimpleTypeAspect();
        }
      }
    }
    return EnclosingSimpleTypeAspect;
  }
  
  /**
   * Sets the repository link and also adds this facet to the owner's list, which is loaded before
   * the link is set. The earlier owner's list drops the facet, also when passing null.
   */
  public void setEnclosingSimpleTypeAspect(IXSDSimpleTypeAspect arg0) {
    // Evaluating getEnclosingSimpleTypeAspect here may itself trigger the load. The removal
    // matches with the list's equality test against a fresh wrapper of this DAO.
    if (getMMRInstance().getEnclosingSimpleTypeAspect() != null && getEnclosingSimpleTypeAspect() != null)
        ((XSDSimpleTypeAspectCustomDAO) ((IDAOAttachable) getEnclosingSimpleTypeAspect()).getDAO()).getTypeFacetAssociations().remove(ModelFactory.createXSDTypeFacet(model, this));
    //add connection in repository only if association
    if (arg0 != null) {
        // arg0 must be an IDAOAttachable XSDSimpleTypeAspect whose DAO is an
        // XSDSimpleTypeAspectCustomDAO.
        XsdsimpleTypeAspect mmrArg = (XsdsimpleTypeAspect) ((IDAOAttachable)arg0).getDataInstance();
        //set inverse reference at model aspect
        XSDSimpleTypeAspect elem = (XSDSimpleTypeAspect)arg0;
        XSDSimpleTypeAspectCustomDAO dao = (XSDSimpleTypeAspectCustomDAO) elem.getDAO();
        // Loaded before the link is set, so a first-time load does not already hold this facet and
        // then get a second entry from the add below.
        Collection coll = dao.getTypeFacetAssociations();
        coll.add(ModelFactory.createXSDTypeFacet(model, this));
        // The repository link is set from the facet side only; the owner's repository collection
        // is not touched directly here.
        getMMRInstance().setEnclosingSimpleTypeAspect(mmrArg);
    }
    else {
      getMMRInstance().setEnclosingSimpleTypeAspect(null);
    }
    //set on model aspect direct within transaction, avoiding reload
    EnclosingSimpleTypeAspect = arg0;
    
    // Later reads return arg0 without going back to the repository.
    EnclosingSimpleTypeAspectInitialized = true;
  }

  /**
   * Changes neither the repository nor any owner's list; the aspect DAO's add, remove and clear
   * call it to keep the back reference in step.
   */
  public void internalSetEnclosingSimpleTypeAspect(IXSDSimpleTypeAspect arg0) {
    this.EnclosingSimpleTypeAspect = arg0;
    EnclosingSimpleTypeAspectInitialized = true;
  }
  
  /**
   * Wraps the repository value; a null value stays null.
   */
  private void initializeEnclosingSimpleTypeAspect()  {
    // Each load wraps the repository value in a new DAO and model object.
    EnclosingSimpleTypeAspect = ModelFactory.createXSDSimpleTypeAspect(model, ((DAOMMRModelFactory)daoFactory).createXSDSimpleTypeAspectDAO(model, (XsdsimpleTypeAspect)getMMRInstance().getEnclosingSimpleTypeAspect()));
    EnclosingSimpleTypeAspectInitialized = true;
  }
  
}
