package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.List;

/** 
 * Represents the <i>field name</i> in table.
 * <br>A relational table may contain multiple columns
 */
public interface IColumn extends ITraceable {
  
  /** 
   * Adds an item to the set <i>parent attributes</i> of this <i>column</i>
   * @params IAttribute item
   */
  public void addToParentAttributes(IAttribute item);
  
  /** 
   * Clears the set of <i>parent attributes</i> of this <i>column</i>
   */
  public Status clearParentAttributes();
  
  /** 
   * Returns <code>Status</code> error if field name cannot be set
   * @param fieldName field name to be set
   * @return <code>Status</code> error if field name cannot be set, otherwise
   * <code>Status</code> info for success
   */
  public Status canSetFieldName(String fieldName);
  
  /** 
   * Returns the attribute with the given name from the set <i>parent attributes</i> of this <i>column</i>, or <code>null</code> 
   */
  public IAttribute getAttributeFromParentAttributesByName(String name);
  
  /** 
   * Returns the <i>attribute aspect</i> of this <i>column</i>
   */
  public IDDICAttributeAspect getAttributeAspect();
  
  /** 
   * Returns the set of <i>parent attributes</i> of this <i>column</i>
   */
  public List<IAttribute> getParentAttributes();
  
  /** 
   * Returns the <i>field name</i> of this <i>column</i>
   */
  public String getFieldName();
  
  /** 
   * Returns the <i>relational table</i> containing this <i>column</i>
   */
  public IRelationalTableAspect getRelationalTable();
  
  /** 
   * Moves an item within the set <i>parent attributes</i> of this <i>column</i>
   * <br>An <code>IndexOutOfBoundsException</code> is raised if any of the specified indices does not cite an existing item in this list.
   * @params fromIndex index of item to be moved in the list
   * @params toIndex target index
   */
  public Status moveParentAttributes(int fromIndex, int toIndex);
  
  /** 
   * Returns the <i>attribute path</i> of this <i>column</i>
   */
  public IAttributePath getParentAttributePathForColumn();
  
  /** 
   * Removes the <i>attribute path</i> of this <i>column</i>
   */
  public Status removeParentAttributePathForColumn();
  
  /** 
   * Removes an item from the set <i>parent attributes</i> of this <i>column</i>
   * @params IAttribute item
   */
  public Status removeFromParentAttributes(IAttribute item);
  
  /** 
   * Removes the <i>attribute aspect</i> of this <i>column</i>
   */
  public Status removeAttributeAspect();
  
  /** 
   * Sets the <i>attribute aspect</i> of this <i>column</i>
   */
  public void setAttributeAspect(IDDICAttributeAspect item);
  
  /** 
   * Sets the <i>field name</i> of this <i>column</i>
   */
  public void setFieldName(String item);
  
  /** 
   * Swaps two items within the set <i>parent attributes</i> of this <i>column</i>
   * <br>An <code>IndexOutOfBoundsException</code> is raised if any of the specified indices does not cite an existing item in this list.
   * @params index1 index of first item to be swapped
   * @params index2 index of second item to be swapped
   */
  public Status swapParentAttributes(int index1, int index2);
  
  /** 
   * Sets a new <i>attribute path</i> as <i>parent attribute path</i> to this <i>column</i>
   */
  public IAttributePath setNewAttributePathAsParentAttributePathForColumn();
  
}
