/*
 * Describes the stored contents of a package: its visibility and collections of business objects,
 * external service proxy interfaces, composite services, sub-packages and types. Each collection
 * follows one get, addTo, clear, removeFrom pattern, where adding returns nothing and clearing or
 * removing returns a Status. A package can reach both an enclosing application and an enclosing
 * package, and factory methods create each kind of contained element.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO;

import java.util.Collection;

public interface IPackageDAO extends IQualifiedNameDAO {
    public IModel getEnclosingModel();

    public IVisibility getVisibility();
    public void setVisibility(IVisibility newValue);

    public Collection getBusinessObjects();
    public void addToBusinessObjects(IBusinessObject mBusinessObject);
    public Status clearBusinessObjects();
    public Status removeFromBusinessObjects(IBusinessObject mBusinessObject);

    /**
     * Both parent lookups are declared, so a package may sit under an application or under another
     * package.
     */
    public IApplication getEnclosingApplication();
    public IPackage getEnlcosingPackage();

    public Collection getExternalServiceInterfaces();
    public void addToExternalServiceInterfaces(IExternalServiceProxyInterface mExternalServiceProxyInterface);
    public Status clearExternalServiceInterfaces();
    public Status removeFromExternalServiceInterfaces(IExternalServiceProxyInterface mExternalServiceProxyInterface);

    public Collection getServices();
    public void addToServices(ICompositeServiceInterface mCompositeServiceInterface);
    public Status clearServices();
    public Status removeFromServices(ICompositeServiceInterface mCompositeServiceInterface);

    /**
     * Sub-packages are IPackage values, the same type createPackage returns, which lets packages
     * form a tree.
     */
    public Collection getSubPackages();
    public void addToSubPackages(IPackage mPackage);
    public Status clearSubPackages();
    public Status removeFromSubPackages(IPackage mPackage);

    /**
     * The types collection is typed by the general IType interface rather than by one specific
     * kind.
     */
    public Collection getTypes();
    public void addToTypes(IType mType);
    public Status clearTypes();
    public Status removeFromTypes(IType mType);

    /**
     * Factories cover application service, BONodeCAF and external proxy interfaces, business
     * objects, messages, packages, simple types and structures.
     */
    public IApplicationServiceInterface createApplicationServiceInterface();

    public IBONodeCAFInterface createBONodeCAFInterface();

    public IBusinessObject createBusinessObject();

    public IExternalServiceProxyInterface createExternalServiceProxyInterface();

    public IMessage createMessage();

    public IPackage createPackage();

    public ISimpleType createSimpleType();

    public IStructure createStructure();
}
