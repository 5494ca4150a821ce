package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;

/**
 * Data access for an application service interface, which may wrap a BO node interface or an external service proxy.
 */
public interface IApplicationServiceInterfaceDAO extends ICompositeServiceInterfaceDAO {
    public IModel getEnclosingModel();

    public IBONodeCAFInterface getBoNodeCAFInterface();
    public void setBoNodeCAFInterface(IBONodeCAFInterface boNodeCafinterface);

    /**
     * The external service proxy interface is held under the property name ServerProxyInterface,
     * next to the BO node interface reference.
     */
    public IExternalServiceProxyInterface getServerProxyInterface();
    public void setServerProxyInterface(IExternalServiceProxyInterface externalServiceProxyInterface);
}
