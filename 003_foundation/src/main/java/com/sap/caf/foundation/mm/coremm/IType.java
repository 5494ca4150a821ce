/*
 * Declares the contract for a model type: flags for anonymity, read-only state, reuse restriction
 * and global-element status, plus visibility, an enclosing package, an optional single supertype
 * and an XSD qualified name. Most setters are void, while removeSuperType reports its outcome
 * through a Status.
 */
package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;

import javax.xml.namespace.QName;

/**
 * Type is an abstraction for element types.
 */
public interface IType extends IElement {

    /**
     * Fixed key strings, excluded from translation by the NON-NLS markers; the first names a
     * configuration, the next two name entries holding a URL and an external flag.
     */
    public static final String EXTERNAL_TYPE_CONFIGURATION_NAME = "externalTypeConfigName"; //$NON-NLS-1$
    public static final String CONFIGURATION_ENTRY_URL_NAME = "wsdl-url"; //$NON-NLS-1$
    public static final String CONFIGURATION_ENTRY_EXTERNAL_FLAG_NAME = "isExternal"; //$NON-NLS-1$
    
        
    public boolean isAnnonymous();
    
    public void setAnnonymous(boolean isAnnonymous);
    
    public boolean isReadonly();
    
    public void setReadonly(boolean isReadonly);
    
    public IVisibility getVisibility();
    
    public void setVisibility(IVisibility visibility);
    
    public IPackage getEnclosingPackage();
    
    public IType getSuperType();

    public void setSuperType(IType superType);

    public Status removeSuperType();
    
    /**
     * Reuse restriction and its propagation are two independent flags, each with its own setter
     * and getter.
     */
    public void setTypeReuseRestricted(boolean isTypeReuseRestricted);
    
    public void setPropagateTypeReuseRestricted(boolean propagateTypeReuseRestricted);
    
    public boolean isTypeReuseRestricted();
    
    public boolean isPropagateTypeReuseRestricted();
    
    public QName getXSDQName();
    
    public boolean hasEnclosingStructures();
    
    /**
     * Unlike the other flags, the global-element setter takes no argument.
     */
    public abstract void setGlobalElement();

    public abstract boolean isGlobalElement();

}
