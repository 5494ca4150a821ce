/*
 * Supplies the default behaviour of a qualified basic data type model element on top of
 * BasicDataType, keeping all state in the inherited dao field, which is cast to
 * IQualifiedBasicDataTypeDAO. Lifecycle and validation methods run the superclass step first and
 * then an abstract subclass hook. The base type and qualifier term relations read and write
 * through the DAO, check the enclosing model's read-only flag, and report changes as ModelEvents
 * followed by touch. Cascaded deletion is split in two: canDeleteCascaded asks every linked
 * element whether it may let go, and deleteCascaded removes aggregated children, deletes the DAO
 * and disconnects each referencer, all inside one event chain. Private factory methods create
 * child elements through the DAO and announce them with CREATED events.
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
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.QualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.context.impl.ContextAttribute;
import com.sap.caf.foundation.mm.context.impl.ContextualElement;
import com.sap.caf.foundation.mm.context.meta.ContextAttributeDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.dictionary.IQualifierTerm;
import com.sap.caf.foundation.mm.dictionary.impl.BasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm;
import com.sap.caf.foundation.mm.dictionary.meta.BasicDataTypeTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.QualifierTermDescriptor;
import com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace;
import com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract implementation for IQualifiedBasicDataType, providing default logic.
 * A QualifiedBasicDataType is based on a base type and can have several QualifierTerms.
 */
public abstract class AbstractQualifiedBasicDataTypeDefaultLogic extends BasicDataType implements IQualifiedBasicDataType, IDAOAttachable
{
	
	/**
	 * One logger shared by every instance; it records failures from validation, deletion and
	 * out-of-range reorder requests.
	 */
	protected static final CAFLogger logger =
		CAFLogger.createLogger(AbstractQualifiedBasicDataTypeDefaultLogic.class);
	
	@Override
	public IMFWElementDescriptor getDescriptor()
	{
		// The singleton descriptor is returned whatever the concrete subclass, so the meta layer
		// treats every instance as a qualified basic data type.
		return QualifiedBasicDataTypeDescriptor.getInstance();
	}
	
	@Override
	public Object getGUID()
	{
		// Identity comes straight from the DAO, so two wrappers over the same DAO report the same
		// GUID.
		return dao.getGUID();		
	}	
	

	@Override
	public void customizeNewInstance()
	{
		// Inherited customization runs first, so the subclass hook sees the basic data type
		// defaults already in place.
		super.customizeNewInstance();
		
		customizeQualifiedBasicDataTypeInstance();
	}
	

	@Override
	protected void postConstructInstance()
	{
		super.postConstructInstance();
		
		// Same order as customization: inherited initialization first, then the subclass hook.
		postConstructQualifiedBasicDataTypeInstance();
	}

	@Override
	protected void preDestructInstance()
	{
		super.preDestructInstance();
		
		// Inherited cleanup runs before the subclass cleanup, the same order used for
		// construction.
		preDestructQualifiedBasicDataTypeInstance();
	}	

	@Override
	protected boolean preDeleteInstance()
	{
		// A veto from the superclass short-circuits, so the subclass hook is only asked when the
		// inherited checks already allow deletion.
		if (!super.preDeleteInstance()) {
			return false;
		}
		
		return preDeleteQualifiedBasicDataTypeInstance();
	}
	
	/**
	 * Customize the QualifiedBasicDataType instance right after creation.	  
	 */	
	protected abstract void customizeQualifiedBasicDataTypeInstance();
	
	/**
	 * Initializations to be done after the instance has been constructed.	  
	 */	
	protected abstract void postConstructQualifiedBasicDataTypeInstance();
	
	/**
	 * Cleanup tasks related to the current instance before it is destructed.	  
	 */	
	protected abstract void preDestructQualifiedBasicDataTypeInstance();	
	
	/**
	 * Can be used to check deletion prerequisites. Return false in order to veto deletion.
	 * @return true, if deletion can be done
	 */
	protected abstract boolean preDeleteQualifiedBasicDataTypeInstance();
	
