/*
 * Describes storage for platform-specific data that links back to a custom-coded mapping rule, an
 * enclosing composite service and an operation, each through its own getter. It also creates CAF
 * BO node associations and configurations, and exposes the enclosing model.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.impl.IElementDAO;

public interface IPlatformSpecificsDAO extends IElementDAO {    
    public IModel getEnclosingModel();
    
    public ICustomCodedMappingRule getEnclosingCustomCodedMappingRule();
    public ICompositeServiceInterface getEnclosingService();
    public ICAFOperation getOperation();

    public ICAFBONodeAssociation createCAFBONodeAssociation();

    public IConfiguration createConfiguration();
}
