package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.cafmm.IFacetName;

/**
 * Names of the XSD facets that restrict a type.
 */
public class FacetName
	  extends AbstractEnum
	  implements IFacetName
{
  /**
   * A null enum id from the dao throws NullPointerException at toString.
   */
  public static IFacetName createFacetName(IModel model, IFacetNameDAO dao)
  {
	 // Any unrecognised enum id maps to null.
	 return forName(dao.getEnumId().toString());
  }

  public FacetName(Object enumId, String customId)
  {
	 super(enumId,customId);
  }

  public Object getDataInstance( IModel atModel )
  {
	 // The DAO factory comes from this enum's own model, but the DAO is built for atModel. The
	 // inherited dao field is replaced on every call.
	 dao = ((IDAOModelFactory) model.getModelPersistencyProvider().getDAOFactory()).createFacetNameDAO( atModel, id );
	 return dao.getDataInstance();
  }

  /**
   * This overloads Object.equals rather than overriding it, so hash-based collections and
   * equals(Object) calls do not use it.
   */
  public boolean equals( IFacetName _enum )
  {
	 // Only the enum ids are compared. A null on either side gives false.
	 if( id != null && _enum != null )
	 {
		return id.equals(_enum.getEnumId());
	 }
	 return false;
  }

	/**
	 * Exact, case-sensitive match on the enum id. Unknown input or null returns null.
	 */
	public static final IFacetName forName(String name) {
		// Enum ids here are the upper-case constant names, and forCustomId takes the XSD facet
		// names. So forName("MAX_LENGTH") and forCustomId("maxLength") return the same constant.
		if ( "ENUMERATION".equals(name) ) { //$NON-NLS-1$
			return ENUMERATION;
		}
		if ( "FRACTION_DIGITS".equals(name) ) { //$NON-NLS-1$
			return FRACTION_DIGITS;
		}
		if ( "LENGTH".equals(name) ) { //$NON-NLS-1$
			return LENGTH;
		}
		if ( "MAX_EXCLUSIVE".equals(name) ) { //$NON-NLS-1$
			return MAX_EXCLUSIVE;
		}
		if ( "MAX_INCLUSIVE".equals(name) ) { //$NON-NLS-1$
			return MAX_INCLUSIVE;
		}
		if ( "MAX_LENGTH".equals(name) ) { //$NON-NLS-1$
			return MAX_LENGTH;
		}
		if ( "MIN_EXCLUSIVE".equals(name) ) { //$NON-NLS-1$
			return MIN_EXCLUSIVE;
		}
		if ( "MIN_INCLUSIVE".equals(name) ) { //$NON-NLS-1$
			return MIN_INCLUSIVE;
		}
		if ( "MIN_LENGTH".equals(name) ) { //$NON-NLS-1$
			return MIN_LENGTH;
		}
		if ( "PATTERN".equals(name) ) { //$NON-NLS-1$
			return PATTERN;
		}
		if ( "TOTAL_DIGITS".equals(name) ) { //$NON-NLS-1$
			return TOTAL_DIGITS;
		}
		if ( "WHITE_SPACE".equals(name) ) { //$NON-NLS-1$
			return WHITE_SPACE;
		}
	    return null;
    }

	/**
	 * Exact, case-sensitive match on the custom id (the XSD facet name, e.g. "maxLength"). Unknown input or null returns null.
	 */
	public static final IFacetName forCustomId(String customId) {
		// Each custom id maps to the same constant as its enum id in forName. A facet added to
		// only one of the two methods is found by only one lookup.
		if ( "enumeration".equals(customId) ) { //$NON-NLS-1$
			return ENUMERATION;
		}
		if ( "fractionDigits".equals(customId) ) { //$NON-NLS-1$
			return FRACTION_DIGITS;
		}
		if ( "length".equals(customId) ) { //$NON-NLS-1$
			return LENGTH;
		}
		if ( "maxExclusive".equals(customId) ) { //$NON-NLS-1$
			return MAX_EXCLUSIVE;
		}
		if ( "maxInclusive".equals(customId) ) { //$NON-NLS-1$
			return MAX_INCLUSIVE;
		}
		if ( "maxLength".equals(customId) ) { //$NON-NLS-1$
			return MAX_LENGTH;
		}
		if ( "minExclusive".equals(customId) ) { //$NON-NLS-1$
			return MIN_EXCLUSIVE;
		}
		if ( "minInclusive".equals(customId) ) { //$NON-NLS-1$
			return MIN_INCLUSIVE;
		}
		if ( "minLength".equals(customId) ) { //$NON-NLS-1$
			return MIN_LENGTH;
		}
		if ( "pattern".equals(customId) ) { //$NON-NLS-1$
			return PATTERN;
		}
		if ( "totalDigits".equals(customId) ) { //$NON-NLS-1$
			return TOTAL_DIGITS;
		}
		if ( "whiteSpace".equals(customId) ) { //$NON-NLS-1$
			return WHITE_SPACE;
		}
	    return null;
    }

}
