package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.validation.OperationsValidationHelper;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractOperationDefaultLogic;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * <b>Operation</b> of an interface. Its name is validated against reserved words
 * and against the names of the other operations of the interface.
 */
public class Operation extends AbstractOperationDefaultLogic implements Serializable,
		IOperation {
	
	private static final long serialVersionUID = 1L;

	public Operation(IModel model, IOperationDAO dao,
			IModelEventChain chain) {
		super(model, dao, chain);
	}

    public Operation(IModel model, IOperationDAO dao) {
		super(model, dao);
	}

	public static IOperation createOperation(IModel model,
			IOperationDAO dao) {
		IOperation instance = new Operation(model, dao);
		return instance;
	}

	public static IOperation createOperation(IModel model,
			IOperationDAO dao, IModelEventChain chain) {
		IOperation instance = new Operation(model, dao, chain);
		return instance;
	}

	public Operation() {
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
	protected Status validateOperationInstance() {
		Status status = new Status();
		// Validates the stored name against reserved words, so names persisted before a rule
		// change are still reported.
		status.addStatus(checkOperationName(this.getName()));
		return status;
	}
	
	/**
	 * Allows creator to further customize the created element.
	 */
	@Override
	protected void customizeOperationInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform post construction operations for the target element. 
	 */
	@Override
	protected void postConstructOperationInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre destruction operations for the target element. 
	 */
	@Override
	protected void preDestructOperationInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre deletion operations for the target element. 
	 * 
	 * @return success of the operation
	 */
	@Override
	protected boolean preDeleteOperationInstance() {		
		// Currently not used in this class.
		return true;
	}
	
	
	/////////////////////////  Validators for name/////////////////////////////////////
	private static final OperationsValidationHelper validationHelper_ = OperationsValidationHelper.getInstance();
	
	
    /**
     * The messages are tagged with this operation so that the caller can locate the offending
     * element.
     */
    private Status checkOperationName(String name) {
    	Status status  = validationHelper_.operationNameBeingReservedWord(name);
    	return attachModelElementToStatusMessages(status, this);
    }
    
    @Override
    public Status canSetName(String newName) {
		// A read-only model rejects any rename up front, before the name itself is checked.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			String errorMessage = MessageFormat.format(
					Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
					getFullyQualifiedName());
			status.addErrorMessage(errorMessage, this);
			return status;
		}
		Status status = super.canSetName(newName);
		// All name checks are collected into one status rather than stopping at the first failure,
		// so the caller sees every problem at once.
		status.addStatus(Validators.validateCAFIdentifier(newName));
	
		IInterface iface = getInterface();
		// The length limit depends on the enclosing package and is applied only to composite
		// service interfaces.
		if (iface instanceof ICompositeServiceInterface) {
			status.addStatus(Validators.validateCAFOperationNameLength(
					newName, ((ICompositeServiceInterface) iface)
							.getEnclosingPackage()));
		}

	
		status.addStatus(checkOperationName(newName));
		
		status.addStatus(validationHelper_.operationNameBeingFrameworkReserved(newName)); 
		 
		// Comparing ignoring case lets a rename that changes only letter case skip the duplicate
		// check, which would otherwise find this operation itself.
		if((newName != null) && !newName.equalsIgnoreCase(getName())) {
			status.addStatus(getInterface().isUsedOperationName(newName));
		}
		return attachModelElementToStatusMessages(status, this);
	}

	public boolean isMappingConfigurationDedicated() {
		return false;
	}
	
    /**
     * Returns the first Java operation aspect. It returns null when there are no aspects or none
     * of them is a Java aspect.
     */
    public  IJavaOperationAspect getJavaOperationAspectFromAspects() {
    	Collection aspects = this.getOperationAspects();
    	if (aspects == null || aspects.isEmpty()) {
    		return null;
    	}
    	
    	Iterator it = aspects.iterator();
    	while (it.hasNext()) {
    		IOperationAspect des = (IOperationAspect)it.next();
    		if (des instanceof IJavaOperationAspect){
    			return (IJavaOperationAspect)des;
    		}
    	}
    	return null;
    }
    
    public String getJavaName() {
    	String javaName = null;
		IJavaOperationAspect javaOperationAspect = this
				.getJavaOperationAspectFromAspects();
		if (javaOperationAspect != null) {
			javaName = javaOperationAspect.getJavaName();
		}
		// Without an explicit Java name, one is derived from the model name.
		if (javaName == null)
			javaName = Validators.getValidJavaIdentifier(getName());
    	return javaName;
    }
}
