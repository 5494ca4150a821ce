package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.FacetKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetKindEnumDAO;

/**
 * This enumeration class is a preliminary solution for the revised CAF Web Tool <br>
 * <br>
 * This is necessary at design-time and runtime, for the correct interpretationand rendering of the associated dictionary
 * and its model-diagram element.<br>
 * <br>
 */
public interface IFacetKindEnum extends IMFWEnum, IFacetKindEnumDAO {

  // definitions of enumeration-values as constants

  public final static IFacetKindEnum ENUMERATION     = new FacetKindEnum( "ENUMERATION", "ENUMERATION" ); //$NON-NLS-2$ //$NON-NLS-1$
  /**
   * The name and value strings are identical for every constant.
   */
  public final static IFacetKindEnum EXPRESSION      = new FacetKindEnum( "EXPRESSION", "EXPRESSION" ); //$NON-NLS-2$ //$NON-NLS-1$
  public final static IFacetKindEnum FRACTION_DIGITS = new FacetKindEnum( "FRACTION_DIGITS", "FRACTION_DIGITS" ); //$NON-NLS-2$ //$NON-NLS-1$
  public final static IFacetKindEnum MAX_EXCLUSIVE   = new FacetKindEnum( "MAX_EXCLUSIVE", "MAX_EXCLUSIVE" ); //$NON-NLS-2$ //$NON-NLS-1$
  public final static IFacetKindEnum MAX_INCLUSIVE   = new FacetKindEnum( "MAX_INCLUSIVE", "MAX_INCLUSIVE" ); //$NON-NLS-2$ //$NON-NLS-1$
  public final static IFacetKindEnum MAX_LENGTH      = new FacetKindEnum( "MAX_LENGTH", "MAX_LENGTH" ); //$NON-NLS-2$ //$NON-NLS-1$
  public final static IFacetKindEnum MIN_EXCLUSIVE   = new FacetKindEnum( "MIN_EXCLUSIVE", "MIN_EXCLUSIVE" ); //$NON-NLS-2$ //$NON-NLS-1$
  public final static IFacetKindEnum MIN_INCLUSIVE   = new FacetKindEnum( "MIN_INCLUSIVE", "MIN_INCLUSIVE" ); //$NON-NLS-2$ //$NON-NLS-1$
  public final static IFacetKindEnum MIN_LENGTH      = new FacetKindEnum( "MIN_LENGTH", "MIN_LENGTH" ); //$NON-NLS-2$ //$NON-NLS-1$
  public final static IFacetKindEnum TOTAL_DIGITS    = new FacetKindEnum( "TOTAL_DIGITS", "TOTAL_DIGITS" ); //$NON-NLS-2$ //$NON-NLS-1$
  /**
   * ALL_ENUM_ITEMS below must keep all eleven constants in this order, and any new kind has to be
   * added there as well.
   */
  public final static IFacetKindEnum WHITE_SPACE     = new FacetKindEnum( "WHITE_SPACE", "WHITE_SPACE" ); //$NON-NLS-2$ //$NON-NLS-1$


  // easy access to the list of enumeration items
  public final static IMFWEnum[]     ALL_ENUM_ITEMS  = { ENUMERATION, EXPRESSION, FRACTION_DIGITS, MAX_EXCLUSIVE, MAX_INCLUSIVE,
                                                             MAX_LENGTH, MIN_EXCLUSIVE, MIN_INCLUSIVE, MIN_LENGTH, TOTAL_DIGITS,
                                                             WHITE_SPACE                   };


  /**
   * @see IMFWEnum#equals
   */
  public boolean equals( IFacetKindEnum other );

}
