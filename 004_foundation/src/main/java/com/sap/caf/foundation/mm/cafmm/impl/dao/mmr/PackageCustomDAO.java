/*
 * Concrete DAO for MofPackage objects. Its factories and constructors pass an IModel and an
 * optional MofPackage to AbstractPackageDefaultDAO. The factories return the result as
 * IPackageDAO, and validate returns a new Status without checks.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractPackageDefaultDAO;
import com.sap.cafmm.MofPackage;

import java.io.Serializable;

public class PackageCustomDAO extends
        AbstractPackageDefaultDAO
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public static IPackageDAO createPackageCustomDAO(IModel model)
    {
        IPackageDAO instance = new PackageCustomDAO(model);
        return instance;
    }
    /**
     * The wrapped object's type is MofPackage, not a type named Package; it goes to the superclass
     * unchanged.
     */
    public static IPackageDAO createPackageCustomDAO(IModel model, com.sap.cafmm.MofPackage mmrInstance)
    {
        IPackageDAO instance = new PackageCustomDAO(model, mmrInstance);
        return instance;
    }
    
    protected PackageCustomDAO()
    {
        super();
    }
    
    public PackageCustomDAO(IModel model)
    {
        super(model);
    }
    
    public PackageCustomDAO(IModel model, MofPackage mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    /**
     * Each call yields a new, separate Status carrying only its default contents.
     */
    @Override
    public Status validate()
    {
        Status status = new Status();
        return status;
    }

}
