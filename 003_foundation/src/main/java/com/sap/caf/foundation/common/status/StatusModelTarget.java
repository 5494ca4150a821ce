package com.sap.caf.foundation.common.status;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;

/**
 * <p>Provides pair of model element and its property descriptor. 
 * The descriptor must provide the UI label to identify the target of the message. 
 * This label may be displayed on the UI together with the message text. 
 */
public class StatusModelTarget {
    /**
     * Both values are stored as given; null is not checked.
     */
    private IMFWElement targetElement;
    private IMFWPropertyDescriptor targetPropertyDescriptor;
    
    public StatusModelTarget(IMFWElement targetElement, IMFWPropertyDescriptor targetPropertyDescriptor) {
        this.targetElement = targetElement;
    	this.targetPropertyDescriptor = targetPropertyDescriptor;
    }

    public IMFWElement getTargetElement() {
        return targetElement;
    }
    
    public IMFWPropertyDescriptor getTargetPropertyDescriptor() {
        return targetPropertyDescriptor;
    }
}