	/**
	 * Validate all QualifiedBasicDataType specific constraints
	 */
	protected abstract Status validateQualifiedBasicDataTypeInstance();
	
	
	@Override
	public Status validate(IProgressMonitor progressMonitor) 
	{
		Status status = new Status();
		// Inherited constraints are validated first and merged into the combined status returned
		// at the end.
		status.addStatus(super.validate(progressMonitor));

		// One unit of work is reported after the inherited validation; the monitor is dereferenced
		// unconditionally, so it must not be null.
		progressMonitor.worked(1);
		
		Status specificStatus = null;
		try {
			// A RuntimeException from the subclass validation becomes an error message attached to
			// this element and is logged, so one failing rule does not abort validation of the
			// rest of the model.
			specificStatus = validateQualifiedBasicDataTypeInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
			logger.logThrowable("Error occured while validating model element "+_desc+": ", re);
		}
		
		// The subclass hook may return null to mean it has no findings; null is simply not merged.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}			
		
		return status;
	}


	@Override
	public Status canDeleteElement() {
		// Returns null, which the status checks in this class document as success.
		return null;
	}
	

	
	@Override
	public Status canRemoveFromParent() {
		// Delegates with no subtree collection; the overload returns null for any argument.
		return canRemoveFromParent(null);
	}
 
	
	@Override
	public Status canRemoveFromParent(Collection < IMFWElement > subTreeElements) {
		Status status = null;
				
		return status;
	}
	
	
	
