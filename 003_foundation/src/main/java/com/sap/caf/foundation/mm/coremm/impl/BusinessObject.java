package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.utilities.ReplicationUtils;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractBusinessObjectDefaultLogic;

import java.io.Serializable;

/**
 * <p>
 * Description: This class represents the BusinessObject element on the
 * instance/runtime layer. At design time, this is the meta element type named
 * BusinessObject.
 * </p>
 */

public class BusinessObject extends AbstractBusinessObjectDefaultLogic implements
	Serializable, IBusinessObject {

	// Serial Version UID to uniquely identify this class
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Factory function to create an instance of this class
	 * </p>
	 * 
	 * @param model
	 * @param dao
	 * @return
	 */
	public static IBusinessObject createBusinessObject(IModel model,
		IBusinessObjectDAO dao) {
		// Creates an instance without an event chain; the overload below accepts one.
		BusinessObject instance = new BusinessObject(model, dao);
		return instance;
	}

	public static IBusinessObject createBusinessObject(IModel model,
		IBusinessObjectDAO dao, IModelEventChain eventChain) {
		BusinessObject instance = new BusinessObject(model, dao, eventChain);
		return instance;
	}

	/**
	 * Constructor.
	 * 
	 * @param model
	 *            parent model
	 */
	public BusinessObject(IModel model, IBusinessObjectDAO dao,
		IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public BusinessObject(IModel model, IBusinessObjectDAO dao) {
		super(model, dao);
	}

	/**
	 * Constructor without arguments.
	 * 
	 */
	public BusinessObject() {
	}

	@Override
	public Status actualize() {
		Status status = new Status();
		return status;
	}

	/**
	 * <p>
	 * <code>validateBusinessObjectInstance</code> performs the meta model
	 * validation of this class.
	 * </p>
	 */
	@Override
	protected Status validateBusinessObjectInstance() {
		// Validation only attaches this element to an empty name status, so it never reports
		// errors.
		Status status = new Status();
		Status nameStatus = checkBOName(getName());
		status.addStatus(nameStatus);
		return status;
	}

	/**
	 * This method is called during the BO instantiation.
	 * It is intended to be used for instance initialization.
	 */
	@Override
	protected void customizeBusinessObjectInstance() {
	};
	
	/**
	 * This method is called during the BO instantiation.
	 * It is intended to be used for instance initialization. 
	 */
	@Override
	protected void postConstructBusinessObjectInstance() {
	};

	/**
	 * This method is called before this BO instance gets deleted.
	 */
	@Override
	protected void preDestructBusinessObjectInstance() {
	}
	
	/**
	 * This method is called before a BO instance gets deleted.
	 * 
	 * @return true, if the deletion of this BO instance is allowed, otherwise false 
	 * 
	 * @see com.sap.caf.foundation.mm.coremm.impl.gen.AbstractBusinessObjectDefaultLogic#preDeleteBusinessObjectInstance()
	 */
	@Override
	protected boolean preDeleteBusinessObjectInstance() {
		// Deletion is never vetoed at this level.
		return true;
	}
	
	
	/**
	 * <p>
	 * <code>setName</code> sets the name and, if model actualization is
	 * enabled, propagates it to the root node and its main interface.
	 * </p>
	 * 
	 * @param name
	 *            new value
	 */
	@Override
	public void setName(String name) {
		// do the name setting
		super.setName(name);
		// With model actualization disabled only this object's name changes; the root node and its
		// main interface keep their old names.
		if (!model.isModelActualizationEnabled()) {
			return;
		}
		// propagate a name change down to the root node
		IBusinessObjectNode rootNode = getRootNode();
		if (rootNode != null) {
			rootNode.setName(name);
			// The namespace is refreshed right after renaming because it is computed from the
			// name.
			rootNode.updateNamespace();

			// use the name for the CAF interface, or a unique variant if it is not accepted
			IBONodeCAFInterface mainInterface = (IBONodeCAFInterface) rootNode
				.getMainInterface();
			if (mainInterface != null) {
				String intfName = name;
				// The interface name is checked separately because it may clash with other
				// elements where the BO name does not; on errors a unique variant of the name is
				// used instead, so the interface name can differ from the BO name.
				Status stat = mainInterface.canSetName(name);
				if (stat.hasErrors()) {
					intfName = ReplicationUtils.createUniqueNameForReplicatedElement(
						mainInterface, intfName);
				}
				mainInterface.setName(intfName);
				mainInterface.updateNamespace();
			}
		}
	}

	/**
	 * Produces an empty status tied to this element; no name rules are checked here yet, the real
	 * checks live in canSetName.
	 */
	private Status checkBOName(String name) {
		Status nameStatus = new Status();

		return attachModelElementToStatusMessages(nameStatus, this);
	}

	@Override
	public Status canSetName(String name) {
		Status status = super.canSetName(name);
		status.addStatus(Validators.validateCAFIdentifier(name));
		// need to validate the length based on
		// Framework/AS/Package dependency
		status.addStatus(Validators.validateCAFServiceNameLength(name,getEnclosingPackage()));
		Status nameStatus = checkBOName(name);
		// Null checks here guard the merge in case the superclass returns no status.
		if(status != null)
		  status.addStatus(nameStatus);
		else
		  status = nameStatus;
		// The used-name lookup is skipped when the name only differs in case from the current one,
		// so renaming a BO to a case variant of its own name is not reported as a clash with
		// itself.
		if ((name != null) && !name.equalsIgnoreCase(getName())) {
			Status used = getEnclosingPackage().isUsedCompServiceName(name);
			status = (status == null) ? used : status.addStatus(used);
		}
		return attachModelElementToStatusMessages(status, this);
	}

	/**
	 * <p>
	 * <code>canContain</code> determines whether the given element can be
	 * contained by this element
	 * </p>
	 * 
	 * @param element
	 * @return Status
	 */
	@Override
	public Status canContain(IMFWElement element,
			IMFWRelationDescriptor targetRelationDescriptor) {
		Status status = new Status();
		// A business object accepts exactly one child: a non-null IBusinessObjectNode, and only
		// while it has no root node yet. A second node is rejected.
		if ((element == null) || !(element instanceof IBusinessObjectNode)
			|| (getRootNode() != null)) {
			status
				.addErrorMessage(Messages
					.getString("BusinessObject.0"));
		} else {
			return status;
		}
		return status;
	}

	public Status isValidBONOdeName(String name) {
		Status status = Validators.validateCAFIdentifier(name);
		return status;
	}

	/**
	 * BO node names share the package-wide composite service name space with business objects.
	 */
	public Status isUsedBONodeName(String name) {
		return getEnclosingPackage().isUsedCompServiceName(name);
	}

	
}
