package com.sap.caf.foundation.mm.cafmm.impl.gen;

import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO;

import java.util.Collection;

abstract public class AbstractCompositeServiceInterfaceDefaultLogic extends
		com.sap.caf.foundation.mm.coremm.impl.Interface implements
		com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface,
		com.sap.caf.foundation.mfw.impl.IDAOAttachable {

	/**
	 * Get the descriptor for the reflective facility.
	 * 
	 * @return Descriptor for this specific element implementation.
	 */
	@Override
	public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor() {
		// One shared descriptor instance serves all elements of this type for reflective access.
		return com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor
				.getInstance();
	}

	/**
	 * Helper logger.
	 */
	protected static final com.sap.caf.foundation.mls.logging.CAFLogger logger = com.sap.caf.foundation.mls.logging.CAFLogger
			.createLogger(AbstractCompositeServiceInterfaceDefaultLogic.class);

	/**
	 * Get the Global Unique Identifier.
	 * 
	 * @return the guid.
	 * @category IMFWElement attribute
	 */
	@Override
	public Object getGUID() {
		// The identity is held by the DAO; this element keeps no copy of it.
		return dao.getGUID();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * Note that the local customizer is invoked after the customizers of the
	 * parent interfaces are invoked. It is therefore a safe time to initialize
	 * the data fields of this instance.
	 */
	@Override
	public void customizeNewInstance() {
		// The inherited customizers run first, so the local hook sees fields that the parent
		// levels have already set up.
		super.customizeNewInstance();
		customizeCompositeServiceInterfaceInstance();
	}

	/**
	 * Implementation hook. Will be called from the parent interface when the
	 * instance has been created.
	 */
	abstract protected void customizeCompositeServiceInterfaceInstance();

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.caf.foundation.mm.coremm.impl.Interface#postConstructInstance()
	 */
	@Override
	protected void postConstructInstance() {
		// The parent post-construction runs before the local hook, so the hook may rely on
		// inherited state.
		super.postConstructInstance();
		postConstructCompositeServiceInterfaceInstance();
	}

	/**
	 * Invoked from the instance's postConstructor to execute any additional
	 * initialization, if needed.
	 */
	abstract protected void postConstructCompositeServiceInterfaceInstance();

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.caf.foundation.mm.coremm.impl.Interface#preDestructInstance()
	 */
	@Override
	protected void preDestructInstance() {
		// The parent pre-destruction runs before the local hook.
		super.preDestructInstance();
		preDestructCompositeServiceInterfaceInstance();
	}

	/**
	 * Invoked from the instance's preDestructor to execute any additional
	 * destruction work, if needed.
	 */
	abstract protected void preDestructCompositeServiceInterfaceInstance();

	/**
	 * {@inheritDoc}
	 * 
	 * @return <code>true</code> if the deletion checks have passed, otherwise
	 *         <code>false</code>.
	 * 
	 * @see com.sap.caf.foundation.mm.coremm.impl.Interface#preDeleteInstance()
	 */
	@Override
	protected boolean preDeleteInstance() {
		// The local deletion checks run only when the inherited ones passed; the first refusal
		// decides the result.
		if (super.preDeleteInstance()) {
			return preDeleteCompositeServiceInterfaceInstance();
		} else {
			return false;
		}
	}

	/**
	 * Implementation hook. Will be called before the instance is deleted.
	 * Implement any additional prerequisite tests that must be passed before
	 * the instance deletion can proceed here.
	 * 
	 * @return <code>true</code> if no deletion checks have failed, otherwise
	 *         <code>false</code>.
	 */
	abstract protected boolean preDeleteCompositeServiceInterfaceInstance();

	/**
	 * Customization hook. Invoked ultimately from the validate operation. Use
	 * this to add additional validation logic, e.g. semantic validation.
	 * 
	 * @return a status object.
	 */
	abstract protected com.sap.caf.foundation.common.status.Status validateCompositeServiceInterfaceInstance();

	/**
	 * {@inheritDoc}
	 * 
	 * @category MFW generated method.
	 */
	@Override
	public com.sap.caf.foundation.common.status.Status validate(
			com.sap.caf.foundation.common.IProgressMonitor progressMonitor) {
		// Collects the inherited validation, then each web service and custom code, then the name
		// uniqueness among custom codes, and last the subclass hook. Everything goes into one
		// status, so one failing part does not hide the others.
		com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
		status.addStatus(super.validate(progressMonitor));

		// Progress is advanced by one unit for this element, before the children report their own
		// progress.
		progressMonitor.worked(1);
		java.util.Iterator iter = getWebServices().iterator();
		while (iter.hasNext()) {
			com.sap.caf.foundation.mfw.IMFWElement _element = (com.sap.caf.foundation.mfw.IMFWElement) iter
					.next();
			// A null entry in the collection becomes an error message naming the relation and this
			// service, instead of a NullPointerException.
			if (_element == null) {
				status
						.addErrorMessage(
								java.text.MessageFormat
										.format(
												com.sap.caf.foundation.i18n.Messages
														.getString("null.element.found.in.0.for.1"),
												new Object[] {
														com.sap.caf.foundation.i18n.MetamodelMessages
																.getString("CompositeServiceInterface.WebServices"),
														this
																.getFullyQualifiedName() }),
								this);
			} else {
				status.addStatus(_element.validate(progressMonitor));
			}
		}

		java.util.Iterator iter1 = getCustomCodes().iterator();
		while (iter1.hasNext()) {
			com.sap.caf.foundation.mfw.IMFWElement _element = (com.sap.caf.foundation.mfw.IMFWElement) iter1
					.next();
			if (_element == null) {
				status
						.addErrorMessage(
								java.text.MessageFormat
										.format(
												com.sap.caf.foundation.i18n.Messages
														.getString("null.element.found.in.0.for.1"),
												new Object[] {
														com.sap.caf.foundation.i18n.MetamodelMessages
																.getString("CompositeServiceInterface.CustomCodes"),
														this
																.getFullyQualifiedName() }),
								this);
			} else {
				status.addStatus(_element.validate(progressMonitor));
			}
		}

		// Custom code names must be unique within this service, judged by the relation descriptor
		// for custom codes.
		status
				.addStatus(validateUniqueNames(
						getCustomCodes(),
						getDescriptor(),
						com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.CUSTOM_CODE_BY_SERVICE_CUSTOM_CODE));

		com.sap.caf.foundation.common.status.Status _thisStatus = null;
		// A RuntimeException from the subclass hook becomes an error message and a log entry, so
		// validation still returns a status instead of failing. A hook that returns null adds
		// nothing.
		try {
			_thisStatus = validateCompositeServiceInterfaceInstance();
		} catch (RuntimeException re) {
			_thisStatus = new com.sap.caf.foundation.common.status.Status();
			String _desc = getDetailedDescription();
			_thisStatus
					.addErrorMessage(
							java.text.MessageFormat
									.format(
											com.sap.caf.foundation.i18n.Messages
													.getString("validation.for.element.0.failed"),
											new Object[] { _desc }), this);
			logger
					.logThrowable("Error occured while validating model element "
							+ _desc + ": ", re);
		}
		if (_thisStatus != null) {
			status.addStatus(_thisStatus);
		}
		return status;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @category MFW generated method.
	 */
	@Override
	public com.sap.caf.foundation.common.status.Status canDeleteElement() {
		// No deletion constraints are defined at this level; null means no problems.
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @category MFW generated method.
	 */
	@Override
	public com.sap.caf.foundation.common.status.Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @category MFW generated method.
	 */
	@Override
	public com.sap.caf.foundation.common.status.Status canRemoveFromParent(
			Collection<IMFWElement> subTreeElements) {
		// Asks the enclosing package whether this service may leave its services collection. The
		// cast requires the enclosing package to be a cafmm Package. Without an enclosing package
		// the answer is null, which means no problems.
		com.sap.caf.foundation.common.status.Status status = null;
		com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) getEnclosingPackage();
		if (parent != null) {
			status = parent.internalCanRemoveFromServices(this, false,
					subTreeElements);
		}
		return status;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @category MFW generated method.
	 */
	@Override
	public com.sap.caf.foundation.common.status.Status removeFromParent() {
		// Removal goes through the package, so it follows the package's rules for owned services.
		// With a package present a non-null status is always returned, even when the package
		// returned null; without a package the result is null.
		com.sap.caf.foundation.common.status.Status status = null;
		com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) getEnclosingPackage();
		if (parent != null) {
			status = parent.internalRemoveFromServices(this, false);

			if (status == null) {
				status = new com.sap.caf.foundation.common.status.Status();
			}
		}
		return status;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @category MFW generated method.
	 */
	@Override
	public com.sap.caf.foundation.common.status.Status canDeleteCascaded(
			java.util.Collection subTreeElements) {
		// Checks whether deleting this service would leave any outside element broken. Referrers
		// that are themselves in subTreeElements are skipped, because they are deleted in the same
		// cascade. subTreeElements must not be null, since contains is called on it directly. The
		// check stops at the first result that has errors and returns what has been gathered so
		// far; warnings are collected and checking goes on.
		com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
		// Associations that target this service are asked whether their target can be cleared.
		// true skips their read-only check, and null means they gather their own sub-tree.
		java.util.Iterator iterator = getReferringAssociations()
				.iterator();
		while (iterator.hasNext()) {
			com.sap.caf.foundation.mm.coremm.impl.Association referrer = (com.sap.caf.foundation.mm.coremm.impl.Association) iterator
					.next();
			if (!subTreeElements.contains(referrer) && referrer != null) {
				if (status.addStatus(referrer.internalCanRemoveTarget(true, null))
						.hasErrors()) {
					return status;
				}
			}

		}
		// The business object node that uses this service as its main interface must allow that
		// link to be cleared.
		com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode referrer = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) getBusinessObjectNode();
		if (!subTreeElements.contains(referrer) && referrer != null) {
			if (status.addStatus(referrer.internalCanRemoveMainInterface(
					true, null)).hasErrors()) {
				return status;
			}
		}
		// Each child service must allow its super service link to be cleared, since that link
		// points at this service.
		java.util.Iterator iterator1 = getChildServices().iterator();
		while (iterator1.hasNext()) {
			com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface referrer1 = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface) iterator1
					.next();
			if (!subTreeElements.contains(referrer1) && referrer1 != null) {
				if (status.addStatus(referrer1.internalCanRemoveSuperService(
						true, null)).hasErrors()) {
					return status;
				}
			}

		}
		// The super service must allow this service to be taken out of its child list.
		com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface referrer1 = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface) getSuperService();
		if (!subTreeElements.contains(referrer1) && referrer1 != null) {
			if (status.addStatus(referrer1.internalCanRemoveFromChildServices(this,
					true, null)).hasErrors()) {
				return status;
			}
		}
		// The owned collections from here on are checked recursively with the same
		// subTreeElements, so a deep child cannot be blocked by an element that is also being
		// deleted.
		java.util.Iterator iterator2 = getAssociations()
				.iterator();
		while (iterator2.hasNext()) {
			com.sap.caf.foundation.mm.coremm.impl.Association element = (com.sap.caf.foundation.mm.coremm.impl.Association) iterator2
					.next();
			if (element != null) {
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}

		}

		java.util.Iterator iterator3 = getConfigurations()
				.iterator();
		while (iterator3.hasNext()) {
			com.sap.caf.foundation.mm.coremm.impl.Configuration element = (com.sap.caf.foundation.mm.coremm.impl.Configuration) iterator3
					.next();
			if (element != null) {
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}

		}

		java.util.Iterator iterator4 = getAspects().iterator();
		while (iterator4.hasNext()) {
			com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect element = (com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect) iterator4
					.next();
			if (element != null) {
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}

		}

		java.util.Iterator iterator5 = getOperations().iterator();
		while (iterator5.hasNext()) {
			com.sap.caf.foundation.mm.coremm.impl.Operation element = (com.sap.caf.foundation.mm.coremm.impl.Operation) iterator5
					.next();
			if (element != null) {
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}

		}

		java.util.Iterator iterator6 = getWebServices().iterator();
		while (iterator6.hasNext()) {
			com.sap.caf.foundation.mm.cafmm.impl.WSWebService element = (com.sap.caf.foundation.mm.cafmm.impl.WSWebService) iterator6
					.next();
			if (element != null) {
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}

		}

		java.util.Iterator iterator7 = getCustomCodes().iterator();
		while (iterator7.hasNext()) {
			com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics element = (com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics) iterator7
					.next();
			if (element != null) {
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}

		}
		return status;

	}

	/**
	 * {@inheritDoc}
	 * 
	 * The cascaded deletion logic populates the deletion event to any
	 * referencers of the element.
	 * 
	 * Before deleting the instance itself the logic removes all owned
	 * elements, i.e. those that are linked via aggregative relation.
	 * 
	 * @category MFW generated method.
	 */
	@Override
	public com.sap.caf.foundation.common.status.Status deleteCascaded() {
		// Deletes this service in a fixed order: the pre-delete check, a "before" event, removal
		// of every owned child collection, deletion of the stored data, detaching every element
		// that still references this one, and finally an "after" event. Any step that reports
		// errors returns at once, so the "after" event is sent only when every step succeeded.
		// Because the owned children are removed before dao.delete(), the stored data is never
		// deleted while children still hang off it.
		com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
		final int relationMask = com.sap.caf.foundation.mfw.ModelEvent.DELETED;
		// Event chaining is started here and finished in the finally block, so the chain is closed
		// on every exit path: the early returns, the rethrown RuntimeException and the normal
		// return alike.
		try {
			startModelEventChaining();
			// If the subclass hook or any inherited pre-delete check refuses, nothing has been
			// changed and no event has been sent yet, so returning here leaves the model
			// untouched.
			if (!preDeleteInstance()) {
				status
						.addErrorMessage(
								java.text.MessageFormat
										.format(
												com.sap.caf.foundation.i18n.Messages
														.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
												new Object[] { getFullyQualifiedName() }),
								this);
				return status;
			}

			// "before" change
			notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(
					relationMask, this, false));

			// Each owned relation is emptied through its internalRemoveFrom method with the
			// read-only check kept. For the web services and custom codes this also deletes the
			// child instances themselves, so their own sub-trees go too.
			java.util.Iterator iterator = getAssociations().iterator();
			while (iterator.hasNext()) {
				com.sap.caf.foundation.mm.coremm.impl.Association childElement = (com.sap.caf.foundation.mm.coremm.impl.Association) iterator
						.next();
				if (status.addStatus(internalRemoveFromAssociations(childElement,
						false)).hasErrors()) {
					return status;
				}
			}

			java.util.Iterator iterator1 = getConfigurations().iterator();
			while (iterator1.hasNext()) {
				com.sap.caf.foundation.mm.coremm.impl.Configuration childElement = (com.sap.caf.foundation.mm.coremm.impl.Configuration) iterator1
						.next();
				if (status.addStatus(internalRemoveFromConfigurations(childElement,
						false)).hasErrors()) {
					return status;
				}
			}

			java.util.Iterator iterator2 = getAspects().iterator();
			while (iterator2.hasNext()) {
				com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect childElement = (com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect) iterator2
						.next();
				if (status.addStatus(internalRemoveFromAspects(childElement, false))
						.hasErrors()) {
					return status;
				}
			}

			java.util.Iterator iterator3 = getOperations().iterator();
			while (iterator3.hasNext()) {
				com.sap.caf.foundation.mm.coremm.impl.Operation childElement = (com.sap.caf.foundation.mm.coremm.impl.Operation) iterator3
						.next();
				if (status.addStatus(internalRemoveFromOperations(childElement,
						false)).hasErrors()) {
					return status;
				}
			}

			java.util.Iterator iterator4 = getWebServices().iterator();
			while (iterator4.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.impl.WSWebService childElement = (com.sap.caf.foundation.mm.cafmm.impl.WSWebService) iterator4
						.next();
				if (status.addStatus(internalRemoveFromWebServices(childElement,
						false)).hasErrors()) {
					return status;
				}
			}

			java.util.Iterator iterator5 = getCustomCodes().iterator();
			while (iterator5.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics childElement = (com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics) iterator5
						.next();
				if (status.addStatus(internalRemoveFromCustomCodes(childElement,
						false)).hasErrors()) {
					return status;
				}
			}

			// A RuntimeException from the data layer is recorded in the status and logged, then
			// rethrown; the finally block still closes the event chain. A checked exception is
			// only recorded and logged, and deletion goes on to detach the referencers as if the
			// data had been deleted.
			try {
				dao.delete();
			} catch (RuntimeException e) {
				status
						.addErrorMessage(
								java.text.MessageFormat
										.format(
												com.sap.caf.foundation.i18n.Messages
														.getString("could.not.delete.element.0"),
												new Object[] {
														getFullyQualifiedName()
																+ " - "
																+ (e
																		.getMessage() != null ? e
																		.getMessage()
																		: e
																				.toString()) }),
								this);
				logger.logThrowable("Error:", e);
				throw e;
			} catch (Exception e) {
				status
						.addErrorMessage(
								java.text.MessageFormat
										.format(
												com.sap.caf.foundation.i18n.Messages
														.getString("could.not.delete.element.0"),
												new Object[] {
														getFullyQualifiedName()
																+ " - "
																+ (e
																		.getMessage() != null ? e
																		.getMessage()
																		: e
																				.toString()) }),
								this);
				logger.logThrowable("Error:", e);
			}

			// remove from referencer lists
			Collection<IMFWReferencer> referencers = model
					.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer
						.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
				if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy referrer = (com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true))
							.hasErrors()) {
						return status;
					}

				} else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.BONodeProxy referrer = (com.sap.caf.foundation.mm.coremm.impl.BONodeProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true))
							.hasErrors()) {
						return status;
					}

				} else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap referrer = (com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true))
							.hasErrors()) {
						return status;
					}

				} else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap referrer = (com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true))
							.hasErrors()) {
						return status;
					}

				} else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.PropertyContainer referrer = (com.sap.caf.foundation.mm.coremm.impl.PropertyContainer) referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true))
							.hasErrors()) {
						return status;
					}

				} else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.Proxy referrer = (com.sap.caf.foundation.mm.coremm.impl.Proxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true))
							.hasErrors()) {
						return status;
					}

				} else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor.TARGET_BY_TARGET)) {
					com.sap.caf.foundation.mm.coremm.impl.Association referrer = (com.sap.caf.foundation.mm.coremm.impl.Association) referencerElement;
					if (status.addStatus(referrer.internalRemoveTarget(true))
							.hasErrors()) {
						return status;
					}

				} else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.BusinessObjectNodeDescriptor.MAIN_INTERFACE_BY_MAIN_INTERFACE)) {
					com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode referrer = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) referencerElement;
					if (status.addStatus(referrer.internalRemoveMainInterface(true))
							.hasErrors()) {
						return status;
					}

				} else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.SUPER_SERVICE_BY_SUPER_SERVICE)) {
					com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface referrer = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface) referencerElement;
					if (status.addStatus(referrer.internalRemoveSuperService(true))
							.hasErrors()) {
						return status;
					}

				} else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.USED_SERVICES_BY_USED_SERVICES)) {
					com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface referrer = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface) referencerElement;
					if (status.addStatus(referrer.internalRemoveFromUsedServices(
							this, true)).hasErrors()) {
						return status;
					}

				} else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.CHILD_SERVICE_BY_SUPER_SERVICE)) {
					com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface referrer = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface) referencerElement;
					if (status.addStatus(referrer.internalRemoveFromChildServices(
							this, true)).hasErrors()) {
						return status;
					}

				}
			}

			// "after" change
			notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(
					relationMask, this, true));
			return status;
		} finally {
			finishModelEventChaining();
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @category MFW generated method.
	 */
	@Override
	public void populateUpdateEventToParent(
			com.sap.caf.foundation.mfw.ModelEvent event) {
		// Update events are passed on to the enclosing package, the only parent this element has;
		// an element without a package passes nothing on.
		int parents = 0;
		com.sap.caf.foundation.mfw.impl.AbstractElement parent = (com.sap.caf.foundation.mfw.impl.AbstractElement) getEnclosingPackage();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}

		if (parents > 1) {
			logger
					.logError(java.text.MessageFormat.format(
							com.sap.caf.foundation.i18n.Messages
									.getString("more.than.one.parent.found.for.model.element.0.parents"),
							new Object[] { this }));
			com.sap.caf.foundation.mfw.impl.AbstractElement parent1 = (com.sap.caf.foundation.mfw.impl.AbstractElement) getEnclosingPackage();
			if (parent1 != null) {
				logger.logError(parent1.toString());
			}
		}
	}

	/**
	 * Return the dao attached to this object.
	 * 
	 * @return dao of this object.
	 */
	private ICompositeServiceInterfaceDAO getTypedDAO() {
		// The cast requires that the DAO attached at construction is an
		// ICompositeServiceInterfaceDAO.
		return (ICompositeServiceInterfaceDAO) this.dao;
	}

	/**
	 * Creates an instance from a dao. For internal use only (Framework
	 * methods).
	 */
	public AbstractCompositeServiceInterfaceDefaultLogic() {
	}

	/**
	 * Creates an instance from a dao. For internal use only (Framework
	 * methods).
	 */
	protected AbstractCompositeServiceInterfaceDefaultLogic(
			com.sap.caf.foundation.mfw.IModel model,
			ICompositeServiceInterfaceDAO dao) {
		// The creation event is sent after the parent constructor, so the DAO and model are
		// already attached when listeners see it.
		super(model, dao);
		// notify the creation of the instance.
		notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, this));
	}

	protected AbstractCompositeServiceInterfaceDefaultLogic(
			com.sap.caf.foundation.mfw.IModel model,
			ICompositeServiceInterfaceDAO dao,
			com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
		// Same as the constructor above, but the creation event goes into the given event chain
		// instead of being sent on its own.
		super(model, dao, eventChain);
		// notify the creation of the instance.
		notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, this),
				eventChain);
	}

	/**
	 * @return Returns the remoteenabled.
	 */
	public boolean isRemoteEnabled() {
		return ((ICompositeServiceInterfaceDAO) dao).isRemoteEnabled();
	}

	/**
	 * @param remoteenabled
	 *            The remoteenabled to set.
	 * @return Status object indicating any problems that prevented the
	 *         operation to be performed or <code>null</code> if no problems.
	 */
	public com.sap.caf.foundation.common.status.Status canSetRemoteEnabled(
			boolean remoteenabled) {

		// Only the read-only state is checked; any boolean value is accepted otherwise. null means
		// the change is allowed.
		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		return null;
	}

	/**
	 * Set the new remoteenabled value for the instance object.
	 * 
	 * @param remoteenabled
	 */
	public void setRemoteEnabled(boolean remoteenabled) {
		// A read-only model throws, while canSetRemoteEnabled reports the same condition as a
		// status; callers that want no exception must ask first.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		// An unchanged value returns without writing and without an event.
		if (remoteenabled == isRemoteEnabled()) {
			return;
		}

		((ICompositeServiceInterfaceDAO) dao).setRemoteEnabled(remoteenabled);

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.ATTRIBUTE_UPDATED, this,
				com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.REMOTE_ENABLED);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Getter method for Visibility. The Visibility is defined at the service to
	 * describe the scope within the service is available.
	 * 
	 * @return the visibility of this composite service.
	 */
	public com.sap.caf.foundation.mm.cafmm.IVisibility getVisibility() {
		com.sap.caf.foundation.mm.cafmm.IVisibility result = ((ICompositeServiceInterfaceDAO) dao)
				.getVisibility();

		return result;
	}

	/**
	 * Setter method for Visibility. The Visibility is defined at the service to
	 * describe the scope within the service is available
	 * 
	 * @param visibility
	 *            The visibility of this composite service.
	 * @return Status object indicating any problems that prevented the
	 *         assignment from being performed or <code>null</code> if no
	 *         problems.
	 */
	public com.sap.caf.foundation.common.status.Status canSetVisibility(
			com.sap.caf.foundation.mm.cafmm.IVisibility visibility) {

		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		return null;
	}

	/**
	 * Setter method for Visibility. The Visibility is defined at the service to
	 * describe the scope within the service is available
	 * 
	 * @param visibility
	 *            The visibility of this composite service.
	 */
	public void setVisibility(com.sap.caf.foundation.mm.cafmm.IVisibility visibility) {
		// A read-only model throws before any comparison is made.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		// no notification in case that the value has not changed
		if (visibility == getVisibility()) {
			return;
		}

		((ICompositeServiceInterfaceDAO) dao).setVisibility(visibility);

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.ATTRIBUTE_UPDATED, this,
				com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.VISIBILITY);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Usage accessor method for WebServices.
	 * 
	 * @category Relation Accessor Method
	 */
	public java.util.Collection<IWSWebService> getWebServices() {
		java.util.Collection results = ((ICompositeServiceInterfaceDAO) dao)
				.getWebServices();

		return results;
	}

	/**
	 * Usage value addition support method for WebServices.
	 * 
	 * @param webService
	 *            The WSWebService object to be added to the WebServices
	 *            association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being added or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status canAddToWebServices(
			com.sap.caf.foundation.mm.cafmm.IWSWebService webService) {

		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		return null;
	}

	/**
	 * Usage value addition support method for WebServices.
	 * 
	 * @param webService
	 *            The WSWebService object to be added to the WebServices
	 *            association set
	 */

	public void addToWebServices(
			com.sap.caf.foundation.mm.cafmm.IWSWebService webService) {
		// Adding does not check for null or duplicates here; that is left to the data layer. One
		// event is sent for each added value.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		((ICompositeServiceInterfaceDAO) dao).addToWebServices(webService);

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_ADDED, this,
				webService,
				com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.WEB_SERVICES_BY_WEB_SERVICES);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Usage value removal support method for WebServices.
	 * 
	 * @param webService
	 *            The WSWebService object to be removed from the WebServices
	 *            association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status canRemoveFromWebServices(
			com.sap.caf.foundation.mm.cafmm.IWSWebService webService) {

		// Public checks never skip the read-only check and let the element's own sub-tree be
		// gathered.
		return internalCanRemoveFromWebServices(webService, false, null);
	}

	/**
	 * Usage value removal support method for WebServices.
	 * 
	 * CAF internal method. This method should only be called by removeFromX
	 * methods of related collections with extended visibility membership. This
	 * method should not be called directly by the application.
	 * 
	 * @param webService
	 *            The WSWebService object to be removed from the WebServices
	 *            association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status internalCanRemoveFromWebServices(
			com.sap.caf.foundation.mm.cafmm.IWSWebService webService,
			boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Answers whether a web service could be removed, without changing anything. It returns
		// null when the relation is empty, so callers must treat null as "no problems". Otherwise
		// it returns a status built from the element's canDeleteElement and canDeleteCascaded,
		// because removal deletes the element.
		com.sap.caf.foundation.common.status.Status status = null;
		boolean readonlyCheckPassed = skipReadonlyCheck
				|| !(getEnclosingModel().isReadOnly());
		if (!readonlyCheckPassed) {
			status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		// A null value is reported as an error status here, while internalRemoveFromWebServices
		// only logs it; callers that check first get a message they can show.
		if (webService == null) {
			status = new com.sap.caf.foundation.common.status.Status();
			status
					.addErrorMessage(
							java.text.MessageFormat
									.format(
											com.sap.caf.foundation.i18n.Messages
													.getString("cannot.remove.null.element.from.collection.0.of.1"),
											new Object[] { "WebServices",
													getFullyQualifiedName() }),
							this);
			return status;
		}

		java.util.Collection references = ((ICompositeServiceInterfaceDAO) dao)
				.getWebServices();

		final int currentSize = references.size();

		// An empty collection returns the status unchanged, which is null at this point, even
		// though the value cannot be a member.
		if (currentSize == 0) {
			return status;
		}

		if (!readonlyCheckPassed
				&& references.contains(((AbstractElement) webService)
						.getDataInstance())) {
			status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("can.not.remove.element.0.from.relation.1.of.2"),
					new Object[] { webService.getFullyQualifiedName(),
							"WebServices", getFullyQualifiedName() }), this);
			return status;
		}

		status = new com.sap.caf.foundation.common.status.Status();
		if (status
				.addStatus(((AbstractElement) webService).canDeleteElement())
				.hasErrors()) {
			return status;
		}

		// When no sub-tree is given, the element's own sub-tree is used, so references from inside
		// the element being deleted do not block it.
		if (subTreeElements == null) {
			subTreeElements = ((AbstractElement) webService)
					.getSubTreeElements();
		}

		if (status
				.addStatus(
						((AbstractElement) webService)
								.canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}

		return status;
	}

	/**
	 * Conditional usage value removal support method for WebServices.
	 * 
	 * @param webService
	 *            The WSWebService object to be removed from the WebServices
	 *            association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status removeFromWebServices(
			com.sap.caf.foundation.mm.cafmm.IWSWebService webService) {
		// Public removal always keeps the read-only check, so a read-only model throws.
		return internalRemoveFromWebServices(webService, false);
	}

	/**
	 * Conditional usage value removal support method for WebServices.
	 * 
	 * CAF internal method. This method should only be called by removeX methods
	 * of related collections with extended visibility membership. This method
	 * should not be called directly by the application.
	 * 
	 * @param webService
	 *            the instance representation to be removed
	 * @param skipReadonlyCheck
	 *            <code>true</code> if no read only check should be done.
	 * @return Status object with recorded warnings or an invocation exception
	 *         or <code>null</code>.
	 */
	public com.sap.caf.foundation.common.status.Status internalRemoveFromWebServices(
			com.sap.caf.foundation.mm.cafmm.IWSWebService webService,
			boolean skipReadonlyCheck) {
		// Removes one web service and deletes that web service instance, because web services are
		// owned by this service. Steps: a "before" event, the deletion of the child, the removal
		// from the stored collection, then an "after" event and touch. A null value is only logged
		// and yields null, without an exception. The first step that reports errors returns its
		// own status at once, and the "after" event is then not sent.
		com.sap.caf.foundation.common.status.Status result = null;
		if (webService == null) {
			logger
					.logError("Cannot remove null element for collection 'WebServices' at "
							+ getDetailedDescription());
			return result;
		}

		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		// Events are left out only when the read-only check was skipped and the model really is
		// read-only. A normal writable model always gets both events, and a read-only model
		// without skipReadonlyCheck has already thrown above.
		boolean skipNotification = skipReadonlyCheck
				&& getEnclosingModel().isReadOnly();
		com.sap.caf.foundation.mfw.ModelEvent event = null;
		if (!skipNotification) {
			event = new com.sap.caf.foundation.mfw.ModelEvent(
					com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					webService,
					com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.WEB_SERVICES_BY_WEB_SERVICES,
					false);
			notifyModelEvent(event);
		}

		com.sap.caf.foundation.common.status.Status status = null;

		// The child is deleted before it is unlinked, so its own cascade still sees it attached to
		// this service.
		status = ((AbstractElement) webService).deleteInstance();
		if (status != null) {
			// result is always null on this first merge, so it simply takes the child's status;
			// the warnings of both steps end up in the returned status.
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			//On error stop the work and return to the caller directly.
			if (status.hasErrors()) {
				return status;
			}
		}

		status = ((ICompositeServiceInterfaceDAO) dao)
				.removeFromWebServices(webService);
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			//On error stop the work and return to the caller directly.
			if (status.hasErrors()) {
				return status;
			}
		}

		if (!skipNotification) {
			event = new com.sap.caf.foundation.mfw.ModelEvent(
					com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					webService,
					com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.WEB_SERVICES_BY_WEB_SERVICES,
					true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}

	/**
	 * Usage collection clear support method for WebServices.
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */
	public com.sap.caf.foundation.common.status.Status canClearWebServices() {

		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		return null;

	}

	/**
	 * Usage collection clear support method for WebServices.
	 */
	public com.sap.caf.foundation.common.status.Status clearWebServices() {
		// Removes every web service inside one event chain and then sends one collection-level
		// event. A failed removal stops the loop and its status is returned. A null
		// entry stops the loop and returns at once, so the elements that come after it stay in
		// place and the collection-level event is not sent; the chain is still closed in the
		// finally block.
		com.sap.caf.foundation.common.status.Status result = null;
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		java.util.Collection elements = getWebServices();
		try {
			startModelEventChaining();
			java.util.Iterator iter = elements.iterator();
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.IWSWebService webService = (com.sap.caf.foundation.mm.cafmm.IWSWebService) iter
						.next();
				if (webService == null) {
					logger
							.logError("Cannot remove null element for collection 'WebServices' at "
									+ getDetailedDescription());
					return result;
				}
				com.sap.caf.foundation.common.status.Status status = internalRemoveFromWebServices(webService, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}

		} finally {
			finishModelEventChaining();
		}

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_CLEARED,
				this,
				com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.WEB_SERVICES_BY_WEB_SERVICES);
		notifyModelEvent(event);
		touch(event);
		return result;
	}
	/**
	 * Child Services accessor method for ChildServices.
	 * 
	 * @category Relation Accessor Method
	 */
	public java.util.Collection<ICompositeServiceInterface> getChildServices() {
		java.util.Collection results = ((ICompositeServiceInterfaceDAO) dao)
				.getChildServices();

		return results;
	}

	/**
	 * Child Services value addition support method for ChildServices.
	 * 
	 * @param childService
	 *            The CompositeServiceInterface of which instance should be
	 *            added to the ChildServices association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being added or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status canAddToChildServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface childService) {

		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		return null;
	}

	/**
	 * Child Services value addition support method for ChildServices.
	 * 
	 * @param childService
	 *            The CompositeServiceInterface of which instance should be
	 *            added to the ChildServices association set
	 */

	public void addToChildServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface childService) {
		// Adding a child service does not set that child's super service here; only this side's
		// collection and event change.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		((ICompositeServiceInterfaceDAO) dao).addToChildServices(childService);

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_ADDED, this,
				childService,
				com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.CHILD_SERVICE_BY_SUPER_SERVICE);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Child Services value removal support method for ChildServices.
	 * 
	 * @param childService
	 *            The CompositeServiceInterface object to be removed from the
	 *            ChildServices association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status canRemoveFromChildServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface childService) {

		return internalCanRemoveFromChildServices(childService, false, null);
	}

	/**
	 * Child Services value removal support method for ChildServices.
	 * 
	 * CAF internal method. This method should only be called by removeFromX
	 * methods of related collections with extended visibility membership. This
	 * method should not be called directly by the application.
	 * 
	 * @param childService
	 *            The CompositeServiceInterface object to be removed from the
	 *            ChildServices association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status internalCanRemoveFromChildServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface childService,
			boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Child services are not deleted on removal, so only the read-only check and the null
		// value are checked; subTreeElements is accepted but not used.
		com.sap.caf.foundation.common.status.Status status = null;
		boolean readonlyCheckPassed = skipReadonlyCheck
				|| !(getEnclosingModel().isReadOnly());
		if (!readonlyCheckPassed) {
			status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		if (childService == null) {
			status = new com.sap.caf.foundation.common.status.Status();
			status
					.addErrorMessage(
							java.text.MessageFormat
									.format(
											com.sap.caf.foundation.i18n.Messages
													.getString("cannot.remove.null.element.from.collection.0.of.1"),
											new Object[] { "ChildService",
													getFullyQualifiedName() }),
							this);
			return status;
		}

		java.util.Collection references = ((ICompositeServiceInterfaceDAO) dao)
				.getChildServices();

		final int currentSize = references.size();

		if (currentSize == 0) {
			return status;
		}

		if (!readonlyCheckPassed
				&& references.contains(((AbstractElement) childService)
						.getDataInstance())) {
			status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("can.not.remove.element.0.from.relation.1.of.2"),
					new Object[] { childService.getFullyQualifiedName(),
							"ChildService", getFullyQualifiedName() }), this);
			return status;
		}

		return status;
	}

	/**
	 * Conditional Child Services value removal support method for ChildServices.
	 * 
	 * @param childService
	 *            The CompositeServiceInterface object to be removed from the
	 *            ChildServices association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status removeFromChildServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface childService) {
		return internalRemoveFromChildServices(childService, false);
	}

	/**
	 * Conditional Child Services value removal support method for ChildServices.
	 * 
	 * CAF internal method. This method should only be called by removeX methods
	 * of related collections with extended visibility membership. This method
	 * should not be called directly by the application.
	 * 
	 * @param childService
	 *            the instance representation to be removed
	 * @param skipReadonlyCheck
	 *            <code>true</code> if no read only check should be done.
	 * @return Status object with recorded warnings or an invocation exception
	 *         or <code>null</code>.
	 */
	public com.sap.caf.foundation.common.status.Status internalRemoveFromChildServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface childService,
			boolean skipReadonlyCheck) {
		com.sap.caf.foundation.common.status.Status result = null;
		if (childService == null) {
			logger
					.logError("Cannot remove null element for collection 'ChildServices' at "
							+ getDetailedDescription());
			return result;
		}

		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		boolean skipNotification = skipReadonlyCheck
				&& getEnclosingModel().isReadOnly();
		com.sap.caf.foundation.mfw.ModelEvent event = null;
		if (!skipNotification) {
			event = new com.sap.caf.foundation.mfw.ModelEvent(
					com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					childService,
					com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.CHILD_SERVICE_BY_SUPER_SERVICE,
					false);
			notifyModelEvent(event);
		}

		com.sap.caf.foundation.common.status.Status status = null;

		// Child services are only unlinked here and never deleted. They are separate services and
		// are not owned by this one.
		status = ((ICompositeServiceInterfaceDAO) dao)
				.removeFromChildServices(childService);
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			//On error stop the work and return to the caller directly.
			if (status.hasErrors()) {
				return status;
			}
		}

		if (!skipNotification) {
			event = new com.sap.caf.foundation.mfw.ModelEvent(
					com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					childService,
					com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.CHILD_SERVICE_BY_SUPER_SERVICE,
					true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}

	/**
	 * Child Services collection clear support method for ChildServices.
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */
	public com.sap.caf.foundation.common.status.Status canClearChildServices() {

		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		return null;

	}

	/**
	 * Child Services collection clear support method for ChildServices.
	 */
	public com.sap.caf.foundation.common.status.Status clearChildServices() {
		// Same pattern as clearWebServices: child services are only unlinked, the result is always
		// null, and a null entry stops the loop without the final event.
		com.sap.caf.foundation.common.status.Status result = null;
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		java.util.Collection elements = getChildServices();
		try {
			startModelEventChaining();
			java.util.Iterator iter = elements.iterator();
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface _value = (com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface) iter
						.next();
				if (_value == null) {
					logger
							.logError("Cannot remove null element for collection 'ChildServices' at "
									+ getDetailedDescription());
					return result;
				}
				internalRemoveFromChildServices(_value, false);
			}

		} finally {
			finishModelEventChaining();
		}

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_CLEARED,
				this,
				com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.CHILD_SERVICE_BY_SUPER_SERVICE);
		notifyModelEvent(event);
		touch(event);
		return result;
	}
	/**
	 * Usage accessor method for CustomCodes.
	 * 
	 * @category Relation Accessor Method
	 */
	public java.util.Collection<IPlatformSpecifics> getCustomCodes() {
		java.util.Collection results = ((ICompositeServiceInterfaceDAO) dao)
				.getCustomCodes();

		return results;
	}

	/**
	 * Usage value addition support method for CustomCodes.
	 * 
	 * @param customCode
	 *            The PlatformSpecifics object to be added to the CustomCodes
	 *            association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being added or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status canAddToCustomCodes(
			com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics customCode) {

		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		return null;
	}

	/**
	 * Usage value addition support method for CustomCodes.
	 * 
	 * @param customCode
	 *            The PlatformSpecifics object to be added to the CustomCodes
	 *            association set
	 */

	public void addToCustomCodes(
			com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics customCode) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		((ICompositeServiceInterfaceDAO) dao).addToCustomCodes(customCode);

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_ADDED, this,
				customCode,
				com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.CUSTOM_CODE_BY_SERVICE_CUSTOM_CODE);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Usage value removal support method for CustomCodes.
	 * 
	 * @param customCode
	 *            The PlatformSpecifics object to be removed from the CustomCodes
	 *            association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status canRemoveFromCustomCodes(
			com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics customCode) {

		return internalCanRemoveFromCustomCodes(customCode, false, null);
	}

	/**
	 * Usage value removal support method for CustomCodes.
	 * 
	 * CAF internal method. This method should only be called by removeFromX
	 * methods of related collections with extended visibility membership. This
	 * method should not be called directly by the application.
	 * 
	 * @param customCode
	 *            The PlatformSpecifics object to be removed from the CustomCodes
	 *            association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status internalCanRemoveFromCustomCodes(
			com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics customCode,
			boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Same rules as for web services: the read-only check, null rejected, an empty relation
		// gives null, and then the deletability of the custom code and its sub-tree decides.
		com.sap.caf.foundation.common.status.Status status = null;
		boolean readonlyCheckPassed = skipReadonlyCheck
				|| !(getEnclosingModel().isReadOnly());
		if (!readonlyCheckPassed) {
			status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		if (customCode == null) {
			status = new com.sap.caf.foundation.common.status.Status();
			status
					.addErrorMessage(
							java.text.MessageFormat
									.format(
											com.sap.caf.foundation.i18n.Messages
													.getString("cannot.remove.null.element.from.collection.0.of.1"),
											new Object[] { "CustomCode",
													getFullyQualifiedName() }),
							this);
			return status;
		}

		java.util.Collection references = ((ICompositeServiceInterfaceDAO) dao)
				.getCustomCodes();

		final int currentSize = references.size();

		if (currentSize == 0) {
			return status;
		}

		if (!readonlyCheckPassed
				&& references.contains(((AbstractElement) customCode)
						.getDataInstance())) {
			status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("can.not.remove.element.0.from.relation.1.of.2"),
					new Object[] { customCode.getFullyQualifiedName(),
							"CustomCode", getFullyQualifiedName() }), this);
			return status;
		}

		status = new com.sap.caf.foundation.common.status.Status();
		if (status.addStatus(((AbstractElement) customCode).canDeleteElement())
				.hasErrors()) {
			return status;
		}

		if (subTreeElements == null) {
			subTreeElements = ((AbstractElement) customCode)
					.getSubTreeElements();
		}

		if (status.addStatus(
				((AbstractElement) customCode)
						.canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}

		return status;
	}

	/**
	 * Usage value removal support method for CustomCodes.
	 * 
	 * @param customCode
	 *            The PlatformSpecifics object to be removed from the CustomCodes
	 *            association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status removeFromCustomCodes(
			com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics customCode) {
		return internalRemoveFromCustomCodes(customCode, false);
	}

	/**
	 * Usage value removal support method for CustomCodes.
	 * 
	 * CAF internal method. This method should only be called by removeX methods
	 * of related collections with extended visibility membership. This method
	 * should not be called directly by the application.
	 * 
	 * @param customCode
	 *            the instance representation to be removed
	 * @param skipReadonlyCheck
	 *            <code>true</code> if no read only check should be done.
	 * @return Status object with recorded warnings or an invocation exception
	 *         or <code>null</code>.
	 */
	public com.sap.caf.foundation.common.status.Status internalRemoveFromCustomCodes(
			com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics customCode,
			boolean skipReadonlyCheck) {
		com.sap.caf.foundation.common.status.Status result = null;
		if (customCode == null) {
			logger
					.logError("Cannot remove null element for collection 'CustomCodes' at "
							+ getDetailedDescription());
			return result;
		}

		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		boolean skipNotification = skipReadonlyCheck
				&& getEnclosingModel().isReadOnly();
		com.sap.caf.foundation.mfw.ModelEvent event = null;
		if (!skipNotification) {
			event = new com.sap.caf.foundation.mfw.ModelEvent(
					com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					customCode,
					com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.CUSTOM_CODE_BY_SERVICE_CUSTOM_CODE,
					false);
			notifyModelEvent(event);
		}

		com.sap.caf.foundation.common.status.Status status = null;

		// Custom codes are owned like web services: the platform specifics instance is deleted
		// first and only then taken out of the stored collection.
		status = ((AbstractElement) customCode).deleteInstance();
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			//On error stop the work and return to the caller directly.
			if (status.hasErrors()) {
				return status;
			}
		}

		status = ((ICompositeServiceInterfaceDAO) dao)
				.removeFromCustomCodes(customCode);
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			//On error stop the work and return to the caller directly.
			if (status.hasErrors()) {
				return status;
			}
		}

		if (!skipNotification) {
			event = new com.sap.caf.foundation.mfw.ModelEvent(
					com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					customCode,
					com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.CUSTOM_CODE_BY_SERVICE_CUSTOM_CODE,
					true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}

	/**
	 * Usage collection clear support method for CustomCodes.
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */
	public com.sap.caf.foundation.common.status.Status canClearCustomCodes() {

		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		return null;

	}

	/**
	 * Usage collection clear support method for CustomCodes.
	 */
	public com.sap.caf.foundation.common.status.Status clearCustomCodes() {
		// Same pattern as clearWebServices: each custom code is deleted as well as removed.
		com.sap.caf.foundation.common.status.Status result = null;
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		java.util.Collection elements = getCustomCodes();
		try {
			startModelEventChaining();
			java.util.Iterator iter = elements.iterator();
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics customCode = (com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics) iter
						.next();
				if (customCode == null) {
					logger
							.logError("Cannot remove null element for collection 'CustomCodes' at "
									+ getDetailedDescription());
					return result;
				}
				com.sap.caf.foundation.common.status.Status status = internalRemoveFromCustomCodes(customCode, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}

		} finally {
			finishModelEventChaining();
		}

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_CLEARED,
				this,
				com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.CUSTOM_CODE_BY_SERVICE_CUSTOM_CODE);
		notifyModelEvent(event);
		touch(event);
		return result;
	}
	/**
	 * All accessor method for EnclosingPackage.
	 * 
	 * @category Relation Accessor Method
	 */
	public com.sap.caf.foundation.mm.cafmm.IPackage getEnclosingPackage() {
		com.sap.caf.foundation.mm.cafmm.IPackage result = ((ICompositeServiceInterfaceDAO) dao)
				.getEnclosingPackage();

		return result;
	}
	/**
	 * Get method for SuperService.
	 * 
	 * @category Relation getter Method
	 */
	public com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface getSuperService() {
		com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface result = ((ICompositeServiceInterfaceDAO) dao)
				.getSuperService();

		return result;
	}

	/**
	 * Check method to determine if another SuperService can be set for
	 * SuperService.
	 * 
	 * @return always <code>null</code>; no checks are performed.
	 */
	public com.sap.caf.foundation.common.status.Status canSetSuperService(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface superService) {

		// No checks at all, not even the read-only check; setSuperService throws on a read-only
		// model instead.
		return null;
	}

	public void setSuperService(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface superService) {
		internalSetSuperService(superService, false);
	}

	/**
	 * Change method to set another SuperService for SuperService.
	 * 
	 * CAF Internal method. DO NOT CALL directly.
	 * 
	 * @param skipReadonlyCheck
	 *            <code>true</code> if no read only check should be done.
	 */
	public void internalSetSuperService(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface superService,
			boolean skipReadonlyCheck) {
		// Changing the super service is the single write path for this link; setSuperService and
		// internalRemoveSuperService both go through here.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		// Setting the same value again, including null over null, changes nothing and sends no
		// event. The comparison uses equals on the new value, so the current value may be null.
		if ((superService == null && getSuperService() == null)
				|| (superService != null && superService
						.equals(getSuperService()))) {
			return;
		}

		((ICompositeServiceInterfaceDAO) dao).setSuperService(superService);

		boolean skipNotification = skipReadonlyCheck
				&& getEnclosingModel().isReadOnly();

		if (!skipNotification) {
			com.sap.caf.foundation.mfw.ModelEvent event = null;
			// Clearing and setting the link send different event codes, so listeners can tell a
			// removal from an assignment; the event still carries the new value, which is null
			// when the link is cleared.
			if (superService == null) {
				event = new com.sap.caf.foundation.mfw.ModelEvent(
						com.sap.caf.foundation.mfw.ModelEvent.RELATION_REMOVED,
						this,
						superService,
						com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.SUPER_SERVICE_BY_SUPER_SERVICE);
			} else {
				event = new com.sap.caf.foundation.mfw.ModelEvent(
						com.sap.caf.foundation.mfw.ModelEvent.RELATION_UPDATED,
						this,
						superService,
						com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.SUPER_SERVICE_BY_SUPER_SERVICE);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

	/**
	 * The read-only check is kept, and null is passed so nothing else is taken into account.
	 */
	public com.sap.caf.foundation.common.status.Status canRemoveSuperService() {
		return internalCanRemoveSuperService(false, null);
	}

	/**
	 * Check method for direct removal of SuperService.
	 * 
	 * CAF Internal method. DO NOT CALL directly.
	 * 
	 * @param skipReadonlyCheck
	 *            <code>true</code> if no read only check should be done.
	 */
	public com.sap.caf.foundation.common.status.Status internalCanRemoveSuperService(
			boolean skipReadonlyCheck,
			Collection<IMFWElement> subTreeElements) {

		// The error message reads the current super service's name, or null when none is set. When
		// the model is writable there is nothing to check and null is returned.
		boolean readonlyCheckPassed = skipReadonlyCheck
				|| !(getEnclosingModel().isReadOnly());
		if (!readonlyCheckPassed) {
			com.sap.caf.foundation.common.status.Status result = new com.sap.caf.foundation.common.status.Status();
			result
					.addErrorMessage(
							java.text.MessageFormat
									.format(
											com.sap.caf.foundation.i18n.Messages
													.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
											new Object[] {
													getSuperService() != null ? getSuperService()
															.getFullyQualifiedName() : null,
													"SuperService",
													getFullyQualifiedName() }),
							this);
			return result;
		}

		com.sap.caf.foundation.common.status.Status status = null;
		return status;
	}

	/**
	 * Public removal keeps the read-only check, so a read-only model throws.
	 */
	public com.sap.caf.foundation.common.status.Status removeSuperService() {
		return internalRemoveSuperService(false);
	}

	/**
	 * Removal method for SuperService.
	 * 
	 * CAF Internal method. DO NOT CALL directly.
	 * 
	 * @param skipReadonlyCheck
	 *            <code>true</code> if no read only check should be done.
	 */
	public com.sap.caf.foundation.common.status.Status internalRemoveSuperService(
			boolean skipReadonlyCheck) {
		// Always returns null; all the work, including the event, is done by
		// internalSetSuperService with null.
		com.sap.caf.foundation.common.status.Status result = null;

		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		internalSetSuperService(null, skipReadonlyCheck);
		return result;
	}

	/**
	 * Used Services accessor method for UsedServices.
	 * 
	 * @category Relation Accessor Method
	 */
	public java.util.Collection<ICompositeServiceInterface> getUsedServices() {
		java.util.Collection results = ((ICompositeServiceInterfaceDAO) dao)
				.getUsedServices();

		return results;
	}

	/**
	 * Used Services value addition support method for UsedServices.
	 * 
	 * @param usedService
	 *            The CompositeServiceInterface object to be added to the
	 *            UsedServices association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being added or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status canAddToUsedServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface usedService) {

		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		return null;
	}

	/**
	 * Used Services value addition support method for UsedServices.
	 * 
	 * @param usedService
	 *            The CompositeServiceInterface object to be added to the
	 *            UsedServices association set
	 */

	public void addToUsedServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface usedService) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		((ICompositeServiceInterfaceDAO) dao).addToUsedServices(usedService);

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_ADDED, this,
				usedService,
				com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.USED_SERVICES_BY_USED_SERVICES);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Used Services value removal support method for UsedServices.
	 * 
	 * @param usedService
	 *            The CompositeServiceInterface object to be removed from the
	 *            UsedServices association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status canRemoveFromUsedServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface usedService) {

		return internalCanRemoveFromUsedServices(usedService, false, null);
	}

	/**
	 * Used Services value removal support method for UsedServices.
	 * 
	 * CAF internal method. This method should only be called by removeFromX
	 * methods of related collections with extended visibility membership. This
	 * method should not be called directly by the application.
	 * 
	 * @param usedService
	 *            The CompositeServiceInterface object to be removed from the
	 *            UsedServices association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status internalCanRemoveFromUsedServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface usedService,
			boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Used services are not deleted on removal, so, as for child services, only the read-only
		// check and the null value are checked.
		com.sap.caf.foundation.common.status.Status status = null;
		boolean readonlyCheckPassed = skipReadonlyCheck
				|| !(getEnclosingModel().isReadOnly());
		if (!readonlyCheckPassed) {
			status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		if (usedService == null) {
			status = new com.sap.caf.foundation.common.status.Status();
			status
					.addErrorMessage(
							java.text.MessageFormat
									.format(
											com.sap.caf.foundation.i18n.Messages
													.getString("cannot.remove.null.element.from.collection.0.of.1"),
											new Object[] { "UsedServices",
													getFullyQualifiedName() }),
							this);
			return status;
		}

		java.util.Collection references = ((ICompositeServiceInterfaceDAO) dao)
				.getUsedServices();

		final int currentSize = references.size();

		if (currentSize == 0) {
			return status;
		}

		if (!readonlyCheckPassed
				&& references.contains(((AbstractElement) usedService)
						.getDataInstance())) {
			status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("can.not.remove.element.0.from.relation.1.of.2"),
					new Object[] { usedService.getFullyQualifiedName(),
							"UsedServices", getFullyQualifiedName() }), this);
			return status;
		}

		return status;
	}

	/**
	 * Conditional Used Services value removal support method for UsedServices.
	 * 
	 * @param usedService
	 *            The CompositeServiceInterface object to be removed from the
	 *            UsedServices association set
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */

	public com.sap.caf.foundation.common.status.Status removeFromUsedServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface usedService) {
		return internalRemoveFromUsedServices(usedService, false);
	}

	/**
	 * Conditional Used Services value removal support method for UsedServices.
	 * 
	 * CAF internal method. This method should only be called by removeX methods
	 * of related collections with extended visibility membership. This method
	 * should not be called directly by the application.
	 * 
	 * @param usedService
	 *            the instance representation to be removed
	 * @param skipReadonlyCheck
	 *            <code>true</code> if no read only check should be done.
	 * @return Status object with recorded warnings or an invocation exception
	 *         or <code>null</code>.
	 */
	public com.sap.caf.foundation.common.status.Status internalRemoveFromUsedServices(
			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface usedService,
			boolean skipReadonlyCheck) {
		com.sap.caf.foundation.common.status.Status result = null;
		if (usedService == null) {
			logger
					.logError("Cannot remove null element for collection 'UsedServices' at "
							+ getDetailedDescription());
			return result;
		}

		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		boolean skipNotification = skipReadonlyCheck
				&& getEnclosingModel().isReadOnly();
		com.sap.caf.foundation.mfw.ModelEvent event = null;
		if (!skipNotification) {
			event = new com.sap.caf.foundation.mfw.ModelEvent(
					com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					usedService,
					com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.USED_SERVICES_BY_USED_SERVICES,
					false);
			notifyModelEvent(event);
		}

		com.sap.caf.foundation.common.status.Status status = null;

		// Used services are only references, so removal just unlinks them; the used service itself
		// stays in the model.
		status = ((ICompositeServiceInterfaceDAO) dao)
				.removeFromUsedServices(usedService);
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			//On error stop the work and return to the caller directly.
			if (status.hasErrors()) {
				return status;
			}
		}

		if (!skipNotification) {
			event = new com.sap.caf.foundation.mfw.ModelEvent(
					com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					usedService,
					com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.USED_SERVICES_BY_USED_SERVICES,
					true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}

	/**
	 * Used Services collection clear support method for UsedServices.
	 * 
	 * @return Status object indicating any problems that prevented the value
	 *         from being removed or <code>null</code> if no problems.
	 */
	public com.sap.caf.foundation.common.status.Status canClearUsedServices() {

		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}

		return null;

	}

	/**
	 * Used Services collection clear support method for UsedServices.
	 */
	public com.sap.caf.foundation.common.status.Status clearUsedServices() {
		// Same pattern as clearWebServices: used services are only unlinked.
		com.sap.caf.foundation.common.status.Status result = null;
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		java.util.Collection elements = getUsedServices();
		try {
			startModelEventChaining();
			java.util.Iterator iter = elements.iterator();
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface usedService = (com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface) iter
						.next();
				if (usedService == null) {
					logger
							.logError("Cannot remove null element for collection 'UsedServices' at "
									+ getDetailedDescription());
					return result;
				}
				internalRemoveFromUsedServices(usedService, false);
			}

		} finally {
			finishModelEventChaining();
		}

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.RELATION_COLLECTION_CLEARED,
				this,
				com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.USED_SERVICES_BY_USED_SERVICES);
		notifyModelEvent(event);
		touch(event);
		return result;
	}
	/**
	 * Adding Platform Specifics to CustomCodes.
	 */
	public com.sap.caf.foundation.common.status.Status canAddNewPlatformSpecificsToCustomCodes() {
		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					new Object[] { "PlatformSpecifics", "CustomCode",
							getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	/**
	 * Adds Platform Specifics to CustomCodes.
	 * 
	 * @return the newly created and added PlatformSpecifics instance.
	 */
	public com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics addNewPlatformSpecificsToCustomCodes() {
		// The new instance is created, added to custom codes, and only then customized, so the
		// customizer runs while the element is already attached to this service.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics element = createPlatformSpecifics();
		addToCustomCodes(element);
		element.customizeNewInstance();
		return element;
	}
	/**
	 * Adding WSWebService to WebServices.
	 */
	public com.sap.caf.foundation.common.status.Status canAddNewWSWebServiceToWebServices() {
		if (getEnclosingModel().isReadOnly()) {
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
			status.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					new Object[] { "WSWebService", "WebServices",
							getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	/**
	 * Adds WSWebService to WebServices.
	 * 
	 * @return the newly created and added WSWebService instance.
	 */
	public com.sap.caf.foundation.mm.cafmm.IWSWebService addNewWSWebServiceToWebServices() {
		// Same order as for custom codes: create, attach, then customize.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.cafmm.impl.WSWebService element = createWSWebService();
		addToWebServices(element);
		element.customizeNewInstance();
		return element;
	}
	/**
	 * Creates an instance of ActionInterfaceAspect.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect createActionInterfaceAspect() {
		// Each private factory checks the read-only state, creates the element through the typed
		// DAO, and sends a creation event for the new element. It does not attach the element to
		// any relation; the caller has to do that.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect element = (com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createActionInterfaceAspect();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of ActionOperation.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.coremm.impl.ActionOperation createActionOperation() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.coremm.impl.ActionOperation element = (com.sap.caf.foundation.mm.coremm.impl.ActionOperation) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createActionOperation();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of CAFBONodeAssociation.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation createCAFBONodeAssociation() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation element = (com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createCAFBONodeAssociation();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of CAFOperation.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.cafmm.impl.CAFOperation createCAFOperation() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.cafmm.impl.CAFOperation element = (com.sap.caf.foundation.mm.cafmm.impl.CAFOperation) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createCAFOperation();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of Configuration.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.coremm.impl.Configuration createConfiguration() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.coremm.impl.Configuration element = (com.sap.caf.foundation.mm.coremm.impl.Configuration) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createConfiguration();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of JavaInterfaceAspect.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect createJavaInterfaceAspect() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect element = (com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createJavaInterfaceAspect();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of LanguageTableAspect.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect createLanguageTableAspect() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect element = (com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createLanguageTableAspect();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of MasterTableAspect.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect createMasterTableAspect() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect element = (com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createMasterTableAspect();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of PlatformSpecifics.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics createPlatformSpecifics() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics element = (com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createPlatformSpecifics();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of QueryInterfaceAspect.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect createQueryInterfaceAspect() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect element = (com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createQueryInterfaceAspect();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of QueryOperation.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.coremm.impl.QueryOperation createQueryOperation() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.coremm.impl.QueryOperation element = (com.sap.caf.foundation.mm.coremm.impl.QueryOperation) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createQueryOperation();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates an instance of WSWebService.
	 * 
	 * @return the new instance.
	 * @category MFW generator code for Factory
	 */
	private com.sap.caf.foundation.mm.cafmm.impl.WSWebService createWSWebService() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		com.sap.caf.foundation.mm.cafmm.impl.WSWebService element = (com.sap.caf.foundation.mm.cafmm.impl.WSWebService) ((ICompositeServiceInterfaceDAO) getTypedDAO())
				.createWSWebService();

		com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(
				com.sap.caf.foundation.mfw.ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}
	/**
	 * Provides a named CompositeServiceInterface from ChildServices. This is
	 * usually implemented for navigation purposes.
	 */
	public com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface getCompositeServiceInterfaceFromChildServicesByName(
			String _name) {
		// Returns the first child service whose name matches, ignoring case. A null name matches
		// only an element whose name is null. Null entries are skipped, and null is returned when
		// nothing matches.
		com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface result = null;
		java.util.Iterator iter = getChildServices().iterator();
		if (_name == null) {
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface element = (com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface) iter
						.next();
				if (element != null && element.getName() == null) {
					result = element;
					break;
				}
			}
		} else {
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface element = (com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface) iter
						.next();
				if (element != null) {
					String name = element.getName();
					if (name != null && name.equalsIgnoreCase(_name)) {
						result = element;
						break;
					}
				}
			}
		}
		return result;
	}
	/**
	 * Provides a named PlatformSpecifics from CustomCodes. This is usually
	 * implemented for navigation purposes.
	 */
	public com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics getPlatformSpecificsFromCustomCodesByName(
			String _name) {
		// Same lookup rules for custom codes: the first match ignoring case, and null matches only
		// an unnamed element.
		com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics result = null;
		java.util.Iterator iter = getCustomCodes().iterator();
		if (_name == null) {
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics element = (com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics) iter
						.next();
				if (element != null && element.getName() == null) {
					result = element;
					break;
				}
			}
		} else {
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics element = (com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics) iter
						.next();
				if (element != null) {
					String name = element.getName();
					if (name != null && name.equalsIgnoreCase(_name)) {
						result = element;
						break;
					}
				}
			}
		}
		return result;
	}
	/**
	 * Provides a named CompositeServiceInterface from UsedServices. This is
	 * usually implemented for navigation purposes.
	 */
	public com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface getCompositeServiceInterfaceFromUsedServicesByName(
			String _name) {
		// Same lookup rules for used services.
		com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface result = null;
		java.util.Iterator iter = getUsedServices().iterator();
		if (_name == null) {
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface element = (com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface) iter
						.next();
				if (element != null && element.getName() == null) {
					result = element;
					break;
				}
			}
		} else {
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface element = (com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface) iter
						.next();
				if (element != null) {
					String name = element.getName();
					if (name != null && name.equalsIgnoreCase(_name)) {
						result = element;
						break;
					}
				}
			}
		}
		return result;
	}

}
