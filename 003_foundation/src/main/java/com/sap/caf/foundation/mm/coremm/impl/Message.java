package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.utilities.Utilities;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IMessageType;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractMessageDefaultLogic;

import java.io.Serializable;
import java.util.Collection;

/**
 * Model element for a message. Whenever both its name and type are set, it keeps one Java
 * exception aspect whose class name is derived from the enclosing packages and application.
 */
public class Message extends AbstractMessageDefaultLogic implements Serializable,IMessage {
	
	private static final long serialVersionUID = 1L;

	public Message(IModel model, IMessageDAO dao, IModelEventChain chain) {
		super(model, dao, chain);
	}

    public Message(IModel model, IMessageDAO dao) {
		super(model, dao);
	}

    public static IMessage createMessage(IModel model, IMessageDAO dao) {
		IMessage instance = new Message(model, dao);
		return instance;
	}

    public static IMessage createMessage(IModel model, IMessageDAO dao, IModelEventChain chain) {
		IMessage instance = new Message(model, dao, chain);
		return instance;
	}

    public Message() {
	}
    
    @Override
    public Status actualize() {
    	Status status = new Status();
    	// Without both a type and a name there is no fault class name to derive, so the message is
    	// left untouched and an empty status is returned.
    	if(this.getType() == null || this.getName() == null)
    		return status;
    	//reuse an existing exception aspect and refresh its class name
    	IJavaExceptionAspect excpAspect = getFirstJavaExceptionAspectFromMessageAspects();
		if(excpAspect == null) { //only create the exception aspect if it's not already in the message
    		excpAspect = addNewJavaExceptionAspectToMessageAspects();
		}
		// The class name is recomputed on every call, so renaming the message or moving it to
		// another package is reflected in the aspect.
		excpAspect.setFullyQualifiedClassName(getFaultName(this));
    	return status;
    }

	/**
	 * Adds instance specific validation into the custom class. This method is delegated to
	 * from the element's {@link #validate} method. The result of the call is added to the
	 * validation result of the overall element.
	 * 
	 * @return The result of the validation for the current element.
	 */
	@Override
	protected Status validateMessageInstance() {
		Status status = new Status();
		return status;
	}

	/**
	 * Returns true if the target element is in a read-only state,
	 * false otherwise. The state is taken from the parent element.
	 * 
	 * @return true if the target element is in a read-only state,
	 *    false otherwise 
	 */
	@Override
	public boolean isReadOnly() {
		// Read-only state is inherited from the parent element. A message without a parent would
		// fail here.
		return getParent().isReadOnly();
	}
	
    @Override
	public Status canDeleteCascaded(Collection subTreeElements) {
	    Status status = new Status();
        // Only the shared cascade helper decides whether deletion is allowed; nothing
        // message-specific is added.
        status.addStatus(canDeleteCascadedHelper(subTreeElements));

	    return status;
	}

    /**
	 * Allows creator to further customize the created element.
	 */
	@Override
	protected void customizeMessageInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform post construction operations for the target element. 
	 */
	@Override
	protected void postConstructMessageInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre destruction operations for the target element. 
	 */
	@Override
	protected void preDestructMessageInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre deletion operations for the target element. 
	 * 
	 * @return success of the operation
	 */
	@Override
	protected boolean preDeleteMessageInstance() {
		// Currently not used in this class.
		return true;
	}
	
	/**
	 * Builds the name outermost first by inserting each segment at the front. For a message
	 * "orderFailed" in package "b" inside package "a", with application "app", the result is the
	 * reversed vendor name, then "app.a.b.exceptions.", then the capitalized message name.
	 */
	private static String getFaultName(IMessage message) {
		StringBuffer buf = new StringBuffer();

		//package name module and vendor are determined by enclosing package 
		IPackage pack = message.getEnclosingPackage();
		// The application is read before the loop, because the loop replaces pack and leaves it
		// null.
		IApplication app = pack.getApplication();
		
		while (pack != null) {
			// Each package name is prepended together with its dot, so the innermost package ends
			// up last, directly before "exceptions".
			buf.insert(0, '.').insert(0, pack.getName()); //$NON-NLS-1$
			pack = pack.getEnlcosingPackage();
		}
		
		//inserting module and vendor name from app name and vendor.
        buf.insert(0, '.').insert(0, app.getName());
        buf.insert(0, '.').insert(0, Utilities.getReversedVendorName(app.getVendorName()));

        buf.append("exceptions"); //$NON-NLS-1$
		buf.append("."); //$NON-NLS-1$
		buf.append(capitalize(message.getName()));
		return buf.toString();
	}
	
    /**
     * Sets the name of the <b>Message</b>
     * 
     * @param name <b>string</b> the name of the message
     */
    @Override
    public void setName(String name) {
        // The name is stored first so that actualize sees the new value when it derives the fault
        // class name.
        super.setName(name);
        IModel enclosingModel = this.getEnclosingModel();
		// Actualization runs only when the model allows it and events are enabled, so bulk loads
		// do not rebuild aspects on every setter call.
		if(enclosingModel.isModelActualizationEnabled() && EventManager.isEventTriggeringEnabled())
 			this.actualize();  	
    }
    
    /**
	 * Sets the type of the <b>Message</b>
	 * @param type <b>IMessageType</b> may be <em>null</em> 
	 */  
    @Override
    public void setType(IMessageType type) {
        // The same rule as setName applies. Passing a null type makes actualize return without
        // touching the aspect.
        super.setType(type);
        IModel enclosingModel = this.getEnclosingModel();
        if(enclosingModel.isModelActualizationEnabled() && EventManager.isEventTriggeringEnabled())
 			this.actualize();  		
    }

}
