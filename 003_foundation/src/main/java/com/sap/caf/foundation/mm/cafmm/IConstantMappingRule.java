package com.sap.caf.foundation.mm.cafmm;

/**
 * This mapping rule fills its target from a fixed string instead of a source attribute. The
 * constant is stored as a String whatever the target type is.
 */
public interface IConstantMappingRule extends IMappingRule {
  
  /**
   * Returns the SourceConstant of this Constant Mapping Rule
   * @return String source
   */
  public String getSourceConstant();
  
  /**
   * Sets the SourceConstant of this Constant Mapping Rule
   * @param constant String Source Constant
   */
  public void setSourceConstant(String constant);
}
