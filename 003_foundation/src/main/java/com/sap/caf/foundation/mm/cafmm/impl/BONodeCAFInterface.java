/*
 * Keeps the CAF-specific settings of one business object node's interface in step with the model:
 * bean class and package names, generation type, audit flag, optional create attributes, custom
 * key attributes and the operation set. Most settings live in named custom codes or configurations
 * on the interface and are created on first write. Multi-step changes run between
 * startModelEventChaining and finishModelEventChaining, so the finally block always closes the
 * chain, even when a step throws. A BONodeActualizer, created after construction only for writable
 * models with actualization enabled, listens for model events and rebuilds operations. Removal,
 * optional-attribute and multi-operation code all search the same operation list through
 * findOperation or the name lookups.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.NameUtils;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.to.QueryFilterDefinition;
import com.sap.caf.foundation.mfw.utilities.Utilities;
import com.sap.caf.foundation.mfw.versioning.PlatformVersions;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeGenerationType;
import com.sap.caf.foundation.mm.cafmm.IBackend;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractBONodeCAFInterfaceDefaultLogic;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Model element class that adds actualization, validation hooks and operation bookkeeping on top
 * of the generated default logic.
 */
public class BONodeCAFInterface
extends AbstractBONodeCAFInterfaceDefaultLogic
implements Serializable, IBONodeCAFInterface {
	/**
	 * Fixed serial version, so serialized instances stay readable across builds of this class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Name of the configuration whose entries mark attributes as optional in create operations.
	 */
	private static final String OPTIONAL_ATTRIBUTE_CONFIG = "optional_attribute_config";
	/**
	 * Prefix of each entry key in the optional-attribute configuration; the attribute GUID is
	 * appended to it, giving one key per attribute.
	 */
	private static final String OPTIONAL_ATTRIBUTE_KEY = "optional_attribute_key_";
	/**
	 * Name of the configuration that holds the single audit flag entry.
	 */
	private static final String AUDIT_ENABLED_CONFIG = "audit_enabled_config";
	/**
	 * Key of the one audit flag entry; no GUID is appended to it, unlike the optional-attribute
	 * keys.
	 */
	private static final String AUDIT_ENABLED_KEY = "audit_enabled_key_";

	/**
	 * Created in postConstructBONodeCAFInterfaceInstance only when the repository is writable and
	 * actualization is enabled, otherwise null. Being transient, it is not written out with the
	 * instance.
	 */
	private transient BONodeActualizer actualizer;


	// -----------------------------------------------------------------------------
	/**
	 * Creates a transient instance of the meta type BONodeCAFInterface class.
	 * 
	 * @return The created instance.
	 */
	public static IBONodeCAFInterface createBONodeCAFInterface(IModel enclosingModel,
			IBONodeCAFInterfaceDAO dao)
	{
		// Delegates to the two-argument constructor, so no event chain is passed on.
		BONodeCAFInterface instance = new BONodeCAFInterface(enclosingModel, dao);
		return instance;
	}

	// -----------------------------------------------------------------------------
	/**
	 * Creates a transient instance of the meta type BONodeCAFInterface class.
	 * 
	 * @return The created instance.
	 */
	public static IBONodeCAFInterface createBONodeCAFInterface(IModel enclosingModel,
			IBONodeCAFInterfaceDAO dao, IModelEventChain mec)
	{
		// Same as the two-argument factory, but hands the given event chain to the superclass.
		BONodeCAFInterface instance = new BONodeCAFInterface(enclosingModel, dao, mec);
		return instance;
	}

	// -----------------------------------------------------------------------------
	/**
	 * Creates a transient instance of the meta type BONodeCAFInterface class.
	 * 
	 */
	public BONodeCAFInterface(IModel enclosingModel, IBONodeCAFInterfaceDAO dao, IModelEventChain mec) {
		// All state setup happens in the superclass; this class adds no fields beyond the lazily
		// created actualizer.
		super(enclosingModel, dao, mec);
	}

	// -----------------------------------------------------------------------------
	/**
	 * Creates a transient instance of the meta type BONodeCAFInterface class.
	 * 
	 */
	public BONodeCAFInterface(IModel enclosingModel, IBONodeCAFInterfaceDAO dao) {
		// Event chain is left to the superclass default.
		super(enclosingModel, dao);
	}

	/**
	 * Empty Constructor.
	 */
	public BONodeCAFInterface() {
	}


	// -----------------------------------------------------------------------------
	/**
	 * Run actualization logic for this BONodeCAFInterface. Executing this method
	 * updates the "JAVA_PLATFORM_SPECIFICS" custom code (bean class and package
	 * name) and actualizes the interfaces of all sub-BusinessObjectNodes.
	 */
	@Override
	public Status actualize() {
		// Sub-node results are merged into this status, so a caller sees problems from the whole
		// subtree in one object.
		Status status = new Status();
		// Creates the Java platform specifics entry on first use, so later reads of
		// BEAN_CLASS_NAME and GENERATION_TYPE find it.
		IPlatformSpecifics specifics = getPlatformSpecificsFromCustomCodesByName("JAVA_PLATFORM_SPECIFICS");
		if (specifics == null) {
			specifics = addNewPlatformSpecificsToCustomCodes();
			specifics.setName("JAVA_PLATFORM_SPECIFICS");
		}
		// Splits the qualified name at its last dot. For example
		// "com.x.order.root.child.ChildBean" gives class "ChildBean" and package
		// "com.x.order.root.child".
		String fullyQualifiedName = BONodeCAFInterface.getBONodeName(this);
		specifics.setValue("BEAN_CLASS_NAME", fullyQualifiedName.substring(fullyQualifiedName.lastIndexOf('.') + 1));
		String packageName = fullyQualifiedName.substring(0, fullyQualifiedName.lastIndexOf('.'));
		// getBONodeName already lowercases the node part of the name. This step also lowercases
		// the root package for new connectivity applications.
		if (PlatformVersions.isNewConnectivityApplication(getEnclosingModel().getApplication()))
		{
			packageName = packageName.toLowerCase(Locale.ENGLISH);
		}
		specifics.setValue("BEAN_PACKAGE_NAME", packageName);

		// Process sub-BusinessObjectNodes
		Iterator<IBusinessObjectNode> iterator = getBusinessObjectNode().getAllSubBusinessObjectNodesFromBusinessObjectNode().iterator();
		// Recurses through each sub-node's main interface, so the whole node tree below this one
		// is actualized depth first. The cast assumes each sub-node's main interface is a
		// BONodeCAFInterface.
		while (iterator.hasNext()) {
			IBusinessObjectNode subBusinessObjectNode = iterator.next();
			IBONodeCAFInterface subBusinessObjectNodeInterface = (IBONodeCAFInterface) subBusinessObjectNode.getMainInterface();
			Status subStatus = subBusinessObjectNodeInterface.actualize();
			status.addStatus(subStatus);
		}
		return status;
	}

	@Override
	protected Status validateBONodeCAFInterfaceInstance() {
		// No instance-level checks are added here; validation always reports success.
		Status status = new Status();
		return status;
	}

	@Override
	protected void customizeBONodeCAFInterfaceInstance() {
		// New interfaces default to obeying permissions only while model actualization is switched
		// on.
		if (model.isModelActualizationEnabled()) {
			setObeyPermissions(true);
		}
	}

	@Override
	protected void postConstructBONodeCAFInterfaceInstance() {
		// Read-only repositories or models without actualization get no actualizer, so methods
		// that use it rely on this state having been set up.
		if (!this.getEnclosingModel().isReadOnlyRepository()
				&& this.getEnclosingModel().isModelActualizationEnabled()) {
			this.actualizer = new BONodeActualizer(this);
			this.actualizer.subscribeForEvents();
		}
	}

	@Override
	protected void preDestructBONodeCAFInterfaceInstance() {
		// The null check and reset make a second call harmless; dispose calls this and a destruct
		// sequence may call it again.
		if (this.actualizer != null) {
			this.actualizer.unsubscribeListener();
			this.actualizer = null;
		}
	}

	/**
	 * Deletion is never vetoed here.
	 */
	@Override
	protected boolean preDeleteBONodeCAFInterfaceInstance() {
		return true;
	}


	public ICAFOperation createFindByOperation(String operationName,
			String operationDescription,
			List<QueryFilterDefinition> queryFilters) {
		// Query on the node's main structure with the given filters, built without permission
		// checks and marked as implemented.
		ICAFOperation findByMultipleParameters = createFindByOperation(this
				.getBusinessObjectNode().getMainStructure(), queryFilters,
				operationName, operationDescription, false, true);
		return findByMultipleParameters;
	}

	/**
	 * Method to retrieve last actualization status.
	 */
	public Status getLastActualizationStatus() {
		// Reads the status kept by the actualizer, so this requires that
		// postConstructBONodeCAFInterfaceInstance created one.
		return this.actualizer.lastActualizationStatus;
	}

	/**
	 * Sets the name and, if model actualization and event triggering are
	 * enabled, invokes the actualize method.
	 */
	@Override
	public void setName(String name) {
		try {
			// The rename and the follow-up actualization form one event chain, so listeners see
			// them together.
			startModelEventChaining();
			super.setName(name);
			// Rerunning actualize keeps BEAN_CLASS_NAME and BEAN_PACKAGE_NAME in step, since both
			// are derived from the node name.
			if (this.getEnclosingModel().isModelActualizationEnabled()
					&& EventManager.isEventTriggeringEnabled()) {
				this.actualize();
			}
		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * Builds "<root package>.<business object>.<ancestor nodes>.<node>.<Node>Bean". The dotted
	 * path is lowercased and the final class name keeps its case. For example, root package
	 * "com.x", business object "Order", parent "Root" and node "Child" give
	 * "com.x.order.root.child.ChildBean".
	 */
	private static String getBONodeName(IBONodeCAFInterface boNodeInterface) {
		String rootBonPackage = Utilities.getRootPackageForBONAsString(boNodeInterface);
		StringBuffer buf = new StringBuffer(rootBonPackage);
		buf.append(".");
		IBusinessObjectNode target = boNodeInterface
		.getBusinessObjectNode();
		StringBuffer buf1 = new StringBuffer();
		// Nodes already visited stop the upward walk, so a cycle of parent-child links cannot loop
		// forever.
		List<IBusinessObjectNode> passedTargets = new ArrayList<IBusinessObjectNode>();
		for (; (target != null) && !passedTargets.contains(target);) {
			// Prepends "Name." so the path grows from leaf to root. After two steps it reads
			// "Root.Child.".
			buf1.insert(0, '.').insert(0, target.getName());
			passedTargets.add(target);
			Collection<IAssociation> assocs = target
			.getReferringAssociations();
			IBusinessObjectNode newTarget = null;
			// The parent is the source of a PARENT_CHILD association whose target is the current
			// node. When no such association exists, newTarget stays null and the walk ends at the
			// top node.
			for (IAssociation assoc : assocs) {
				IBusinessObjectNode aTarget = (IBusinessObjectNode) assoc
				.getTarget();
				if (((IBONodeAssociation) assoc).getClassification().equals(
						IAssociationClassification.PARENT_CHILD)) {
					if (target.equals(aTarget)) {
						newTarget = (IBusinessObjectNode) assoc
						.getSourceElement();
						break;
					}
				}
			}
			target = newTarget;
		}
		// Restarts from the node itself to prefix the business object name and to append the node
		// name and "Bean". Without a node, only "<root package>." is returned.
		target = boNodeInterface.getBusinessObjectNode();
		if (target != null) {
			buf1.insert(0, '.').insert(0,
					target.getBusinessObject().getName());
			// Package name of a BON should be in lowercase
			buf.append(buf1.toString().toLowerCase(Locale.ENGLISH))
			.append(target.getName())
			.append("Bean");
		}
		return buf.toString();
	}



	/**
	 * This method defines that the backend of a BONodeCAFInterface cannot be
	 * changed from or to "CUSTOM_CODED" when a non-null backend has already been
	 * defined for the BONodeCAFInterface.
	 *
	 * @param newBackend
	 * @return Any warnings/errors that caused backend to be invalid.
	 */
	@Override
	public Status canSetBackend(IBackend newBackend) {
		// A null backend is always rejected with one error.
		if (newBackend == null) {
			Status status = new Status();
			status.addErrorMessage("");
			return status;
		}

		// The CUSTOM_CODED rules apply only once a backend is set. When none is set yet, any
		// non-null backend passes, CUSTOM_CODED included.
		IBackend backend = getBackend();
		if (backend != null) {
			// Checked before the current value, so setting CUSTOM_CODED when it is already
			// CUSTOM_CODED is also rejected.
			if (newBackend.equals(IBackend.CUSTOM_CODED)) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("cannot.change.backend.to.CUSTOM_CODED")); //$NON-NLS-1$
				return status;
			}

			if (backend.equals(IBackend.CUSTOM_CODED)) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("cannot.change.backend.from.CUSTOM_CODED")); //$NON-NLS-1$
				return status;
			}
		}

		// Null, not an empty status, means the change is allowed. For example, switching between
		// two backends that are not CUSTOM_CODED ends here.
		return null;
	}

	/**
	 * @return all application developer {@link IOperation}s of this
	 *         {@link IBONodeCAFInterface} that are not dedicated for mapping
	 *         configuration (i.e. {@code isMappingConfigurationDedicated() ==
	 *         false}).
	 */
	public Collection<IOperation> getOperationsForApplicationDeveloper()
	{
		// Keeps the order of getOperations and builds a new list, so changing the result does not
		// touch the interface's operations.
		List<IOperation> result = new ArrayList<IOperation>();
		List<IOperation> operations = super.getOperations();
		for (IOperation operation : operations)
		{
			if (!operation.isMappingConfigurationDedicated())
			{
				result.add(operation);
			}
		}

		return result;
	}

	/**
	 * @param name
	 *            the operation's name
	 * @return operation for application developer
	 *         ({@code isMappingConfigurationDedicated() == false}) with the
	 *         specified {@code name} if exist, otherwise {@code null}
	 */
	public IOperation getOperationForApplicationDeveloperByName(String name)
	{
		// A null name matches nothing. Otherwise the first application developer operation with an
		// equal name wins.
		if (name == null)
		{
			return null;
		}

		// Mapping-configuration operations with the same name are skipped. This lets one name
		// exist once in each group, which removeFromOperations relies on.
		List<IOperation> operations = super.getOperations();
		for (IOperation operation : operations)
		{
			if (!operation.isMappingConfigurationDedicated()
					&& name.equals(operation.getName()))
			{
				return operation;
			}
		}
		return null;
	}

	/**
	 * @return all mapping configuration operations of this
	 *         {@link IBONodeCAFInterface} that are
	 *         dedicated for mapping configuration only (i.e.
	 *         {@code isMappingConfigurationDedicated() == true}).
	 */
	public Collection<IOperation> getOperationsForMappingConfiguration()
	{
		// Mirror of getOperationsForApplicationDeveloper with the filter inverted; the two results
		// together cover every operation exactly once.
		List<IOperation> result = new ArrayList<IOperation>();
		List<IOperation> operations = super.getOperations();
		for (IOperation operation : operations)
		{
			if (operation.isMappingConfigurationDedicated())
			{
				result.add(operation);
			}
		}

		return result;
	}

	/**
	 * @param name
	 *            the operation's name
	 * @return the mapping configuration operation
	 *         ({@code isMappingConfigurationDedicated() == true}) with the
	 *         specified {@code name} if exist, otherwise {@code null}
	 */
	public IOperation getOperationForMappingConfigurationByName(String name)
	{
		// First mapping-configuration operation with an equal name wins; null yields null.
		if (name == null)
		{
			return null;
		}

		List<IOperation> operations = super.getOperations();
		for (IOperation operation : operations)
		{
			if (operation.isMappingConfigurationDedicated()
					&& name.equals(operation.getName()))
			{
				return operation;
			}
		}

		return null;
	}


	public ICAFOperation createFindByOperation(IStructure boNodeStructure,
			List<QueryFilterDefinition> queryFilterDefinitions,
			String operationName, String operationDescription,
			boolean obeyPermission, boolean implemented) {
		// Construction of the query operation is left entirely to BONodeOperationsFactory with
		// this interface as owner.
		return BONodeOperationsFactory.createQueryOperation(
				this,
				boNodeStructure,
				queryFilterDefinitions,
				operationName,
				operationDescription,
				obeyPermission,
				implemented);
	}


	/**
	 * Returns the first CAF operation in list order that matches. A null name matches any name,
	 * and an operation with no type matches any requested type.
	 */
	public ICAFOperation findOperation(IOperationType operationType, String name,
			boolean forMappingConfiguration) {
		List<IOperation> operations = getOperations();
		for (IOperation operation : operations) {
			if (operation instanceof ICAFOperation) {
				ICAFOperation cafOperation = (ICAFOperation) operation;
				IOperationType type = cafOperation.getType();
				// An untyped operation counts as a match for every operationType, so it can be
				// returned ahead of a typed one placed later in the list.
				if (type == null || type.equals(operationType)) {
					// Exact match on the group: true searches only mapping-configuration
					// operations, false only application developer ones.
					if (operation.isMappingConfigurationDedicated() == forMappingConfiguration) {
						if (name == null
								|| (cafOperation.getName() != null && cafOperation
										.getName().equals(name))) {
							return cafOperation;
						}
					}
				}
			}
		}
		return null;
	}



	/**
	 * @param attribute
	 * @return status with error messages if the attribute cannot be added to
	 *         the list of custom key attributes, otherwise {@code null}.
	 */
	public Status canAddToCustomKeyAttributes(IAttribute attribute) {
		// The result is null when the attribute may be added, or a status holding errors
		// otherwise. Checks run in order: language dependency, reserved names, then indexability.
		Status status = new Status();
		// Attributes without a DDIC attribute aspect skip the language check and go on to the name
		// and type checks.
		IDDICAttributeAspect aspect = attribute.getFirstDDICAttributeAspectFromAttributeAspects();
		if (aspect != null) {
			// Language dependend attribute can not be add to list
			if(aspect.isLanguageDependent()) {
				status.addErrorMessage(Messages.getString("lang.dep.attribute.cannot.be.custom.key"));
				return status;
			}
		}

		// check if attribute is one of below default key: "key", "createdAt", "createdBy",
		// "modifiedAt", "modifiedBy"
		String attribName = attribute.getName();
		// The five names "key", "createdAt", "createdBy", "modifiedAt" and "modifiedBy" are
		// rejected by exact, case-sensitive comparison, so "Key" would pass this check.
		if("key".equals(attribName)
				|| "createdAt".equals(attribName)
				|| "createdBy".equals(attribName)
				|| "modifiedAt".equals(attribName)
				|| "modifiedBy".equals(attribName)) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("attribute.can.not.be.key"), attribName));
			return status;
		}

		// check if attribute can be custom key
		Status indexableStatus = this.attributeIndexable(attribute);
		status.addStatus(indexableStatus);
		// Both a null status and an empty one from earlier steps end as null, which callers treat
		// as permission to add.
		return status.hasErrors() ? status : null;
	}

	/*
	 * Datatypes of BONode attributes that can be used for indexes
	 */
	private static final String[] DDIC_TYPES_INDEXABLE = new String[] {
		"date", "decimal", "double", "integer",
		"float", "long", "short", "string",
	"time" };

	/**
	 * @param attr
	 *            attribute to check to be used for index
	 * @return status containing errors if attribute can't be used, otherwise
	 *         {@code null}
	 */
	public Status attributeIndexable(IAttribute attr) {
		// The error is filled in up front, so every early return reports the same "cannot be key"
		// message, while success returns null instead.
		Status status = new Status();
		status.addErrorMessage(MessageFormat.format(
				Messages.getString("attribute.can.not.be.key"), attr.getName()));
		// Structured attributes cannot be indexed; only simple ones go on to the type check.
		if (!attr.isSimple()) {
			return status;
		}
		// A simple type without a DDIC type aspect yields null and is rejected.
		String ddicType = getDefaultDDicTypeForAttribute(attr);
		if (ddicType == null) {
			return status;
		}
		// Case-insensitive match against the indexable type list: date, decimal, double, integer,
		// float, long, short, string and time. For example "INTEGER" passes, while a type outside
		// the list falls through to the error.
		for (String indexableType : BONodeCAFInterface.DDIC_TYPES_INDEXABLE) {
			if (indexableType.equalsIgnoreCase(ddicType)) {
				if (ddicType.equalsIgnoreCase("string")) {
					// Strings also need a usable length. -1 from getDefaultDDicLengthForAttribute,
					// zero, or a length above the indexable maximum all fail.
					int length = getDefaultDDicLengthForAttribute(attr);
					// has to be positive and at most 1000
					if (length > IDDICAttributeAspect.MAX_INDEXABLE_STRING_LENGTH || length <= 0) {
						return status;
					}
				}
				// Null here is success, matching how canAddToCustomKeyAttributes reads the result.
				return null;
			}
		}
		return status;
	}

	private String getDefaultDDicTypeForAttribute(IAttribute attr) {
		// The cast assumes a simple attribute; attributeIndexable calls this only after isSimple()
		// returned true.
		ISimpleType attrType = (ISimpleType) attr.getReferenced();
		IDDICSimpleTypeAspect typeAspect = attrType
		.getFirstDDICSimpleTypeAspectFromAspects();
		return (typeAspect != null) ? typeAspect.getBuiltInType() : null;
	}

	/**
	 * Length lookup order: a positive length on the attribute's DDIC aspect, then the default
	 * length of the simple type's DDIC aspect, otherwise -1.
	 */
	private int getDefaultDDicLengthForAttribute(IAttribute attr) {
		IDDICAttributeAspect ddicAspect = attr
		.getFirstDDICAttributeAspectFromAttributeAspects();
		// A zero or negative attribute length counts as not set and falls through to the type
		// default.
		if (ddicAspect != null && ddicAspect.getLength() > 0) {
			return ddicAspect.getLength();
		} else if (attr.isSimple()) {
			IDDICSimpleTypeAspect ddicTypeAspect = ((ISimpleType) attr
					.getReferenced()).getFirstDDICSimpleTypeAspectFromAspects();
			if (ddicTypeAspect != null) {
				return ddicTypeAspect.getDefaultLength();
			}
		}
		// -1 marks "no length known", which attributeIndexable rejects for strings through its
		// length <= 0 test.
		return -1;
	}


	@Override
	public Status removeFromOperations(IOperation operationToRemove) {
		// Only CAF operations get paired removal; any other operation goes straight to the
		// superclass.
		if (operationToRemove instanceof ICAFOperation) {
			ICAFOperation operation = (ICAFOperation) operationToRemove;
			IOperationType type = operation.getType();

			Status status = new Status();
			if (type != null) {
				// For create, read, update, delete and findBy, the same-named twin in the other
				// group is removed first. For example, removing the application developer "read"
				// also removes the mapping-configuration "read".
				if (type.equals(IOperationType.CREATE)
						|| type.equals(IOperationType.READ)
						|| type.equals(IOperationType.UPDATE)
						|| type.equals(IOperationType.DELETE)
						|| type.equals(IOperationType.FINDBY)) {
					ICAFOperation alternateOperation = null;
					// The twin is searched in the opposite group from the operation being removed.
					// The cast assumes the twin is a CAF operation.
					if(operation.isMappingConfigurationDedicated()) {
						alternateOperation = (ICAFOperation)this.getOperationForApplicationDeveloperByName(operation.getName());
					} else {
						alternateOperation = (ICAFOperation)this.getOperationForMappingConfigurationByName(operation.getName());
					}
					if(alternateOperation != null) {
						status.addStatus(super.removeFromOperations(alternateOperation));
					}
				}
			}
			// The requested operation is removed in every case, and its status is merged with that
			// of any twin removal.
			status.addStatus(super.removeFromOperations(operationToRemove));
			return status;
		} else {
			return super.removeFromOperations(operationToRemove);
		}
	}

	public IBONodeGenerationType getGenerationType() {
		// FRAMEWORK is the default when no specifics, no value, or an unparsable value is stored.
		IBONodeGenerationType generationType = IBONodeGenerationType.FRAMEWORK;
		IPlatformSpecifics specifics = getPlatformSpecificsFromCustomCodesByName("JAVA_PLATFORM_SPECIFICS");
		if (specifics != null) {
			String value = specifics.getValue("GENERATION_TYPE");
			if (value != null) {
				try {
					// The stored string must be an exact enum constant name. Any other value
					// throws IllegalArgumentException, which is only logged at debug level, so the
					// default is kept.
					generationType = IBONodeGenerationType.valueOf(IBONodeGenerationType.class, value);
				} catch (IllegalArgumentException ex) {
					logger.logDebug(ex.getMessage());
				}
			}
		}
		return generationType;
	}

	/**
	 * Creates the Java platform specifics on demand, in the same way as actualize.
	 */
	public void setGenerationType(IBONodeGenerationType generationType) {
		IPlatformSpecifics specifics = getPlatformSpecificsFromCustomCodesByName("JAVA_PLATFORM_SPECIFICS");
		if (specifics == null) {
			specifics = addNewPlatformSpecificsToCustomCodes();
			specifics.setName("JAVA_PLATFORM_SPECIFICS");
		}
		// Stored as the enum's string form for getGenerationType to read back. A null argument
		// would throw here.
		specifics.setValue("GENERATION_TYPE", generationType.toString());
	}

	/**
	 * Table aspect resolution is left to TableAspectHelper, with this interface as the context
	 * owner.
	 */
	public IMasterTableAspect getTableAspect(List<IStructure> contextPath) {
		return TableAspectHelper.getTableAspect(this, contextPath);
	}


	public ILanguageTableAspect getLanguageTableAspect(List<IStructure> contextPath) {
		return TableAspectHelper.getLanguageTableAspect(this, contextPath);
	}

	/**
	 * The inverse lookup of getTableAspect. Its list length tells main from nested tables in
	 * isMainStructureTable.
	 */
	public List<IStructure> getContextPath(IMasterTableAspect tableAspect) {
		return TableAspectHelper.getContextPath(this, tableAspect);
	}

	/**
	 * One new path is built from the given attributes in list order, all inside one event chain.
	 * An empty list yields a path with no attribute references.
	 */
	public IAttributePath addNewAttributePathToCustomKeyAttributePaths(List<IAttribute> attributes)
	{
		IAttributePath attributePath = null;
		try
		{
			startModelEventChaining();

			attributePath = addNewAttributePathToCustomKeyAttributePaths();

			for (IAttribute attribute : attributes)
			{
				attributePath.addToAttributeReferences(attribute);
			}
		} finally
		{
			finishModelEventChaining();
		}

		return attributePath;
	}

	/**
	 * Requires the actualizer, so this works only on writable models with actualization enabled.
	 */
	public void actualizeForStructureUpdated() {
		this.actualizer.actualizeForStructureUpdate(this.getBusinessObjectNode()
				.getMainStructure());
	}

	/**
	 * Same precondition as actualizeForStructureUpdated: the actualizer must exist.
	 */
	public void actualizeCustomFindByOperations() {
		this.actualizer.actualizeCustomFindByOperations();
	}

	@Override
	public void dispose() {
		// The event listener is unsubscribed before the superclass disposes the element, so no
		// events reach a disposed instance.
		this.preDestructBONodeCAFInterfaceInstance();
		super.dispose();
	}

	/**
	 * Removes attribute reference that identify optional attribute from {@code
	 * this}'s configuration and removes optional attribute from input operation
	 * message of create operations and input relations
	 *
	 * @param attribute to be removed from create operations
	 * @return status
	 */
	public Status removeOptionalAttributeFromCreateOperation(IAttribute attribute) {
		// The configuration entry and the create operations are changed in one event chain.
		Status status = new Status();
		try {
			startModelEventChaining();
			Object guid = attribute.getGUID();
			// Both steps always run; a warning about a missing configuration does not stop the
			// operation update.
			status.addStatus(removeOptionalAttributeFromConfigurations(guid));
			status.addStatus(updateOperationsForOptionalAttribute(attribute, false));
		} finally {
			finishModelEventChaining();
		}
		return status;
	}

	public Status removeOptionalAttributeFromConfigurations(Object guid) {
		Status status = new Status();
		// With no configuration, a warning naming the GUID is returned and nothing is removed.
		IConfiguration configuration = getConfigurationFromConfigurationsByName(OPTIONAL_ATTRIBUTE_CONFIG);
		if (configuration == null) {
			String message = MessageFormat.format(Messages.getString("BONodeCAFInterface.0"), guid);
			status.addWarningMessage(message);
			return status;
		}
		// Key built the same way as in addOptionalAttributeToCreateOperation, prefix plus GUID, so
		// the two methods address the same entry.
		IEntry entry = configuration.getEntryByKeyRecursively(OPTIONAL_ATTRIBUTE_KEY + guid);
		if (entry == null) {
			return status; // no entry
		}
		status.addStatus(configuration.removeFromEntries(entry));
		// The configuration is dropped once its last entry goes, so "no configuration" means "no
		// optional attributes".
		if (configuration.getEntries().size() == 0) {
			status.addStatus(removeFromConfigurations(configuration));
		}
		return status;
	}

	/**
	 * Adds attribute reference that identify optional attribute in {@code this}'s
	 * configuration and adds optional attribute to input operation message of
	 * create operations and input relations
	 *
	 * @param attribute to add to create operations
	 * @return status
	 */
	public Status addOptionalAttributeToCreateOperation(IAttribute attribute) {
		// Marks the attribute optional through a configuration entry keyed
		// "optional_attribute_key_" plus its GUID. Then it adds a matching argument and relation
		// to each create operation.
		Status status = new Status();
		Object guid = attribute.getGUID();
		// naming convention for uniqueness of the key
		String key = OPTIONAL_ATTRIBUTE_KEY + guid;
		try {
			startModelEventChaining();
			IConfiguration configuration = getConfigurationFromConfigurationsByName(OPTIONAL_ATTRIBUTE_CONFIG);
			if (configuration == null) {
				configuration = addNewConfigurationToConfigurations();
				configuration.setName(OPTIONAL_ATTRIBUTE_CONFIG);
			}
			// An existing entry is reused, so calling this twice for one attribute leaves a single
			// entry.
			IEntry entry = configuration.getEntryByKey(key);
			if (entry == null) {
				entry = configuration.addNewEntryToEntries();
			}
			// The key is written again even on a reused entry, so a freshly created entry gets it
			// too.
			entry.setKey(key);
			// Stores the GUID as the value; the cast requires the attribute GUID to be a String.
			entry.setValue((String) guid);
			status.addStatus(updateOperationsForOptionalAttribute(attribute, true));
		} finally {
			finishModelEventChaining();
		}
		return status;
	}

	/**
	 * Retrieves the optional attribute of create operations specified by GUID.
	 * The attribute is considered optional if the configuration contains an
	 * entry for the GUID.
	 *
	 * @return Attribute for given GUID, or null if there is no configuration
	 *         or no entry for the GUID
	 *
	 * @throws IllegalArgumentException when the GUID is null or the entry's
	 *           value is empty or null
	 *
	 * @throws IllegalStateException when attribute with that GUID was not found
	 */
	public IAttribute getOptionalAttributeForCreateOperationByGUID(Object guid) {
		// A null GUID is rejected at once rather than being matched against the configuration.
		if (guid == null) {
			throw new IllegalArgumentException(guid + "is not a valid attribute name!");
		}
		// No configuration and no matching entry both yield null, meaning the attribute is not
		// optional.
		IConfiguration conf = getConfigurationFromConfigurationsByName(OPTIONAL_ATTRIBUTE_CONFIG);
		if (conf == null) {
			return null; // no optional attributes
		}
		// Looks the entry up recursively, unlike addOptionalAttributeToCreateOperation, which uses
		// getEntryByKey.
		IEntry entry = conf.getEntryByKeyRecursively(OPTIONAL_ATTRIBUTE_KEY + guid);
		if (entry == null) {
			return null; // no entry for guid
		}
		String optionalAttributeGUID = entry.getValue();
		// An entry without a value is treated as corrupt configuration and throws, rather than
		// counting as "not optional".
		if (optionalAttributeGUID == null || optionalAttributeGUID.trim().length() == 0) {
			throw new IllegalArgumentException("No guid or empty guid for " +
			OPTIONAL_ATTRIBUTE_KEY);
		}
		// The attribute is resolved among the main structure attributes by the GUID passed in. An
		// entry left behind for a deleted attribute therefore throws IllegalStateException.
		IAttribute attribute = getAttributByGUID(guid);
		if (attribute == null) {
			throw new IllegalStateException("No attribute" + optionalAttributeGUID + " found!");
		}
		return attribute;
	}

	/**
	 * Linear search over the main structure's attributes; nested structures are not searched.
	 */
	private IAttribute getAttributByGUID(Object guid) {
		List<IAttribute> attributes = getBusinessObjectNode().getMainStructure().getAttributes();
		for (IAttribute attribute : attributes) {
			// Each attribute is assumed to have a non-null GUID, since equals is called on it.
			if (attribute.getGUID().equals(guid)) {
				return attribute;
			}
		}
		return null;
	}

	/**
	 * Updates three operations in turn: the mapping-configuration create, the application
	 * developer create, and the application developer createMultiple. The last one takes its
	 * argument inside a structure.
	 */
	private Status updateOperationsForOptionalAttribute(IAttribute attribute,
			boolean relationMustExist) {
		Status status = new Status();
		// Passing null as the name means the first create operation in each group is used. If one
		// is missing, an error status is merged but the remaining operations are still processed.
		status.addStatus(actualizeCreateForOptionalAttribute(findOperation(IOperationType.CREATE,
				null, true), attribute, relationMustExist, false));
		status.addStatus(actualizeCreateForOptionalAttribute(findOperation(IOperationType.CREATE,
				null, false), attribute, relationMustExist, false));
		// createMultiple is always searched among application developer operations; there is no
		// mapping-configuration variant here.
		status
		.addStatus(actualizeCreateForOptionalAttribute(findOperation(
				IOperationType.CREATE_MULTIPLE, null, false), attribute, relationMustExist, true));
		return status;
	}

	/**
	 * relationMustExist true ensures an argument and relation for the attribute, then syncs its
	 * type, name and cardinality. False removes any existing relation and its argument. structure
	 * selects whether the argument lives in the message's anonymous structure or directly in the
	 * message.
	 */
	private Status actualizeCreateForOptionalAttribute(IOperation operation, IAttribute attribute,
			boolean relationMustExist, boolean structure) {
		Status status = new Status();
		Collection<IAttributeArgumentRelation> relations = null;
		try {
			startModelEventChaining();
			IOperationMessage message = null;

			// The return inside try still runs the finally block, so the event chain is always
			// closed.
			if (operation == null) {
				status.addErrorMessage(Messages.getString("BONodeCAFInterface.9"));
				return status;
			}
			if (!(operation instanceof ICAFOperation)) {
				status.addErrorMessage("An attempt to actualize non ICAFOperation " +
						operation.getFullyQualifiedName());
				return status;
			}
			ICAFOperation cafOperation = (ICAFOperation) operation;
			// An input message is created on demand so an argument can always be added to it.
			message = operation.getInputOperationMessage();
			if (message == null) { // create message
				message = operation.setNewOperationMessageAsInputOperationMessage();
			}
			// if there is relation, then it is old relation
			relations = cafOperation.getInputRelations();
			// The lookup uses a single-attribute path with no structures, so only a relation for
			// exactly this attribute is found.
			Collection<IAttribute> attributes = new ArrayList<IAttribute>();
			attributes.add(attribute);
			IAttributeArgumentRelation relation = cafOperation.getAttributeArgumentRelationForAttribute(
					attributes, Collections.EMPTY_LIST, relations);

			ITypeReference argument = null;
			if (relation != null) {
				argument = relation.getArgument();
			}
			// For multi operations, the first argument of the input message references the
			// anonymous structure that holds one attribute per field. This requires that the
			// message already has that argument.
			IStructure anonymousStructure = null;
			// addMultiOperations calls actualizeMessageWithOneArgument first, so the structure
			// argument exists by the time this reads arguments.get(0).
			if (structure) {
				List<ITypeReference> arguments = message.getArguments();
				// we must have here exactly one reference
				ITypeReference onlyArgument = arguments.get(0);
				anonymousStructure = (IStructure) onlyArgument.getReferenced();
			}
			// New arguments go either into the anonymous structure or into the message, and the
			// relation ties that argument to the attribute path.
			if (relationMustExist) {
				if (argument == null) {
					if (structure) {
						argument = anonymousStructure.addNewAttributeToAttributes();
					} else {
						argument = message.addNewTypeReferenceToArguments();
					}
					// and relation
					relation = cafOperation.addNewAttributeArgumentRelationToInputRelations();
					// The relation is linked to the argument and the attribute right after
					// creation, so the name computed below can come from its attribute path.
					relation.setArgument(argument);
					relation.addToAttributesPaths(attribute);
				}
			// actualize argument type
				updateArgumentType(argument, attribute.getReferenced());
				// Type, name and cardinality are synced on new and existing arguments alike, so
				// later changes to the attribute carry over.
				updateArgumentName(argument, NameUtils.calcAttributePathName(relation
						.getAttributesPaths()));
				// The argument copies the attribute's min and max occurrences, so optionality is
				// expressed through cardinality.
				updateArgumentCardinality(argument, attribute);
			} else if (relation != null) { // there is relation, remove it
				// The relation is removed before the argument, and the argument is kept if that
				// removal reported errors, so a failed removal does not leave a relation pointing
				// at a deleted argument.
				status.addStatus(cafOperation.removeFromInputRelations(relation));
				// With a structure, the argument is an attribute of the anonymous structure, which
				// explains the cast.
				if (!status.hasErrors()) { // if no errors remove reference
					if (structure) {
						status.addStatus(anonymousStructure.removeFromAttributes((IAttribute) argument));
					} else {
						status.addStatus(message.removeFromArguments(argument));
					}
				}
			}
		} finally {
			finishModelEventChaining();
		}
		return status;
	}

	/**
	 * Writes only when the type differs or was unset; a null type leaves the argument untouched.
	 */
	private void updateArgumentType(ITypeReference argument, IType type) {
		if (type != null) {
			IType argumentType = argument.getReferenced();
			if (argumentType != null) {
				if (!argumentType.equals(type)) {
					argument.setReferenced(type);
				}
			} else {
				argument.setReferenced(type);
			}
		}
	}

	/**
	 * Same pattern as updateArgumentType: a null name is ignored, and an equal name is not written
	 * again.
	 */
	private void updateArgumentName(ITypeReference argument, String name) {
		if (name != null) {
			String argumentName = argument.getName();
			if (argumentName != null) {
				if (!argumentName.equals(name)) {
					argument.setName(name);
				}
			} else {
				argument.setName(name);
			}
		}
	}

	/**
	 * Each bound is written only when it differs from the attribute's value.
	 */
	private void updateArgumentCardinality(ITypeReference argument, IAttribute attribute) {
		if (argument.getMinOccurs() != attribute.getMinOccurs()) {
			argument.setMinOccurs(attribute.getMinOccurs());
		}
		if (argument.getMaxOccurs() != attribute.getMaxOccurs()) {
			argument.setMaxOccurs(attribute.getMaxOccurs());
		}
	}

	/**
	 * @return List of key column (custom key attributes) attributes of main
	 *         structure.
	 */
	public List<IAttribute> getMainStructureCustomKeyAttributes() {
		// Each path contributes only its leaf attribute. For example, a path of two attributes
		// yields just the second one.
		Collection<IAttributePath> customKeyPaths = getCustomKeyAttributePaths();
		List<IAttribute> customKeyAttributes = new ArrayList<IAttribute>(customKeyPaths.size());
		for (IAttributePath attributePath : customKeyPaths) {
			// The result keeps the order of getCustomKeyAttributePaths and has one element per
			// path.
			customKeyAttributes.add(attributePath.getLeafAttribute());
		}
		return customKeyAttributes;
	}

	/**
	 * @return the MasterTableAspect for the main structure
	 */
	public IMasterTableAspect getMainStructureMasterTableAspect() {
		// Returns the first aspect whose context path has length one. If none does, a
		// RuntimeException is thrown instead of returning null.
		Collection<IMasterTableAspect> masterTableAspects =
			this.getMasterTableAspectFromAspects();
		for (IMasterTableAspect masterTableAspect : masterTableAspects) {
			if (isMainStructureTable(masterTableAspect)) {
				return masterTableAspect;
			}
		}
		// this should not happen
		throw new RuntimeException(Messages.getString("BONodeCAFInterface.11"));
	}

	/**
	 * @return the MasterTableAspects of nested structures
	 */
	public Collection<IMasterTableAspect> getNestedStructuresMasterTableAspects() {
		// Every aspect whose context path is not of length one counts as nested.
		Collection<IMasterTableAspect> tableAspects =
			this.getMasterTableAspectFromAspects();
		Collection<IMasterTableAspect> nestedTableAspects =
			new ArrayList<IMasterTableAspect>(Math.max(0, tableAspects.size() - 1));
		for (IMasterTableAspect tableAspect : tableAspects) {
			if (!isMainStructureTable(tableAspect)) {
				nestedTableAspects.add(tableAspect);
			}
		}
		return nestedTableAspects;
	}

	/**
	 * @param masterTableAspect
	 * @return true if masterTableAspect is the aspect of the main structure
	 */
	public boolean isMainStructureTable(IMasterTableAspect masterTableAspect) {
		// the main structure's table has a context path of length one
		return getContextPath(masterTableAspect).size() == 1;
	}

	@Override
	public Status canContain(IMFWElement element, IMFWRelationDescriptor targetRelationDescriptor) {
		// Errors from the superclass are returned first, so the CAF operation check only adds to a
		// status that is otherwise clean.
		Status status = super.canContain(element, targetRelationDescriptor);
		if (status.hasErrors()) {
			return status;
		}

		// forbidden to add CAF operations into BONodeCAFInterface via this method
		if (element instanceof ICAFOperation) {
			// CAF operations are rejected here even when the superclass would allow them.
			status.addErrorMessage(Messages.getString("BONodeCAFInterface.12"));
		}
		return status;
	}

	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface#isAuditEnabled()
	 */
	public boolean isAuditEnabled() {
		// A missing configuration or entry means auditing is off.
		IConfiguration configuration = getConfigurationFromConfigurationsByName(AUDIT_ENABLED_CONFIG);
		if (configuration == null) {
			return false;
		}
		IEntry entry = configuration.getEntryByKey(AUDIT_ENABLED_KEY);
		if (entry == null) {
			return false;
		}

		// Boolean.valueOf is true only for "true", ignoring case. Any other value, including null,
		// reads as false.
		return Boolean.valueOf(entry.getValue());
	}

	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface#setAuditEnabled(boolean)
	 */
	public void setAuditEnabled(boolean enabled) {
		// Creates the configuration and entry on first use, in one event chain.
		try {
			startModelEventChaining();
			IConfiguration configuration = getConfigurationFromConfigurationsByName(AUDIT_ENABLED_CONFIG);
			if (configuration == null) {
				configuration = addNewConfigurationToConfigurations();
				configuration.setName(AUDIT_ENABLED_CONFIG);
			}
			// The single entry is reused, so toggling never adds a second one.
			IEntry entry = configuration.getEntryByKey(AUDIT_ENABLED_KEY);
			if (entry == null) {
				entry = configuration.addNewEntryToEntries();
			}
			entry.setKey(AUDIT_ENABLED_KEY);
			// Stored as "true" or "false", which isAuditEnabled reads back through
			// Boolean.valueOf.
			entry.setValue(Boolean.toString(enabled));

		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * Adds each of the operations createMultiple, updateMultiple and deleteMultiple that does not exist yet.
	 */
	public void addMultiOperations() {
		// Each multi operation is created only when no operation of that exact name exists. Every
		// new one gets a single structure argument built from the main structure.
		IStructure structure = getBusinessObjectNode().getMainStructure();
		try {
			startModelEventChaining();
			// createMultiple is created before its optional attributes are added, since
			// actualizeCreateForOptionalAttribute reads the structure argument from the first
			// message argument.
			if (getOperationFromOperationsByName("createMultiple") == null) {
				ICAFOperation op = createCreateMultipleOperation(structure,	"createMultiple", false);
				actualizer.actualizeMessageWithOneArgument(op, 1, structure, true);

				for (IAttribute attr : structure.getAttributes()) {
					// Attributes marked optional get an argument in the multi-create structure.
					// getOptionalAttributeForCreateOperationByGUID can throw on a malformed entry,
					// which aborts the rest of this method.
					if (getOptionalAttributeForCreateOperationByGUID(attr.getGUID()) != null)
						actualizeCreateForOptionalAttribute(op, attr, true, true);
				}
			}

			// updateMultiple is built on the same main structure. The index passed to the
			// actualizer differs from the createMultiple call.
			if (getOperationFromOperationsByName("updateMultiple") == null) {
				ICAFOperation op = createUpdateMultipleOperation(structure, "updateMultiple", false);
				actualizer.actualizeMessageWithOneArgument(op, 0, structure, true);
			}

			if (getOperationFromOperationsByName("deleteMultiple") == null) {
				// deleteMultiple is created with "key" where the other two multi operations take
				// their operation name.
				ICAFOperation op = createDeleteMultipleOperation(structure, "key",false);
				actualizer.actualizeMessageWithOneArgument(op, 0, structure, true);
			}
			// A final pass over all main structure attributes runs after the three operations
			// exist, so it sees each of them.
			actualizer.actualizeForAllAttributesInStructure(structure);
		} finally {
			finishModelEventChaining();
		}

	}



}
