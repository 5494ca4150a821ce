package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.List;

/** 
 * Represents a path leading to a leaf (ARR-Attribute) <b>which is reachable</b>
 * from the <i>main structure</i> of an application service interface.
 *
 */
public interface IAttributePath extends ITraceable {
  
  /** 
   * Adds an item to the list of <i>attribute references</i> of this <i>attribute path</i> (1..n)
   * @params IAttribute item
   */
  public void addToAttributeReferences(IAttribute item);
  
  
  /** 
   * Clears the list of <i>attribute references</i> of this <i>attribute path</i> (1..n)
   */
  public Status clearAttributeReferences();
  
  
  /** 
   * Returns the <i>ARR</i> of this <i>attribute path</i>
   */
  public IAttributeArgumentRelation getAttributeArgumentRelationForAttributePath();
  
  
  /** 
   * Returns the BONode CAF interface of this attribute path
   * @return BONode CAF interface
   */
  public IBONodeCAFInterface getBONodeCAFInterfaceForAttributePath();
  
  
  /** 
   * Returns the attribute with the given name from the list of <i>attribute references</i>, or null
   */
  public IAttribute getAttributeFromAttributeReferencesByName(String name);
  
  
  /** 
   * Returns the list of <i>attribute references</i> of this <i>attribute path</i> (1..n)
   */
  public List<IAttribute> getAttributeReferences();
  
  
  /** 
   * Returns the leaf attribute - i.e. the last leaf in the attribute path
   */
  public IAttribute getLeafAttribute();
  
  
  /** 
   * Moves an item within the list of <i>attribute references</i> of this <i>attribute path</i> (1..n)
   * <br>An <code>IndexOutOfBoundsException</code> is raised if any of the specified indices does not cite an existing item in this list.
   * @params fromIndex index of item to be moved in the list
   * @params toIndex target index
   */
  public Status moveAttributeReferences(int fromIndex, int toIndex);
  
  
  /** 
   * Removes an item from the list of <i>attribute references</i> of this <i>attribute path</i> (1..n)
   * @params IAttribute item
   */
  public Status removeFromAttributeReferences(IAttribute item);
  
  
  /** 
   * Swaps two items within the list of <i>attribute references</i> of this <i>attribute path</i> (1..n)
   * <br>An <code>IndexOutOfBoundsException</code> is raised if any of the specified indices does not cite an existing item in this list.
   * @params index1 index of first item to be swapped
   * @params index2 index of second item to be swapped
   */
  public Status swapAttributeReferences(int index1, int index2);

}
