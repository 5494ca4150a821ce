package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractElementDefaultLogic;

import java.io.Serializable;
import java.util.Collection;

/**
 * Model class for an element. It also keeps generation and external-origin metadata as named
 * configurations.
 */
public class Element extends AbstractElementDefaultLogic implements Serializable, IElement
  {
  private static final long serialVersionUID = 1L;
  
  public static IElement createElement(IModel model, IElementDAO dao)
    {
    IElement instance = (IElement)new Element(model, dao);
    return instance;
    }
  
  public static IElement createElement(IModel model, IElementDAO dao, IModelEventChain eventChain)                 
    {
    IElement instance = (IElement)new Element(model, dao, eventChain);
    return instance;
    }

  public Element(IModel model, IElementDAO dao, IModelEventChain eventChain)
    {
    super(model, dao, eventChain);
    }

  public Element(IModel model, IElementDAO dao)
    {
    super(model, dao);
    }
                          

  /**
   * No-argument constructor. It leaves model and DAO unset until state is supplied later.
   */
  public Element()
    { }

 
  @Override
  public Status actualize()                                        
    {
    Status status = new Status();

    return status;
    }


  /* ==========================================================================*/
  /* Hook for validating the consistency of the current instance of Element.   */
  /* ==========================================================================*/
  @Override
  protected Status validateElementInstance()
    {
    final Status status = new Status();

    return status;
    } 


  /* ==========================================================================*/
  /* Hook for a custom initialization of an instance of Element.               */
  /* ==========================================================================*/
  @Override
  protected void customizeElementInstance()
    {
    }


  /* ==========================================================================*/
  /* Hook for custom logic after an instance of Element has been constructed.  */
  /* ==========================================================================*/
  @Override
  protected void postConstructElementInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook for custom logic before an instance of Element is destructed.        */
  /* ==========================================================================*/
  @Override
  protected void preDestructElementInstance()
    {
    }

  /* ==========================================================================*/
  /* Hook, that checks, whether the current instance of Element can be         */
  /* deleted. Deletes the referring associations of other elements first.      */
  /* The return value indicates, whether the instance can be deleted.          */
  /* ==========================================================================*/
  @Override
  protected boolean preDeleteElementInstance()
    {
    // Collects the outcome of every cascaded association delete, so that a single failure vetoes
    // deleting the element.
    Status status = new Status();

    final Collection<IAssociation> refAssocs = this.getReferringAssociations();
    // With no referring associations there is nothing to cascade, so deletion is allowed.
    if(refAssocs == null)
      {
      return true; // => do not do anything special
      }

    for (IAssociation refAssoc : refAssocs)
      {
      // Associations whose source is this element, or whose state is 3, are skipped rather than
      // deleted here.
      if(equals(refAssoc.getSourceElement()) || refAssoc.getState() == STATE_IN_DELETION )
        {continue;} // do not execute the constraint when we are deleting the element or assoc.
      status.addStatus(refAssoc.delete());
      }

    // Deletion is vetoed if any cascaded delete reported an error. The associations deleted before
    // the failure stay deleted.
    return !status.hasErrors();
    }


  final static protected String GEN_CONFIGURATION_NAME = "gen_conf";
  final static protected String GEN_CONFIGURATION_ENTRY_NAME = "generate";
  final static protected String ORIGIN                 = "ORIGIN";
  final static protected String ORIGINAL_NAME          = "ORIGINAL_NAME";

  /**
   * Generation defaults to true. It is disabled only when the entry value is exactly "false";
   * "FALSE", null or a missing entry all leave it enabled.
   */
  public boolean shouldBeGenerated()
    {
    boolean result = true;
    IConfiguration genConfig = getConfigurationFromConfigurationsByName(GEN_CONFIGURATION_NAME);
    if(genConfig != null)
      {
      IEntry entry = genConfig.getEntryByKey(GEN_CONFIGURATION_ENTRY_NAME);
      if( entry != null )
        {
        result = !"false".equals(entry.getValue());
        }
      }
    return result;
    };

  /**
   * Each call adds another "external" configuration instead of updating an existing one. Repeated
   * calls therefore leave several of them.
   */
  public void setExternalOrigin(String name, String origin)
    {
    IConfiguration configuration = addNewConfigurationToConfigurations();

    // This name must match the literal used in getExternalOriginalName, or the lookup there will
    // not find this configuration.
    configuration.setName("external");
    IEntry entry = configuration.addNewEntryToEntries();
    entry.setKey(ORIGIN);
    entry.setValue(origin);
    entry = configuration.addNewEntryToEntries();
    entry.setKey(ORIGINAL_NAME);
    entry.setValue(name);
    }

  public String getExternalOriginalName()
    {
    // Returns null when there is no "external" configuration or it has no ORIGINAL_NAME entry.
    String originalName = null;
    IConfiguration conf = getConfigurationFromConfigurationsByName("external"); // no constant for a configuration name currently available;
    if(conf != null)
      {
      IEntry entry = conf.getEntryByKey(ORIGINAL_NAME);
      if(entry != null)
        {
        originalName = entry.getValue();
        }
      }
    return originalName;
    }
  }
