package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;

/** 
 * Specifies how a common data type (CDT) type system object is mapped onto an 
 * XML document.
 *
 */
public interface ICctsTypeSimpleTypeAspect extends ISimpleTypeAspect {

  /** 
   * Returns the <i>Qualified Basic Data Type/Unqualified Basic Data Type</i> simple type aspect (0..1)
   */
  public IBasicDataType getSimpleTypeBdt();
  
  
  /** 
   * Removes the <i>Qualified Basic Data Type/Unqualified Basic Data Type</i> simple type aspect (0..1)
   */
  public Status removeSimpleTypeBdt();
  
  
  /** 
   * Sets a new <i>Qualified Basic Data Type</i> as <i>Qualified Basic Data Type/Unqualified Basic Data Type</i> simple type aspect (0..1)
   */
  public IQualifiedBasicDataType setNewQualifiedBasicDataTypeAsSimpleTypeBdt();
  
  
  /** 
   * Sets a new <i>Unqualified Basic Data Type</i> as <i>Qualified Basic Data Type/Unqualified Basic Data Type</i> simple type aspect (0..1)
   */
  public IUnqualifiedBasicDataType setNewUnqualifiedBasicDataTypeAsSimpleTypeBdt();

}
