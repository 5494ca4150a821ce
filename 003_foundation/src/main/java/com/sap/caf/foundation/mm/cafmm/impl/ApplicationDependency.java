/*
 * Models one application's dependency on another. The dependency is identified by a declared name
 * and GUID and is linked to the used application. Validation holds the only real logic: it checks
 * that the declared fields are present and then compares the declared GUID with the GUID of the
 * linked application. Actualization and the lifecycle hooks add nothing, and the title is the
 * dependency name.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.status.StatusModelTarget;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractApplicationDependencyDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationDependencyDescriptor;

import java.io.Serializable;
import java.text.MessageFormat;

public class ApplicationDependency extends
		AbstractApplicationDependencyDefaultLogic implements Serializable, IApplicationDependency {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the new instance through the interface type. The overload that takes an event chain
	 * hands the chain to the superclass constructor instead.
	 */
	public static IApplicationDependency createApplicationDependency (IModel model, IApplicationDependencyDAO dao) {

		ApplicationDependency instance = new ApplicationDependency (model, dao);
		return instance;
	}

	public static IApplicationDependency createApplicationDependency (
			IModel model, IApplicationDependencyDAO dao, 
			IModelEventChain eventChain) {
		
		ApplicationDependency instance = new ApplicationDependency (model, dao, eventChain);
		return instance;
	}

	public ApplicationDependency (IModel model, IApplicationDependencyDAO dao, IModelEventChain eventChain) {

		super (model, dao, eventChain);
	}

	public ApplicationDependency (IModel model, IApplicationDependencyDAO dao) {

		super (model, dao);
	}

	public ApplicationDependency () {

	}

	@Override
	public Status actualize () {

		// Nothing is derived from other elements, so actualization always reports an empty status.
		Status status = new Status ();

		return status;
	}

	@Override
	protected Status validateApplicationDependencyInstance () {
		// The checks run in a fixed order and each one returns on its first error, so the status
		// carries at most one error message, aimed at the feature that failed.
		Status status = new Status();
		IApplication usedApplication = this.getUsedApplication();
		String dependencyName = this.getDependencyName();
		String dependencyGuid = this.getDependencyGuid();
		//check for passed arguments
		if(dependencyName == null){
			status.addErrorMessage(Messages.getString("missing.dependency.name"), //$NON-NLS-1$
								   new StatusModelTarget(this, ApplicationDependencyDescriptor.DEPENDENCY_NAME));
			return status;
		}
		if(dependencyGuid == null){
			status.addErrorMessage(Messages.getString("missing.dependency.guid"), //$NON-NLS-1$
								   new StatusModelTarget(this, ApplicationDependencyDescriptor.DEPENDENCY_GUID));
			return status;
		}		
		//check for consistency
		if(usedApplication == null){
			// If no used application is linked, the error is reported against the used-application
			// relation, with the dependency name filled into the message.
			status.addErrorMessage(MessageFormat.format(Messages.getString("invalid.dependency.0"), dependencyName),  //$NON-NLS-1$
								   new StatusModelTarget(this, ApplicationDependencyDescriptor.USED_APPLICATION_BY_USED_APPLICATION));
			return status;			
		}
		// This comparison runs only after both the name and the GUID are known to be non-null. For
		// example, a declared "G1" against a linked application whose GUID is "G2" yields the
		// mismatch message with the arguments name, "G2", "G1", in that order.
		if(!dependencyGuid.equals(usedApplication.getGUID())){
			status.addErrorMessage(MessageFormat.format(
										Messages.getString("dependency.0.guid.mismatch.actual.1.declared.2"), //$NON-NLS-1$
										dependencyName,
										usedApplication.getGUID(),
										dependencyGuid),
								   new StatusModelTarget(this, ApplicationDependencyDescriptor.DEPENDENCY_GUID));
			return status;			
		}
		return status;
	}
	
	@Override
	protected void customizeApplicationDependencyInstance () {

	}

	@Override
	protected void postConstructApplicationDependencyInstance () {

	}

	@Override
	protected void preDestructApplicationDependencyInstance () {

	}

	@Override
	protected boolean preDeleteApplicationDependencyInstance () {

		// This hook never vetoes deletion.
		return true;
	}

	@Override
	public String getTitle() {
		return this.getDependencyName();
	}

}
