/*
 * Base logic for an agency model element whose description, identifier, name, two collections
 * (defined code lists and defined identification schemes) and single scheme-of-identifier
 * reference are all stored in an IAgencyDAO reached through the inherited dao field. Every mutator
 * follows the same path: refuse with ModelNotWritableException on a read-only enclosing model
 * unless told to skip that check, write through the DAO, then send a ModelEvent and pass it to
 * touch. Lifecycle hooks inherited from the superclass run their base behaviour first and then
 * call abstract agency hooks that subclasses implement. Deletion runs inside one model event
 * chain: preDeleteInstance may veto, the DAO deletes, then every code list or scheme that refers
 * to this agency has its link removed. The can-methods other than canDeleteCascaded report "no
 * objection" as null and a blocking problem as a Status carrying an error.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.meta.AgencyDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.IdentificationSchemeDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractAgencyDefaultLogic extends Traceable implements
		IAgency, IDAOAttachable {

	/**
	 * Shared by all instances; receives validation failures, deletion failures and attempts to
	 * remove null elements from the collections.
	 */
	protected static final CAFLogger logger = CAFLogger
			.createLogger(AbstractAgencyDefaultLogic.class);

	public IMFWElementDescriptor getDescriptor() {
		return AgencyDescriptor.getInstance();
	}

	public Object getGUID() {
		// Identity comes from the persistence layer, so two element objects over the same DAO data
		// report the same GUID.
		return dao.getGUID();
	}

	@Override
	public void customizeNewInstance() {
		// The base customization runs before the agency-specific one, so the subclass hook can
		// rely on inherited initialization being done.
		super.customizeNewInstance();
		customizeAgencyInstance();
	}

	@Override
	protected void postConstructInstance() {
		// Base post-construction first, then the agency hook, the same order as the other
		// lifecycle overrides.
		super.postConstructInstance();
		postConstructAgencyInstance();
	}

	@Override
	protected void preDestructInstance() {
		// Base teardown runs before the agency hook, mirroring the construction order.
		super.preDestructInstance();
		preDestructAgencyInstance();
	}

	@Override
	protected boolean preDeleteInstance() {
		// A veto from the base class short-circuits, so the agency hook is consulted only when the
		// base allows deletion.
		if (!super.preDeleteInstance()) {
			return false;
		}
		return preDeleteAgencyInstance();
	}

	protected abstract void customizeAgencyInstance();

	protected abstract void postConstructAgencyInstance();

	protected abstract void preDestructAgencyInstance();

	protected abstract boolean preDeleteAgencyInstance();

	/**
	 * May return null; validate treats null as "no findings" and may also receive a
	 * RuntimeException from it.
	 */
	protected abstract Status validateAgencyInstance();

	/**
	 * Combines base validation with the agency-specific checks and reports one unit of work to the
	 * monitor between them, so progressMonitor must not be null. A RuntimeException from
	 * validateAgencyInstance is not propagated: it becomes an error message attached to this
	 * element and is logged with the element's detailed description, so a caller validating many
	 * elements still gets a complete Status.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		Status specificStatus = null;
		try {
			specificStatus = validateAgencyInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String detailedDescription = getDetailedDescription();
			specificStatus.addErrorMessage(
					MessageFormat.format(Messages
							.getString("validation.for.element.0.failed"),
							detailedDescription), this);
			logger
					.logThrowable("Error occured while validating model element "
							+ detailedDescription + ": ", re);
		}
		// validateAgencyInstance may legitimately return null, in which case only the base
		// findings are returned.
		if (specificStatus != null)
			status.addStatus(specificStatus);
		return status;
	}

	public Status canDeleteElement() {
		Status status = null;
		return status;
	}

	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		return status;
	}

	public Status removeFromParent() {
		Status status = null;
		return status;
	}

	/**
	 * Asks every element that points back at this agency whether its link can be dropped, ignoring
	 * read-only state (true is passed). Elements contained in subTreeElements are skipped because
	 * they are deleted together with the agency. Example: the agency defines code lists A and B
	 * and the subtree holds A, so only B is asked. The first answer carrying errors ends the check
	 * and returns the status accumulated so far. subTreeElements must be non-null because contains
	 * is called on it directly.
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		{
			Status status = new Status();
			{
				// cardinality is 0..N, so need to worry about multiplicity
				Iterator iterator = getDefinedCodeLists().iterator();
				while (iterator.hasNext()) {

					CodeList referrer = (CodeList) iterator.next();
					if (!subTreeElements.contains(referrer)) {
						if (referrer != null) {
							// addStatus returns the accumulating status, so hasErrors here covers
							// earlier findings too; any error stops the scan immediately.
							if (status.addStatus(
									referrer.internalCanRemoveDefiningAgency(
											true, null)).hasErrors())
								return status;
						}
					}
				}
			}
			{
				// cardinality is 0..N, so need to worry about multiplicity
				Iterator iterator = getDefinedIdentificationShemes().iterator();
				while (iterator.hasNext()) {

					IdentificationScheme referrer = (IdentificationScheme) iterator
							.next();
					if (!subTreeElements.contains(referrer)) {
						if (referrer != null) {
							if (status.addStatus(
									referrer
											.internalCanRemoveDefiningAgency(
													true, null)).hasErrors())
								return status;
						}
					}
				}
			}
			{
				// cardinality is 0..1, so no need to worry about multiplicity
				IdentificationScheme referrer = (IdentificationScheme) getSchemeOfIdentifier();
				// contains is queried with the possibly null scheme before the null test, so the
				// collection passed in must accept null lookups.
				if (!subTreeElements.contains(referrer)) {
					// The scheme is asked to drop this agency from its identified agencies, unlike
					// the collections above, which drop their defining agency.
					if (referrer != null) { // 'null' values cannot be removed
											// anyhow
						if (status.addStatus(
								referrer.internalCanRemoveFromIdentifiedAgencys(
										this, true, null)).hasErrors())
							return status;
					}
				}
			}
			return status;
		}
	}

	/**
	 * Runs between startModelEventChaining and finishModelEventChaining, and the finally block
	 * closes the chain on every exit, including the early returns and a rethrown RuntimeException.
	 * The first DELETED event carries false and the last carries true; together they bracket the
	 * DAO delete and the referencer cleanup. If preDeleteInstance refuses, nothing is deleted and
	 * no event is sent.
	 */
	public Status deleteCascaded() {
		try {
			startModelEventChaining();
			Status status = new Status();
			if (!preDeleteInstance()) {
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
												getFullyQualifiedName()), this);
				return status;
			}
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this,
					false));
			try {
				// A RuntimeException from the DAO is recorded, logged and rethrown, so the caller
				// never receives that status. A checked exception is only recorded and logged, and
				// the cleanup of referencers still runs.
				dao.delete();
			} catch (RuntimeException e) {
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString("could.not.delete.element.0"),
												getFullyQualifiedName()
														+ " - "
														+ (e.getMessage() != null ? e
																.getMessage()
																: e.toString())),
								this);
				logger.logThrowable("Error:", e);
				throw e;
			} catch (Exception e) {
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString("could.not.delete.element.0"),
												getFullyQualifiedName()
														+ " - "
														+ (e.getMessage() != null ? e
																.getMessage()
																: e.toString())),
								this);
				logger.logThrowable("Error:", e);
			}
			// Referencers are collected from the model after the DAO delete, so the cleanup
			// depends on the model still tracking links to the deleted element.
			Collection<IMFWReferencer> referencers = model
					.getReferencers(this);
			// Each referencer is matched by relation descriptor against the three relations an
			// agency takes part in. Links through any other relation are left untouched. Removals
			// skip the read-only check (true), and the first removal returning errors ends the
			// loop without the final DELETED event.
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer
						.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				if (relationDescriptor
						.equals(CodeListDescriptor.DEFINING_AGENCY_BY_CODE_LISTS_OF_AGENCY)) {

					CodeList referrer = (CodeList) referencerElement;
					if (status.addStatus(
							referrer.internalRemoveDefiningAgency(true))
							.hasErrors()) {
						return status;
					}
				} else if (relationDescriptor
						.equals(IdentificationSchemeDescriptor.DEFINING_AGENCY_BY_IDENTIFICATION_SCHEMES_OF_AGENCY)) {

					IdentificationScheme referrer = (IdentificationScheme) referencerElement;
					if (status.addStatus(
							referrer.internalRemoveDefiningAgency(true))
							.hasErrors()) {
						return status;
					}
				} else if (relationDescriptor
						.equals(IdentificationSchemeDescriptor.IDENTIFIED_AGENCY_BY_SCHEME_FOR_AGENCY_IDENTIFIER)) {

					IdentificationScheme referrer = (IdentificationScheme) referencerElement;
					if (status
							.addStatus(
									referrer
											.internalRemoveFromIdentifiedAgencys(
													this, true)).hasErrors()) {
						return status;
					}
				}
			}
			// Sent only when every referencer link was removed without errors.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this,
					true));
			return status;
		} finally {
			finishModelEventChaining();
		}
	}

	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;
		if (parents > 1)
			logger
					.logError(MessageFormat
							.format(
									Messages
											.getString("more.than.one.parent.found.for.model.element.0.parents"),
									this));
	}

	private IAgencyDAO getTypedDAO() {
		return (IAgencyDAO) dao;
	}

	/**
	 * Constructor for the uncreated object.
	 */
	public AbstractAgencyDefaultLogic() {
	}

	/**
	 * The superclass stores model and dao first, then the CREATED event announces the new element
	 * through the default notification path.
	 */
	protected AbstractAgencyDefaultLogic(IModel model, IAgencyDAO dao) {
		super(model, dao);
		// send model event for creation
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * Creates the element and sends its creation event through the given
	 * event chain.
	 */
	protected AbstractAgencyDefaultLogic(IModel model, IAgencyDAO dao,
			IModelEventChain eventChain) {
		// Same as the two-argument constructor, but the CREATED event travels through the supplied
		// chain so it can be grouped with the caller's other events.
		super(model, dao, eventChain);
		// send model event for creation
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	public String getDescription() {
		// Read straight from the DAO on every call; nothing is cached in this object.
		String result = (String) (((IAgencyDAO) dao).getDescription());
		return result;
	}

	/**
	 * The proposed value is not examined; only the read-only state of the enclosing model decides.
	 */
	public Status canSetDescription(String description) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("the.element.0.cannot.be.modified.readonly.model"),
											getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Unlike canSetDescription, a read-only model makes this throw rather than return a Status.
	 * The equality test is null-safe: setting null over a stored null, or "abc" over a stored
	 * "abc", returns before the DAO write, so no ATTRIBUTE_UPDATED event is sent and touch is not
	 * called.
	 */
	public void setDescription(String description) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// same value? nothing to do at all.
		if (description == null && getDescription() == null
				|| description != null && description.equals(getDescription()))
			return;
		((IAgencyDAO) dao).setDescription(description);
		// send model event for updated attribute description
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				AgencyDescriptor.DESCRIPTION);
		notifyModelEvent(event);
		touch(event);
	}

	public String getIdentifier() {
		String result = (String) (((IAgencyDAO) dao).getIdentifier());
		return result;
	}

	public Status canSetIdentifier(String identifier) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("the.element.0.cannot.be.modified.readonly.model"),
											getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Same pattern as setDescription: read-only check, null-safe no-op on an unchanged value, DAO
	 * write, ATTRIBUTE_UPDATED event for IDENTIFIER, then touch.
	 */
	public void setIdentifier(String identifier) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// same value? nothing to do at all.
		if (identifier == null && getIdentifier() == null
				|| identifier != null && identifier.equals(getIdentifier()))
			return;
		((IAgencyDAO) dao).setIdentifier(identifier);
		// send model event for updated attribute identifier
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				AgencyDescriptor.IDENTIFIER);
		notifyModelEvent(event);
		touch(event);
	}

	public String getName() {
		String result = (String) (((IAgencyDAO) dao).getName());
		return result;
	}

	public Status canSetName(String name) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("the.element.0.cannot.be.modified.readonly.model"),
											getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Same pattern as setDescription, with the event naming the NAME attribute.
	 */
	public void setName(String name) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// same value? nothing to do at all.
		if (name == null && getName() == null
				|| name != null && name.equals(getName()))
			return;
		((IAgencyDAO) dao).setName(name);
		// send model event for updated attribute name
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				AgencyDescriptor.NAME);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Returns the code lists defined by this agency, as delivered by the DAO.
	 */
	public Collection<ICodeList> getDefinedCodeLists() {
		// The DAO's raw collection is returned under the generic type unchanged; its elements and
		// mutability are whatever the DAO supplies.
		Collection results = ((IAgencyDAO) dao).getDefinedCodeLists();

		return results;
	}

	public Status canAddToDefinedCodeLists(ICodeList codeList) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("the.element.0.cannot.be.modified.readonly.model"),
											getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Only read-only state stops the add; the DAO call is made and RELATION_COLLECTION_ADDED is
	 * sent for whatever argument is passed.
	 */
	public void addToDefinedCodeLists(ICodeList codeList) {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		((IAgencyDAO) dao).addToDefinedCodeLists(codeList);
		// send model event for updated dependent relation DefinedCodeList
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this,
				codeList,
				AgencyDescriptor.DEFINED_CODE_LISTS_BY_CODE_LISTS_OF_AGENCY);
		notifyModelEvent(event);
		touch(event);
	}

	public Status canRemoveFromDefinedCodeLists(ICodeList codeList) {
		// The public check never skips the read-only test and passes no subtree.
		return internalCanRemoveFromDefinedCodeLists(codeList, false, null);
	}

	/**
	 * @param codeList
	 *            - the codeList to be removed
	 * @param skipReadonlyCheck
	 *            - set to <code>true</code> to skip the readonly checks. Of
	 *            course, this method should be called only internally or in
	 *            special cases!
	 * @param subTreeElements
	 * @return <code>Status</code> object reporting errors or null
	 */
	public Status internalCanRemoveFromDefinedCodeLists(ICodeList codeList,
			boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// With skipReadonlyCheck true this is always true, so read-only state never produces an
		// error on that path.
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel()
				.isReadOnly());

		if (!readonlyCheckPassed) {
			status = new Status();

			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("the.element.0.cannot.be.modified.readonly.model"),
											getFullyQualifiedName()), this);
			return status;
		}
		// A null code list is reported as an error Status naming the collection, not as an
		// exception.
		if (codeList == null) {

			status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("cannot.remove.null.element.from.collection.0.of.1"),
											"DefinedCodeLists",
											getFullyQualifiedName()), this);
			return status;
		}
		Collection references = ((IAgencyDAO) dao).getDefinedCodeLists();
		int currentSize = references.size();
		// An empty relation has nothing to remove from, so null (no objection) is returned.
		if (currentSize == 0)
			return status;

		if (!readonlyCheckPassed) {
			if ((references.contains(((AbstractElement) codeList)
					.getDataInstance()))) {
				status = new Status();
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString("can.not.remove.element.0.from.relation.1.of.2"),
												codeList
														.getFullyQualifiedName(),
												"DefinedCodeLists",
												getFullyQualifiedName()), this);
				return status;
			}
		}
		return status;
	}

	public Status removeFromDefinedCodeLists(ICodeList codeList) {
		return internalRemoveFromDefinedCodeLists(codeList, false);
	}

	/**
	 * Removes one code list from the relation through the DAO. A null argument is logged and
	 * returns null without an exception. With skipReadonlyCheck false, a read-only model throws
	 * ModelNotWritableException.
	 */
	public Status internalRemoveFromDefinedCodeLists(ICodeList codeList,
			boolean skipReadonlyCheck) {
		Status result = null;
		if (codeList == null) {
			logger.logError("Cannot remove null element for collection '"
					+ "DefinedCodeLists" + "' at " + getDetailedDescription());
			return result;
		}
		if (!skipReadonlyCheck) {
			if (getEnclosingModel().isReadOnly()) {
				throw new ModelNotWritableException(
						"Can not modify readonly model");
			}
		}
		// send model event for before removal of dependent relation
		// DefinedCodeList
		boolean skipNotification = (skipReadonlyCheck && getEnclosingModel()
				.isReadOnly());
		ModelEvent event = null;
		if (!skipNotification) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					codeList,
					AgencyDescriptor.DEFINED_CODE_LISTS_BY_CODE_LISTS_OF_AGENCY,
					false);
			notifyModelEvent(event);
		}
		Status status = null;
		// result is still null here, so any DAO status becomes the result as is. A status with
		// errors returns at once and the after-removal event and touch are not issued, while the
		// before-removal event has already gone out.
		status = ((IAgencyDAO) dao).removeFromDefinedCodeLists(codeList);
		if (status != null) {
			if (result == null)
				result = status;
			else
				result.addStatus(status);
			if (status.hasErrors())
				return status;
		}
		if (!skipNotification) {
			// send model event for after removal of dependent relation
			// DefinedCodeList
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					codeList,
					AgencyDescriptor.DEFINED_CODE_LISTS_BY_CODE_LISTS_OF_AGENCY,
					true);
			notifyModelEvent(event);
			touch(event);
		}
		return result;
	}

	public Status canClearDefinedCodeLists() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("the.element.0.cannot.be.modified.readonly.model"),
											getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Removes each defined code list through internalRemoveFromDefinedCodeLists with read-only
	 * checks active. The Status returned by each removal is discarded, so this method itself
	 * returns null on every path.
	 */
	public Status clearDefinedCodeLists() {
		Status result = null;
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// The loop iterates the collection returned by the DAO while elements are being removed.
		// This relies on the DAO returning a collection whose iterator those removals do not change.
		Collection elements = getDefinedCodeLists();
		try {
			startModelEventChaining();
			// All per-element removal events are grouped in one event chain, which the finally
			// block closes even if a removal throws.
			for (Iterator iter = elements.iterator(); iter.hasNext();) {
				ICodeList codeList = (ICodeList) iter.next();
				// A null element stops clearing at once: elements already removed stay removed,
				// the chain is still finished, and no CLEARED event is sent.
				if (codeList == null) {
					logger.logError("Cannot remove null element for collection '"
							+ "DefinedCodeLists"
							+ "' at "
							+ getDetailedDescription());
					return result;
				}
				internalRemoveFromDefinedCodeLists(codeList, false);
			}
		} finally {
			finishModelEventChaining();
		}
		// send model event for clear dependent relation DefinedCodeLists
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED,
				this,
				AgencyDescriptor.DEFINED_CODE_LISTS_BY_CODE_LISTS_OF_AGENCY);
		notifyModelEvent(event);
		touch(event);
		return result;
	}

	/**
	 * Returns the identification schemes defined by this agency, as delivered
	 * by the DAO.
	 */
	public Collection<IIdentificationScheme> getDefinedIdentificationShemes() {
		// Returned unchanged from the DAO, as with getDefinedCodeLists.
		Collection results = ((IAgencyDAO) dao)
				.getDefinedIdentificationShemes();

		return results;
	}

	public Status canAddToDefinedIdentificationShemes(
			IIdentificationScheme identificationScheme) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("the.element.0.cannot.be.modified.readonly.model"),
											getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	public void addToDefinedIdentificationShemes(
			IIdentificationScheme identificationScheme) {

		// As with code lists, only read-only state stops the add, and the ADDED event follows the
		// DAO call for any argument.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		((IAgencyDAO) dao).addToDefinedIdentificationShemes(identificationScheme);
		// send model event for updated dependent relation
		// DefinedIdentificationSheme
		ModelEvent event = new ModelEvent(
				ModelEvent.RELATION_COLLECTION_ADDED,
				this,
				identificationScheme,
				AgencyDescriptor.DEFINED_IDENTIFICATION_SHEME_BY_IDENTIFICATION_SCHEMES_OF_AGENCY);
		notifyModelEvent(event);
		touch(event);
	}

	public Status canRemoveFromDefinedIdentificationShemes(
			IIdentificationScheme identificationScheme) {
		// Public form: read-only test active, no subtree supplied.
		return internalCanRemoveFromDefinedIdentificationShemes(
				identificationScheme, false, null);
	}

	/**
	 * @param identificationScheme
	 *            - the identificationScheme to be removed
	 * @param skipReadonlyCheck
	 *            - set to <code>true</code> to skip the readonly checks. Of
	 *            course, this method should be called only internally or in
	 *            special cases!
	 * @param subTreeElements
	 * @return <code>Status</code> object reporting errors or null
	 */
	public Status internalCanRemoveFromDefinedIdentificationShemes(
			IIdentificationScheme identificationScheme,
			boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// Same rules as internalCanRemoveFromDefinedCodeLists: read-only (unless skipped) or a
		// null scheme yields an error, an empty relation yields null.
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel()
				.isReadOnly());

		if (!readonlyCheckPassed) {
			status = new Status();

			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("the.element.0.cannot.be.modified.readonly.model"),
											getFullyQualifiedName()), this);
			return status;
		}
		if (identificationScheme == null) {

			status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("cannot.remove.null.element.from.collection.0.of.1"),
											"DefinedIdentificationSheme",
											getFullyQualifiedName()), this);
			return status;
		}
		Collection references = ((IAgencyDAO) dao)
				.getDefinedIdentificationShemes();
		int currentSize = references.size();
		if (currentSize == 0)
			return status;

		if (!readonlyCheckPassed) {
			if ((references.contains(((AbstractElement) identificationScheme)
					.getDataInstance()))) {
				status = new Status();
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString("can.not.remove.element.0.from.relation.1.of.2"),
												identificationScheme
														.getFullyQualifiedName(),
												"DefinedIdentificationSheme",
												getFullyQualifiedName()), this);
				return status;
			}
		}
		return status;
	}

	public Status removeFromDefinedIdentificationShemes(
			IIdentificationScheme identificationScheme) {
		return internalRemoveFromDefinedIdentificationShemes(
				identificationScheme, false);
	}

	/**
	 * Mirror of internalRemoveFromDefinedCodeLists for identification schemes: null is logged and
	 * ignored, read-only throws unless skipped, events are suppressed only for a skipped check on
	 * a read-only model, and DAO errors return before the after-removal event.
	 */
	public Status internalRemoveFromDefinedIdentificationShemes(
			IIdentificationScheme identificationScheme,
			boolean skipReadonlyCheck) {
		Status result = null;
		if (identificationScheme == null) {
			logger
					.logError("Cannot remove null element for collection '"
							+ "DefinedIdentificationShemes" + "' at "
							+ getDetailedDescription());
			return result;
		}
		if (!skipReadonlyCheck) {
			if (getEnclosingModel().isReadOnly()) {
				throw new ModelNotWritableException(
						"Can not modify readonly model");
			}
		}
		// send model event for before removal of dependent relation
		// DefinedIdentificationSheme
		boolean skipNotification = (skipReadonlyCheck && getEnclosingModel()
				.isReadOnly());
		ModelEvent event = null;
		if (!skipNotification) {
			event = new ModelEvent(
					ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					identificationScheme,
					AgencyDescriptor.DEFINED_IDENTIFICATION_SHEME_BY_IDENTIFICATION_SCHEMES_OF_AGENCY,
					false);
			notifyModelEvent(event);
		}
		Status status = null;
		status = ((IAgencyDAO) dao)
				.removeFromDefinedIdentificationShemes(identificationScheme);
		if (status != null) {
			if (result == null)
				result = status;
			else
				result.addStatus(status);
			if (status.hasErrors())
				return status;
		}
		if (!skipNotification) {
			// send model event for after removal of dependent relation
			// DefinedIdentificationSheme
			event = new ModelEvent(
					ModelEvent.RELATION_COLLECTION_REMOVED,
					this,
					identificationScheme,
					AgencyDescriptor.DEFINED_IDENTIFICATION_SHEME_BY_IDENTIFICATION_SCHEMES_OF_AGENCY,
					true);
			notifyModelEvent(event);
			touch(event);
		}
		return result;
	}

	public Status canClearDefinedIdentificationShemes() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("the.element.0.cannot.be.modified.readonly.model"),
											getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	public Status clearDefinedIdentificationShemes() {
		Status result = null;
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// The loop runs over an ArrayList copy, so the removals below cannot change the sequence
		// being iterated.
		Collection elements = new java.util.ArrayList(getDefinedIdentificationShemes());
		try {
			startModelEventChaining();
			for (Iterator iter = elements.iterator(); iter.hasNext();) {
				IIdentificationScheme identificationScheme = (IIdentificationScheme) iter
						.next();
				if (identificationScheme == null) {
					logger
							.logError("Cannot remove null element for collection '"
									+ "DefinedIdentificationShemes"
									+ "' at "
									+ getDetailedDescription());
					return result;
				}
				// As in clearDefinedCodeLists, individual removal statuses are dropped and the
				// method returns null.
				internalRemoveFromDefinedIdentificationShemes(
						identificationScheme, false);
			}
		} finally {
			finishModelEventChaining();
		}
		// send model event for clear dependent relation
		// DefinedIdentificationShemes
		ModelEvent event = new ModelEvent(
				ModelEvent.RELATION_COLLECTION_CLEARED,
				this,
				AgencyDescriptor.DEFINED_IDENTIFICATION_SHEME_BY_IDENTIFICATION_SCHEMES_OF_AGENCY);
		notifyModelEvent(event);
		touch(event);
		return result;
	}

	/**
	 * Gets the associated SchemeOfIdentifier.
	 * 
	 * @return The associated SchemeOfIdentifier. May be <code>null</code>.
	 */
	public IIdentificationScheme getSchemeOfIdentifier() {
		// Cast from whatever the DAO stores.
		IIdentificationScheme result = (IIdentificationScheme) (((IAgencyDAO) dao)
				.getSchemeOfIdentifier());
		return result;
	}

	public Status canSetSchemeOfIdentifier(
			IIdentificationScheme schemeOfIdentifier) {
		// No read-only check is made here; setSchemeOfIdentifier throws instead on a read-only
		// model.
		return null;
	}

	public void setSchemeOfIdentifier(
			IIdentificationScheme schemeOfIdentifier) {
		internalSetSchemeOfIdentifier(schemeOfIdentifier, false);
	}

	/**
	 * Replaces the single scheme reference. The unchanged-value test uses the new scheme's equals,
	 * and null over null is also a no-op, so neither writes nor notifies.
	 */
	public void internalSetSchemeOfIdentifier(
			IIdentificationScheme schemeOfIdentifier, boolean skipReadonlyCheck) {
		if (!skipReadonlyCheck) {
			if (getEnclosingModel().isReadOnly()) {
				throw new ModelNotWritableException(
						"Can not modify readonly model");
			}
		}
		// same value? nothing to do at all.
		if (schemeOfIdentifier == null && getSchemeOfIdentifier() == null
				|| schemeOfIdentifier != null
				&& schemeOfIdentifier.equals(getSchemeOfIdentifier()))
			return;
		((IAgencyDAO) dao).setSchemeOfIdentifier(schemeOfIdentifier);
		boolean skipNotification = (skipReadonlyCheck && getEnclosingModel()
				.isReadOnly());
		if (!skipNotification) {
			// send model event for updated association relation
			// SchemeOfIdentifier
			ModelEvent event = null;
			// Clearing to null is announced as RELATION_REMOVED with a null target; any non-null
			// scheme, whether first set or replaced, is RELATION_UPDATED. Example: stored X,
			// argument null gives a DAO write of null and then RELATION_REMOVED.
			if (schemeOfIdentifier == null) {
				event = new ModelEvent(
						ModelEvent.RELATION_REMOVED,
						this,
						schemeOfIdentifier,
						(AgencyDescriptor.SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_AGENCY_IDENTIFIER));
			} else {
				event = new ModelEvent(
						ModelEvent.RELATION_UPDATED,
						this,
						schemeOfIdentifier,
						(AgencyDescriptor.SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_AGENCY_IDENTIFIER));
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

	public Status canRemoveSchemeOfIdentifier() {
		return internalCanRemoveSchemeOfIdentifier(false, null);
	}

	/**
	 * @param skipReadonlyCheck
	 *            - set to <code>true</code> to skip the readonly checks. Of
	 *            course, this method should be called only internally or in
	 *            special cases!
	 * @param subTreeElements
	 * @return <code>Status</code> object reporting errors or null
	 */
	public Status internalCanRemoveSchemeOfIdentifier(
			boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// On a read-only model (check not skipped) the message key is the relation-removal key
		// with a read-only suffix appended, and the current scheme's name, or null when none is
		// set, fills the first placeholder. In every other case null is returned.
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel()
				.isReadOnly());
		if (!readonlyCheckPassed) {
			Status result = new Status();
			IIdentificationScheme schemeOfIdentifier = getSchemeOfIdentifier();
			result.addErrorMessage(MessageFormat.format(Messages
					.getString("can.not.remove.element.0.from.relation.1.of.2"
							+ ".since.the.model.is.readonly"),
					schemeOfIdentifier != null ? schemeOfIdentifier
							.getFullyQualifiedName() : null,
					"SchemeOfIdentifier", getFullyQualifiedName()), this);
			return result;
		}

		Status status = null;
		return status;
	}

	public Status removeSchemeOfIdentifier() {
		return internalRemoveSchemeOfIdentifier(false);
	}

	/**
	 * Removal is a set to null, so internalSetSchemeOfIdentifier supplies the events and the no-op
	 * when no scheme is set. The result is always null. The read-only test here throws before the
	 * setter repeats it with the same flag.
	 */
	public Status internalRemoveSchemeOfIdentifier(boolean skipReadonlyCheck) {
		Status result = null;
		if (!skipReadonlyCheck) {
			if (getEnclosingModel().isReadOnly()) {
				throw new ModelNotWritableException(
						"Can not modify readonly model");
			}
		}
		internalSetSchemeOfIdentifier(null, skipReadonlyCheck);
		return result;
	}

}
