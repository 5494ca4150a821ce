package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractOperationMessageDefaultLogic;
import com.sap.caf.foundation.mm.coremm.meta.OperationDescriptor;

import java.io.Serializable;

/**
 * Input, output or fault message of an operation, holding its arguments as type references.
 */
public class OperationMessage extends AbstractOperationMessageDefaultLogic implements
		Serializable, IOperationMessage {
	
	private static final long serialVersionUID = 1L;

	public OperationMessage(IModel model, IOperationMessageDAO dao,
			IModelEventChain chain) {
		super(model, dao, chain);
	}

    public OperationMessage(IModel model, IOperationMessageDAO dao) {
		super(model, dao);
	}

	public static IOperationMessage createOperationMessage(IModel model,
			IOperationMessageDAO dao) {
		IOperationMessage instance = new OperationMessage(model, dao);
		return instance;
	}

	public static IOperationMessage createOperationMessage(IModel model,
			IOperationMessageDAO dao, IModelEventChain chain) {
		IOperationMessage instance = new OperationMessage(model, dao, chain);
		return instance;
	}

    public OperationMessage() {
	}
    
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
	protected Status validateOperationMessageInstance() {
		Status status = new Status();
		return status;
	}

	/**
	 * Allows creator to further customize the created element.
	 */
	@Override
	protected void customizeOperationMessageInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform post construction operations for the target element. 
	 */
	@Override
	protected void postConstructOperationMessageInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre destruction operations for the target element. 
	 */
	@Override
	protected void preDestructOperationMessageInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre deletion operations for the target element. 
	 * 
	 * @return success of the operation
	 */
	@Override
	protected boolean preDeleteOperationMessageInstance() {		
		// Currently not used in this class.
		return true;
	}
	
    

	/**
	 * Copies the attribute's cardinality, description, name, namespace and referenced type into a
	 * new argument. The attribute itself is not linked or changed.
	 */
	public ITypeReference addNewTypeReferenceToArgumentsAsAttribute(IAttribute attribute) {
		ITypeReference newtr = this.addNewTypeReferenceToArguments();
		newtr.setMaxOccurs(attribute.getMaxOccurs());
		newtr.setMinOccurs(attribute.getMinOccurs());
		newtr.setDescription(attribute.getDescription());	
		newtr.setName(attribute.getName());
		newtr.setNamespace(attribute.getNamespace());
		newtr.setReferenced(attribute.getReferenced());
		return newtr;
	}

	public Status isUsedArgumentName(String candidate){
		Status status = new Status();
		// A name already used by an argument adds a duplicate error. Otherwise the status stays
		// empty.
		if (null != this
				.getTypeReferenceFromArgumentsByName(candidate))
			Validators.createDuplicateErrorMessage(status, candidate,
					getDescriptor(),
					OperationDescriptor.INPUT_OPERATION_MESSAGE_BY_INPUT_OPERATION_MESSAGE,
					this);

		return status;
	}
	
	public Status isValidArgumentName(String candidate) {
		// Checks identifier syntax only, not uniqueness; use isUsedArgumentName for that.
		return Validators.validateCAFIdentifier(candidate);
	}

	/**
	 * Returns the title of the operation message: "Input", "Output" or "Fault"
	 * depending on which part of the enclosing operation holds this message,
	 * otherwise the inherited title.
	 */
	@Override
	public String getTitle() {
		// Checked in order input, output, fault. The first role that has an enclosing operation
		// wins.
		if (this.getEnclosingOperationForIn() != null) {
			return "Input";
		} else {
			if (this.getEnclosingOperationForOut() != null) {
				return "Output";
			} else {
				if (this.getEnclosingOperationForFault() != null) {
					return "Fault";
				} else {
					return super.getTitle();
				}
			}
		}
	}


	@Override
	public boolean isReadOnly() {
		// Read-only state is taken from the parent element, as for Message.
		return getParent().isReadOnly();
	}
}
