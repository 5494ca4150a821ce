/*
 * Stores a service provider's EnclosingApplication reference. When the application's DAO is a
 * DataAccessObject, it also adds a wrapped instance of this DAO to that DAO's ServiceProviders
 * role, so the application side lists the provider as well.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO;

/**
 * Data access object for ServiceProvider elements
 */
public class DAO_ServiceProvider extends DAO_Provider implements IServiceProviderDAO
{
  /** serial version UID */
  private static final long serialVersionUID = 1L;

  public DAO_ServiceProvider(final IModel model)
  { super(model); }

  //-----------------------------------------------------------------------------------
  // Methods for association "EnclosingApplication"
  //-----------------------------------------------------------------------------------

  /** Get related instance for role "EnclosingApplication" */
  public IApplication getEnclosingApplication()
  { return (IApplication) _getReferencedElement("EnclosingApplication"); }

  public void setEnclosingApplication(final IApplication referencedInstance)
  {
    // A null argument is ignored, so the stored application stays as it was.
    if (referencedInstance == null) {
      return;
    }
    _setReferencedElement("EnclosingApplication", referencedInstance);
    // The application must be an AbstractElement; otherwise the cast throws ClassCastException
    // after EnclosingApplication is already set.
    IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
    // The raw add helper writes the back-link without going through any application-side setter,
    // so no further mirroring is triggered.
    if (referencedDAO instanceof DataAccessObject) {
      ((DataAccessObject) referencedDAO)._addReferencedElement("ServiceProviders", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    }
  }
}
