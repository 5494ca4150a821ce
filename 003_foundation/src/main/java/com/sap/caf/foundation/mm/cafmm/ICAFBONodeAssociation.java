package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;

import java.util.Collection;

/** 
 * Represents a relation between <i>BONode CAF interfaces</i> (table relation)
 *
 */
public interface ICAFBONodeAssociation extends IBONodeAssociation {

  /**
   * These are the fixed column names of an association's cross table: its own key plus one foreign
   * key to each side. Renaming one changes the generated table layout, so existing tables would no
   * longer match.
   */
  public static final String CROSS_TABLE___COLUMN_NAME___OBJECTKEY = "OBJECTKEY"; 
  public static final String CROSS_TABLE___COLUMN_NAME___SOURCE_FK = "SOURCE_FK"; 	
  public static final String CROSS_TABLE___COLUMN_NAME___TARGET_FK = "TARGET_FK"; 
  
  /**
   * All three cross-table columns share one SQL type so that the keys stored in them can be
   * compared and joined directly.
   */
  public static final String CROSS_TABLE___COLUMN_NAME___OBJECTKEY_TYPE = "VARCHAR"; 
  public static final String CROSS_TABLE___COLUMN_NAME___SOURCE_FK_TYPE = "VARCHAR"; 	
  public static final String CROSS_TABLE___COLUMN_NAME___TARGET_FK_TYPE = "VARCHAR";
  
  /**
   * Each key column holds 36 characters, which fits the textual form of a GUID. Keys longer than
   * this would not fit, so all three lengths must change together if the key format changes.
   */
  public static final int CROSS_TABLE___COLUMN_NAME___OBJECTKEY_LEN = 36; 
  public static final int CROSS_TABLE___COLUMN_NAME___SOURCE_FK_LEN = 36; 	
  public static final int CROSS_TABLE___COLUMN_NAME___TARGET_FK_LEN = 36;
  
  /**
   * This is the association name used for the link to the classification BONode, which exists only
   * when classification is enabled on the BONode.
   */
  public static final String CLASSIFICATION_ASSOCIATION_NAME = "classifications";

  /** 
   * Adds an item to the set <i>attribute argument relations</i> of this <i>BONode association</i>
   * @params IAttributeArgumentRelation item
   */
  public void addToAttributeArgumentRelations(IAttributeArgumentRelation item);
  
  
  /** 
   * Clears the set of <i>attribute argument relations</i> of this <i>BONode association</i>
   */
  public Status clearAttributeArgumentRelations();
  
  
  /** 
   * Creates an opposite navigable association for this association.
   */
  public ICAFBONodeAssociation createOppositeAssociation();
  
  
  /** 
   * Removes the opposite BONode association of this composititon
   */
  public Status removeOppositeAssociation();
  
  
  /** 
   * Returns the <i>attribute argument relations</i> of this <i>BONode association</i> (0..n)
   */
  public Collection<IAttributeArgumentRelation> getAttributeArgumentRelations();
  
  
  /** 
   * Returns the opposite navigable BONode CAF Association for this BONode Composition or null
   */
  public ICAFBONodeAssociation getOppositeAssociation();
  
  
  /** 
   * Returns status if Permissions are obeyed on this Association
   * @return boolean Permissions are obeyed on this Association
   */
  public boolean isPropagatePermissions();
  
  
  /** 
   * Sets Permissionsfor this Association to obey frontend permission (on read)
   * @param value Permissions are obeyed
   */
  public void setPropagatePermissions(boolean value);
  
  
  /** 
   * Returns the associations Cross Table Name
   * @return String CrossTableName
   */
  public String getCrossTableName();
  
  
  /** 
   * Defines the associations Cross Table Name
   * @param crossTableName new Cross Table Name
   */
  void setCrossTableName(String crossTableName);
  
    
  /** 
   * Removes an item from the set <i>attribute argument relations</i> of this <i>BONode association</i>
   * @params IAttributeArgumentRelation item
   */
  public Status removeFromAttributeArgumentRelations(IAttributeArgumentRelation item);
  
  
  /** 
   * Defines if the the MultiReads on this Associaton should be mapped to an SQL View 
   * @param isViewMapping
   */
  public void setReverseMappedToTable(boolean isViewMapping);
  
  
  /** 
   * Returns true if Multi Reads on this ASscoaition are mapped to a SQL View
   * @return boolean mapped to a View
   */
  public boolean isReverseMappedToTable();
  
  
  /** 
   * Returns whether create of new Opposite association is possible
   */
  public Status canCreateOppositeAssociation(boolean withConfirmation);
  
  
  /** 
   * Returns whether remove of opposite association is possible
   */
  public Status canRemoveOppositeAssociation(boolean withConfirmation);
}
