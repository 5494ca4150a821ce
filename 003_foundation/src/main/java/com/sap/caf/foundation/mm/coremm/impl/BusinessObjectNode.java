/*
 * Implements the behaviour of a business object node: validation, renaming, associations between
 * nodes, deletion checks and table-name bookkeeping. The creation methods for a child node and for
 * a cross association wrap several model changes between startModelEventChaining and
 * finishModelEventChaining. Each new association gets a cross-table name from the table name
 * service obtained through FoundationManager. Renaming the node also renames its main interface,
 * falling back to a generated unique name when the interface rejects the name. Validation checks
 * the main structure and deletes dictionary files for this node's tables that the table name
 * service lists for deletion. A listener on the main structure's attributes relation is registered
 * after construction and again whenever the main structure is set.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.FoundationManager;
import com.sap.caf.foundation.ITableNameService;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.utilities.ReplicationUtils;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventListener;
import com.sap.caf.foundation.mls.eventing.IEventTriggeringListener;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.ICardinality;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractBusinessObjectNodeDefaultLogic;
import com.sap.caf.foundation.mm.coremm.meta.ElementDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.StructureDescriptor;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Overrides the instance hooks of the generated default-logic base class and adds the creation,
 * check and table-name operations that node editing uses.
 */
public class BusinessObjectNode extends AbstractBusinessObjectNodeDefaultLogic implements Serializable,
		IBusinessObjectNode {

	private static final long serialVersionUID = 1L;

	/*
	 * Class Constructors:
	 */
	public static IBusinessObjectNode createBusinessObjectNode(IModel model,
			IBusinessObjectNodeDAO dao) {
		// Without an event chain the two-argument constructor is used; the superclass decides how
		// changes are then signalled.
		BusinessObjectNode instance = new BusinessObjectNode(model, dao);

		return instance;
	}

	public static IBusinessObjectNode createBusinessObjectNode(IModel model,
			IBusinessObjectNodeDAO dao, IModelEventChain eventChain) {
		// The event chain is handed to the superclass constructor unchanged.
		BusinessObjectNode instance = new BusinessObjectNode(model, dao,
				eventChain);

		return instance;
	}

	public BusinessObjectNode(IModel model, IBusinessObjectNodeDAO dao,
			IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public BusinessObjectNode(IModel model, IBusinessObjectNodeDAO dao) {
		super(model, dao);
	}

	public BusinessObjectNode() {
		super();
	}

	/*
	 * End of Class Constructors
	 */

	/*
	 * Class Specific Methods:
	 */

	@Override
	public Status actualize() {
		// Returns an empty status, so actualizing a node never reports errors and changes nothing.
		Status status = new Status();
		return status;
	}

	/**
	 * A missing main structure gives one error. A structure that fails its BO-node attachment
	 * check adds its own status plus a summary error naming both qualified names. The table-file
	 * cleanup below runs in both cases.
	 */
	@Override
	protected Status validateBusinessObjectNodeInstance() {

		Status status = new Status();
		IStructure structure = getMainStructure();
		if (structure != null) {
			Status structureStatus = structure
				.validateStructureForBONodeAttachment();
			if (structureStatus.hasErrors()) {
				status.addStatus(structureStatus);
				status
					.addErrorMessage(
						MessageFormat
							.format(
								Messages
									.getString("BONode.validation.invalid.data.structure"), getFullyQualifiedName(), structure
									.getFullyQualifiedName()),
						this);
			}

		}
		else {
			status
				.addErrorMessage(MessageFormat
					.format(
						Messages.getString("BONode.validation.no.data.structure"), getFullyQualifiedName()),
					this);
		}
		// Runs whatever the structure outcome, so validating a node can delete dictionary files;
		// any errors from the table name service's dt-table status end up in the result.
		status.addStatus(delFilesWithTablesForDelete());

		return status;
	}

	@Override
	protected void customizeBusinessObjectNodeInstance() {
	}

	@Override
	protected void postConstructBusinessObjectNodeInstance() {
		// Registering here means a node whose main structure already exists reacts to attribute
		// deletions without a later setMainStructure call.
		addAttributeDeletedListener();
	}

	@Override
	protected void preDestructBusinessObjectNodeInstance() {
	}

	@Override
	protected boolean preDeleteBusinessObjectNodeInstance() {
		// The node's main interface is deleted first; if that returns a status with errors, the
		// node deletion is vetoed by returning false. A null status or a missing interface lets
		// the deletion go ahead.
		IInterface mainInterface = getMainInterface();
		if (mainInterface != null) {
			Status status = mainInterface.delete();
			if ((status != null) && status.hasErrors()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Adds a new node to the business object's node list and links it from this node through a
	 * PARENT_CHILD association. Gives the child a new BO-node CAF interface from the enclosing
	 * package and records that interface among the services used by this node's own main
	 * interface. This node's main interface must therefore be an IBONodeCAFInterface. All changes
	 * form one event chain.
	 */
	public IBusinessObjectNode createChildBisinessObjectNode(String name,
			ICardinality cardinality, String associationname) {
		IBusinessObjectNode childNode = null;
		try {
			this.startModelEventChaining();
			childNode = getBusinessObject().addNewBusinessObjectNodeToAllNodes();
			childNode.setName(name);
			ICAFBONodeAssociation cAFBONodeAssociation = addNewCAFBONodeAssociationToAssociations();
			cAFBONodeAssociation
				.setClassification(IAssociationClassification.PARENT_CHILD);
			cAFBONodeAssociation.setCardinality(cardinality);
			cAFBONodeAssociation.setTarget(childNode);
			cAFBONodeAssociation.setName(associationname);

			IBONodeCAFInterface mainInterface = getBusinessObject().getEnclosingPackage()
				.addNewBONodeCAFInterfaceToServices();
			childNode.setMainInterface(mainInterface);
			((IBONodeCAFInterface) getMainInterface()).addToUsedServices(mainInterface);
			// The interface normally takes the node's name. If canSetName("Item") reports errors,
			// ReplicationUtils derives a unique name from "Item" instead.
			String intfName = name;
			Status stat = mainInterface.canSetName(name);
			if (stat.hasErrors()) {
				intfName = ReplicationUtils.createUniqueNameForReplicatedElement(mainInterface,
					intfName);
			}
			mainInterface.setName(intfName);
			ITableNameService tableNameService = FoundationManager.getInstance().getTableNameService();
			// Computed only after the target is set, from this node as source and the new child as
			// target.
			String crosstablename = tableNameService.getUniqueCrossTableName(this, childNode);
			cAFBONodeAssociation.setCrossTableName(crosstablename);
		}
		finally {
			// In the finally block, so the chain is closed even when one of the steps throws.
			this.finishModelEventChaining();
		}
		return childNode;
	}

	public ICAFBONodeAssociation createBONodeToBONodeInternalAssociation(
			IBusinessObjectNode targetBoNode, ICardinality cardinality) {

		// The association name defaults to the target node's name.
		return this.createBONodeToBONodeInternalAssociation(targetBoNode, cardinality, targetBoNode
			.getName());
	}

	/**
	 * Builds an INTERNAL association with a unique cross-table name. Unlike the cross-BO variant,
	 * it runs without startModelEventChaining.
	 */
	public ICAFBONodeAssociation createBONodeToBONodeInternalAssociation(
			IBusinessObjectNode targetBoNode, ICardinality cardinality, String associationName) {

		ICAFBONodeAssociation cAFBONodeAssociation = addNewCAFBONodeAssociationToAssociations();
		cAFBONodeAssociation.setClassification(IAssociationClassification.INTERNAL);
		cAFBONodeAssociation.setCardinality(cardinality);
		cAFBONodeAssociation.setTarget(targetBoNode);
		cAFBONodeAssociation.setName(associationName);
		ITableNameService tableNameService = FoundationManager.getInstance().getTableNameService();
		String crosstablename = tableNameService.getUniqueCrossTableName(this, targetBoNode);
		cAFBONodeAssociation.setCrossTableName(crosstablename);

		return cAFBONodeAssociation;
	}

	public ICAFBONodeAssociation createBONodeToBONodeCrossAssociation(
			IBusinessObjectNode targetBoNode, ICardinality cardinality) {

		// The association name defaults to the target node's name.
		return this.createBONodeToBONodeCrossAssociation(targetBoNode, cardinality, targetBoNode
			.getName());
	}

	/**
	 * Builds a CROSS_BO association inside one event chain. The return inside the try still passes
	 * through the finally block, so the chain is always finished.
	 */
	public ICAFBONodeAssociation createBONodeToBONodeCrossAssociation(
			IBusinessObjectNode targetBoNode, ICardinality cardinality, String associationName) {

		try {
			this.startModelEventChaining();
			ICAFBONodeAssociation cAFBONodeAssociation = addNewCAFBONodeAssociationToAssociations();
			cAFBONodeAssociation.setClassification(IAssociationClassification.CROSS_BO);
			cAFBONodeAssociation.setCardinality(cardinality);
			cAFBONodeAssociation.setTarget(targetBoNode);
			cAFBONodeAssociation.setName(associationName);
			ITableNameService tableNameService = FoundationManager.getInstance().getTableNameService();
			String crosstablename = tableNameService.getUniqueCrossTableName(this, targetBoNode);
			cAFBONodeAssociation.setCrossTableName(crosstablename);

			return cAFBONodeAssociation;
		}
		finally {
			this.finishModelEventChaining();
		}
	}

	/**
	 * Gathers every table name in use across the whole application, not just this business object.
	 * It looks only at nodes whose main interface is an IBONodeCAFInterface and takes their
	 * association cross-table names, master-table names and unique index names, and language-table
	 * names. Null names are skipped and duplicates are kept. Every association of such a node must
	 * be an ICAFBONodeAssociation or the cast throws.
	 */
	private List<String> getAllTableNames() {
		List<String> result = new ArrayList<String>();
		Collection boNodes = this.getAllBusinessObjectNodes();
		for (Iterator iterator = boNodes.iterator(); iterator.hasNext();) {
			IBusinessObjectNode bo = (IBusinessObjectNode) iterator.next();
			IInterface iface = bo.getMainInterface();
			if (iface instanceof IBONodeCAFInterface) {
				IBONodeCAFInterface boInterface = (IBONodeCAFInterface) iface;
				Collection associations = bo.getAssociations();
				Iterator iter = associations.iterator();
				while (iter.hasNext()) {
					ICAFBONodeAssociation association = (ICAFBONodeAssociation) iter.next();
					if ((association != null) && (association.getCrossTableName() != null)) {
						result.add(association.getCrossTableName());
					}

				}
				if (boInterface != null) {
					//all master tables from this bo node interface ASPECTS
					Collection<IMasterTableAspect> masterTableAspects = boInterface
						.getMasterTableAspectFromAspects();
					for (Iterator<IMasterTableAspect> iterator1 = masterTableAspects.iterator(); iterator1
						.hasNext();) {
						IMasterTableAspect tableAspect = iterator1.next();
						if (tableAspect.getName() != null) {
							result.add(tableAspect.getName());
						}
						if (tableAspect.getUniqueIndexName() != null) {
							result.add(tableAspect.getUniqueIndexName());
						}
					}
					//all language tables from this bo node interface ASPECTS
					Collection<ILanguageTableAspect> languageTableAspects = boInterface
						.getLanguageTableAspectFromAspects();
					for (Iterator<ILanguageTableAspect> iterator1 = languageTableAspects.iterator(); iterator1
						.hasNext();) {
						ILanguageTableAspect tableAspect = iterator1.next();
						if (tableAspect.getName() != null) {
							result.add(tableAspect.getName());
						}
					}
				}

			}
		}
		return result;
	}

	private Collection<IBusinessObjectNode> getAllBusinessObjectNodes() {
		// The enclosing model must belong to an application, since getApplication's result is
		// dereferenced directly.
		IApplication application = this.getEnclosingModel().getApplication();
		Collection<IBusinessObjectNode> boNodes = application.getAllBusinessObjectNodes();
		return boNodes;
	}

	/**
	 * The match is exact and case-sensitive. For example, if "T_ITEM" is already a cross-table
	 * name, "T_ITEM" gets an error but "t_item" does not. The loop stops at the first match.
	 * Callers should test hasErrors, because the returned status also carries an information
	 * message. A null name yields only the null-name error.
	 */
	public Status validateTableNameUniqueness(String name) {
		Status status = new Status();
		if (name != null) {
			Collection tableNames = this.getAllTableNames();
			Iterator iter = tableNames.iterator();
			while (iter.hasNext()) {
				String tableName = (String) iter.next();
				if (tableName.equals(name)) {
					status
						.addErrorMessage(MessageFormat.format(
							Messages.getString("the.name.0.is.already.used.as.a.table.name"), name));
					break;
				}
			}
			status.addInformationMessage(Messages.getString("table.name.is.unique"));
			return status;
		}
		status.addErrorMessage(Messages.getString("table.name.cannot.be.null"));
		return status;
	}

	/*
	 * End of Class Specific Methods
	 */

	@Override
	public void setName(String name) {

		// The node name is stored first; then the main interface is renamed with the same
		// collision fallback as in createChildBisinessObjectNode.
		super.setName(name);

		IBONodeCAFInterface mainInterface = (IBONodeCAFInterface) getMainInterface();

		//  Make sure to rename the main interface as well
		if (mainInterface != null) {
			String intfName = name;
			Status stat = mainInterface.canSetName(name);
			if (stat.hasErrors()) {
				intfName = ReplicationUtils.createUniqueNameForReplicatedElement(mainInterface,
					intfName);
			}
			mainInterface.setName(intfName);
		}

	}

	/**
	 * Returns only direct children, meaning the targets of this node's PARENT_CHILD
	 * ICAFBONodeAssociations; grandchildren are not included. Associations of other types or
	 * classifications are ignored.
	 */
	public Collection<IBusinessObjectNode> getAllSubBusinessObjectNodesFromBusinessObjectNode() {

		Iterator<IAssociation> it = this.getAssociations().iterator();
		ArrayList<IBusinessObjectNode> result = new ArrayList<IBusinessObjectNode>();

		while (it.hasNext()) {

			IAssociation assoc = it.next();

			if (!(assoc instanceof ICAFBONodeAssociation)) {
				continue;
			}

			ICAFBONodeAssociation boAssoc = (ICAFBONodeAssociation) assoc;
			if (IAssociationClassification.PARENT_CHILD.equals(boAssoc.getClassification())) {
				result.add((IBusinessObjectNode) boAssoc.getTarget());
			}
		}

		return result;
	}

	@Override
	public Status canSetMainStructure(IStructure structure) {

		// A non-null status from the superclass is returned as it is, so its verdict wins even if
		// it holds no errors. Null means the superclass has no objection and the local checks
		// follow.
		Status status = super.canSetMainStructure(structure);
		if (status != null) {
			return status;
		}

		if (structure == null) {
			status = new Status();
			status
				.addErrorMessage("cannot.set.null.value.for.main.structure.for.bon.0", new Object[] { this
					.getFullyQualifiedName() });
			return status;
		}

		if (structure.isReadonly()) {
			status = new Status();
			status.addErrorMessage(Messages.getString("BusinessObjectNode.0"),
				new Object[] { this.getFullyQualifiedName() });

			return status;
		}

		// After the null and read-only checks, the structure's own attachment validation decides
		// the result.
		status = structure.validateStructureForBONodeAttachment();
		return status;
	}

	public Status isValidBONOdeName(String name) {

		// Name rules are owned by the business object, so every node of one business object is
		// checked the same way.
		return getBusinessObject().isValidBONOdeName(name);
	}

	public Status isUsedBONodeName(String name) {

		// Usage is checked against composite service names in the package, because setName gives
		// the node's name to its main interface as well.
		return this.getBusinessObject().getEnclosingPackage().isUsedCompServiceName(name);
	}

	@Override
	public Collection<IMFWElement> getComposedElements() {
		// The main interface is added to the collection returned by the superclass, so that
		// collection must be modifiable.
		Collection<IMFWElement> result = super.getComposedElements();
		IInterface mainInterface = this.getMainInterface();
		if (mainInterface != null) {
			result.add(mainInterface);
		}
		return result;
	}

	/**
	 * Only a BO node CAF interface from a modifiable model can be set as main interface
	 * 
	 * @see IBusinessObjectNode#canSetMainInterface
	 */
	@Override
	public Status canSetMainInterface(IInterface mainInterface) {

		// A null argument also fails this instanceof test and gets the same error. Returning null
		// below means no objection, the same convention canSetMainStructure relies on.
		if (!(mainInterface instanceof IBONodeCAFInterface)) {
			Status status = new Status();
			status.addErrorMessage(Messages.getString("BusinessObjectNode.1"));
			return status;
		}

		if ((mainInterface != null) && (mainInterface.getEnclosingModel().isReadOnly())) {

			Status status = new Status();
			status.addErrorMessage(Messages.getString("BusinessObjectNode.2"));
			return status;
		}

		return null;

	}

	@Override
	public Status canContain(IMFWElement element, IMFWRelationDescriptor targetRelationDescriptor) {

		// Only business object nodes can be contained, and only their name validity is checked;
		// null or any other element gets an error.
		Status status = new Status();

		if ((element != null) && (element instanceof IBusinessObjectNode)) {
			status.addStatus(this.isValidBONOdeName(((IBusinessObjectNode) element).getName()));
			return status;

		}
		status.addErrorMessage(Messages.getString("BusinessObjectNode.3"));
		return status;

	}

	/**
	 * Static filter over the given node's associations. Each association must be an
	 * IBONodeAssociation, and classification must be non-null because equals is called on it.
	 */
	public static List<IBONodeAssociation> getClassifiedTargetAssociations(
			IBusinessObjectNode boNode, IAssociationClassification classification) {
		List<IBONodeAssociation> clasifiedAssociations = new ArrayList<IBONodeAssociation>();
		List<IAssociation> associations = boNode.getAssociations();
		for (IAssociation assoc : associations) {
			IBONodeAssociation association = (IBONodeAssociation) assoc;
			if (classification.equals(association.getClassification())) {
				clasifiedAssociations.add(association);
			}
		}
		return clasifiedAssociations;
	}

	/**
	 * A business object node can only be assigned through the associations relation
	 * 
	 * @see IBusinessObjectNode#getAssignableRelationDescriptorsFor
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getAssignableRelationDescriptorsFor(
			IMFWElement elementToBeAssigned) {

		// Nodes are offered only the associations relation. Any other element falls back to the
		// superclass's descriptors.
		if (elementToBeAssigned instanceof IBusinessObjectNode) {
			List<IMFWRelationDescriptor> relationDescriptors = new ArrayList<IMFWRelationDescriptor>();
			relationDescriptors.add(ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS);
			return relationDescriptors;
		}
		return super.getAssignableRelationDescriptorsFor(elementToBeAssigned);

	}

	@Override
	public Status canDeleteElement() {

		// Only the root node is protected. If the business object is missing, rootBON is null,
		// equals(null) is false, and an empty status allows deletion.
		Status status = new Status();
		IBusinessObject bo = this.getBusinessObject();
		IBusinessObjectNode rootBON = bo != null ? bo.getRootNode() : null;
		if (equals(rootBON)) {
			status.addErrorMessage(Messages.getString("cannot.delete.root.bonode"));

			return status;
		}

		return status;
	}

	/**
	 * Adds warnings, never errors, for references from outside the subtree being deleted. Sources
	 * that reach this node through PARENT_CHILD associations, or through associations inside the
	 * deleted subtree, have their main interfaces added to a skip set. For example, a parent
	 * node's interface lists this node's interface as a used service (see
	 * createChildBisinessObjectNode), yet it raises no warning in the service loop below.
	 */
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {

		Status status = new Status();
		status.addStatus(super.canDeleteCascaded(subTreeElements));
		if (status.hasErrors()) {
			return status;
		}

		Collection<IAssociation> referringAssociations = this.getReferringAssociations();
		Set<IInterface> mainInterfacesToBeSkipped = new HashSet<IInterface>();
		// Seeding the skip set with this node's own main interface keeps it from being reported as
		// a referrer of itself.
		mainInterfacesToBeSkipped.add(getMainInterface());
		for (IAssociation association : referringAssociations) {
			if (!(association instanceof IBONodeAssociation)) {
				continue;
			}

			IElement element = association.getSourceElement();
			// The source of any IBONodeAssociation is assumed to be a business object node;
			// otherwise this cast throws.
			IInterface sourceInterface = ((IBusinessObjectNode) element).getMainInterface();

			/*
			 * First - do not add warning for parent-child cases
			 */
			IAssociationClassification classification = ((IBONodeAssociation) association)
				.getClassification();
			if (IAssociationClassification.PARENT_CHILD.equals(classification)) {
				mainInterfacesToBeSkipped.add(sourceInterface);
				continue;
			}

			// A self-association is compared by GUID and skipped without a warning.
			if ((element != null) && element.getGUID().equals(this.getGUID())) {
				continue;
			}

			/*
			 * Second - internal cases - element from the tree
			 */

			if (subTreeElements.contains(association)) {
				mainInterfacesToBeSkipped.add(sourceInterface);
				continue;
			}

			/*
			 * Third - warnings about external
			 */
			status.addWarningMessage(MessageFormat.format(Messages
				.getString("the.object.is.refererenced.by.0"), element.getDetailedDescription()));
		}

		// The main interface must be an ICompositeServiceInterface for this cast; its referring
		// services are then checked against the skip set.
		ICompositeServiceInterface mainInterface = (ICompositeServiceInterface) this
			.getMainInterface();
		if (mainInterface == null) {
			return status;
		}
		Collection<ICompositeServiceInterface> referringServices = mainInterface
			.queryReferringServices();
		if (referringServices == null) {
			return status;
		}
		for (ICompositeServiceInterface service : referringServices) {
			if (mainInterfacesToBeSkipped.contains(service)) {
				continue;
			}
			status.addWarningMessage(MessageFormat.format(Messages
				.getString("the.object.is.refererenced.by.0"), service.getDetailedDescription()));
		}
		return status;
	}

	@Override
	public Status canSetName(String name) {
		// The checks run in this order: read-only model, name validity, name already used,
		// root-node rule. Each of the first three returns early once errors appear.
		Status status = new Status();
		if (getEnclosingModel().isReadOnly()) {
			status
				.addErrorMessage(
					MessageFormat
						.format(
							Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),
					this);
			return status;
		}
		status.addStatus(isValidBONOdeName(name));

		if (status.hasErrors()) {
			return status;
		}

		// The usage check is skipped for a case-only rename; for example, "Item" to "ITEM" is not
		// reported as a clash with itself.
		if ((getName() == null) || !getName().equalsIgnoreCase(name)) {
			status.addStatus(isUsedBONodeName(name));
			if (status.hasErrors()) {
				return status;
			}
		}
		//the root bo node must keep the name of its business object
		IBusinessObjectNode rootNode = this.getBusinessObject().getRootNode();
		// The root node's name must match its business object's name, ignoring case; other nodes
		// are not limited by this check.
		if (rootNode.equals(this) && (!name.equalsIgnoreCase(getBusinessObject().getName()))) {
			status.addErrorMessage(MessageFormat.format(Messages
				.getString("cannot.rename.root.bon.0"), this.getBusinessObject().getFullyQualifiedName(), name));
		}
		return status;
	}

	public boolean isBONInSameApplicationWith(IBusinessObjectNode bon) {
		// Uses the model field directly. The result is false when this node's application is null,
		// and equals decides the match otherwise.
		IApplication currentApp = this.model.getApplication();
		IApplication farApp = bon.getEnclosingModel().getApplication();

		return currentApp != null && currentApp.equals(farApp);
	}

	/**
	 * Allows the association when the other node is in the same application or in one of the
	 * applications this application lists directly as used. Used applications of used applications
	 * are not searched. This node's application must be non-null.
	 */
	public Status canBeAddedToBONAssociation(IBusinessObjectNode bon) {
		Status status = new Status();
		IApplication currentApp = this.model.getApplication();
		IApplication farApp = bon.getEnclosingModel().getApplication();

		if (!currentApp.equals(farApp)) {
			boolean farAppIsUsed = false;

			for (IApplication usedApp : currentApp.getUsedApplications()) {
				if (usedApp.equals(farApp)) {
					farAppIsUsed = true;
					break;
				}

			}

			if (!farAppIsUsed) {
				status.addErrorMessage(MessageFormat.format(Messages
					.getString("cannot.set.bon.association"), this.getName(), bon.getName()));
			}

			return status;
		}

		return status;
	}

	private Status delFilesWithTablesForDelete() {
		Status status = new Status();

		ITableNameService tns = FoundationManager.getInstance().getTableNameService();

		// If the dt-table status reports errors, they are copied into the result and no file is
		// deleted.
		Status dtStatus = tns.getDtTableStatus().getStatus();
		if (dtStatus.hasErrors()) {

			status.addStatus(dtStatus);

		}
		else {
			// The tables listed here are only candidates; a file is deleted only when one of them
			// matches a table this node owns.
			ArrayList<String> tablesForDelete = tns.getDtTableStatus().getTablesForDelete();

			//If table is master table or language table, take the name of table from interface aspect

			IBONodeCAFInterface boNodeCafInterface = (IBONodeCAFInterface) this.getMainInterface();

			// Only language-table and master-table aspects of the main interface are considered; a
			// missing interface or no aspects skips this part.
			Collection<IInterfaceAspect> aspects = (boNodeCafInterface != null) ? boNodeCafInterface
				.getAspects() : null;

			if ((aspects != null) && (aspects.size() > 0)) {

				for (IInterfaceAspect aspect : aspects) {
					if ((aspect instanceof ILanguageTableAspect)
							|| (aspect instanceof IMasterTableAspect)) {

						String tableName = aspect.getName();
						String uniqueIndexName = null;

						if (aspect instanceof IMasterTableAspect) {
							IMasterTableAspect masterTable = (IMasterTableAspect) aspect;
							Collection customKeyAttributePaths = boNodeCafInterface
								.getCustomKeyAttributePaths();
							boolean hasCustomKey = (customKeyAttributePaths != null)
									&& (customKeyAttributePaths.size() > 0);
							uniqueIndexName = masterTable.getUniqueIndexName();
							// The unique index name is used only when the interface has custom key
							// attribute paths and the name is non-empty. For example, with no
							// custom keys uniqueIndexName becomes null;
							// tableForDelete.equals(null) is false, so only the table name can
							// match.
							if (!hasCustomKey || (uniqueIndexName == null)
									|| (uniqueIndexName.length() <= 0)) {
								uniqueIndexName = null;
							}
						}

						for (Iterator<String> iterator = tablesForDelete.iterator(); iterator
							.hasNext();) {
							String tableForDelete = iterator.next();
							if (tableForDelete.equals(tableName)
									|| tableForDelete.equals(uniqueIndexName)) {
								// The third argument is true exactly when the entry matched is the
								// unique index name rather than the table itself.
								tns.deleteDictionaryFile(this, tableForDelete, tableForDelete
									.equals(uniqueIndexName));
							}
						}
					}
				}

			}

			//Delete cross table files, if any

			for (IAssociation association : this.getAssociations()) {
				// Cross-table files are deleted only for associations that target a node and are
				// ICAFBONodeAssociations; the match against tablesForDelete is exact.
				IElement element = association.getTarget();
				if (element instanceof IBusinessObjectNode) {
					if (association instanceof ICAFBONodeAssociation) {
						ICAFBONodeAssociation cafBONodeAssociation = (ICAFBONodeAssociation) association;
						String tableName = cafBONodeAssociation.getCrossTableName();
						for (Iterator<String> iterator = tablesForDelete.iterator(); iterator
							.hasNext();) {
							String tableForDelete = iterator.next();
							if (tableForDelete.equals(tableName)) {
								tns.deleteDictionaryFile(this, tableForDelete, false);
							}
						}
					}
				}
			}
		}
		return status;
	}

	/*
	 * Internal helper methods
	 */
	@Override
	public void setMainStructure(IStructure structure) {
		// After the superclass stores the structure, the listener is registered for the new
		// structure so attribute deletions there are tracked.
		super.setMainStructure(structure);
		addAttributeDeletedListener();
	}

	/**
	 * Each call builds a new anonymous listener. When it gets a ModelEvent, it treats the event's
	 * secondary target as the deleted IAttribute and removes that attribute's GUID from the
	 * optional-attribute configurations of the main interface. The main interface must then be a
	 * non-null IBONodeCAFInterface.
	 */
	private void addAttributeDeletedListener() {
		IEventListener deleteListener = new IEventTriggeringListener() {
			public void handleEvent(Event event) {
				if (event instanceof ModelEvent) {
					ModelEvent modelEvent = (ModelEvent) event;

					IBONodeCAFInterface mainInterface = (IBONodeCAFInterface) BusinessObjectNode.this
						.getMainInterface();

					mainInterface
						.removeOptionalAttributeFromConfigurations(((IAttribute) modelEvent
							.getSecondaryTarget()).getGUID());

				}
			}
		};

		// The filter is bound to the structure present at the time of the call, so later structure
		// changes need another call, as setMainStructure makes.
		IStructure mainStructure = this.getMainStructure();
		if (mainStructure != null) {
			// 65537: deletion of an attribute from the main structure
			EventManager.addListener(ModelEvent.createFilter(65537,
				mainStructure, StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES), deleteListener);
		}
		else {
			EventManager.removeListener(deleteListener);
		}

	}

	/*
	 * End of Internal helper methods
	 */

}
