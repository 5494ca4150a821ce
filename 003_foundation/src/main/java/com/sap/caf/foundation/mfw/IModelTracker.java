package com.sap.caf.foundation.mfw;

import com.sap.caf.foundation.mfw.trackers.IElementChangeDescriptor;

import java.util.Collection;

/**
 * The model trackers interface allows to track the MFW model.
 * The getModifiedElements, getAddedElements and getDeletedElements 
 * methods allow to retrieve the corresponding elements.
 */
public interface IModelTracker
{
  /**
   * Inits the tracker instance for the specified model
   * @param model the model instance to register the corresponding tracker filters
   */
  public void initializeTrackers(IModel model);
  
  /**
   * Collects all modified elements from the tracker, the elements are expected to have changed
   * during the last model session.
   * @param model the corresponding model being modified throughout the last session
   * @return a set of elements changed during the last model session with the stored  modification
   *         event chain (path) - or an empty collection if none exists 
   */
  public Collection<IElementChangeDescriptor> getModifiedElements(IModel model);
  
  /**
   * Returns all added elements within the last model session for the current tracker.
   * @param model the corresponding model being modified throughout the last session
   * @return a set of elements added during the last model session with the stored  
   *          event chain (path) - or an empty collection if none exists
   */
  public Collection<IElementChangeDescriptor> getAddedElements(IModel model);
  
  /**
   * Returns all deleted elements within the last model session for the current tracker.
   * @param model the corresponding model being modified throughout the last session
   * @return a set of elements deleted during the last model session with the stored event chain (path)
   *          - or an empty collection if none exists
   */
  public Collection<IElementChangeDescriptor> getDeletedElements(IModel model);
}