	@Override
	public Status removeFromParent() {
		Status status = null;
		
		return status;
	}
	

	
	/**
	 * Checks, before a cascaded delete, whether each element linked to this one agrees to release
	 * it. subTreeElements holds the elements deleted together with this one; linked elements
	 * inside it are skipped because they disappear anyway, so the collection must not be null. The
	 * order is fixed: namespace, context attributes, basic data type term, qualified types based
	 * on this one, base type, qualifier terms, then the aggregated contextual element and
	 * restrictions. The first status with errors is returned at once and later checks are not run;
	 * otherwise the merged, possibly empty, status comes back.
	 */
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {

		Status status = new Status();

		// Check referencing element
		TechnicalNamespace namespace = (TechnicalNamespace) getTechnicalNamespace();
		// The subtree test runs before the null test, so a namespace that is itself being deleted
		// is never asked.
		if (!subTreeElements.contains(namespace)) 
		{
			if (namespace != null) {
				status.addStatus(namespace.internalCanRemoveFromTypes(this, true, null));
				if (status.hasErrors()) {
					return status;
				}
			}
		}
		
		// Check referencing elements
		for (Iterator iterator = getAttributes().iterator(); iterator.hasNext();) {
			ContextAttribute attribute = (ContextAttribute) iterator.next();
			if (!subTreeElements.contains(attribute)) 
			{
				if (attribute != null) {
					// Each attribute using this type is asked separately; an error from any one of
					// them stops the whole check.
					status.addStatus(attribute.internalCanRemoveBasicDataType(true, null));
					if (status.hasErrors()) {
						return status;
					}
				}
			}
		}
		
		// Check referencing element
		BasicDataTypeTerm term = (BasicDataTypeTerm) getBasicDataTypeTerm();
		if (!subTreeElements.contains(term)) 
		{
			if (term != null) {
				// The term pointing at this type is asked to drop its basic data type link.
				status.addStatus(term.internalCanRemoveBasicDataType(true, null));
				if (status.hasErrors()) {
					return status;
				}
			}
		}
		
		// Check referencing elements
		for (Iterator iterator = getQualifiedTypes().iterator(); iterator.hasNext();) {
			QualifiedBasicDataType qualifiedType = (QualifiedBasicDataType) iterator.next();
			if (!subTreeElements.contains(qualifiedType)) 
			{
				if (qualifiedType != null) {
					// Other qualified types that use this one as their base would lose that base,
					// so each is asked through internalCanRemoveBaseType.
					status.addStatus(qualifiedType.internalCanRemoveBaseType(true, null));
					if (status.hasErrors()) {
						return status;
					}
				}
			}
		}
		
		// Check referenced base type
		BasicDataType baseDataType = (BasicDataType) getBaseType();
		if (!subTreeElements.contains(baseDataType)) 
		{
			if (baseDataType != null) {
				// The base type keeps the inverse list of its qualified types and is asked to let
				// this element out of it.
				status.addStatus(baseDataType.internalCanRemoveFromQualifiedTypes(this, true, null));
				if (status.hasErrors()) {
					return status;
				}
			}
		}
		
		// Check referenced qualifier terms
		for (Iterator iterator = getQualifierTerms().iterator(); iterator.hasNext();) {
			QualifierTerm qualifierTerm = (QualifierTerm) iterator.next();
			if (!subTreeElements.contains(qualifierTerm)) 
			{
				if (qualifierTerm != null) {
					// Each qualifier term keeps an inverse list of basic data types and is asked
					// to release this one.
					status.addStatus(qualifierTerm.internalCanRemoveFromBasicDataTypes(this, true, null));
					if (status.hasErrors()) {
						return status;
					}
				}
			}
		}
		
		// Delegate to aggregated element
		ContextualElement element = (ContextualElement) getContextualElement();
		if (element != null) {
			// Aggregated children receive the same subtree collection and are checked without the
			// subtree filter, since they are always deleted along with this element.
			status.addStatus(element.canDeleteCascaded(subTreeElements));
			if (status.hasErrors()) {
				return status;
			}
		}
		
		// Delegate to aggregated elements
		for (Iterator iterator = getRestrictions().iterator(); iterator.hasNext();) {
			Restriction restriction = (Restriction) iterator.next();
			if (restriction != null) {
				// Null entries in the restriction list are skipped rather than failing the check.
				status.addStatus(restriction.canDeleteCascaded(subTreeElements));
				if (status.hasErrors()) {
					return status;
				}
			}
		}

		
		// An empty status here means that no linked element objected.
		return status;
	}
	
	
	/**
	 * Deletes this element and everything it aggregates, inside one event chain. Steps run in this
	 * order: pre-delete veto, a DELETED event flagged false, removal of the contextual element and
	 * of each restriction, DAO delete, disconnection of every referencer the model knows, and a
	 * DELETED event flagged true. finishModelEventChaining sits in the finally block, so the chain
	 * is closed on early return and on exception. This method does not call canDeleteCascaded
	 * itself.
	 */
	@Override
	public Status deleteCascaded() {
		Status status = new Status();
		
		try {
		
			startModelEventChaining();

			if (preDeleteInstance()) {
				// The false flag here and the true flag on the final DELETED event bracket the
				// deletion, as the before and after removal events do in
				// internalRemoveFromQualifierTerms.
				notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

				// An error from removing the contextual element ends the deletion before any
				// restriction or the DAO is touched.
				status.addStatus(internalRemoveContextualElement(false));
				if (status.hasErrors()) {
					return status;
				}
				
				// Delegate to aggregated elements
				for (Iterator iter = getRestrictions().iterator(); iter.hasNext(); ) {
					Restriction restriction = (Restriction) iter.next();
					// Restrictions are removed one at a time; the first error returns with the DAO
					// still in place.
					status.addStatus(internalRemoveFromRestrictions(restriction, false));
					if (status.hasErrors()) {
						return status;
					}
				}
					
				try {
					// A RuntimeException from the DAO is recorded, logged and rethrown, so the
					// caller sees it while the finally block still closes the chain. A checked
					// exception is only recorded and logged, and the method goes on to disconnect
					// referencers.
					dao.delete();
				}catch (RuntimeException re) {
					// The message combines the fully qualified name with the exception message, or
					// with the exception's toString when the message is null.
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+(re.getMessage()!=null?re.getMessage():re.toString())), this);
					logger.logThrowable("Error:", re);
					throw re;
				}
				catch (Exception ex) {
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+(ex.getMessage()!=null?ex.getMessage():ex.toString())), this);
					logger.logThrowable("Error:", ex);
				}
				
				
				// Disconnect all relations
				for (Iterator<IMFWReferencer> iterator = 
					model.getReferencers(this).iterator(); iterator.hasNext();) {
					// Each referencer is matched by its relation descriptor to the inverse removal
					// method of that element type. Every call passes true, which in this class's
					// own internal removals is the flag for skipping the read-only check.
					IMFWReferencer referencer = iterator.next();
	
					IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
					IMFWElement referencerElement = referencer.getReferencer();					
					
					if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
					{
						BONodeEntityProxy entityProxy = (BONodeEntityProxy) referencerElement;
						status.addStatus(entityProxy.internalRemoveBoNodeQName(true));
					}
					else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
					{
						BONodeProxy boNodeProxy = (BONodeProxy) referencerElement;
						status.addStatus(boNodeProxy.internalRemoveBoQName(true));
					}
					else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
					{
						ForeignKeyMap foreignKeyMap = (ForeignKeyMap) referencerElement;
						status.addStatus(foreignKeyMap.internalRemoveForeignKeyQName(true));
					}
					else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
					{
						ForeignKeyMap foreignKeyMap = (ForeignKeyMap) referencerElement;
						status.addStatus(foreignKeyMap.internalRemoveTargetKeyQName(true));
					}
					else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
					{
						PropertyContainer propertyContainer = (PropertyContainer) referencerElement;
						status.addStatus(propertyContainer.internalRemoveEntityQName(true));
					}
					else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
					{
						Proxy proxy = (Proxy) referencerElement;
						status.addStatus(proxy.internalRemoveTargetQName(true));
					}
					else if (relationDescriptor.equals(TechnicalNamespaceDescriptor.TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE))
					{
						TechnicalNamespace namespace = (TechnicalNamespace) referencerElement;
						// The namespace drops this element from its list of types.
						status.addStatus(namespace.internalRemoveFromTypes(this, true));
					}
					else if (relationDescriptor.equals(ContextAttributeDescriptor.BASIC_DATA_TYPE_BY_BASIC_DATA_TYPE_FOR_PROPERTY))
					{
						ContextAttribute attribute = (ContextAttribute) referencerElement;
						// The attribute's basic data type link to this element is cleared.
						status.addStatus(attribute.internalRemoveBasicDataType(true));
					}
					else if (relationDescriptor.equals(BasicDataTypeTermDescriptor.BASIC_DATA_TYPE_BY_TERM_FOR_BASIC_DATA_TYPE))
					{
						BasicDataTypeTerm term = (BasicDataTypeTerm) referencerElement;
						status.addStatus(term.internalRemoveBasicDataType(true));
					}
					else if (relationDescriptor.equals(QualifiedBasicDataTypeDescriptor.BASE_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON))
					{
						QualifiedBasicDataType qualifiedType = (QualifiedBasicDataType) referencerElement;
						// A qualified type based on this one has its base type cleared, which
						// internalRemoveBaseType does by setting it to null.
						status.addStatus(qualifiedType.internalRemoveBaseType(true));
					}
					else if (relationDescriptor.equals(BasicDataTypeDescriptor.QUALIFIED_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON))
					{
						BasicDataType baseDataType = (BasicDataType) referencerElement;
						// The base type drops this element from its inverse list of qualified
						// types.
						status.addStatus(baseDataType.internalRemoveFromQualifiedTypes(this, true));
					}
					else if (relationDescriptor.equals(QualifierTermDescriptor.BASIC_DATA_TYPES_BY_QUALIFIER_FOR_BASIC_DATA_TYPE))
					{
						QualifierTerm qualifierTerm = (QualifierTerm) referencerElement;
						// The qualifier term drops this element from its list of basic data types.
						status.addStatus(qualifierTerm.internalRemoveFromBasicDataTypes(this, true));
					}
					else
					{
						// Relations not listed are skipped; status is unchanged, so the error
						// check below is not needed for them.
						continue;
					}
					
					// The first referencer that reports an error stops disconnection, and the
					// closing DELETED event is then never sent.
					if (status.hasErrors()) {
						return status;
					}
				}
				
				
				// Sent only when every removal, the DAO delete and every disconnection finished
				// without errors.
				notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
			}
			else {
				// A veto from preDeleteInstance, inherited or subclass, yields an error status and
				// sends no DELETED event.
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
			}	
			
		}
		finally {	
		
			finishModelEventChaining();	
		}
		
		return status;
	}	
	
	

	@Override
	public void populateUpdateEventToParent(ModelEvent event) 
	{
		int parents = 0;
		
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
		}
	}
	
	
	
	
	/**
	 * Narrowing cast of the inherited dao; it throws ClassCastException if the DAO is of another
	 * type. The factory methods create children through it.
	 */
	private IQualifiedBasicDataTypeDAO getTypedDAO()
	{
		return (IQualifiedBasicDataTypeDAO)dao;
	}
	
	
	
	
	// Constructors

	public AbstractQualifiedBasicDataTypeDefaultLogic() { }


	/**
	 * The CREATED event is sent after the superclass has stored model and DAO, so listeners
	 * receive a fully wired element.
	 */
	protected AbstractQualifiedBasicDataTypeDefaultLogic(IModel model, IQualifiedBasicDataTypeDAO dao)
	{
		super(model, dao);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}
	
	
	/**
	 * Same as the two-argument constructor, but the CREATED event goes to the supplied chain.
	 */
	protected AbstractQualifiedBasicDataTypeDefaultLogic(IModel model, IQualifiedBasicDataTypeDAO dao, IModelEventChain eventChain)
	{
		super(model, dao, eventChain);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}	
	
	
	// use dao.getXXXX() to access the actual state
	
	
	// Relation: BaseType
			
		
	/**
	 * Get BaseType for this element
	 */	
	public IBasicDataType getBaseType() 
	{
		// Nothing is cached; each call reads the current base type from the DAO.
		IBasicDataType result = ((IQualifiedBasicDataTypeDAO)dao).getBaseType();
		return result;
	}	


	/**
	 * Checks whether the element can be set as BaseType.
	 * 
	 * @param baseType 
	 * @return Status, if return value is null, success is assumed.
	 */
	public Status canSetBaseType(IBasicDataType baseType)
	{
		// Initialize status (return value)
		Status status = null;
		
		// Returns null, which means success, for any argument including null.
		return status;
	}


	/**
	 * Set BaseType for this element
	 */
	public void setBaseType(IBasicDataType baseType) 
	{
		// The public setter passes false, so the read-only check always applies to it.
		internalSetBaseType(baseType, false);
	}



	/**
	 * Set BaseType for this element
	 */
	public void internalSetBaseType(IBasicDataType baseType, boolean skipReadonlyCheck) 
	{
		// A read-only model throws unless the caller asked to skip the check.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		
		// No change means no work: null to null, or a value equal to the current one, returns
		// before the DAO write, the event and touch; setting the same base type twice fires only
		// one event.
		if (baseType == null && getBaseType() == null || 
				baseType != null && baseType.equals(getBaseType())) {
			return;
		}

		((IQualifiedBasicDataTypeDAO)dao).setBaseType((IBasicDataType)baseType);
		// set inverse relation -- no inverse 1:1 relation
		
	
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
	
		// Notification is skipped only when the read-only check was skipped and the model really
		// is read-only; the DAO is still written in that case.
		if (!skipNotification) {
			ModelEvent event = null;
	
			// Clearing gives RELATION_REMOVED with a null target; any non-null value gives
			// RELATION_UPDATED, whether or not a base type was set before.
			if (baseType == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, (IMFWElement)baseType, QualifiedBasicDataTypeDescriptor.BASE_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON);
			}
			else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, (IMFWElement)baseType, QualifiedBasicDataTypeDescriptor.BASE_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON);
			}
					
			notifyModelEvent(event);
			// touch receives the same event that was just sent.
			touch(event);
		}
		

	}

	
	/**
	 * Checks whether the element can be removed from BaseType.
	 * 
	 * @return Status, if return value is null, success is assumed.
	 */
	public Status canRemoveBaseType() 
	{
		// The public check keeps the read-only check active and passes no subtree.
		return internalCanRemoveBaseType(false, null);
	}		
	
	
	public Status internalCanRemoveBaseType(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Passes when the caller skips the check or the model is writable.
		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		
		if (!readonlyCheckPassed) {
			Status result = new Status();
			// The message names the current base type, or null when none is set.
			result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), getBaseType() != null ? getBaseType().getFullyQualifiedName() : null, "BaseType", getFullyQualifiedName()), this);		
			return result;
		}
	
		// Initialize status (return value)
		Status status = null;
		
		// A writable model always gets null, meaning success.
		return status;		
	}
	

	

	/**
	 * Remove BaseType
	 */
	public Status removeBaseType()
	{
		return internalRemoveBaseType(false);
	}		
	
	
	/**
	 * Remove BaseType
	 */
	public Status internalRemoveBaseType(boolean skipReadonlyCheck)
	{	
		// Always returns null; the removal is a call to internalSetBaseType with null, which also
		// decides which event is sent.
		Status result = null;
		
		// Checked here as well, so a read-only model throws before the setter is reached.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		else {
			internalSetBaseType(null, skipReadonlyCheck);
		}
		
		return result;		
	}





	
	// Relation: QualifierTerms
			
		
	/**
	 * Get QualifierTerms for this element
	 */	
	public List<IQualifierTerm> getQualifierTerms() 
	{
		// The unchecked cast treats the DAO's list elements as IQualifierTerm.
		List<IQualifierTerm> results = (List)((IQualifiedBasicDataTypeDAO)dao).getQualifierTerms();
		return results;
	}

	
	
	/**
	 * Checks whether this relation can be checked in.
	 * 
	 * @param qualifierTerm 
	 * @return Status, if return value is null, success is assumed.
	 */
	public Status canAddToQualifierTerms(IQualifierTerm qualifierTerm)
	{
		// Even if the remote element is modifiable, the relation might be not modifiable due to model local restrictions
		if (getEnclosingModel().isReadOnly()) {
			// A read-only model yields an error status; otherwise null, meaning success, is
			// returned for any term.
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);		
			return status;
		}
		
		// Initialize status (return value)
		Status status = null;

		
		return status;
	}


	/**
	 * Add.
	 * 
	 * @param qualifierTerm
	 */
	public void addToQualifierTerms(IQualifierTerm qualifierTerm)
	{
		// Throws on a read-only model instead of returning a status; canAddToQualifierTerms
		// reports the same case as a status.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		
		((IQualifiedBasicDataTypeDAO)dao).addToQualifierTerms(qualifierTerm); 
		
		// The term is handed to the DAO unchanged; one RELATION_COLLECTION_ADDED event and touch
		// follow the write.
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, qualifierTerm, QualifiedBasicDataTypeDescriptor.QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE);
		notifyModelEvent(event);
		touch(event);
	}
	
	

		
	/**
	 * Checks whether the element can be removed from QualifierTerms.
	 * 
	 * @param qualifierTerm 
	 * @return Status, if return value is null, success is assumed.
	 */
	public Status canRemoveFromQualifierTerms(IQualifierTerm qualifierTerm) 
	{
		// The public check keeps the read-only check active and passes no subtree.
		return internalCanRemoveFromQualifierTerms(qualifierTerm, false, null);
	}		
	
	
	public Status internalCanRemoveFromQualifierTerms(IQualifierTerm qualifierTerm, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		Status status = null;
		
		// Passes when the caller skips the check or the model is writable.
		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		
		// Even if the remote element is modifiable, the relation might be not modifiable due to model local restrictions
		if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);		
			return status;
		}
		
		// A null term is reported as an error status rather than thrown.
		if (qualifierTerm == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "QualifierTerms", getFullyQualifiedName()), this);			
			return status;
		}

		Collection references = ((IQualifiedBasicDataTypeDAO)dao).getQualifierTerms();
		int currentSize = references.size();
		
		// An empty collection has nothing to object to, so null is returned.
		if (currentSize == 0)
		{
			// Do nothing
		}
		else if (readonlyCheckPassed || !references.contains(((AbstractElement)qualifierTerm).getDataInstance()))
		{
			// Do nothing
		}
		else
		{
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), qualifierTerm.getFullyQualifiedName(),"QualifierTerms", getFullyQualifiedName()), this);
		}
		
		return status;
	}
	
	
	
	/**
	 * Remove QualifierTerms
	 */
	public Status removeFromQualifierTerms(IQualifierTerm qualifierTerm)
	{
		return internalRemoveFromQualifierTerms(qualifierTerm, false);
	}		
	
	
	
	/**
	 * Remove QualifierTerms
	 */
	public Status internalRemoveFromQualifierTerms(IQualifierTerm qualifierTerm, boolean skipReadonlyCheck)
	{
		
		// A null term is only logged, and null is returned, so callers see success without
		// anything changing.
		Status result = null;
		
		if (qualifierTerm == null) {
			logger.logError("Cannot remove null element for collection 'QualifierTerms' at "+getDetailedDescription());			
			return result;
		}		
		
		// A read-only model throws unless the caller asked to skip the check.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		
		ModelEvent event=null;
		
		// The false-flagged event goes out while the term is still in the DAO list; the
		// true-flagged event and touch follow the removal.
		if ( ! skipNotification ) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, qualifierTerm, QualifiedBasicDataTypeDescriptor.QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE, false);
			notifyModelEvent(event);
		}
		
		Status status;

		// The DAO may return null; a non-null status becomes the result, and errors return at once
		// without the after-event or touch.
		status = ((IQualifiedBasicDataTypeDAO)dao).removeFromQualifierTerms(qualifierTerm);
		if (status != null) {
			if (result == null) {
				result=status;
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
		}
		
		
		if ( ! skipNotification ) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, qualifierTerm, QualifiedBasicDataTypeDescriptor.QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE, true);
			notifyModelEvent(event);
			touch(event);
		}		
		
		return result;		
	}
	
	

	
	/**
	 * Checks whether this collection can be cleared.
	 * 
	 * @return Status, if return value is null, success is assumed.
	 */
	public Status canClearQualifierTerms()
	{
		// Initialize status (return value)
		Status status = null;
		
		// Even if the remote element is modifiable, the relation might be not modifiable due to model local restrictions
		if (getEnclosingModel().isReadOnly()) {
			// A read-only model yields an error status; otherwise null, meaning success.
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);		
			return status;
		}
		
		return status;		
	}
	
							
	
	/**
	 * Remove all elements from QualifierTerms
	 */
	public Status clearQualifierTerms()
	{
		// Removes the terms one at a time through internalRemoveFromQualifierTerms inside an event
		// chain, then sends one RELATION_COLLECTION_CLEARED event and touch after the chain is
		// closed. Statuses of the single removals are not collected, so null is returned.
		Status result = null;
		
		// Throws on a read-only model before any event chain is opened.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");		
		}
		
		// The list is read once, before the chain starts.
		Collection elements = getQualifierTerms();					
		
		
		ModelEvent event=null;
		
		try	{		
		
			startModelEventChaining();
			

			IQualifierTerm qualifierTerm;
			for (Iterator iter = elements.iterator(); iter
			.hasNext();) {
				qualifierTerm = (IQualifierTerm)iter.next();
	
				// A null entry ends the method early with null; the finally block still closes the
				// chain, but no CLEARED event is sent.
				if (qualifierTerm == null) {
					logger.logError("Cannot remove null element for collection 'QualifierTerms' at "+getDetailedDescription());			
					return result;
				}		
			
				
				// Passing false keeps the read-only check active for every single removal.
				internalRemoveFromQualifierTerms(qualifierTerm, false);
			}

		}
		finally {
			finishModelEventChaining();
		}
		
		event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, QualifiedBasicDataTypeDescriptor.QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE);
		notifyModelEvent(event);
		touch(event);
		
		return result;
	}
	
	

		
	/**
	 * Swap index of QualifierTerms
	 */
	public Status swapQualifierTerms(int i, int j) 
	{
		// The DAO swaps first, then the list is read again so the events carry the elements now at
		// i and j. For terms [A, B, C], swapQualifierTerms(0, 2) gives [C, B, A] and sends
		// REORDERED for C, then for A, in one chain; touch runs once with the second event.
		Status status = null;
		try{
			((IQualifiedBasicDataTypeDAO)dao).swapQualifierTerms(i,j);				
						
			List daoResults = (List) ((IQualifiedBasicDataTypeDAO)dao).getQualifierTerms();

			final IMFWElement mfwElementI = (IMFWElement) daoResults.get(i);
			final IMFWElement mfwElementJ = (IMFWElement) daoResults.get(j);

			
			startModelEventChaining();
			try {
				ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementI, QualifiedBasicDataTypeDescriptor.QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE);
				notifyModelEvent(event);
				
				event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementJ, QualifiedBasicDataTypeDescriptor.QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE);
				notifyModelEvent(event);
				touch(event);
			}
			finally {
				finishModelEventChaining();
			}	
		}
		catch (IndexOutOfBoundsException e) {
			status = new Status();
			status.addErrorMessage("IndexOutOfBoundsException: "+(e.getMessage()!=null?e.getMessage():e.toString()));						
			logger.logThrowable("Error:", e);
		}					
		return status;
	}
	
	
	/**
	 * Move element in QualifierTerms
	 */
	public Status moveQualifierTerms(int source, int target)
	{
		// After the DAO move, the element now at target is reported in a single REORDERED event,
		// followed by touch.
		Status status = null;
		try{
			((IQualifiedBasicDataTypeDAO)dao).moveQualifierTerms(source, target);				
			
			
			List<IQualifierTerm>daoResults = (List) ((IQualifiedBasicDataTypeDAO)dao).getQualifierTerms();

			final IMFWElement mfwElement = (IMFWElement) daoResults.get(target);
			
			
			startModelEventChaining();
			try {
				ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement, QualifiedBasicDataTypeDescriptor.QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE);
				notifyModelEvent(event);
				touch(event);
			}
			finally {
				finishModelEventChaining();
			}	
					
		}
		catch (IndexOutOfBoundsException e) {
			// An out-of-range source or target is returned as an error status and logged instead
			// of thrown.
			status = new Status();
			status.addErrorMessage("IndexOutOfBoundsException: "+(e.getMessage()!=null?e.getMessage():e.toString()));						
			logger.logThrowable("Error:", e);
		}
		return status;
	} 
		
	
	
	// ----- Factory Methods: -----
	
	/**
	 * Factory method for creating a new CodeListRestriction.
	 * 
	 */
	private CodeListRestriction createCodeListRestriction() {
		// Each factory throws on a read-only model, has the DAO create the element and sends a
		// CREATED event for it; touch is not called, and nothing here adds the new element to a
		// relation of this one.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}		
		
		CodeListRestriction element = (CodeListRestriction) getTypedDAO().createCodeListRestriction();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;		
	}

	/**
	 * Factory method for creating a new ContextAttribute.
	 * 
	 */
	private ContextAttribute createContextAttribute() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}		
		
		// Same pattern as the other factories, for a context attribute.
		ContextAttribute element = (ContextAttribute) getTypedDAO().createContextAttribute();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;		
	}

	/**
	 * Factory method for creating a new ContextualElement.
	 * 
	 */
	private ContextualElement createContextualElement() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}		
		
		// Same pattern, for the aggregated contextual element.
		ContextualElement element = (ContextualElement) getTypedDAO().createContextualElement();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;		
	}

	/**
	 * Factory method for creating a new DerivedXsdTypeRestriction.
	 * 
	 */
	private DerivedXsdTypeRestriction createDerivedXsdTypeRestriction() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}		
		
		// Same pattern, for a derived XSD type restriction.
		DerivedXsdTypeRestriction element = (DerivedXsdTypeRestriction) getTypedDAO().createDerivedXsdTypeRestriction();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;		
	}

	/**
	 * Factory method for creating a new ExistenceRestriction.
	 * 
	 */
	private ExistenceRestriction createExistenceRestriction() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}		
		
		// Same pattern, for an existence restriction.
		ExistenceRestriction element = (ExistenceRestriction) getTypedDAO().createExistenceRestriction();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;		
	}

	/**
	 * Factory method for creating a new FacetRestriction.
	 * 
	 */
	private FacetRestriction createFacetRestriction() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}		
		
		// Same pattern, for a facet restriction.
		FacetRestriction element = (FacetRestriction) getTypedDAO().createFacetRestriction();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;		
	}

	/**
	 * Factory method for creating a new IdentificationSchemeRestriction.
	 * 
	 */
	private IdentificationSchemeRestriction createIdentificationSchemeRestriction() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}		
		
		// Same pattern, for an identification scheme restriction.
		IdentificationSchemeRestriction element = (IdentificationSchemeRestriction) getTypedDAO().createIdentificationSchemeRestriction();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;		
	}


}
