/*
 * Persists a simple type's BuiltInType, Decimals and MaxLength as string attributes and converts
 * them on every access. BuiltInType goes through toString and XSDType.forName; the two numbers go
 * through String.valueOf and Long.parseLong. The class also owns the Aspects collection, the
 * to-many end of the link whose other end is EnclosingSimpleType on DAO_SimpleTypeAspect, and
 * addToAspects writes both ends. Removal, clearing and every create… factory method here throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IXSDType;
import com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.XSDType;

import java.util.Collection;

/**
 * Data access object for SimpleType elements
 */
public class DAO_SimpleType extends DAO_Type implements ISimpleTypeDAO
{
  /** serial version UID */
  private static final long serialVersionUID = 1L;

  /**
   * Only forwards the model to DAO_Type. No attribute is written, so both numeric getters read 0
   * until set.
   */
  public DAO_SimpleType(final IModel model)
  { super(model); }

  //-----------------------------------------------------------------------------------
  // Methods for role "BuiltInType"
  //-----------------------------------------------------------------------------------

  /** Get value of role "BuiltInType" */
  public IXSDType getBuiltInType()
  {
    // The role holds the text setBuiltInType wrote with toString; any other stored type fails this
    // cast.
    final String value = (String) _getAttribute("BuiltInType");
    // Null stays null and never reaches forName. Non-null text reads back correctly only if
    // XSDType.forName accepts the names that IXSDType.toString produces.
    return (value != null) ? XSDType.forName(value) : null;
  }

  /** Set value of role "BuiltInType" */
  public void setBuiltInType(final IXSDType value)
  { _setAttribute("BuiltInType", (value != null) ? value.toString() : null); }

  //-----------------------------------------------------------------------------------
  // Methods for role "Decimals"
  //-----------------------------------------------------------------------------------

  /** Get value of role "Decimals" */
  public long getDecimals()
  {
    // The value is stored as decimal text: setDecimals(2) writes "2", and this read parses it back
    // to 2L.
    final String value = (String) _getAttribute("Decimals");
    // An unset role reads as 0L, the same as an explicitly stored 0, so callers cannot tell the
    // two apart. Text that is not a valid long, such as "2.5", makes parseLong throw
    // NumberFormatException.
    return (value != null) ? Long.parseLong(value) : 0L;
  }

  /** Set value of role "Decimals" */
  public void setDecimals(final long value)
  { _setAttribute("Decimals", String.valueOf(value)); }

  //-----------------------------------------------------------------------------------
  // Methods for role "MaxLength"
  //-----------------------------------------------------------------------------------

  /** Get value of role "MaxLength" */
  public long getMaxLength()
  {
    // The setter always writes a non-null string, so once MaxLength has been set it never reads as
    // unset again through this class.
    final String value = (String) _getAttribute("MaxLength");
    // No range is enforced: setMaxLength(-1) stores "-1", and this read returns -1L. An unset role
    // yields 0L.
    return (value != null) ? Long.parseLong(value) : 0L;
  }

  /** Set value of role "MaxLength" */
  public void setMaxLength(final long value)
  { _setAttribute("MaxLength", String.valueOf(value)); }

  //-----------------------------------------------------------------------------------
  // Methods for association "Aspects"
  //-----------------------------------------------------------------------------------

  public Collection getAspects()
  { return _getReferencedElements("Aspects"); }

  /**
   * Adds an aspect and makes it point back at this simple type, so the two ends stay in step.
   */
  public void addToAspects(final ISimpleTypeAspect referencedInstance)
  {
    // A null argument returns early, leaving Aspects unchanged.
    if (referencedInstance == null) {
      return;
    }
    // The forward entry is written first, so it is already present if the cast below throws.
    _addReferencedElement("Aspects", referencedInstance);
    // The aspect must be an AbstractElement, or this cast throws ClassCastException.
    IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
    // EnclosingSimpleType is set through the raw helper rather than the aspect's
    // setEnclosingSimpleType, whose own mirroring would otherwise add to Aspects again. A DAO of
    // another kind receives no back-link.
    if (referencedDAO instanceof DataAccessObject) {
      ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingSimpleType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    }
  }

  /**
   * Always throws UnsupportedOperationException; aspects added through addToAspects have no
   * removal path in this class.
   */
  public Status removeFromAspects(final ISimpleTypeAspect referencedInstance)
  { throw new UnsupportedOperationException(); }

  /**
   * Always throws UnsupportedOperationException, like removeFromAspects.
   */
  public Status clearAspects()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ICAFBONodeAssociation
  //-----------------------------------------------------------------------------------

  @Override
  public ICAFBONodeAssociation createCAFBONodeAssociation()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ICctsTypeSimpleTypeAspect
  //-----------------------------------------------------------------------------------

  public ICctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IConfiguration
  //-----------------------------------------------------------------------------------

  @Override
  public IConfiguration createConfiguration()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IDDICSimpleTypeAspect
  //-----------------------------------------------------------------------------------

  public IDDICSimpleTypeAspect createDDICSimpleTypeAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IJavaSimpleTypeAspect
  //-----------------------------------------------------------------------------------

  public IJavaSimpleTypeAspect createJavaSimpleTypeAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IMessage
  //-----------------------------------------------------------------------------------

  @Override
  public IMessage createMessage()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ISimpleType
  //-----------------------------------------------------------------------------------

  @Override
  public ISimpleType createSimpleType()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IStructure
  //-----------------------------------------------------------------------------------

  @Override
  public IStructure createStructure()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IXSDSimpleTypeAspect
  //-----------------------------------------------------------------------------------

  public IXSDSimpleTypeAspect createXSDSimpleTypeAspect()
  { throw new UnsupportedOperationException(); }
}
