/*
 * Manages a query-interface aspect's Queries association, the to-many end of a two-way link whose
 * other end is the Aspect role on each query operation. addToQueries records the operation in
 * Queries. When the operation's DAO is a DataAccessObject, it also writes a wrapped instance of
 * this DAO into that DAO's Aspect role, so both ends agree. Removal, clearing and the three
 * create… factory methods all throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO;

import java.util.Collection;

/**
 * Data access object for QueryInterfaceAspect elements
 */
public class DAO_QueryInterfaceAspect extends DAO_InterfaceAspect implements IQueryInterfaceAspectDAO
{
  /** serial version UID */
  private static final long serialVersionUID = 1L;

  public DAO_QueryInterfaceAspect(final IModel model)
  { super(model); }

  //-----------------------------------------------------------------------------------
  // Methods for association "Queries"
  //-----------------------------------------------------------------------------------

  public Collection getQueries()
  { return _getReferencedElements("Queries"); }

  public void addToQueries(final IQueryOperation referencedInstance)
  {
    // A null argument returns early, leaving Queries unchanged.
    if (referencedInstance == null) {
      return;
    }
    _addReferencedElement("Queries", referencedInstance);
    // The argument must be an AbstractElement. Otherwise this cast throws ClassCastException, and
    // by then the Queries entry has already been added.
    IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
    // The back-link goes through the raw _setReferencedElement helper, not the operation's
    // setAspect. That keeps DAO_QueryOperation.setAspect's own mirroring step from running, so the
    // two sides do not call each other back. If the DAO is of another kind, only the Queries side
    // is recorded.
    if (referencedDAO instanceof DataAccessObject) {
      ((DataAccessObject) referencedDAO)._setReferencedElement("Aspect", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    }
  }

  /**
   * Always throws UnsupportedOperationException; entries added by addToQueries have no removal
   * path in this class.
   */
  public Status removeFromQueries(final IQueryOperation referencedInstance)
  { throw new UnsupportedOperationException(); }

  /**
   * Always throws UnsupportedOperationException, like removeFromQueries.
   */
  public Status clearQueries()
  { throw new UnsupportedOperationException(); }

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
  // Factory methods for meta class IExternalServiceProxyInterface
  //-----------------------------------------------------------------------------------

  @Override
  public IExternalServiceProxyInterface createExternalServiceProxyInterface()
  { throw new UnsupportedOperationException(); }
}
