package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.NameUtils;
import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractColumnDefaultLogic;
import com.sap.caf.foundation.mm.coremm.IAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Default logic for Column.
 */
public class Column extends AbstractColumnDefaultLogic implements Serializable, IColumn 
{
  private static final long serialVersionUID = 1L;
  
  /**
   * factory method
   * @param model
   * @param columnDAO
   * @return IColumn
   */
  public static IColumn createColumn(IModel model, IColumnDAO columnDAO)
  {
      Column instance =  new Column(model, columnDAO);
      return instance; 
  }
  
  /**
   * factory method
   * @param model
   * @param columnDAO
   * @param eventChain
   * @return IColumn
   */
  public static IColumn createColumn(IModel model, IColumnDAO columnDAO, IModelEventChain eventChain)
  {
      Column instance =  new Column(model, columnDAO, eventChain);
      return instance; 
  }

  public Column(IModel model, IColumnDAO columnDAO, IModelEventChain eventChain) {
    super(model, columnDAO, eventChain);
  }

  public Column(IModel model, IColumnDAO columnDAO) {
    super(model, columnDAO);
  }

  public Column(){
    super();
  }

  @Override
  public Status actualize() {  
    Status status = new Status();
    return status;
  }

  @Override
  protected Status validateColumnInstance() {
     Status status = new Status();
     return status;
  }

  @Override
  protected void customizeColumnInstance() {
  }

  @Override
  protected void postConstructColumnInstance() {
  }

  @Override
  protected void preDestructColumnInstance() {
  }

  @Override
  protected boolean preDeleteColumnInstance() {
    return true;
  }
  
  @Override
  public String getTitle()
  {
	  // The title is the database field name, so it changes whenever the field name changes.
	  return getFieldName();
  }
  
  
  /**
   * Adds the given <code>IAttribute</code> to parent attributes.
   * 
   * @param attribute
   *          The attribute to be added.
   */
  public void addToParentAttributes(final IAttribute attribute) {
           
    // The parent attribute path is created lazily on the first add, so a column with no parent
    // attributes has no path at all.
    IAttributePath attributePath = this.getParentAttributePathForColumn();     
    if (attributePath == null) {
      attributePath = this.setNewAttributePathAsParentAttributePathForColumn();
    }
    attributePath.addToAttributeReferences(attribute);
  }

  /**
   * Clears all parent attributes from this instance.
   * 
   * @return <code>Status</code> containing the result of this operation
   */
  public Status clearParentAttributes() {    
    // With no path there is nothing to clear, so an empty success status is returned.
    IAttributePath attributePath = this.getParentAttributePathForColumn();     
    if (attributePath == null) {
      return new Status();
    }
    else {    
      // The references are cleared first and then the path itself is removed, so no empty path is
      // left behind. Both results are merged into one status.
      final Status status = attributePath.clearAttributeReferences();
      status.addStatus(this.removeParentAttributePathForColumn());
      return status;
    }
  }

 
  /**
   * If present returns the Attribute with the specified name from the list of parent Attributes.
   *
   * @param name name of the Attribute
   * @return IAttribute the attribute to return
   */
  public IAttribute getAttributeFromParentAttributesByName(final java.lang.String name) {
    final IAttributePath attributePath = this.getParentAttributePathForColumn();    
    if (attributePath == null) {
      return null;
    }
    else {
      return attributePath.getAttributeFromAttributeReferencesByName(name);
    }
  }

  /**
   * Returns the parent attributes of this <code>Column</code>.
   * 
   * @return All parent <code>IAttribute</code> objects of this instance.
   */
  public List<IAttribute> getParentAttributes() {
    // With no path a new empty list is returned, never null.
    IAttributePath attributePath = this.getParentAttributePathForColumn();   
    if (attributePath == null) {
      return new ArrayList<IAttribute>();
    }
    else {
      return attributePath.getAttributeReferences();
    }
  }

  /**
   * Moves the attribute at position objectIndex within parent attributes 
   * to the position destIndex.
   * 
   * @param objectIndex int
   * @param destIndex int
   */
  public Status moveParentAttributes(int objectIndex, int destIndex) {
    IAttributePath attributePath = this.getParentAttributePathForColumn();   
    // Moving needs an existing path. Without one, the "Column.0" error is returned instead of
    // creating a path.
    if (attributePath == null) {
      Status causeStatus = new Status();
      causeStatus.addErrorMessage(Messages.getString("Column.0"));
      return causeStatus;
    }
    else {
      return attributePath.moveAttributeReferences(objectIndex, destIndex);
    }
  }
  
  /**
   * Removes <code>IAttribute</code> object from this field's parent <code>IAttribute</code> 
   * collection.
   * 
   * @param attribute to be removed
   * 
   * @return <code>Status</code> containing the result of this operation
   */
  public Status removeFromParentAttributes(IAttribute attribute) {
    IAttributePath attributePath = this.getParentAttributePathForColumn();     
    if (attributePath == null) {
      return new Status();
    }
    else {
      // Removing the last reference also removes the path. This keeps the rule that a path exists
      // only while it holds at least one attribute.
      Status status = attributePath.removeFromAttributeReferences(attribute);
      if (attributePath.getAttributeReferences().size() == 0) {
        status.addStatus(this.removeParentAttributePathForColumn());
      }
      return status;
    }
  }
  
  /**
   * Exchanges the values of two parent attributes. 
   * 
   * @param index1 int
   * @param index2 int
   */
  public Status swapParentAttributes(int index1, int index2) {
    // Same as for moving: swapping without a path returns the "Column.0" error.
    IAttributePath attributePath = this.getParentAttributePathForColumn();   
    if (attributePath == null) {
      Status causeStatus = new Status();
      causeStatus.addErrorMessage(Messages.getString("Column.0"));
      return causeStatus;
    }
    else {
      return attributePath.swapAttributeReferences(index1, index2);
    }
  }
  
  /**
   * Determines whether the field name can be set.
   * 
   * @param fieldName name to test of the column in the database table
   * 
   * @return status containing the result of this operation
   */
  @Override
  public Status canSetFieldName(String fieldName) {
    
    Status status = new Status();

    // An unchanged name passes without any checks, so the current name is accepted even if it
    // would fail the rules below.
    if (fieldName.equals(getFieldName())) {
      return status;
    }

    // validate that fieldName fits the requirements for db object names
    status.addStatus(Validators.validateStringForDBObjectName(fieldName));
    // This stops early, so the length check runs only on names that are valid database object
    // names.
    if (status.hasErrors()) {          
      return status;
    }

    // validate maximum length of column name
    status.addStatus(NameUtils.validateColumnNameLength(fieldName));
    

    // The inherited check runs last, and its messages are merged with any length errors.
    status.addStatus(super.canSetFieldName(fieldName));


    return status;
  }



}
