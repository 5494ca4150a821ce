/*
 * Declares a web service description with a collection of operations that can be looked up by
 * name, plus a name, a location, a namespace and the relative location of a classification file.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;

public interface IWSWebService
    extends ITraceable
{

    public void addToOperations(IOperation aValue);
    public ICompositeServiceInterface getService();
    public Collection<IOperation> getOperations();
    public IOperation getOperationFromOperationsByName(String aValue);
    public Status clearOperations();
    public Status removeFromOperations(IOperation aValue);
    public void setName(String value);
    public String getName();
    public void setLocation(String value);
    public String getLocation();
    /**
     * Namespace has only a getter here, while name and location can also be set.
     */
    public String getNamespace();
    public boolean hasClassificationMetadata();
    public void setClassificationFileRelativeLocation(String value);
    public String getClassificationFileRelativeLocation();

}
