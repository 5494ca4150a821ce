package com.sap.caf.foundation.mfw;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;

import java.util.Collection;
import java.util.List;

/**
 * This interface represents the root interface of an MFW element.
 * MFW elements manage the basic model information of a user 
 * defined data structure.
 * They are created below their model (or parent object) and are linked to their
 * descriptor. A descriptor may specify attributes (e.g. name or title) and 
 * relations (e.g. relationships, hierarchy or references).
 * You may validate the current information in the MFW element with the validate
 * method which verifies the descriptive information.
 * The delete method is used to delete the MFW element.
 */
public interface IMFWElement
{
  /**
   * State <i>Undefined</i>
   */
  public static final int STATE_UNDEFINED = 0;
  
  /**
   * State <i>Created</i>
   */
  public static final int STATE_CREATED = 1;
  
  /**
   * State <i>Existing</i>
   */
  public static final int STATE_EXISTING = 2;
  
  /**
   * State <i>Deleting in current context</i>
   */
  public static final int STATE_IN_DELETION = 3;
  
  /**
   * State <i>Deleted</i>
   */
  public static final int STATE_DELETED = 4;
  
  /**
   * State <i>Disposed</i>
   */
  public static final int STATE_DISPOSED = 5;
  
  /**
   * Constant specifying the separator being used in the model path to separate 
   * different elements in the model hierarchical tree
   */
  public static final String MODEL_PATH_SEPARATOR=".";

  
  /**
   * Performs the validation of this model element. This includes the validation
   * of the children unless otherwise specified by the restricitons or subclass
   * implementation.
   * The processing stops the the first <i>ERROR<i> status (except a flag was 
   * specified to return the full status) and returns its information.
   * @param monitor the progress monitor used for reporting the validation 
   *     result or <code>null</code> if none required
   * @return status providing the result of the validation process
   */
  public Status validate ( IProgressMonitor monitor );

  /**
   * Initiate the delete of this MFW element.
   * Calling this method does not trigger the deletion/removal of the children.
   * @return status of the operation
   */
  public Status delete ();
  
  /**
   * Checks whether this element may be deleted alone.
   * Calling this method does not check the children.
   * @return status of the operation
   */
  public Status canDelete ();
  
  /**
   * Checks whether this element may be deleted alone or in the context of the
   * specified elements.
   * Calling this method does not check the children.
   * @param toBeDeletedElements the collection of elements that has to be 
   *      deleted within the delete transaction
   * @return status of the check
   */
  public Status canDelete (Collection<IMFWElement> toBeDeletedElements);
  
  /**
   * Checks whether this element may be deleted alone.
   * Calling this method does not trigger the deletion/removal of the children.
   * @return status of the operation
   */
  public Status canDeleteElement ();

  /**
   * @return the descriptor describing this element
   */
  public IMFWElementDescriptor getDescriptor ();

  /**
   * @return the model that contains this element
   */
  public IModel getEnclosingModel ();

  /**
   * Actualizes the MFW element on the currently loaded MFW element structure.
   * It is up to implementation of this interface whether the method is supported
   * or not. If not supported the method does not take any action and should 
   * always return a <code>Status.OK_STATUS</code> value.
   * The actualization may take some time for performing the whole structure 
   * investigation. Therefore it should only be used for a specific purpose.
   * @return status containing information about the actualization result
   */
  public Status actualize ();
  
  /**
   * @return <code>true</code> if this element and containing elements are read-only
   */
  public boolean isReadOnly ();

  /**
   * Gives the globaly unique id of this element.
   * @return the global id of this element
   */
  public Object getGUID();

  /**
   * The short name (title) of this MFW element. 
   * @see #getFullyQualifiedName()
   * @return short name of this element
   */
  public String getTitle();

  /**
   * @return fully qualified name of this element
   */
  public String getFullyQualifiedName();

  /**
   * Returns the detailed description. The description is used in the UI and 
   * logging purposes.
   * @return description of this MFW element
   */
  public String getDetailedDescription();

  /**
   * Returns the context path from the root document (incl.) to this element 
   * (excl.).
   * 
   * @return list of all parents or <code>null</code> if there are no parents
   */
  public List<IMFWElement> getContextPath();
  
  /********************************** Model Structure ************************/

  /**
   * Returns the parent of this element.
   * @return parent of this element.
   */
  public IMFWElement getParent();

  /********************************** Composites ****************************/

  /**
   * Returns all elements in the current sub-tree of this element with all their
   * dependent elements but without this element itself.
   * This method provides a convenience method to provide all elements for a 
   * delete transaction
   * @return collection containing all sub-elements and dependent elements but 
   *         without this element
   */
  public Collection<IMFWElement> getSubTreeElements();

  /**
   * Returns all immediate composed elements of this element.
   * For an atomic element the return value is an empty collection.
   * @return collection of all composed elements; an empty collection if there
   *     are none; null-value is not allowed
   */
  public Collection<IMFWElement> getComposedElements ();

  /**
   * Retrieves the current state of this MFW element.
   * @return representing the current state (see the 
   *     {@link IMFWElement}
   *     public definition for all currently defined states)
   */
  public int getState ();
  
  /**
   * Starts a new shallow model event chaining context for the underlying model.
   */
  public void startModelEventChaining();

  /**
   * Finishes a existing model event chaining context for the underlying model.
   * Expects that an event chaining context was initiated already
   */
  public void finishModelEventChaining();
  
  /**
   * Returns true if the MFW element is disposed.
   * @return true- iff the corresponding underlying MFW element is disposed
   */
  public boolean isDisposed();
  
  //=============================================== REPLICATION FUNCTIONALITY ============================================================
  
  /**
   * Replicates the current element to the (new) parent. 
   * @param parent the parent element to add the new element to (as sub-element, 
   *        not as reference)
   * @param relationDescriptor the descriptor to be adopted for the replicated 
   *        element; if set to <code>null</code> we use the descriptor
   *        being used for existing instance
   * @param context the context holding additional information for the new 
   *        element, context may not be <code>null</code>
   * @return replication process result (containing the new element and its depenencies/context info)
   */
  public ReplicationResult replicateTo(IMFWElement parent, IMFWRelationDescriptor relationDescriptor, ReplicationContext context);
  
  /**
   * Checks whether this MFW element (and the contained elements and dependencies) can be replicated.
   * @return status of the check process
   */
  public Status canBeReplicated();
  
  /**
   * Checks whether the parent can contain the specified element.
   * @param replicatedElement the element to be replicated with this parent
   * @param modelObjectRelationDescriptor the relation descriptor to be used 
   * @return status of the check process
   */
  public Status canContain(IMFWElement replicatedElement, IMFWRelationDescriptor modelObjectRelationDescriptor);
  
  
  /**
   * Returns all assignable relation descriptors for the specified child target element candidate being permitted in this parent target element MFW element
   * @param childTargetElementCandidate the child candidate to be checked for the assignable relation descriptors
   * @return all assignable relation descriptors (contained the source relation descriptor)
   */
  public Collection<IMFWRelationDescriptor> getAssignableRelationDescriptorsFor(IMFWElement childTargetElementCandidate);
}
