package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.TypeReferencePath;

import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * Wraps one TypeReferencePath repository instance. Each role value is cached in a field and has an
 * Initialized flag. A getter builds the cache from the repository on first use, and a setter fills
 * it directly.
 */
public abstract class AbstractTypeReferencePathDefaultDAO
  extends TraceableCustomDAO
  implements ITypeReferencePathDAO
{

  
  /** getter of the associated MMR instance.
   */
  private TypeReferencePath getMMRInstance()
  {
    return (TypeReferencePath) this.mmrInstance;
  }

  /** init method to read the information from the MMR instance.
   */
  protected void readAttributes()
  {
    super.readAttributes();
    getMMRInstance();
  }

  /** constructor without getConnection.
   */
  protected AbstractTypeReferencePathDefaultDAO()
  {
  }
  
  /** constructor with getConnection.
   * A new MMR instance is created.
   * @param model the model instance this DAO depends on.
   */
  public AbstractTypeReferencePathDefaultDAO(IModel model)
  {
    // This constructor sets model and daoFactory itself instead of using the superclass. It then
    // creates a new repository instance and reads its attributes.
    this.model = model;
    this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    CafmmPackage mmPackage
      = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
    this.mmrInstance = mmPackage.getTypeReferencePath().createTypeReferencePath();
    readAttributes();
	}
  
  /** constructor with MMR instance.
   * @param model the model instance this DAO depends on.
   * @param mmrInstance the MMR instance to be wrapped.
   */
  public AbstractTypeReferencePathDefaultDAO(IModel model, TypeReferencePath mmrInstance)
  {
    // This constructor wraps an existing repository instance rather than creating one.
    super(model, mmrInstance);
  }
  
  // ----------------------- DECLARATION OF ROLES ------------------------------------------------
  
    /** member variable for the corresponding getter method.
    */
  protected java.util.List References = new java.util.concurrent.CopyOnWriteArrayList();
  protected volatile boolean ReferencesInitialized = false;

  /** getter of the corresponding role member variable.
   * @see ITypeReferencePath#getReferences
   */  
  public Collection getReferences()
  {
    // The flag is checked once without a lock and again inside the lock on the connection, so only
    // one caller runs the initializer. The initializer sets the flag only after the list is
    // complete.
    if (!ReferencesInitialized)
    {
      synchronized(getConnection())
      {
      if (!ReferencesInitialized) initializeReferences();
      }
    }
    return this.References;
  }
  
  /** add a given role ITypeReference to the corresponding collection role member variable.
   * @see ITypeReferencePath#addToReferences
   */
  public void addToReferences(com.sap.caf.foundation.mm.coremm.ITypeReference reference)
  {
    if (reference == null) return;
    com.sap.coremm.TypeReference mmrArg = (com.sap.coremm.TypeReference)((IDAOAttachable) reference).getDataInstance();
    // The cache must be loaded before the repository add. If it loaded afterwards,
    // initializeReferences would already wrap mmrArg, and coll.add would then list the reference
    // twice.
    Collection coll = getReferences();
    // The repository collection is updated before the cached list, so the cache never holds an
    // element that the repository lacks.
    getMMRInstance().getReferences().add(mmrArg);
    coll.add(reference);
  }

  /** remove a given role ITypeReference from the corresponding collection role member variable.
   * @see ITypeReferencePath#removeFromReferences
   */
  public Status removeFromReferences(com.sap.caf.foundation.mm.coremm.ITypeReference reference)
  {
    if (reference == null) return null;
    com.sap.coremm.TypeReference mmrArg = (com.sap.coremm.TypeReference)((IDAOAttachable) reference).getDataInstance();
    Collection mmrSet = getMMRInstance().getReferences();
    // Null is also returned when the repository collection is null or does not contain the element.
    // A null return means either success or nothing to do.
    if ( mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext())
    {
      try
      {
        // The cache is loaded before the repository remove for the same reason as in
        // addToReferences: a later load would no longer contain the element, and the cache would
        // drift out of step.
        Collection coll = getReferences();
        mmrSet.remove(mmrArg);
        coll.remove(reference);
      }
      catch (WrongSizeException wse)
      { 
        // The repository throws WrongSizeException when a removal would leave the role below its
        // required size. Because the repository call comes first, the cached list is still
        // unchanged at this point. The error is returned as a Status rather than thrown.
        Status status = new Status();
        status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element")); //$NON-NLS-1$
        return status;
      }
    }
    else
    {
        // a deleted element has already left the repository collection
        getReferences().remove(reference);
    }
    return null;
  }

    /** remove all ITypeReference from the multi-valued role member variable.
   * @see ITypeReferencePath#clearReferences
   */
  public Status clearReferences()
  {
    // When the repository returns no collection, nothing is cleared and null is returned.
    Collection set = getMMRInstance().getReferences();
    if (set != null)
    {
      try
      {
        // The cache is loaded before clearing, so a lazy load cannot later refill it from stale
        // data.
        Collection coll = getReferences();
        set.clear();
        coll.clear();
      }
      catch (WrongSizeException wse)
      { 
        // If the repository refuses to clear, the cache is left intact and the caller gets an
        // error Status.
        Status status = new Status();
        status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element")); //$NON-NLS-1$
        return status;
      }
    }
    return null;
  }

  
  protected IAttributeMappingRule AttributeMappingRule;
  protected volatile boolean AttributeMappingRuleInitialized = false;

  /** getter of the corresponding role member variable.
   * @see ITypeReferencePath#getAttributeMappingRule
   */  
  public IAttributeMappingRule getAttributeMappingRule()
  {
    if (!AttributeMappingRuleInitialized)
    {
      synchronized(getConnection())
      {
      if (!AttributeMappingRuleInitialized) initializeAttributeMappingRule();
      }
    }
    return this.AttributeMappingRule;
  }
  
  /** setter of the corresponding role member variable.
   * Also sets the inverse role member variable.
   * @see ITypeReferencePath#setAttributeMappingRule
   */
  public void setAttributeMappingRule(IAttributeMappingRule mappingRule)
  {
    if (mappingRule != null)
    {
      // The argument must implement IDAOAttachable and carry an AttributeMappingRule repository
      // instance, otherwise this cast fails with ClassCastException. The same holds for the impl
      // class and DAO casts that follow.
      com.sap.cafmm.AttributeMappingRule mmrArg = (com.sap.cafmm.AttributeMappingRule)((IDAOAttachable) mappingRule).getDataInstance();
      getMMRInstance().setAttributeMappingRule(mmrArg);
      com.sap.caf.foundation.mm.cafmm.impl.AttributeMappingRule elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeMappingRule)(Object)mappingRule;
      com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeMappingRuleCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeMappingRuleCustomDAO)elem.getDAO();
      // The inverse side is updated through internalSetSourceAttributePath, which does not call
      // back here, so the two setters cannot recurse. A new wrapper around this DAO is passed, not
      // the caller's object.
      dao.internalSetSourceAttributePath(ModelFactory.createTypeReferencePath(this.model,(ITypeReferencePathDAO)this));
    } 
    else
    {
      // Null clears only the repository link and this cache. The previously linked rule keeps its
      // own inverse reference.
      getMMRInstance().setAttributeMappingRule(null);
    }
    this.AttributeMappingRule = mappingRule;
    // Setting the flag stops a later getter from replacing the value with a fresh load from the
    // repository.
    this.AttributeMappingRuleInitialized = true;
  }
  
  /** setter of the corresponding role member variable, without inverse update.
   *  Is used by the inverse relationship setter to avoid recursive call.
   */
  public void internalSetAttributeMappingRule(IAttributeMappingRule mappingRule)
  {
    // Only the cache changes here; the repository link is left to the caller that drives the
    // inverse update.
    this.AttributeMappingRule = mappingRule;
    this.AttributeMappingRuleInitialized = true;
  }
  
  
  
  protected ICustomCodedMappingRule CustomCodedMappingRule;
  protected volatile boolean CustomCodedMappingRuleInitialized = false;

  /** getter of the corresponding role member variable.
   * @see ITypeReferencePath#getCustomCodedMappingRule
   */  
  public ICustomCodedMappingRule getCustomCodedMappingRule()
  {
    if (!CustomCodedMappingRuleInitialized)
    {
      synchronized(getConnection())
      {
      if (!CustomCodedMappingRuleInitialized) initializeCustomCodedMappingRule();
      }
    }
    return this.CustomCodedMappingRule;
  }
  
  /** setter of the corresponding role member variable.
   * Also sets the inverse role member variable.
   * @see ITypeReferencePath#setCustomCodedMappingRule
   */
  public void setCustomCodedMappingRule(ICustomCodedMappingRule mappingRule)
  {
    if (getMMRInstance().getCustomCodedMappingRule() != null && getCustomCodedMappingRule() != null)
        ((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CustomCodedMappingRuleCustomDAO) ((IDAOAttachable) getCustomCodedMappingRule()).getDAO()).getSourceAttributesPaths().remove(ModelFactory.createTypeReferencePath(this.model,(ITypeReferencePathDAO)this));
    if (mappingRule != null)
    {
      com.sap.cafmm.CustomCodedMappingRule mmrArg = (com.sap.cafmm.CustomCodedMappingRule)((IDAOAttachable) mappingRule).getDataInstance();
      // Unlike the single-valued inverses, this inverse is a collection, so the path is appended
      // through getSourceAttributesPaths. This goes through the other DAO's public collection
      // rather than an internal setter.
      com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule elem = (com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule)(Object)mappingRule;
      com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CustomCodedMappingRuleCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CustomCodedMappingRuleCustomDAO)elem.getDAO();
     {dao.getSourceAttributesPaths().add(ModelFactory.createTypeReferencePath(this.model,(ITypeReferencePathDAO)this));
      getMMRInstance().setCustomCodedMappingRule(mmrArg);
    } } 
    else
    {
      getMMRInstance().setCustomCodedMappingRule(null);
    }
    this.CustomCodedMappingRule = mappingRule;
    this.CustomCodedMappingRuleInitialized = true;
  }
  
  /** setter of the corresponding role member variable, without inverse update.
   *  Is used by the inverse relationship setter to avoid recursive call.
   */
  public void internalSetCustomCodedMappingRule(ICustomCodedMappingRule mappingRule)
  {
    this.CustomCodedMappingRule = mappingRule;
    this.CustomCodedMappingRuleInitialized = true;
  }
  
  
  
  protected IMappingRule TargetAttributePathMappingRule;
  protected volatile boolean TargetAttributePathMappingRuleInitialized = false;

  /** getter of the corresponding role member variable.
   * @see ITypeReferencePath#getTargetAttributePathMappingRule
   */  
  public IMappingRule getTargetAttributePathMappingRule()
  {
    if (!TargetAttributePathMappingRuleInitialized)
    {
      synchronized(getConnection())
      {
      if (!TargetAttributePathMappingRuleInitialized) initializeTargetAttributePathMappingRule();
      }
    }
    return this.TargetAttributePathMappingRule;
  }
  
  /** setter of the corresponding role member variable.
   * Also sets the inverse role member variable.
   * @see ITypeReferencePath#setTargetAttributePathMappingRule
   */
  public void setTargetAttributePathMappingRule(IMappingRule mappingRule)
  {
    if (mappingRule != null)
    {
      com.sap.cafmm.MappingRule mmrArg = (com.sap.cafmm.MappingRule)((IDAOAttachable) mappingRule).getDataInstance();
      getMMRInstance().setTargetAttributePathMappingRule(mmrArg);
      com.sap.caf.foundation.mm.cafmm.impl.MappingRule elem = (com.sap.caf.foundation.mm.cafmm.impl.MappingRule)(Object)mappingRule;
      com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MappingRuleCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MappingRuleCustomDAO)elem.getDAO();
      // The inverse field on the rule is set without a callback, mirroring
      // setAttributeMappingRule.
      dao.internalSetTargetAttributePath(ModelFactory.createTypeReferencePath(this.model,(ITypeReferencePathDAO)this));
    } 
    else
    {
      getMMRInstance().setTargetAttributePathMappingRule(null);
    }
    this.TargetAttributePathMappingRule = mappingRule;
    this.TargetAttributePathMappingRuleInitialized = true;
  }
  
  /** setter of the corresponding role member variable, without inverse update.
   *  Is used by the inverse relationship setter to avoid recursive call.
   */
  public void internalSetTargetAttributePathMappingRule(IMappingRule mappingRule)
  {
    this.TargetAttributePathMappingRule = mappingRule;
    this.TargetAttributePathMappingRuleInitialized = true;
  }
  
  
  // ----------------------- ensure consistency for ordered side of one to many relation ---------------  
  
  public void swapReferences(int i, int j)
  {
    // Reordering is not supported; this always throws.
    throw new UnsupportedOperationException();
  }
  
  /**
   * Always throws UnsupportedOperationException.
   */
  public void moveReferences(int source, int target)
  {
    throw new UnsupportedOperationException();
  }
  
  // ----------------------- INIT METHODS FOR ROLES ------------------------------------------------
  
  private void initializeReferences()
  {
   	// The list is rebuilt from scratch. Each repository element gets a new DAO and wrapper, so the
   	// objects differ from any wrappers the caller already holds.
   	this.References = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lReferences = getMMRInstance().getReferences();
    Iterator iter = lReferences.iterator();
    while (iter.hasNext())
    {
      Object mmrObj = iter.next();
      ITypeReference reference
        = ModelFactory.createTypeReference(this.model, this.daoFactory.createTypeReferenceDAO(this.model,mmrObj));
      this.References.add(reference);
    }
    this.ReferencesInitialized = true;
  }
  
  private void initializeAttributeMappingRule()
  {
    // The repository value is wrapped as returned; no null check is made here.
    this.AttributeMappingRule = ModelFactory.createAttributeMappingRule(this.model,this.daoFactory.createAttributeMappingRuleDAO(this.model,getMMRInstance().getAttributeMappingRule()));
    this.AttributeMappingRuleInitialized = true;
  }
  
  private void initializeCustomCodedMappingRule()
  {
    this.CustomCodedMappingRule = ModelFactory.createCustomCodedMappingRule(this.model,this.daoFactory.createCustomCodedMappingRuleDAO(this.model,getMMRInstance().getCustomCodedMappingRule()));
    this.CustomCodedMappingRuleInitialized = true;
  }
  
  private void initializeTargetAttributePathMappingRule()
  {
    this.TargetAttributePathMappingRule = ModelFactory.createMappingRule(this.model,this.daoFactory.createMappingRuleDAO(this.model,getMMRInstance().getTargetAttributePathMappingRule()));
    this.TargetAttributePathMappingRuleInitialized = true;
  }
}
