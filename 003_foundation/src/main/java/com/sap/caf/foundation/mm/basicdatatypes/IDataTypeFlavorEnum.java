package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.DataTypeFlavorEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDataTypeFlavorEnumDAO;

/**
 * This enumeration class is a preliminary solution for the revised CAF Web Tool <br>
 * <br>
 * This is necessary at design-time and runtime, for the correct interpretationand rendering of the associated dictionary
 * and its model-diagram element.<br>
 * <br>
 */
public interface IDataTypeFlavorEnum extends IMFWEnum, IDataTypeFlavorEnumDAO {

  // definitions of enumeration-values as constants

  public final static IDataTypeFlavorEnum CCTS       = new DataTypeFlavorEnum( "CCTS", "CCTS" ); //$NON-NLS-2$ //$NON-NLS-1$
  /**
   * Each constant's name and value are the same string. ALL_ENUM_ITEMS must list every constant,
   * so a new flavor has to be added there too.
   */
  public final static IDataTypeFlavorEnum FREESTYLE  = new DataTypeFlavorEnum( "FREESTYLE", "FREESTYLE" ); //$NON-NLS-2$ //$NON-NLS-1$


  // easy access to the list of enumeration items
  public final static IMFWEnum[]           ALL_ENUM_ITEMS = { CCTS, FREESTYLE };


  /**
   * @see IMFWEnum#equals
   */
  public boolean equals( IDataTypeFlavorEnum other );

}
