package com.sap.caf.foundation.mls.project;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;

/**
 * This abstract class defines project definitions which only define a technical project
 * which has an meta model runtime
 */
public abstract class ROProjectDefinition extends AProjectDefinition {

	/**
	 * A ROProjectDefinition can be enclosed into a "normal" {@link IProjectDefinition}. If multiple
	 * ROProjectDefinitions are available for a given {@link IProjectDefinition}), this enclosed one
	 * is used at compilation time.
	 */
	private IProjectDefinition enclosingNonCompilationProjectDefinition = null;
	
	/**
	 * This passes the persistency provider to the superclass as the model location provider.
	 */
	public ROProjectDefinition(final String repositoryName, final IModelPersistencyProvider modelPhysicalLocationProvider) {
		super(repositoryName,modelPhysicalLocationProvider);
	}
	

	
	/**
	 * Read-only definitions can never be edited or saved by the caller.
	 */
	public boolean isReadOnly() {
		return true;
	}
	
	/**
	 * This always returns an error Status, so a read-only definition can never be deleted through
	 * this check.
	 */
	public Status canBeDeleted() {
		Status status=new Status();
		status.addErrorMessage(Messages.getString("ROProjectDefinition.0")); //$NON-NLS-1$
		return status;
	}
	
	
	/**
	 * enclosingNonCompilationProjectDefinition is a project definition in which this ROProjectDefinition is
	 * enclosed. This ROProjectDefinition is used for compilation, if it is the only ROProjectDefinition that is available 
	 * for an  {@link IProjectDefinition}.
	 *  
	 * @return enclosingNonCompilationProjectDefinition
	 */
	public IProjectDefinition getEnclosingNonCompilationProjectDefinition() {
		return enclosingNonCompilationProjectDefinition;
	}
		
	/**
	 * This is protected so only subclasses and classes in this package can bind a read-only
	 * definition into an enclosing project.
	 */
	protected void setEnclosingNonCompilationProjectDefinition(IProjectDefinition nonCompilationProjectDefinition) {
		this.enclosingNonCompilationProjectDefinition = nonCompilationProjectDefinition;
	}

}
