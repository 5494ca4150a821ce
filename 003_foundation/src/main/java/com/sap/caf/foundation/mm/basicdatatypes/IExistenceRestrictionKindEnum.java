package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ExistenceRestrictionKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionKindEnumDAO;

/**
 * This enumeration class is a preliminary solution for the revised CAF Web Tool <br>
 * <br>
 * This is necessary at design-time and runtime, for the correct interpretationand rendering of the associated dictionary
 * and its model-diagram element.<br>
 * <br>
 */
public interface IExistenceRestrictionKindEnum extends IMFWEnum, IExistenceRestrictionKindEnumDAO {

  // definitions of enumeration-values as constants

  public final static IExistenceRestrictionKindEnum EXISTENT_MANDATORY      = new ExistenceRestrictionKindEnum(
                                                                                "EXISTENT_MANDATORY", "EXISTENT_MANDATORY" ); //$NON-NLS-2$ //$NON-NLS-1$
  /**
   * The name and value strings are identical for every constant.
   */
  public final static IExistenceRestrictionKindEnum EXISTENT_OVERWRITEABLE = new ExistenceRestrictionKindEnum(
                                                                                "EXISTENT_OVERWRITEABLE", "EXISTENT_OVERWRITEABLE" ); //$NON-NLS-2$ //$NON-NLS-1$
  /**
   * Any new constant must also be appended to ALL_ENUM_ITEMS, which lists the constants in
   * declaration order.
   */
  public final static IExistenceRestrictionKindEnum NOT_EXISTENT            = new ExistenceRestrictionKindEnum( "NOT_EXISTENT",
                                                                                "NOT_EXISTENT" ); //$NON-NLS-2$ //$NON-NLS-1$


  // easy access to the list of enumeration items
  public final static IMFWEnum[]           ALL_ENUM_ITEMS                   = { EXISTENT_MANDATORY, EXISTENT_OVERWRITEABLE,
                                                                                NOT_EXISTENT                          };


  /**
   * @see IMFWEnum#equals
   */
  public boolean equals( IExistenceRestrictionKindEnum other );

}
