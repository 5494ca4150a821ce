/*
 * Wraps a repository Structure object and exposes three of its relations (aspects, attributes and
 * business object nodes) as lists of model wrappers. Each relation's wrapper list is built from
 * the repository collection on first access, under a lock on the connection. After that, the add,
 * remove and clear methods change the repository collection and the wrapper list together and set
 * or reset the element's back-reference to this structure. When a removal breaks the repository's
 * size rules, a WrongSizeException is caught and reported as an error Status. The create methods
 * make DAOs and wrapped elements of related types through the shared DAO factory and ModelFactory.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEdoStructureAspect;
import com.sap.caf.foundation.mm.coremm.IStructureAspect;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IEdoStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IStructureDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectNodeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeCustomDAO;
import com.sap.coremm.Attribute;
import com.sap.coremm.BusinessObjectNode;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.Structure;
import com.sap.coremm.StructureAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * Structure adds no scalar fields of its own here; all of its state is the three relation
 * collections, each mirrored by a wrapper list plus an initialized flag.
 */
public abstract class AbstractStructureDefaultDAO extends TypeCustomDAO implements IStructureDAO
{

  
  /** Instance of corresponding MMR interface. */
  private Structure getMMRInstance()
  {
    // Casts the inherited repository instance; it throws ClassCastException if that instance is
    // not a Structure.
    return (Structure) mmrInstance;
  }  






  /**
   * Synchronizes data instance after change with underlying MMR layer.
   */
  @Override
  protected void readAttributes()
  {
    // Scalar fields come from the superclass; the relation lists are not loaded here but lazily by
    // their getters.
    super.readAttributes();
    getMMRInstance();
  }

  protected AbstractStructureDefaultDAO()
  {
    super();
  }
  
  public AbstractStructureDefaultDAO( IModel model )
  {
    this.model = model;
    // daoFactory must be set before any initialize method runs, because those methods use it to
    // build a DAO for each repository element.
    this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    // Looks up the core metamodel package by its MOF qualified name in the connection's
    // repository, then asks its Structure class proxy for a fresh, empty instance.
    CoremmPackage mmPackage = (CoremmPackage) getConnection().getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
    mmrInstance = mmPackage.getStructure().createStructure();
    // Runs after the new instance is assigned, so the inherited fields are read from the freshly
    // created Structure.
    readAttributes();
  }

  public AbstractStructureDefaultDAO( IModel model, Structure mmrInstance )
  {
    // Wraps an existing repository Structure; its relation lists are still built only on first
    // access.
    super(model, mmrInstance);
  }

