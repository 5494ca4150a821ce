/*
 * Storage contract for a mapping rule, linking it to its enclosing message mapping and to a target
 * attribute path.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

public interface IMappingRuleDAO extends ITraceableDAO {  
    public IModel getEnclosingModel();

    public IMessageMapping getEnclosingMessageMapping();

    /**
     * The target path has the same ITypeReferencePath type that the factory below returns, so a
     * created path fits the setter.
     */
    public ITypeReferencePath getTargetAttributePath();
    public void setTargetAttributePath(ITypeReferencePath targetAttributePath);
    public ITypeReferencePath createTypeReferencePath();
}
