/*
 * Keeps a cached view of a custom-coded mapping rule held as a metadata repository element, and
 * writes each change through to that element. The method name and parameter names are copied into
 * fields by readAttributes, and their setters update both places. The method implementation and
 * the source attribute paths are wrapped only when first read, guarded by a volatile flag and a
 * lock on the connection. Linking or unlinking one of these children also sets or clears the child
 * DAO's back-reference to this rule.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MappingRuleCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.TypeReferencePathCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.CustomCodedMappingRule;
import com.sap.cafmm.PlatformSpecifics;
import com.sap.cafmm.TypeReferencePath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractCustomCodedMappingRuleDefaultDAO
  extends MappingRuleCustomDAO
  implements ICustomCodedMappingRuleDAO
{
  
  /**
   * Narrows the inherited mmrInstance to the rule's repository type; if mmrInstance holds any
   * other element type, the cast throws ClassCastException.
   */
  private CustomCodedMappingRule getMMRInstance()
  {
    return (CustomCodedMappingRule) mmrInstance;
  }
  
  /**
   * Caches the two string attributes after the inherited ones. References are not read here,
   * because their getters load them on demand.
   */
  protected void readAttributes()
  {
    super.readAttributes();
    CustomCodedMappingRule element = getMMRInstance();
    MethodName = element.getMethodName();
    ParameterNames = element.getParameterNames();
  }
  
  protected AbstractCustomCodedMappingRuleDefaultDAO()
  {
    super();
  }
  
  /**
   * Assigns model and daoFactory itself and then creates a new, empty repository element through
   * the package that the connection's repository selects. readAttributes then fills the cached
   * fields with that element's initial values.
   */
  public AbstractCustomCodedMappingRuleDefaultDAO(IModel model)
  {
    this.model = model;
    daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider()
      .getDAOFactory();
    CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository()
      .selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
    mmrInstance = mmPackage.getCustomCodedMappingRule()
      .createCustomCodedMappingRule();
    readAttributes();
  }
  
  /**
   * Wraps an existing repository element; all setup is left to the superclass constructor.
   */
  public AbstractCustomCodedMappingRuleDefaultDAO(IModel model,
    CustomCodedMappingRule mmrInstance)
  {
    super(model, mmrInstance);
  }
  
  protected java.lang.String MethodName;
  
  protected java.lang.String ParameterNames;
  
  /**
   * Cached wrapper for the referenced platform specifics; it is meaningful only once
   * MethodImplementationInitialized is true.
   */
  protected IPlatformSpecifics MethodImplementation;
  
  /**
   * Volatile so that the unlocked first check in the getter sees a true written by another thread,
   * together with the value written before it.
   */
  protected volatile boolean MethodImplementationInitialized = false;
  
  /**
   * A copy-on-write list, so a caller iterating the collection the getter returns is not disturbed
   * by later adds or removes.
   */
  protected java.util.List SourceAttributesPaths = new java.util.concurrent.CopyOnWriteArrayList();
  
  protected volatile boolean SourceAttributesPathsInitialized = false;
  
  public java.lang.String getMethodName()
  {
    return MethodName;
  }
  
  /**
   * Each setter updates the cached field and the repository element together, so the getters never
   * read the repository.
   */
  public void setMethodName(java.lang.String methodName)
  {
    MethodName = methodName;
    getMMRInstance().setMethodName(methodName);
  }
  
  public java.lang.String getParameterNames()
  {
    return ParameterNames;
  }
  
  public void setParameterNames(java.lang.String parameterNames)
  {
    ParameterNames = parameterNames;
    getMMRInstance().setParameterNames(parameterNames);
  }
  
  /**
   * Double-checked lazy load. The lock is the connection object, so loads by DAOs that share the
   * connection run one at a time. The inner check keeps a second thread from loading again after
   * the first has finished.
   */
  public IPlatformSpecifics getMethodImplementation()
  {
    if (!MethodImplementationInitialized) {
      synchronized (getConnection()) {
        if (!MethodImplementationInitialized) {
          initializeMethodImplementation();
        }
      }
    }
    
    return MethodImplementation;
  }
  
  /**
   * Links both ends: the repository element gets the child's data instance, and the child's DAO
   * gets a rule wrapper around this DAO as its enclosing rule. A null argument only clears the
   * repository link. Either way the cache is marked initialized, so a later get returns this value
   * without reading the repository.
   */
  public void setMethodImplementation(IPlatformSpecifics methodImplementation)
  {
    if (methodImplementation != null) {
      
      // The argument must be an IDAOAttachable whose data instance is a PlatformSpecifics;
      // otherwise the cast throws ClassCastException.
      PlatformSpecifics mmrArg = (PlatformSpecifics) ((IDAOAttachable) methodImplementation)
        .getDataInstance();
      getMMRInstance().setMethodImplementation(mmrArg);
      
      com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics elem = (com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics) (Object) methodImplementation;
      PlatformSpecificsCustomDAO dao = (PlatformSpecificsCustomDAO) elem
        .getDAO();
      dao
        .internalSetEnclosingCustomCodedMappingRule(ModelFactory.createCustomCodedMappingRule(model, this));
      
    } 
    else {
      getMMRInstance().setMethodImplementation(null);
    } 
    
    MethodImplementation = methodImplementation;
    MethodImplementationInitialized = true;
  }
  
  /**
   * Sets only the cached value and marks it loaded. Unlike setMethodImplementation, it writes
   * nothing to the repository and touches no other DAO.
   */
  public void internalSetMethodImplementation(
    IPlatformSpecifics methodImplementation)
  {
    MethodImplementation = methodImplementation;
    MethodImplementationInitialized = true;
  }
  
  public Collection getSourceAttributesPaths()
  {
    if (!SourceAttributesPathsInitialized) {
      synchronized (getConnection()) {
        if (!SourceAttributesPathsInitialized) {
          initializeSourceAttributesPaths();
        }
      }
    }
    
    return SourceAttributesPaths;
  }
  
  /**
   * A null path is ignored.
   */
  public void addToSourceAttributesPaths(
    ITypeReferencePath sourceAttributesPath)
  {
    if (sourceAttributesPath == null) {
      return;
    }
    
    TypeReferencePath mmrArg = (TypeReferencePath) ((IDAOAttachable) sourceAttributesPath)
      .getDataInstance();
    // The cache is loaded before the repository add. If the lazy load ran after it, the list would
    // already wrap the new path, and coll.add would append a second entry for it.
    Collection coll = getSourceAttributesPaths();
    getMMRInstance().getSourceAttributesPaths().add(mmrArg);
    coll.add(sourceAttributesPath);
    
    com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath elem = (com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath) (Object) sourceAttributesPath;
    TypeReferencePathCustomDAO dao = (TypeReferencePathCustomDAO) elem
      .getDAO();
    dao.internalSetCustomCodedMappingRule(ModelFactory.createCustomCodedMappingRule(model,
      this));
    
  }
  
  public Status removeFromSourceAttributesPaths(
    ITypeReferencePath sourceAttributesPath)
  {
    if (sourceAttributesPath == null) {
      return null;
    }
    
    TypeReferencePath mmrArg = (TypeReferencePath) ((IDAOAttachable) sourceAttributesPath)
      .getDataInstance();
    Collection mmrSet = getMMRInstance().getSourceAttributesPaths();
    // An unlinked or null path returns null, the same as a successful removal.
    if ((mmrSet != null) && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
      // This branch runs only when the repository holds the path. The cache is loaded first, then
      // both collections drop the path and the child's back-reference is cleared.
      try {
        Collection coll = getSourceAttributesPaths();
        mmrSet.remove(mmrArg);
        coll.remove(sourceAttributesPath);
        
        com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath elem = (com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath) (Object) sourceAttributesPath;
        TypeReferencePathCustomDAO dao = (TypeReferencePathCustomDAO) elem
          .getDAO();
        dao.internalSetCustomCodedMappingRule(null);
      }
      catch (WrongSizeException wse) {
        Status status = new Status();
        status.addErrorMessage(Messages
          .getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
        return status;
      }
    } else if (getSourceAttributesPaths().remove(sourceAttributesPath)) {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath elem = (com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath) (Object) sourceAttributesPath;
        TypeReferencePathCustomDAO dao = (TypeReferencePathCustomDAO) elem.getDAO();
        dao.internalSetCustomCodedMappingRule(null);
    }
    return null;
  }
  
  /**
   * Empties both collections and then clears the back-reference of every path that was cached. It
   * returns an error Status if the repository clear throws WrongSizeException, and null otherwise.
   */
  public Status clearSourceAttributesPaths()
  {
    Collection set = getMMRInstance().getSourceAttributesPaths();
    if (set != null) {
      try {
        // The cache is loaded before the repository is cleared. Loading it afterwards would give
        // an empty list, and no back-reference would be reset.
        Collection coll = getSourceAttributesPaths();
        
        // A snapshot is needed because coll is emptied before the back-references are reset.
        Collection tempList = new ArrayList(coll);
        set.clear();
        coll.clear();
        
        for (Iterator it = tempList.iterator(); it.hasNext();) {
          com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath elem = (com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath) it
            .next();
          TypeReferencePathCustomDAO dao = (TypeReferencePathCustomDAO) elem
            .getDAO();
          dao.internalSetCustomCodedMappingRule(null);
        }
      }
      catch (WrongSizeException wse) {
        Status status = new Status();
        status.addErrorMessage(Messages
          .getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
        return status;
      }
    }
    return null;
  }
  
  /**
   * Runs only from the getter, under the connection lock. It wraps the repository element's
   * current reference in a DAO and then in a model object.
   */
  private void initializeMethodImplementation()
  {
    MethodImplementation = ModelFactory.createPlatformSpecifics(model, daoFactory
      .createPlatformSpecificsDAO(model, getMMRInstance()
      .getMethodImplementation()));
    MethodImplementationInitialized = true;
  }
  
  /**
   * Builds one wrapper per repository entry, in the repository's iteration order. The flag is set
   * last, so a thread that sees it true also sees the filled list.
   */
  private void initializeSourceAttributesPaths()
  {
    SourceAttributesPaths = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lSourceAttributesPaths = getMMRInstance().getSourceAttributesPaths();
    for (Iterator it = lSourceAttributesPaths.iterator(); it.hasNext();) {
      ITypeReferencePath path = ModelFactory.createTypeReferencePath(model, daoFactory
        .createTypeReferencePathDAO(model, it.next()));
      SourceAttributesPaths.add(path);
    }
    SourceAttributesPathsInitialized = true;
  }
  
  /**
   * Factory helpers for new children. The DAO variants return the factory's DAO, and the others
   * wrap that DAO in its model object. None of them links the result to this rule.
   */
  public IPlatformSpecificsDAO createPlatformSpecificsDAO()
  {
    return daoFactory.createPlatformSpecificsDAO(model);
  }
  
  public IPlatformSpecifics createPlatformSpecifics()
  {
    return ModelFactory.createPlatformSpecifics(model, daoFactory
      .createPlatformSpecificsDAO(model));
  }
  
  public ITypeReferencePathDAO createTypeReferencePathDAO()
  {
    return daoFactory.createTypeReferencePathDAO(model);
  }
  
  public ITypeReferencePath createTypeReferencePath()
  {
    return ModelFactory.createTypeReferencePath(model, daoFactory
      .createTypeReferencePathDAO(model));
  }
  
}
