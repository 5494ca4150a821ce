package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.coremm.IStructureAspect;

/** 
 * Specifies how a common data type (CDT) type system object is mapped onto an 
 * XML document.
 *
 */
public interface ICctsTypeStructureAspect extends IStructureAspect {

  /** 
   * Returns the <i>Qualified Basic Data Type/Unqualified Basic Data Type</i> structure aspect (0..1)
   */
  public IBasicDataType getStructureBdt();
  
  
  /** 
   * Removes the <i>Qualified Basic Data Type/Unqualified Basic Data Type</i> structure aspect (0..1)
   */
  public Status removeStructureBdt();
  
  
  /** 
   * Sets a new <i>Qualified Basic Data Type</i> as <i>Qualified Basic Data Type/Unqualified Basic Data Type</i> structure aspect (0..1)
   */
  public IQualifiedBasicDataType setNewQualifiedBasicDataTypeAsStructureBdt();
  
  
  /** 
   * Sets a new <i>Unqualified Basic Data Type</i> as <i>Qualified Basic Data Type/Unqualified Basic Data Type</i> structure aspect (0..1)
   */
  public IUnqualifiedBasicDataType setNewUnqualifiedBasicDataTypeAsStructureBdt();

}
