package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IMessageAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractMessageAspectDefaultLogic;

import java.io.Serializable;

/**
 * Aspect attached to a message. It adds no behavior of its own except re-actualizing its message
 * when its namespace changes.
 */
public class MessageAspect extends AbstractMessageAspectDefaultLogic implements Serializable,
		IMessageAspect {
	
	private static final long serialVersionUID = 1L;

	public MessageAspect(IModel model, IMessageAspectDAO dao,
			IModelEventChain chain) {
		super(model, dao, chain);
	}

    public MessageAspect(IModel model, IMessageAspectDAO dao) {
		super(model, dao);
	}

	public static IMessageAspect createMessageAspect(IModel model,
			IMessageAspectDAO dao) {
		IMessageAspect instance = new MessageAspect(model, dao);
		return instance;
	}

	public static IMessageAspect createMessageAspect(IModel model,
			IMessageAspectDAO dao, IModelEventChain chain) {
		IMessageAspect instance = new MessageAspect(model, dao, chain);
		return instance;
	}

    public MessageAspect() {
	}
    
    /**
     * There is nothing to derive on the aspect itself; the derived state lives in the enclosing
     * message.
     */
    @Override
    public Status actualize() {
    	Status status = new Status();
   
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
	protected Status validateMessageAspectInstance() {
		Status status = new Status();
		return status;
	}

	/**
	 * Allows creator to further customize the created element.
	 */
	@Override
	protected void customizeMessageAspectInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform post construction operations for the target element. 
	 */
	@Override
	protected void postConstructMessageAspectInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre destruction operations for the target element. 
	 */
	@Override
	protected void preDestructMessageAspectInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre deletion operations for the target element. 
	 * 
	 * @return success of the operation
	 */
	@Override
	protected boolean preDeleteMessageAspectInstance() {		
		// Currently not used in this class.
		return true;
	}
	
    /**
     * Refreshes the namespace of this instance of <b>MessageAspect</b>
     * and actualizes the enclosing message.
     */
    @Override
    public void updateNamespace() {
        super.updateNamespace();
        // Runs after the namespace refresh, so the message rebuilds its exception class name from
        // current data. This assumes the aspect has an enclosing message.
        this.getEnclosingMessage().actualize();
    }

}
