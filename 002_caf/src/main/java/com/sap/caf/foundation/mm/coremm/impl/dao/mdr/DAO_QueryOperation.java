/*
 * Manages a query operation's Aspect association, the single-valued end of the link whose other
 * end is the Queries collection of a query-interface aspect. setAspect stores the aspect. When the
 * aspect's DAO is a DataAccessObject, it also appends a wrapped instance of this DAO to that DAO's
 * Queries role. This mirrors what DAO_QueryInterfaceAspect.addToQueries does from the other side.
 * Every create… factory method in this class throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO;

/**
 * Data access object for QueryOperation elements
 */
public class DAO_QueryOperation extends DAO_Operation implements IQueryOperationDAO
{
  /** serial version UID */
  private static final long serialVersionUID = 1L;

  /**
   * Only forwards the model to DAO_Operation; Aspect stays unset until setAspect runs.
   */
  public DAO_QueryOperation(final IModel model)
  { super(model); }

  //-----------------------------------------------------------------------------------
  // Methods for association "Aspect"
  //-----------------------------------------------------------------------------------

  public IQueryInterfaceAspect getAspect()
  { return (IQueryInterfaceAspect) _getReferencedElement("Aspect"); }

  public void setAspect(final IQueryInterfaceAspect referencedInstance)
  {
    // A null argument returns at once, so this setter cannot clear an aspect already stored.
    if (referencedInstance == null) {
      return;
    }
    // Replacing the aspect overwrites only this role. Nothing here removes this operation from the
    // previous aspect's Queries, so that collection can still list it.
    _setReferencedElement("Aspect", referencedInstance);
    // The aspect must be an AbstractElement, or this cast throws ClassCastException after Aspect
    // has already been overwritten.
    IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
    // The raw _addReferencedElement helper is used instead of addToQueries, so the aspect side
    // does not write Aspect back and the two setters do not recurse into each other. Calling
    // setAspect twice with the same aspect reaches this add twice, and how repeats are handled is
    // left to that helper. A DAO of any other kind gets no back-link.
    if (referencedDAO instanceof DataAccessObject) {
      ((DataAccessObject) referencedDAO)._addReferencedElement("Queries", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    }
  }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IApplicationServiceInterface
  //-----------------------------------------------------------------------------------

  @Override
  public IApplicationServiceInterface createApplicationServiceInterface()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IBONodeCAFInterface
  //-----------------------------------------------------------------------------------

  @Override
  public IBONodeCAFInterface createBONodeCAFInterface()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class ICAFBONodeAssociation
  //-----------------------------------------------------------------------------------

  @Override
  public ICAFBONodeAssociation createCAFBONodeAssociation()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IConfiguration
  //-----------------------------------------------------------------------------------

  @Override
  public IConfiguration createConfiguration()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IExternalServiceProxyInterface
  //-----------------------------------------------------------------------------------

  @Override
  public IExternalServiceProxyInterface createExternalServiceProxyInterface()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IJavaOperationAspect
  //-----------------------------------------------------------------------------------

  @Override
  public IJavaOperationAspect createJavaOperationAspect()
  { throw new UnsupportedOperationException(); }

  //-----------------------------------------------------------------------------------
  // Factory methods for meta class IOperationMessage
  //-----------------------------------------------------------------------------------

  @Override
  public IOperationMessage createOperationMessage()
  { throw new UnsupportedOperationException(); }
}
