/*
 * Serves as a read-only model: it reports itself as unlocked and read-only, and its lifecycle,
 * validation, eventing and transaction operations throw UnsupportedOperationException. It wraps
 * raw DataAccessObjects in model elements and caches one wrapper per DAO, so repeated wrapping of
 * the same DAO returns the same element. GUID lookups and queries share one map from GUID string
 * to element, which is built from the application's subtree on first use, so setApplication must
 * be called before either method finds anything. Queries filter that map by element class and by
 * attribute values read directly from each element's DataAccessObject.
 */
package com.sap.caf.runtime.mdr;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.CAFBaseException;
import com.sap.caf.foundation.common.exceptions.CAFModelException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.mdr.DAOModelFactory;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mfw.semanticalunits.ISemanticalUnitManager;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The class <code>Model</code> represents read-only models in the persistency layer.
 */
public class Model implements IModel, Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * This field is transient, so after deserialization it is null until setModelPersistencyProvider
   * is called again, and wrapDAOInstance relies on it.
   */
  private transient PersistencyProvider persistencyProvider;

  /**
   * This field is transient as well; after deserialization it must be restored through
   * setEnclosingProjectDefinition.
   */
  private transient ProjectDefinition projectDefinition;

  /**
   * The root whose subtree fills the element cache; while it is null, getElementByGUID and query
   * both return null.
   */
  private IApplication application = null;
  
  /**
   * Maps GUID strings to elements; it stays null until the first lookup or query, is then filled
   * once, and is not rebuilt when setApplication is called later.
   */
  private Map<String, IMFWElement> elements = null;
  
  /**
   * Creates a model.
   * 
   * @param persistencyProvider the container persistency provider
   * @param projectDefinition the enclosing project definition
   */
  public Model(final PersistencyProvider persistencyProvider, final ProjectDefinition projectDefinition)
  {
    this.persistencyProvider = persistencyProvider;
    this.projectDefinition = projectDefinition;
   
    // The wrapper cache is created here because wrapDAOInstance reads it without a null check.
    this.wrappers = new HashMap<DataAccessObject, IMFWElement>();
  }

  @Override
  public IModelPersistencyProvider getModelPersistencyProvider()
  {
    return this.persistencyProvider;
  }

  /**
   * Defines the enclosing persistency provider for this model. Internal!
   * 
   * @param persistencyProvider the enclosing model persistency provider
   */
  /* package */void setModelPersistencyProvider(final PersistencyProvider persistencyProvider)
  {
    this.persistencyProvider = persistencyProvider;
  }

  @Override
  public IProjectDefinition getEnclosingProjectDefinition()
  {
    return this.projectDefinition;
  }

  /**
   * Defines the enclosing project definition of this model. Internal!
   * 
   * @param projectDefinition the enclosing project definition
   */
  /* package */void setEnclosingProjectDefinition(final ProjectDefinition projectDefinition)
  {
    this.projectDefinition = projectDefinition;
  }

  @Override
  public void initialize(final IProjectDefinition projectDefinition)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isLocked()
  {
    return false;
  }

  @Override
  public boolean isReadOnly()
  {
    return true;
  }

  @Override
  public boolean isReadOnlyRepository()
  {
    return true;
  }

  /**
   * Keeps one wrapper element per DAO, where the DAO's equals and hashCode decide which DAOs count
   * as the same.
   */
  private Map<DataAccessObject, IMFWElement> wrappers;

  @SuppressWarnings("unchecked")
  public IMFWElement wrapDAOInstance(final DataAccessObject daoInstance)
  {
    // A cached wrapper is returned first, so one DAO always maps to the same element object.
    IMFWElement cmfInstance = this.wrappers.get(daoInstance);
    
    if (cmfInstance != null)
    {
      return cmfInstance;
    }
    
    try
    {
      Class cmfClass;
      // The DAO factory is cast to DAOModelFactory, which maps the DAO's class to the matching
      // element class; the element is then created through its no-argument constructor.
      cmfClass = ((DAOModelFactory) this.persistencyProvider.getDAOFactory()).getCMFClass(daoInstance.getClass());
      cmfInstance = (AbstractElement) cmfClass.newInstance();
      ((AbstractElement) cmfInstance).setEnclosingModel(this);
      ((AbstractElement) cmfInstance).setDAO(daoInstance);
      
      // The wrapper is cached only after its model and DAO are set, so a failed creation leaves no
      // entry in the cache.
      this.wrappers.put(daoInstance, cmfInstance);
      
      return cmfInstance;
    }
    catch (Exception e)
    {
      // Any reflection or cast failure is rethrown unchecked, with the original exception as its
      // cause.
      throw new RuntimeException(e);
    } 
  }

  @Override
  public Date getLastModificationTime()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public Collection<IMFWReferencer> getReferencers(final IMFWElement referencedElement)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public Status validate(final IProgressMonitor progressMonitor)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public Status getLastValidationStatus()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void startEventChaining()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void finishEventChaining()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public IModelEventChain getCurrentEventChain()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void beginLocalTransaction()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void commitLocalTransaction()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void rollbackLocalTransaction()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isModelActualizationEnabled()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setModelActualizationEnabled(final boolean modelActualizationEnabled)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public ISemanticalUnitManager getSemanticalUnitManager()
  {
    throw new UnsupportedOperationException();
  }

  public void setSemanticalUnitManager(final ISemanticalUnitManager semanticalUnitManager)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Status load(final IProgressMonitor progressMonitor)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public Status unLoad(final IProgressMonitor progressMonitor) throws CAFModelException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Status save(final IProgressMonitor progressMonitor)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public CAFLogger getLogger()
  {
    // All models share the provider's static logger.
    return PersistencyProvider.logger; 
  }

  @Override
  public IApplication getApplication()
  {
    return application;
  }

  @Override
  public void setApplication(final IApplication application)
  {
    this.application = application;
  }
  
  @Override
  public IMFWElement getElementByGUID(final Object GUID)
  {
    if (application == null)
    {
      return null;
    }
    
    // The first call walks the application's whole subtree once, and later calls only read the
    // map. Keys are GUID toString values, so the argument is compared by its string form and must
    // not be null.
    if (elements == null)
    {
      elements = new HashMap<String, IMFWElement>();
      
      for (IMFWElement element : application.getSubTreeElements())
      {
        // If two elements share a GUID string, the element visited later replaces the earlier one.
        elements.put(element.getGUID().toString(), element);
      }
    }
    
    return elements.get(GUID.toString());
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<IMFWElement> query(final Class cmfClass, final Properties properties) throws CAFBaseException
  {
    if (application == null)
    {
      // Without an application this returns null, not an empty list.
      return null;
    }
    
    // This builds the same cache as getElementByGUID, so whichever method runs first fills it.
    if (elements == null)
    {
      elements = new HashMap<String, IMFWElement>();
      
      for (IMFWElement element : application.getSubTreeElements())
      {
        elements.put(element.getGUID().toString(), element);
      }
    }
    
    List<IMFWElement> matchedElements = new ArrayList<IMFWElement>();
    
    for (IMFWElement element : elements.values())
    {
      // A null class matches every element; otherwise the element's class must be the given class
      // or a subtype of it.
      if ((cmfClass == null) || cmfClass.isAssignableFrom(element.getClass()))
      {
        boolean match;
        
        // With no properties, every element that passes the class test is kept.
        if ((properties == null) || (properties.size() == 0))
        {
          match = true;
        }
        else
        {
          match = true;
          // The loop stops at the first property that does not match, because match turns false.
          Iterator propNamesIt = properties.keySet().iterator();
          while (propNamesIt.hasNext() && match)
          {
            String propName = (String) propNamesIt.next();
            // getProperty returns null for a key whose value is not a String, so such a property
            // matches only an element where that attribute is unset.
            String propValue = properties.getProperty(propName);
            // Property names are capitalized before the lookup, so "namespace" reads the
            // "Namespace" attribute.
            propName = capitalize(propName);
            
            // Every cached element is assumed to be an AbstractElement backed by a
            // DataAccessObject.
            DataAccessObject elementDAO = (DataAccessObject) ((AbstractElement) element).getDAO();
            String elementPropValue = elementDAO._getAttribute(propName);
            
            if (elementPropValue == null)
            {
              // A missing attribute matches only a missing value.
              match = (propValue == null);
            }
            else
            {
              // Otherwise the two strings must be exactly equal, including case.
              match = (propValue != null) && elementPropValue.equals(propValue);
            }
          }
        }
        
        if (match)
        {
          matchedElements.add(element);
        }
      }
    }
    
    return matchedElements;
  }
  
  private static String capitalize(final String str)
  {
    final int strLen;
    
    // Null or empty input is returned unchanged. For any other input only the first character is
    // title-cased and the rest is kept, so "style" becomes "Style".
    if ((str == null) || ((strLen = str.length()) == 0))
    {
      return str;
    }
    return new StringBuffer(strLen).append(Character.toTitleCase(str.charAt(0))).append(str.substring(1)).toString();
  }

  @Override
  public Status canDeleteApplication()
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public Status deleteApplication()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<IMFWElement> searchForReferentsOfStructure(IStructure structure)
  {
    throw new UnsupportedOperationException();
  }
}
