package com.sap.caf.foundation.mm.cafmm;

/** 
 * Determines how the implementation of a BONode should be generated
 */
public enum IBONodeGenerationType {

  /**
   * BONode will be completely generated on the fly based on the conficuration
   * of the BONodeCAFInterface of this BONode
   */
  FRAMEWORK, 
  
  /**
   * Only initially the implementation will be generated based on the configuration
   * of the BONodeCAFInterface of this BONode. Afterwards, the user can customize 
   * this implementation completely.
   */
  MIXED,
  
  /**
   * No implementation will be generated. Usually the user implemented implementation exists
   * already in another AESO Package.
   */
  CUSTOM

}