  /**
   * CopyOnWriteArrayList lets callers iterate a returned list while adds and removes run, without
   * ConcurrentModificationException. The initialize methods replace this initial list, so its
   * identity is not kept.
   */
  protected java.util.List Aspects = new java.util.concurrent.CopyOnWriteArrayList();
  protected volatile boolean AspectsInitialized = false;
  protected java.util.List Attributes = new java.util.concurrent.CopyOnWriteArrayList();
  protected volatile boolean AttributesInitialized = false;
  protected java.util.List BusinessObjectNodes = new java.util.concurrent.CopyOnWriteArrayList();
  protected volatile boolean BusinessObjectNodesInitialized = false;
  public Collection getAspects()
  {
    if( !AspectsInitialized )
    {
      // This is double-checked initialization locked on the connection, so concurrent first calls
      // build the list once. The flags are volatile, so the unlocked first check that sees one set
      // also sees the built list.
      synchronized( getConnection() )
      {
        if( !AspectsInitialized )
          initializeAspects();
      }
    }
    // Returns the live list, not a copy; adding to it directly does not change the repository
    // collection or any back-reference.
    return Aspects;
  }
  /**
   * Does nothing for null. Otherwise the element must be IDAOAttachable and its impl class must be
   * StructureAspect, or a ClassCastException is thrown.
   */
  public void addToAspects( IStructureAspect aspect )
  {
    if( aspect == null )
      return;
    StructureAspect mmrArg = (StructureAspect) ( (IDAOAttachable) aspect ).getDataInstance();
    // The list is built before the repository add. If the repository add came first, lazy
    // initialization would already wrap the new element and the add below would duplicate it; for
    // example, two stored aspects would give four wrappers instead of three.
    Collection coll = getAspects();
    getMMRInstance().getAspects().add( mmrArg );
    coll.add( aspect );
    com.sap.caf.foundation.mm.coremm.impl.StructureAspect elem = (com.sap.caf.foundation.mm.coremm.impl.StructureAspect) ( (Object) aspect );
    StructureAspectCustomDAO dao = (StructureAspectCustomDAO) elem.getDAO();
    // The back-reference is a Structure wrapper built by ModelFactory around this DAO.
    dao.internalSetEnclosingStructure( ModelFactory.createStructure( model, this ) );
  }
  /**
   * Returns null both on success and when there is nothing to remove; only a WrongSizeException
   * yields a Status, which holds an error message.
   */
  public Status removeFromAspects( IStructureAspect aspect )
  {
    if( aspect == null )
      return null;
    StructureAspect mmrArg = (StructureAspect) ( (IDAOAttachable) aspect ).getDataInstance();
    Collection mmrSet = getMMRInstance().getAspects();
    // The element is removed from MMR only when the MMR collection actually holds it. Otherwise
    // null is returned, the same result as a successful removal.
    if( mmrSet != null 
      && mmrSet.contains( mmrArg ) 
      && mmrSet.iterator().hasNext() )
    {
      try
      {
        // The repository removal runs before the wrapper list and back-reference change. A
        // WrongSizeException from it therefore leaves all three unchanged.
        Collection coll = getAspects();
        mmrSet.remove( mmrArg );
        coll.remove( aspect );
        com.sap.caf.foundation.mm.coremm.impl.StructureAspect elem = (com.sap.caf.foundation.mm.coremm.impl.StructureAspect) ( (Object) aspect );
        StructureAspectCustomDAO dao = (StructureAspectCustomDAO) elem.getDAO();
        dao.internalSetEnclosingStructure( null );
      }
      catch( WrongSizeException wse )
      {
        Status status = new Status();
        status.addErrorMessage( Messages.getString( "could.not.delete.this.element.the.collection.requires.at.least.one.element" ) );
        return status;
      }
    }
    else if (getAspects().remove(aspect))
    {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.coremm.impl.StructureAspect elem = (com.sap.caf.foundation.mm.coremm.impl.StructureAspect) ( (Object) aspect );
        // The back-reference is cleared only when the wrapper list actually held the element.
        StructureAspectCustomDAO dao = (StructureAspectCustomDAO) elem.getDAO();
        dao.internalSetEnclosingStructure( null );
    }
    return null;
  }
  /**
   * Returns null on success or when the repository collection is null, and returns an error Status
   * when the repository refuses to be emptied.
   */
  public Status clearAspects()
  {
    Collection set = getMMRInstance().getAspects();
    if( set != null )
    {
      try
      {
        Collection coll = getAspects();
        // Snapshot taken before clearing, so that each former element's back-reference can still
        // be reset once the list is empty.
        ArrayList tempList = new ArrayList(coll);
        // Cleared first so that a WrongSizeException leaves the wrapper list and back-references
        // untouched.
        set.clear();
        coll.clear();
        for( Iterator iter = tempList.iterator(); iter.hasNext(); )
        {
          // Assumes every list entry is the impl StructureAspect class; anything else added
          // straight into the returned list would throw ClassCastException here.
          com.sap.caf.foundation.mm.coremm.impl.StructureAspect elem = (com.sap.caf.foundation.mm.coremm.impl.StructureAspect) iter.next();
          StructureAspectCustomDAO dao = (StructureAspectCustomDAO) elem.getDAO();
          dao.internalSetEnclosingStructure( null );
        }
      }
    catch( WrongSizeException wse )
    {
      Status status = new Status();
      status.addErrorMessage( Messages.getString( "could.not.delete.this.element.the.collection.requires.at.least.one.element" ) );
      return status;
    }
  }
  return null;
}
  /**
   * Same lazy, connection-locked, double-checked build as getAspects, for the attribute list.
   */
  public Collection getAttributes()
  {
    if( !AttributesInitialized )
    {
      synchronized( getConnection() )
      {
        if( !AttributesInitialized )
          initializeAttributes();
      }
    }
    return Attributes;
  }
  public void addToAttributes( IAttribute attribute )
  {
    if( attribute == null )
      return;
    Attribute mmrArg = (Attribute) ( (IDAOAttachable) attribute ).getDataInstance();
    // Built before the repository add, for the same duplicate-avoiding reason as in addToAspects.
    Collection coll = getAttributes();
    getMMRInstance().getAttributes().add( mmrArg );
    coll.add( attribute );
    com.sap.caf.foundation.mm.coremm.impl.Attribute elem = (com.sap.caf.foundation.mm.coremm.impl.Attribute) ( (Object) attribute );
    AttributeCustomDAO dao = (AttributeCustomDAO) elem.getDAO();
    dao.internalSetEnclosingStructure( ModelFactory.createStructure( model, this ) );
  }
  /**
   * Same contract as removeFromAspects: null means removed or absent, and a Status means the
   * repository refused the removal.
   */
  public Status removeFromAttributes( IAttribute attribute )
  {
    if( attribute == null )
      return null;
    Attribute mmrArg = (Attribute) ( (IDAOAttachable) attribute ).getDataInstance();
    Collection mmrSet = getMMRInstance().getAttributes();
    if( mmrSet != null 
      && mmrSet.contains( mmrArg ) 
      && mmrSet.iterator().hasNext() )
    {
      try
      {
        Collection coll = getAttributes();
        // Repository first, so a WrongSizeException leaves the list and the back-reference
        // unchanged.
        mmrSet.remove( mmrArg );
        coll.remove( attribute );
        com.sap.caf.foundation.mm.coremm.impl.Attribute elem = (com.sap.caf.foundation.mm.coremm.impl.Attribute) ( (Object) attribute );
        AttributeCustomDAO dao = (AttributeCustomDAO) elem.getDAO();
        dao.internalSetEnclosingStructure( null );
      }
      catch( WrongSizeException wse )
      {
        Status status = new Status();
        status.addErrorMessage( Messages.getString( "could.not.delete.this.element.the.collection.requires.at.least.one.element" ) );
        return status;
      }
    }
    else if (getAttributes().remove(attribute))
    {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.coremm.impl.Attribute elem = (com.sap.caf.foundation.mm.coremm.impl.Attribute) ( (Object) attribute );
        AttributeCustomDAO dao = (AttributeCustomDAO) elem.getDAO();
        dao.internalSetEnclosingStructure( null );
    }
    return null;
  }
  /**
   * Same order as clearAspects: snapshot, then repository clear, then list clear, then reset each
   * attribute's enclosing structure.
   */
  public Status clearAttributes()
  {
    Collection set = getMMRInstance().getAttributes();
    if( set != null )
    {
      try
      {
        Collection coll = getAttributes();
        ArrayList tempList = new ArrayList(coll);
        set.clear();
        coll.clear();
        for( Iterator iter = tempList.iterator(); iter.hasNext(); )
        {
          com.sap.caf.foundation.mm.coremm.impl.Attribute elem = (com.sap.caf.foundation.mm.coremm.impl.Attribute) iter.next();
          AttributeCustomDAO dao = (AttributeCustomDAO) elem.getDAO();
          dao.internalSetEnclosingStructure( null );
        }
      }
    catch( WrongSizeException wse )
    {
      Status status = new Status();
      status.addErrorMessage( Messages.getString( "could.not.delete.this.element.the.collection.requires.at.least.one.element" ) );
      return status;
    }
  }
  return null;
}
  /**
   * Same lazy, connection-locked, double-checked build as the other two getters.
   */
  public Collection getBusinessObjectNodes()
  {
    if( !BusinessObjectNodesInitialized )
    {
      synchronized( getConnection() )
      {
        if( !BusinessObjectNodesInitialized )
          initializeBusinessObjectNodes();
      }
    }
    return BusinessObjectNodes;
  }
  public void addToBusinessObjectNodes( IBusinessObjectNode businessObjectNode )
  {
    if( businessObjectNode == null )
      return;
    BusinessObjectNode mmrArg = (BusinessObjectNode) ( (IDAOAttachable) businessObjectNode ).getDataInstance();
    Collection coll = getBusinessObjectNodes();
    getMMRInstance().getBusinessObjectNodes().add( mmrArg );
    coll.add( businessObjectNode );
    com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) ( (Object) businessObjectNode );
    BusinessObjectNodeCustomDAO dao = (BusinessObjectNodeCustomDAO) elem.getDAO();
    // Business object nodes point back through their main structure rather than an enclosing
    // structure, so this relation sets that link instead.
    dao.internalSetMainStructure( ModelFactory.createStructure( model, this ) );
  }
  /**
   * Same contract as the other remove methods; on removal the node's main structure is set to
   * null.
   */
  public Status removeFromBusinessObjectNodes( IBusinessObjectNode businessObjectNode )
  {
    if( businessObjectNode == null )
      return null;
    BusinessObjectNode mmrArg = (BusinessObjectNode) ( (IDAOAttachable) businessObjectNode ).getDataInstance();
    Collection mmrSet = getMMRInstance().getBusinessObjectNodes();
    if( mmrSet != null 
      && mmrSet.contains( mmrArg ) 
      && mmrSet.iterator().hasNext() )
    {
      try
      {
        Collection coll = getBusinessObjectNodes();
        mmrSet.remove( mmrArg );
        coll.remove( businessObjectNode );
        com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) ( (Object) businessObjectNode );
        BusinessObjectNodeCustomDAO dao = (BusinessObjectNodeCustomDAO) elem.getDAO();
        dao.internalSetMainStructure( null );
      }
      catch( WrongSizeException wse )
      {
        Status status = new Status();
        status.addErrorMessage( Messages.getString( "could.not.delete.this.element.the.collection.requires.at.least.one.element" ) );
        return status;
      }
    }
    else if (getBusinessObjectNodes().remove(businessObjectNode))
    {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) ( (Object) businessObjectNode );
        BusinessObjectNodeCustomDAO dao = (BusinessObjectNodeCustomDAO) elem.getDAO();
        dao.internalSetMainStructure( null );
    }
    return null;
  }
  /**
   * Same clear order as the other two clear methods; each former node's main structure is reset to
   * null.
   */
  public Status clearBusinessObjectNodes()
  {
    Collection set = getMMRInstance().getBusinessObjectNodes();
    if( set != null )
    {
      try
      {
        Collection coll = getBusinessObjectNodes();
        ArrayList tempList = new ArrayList(coll);
        set.clear();
        coll.clear();
        for( Iterator iter = tempList.iterator(); iter.hasNext(); )
        {
          com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) iter.next();
          BusinessObjectNodeCustomDAO dao = (BusinessObjectNodeCustomDAO) elem.getDAO();
          dao.internalSetMainStructure( null );
        }
      }
    catch( WrongSizeException wse )
    {
      Status status = new Status();
      status.addErrorMessage( Messages.getString( "could.not.delete.this.element.the.collection.requires.at.least.one.element" ) );
      return status;
    }
  }
  return null;
}
  /**
   * Throws UnsupportedOperationException for any indices, so attribute order cannot be changed
   * through this DAO.
   */
  public void swapAttributes(int source, int target)
  {
	  throw new UnsupportedOperationException();
  }
  
  public void moveAttributes(int source, int target)
  {
	  // Throws UnsupportedOperationException for any indices, in the same way as swapAttributes.
	  throw new UnsupportedOperationException();
  }
  
  /**
   * Called only from getAspects while it holds the connection lock. It wraps each repository
   * element in a new DAO from daoFactory and then in a model element from ModelFactory.
   */
  private void initializeAspects()
  {
    Aspects = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lAspects = getMMRInstance().getAspects();
    Object mmrObj;
    IStructureAspect aspect;
    for( Iterator iter = lAspects.iterator(); iter.hasNext(); )
    {
      mmrObj = iter.next();
      aspect = ModelFactory.createStructureAspect( model, daoFactory.createStructureAspectDAO( model, mmrObj ) );
      Aspects.add( aspect );
    }
    // The volatile flag is written last, so an unlocked reader that sees it set also sees the
    // fully built list.
    AspectsInitialized = true;
  }
  private void initializeAttributes()
  {
    // Builds a fresh list, then wraps each repository attribute in an attribute DAO and a model
    // element, in the repository's iteration order.
    Attributes = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lAttributes = getMMRInstance().getAttributes();
    Object mmrObj;
    IAttribute attribute;
    for( Iterator iter = lAttributes.iterator(); iter.hasNext(); )
    {
      mmrObj = iter.next();
      attribute = ModelFactory.createAttribute( model, daoFactory.createAttributeDAO( model, mmrObj ) );
      Attributes.add( attribute );
    }
    // Written after the list is complete, as in initializeAspects.
    AttributesInitialized = true;
  }
  private void initializeBusinessObjectNodes()
  {
    // Same build pattern for business object nodes, using the node DAO and the node factory
    // method.
    BusinessObjectNodes = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lBusinessObjectNodes = getMMRInstance().getBusinessObjectNodes();
    Object mmrObj;
    IBusinessObjectNode node;
    for( Iterator iter = lBusinessObjectNodes.iterator(); iter.hasNext(); )
    {
      mmrObj = iter.next();
      node = ModelFactory.createBusinessObjectNode( model, daoFactory.createBusinessObjectNodeDAO( model, mmrObj ) );
      BusinessObjectNodes.add( node );
    }
    BusinessObjectNodesInitialized = true;
  }
  /**
   * This method allows to create an instance of IAttributeDAO using the 
   * associated factory.
   */
  public IAttributeDAO createAttributeDAO()
  {
    // The DAO is created for this model only; nothing here links it to this structure.
    return daoFactory.createAttributeDAO( model );
  }

  /**
   * This method allows to create an instance of IAttribute.
   */
  public IAttribute createAttribute()
  {
    // Returns a new attribute wrapping a fresh DAO; this method does not add it to this structure,
    // which is done with addToAttributes.
    return ModelFactory.createAttribute( model, daoFactory.createAttributeDAO( model ) );
  }


  /**
   * This method allows to create an instance of ICAFBONodeAssociationDAO using the 
   * associated factory.
   */
  public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO()
  {
    return daoFactory.createCAFBONodeAssociationDAO( model );
  }

  /**
   * This method allows to create an instance of ICAFBONodeAssociation.
   */
  public ICAFBONodeAssociation createCAFBONodeAssociation()
  {
    // Like the other create methods, it only builds the element; this class has no relation
    // through which to attach it.
    return ModelFactory.createCAFBONodeAssociation( model, daoFactory.createCAFBONodeAssociationDAO( model ) );
  }


  /**
   * This method allows to create an instance of ICctsTypeStructureAspectDAO using the 
   * associated factory.
   */
  public ICctsTypeStructureAspectDAO createCctsTypeStructureAspectDAO()
  {
    return daoFactory.createCctsTypeStructureAspectDAO( model );
  }

  /**
   * This method allows to create an instance of ICctsTypeStructureAspect.
   */
  public ICctsTypeStructureAspect createCctsTypeStructureAspect()
  {
    // Builds a new aspect wrapper without attaching it; addToAspects is what sets its enclosing
    // structure.
    return ModelFactory.createCctsTypeStructureAspect( model, daoFactory.createCctsTypeStructureAspectDAO( model ) );
  }


  /**
   * This method allows to create an instance of IConfigurationDAO using the 
   * associated factory.
   */
  public IConfigurationDAO createConfigurationDAO()
  {
    return daoFactory.createConfigurationDAO( model );
  }

  /**
   * This method allows to create an instance of IConfiguration.
   */
  public IConfiguration createConfiguration()
  {
    // Builds the wrapper over a fresh configuration DAO; this method does not link the result to
    // this structure.
    return ModelFactory.createConfiguration( model, daoFactory.createConfigurationDAO( model ) );
  }


  /**
   * This method allows to create an instance of IEdoStructureAspectDAO using the 
   * associated factory.
   */
  public IEdoStructureAspectDAO createEdoStructureAspectDAO()
  {
    return daoFactory.createEdoStructureAspectDAO( model );
  }

  /**
   * This method allows to create an instance of IEdoStructureAspect.
   */
  public IEdoStructureAspect createEdoStructureAspect()
  {
    // Not attached; add it through addToAspects if it belongs to this structure.
    return ModelFactory.createEdoStructureAspect( model, daoFactory.createEdoStructureAspectDAO( model ) );
  }


  /**
   * This method allows to create an instance of IJavaStructureAspectDAO using the 
   * associated factory.
   */
  public IJavaStructureAspectDAO createJavaStructureAspectDAO()
  {
    return daoFactory.createJavaStructureAspectDAO( model );
  }

  /**
   * This method allows to create an instance of IJavaStructureAspect.
   */
  public IJavaStructureAspect createJavaStructureAspect()
  {
    // Not attached; add it through addToAspects if it belongs to this structure.
    return ModelFactory.createJavaStructureAspect( model, daoFactory.createJavaStructureAspectDAO( model ) );
  }


  /**
   * This method allows to create an instance of IXSDStructureAspectDAO using the 
   * associated factory.
   */
  public IXSDStructureAspectDAO createXSDStructureAspectDAO()
  {
    return daoFactory.createXSDStructureAspectDAO( model );
  }

  /**
   * This method allows to create an instance of IXSDStructureAspect.
   */
  public IXSDStructureAspect createXSDStructureAspect()
  {
    // Not attached; add it through addToAspects if it belongs to this structure.
    return ModelFactory.createXSDStructureAspect( model, daoFactory.createXSDStructureAspectDAO( model ) );
  }



}
