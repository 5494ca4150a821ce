package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeAggregationKindEnumDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.TypeAggregationKindEnum;

/**
 * This enumeration class is a preliminary solution for the revised CAF Web Tool <br>
 * <br>
 * This is necessary at design-time and runtime, for the correct interpretationand rendering of the associated dictionary
 * and its model-diagram element.<br>
 * <br>
 */
public interface ITypeAggregationKindEnum extends IMFWEnum, ITypeAggregationKindEnumDAO {

  // definitions of enumeration-values as constants

  public final static ITypeAggregationKindEnum GLOBAL_TYPE   = new TypeAggregationKindEnum( "GLOBAL_TYPE", "GLOBAL_TYPE" ); //$NON-NLS-2$ //$NON-NLS-1$
  /**
   * The name and value strings are identical, and ALL_ENUM_ITEMS must list every constant, so a
   * new kind has to be added there too.
   */
  public final static ITypeAggregationKindEnum INNER_TYPE    = new TypeAggregationKindEnum( "INNER_TYPE", "INNER_TYPE" ); //$NON-NLS-2$ //$NON-NLS-1$


  // easy access to the list of enumeration items
  public final static IMFWEnum[]         ALL_ENUM_ITEMS = { GLOBAL_TYPE, INNER_TYPE };


  /**
   * @see IMFWEnum#equals
   */
  public boolean equals( ITypeAggregationKindEnum other );

}
