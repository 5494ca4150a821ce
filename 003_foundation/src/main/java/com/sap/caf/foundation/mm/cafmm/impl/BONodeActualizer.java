/*
 * Keeps the operations, arguments, attribute-to-argument relations and table aspects of one BO
 * node CAF interface in step with edits to its model. handleEvent takes the model events delivered
 * to this listener, picks the relevant ones by event type, target and property descriptor, and
 * routes each to an actualizeFor... method. Those methods bracket their edits with
 * startModelEventChaining and finishModelEventChaining. Shared state (usedStructures, usedBONodes)
 * is filled by subscribeForEvents before any listener is registered, and handleEvent uses it to
 * decide whether a change concerns this node. boNodeActualizerContext carries a copied custom key
 * path from the pre-event of a removal to its post-event.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.FoundationManager;
import com.sap.caf.foundation.ITableNameService;
import com.sap.caf.foundation.common.NameUtils;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.StringUtils;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mls.eventing.AbstractEventTriggeringListener;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBackend;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.meta.BONodeCAFInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.ICardinality;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.Structure;
import com.sap.caf.foundation.mm.coremm.meta.AttributeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectNodeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ElementDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.StructureDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to actualize the additional operations and persistency relevant information of a BONodeCAFInterface
 * as the model is changed. This actualization is done only if the underlying model is not read-only,
 * i.e. it could be modified.
 */
public class BONodeActualizer extends AbstractEventTriggeringListener {

	private final static CAFLogger logger = CAFLogger.createLogger(BONodeActualizer.class);
	/**
	 * This context is necessary in order to actualize operations when an attribute path to a leaf node is being deleted. In such case the whole path should be passed on deletion but not during adding of the new path.
	 */
	Map<IAttributePath, List<IAttribute>> boNodeActualizerContext = new HashMap<IAttributePath, List<IAttribute>>();
	
	/**
	 * Only stores the interface; no listener is registered here, so subscribeForEvents must be
	 * called before any actualization happens through events.
	 */
	public BONodeActualizer(BONodeCAFInterface nodeInterface) {
		this.nodeInterface = nodeInterface;
	}

	/**
	 * The single interface whose operations, relations and table aspects this listener edits; its
	 * disposal state is checked on every event, and its enclosing model decides whether
	 * actualization runs at all.
	 */
	private final BONodeCAFInterface nodeInterface;	
	
	/**
	 * Works on a batch: when the event belongs to a chain, every chained event for this listener
	 * is processed in order; otherwise only the given event is. A disposed interface unsubscribes
	 * the listener and drops the batch. A model with actualization disabled, or an interface
	 * without a BO node, drops the batch without unsubscribing. Each remaining event is dispatched
	 * by type: attribute updates, relation updates, collection additions and collection removals.
	 */
	public void handleEvent(Event event) {
		IEventChain eventChain = event.getEventChain();
		Collection<Event> events = null;
		// Without a chain, a one-element list is built so that the loop below has a single code
		// path for both cases.
		if (eventChain != null) {
			events = eventChain.getAllEventsForListener(this);
		}
		else {
			events = new ArrayList<Event>();
			events.add(event);
		}
		// This check comes after the events are collected but before any is handled, so a disposed
		// interface gets no further edits and no further notifications.
		if(this.nodeInterface.isDisposed()){
			unsubscribeListener();
			return;			
		}
		
		// The events are not queued here, so changes made while actualization is disabled are not
		// replayed when it is enabled again.
		if(!nodeInterface.getEnclosingModel().isModelActualizationEnabled()){
			return;			
		}
		
		IBusinessObjectNode businessObjectNode = nodeInterface.getBusinessObjectNode();
		if (businessObjectNode == null) {
			return;
		}
		
		for (Event e : events) {
			
			// enterEventNotification is paired with exitEventNotification in the finally block, so
			// the pair stays balanced even when an actualization throws or the loop continues
			// early.
			EventManager.enterEventNotification(e);
			try {
				if (e.isOfType(ModelEvent.ATTRIBUTE_UPDATED)) {
					ModelEvent me = (ModelEvent) e;
					IMFWPropertyDescriptor propertyDescriptor = me.getTargetPropertyDescriptor();
					// The operations follow the flag's current value read from the interface, not
					// a value carried by the event: true creates the KM retrieval operations,
					// false removes them.
					if (propertyDescriptor.equals(BONodeCAFInterfaceDescriptor.SEARCH_AND_RETRIEVAL)) {
						if (nodeInterface.isSearchAndRetrieval()) {
							BONodeOperationsFactory.createKMRetrievalOperations(nodeInterface);
							logger.logInfo(Messages.getString("triggered.createkmretrievaloperations"));			
						}
						else {
							BONodeOperationsFactory.removeKMRetrievalOperations(nodeInterface);
							logger.logInfo(Messages.getString("triggered.removekmretrievaloperations"));
						}
					} else
						// Changed languageDependent for an attribute
						if (propertyDescriptor.equals(DDICAttributeAspectDescriptor.LANGUAGE_DEPENDENT)) {
							// The event target here is the DDIC aspect, not the attribute, so the
							// attribute is fetched from the aspect; only attributes whose
							// enclosing structure is registered in usedStructures lead to table
							// changes.
							IDDICAttributeAspect ddicAttributeAspect = (IDDICAttributeAspect) me.getTarget();
							IAttribute attribute = ddicAttributeAspect.getAttribute();
							if (attributeIsPartOfUsedStructures(attribute)) {
								actualizeForAttributeLanguageDependent(attribute);
								logger.logInfo(Messages.getString("triggered.actualizeforattributelngupdated"));
							}
						} else if (BONodeCAFInterfaceDescriptor.CLASSIFICATION_ENABLED.equals(propertyDescriptor)) {
							if (nodeInterface.isClassificationEnabled()) {
								enableClassification();
								logger.logInfo("");
							}
							else {
								disableClassification();
								logger.logInfo("");
							}
							
						} else if (me.getTarget() instanceof IAttribute) {
							IAttribute attribute = (IAttribute) e.getTarget();
							IStructure structure = attribute.getEnclosingStructure();
							IStructure mainStructure = businessObjectNode.getMainStructure();
							if (structure != null && (structure.equals(mainStructure) || attributeIsPartOfUsedStructures(attribute))) {
								if (propertyDescriptor.equals(AttributeDescriptor.MIN_OCCURS) && isAttributePartOfStructure(attribute, mainStructure)) {
									List<List<IAttribute>> attributePaths = mainStructure.getAllPathsToAttribute(attribute);
									for (List<IAttribute> attributePath : attributePaths) {
										actualizeForAttributeGeneralUpdated(attributePath, true);
										actualizeForAttributeMandatoryUpdated(attributePath, attribute);
									}
								} else if (propertyDescriptor.equals(AttributeDescriptor.NAME)) {
									actualizeForAttributeRenamed(attribute);
								}
							}
						} else if (me.getTarget() instanceof ICAFBONodeAssociation) {
							if (propertyDescriptor.equals(CAFBONodeAssociationDescriptor.NAME)) {
								ICAFBONodeAssociation association = (ICAFBONodeAssociation) me.getTarget();
								// The anonymous visitor reacts only to attributes reached through
								// the renamed cross BO node association and renames their
								// arguments the same way as a directly renamed attribute.
								BONodeVisitor renameVisitor = new BONodeVisitor(association, nodeInterface) {
									@Override
									protected void visitArgumentForCrossBONodeAssociatedAttribute(IAttribute attribute) {
										BONodeActualizer.this.actualizeForAttributeRenamed(attribute);
									}
								};
								renameVisitor.visitBONode();
							}
						}
					else if(BONodeCAFInterfaceDescriptor.OBEY_PERMISSIONS.equals(propertyDescriptor)){
						setPermissionsOnOperations();		
					}
				} else // IBusinessObjectNode structure or interface changed
				if (e.isOfType(ModelEvent.RELATION_UPDATED)) {
					ModelEvent me = (ModelEvent) e;
					IMFWPropertyDescriptor propertyDescriptor = me.getTargetPropertyDescriptor();
					// Relation update events may carry no descriptor; those are ignored.
					if (propertyDescriptor != null) {
						if (propertyDescriptor.equals(BusinessObjectNodeDescriptor.MAIN_STRUCTURE_BY_MAIN_STRUCTURE)) {
							IBusinessObjectNode targetNode = (IBusinessObjectNode) me.getTarget();
							// Only a new main structure on this interface's own node is handled,
							// and a null secondary target (no structure set) is ignored, so
							// clearing the main structure leaves the operations as they are.
							if (targetNode != null && targetNode.equals(businessObjectNode) && me.getSecondaryTarget() != null) {
								IStructure structure = (IStructure) me.getSecondaryTarget();
								actualizeForStructureUpdate(structure); // actualization for new main structures
							}
						} else // MAIN_INTERFACE
						if (propertyDescriptor.equals(BusinessObjectNodeDescriptor.MAIN_INTERFACE_BY_MAIN_INTERFACE)) {
							IBusinessObjectNode targetNode = (IBusinessObjectNode) me.getTarget();
							// A main interface change on this node or on a node already reached
							// through associations is passed to actualizeUsedBONodes, which
							// returns at once for nodes already recorded in usedBONodes.
							if (targetNode != null && (targetNode.equals(businessObjectNode) || usedBONodes.contains(targetNode))) {
								actualizeUsedBONodes(targetNode);
							}
						} else // CAF_GUID_ATTRIBUTE
						if (propertyDescriptor.equals(BONodeCAFInterfaceDescriptor.CAF_GUID_ATTRIBUTE_BY_CAF_GUID_ATTRIBUTE)) {
							// The new GUID attribute is treated as a one-element path from the
							// main structure; the general pass runs before the GUID pass, which
							// adds the READ input relation.
							IAttribute attribute = (IAttribute) me.getSecondaryTarget();
							if (attribute != null) {
								ArrayList<IAttribute> attributes = new ArrayList<IAttribute>();
								attributes.add(attribute);
								actualizeForAttributeGeneralUpdated(attributes, true);
								actualizeForAttributeGuidUpdated(attribute, true);
							}
						} else // IAttribute reference changed
						if (propertyDescriptor.equals(TypeReferenceDescriptor.REFERENCED_BY_REFERENCED)) {
							IAttribute attribute = (IAttribute) me.getTarget();
							IType type = (IType) me.getSecondaryTarget();
							// A null attribute or a null new type (reference cleared) is skipped.
							if (attribute != null && type != null) {
								// need to actualize new structures added to attribute
								if (attributeIsPartOfUsedStructures(attribute)) {
									actualizeForAttributeRetyped(attribute);
								}
							}
						}
					}
				} else // list value added
				if (e.isOfType(ModelEvent.RELATION_COLLECTION_ADDED)) {
					ModelEvent me = (ModelEvent) e;
					if (me.getTargetPropertyDescriptor().equals(BONodeCAFInterfaceDescriptor.CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS)) {
						IAttributePath attributePath = (IAttributePath) me.getSecondaryTarget();
						if (attributePath != null) {
							List<IAttribute> attributeReferences = attributePath.getAttributeReferences();
							// An empty path carries no leaf, so neither pass runs for it, but the
							// check on the path count below still does.
							if (attributeReferences != null && attributeReferences.size() > 0) {
								IAttribute leafAttribute = attributePath.getLeafAttribute();
								actualizeForAttributeGeneralUpdated(attributeReferences, true);
								actualizeForAttributeCustomKeyUpdated(attributeReferences, leafAttribute, true);
							}
						}
						
						// A count of exactly one means this is the first custom key path, for
						// example the list going from empty to one path, so readByCustomKeys is
						// created then and not again for later paths.
						if (nodeInterface.getCustomKeyAttributePaths().size() == 1) {
							BONodeOperationsFactory.createReadByCustomKeysOperation(nodeInterface);
						}
					} else // one more attribute added to the structure
					if (me.getTargetPropertyDescriptor().equals(StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES)) {
						Structure structure = (Structure) me.getTarget();
						// Additions to structures outside usedStructures are ignored; the continue
						// still runs the finally block, so the notification is exited.
						if (!usedStructures.containsKey(structure)) {
							continue;
						}
						IAttribute attribute = (IAttribute) me.getSecondaryTarget();
						// Attributes of the CAF persistency pattern get no general pass, so they
						// are not added to READ, UPDATE, findAll or custom findBy arguments here;
						// every added attribute still gets its table columns below.
						if(!structure.isAttributePartOfCAFPersistencyPattern(attribute)){
							IStructure mainStructure = businessObjectNode.getMainStructure();
							List<List<IAttribute>> attributePaths = mainStructure.getAllPathsToAttribute(attribute);	
							for (List<IAttribute> attributePath : attributePaths) {
								actualizeForAttributeGeneralUpdated(attributePath, true);
							}			
						}
						
						//add new simple or transient typed attribute
						actualizeForAttributeAdded(attribute);
					} else // association added to a used BO node
					if (me.getTargetPropertyDescriptor().equals(ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS)) {
						IBusinessObjectNode hostNode = (IBusinessObjectNode) me.getTarget();
						// The association is followed only when it was added to this node or to a
						// node already reached, so its target node and that node's structures are
						// recorded in usedStructures and usedBONodes.
						if (hostNode != null && (hostNode.equals(businessObjectNode) || usedBONodes.contains(hostNode))) {
							ICAFBONodeAssociation association = (ICAFBONodeAssociation) me.getSecondaryTarget();
							IElement target = association.getTarget();
							if (target instanceof IBusinessObjectNode) {
								IBusinessObjectNode associatedNode = (IBusinessObjectNode) target;
								actualizeUsedBONodes(associatedNode);
							}
						}
					}
				} else // list value deleted
				if (e.isOfType(ModelEvent.RELATION_COLLECTION_REMOVED)) {
					
					ModelEvent me = (ModelEvent) e;
					// Removal of a custom key path is handled in two phases: the event that is not
					// yet a post event stores a copy of the full path, and the post event applies
					// the removal using that copy.
					if (me.getTargetPropertyDescriptor().equals(BONodeCAFInterfaceDescriptor.CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS)) {
						IAttributePath attributePath = (IAttributePath) me.getSecondaryTarget();
						if(!me.isPostEvent()){
							/*register deleting of the path:
							 * this is the last chance to get the proper path of attributes. After
							 * the notification chain is exited attributePath becomes partial*/
							if (attributePath != null) {
								List<IAttribute> attributeReferences = attributePath.getAttributeReferences();
								// The copy is a new list, so the stored path does not follow later
								// changes to the list the path object returns.
								List<IAttribute> attributeReferencesCopy = new ArrayList<IAttribute>(attributeReferences.size());
								
								for(IAttribute attributeReference : attributeReferences){
									attributeReferencesCopy.add(attributeReference);
								}
								boNodeActualizerContext.put(attributePath, attributeReferencesCopy);	
							}					
						}
						else{
							if (attributePath != null) {
								// remove both reads and clears the stored copy, so the context
								// does not keep paths after their removal; when no pre-event copy
								// exists the argument step is skipped.
								List<IAttribute> attributeReferences = boNodeActualizerContext.remove(attributePath);
								if (attributeReferences != null && attributeReferences.size() > 0) {
									// The leaf is the last element of the copy: for a path
									// [address, street] the leaf is street.
									IAttribute leafAttribute = attributeReferences.get(attributeReferences.size()-1);
									
									actualizeForAttributeGeneralUpdated(attributeReferences, true);
									actualizeForAttributeCustomKeyUpdated(attributeReferences, leafAttribute, false);
								}											
							}
							
							// readByCustomKeys is removed only when the last custom key path is
							// gone, which mirrors its creation when the first path is added.
							if (nodeInterface.getCustomKeyAttributePaths().isEmpty()) {
								BONodeOperationsFactory.removeReadByCustomKeysOperation(nodeInterface);
								logger.logInfo(Messages.getString("triggered.actualizeforattributedeleted.and.getcustomkeyattributes.isempty"));
							}											
						}
					}
					else if (me.getTargetPropertyDescriptor().equals(StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES)) {
						Structure structure = (Structure) me.getTarget();
						// Only removals from structures registered in usedStructures are handled;
						// the attribute's arguments, relations, attribute paths and table columns
						// are then removed.
						if (usedStructures.containsKey(structure)) {
							IAttribute attribute = (IAttribute) me.getSecondaryTarget();
							actualizeForAttributeRemoved(attribute);
							logger.logInfo(Messages.getString("triggered.actualizeforattributedeleted"));
						}
					}
				}
			}finally{
				EventManager.exitEventNotification(e);	
			}
		}
	}


	
	/**
	 * Sets the obey permissions flag of the node interface on all operations
	 */
	private void setPermissionsOnOperations() {
		// The interface flag is copied onto each ICAFOperation, whatever its current value;
		// operations of other kinds keep their own settings.
		boolean obeyPermissions = nodeInterface.isObeyPermissions();
		List<IOperation> operations = nodeInterface.getOperations();
		for(IOperation operation : operations){
			if(operation instanceof ICAFOperation){
				((ICAFOperation) operation).setObeyPermissions(obeyPermissions);
			}
		}
	}

	/**
	 * The BO nodes reached from this interface's node through associations, including the node
	 * itself. It only grows and serves as the visited set that stops the association walk on
	 * cycles.
	 */
	private Set<IBusinessObjectNode> usedBONodes = new HashSet<IBusinessObjectNode>();

	/**
	 * Starts the association walk from this interface's node; an interface without a node records
	 * nothing.
	 */
	private void actualizeUsedBONodes() {
		IBusinessObjectNode node = nodeInterface.getBusinessObjectNode();
		if (node != null) {
			actualizeUsedBONodes(node);
		}
	}

	/**
	 * The node is recorded before its associations are followed, so a cycle ends: for A→B→A, A and
	 * B are added and the second visit of A returns at once. Each newly recorded node also adds
	 * its main structure's reachable structures to usedStructures.
	 */
	private void actualizeUsedBONodes(IBusinessObjectNode node) {
		if (usedBONodes.contains(node)) {
			return;
		}
		usedBONodes.add(node);
		//register structures used by node
		IStructure mainStructure = node.getMainStructure();
		if (mainStructure != null) {
			getUsedStructures(mainStructure, usedStructures);
		}
		//actualize associated BO Nodes from the main node
		List<IAssociation> associations = node.getAssociations();
		for (IAssociation association : associations) {
			IElement target = association.getTarget();
			if (target instanceof IBusinessObjectNode) {
				IBusinessObjectNode associatedNode = (IBusinessObjectNode) target;
				actualizeUsedBONodes(associatedNode);
			}
		}
	}

	/**
	 * Maps every structure reachable from the recorded main structures to the attributes that
	 * reference it; its keys decide whether an attribute change concerns this interface.
	 */
	private StructureTypeToAttributeMap usedStructures = new StructureTypeToAttributeMap();

	/**
	 * Selects the input message of an operation in the actualize methods; any other value,
	 * including MESSAGE_KIND_OUTPUT, selects the output message.
	 */
	public static final int MESSAGE_KIND_INPUT = 0;
	public static final int MESSAGE_KIND_OUTPUT = 1;
	/**
	 * Created on the first failed relation or argument removal and then accumulates every later
	 * failure; nothing in this class resets it.
	 */
	public Status lastActualizationStatus;

	/**
	 * True only when the attribute's enclosing structure is a key of usedStructures; null
	 * attributes and attributes without an enclosing structure give false.
	 */
	private boolean attributeIsPartOfUsedStructures(IAttribute attribute) {
		if (attribute != null) {
			IStructure structure = attribute.getEnclosingStructure();
			if (structure != null && usedStructures.containsKey(structure)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Checks direct membership only: an attribute inside a structure referenced from the given
	 * structure gives false.
	 */
	private boolean isAttributePartOfStructure(IAttribute attribute, IStructure structure) {
		return attribute != null && structure != null 
			&& structure.getAttributes() != null 
			&& structure.getAttributes().contains(attribute);
	}

	/**
	 * Adds the reachable structures of the current main structure to usedStructures without
	 * clearing it, so structures that are no longer reachable stay registered.
	 */
	public void actualizeUsedStructures() {
		IBusinessObjectNode businessObjectNode = nodeInterface.getBusinessObjectNode();
		if (businessObjectNode != null) {
			IStructure structure = businessObjectNode.getMainStructure();
			if (structure != null) {
				getUsedStructures(structure, usedStructures);
			}
		}
	}

	/**
	 * Only structure-typed attributes are registered: the attribute is added to the list of its
	 * structure type unless it is already there. The walk descends into that structure only when
	 * it was not registered before. Example: S has attribute a of type S; S was registered with an
	 * empty list, so a is added to it and no recursion follows. If S has b of type T and T is new,
	 * b creates T's list and T's attributes are walked next.
	 */
	void getUsedStructures(IAttribute attribute, StructureTypeToAttributeMap result) {
		IType type = attribute.getReferenced();
		if (type != null && type instanceof IStructure) {
			List<IAttribute> attributes = result.getAttributes((IStructure) type);
			boolean structureIsAlreadyRegistered = attributes != null;
			if (attributes != null) {
				if (!attributes.contains(attribute)) {
					result.addAttribute(attribute);
				}
			} else {
				result.addAttribute(attribute);
			}
			if (!structureIsAlreadyRegistered)
				getUsedStructures((IStructure) type, result);
		}
	}

	/**
	 * Registers the structure, keeping any list it already has, then walks its attributes;
	 * registering first makes self-references find the structure already present and stop.
	 */
	void getUsedStructures(IStructure structure, StructureTypeToAttributeMap result) {
		result.addStructure(structure);

		for (IAttribute attribute : structure.getAttributes()) {
			getUsedStructures(attribute, result);
		}
	}

	/**
	 * A map of structures accessible from the main structure of the BO node with the list of references from any accessible structure to this one.
	 * I.e. Collections: structureAttributes = structuresToAttributesMap.get(structure) should always return a Collection:
	 * - of which contains actual attributes referencing to structure
	 * - if empty means attribute belonging to a root structure
	 */
	class StructureTypeToAttributeMap extends HashMap<IType, List<IAttribute>> {
		private static final long serialVersionUID = -8259569730448401249L;

		/**
		 * Keys by the attribute's referenced type; non-structure types are ignored, and duplicates
		 * are not checked here, so callers test the list first.
		 */
		public void addAttribute(IAttribute attribute) {
			IType type = attribute.getReferenced();
			if(type instanceof IStructure){
				List<IAttribute> list = get(type);
				if (list == null) {
					list = new ArrayList<IAttribute>();
					put(type, list);
				}
				list.add(attribute);
			}
		}

		/**
		 * A structure registered this way gets an empty list, which marks it as reachable even
		 * when no attribute references it, such as the main structure itself.
		 */
		public void addStructure(IStructure structure) {
			List<IAttribute> list = get(structure);
			if (list == null) {
				list = new ArrayList<IAttribute>();
				put(structure, list);
			}
		}

		/**
		 * Null means the structure was never registered; an empty list means it was registered
		 * without referencing attributes.
		 */
		public List<IAttribute> getAttributes(IStructure structure) {
			return get(structure);
		}
	}

	/**
	 * Read-only models get no listeners and no caches. Otherwise usedStructures and usedBONodes
	 * are filled first, so the first delivered event already finds them ready, and then the
	 * filters are registered by target (this interface, or a class within the model) and property
	 * descriptor. The custom key path removal handling in handleEvent depends on a removal
	 * arriving both before and as a post event, which the two registrations for that descriptor
	 * with different last arguments provide.
	 */
	public void subscribeForEvents() {
	    IModel contextModel = nodeInterface.getEnclosingModel();
        if(contextModel.isReadOnly()){
            return;
        }
		actualizeUsedStructures();
		actualizeUsedBONodes();

		// ModelEvents
		EventManager.addListener(this, ModelEvent.createFilter(513, nodeInterface, BONodeCAFInterfaceDescriptor.OBEY_PERMISSIONS));
		EventManager.addListener(this, ModelEvent.createFilter(513, nodeInterface, BONodeCAFInterfaceDescriptor.SEARCH_AND_RETRIEVAL));
		
		EventManager.addListener(this, ModelEvent.createFilter(513, IAttribute.class, contextModel));
		EventManager.addListener(this, ModelEvent.createFilter(513, ICAFBONodeAssociation.class, CAFBONodeAssociationDescriptor.NAME, contextModel));
		//attributeAspect language dependent
		EventManager.addListener(this, ModelEvent.createFilter(513, IDDICAttributeAspect.class, DDICAttributeAspectDescriptor.LANGUAGE_DEPENDENT, contextModel));
		//attribute retyped/referenced
		EventManager.addListener(this, ModelEvent.createFilter(2049, IAttribute.class, AttributeDescriptor.REFERENCED_BY_REFERENCED, contextModel));
		
		
		EventManager.addListener(this, ModelEvent.createFilter(513, IStructure.class, contextModel));

		//CAF Guid Attribute
		EventManager.addListener(this, ModelEvent.createFilter(2049, nodeInterface, BONodeCAFInterfaceDescriptor.CAF_GUID_ATTRIBUTE_BY_CAF_GUID_ATTRIBUTE));

		EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.RELATION_UPDATED, IBusinessObjectNode.class, BusinessObjectNodeDescriptor.MAIN_STRUCTURE_BY_MAIN_STRUCTURE,
				contextModel));
		EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.RELATION_UPDATED, IBusinessObjectNode.class, BusinessObjectNodeDescriptor.MAIN_INTERFACE_BY_MAIN_INTERFACE,
				contextModel));				
		
		EventManager.addListener(this, ModelEvent.createFilter(49153, IStructure.class, StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES, contextModel));
		EventManager.addListener(this, ModelEvent.createFilter(196608, IStructure.class, StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES, contextModel, false));
		EventManager.addListener(this, ModelEvent.createFilter(196609, nodeInterface, BONodeCAFInterfaceDescriptor.CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS, false));		
		EventManager.addListener(this, ModelEvent.createFilter(196609, IBusinessObjectNode.class, ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS, 
                                                                    contextModel, false));
		
		EventManager.addListener(this, ModelEvent.createFilter(229377, nodeInterface, BONodeCAFInterfaceDescriptor.CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS, true));
		EventManager.addListener(this, ModelEvent.createFilter(32769, IBusinessObjectNode.class, ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS, contextModel, true));			
	
		EventManager.addListener(this, ModelEvent.createFilter(513, nodeInterface, BONodeCAFInterfaceDescriptor.CLASSIFICATION_ENABLED));
	}
	
	// Actual handling of events

	/**
	 * Actualizes necessary operations for language dependent attribute
	 */
	protected void actualizeForAttributeLanguageDependent(IAttribute attribute) {
		// Only table columns and language tables depend on this flag, so no operation arguments
		// are touched.
		actualizeTablesToAttributeRelations(attribute, true);
	}
	
	/**
	 * Actualizes necessary operations for mandatory attribute
	 */
	protected void actualizeForAttributeMandatoryUpdated(Collection<IAttribute> attributeReferences, IAttribute leafAttribute) {

		try {
			nodeInterface.startModelEventChaining();
			
			boolean isGUIDAttribute = nodeInterface.getCafGuidAttribute().equals(leafAttribute); 
			boolean isKeyAtLeastOnce = leafAttribute.isKeyAtLeastOnce(nodeInterface);
			boolean isNotGuidAndNotKey = !isGUIDAttribute && !isKeyAtLeastOnce; 
			boolean isKeyOrMandatoryOnly = (isKeyAtLeastOnce || leafAttribute.isMandatory()) && !isGUIDAttribute;
			boolean isKeyOrMandatoryOrGeneral = !isGUIDAttribute;
			
			
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.CREATE, null, false), MESSAGE_KIND_INPUT, attributeReferences, (isKeyOrMandatoryOnly));
			actualizeArgumentStructureAttributeToAttributeRelation(nodeInterface.findOperation(IOperationType.CREATE_MULTIPLE, null, false), MESSAGE_KIND_INPUT, attributeReferences, (isKeyOrMandatoryOnly));
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.CREATE, null, true), MESSAGE_KIND_INPUT, attributeReferences, (isKeyOrMandatoryOnly));

			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.READ, null, true), MESSAGE_KIND_OUTPUT, attributeReferences, (isNotGuidAndNotKey));
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.UPDATE, null, true), MESSAGE_KIND_INPUT, attributeReferences, (isKeyOrMandatoryOrGeneral));
			
			actualizeArgumentStructureAttributeToAttributeRelation(nodeInterface.getOperationForMappingConfigurationByName("findAll"), MESSAGE_KIND_OUTPUT, attributeReferences, (isKeyOrMandatoryOrGeneral));
			for(ICAFOperation operation : getCustomFindBys(true)){
				actualizeArgumentStructureAttributeToAttributeRelation(operation, MESSAGE_KIND_OUTPUT, attributeReferences, (isKeyOrMandatoryOrGeneral));
			}
			// Run last, after all relations are updated, so the regenerated message mappings see
			// the final arguments.
			actualizeMessageMappings();
		}
		finally {
			nodeInterface.finishModelEventChaining();
		}
	}
	
	/**
	 * Actualizes internal mappings if necessary
	 */
	protected void actualizeMessageMappings() {
		// Only CAF operations that have an internal mapping with both an internal and an external
		// host operation get their message mappings rebuilt; the rest are skipped.
		for (IOperation operation : nodeInterface.getOperations()) {
			if(!(operation instanceof ICAFOperation)) continue;
			ICAFOperation cafOperation = (ICAFOperation) operation;
			IOperationMapping operationMapping = cafOperation.getInternalMapping();
			if (operationMapping == null
				|| operationMapping.getInternalMappingHostOperation() == null
				|| operationMapping.getExternalMappingHostOperation() == null) {
				continue;
			}
			operationMapping.createMessageMappings();
		}
	}
	/**
	 * Actualizes necessary operations for renamed attribute
	 */
	protected void actualizeForAttributeRenamed(IAttribute attribute) {

		// Custom findBy operations get their query filter arguments and filter structures renamed;
		// other operations with an input message get their input arguments renamed; every CAF
		// operation with an output message gets its output arguments renamed. Column names follow
		// afterwards through the table actualization.
		try{
			nodeInterface.startModelEventChaining();
			
			for (IOperation operation : nodeInterface.getOperations()) {

				if (operation instanceof ICAFOperation) {
	
					ICAFOperation cafOperation = (ICAFOperation) operation;
										
					if (BONodeUtils.isCustomFindBy(cafOperation)) {
						actualizeQueryFilters(cafOperation, attribute, true);
					}else if (cafOperation.getInputOperationMessage() != null) {
						Collection<IAttributeArgumentRelation> attributeArgumentRelations = cafOperation.getAttributeArgumentRelationsForParticipatingAttribute(attribute, cafOperation.getInputRelations());
						renameArguments(attributeArgumentRelations, cafOperation.getInputOperationMessage());
					}
					IOperationMessage outputOperationMessage = cafOperation.getOutputOperationMessage();
					if (outputOperationMessage == null) {
						continue;
					}
	
					Collection<IAttributeArgumentRelation> attributeArgumentRelations = cafOperation.getAttributeArgumentRelationsForParticipatingAttribute(attribute, cafOperation.getOutputRelations());
					renameArguments(attributeArgumentRelations, outputOperationMessage);
				}
			}			
			actualizeTablesToAttributeRelations(attribute, true);
		}
		finally{
			nodeInterface.finishModelEventChaining();
		}
		
	}

	/**
	 * Collects the plain names into a new set, so callers can change the set without touching the
	 * arguments.
	 */
	private Set<String> getNames(Collection<? extends IQualifiedName> collection) {
		Set<String> set = new HashSet<String>();

		for (IQualifiedName qualifiedName : collection) {
			set.add(qualifiedName.getName());
		}
		return set;
	}

	/**
	 * The argument's old name is removed from the set before the unique name is made, so the
	 * argument does not clash with itself, and added back afterwards. Example: names {streetName,
	 * city}, old name streetName, new base street: uniqueness is checked against {city}. After a
	 * real rename the set is rebuilt from the message so the next relation sees current names.
	 */
	private void renameArguments(Collection<IAttributeArgumentRelation> attributeArgumentRelations, IOperationMessage operationMessage) {
		
		Set<String> names = getNames(operationMessage.getArguments());
		for (IAttributeArgumentRelation relation : attributeArgumentRelations) {
			String argumentName = NameUtils.createQueryFilterName(relation.getCAFBONodeAssociationChains(), relation.getAttributesPaths());
			
			String oldArgumentName = relation.getArgument().getName();

			names.remove(oldArgumentName);
			
			argumentName = NameUtils.createUniqueQueryFilterName(names, argumentName);

			names.add(oldArgumentName);
			
			if(actualizeArgumentName(relation.getArgument(), argumentName)){
				names = getNames(operationMessage.getArguments());
			}
		}
		
	}

	/**
	 * Works on input relations whose attribute path contains the attribute. With
	 * relationShouldExist the argument and its filter structure are renamed: a base name street
	 * gives the structure name StreetQueryFilter, each made unique against its siblings; for the
	 * leaf attribute the minValue and maxValue attributes take its type. Without it the relation
	 * is removed. Any exception is logged and ends the loop for the remaining relations.
	 */
	protected void actualizeQueryFilters(ICAFOperation operation, IAttribute attribute, boolean relationShouldExist) {
		
		Collection<IAttributeArgumentRelation> relations = operation.getAttributeArgumentRelationsForParticipatingAttribute(attribute, operation.getInputRelations());

		try{
			for (IAttributeArgumentRelation relation : relations) {
				IAttribute leafAttribute = relation.getLeafAttribute();
				if (relation.getAttributesPaths().contains(attribute)) {
					ITypeReference argument = relation.getArgument();
					if(relationShouldExist){					
						// The argument of a query filter relation is expected to reference the
						// filter structure; the cast fails otherwise, and the failure is caught
						// below.
						IStructure filterStructure = (IStructure) argument.getReferenced();	
						
						List<IAttribute> attributePath = relation.getAttributesPaths();	
						List<ICAFBONodeAssociation> associations = relation.getCAFBONodeAssociationChains();
						
						String actualizedArgumentName = NameUtils.createQueryFilterName(associations, attributePath);
						String actualizedStructureName = StringUtils.capitalize(actualizedArgumentName + "QueryFilter");
						
						if(!argument.getName().equals(actualizedArgumentName)){
							argument.setName(NameUtils.createUniqueQueryFilterName(argument.getEnclosingOperationMessage().getArguments(), actualizedArgumentName, argument));
						}
						
						if(!filterStructure.getName().equals(actualizedStructureName)){
							filterStructure.setName(NameUtils.createUniqueQueryFilterName(filterStructure.getEnclosingPackage().getTypes(), actualizedStructureName, filterStructure));
						}						
						
						if(attribute.equals(leafAttribute)){
							IAttribute attributeMinValue = filterStructure.getAttributeFromAttributesByName("minValue");		
							IAttribute attributeMaxValue = filterStructure.getAttributeFromAttributesByName("maxValue");
							actualizeArgumentType(attributeMinValue, attribute.getReferenced());
							actualizeArgumentType(attributeMaxValue, attribute.getReferenced());							
						}
					}
					else{
						operation.removeFromInputRelations(relation);
					}
				}
			}	
		} catch(Exception e) {
			logger.logError(e);
		}
	}
	
	/**
	 * Actualizes necessary operations for retyped attribute
	 */
	protected void actualizeForAttributeRetyped(IAttribute attribute) {

		// The new type is registered in usedStructures first when it is a structure, so later
		// events on its attributes are recognised. Custom findBys go through the query filter
		// path; other operations retype the input arguments whose leaf is this attribute; output
		// arguments of every CAF operation are retyped the same way, and tables follow last.
		try{
			nodeInterface.startModelEventChaining();
			
			IType type = attribute.getReferenced();
			if (type instanceof IStructure) {
				getUsedStructures(attribute, usedStructures);
			}
	
			for (IOperation operation : nodeInterface.getOperations()) {
	
				if (operation instanceof ICAFOperation) {
					
					ICAFOperation cafOperation = (ICAFOperation) operation;
					
					if (BONodeUtils.isCustomFindBy(cafOperation)) {
						actualizeQueryFilters(cafOperation, attribute, true);
					} else {
					Collection<IAttributeArgumentRelation> attributeArgumentRelations = cafOperation.getAttributeArgumentRelationsForParticipatingAttribute(attribute, cafOperation.getInputRelations());
	
					for (IAttributeArgumentRelation attributeArgumentRelation : attributeArgumentRelations) {
						if (attributeArgumentRelation.getLeafAttribute().equals(attribute)) {
							actualizeArgumentType(attributeArgumentRelation.getArgument(), type);
						}
					}
					}
					Collection<IAttributeArgumentRelation> attributeArgumentRelations = cafOperation.getAttributeArgumentRelationsForParticipatingAttribute(attribute, cafOperation.getOutputRelations());
					for (IAttributeArgumentRelation attributeArgumentRelation : attributeArgumentRelations) {
						if (attributeArgumentRelation.getLeafAttribute().equals(attribute)) {
							actualizeArgumentType(attributeArgumentRelation.getArgument(), type);
						}
					}
				}
			}
			actualizeTablesToAttributeRelations(attribute, true);
		}
		finally{
			nodeInterface.finishModelEventChaining();
		}
		
	}
	
	
	
	/**
	 * Actualizes necessary operations for key attribute
	 */
	protected void actualizeForAttributeCustomKeyUpdated(List<IAttribute> attributeReferences, IAttribute leafAttribute, boolean relationMustExist) {
		// A GUID leaf forces the relation to be removed. When the path is a key or the leaf is
		// mandatory, each attribute on the path with minOccurs 0 is raised to 1, so the argument
		// cardinality copied later is required. Create inputs follow key-or-mandatory;
		// readByCustomKeys, READ and DELETE inputs and the CREATE output follow the key decision
		// only. Example: removing a key path of a mandatory non-GUID leaf keeps the create inputs
		// but drops readByCustomKeys, READ and DELETE inputs.
		try{
			boolean isGUIDAttribute = nodeInterface.getCafGuidAttribute().equals(leafAttribute);
			relationMustExist = relationMustExist && !isGUIDAttribute;
			
			nodeInterface.startModelEventChaining();
			
			boolean isLeafAttributeMandatory = leafAttribute.isMandatory();			
			if(relationMustExist || isLeafAttributeMandatory){
				for(IAttribute attribute : attributeReferences){
					if (attribute.getMinOccurs() == 0) {
						attribute.setMinOccurs(1);
					}	
				}				
			}
			
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.CREATE, null, false), MESSAGE_KIND_INPUT, attributeReferences, (relationMustExist || isLeafAttributeMandatory));
			actualizeArgumentStructureAttributeToAttributeRelation(nodeInterface.findOperation(IOperationType.CREATE_MULTIPLE, null, false), MESSAGE_KIND_INPUT, attributeReferences, (relationMustExist || isLeafAttributeMandatory));

			actualizeArgumentToAttributeRelation(nodeInterface.getOperationForApplicationDeveloperByName("readByCustomKeys"), MESSAGE_KIND_INPUT, attributeReferences, (relationMustExist));
			
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.CREATE, null, true), MESSAGE_KIND_INPUT, attributeReferences, (relationMustExist || isLeafAttributeMandatory));
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.CREATE, null, true), MESSAGE_KIND_OUTPUT, attributeReferences, (relationMustExist));
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.READ, null, true), MESSAGE_KIND_INPUT, attributeReferences, (relationMustExist));
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.DELETE, null, true), MESSAGE_KIND_INPUT, attributeReferences, (relationMustExist));
			
			// UPDATE and the find outputs use the key decision when it is true and otherwise fall
			// back to "not GUID", so a removed key that is not the GUID still stays in UPDATE
			// input and the find outputs.
			boolean isKeyOrMandatoryOrGeneral = relationMustExist;
			
			if(!relationMustExist){
				isKeyOrMandatoryOrGeneral = !isGUIDAttribute;
			}
			
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.UPDATE, null, true), MESSAGE_KIND_INPUT, attributeReferences, (isKeyOrMandatoryOrGeneral));
			
			actualizeArgumentStructureAttributeToAttributeRelation(nodeInterface.getOperationForMappingConfigurationByName("findAll"), MESSAGE_KIND_OUTPUT, attributeReferences, (isKeyOrMandatoryOrGeneral));			
			for(ICAFOperation operation : getCustomFindBys(true)){
				actualizeArgumentStructureAttributeToAttributeRelation(operation, MESSAGE_KIND_OUTPUT, attributeReferences, (isKeyOrMandatoryOrGeneral));
			}
			actualizeMessageMappings();
		}
		finally{
			nodeInterface.finishModelEventChaining();
		}

	}
	
	/**
	 * Actualizes necessary operations for CAF Guid attribute
	 */
	protected void actualizeForAttributeGuidUpdated(IAttribute attribute, boolean relationMustExist) {
		// The GUID is passed as a one-element path from the main structure and only the READ input
		// relation is added or removed.
		Collection<IAttribute> attributesPath = new ArrayList<IAttribute>(1);
		attributesPath.add(attribute);
		try{
			nodeInterface.startModelEventChaining();
			
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.READ, null, false), MESSAGE_KIND_INPUT, attributesPath, relationMustExist);
	
		}finally{
			nodeInterface.finishModelEventChaining();
		}
	}

	/**
	 * Actualizes necessary operations for default values attribute
	 */
	protected void actualizeForAttributeDefaultUpdated(Collection<IAttribute> attributeRelations, boolean relationMustExist) {
		
		try{
			nodeInterface.startModelEventChaining();
			// Only the UPDATE input relation is changed; persistency-pattern attributes reach this
			// method from actualizeForAllAttributesInStructure.
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.UPDATE, null, true), MESSAGE_KIND_INPUT, attributeRelations, relationMustExist);
		}finally{
			nodeInterface.finishModelEventChaining();
		}
	}
 
	/**
	 * Returns the last element, or null for a null or empty list.
	 */
	public IAttribute getLeafAttribute(List<IAttribute> attributeReferences) {
		if (attributeReferences != null && attributeReferences.size() > 0) {
			return attributeReferences.get(attributeReferences.size()-1);
		} else {
			return null;
		}		
	}
	
	protected void actualizeForAttributeGeneralUpdated(List<IAttribute> attributeReferences, boolean relationMustExist) {

		// The leaf must be non-null, since methods are called on it; callers pass non-empty paths.
		IAttribute attribute = getLeafAttribute(attributeReferences);
		
		boolean isGUIDAttribute = nodeInterface.getCafGuidAttribute().equals(attribute);
		boolean isCustomKey = attribute.isKeyAtLeastOnce(nodeInterface);
		IStructure structure = attribute.getEnclosingStructure();
		boolean isPartOfAdminPattern = structure != null && structure.isAttributePartOfCAFPersistencyPattern(attribute);
		try {
			nodeInterface.startModelEventChaining();
			
			// READ output excludes custom keys, UPDATE input excludes the GUID, and the find
			// outputs exclude persistency-pattern attributes; a false relationMustExist removes
			// the relation from all four kinds of operation.
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.READ, null, true), MESSAGE_KIND_OUTPUT, attributeReferences, relationMustExist && !isCustomKey);
			actualizeArgumentToAttributeRelation(nodeInterface.findOperation(IOperationType.UPDATE, null, true), MESSAGE_KIND_INPUT, attributeReferences, relationMustExist && !isGUIDAttribute);
			
			actualizeArgumentStructureAttributeToAttributeRelation(nodeInterface.getOperationForMappingConfigurationByName("findAll"), MESSAGE_KIND_OUTPUT, attributeReferences, relationMustExist && !isPartOfAdminPattern);			
			for(ICAFOperation operation : getCustomFindBys(true)){
				actualizeArgumentStructureAttributeToAttributeRelation(operation, MESSAGE_KIND_OUTPUT, attributeReferences, relationMustExist && !isPartOfAdminPattern);
			}
		} finally {
			nodeInterface.finishModelEventChaining();	
		}
	}

	/**
	 * Performs actualization of Structure used in this BONode's Interface
	 */
	protected void actualizeStructureForPersistencyConfiguration(IStructure structure, HashMap<IStructure, IStructure> context) {
		// The context map holds the structures already walked in this pass, so nested or
		// self-referencing structures are visited once.
		for (IAttribute attribute : structure.getAttributes()) {
			actualizeAttributeForPersistencyConfiguration(attribute, context);
		}
	}
	/**
	 * Actualization for main structure
	 * 
	 */
	public void actualizeForStructureUpdate(IStructure structure) {
		
		// The order matters: the structure is first attached, which creates missing standard
		// operations and sets the GUID attribute; then usedStructures is refreshed, DDIC aspects
		// are added, table aspects are cleared and rebuilt from those aspects, each operation gets
		// a single argument typed with the structure, and finally each attribute's relations are
		// actualized. Operations with multiple instances get a 0..unbounded argument, the others
		// 1..1.
		try{
			nodeInterface.startModelEventChaining();
			
			attachStructureToBisinessObjectNode(structure);
			
			actualizeUsedStructures();
			
			actualizeStructureForPersistencyConfiguration(structure, new HashMap<IStructure, IStructure>());
			
			//tables and columns
			TableAspectHelper.clearStructureAspects(nodeInterface);
			actualizeTablesToStructure(structure, true);
			
			// corresponding inputs and outputs
			actualizeMessageWithOneArgument(nodeInterface.findOperation(IOperationType.CREATE, null, false), MESSAGE_KIND_OUTPUT, structure, false);
			actualizeMessageWithOneArgument(nodeInterface.findOperation(IOperationType.CREATE_MULTIPLE, null, false), MESSAGE_KIND_OUTPUT, structure, true);
			actualizeMessageWithOneArgument(nodeInterface.findOperation(IOperationType.READ, null, false), MESSAGE_KIND_OUTPUT, structure, false);
			actualizeMessageWithOneArgument(nodeInterface.findOperation(IOperationType.UPDATE, null, false), MESSAGE_KIND_INPUT, structure, false);
			actualizeMessageWithOneArgument(nodeInterface.findOperation(IOperationType.UPDATE_MULTIPLE, null, false), MESSAGE_KIND_INPUT, structure, true);
			actualizeMessageWithOneArgument(nodeInterface.findOperation(IOperationType.DELETE, null, false), MESSAGE_KIND_INPUT, structure, false);
			actualizeMessageWithOneArgument(nodeInterface.findOperation(IOperationType.DELETE_MULTIPLE, null, false), MESSAGE_KIND_INPUT, structure, true);
			actualizeMessageWithOneArgument(nodeInterface.getOperationForApplicationDeveloperByName("readByCustomKeys"), MESSAGE_KIND_OUTPUT, structure, false);
			actualizeMessageWithOneArgument(nodeInterface.getOperationForApplicationDeveloperByName("findByMultipleParameters"), MESSAGE_KIND_OUTPUT, structure, true);
			actualizeMessageWithOneArgument(nodeInterface.getOperationForApplicationDeveloperByName("findAll"), MESSAGE_KIND_OUTPUT, structure, true);
			
			for(ICAFOperation operation : getCustomFindBys(false)){
				actualizeMessageWithOneArgument(operation, MESSAGE_KIND_OUTPUT, structure, true);
			}
			
			actualizeForAllAttributesInStructure(structure);
		} finally {
			nodeInterface.finishModelEventChaining();
		}
	}
	
	public void actualizeCustomFindByOperations() {
	    try {
            nodeInterface.startModelEventChaining();
            // Expects the interface to have a BO node with a main structure; only the application
            // developer custom findBys get their output argument, after which all attributes of
            // the main structure are actualized again.
            IStructure structure = nodeInterface.getBusinessObjectNode().getMainStructure();
            for (ICAFOperation operation : getCustomFindBys(false)) {
                actualizeMessageWithOneArgument(operation, MESSAGE_KIND_OUTPUT, structure, true);
            }
            actualizeForAllAttributesInStructure(structure);
        } finally {
            nodeInterface.finishModelEventChaining();
        }
	}
	
	/**
	 * Only direct attributes of the given structure are classified, but paths start at the main
	 * structure. The first matching case wins: the GUID gets the GUID pass, a key gets the custom
	 * key pass for each path, a mandatory attribute the mandatory pass, a persistency-pattern
	 * attribute only the UPDATE input pass, and any other the general pass.
	 */
	public void actualizeForAllAttributesInStructure(IStructure structure) {
		for (IAttribute attribute : structure.getAttributes()) {
			
			IStructure mainStructure = nodeInterface.getBusinessObjectNode().getMainStructure();
			List<List<IAttribute>> attributePaths = mainStructure.getAllPathsToAttribute(attribute);

			boolean isGUIDAttribute = nodeInterface.getCafGuidAttribute().equals(attribute);
			if (isGUIDAttribute) {
				actualizeForAttributeGuidUpdated(attribute, true);
			} else if (attribute.isKeyAtLeastOnce(nodeInterface)) {
				for (List<IAttribute> attributePath : attributePaths) {
					actualizeForAttributeCustomKeyUpdated(attributePath, attribute, true);
				}				
			} else if (attribute.isMandatory()) {
				for (List<IAttribute> attributePath : attributePaths) {
					actualizeForAttributeMandatoryUpdated(attributePath, attribute);
				}				
			} else {
				if(structure.isAttributePartOfCAFPersistencyPattern(attribute)){
					for (List<IAttribute> attributePath : attributePaths) {
						actualizeForAttributeDefaultUpdated(attributePath, true);
					}	
				}
				else{
					for (List<IAttribute> attributePath : attributePaths) {
						actualizeForAttributeGeneralUpdated(attributePath, true);
					}						
				}
			}
		}
	}

	/**
	 * True selects the operations for mapping configuration, false those for the application
	 * developer; both lists are filtered to CAF operations that BONodeUtils reports as custom
	 * findBys.
	 */
	protected Collection<ICAFOperation> getCustomFindBys(boolean forMappingConfiguration){
		List<ICAFOperation> result = new ArrayList<ICAFOperation>();
		
		Collection<IOperation> target = null;
		
		if(forMappingConfiguration){
			target = nodeInterface.getOperationsForMappingConfiguration();
		}
		else{
			target = nodeInterface.getOperationsForApplicationDeveloper();
		}
		
		for (IOperation operation : target) {
			if(operation instanceof ICAFOperation){
				ICAFOperation cafOperation = (ICAFOperation) operation;
				if(BONodeUtils.isCustomFindBy(cafOperation)){
					result.add(cafOperation);								
				}
			}
		}
		return result;
	}

	/**
	 * Non-CAF and null operations are ignored. The message is created when missing, and only its
	 * first argument is used, created when there is none; further arguments are left as they are.
	 * The argument is named Input or Output and typed with the given type. Setters run only when a
	 * value differs, so an argument that already matches gets no set calls.
	 */
	public void actualizeMessageWithOneArgument(IOperation baseOperation, int messageKind, IType type, boolean multiple) {
		if(baseOperation == null || !(baseOperation instanceof ICAFOperation)) return;
		
		ICAFOperation operation = (ICAFOperation) baseOperation;
		
		IOperationMessage message = null;
		if(messageKind == MESSAGE_KIND_INPUT){
			message = operation.getInputOperationMessage();
			if(message == null){
				message = operation.setNewOperationMessageAsInputOperationMessage();
			}
		}
		else{
			message = operation.getOutputOperationMessage();
			if(message == null){
				message = operation.setNewOperationMessageAsOutputOperationMessage();
			}			
		}
		
		Iterator<ITypeReference> arguments = message.getArguments().iterator();
		ITypeReference argument = null;
		if(arguments.hasNext()){
			argument = arguments.next();
		}
		if(argument == null){
			argument = message.addNewTypeReferenceToArguments(); 
		}
		
		actualizeArgumentType(argument, type);
		if(messageKind == MESSAGE_KIND_INPUT){
			actualizeArgumentName(argument, "Input");
		}
		else{
			actualizeArgumentName(argument, "Output");
		}
		if(multiple){
			// -1 stands for an unbounded number of occurrences
			if(argument.getMaxOccurs() != ITypeReference.MAX_OCCURS_INFINITY){
				argument.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);
			}
			if(argument.getMinOccurs() != 0){
				argument.setMinOccurs(0);
			}				
		}
		else{
			if(argument.getMaxOccurs() != 1){
				argument.setMaxOccurs(1);
			}
			if(argument.getMinOccurs() != 1){
				argument.setMinOccurs(1);
			}				
		}
		
	}
	
	/**
	 * Actualizes necessary operations for added attribute
	 */
	protected void actualizeForAttributeAdded(IAttribute attribute) {
		try{
			nodeInterface.startModelEventChaining();
			// A new attribute only needs its table columns here; its operation relations are set
			// by handleEvent before this call.
			actualizeTablesToAttributeRelations(attribute, true);
		}
		finally{
			nodeInterface.finishModelEventChaining();
		}
	}
	
	/**
	 * Actualizes necessary operations for removed attribute
	 */
	protected void actualizeForAttributeRemoved(IAttribute attribute) {
		try{
			nodeInterface.startModelEventChaining();

			// The general pass with false removes the attribute from READ, UPDATE and find
			// arguments for each path; then its columns and tables go, and finally every remaining
			// argument relation with its argument and every attribute path that references it is
			// deleted.
			IStructure mainStructure = nodeInterface.getBusinessObjectNode().getMainStructure();
			List<List<IAttribute>> attributePaths = mainStructure.getAllPathsToAttribute(attribute);			

			for (List<IAttribute> attributePath : attributePaths) {
				actualizeForAttributeGeneralUpdated(attributePath, false);
			}
			
			actualizeTablesToAttributeRelations(attribute, false);
			
			//delete relations and arguments
			for (IAttributeArgumentRelation relation : attribute.getArgumentRelations()) {
				ITypeReference argument = relation.getArgument();
				if(argument != null){
					argument.delete();
				}
				relation.delete();
			}
			
			//delete attribute paths
			for (IAttributePath path : attribute.getAttributePaths()) {
				if(path != null){
					path.delete();
				}						
			}
		}
		finally{
			nodeInterface.finishModelEventChaining();
		}
	}

	/**
	 * Returns true only when the name actually changed; a null name changes nothing, and a null
	 * current name is always replaced.
	 */
	private boolean actualizeArgumentName(ITypeReference argument, String name) {
		if (name != null) {
			String argumentName = argument.getName();
			if (argumentName == null) {
				argument.setName(name);
				return true;
			} else if (!argumentName.equals(name)) {
				argument.setName(name);
				return true;
			}
		}
		return false;
	}

	/**
	 * The argument copies minOccurs and maxOccurs from the leaf attribute, which is why the custom
	 * key pass raises minOccurs on key paths first.
	 */
	private void actualizeArgumentCardinality(ITypeReference argument, IAttribute attribute) {
		if (argument.getMinOccurs() != attribute.getMinOccurs()) {
			argument.setMinOccurs(attribute.getMinOccurs());
		}

		if (argument.getMaxOccurs() != attribute.getMaxOccurs()) {
			argument.setMaxOccurs(attribute.getMaxOccurs());
		}
	}
	
	/**
	 * A null type leaves the argument as it is, so a cleared attribute type does not clear
	 * argument types.
	 */
	private void actualizeArgumentType(ITypeReference argument, IType type) {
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
	 * The method to actualize all relations of 'mandatory but NOT guid'
	 * attributes of the %main structure% to the given operation.
	 */
	protected void actualizeArgumentToMandatoryButNotGuidAttributesRelations(ICAFOperation operation, int messageKind) {
		// Each path returned by the main structure for a null attribute is used, and its last
		// element is the leaf, so every path must be non-empty; mandatory leaves other than the
		// GUID get a relation and all others lose theirs.
		IBusinessObjectNode node = nodeInterface.getBusinessObjectNode();
		if (node != null) {
			IStructure mainStructure = node.getMainStructure();
			List<List<IAttribute>> attributePaths = mainStructure.getAllPathsToAttribute(null);
			for (List<IAttribute> attributePath : attributePaths) {
				IAttribute leafAttribute = attributePath.get(attributePath.size() - 1);
				boolean relationMustExist = leafAttribute.isMandatory() && !nodeInterface.getCafGuidAttribute().equals(leafAttribute);
				actualizeArgumentToAttributeRelation(operation, messageKind, attributePath, relationMustExist);
			}
		}
	}
	
	/**
	 * The method to actualize all relations between 'custom key' attributes
	 * defined for this BONode to operationMessage. Equality of all attributes
	 * and relation existence are checked.
	 */
	protected void actualizeArgumentToCustomKeyAttributesRelations(ICAFOperation operation, int messageKind) {
		// 1. collect all paths to operation
		IBusinessObjectNode node = nodeInterface.getBusinessObjectNode();
		// The main structure starts the visited-structure stack so that a nested attribute
		// referencing it back is not entered again.
		if (node != null) {
			IStructure structure = nodeInterface.getBusinessObjectNode().getMainStructure();
			if (structure != null) {
				List<IAttribute> attributePathInTree = new ArrayList<IAttribute>();
				List<IStructure> structurePathInTree = new ArrayList<IStructure>();
				structurePathInTree.add(structure);

				Collection<IAttributePath> customKeyAttributePaths = nodeInterface.getCustomKeyAttributePaths();
				reqActualizeArgumentToCustomKeyAttributesRelations(operation, messageKind, structure, customKeyAttributePaths, structurePathInTree, attributePathInTree);
			}
		}
	}

	/**
	 * Iterates recursively with the following rules:
	 * <ul>
	 * <li>switches to other attributes (from original structure) until reaches
	 * all leaf attributes
	 * <li>checks if current attribute path is in set of "custom key attribute
	 * paths"
	 * <li>stops iterations if during traversing tree (from original structure)
	 * sees end of attribute path or loop detected
	 * </ul>
	 * 
	 * @param operation
	 * @param messageKind
	 * @param structure
	 * @param customKeyAttributePaths
	 * @param structurePathInTree
	 * @param attributePathInTree
	 */
	protected void reqActualizeArgumentToCustomKeyAttributesRelations(ICAFOperation operation, int messageKind, IStructure structure,
			Collection<IAttributePath> customKeyAttributePaths, List<IStructure> structurePathInTree, List<IAttribute> attributePathInTree) {
		// The two lists act as stacks shared across the recursion: each attribute is pushed,
		// handled, and popped by its saved index. For every custom key path the current path's
		// relation is actualized with must-exist set by exact equality with that path; with no
		// custom key paths nothing is actualized. Example: main M with addr of type Address
		// holding street visits [addr] and then [addr, street].
		Collection<IAttribute> attrs = structure.getAttributes();

		// for each attribute check if:
		// a) attribute is in customKeyAttributePaths take relation
		// b) attribute refers to structure which is not in
		// visited(recursion
		// stop condition)
		// - recursion step !
		for (IAttribute attr : attrs) {
			// add to attributePath
			int attrIndex = attributePathInTree.size();
			attributePathInTree.add(attr);

			// a) check all customAttributePaths
			for (IAttributePath attrPath : customKeyAttributePaths) {
				boolean relationMustExist = areAttributePathsEqual(attributePathInTree, attrPath.getAttributeReferences());
				actualizeArgumentToAttributeRelation(operation, messageKind, attributePathInTree, relationMustExist);
			}
			// b) recursion process
			IType referenced = attr.getReferenced();
			// An untyped attribute cannot lead further, so it is popped and the next attribute is
			// taken.
			if (referenced == null) {
				attributePathInTree.remove(attrIndex);
				continue;
			} else if (referenced instanceof IStructure && !structurePathInTree.contains(referenced)) {
				int strIndex = structurePathInTree.size();

				// add to visited structs
				IStructure nestedStructure = (IStructure) referenced;
				structurePathInTree.add(nestedStructure);

				reqActualizeArgumentToCustomKeyAttributesRelations(operation, messageKind, nestedStructure, customKeyAttributePaths, structurePathInTree, attributePathInTree);
				// remove from visited and attrPath stacks
				structurePathInTree.remove(strIndex);

			}
			// remove attribute
			attributePathInTree.remove(attrIndex);
		}
	}

	/**
	 * Checks if elements of arrays are equal according to order.
	 * 
	 * @return <tt>true</tt> if sets contain ordered elements and <tt>false</tt> otherwise.
	 */
	private boolean areAttributePathsEqual(List<IAttribute> attributePath1, List<IAttribute> attributePath2) {
		// Paths match only when both are non-null, of the same length and equal element by element
		// in order: [a, b] against [a, b] gives true, [a] against [a, b] and [b, a] against [a, b]
		// give false.
		if (attributePath1 != null && attributePath2 != null && attributePath1.size() == attributePath2.size()) {

			for (int i = 0; i < attributePath1.size(); ++i) {
				IAttribute attribute1 = attributePath1.get(i);
				IAttribute attribute2 = attributePath2.get(i);
				if (!attribute1.equals(attribute2)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Finds necessary GUID attribute and actualizes relations between
	 * operationMessage and obtained GUID attribute.
	 */
	protected void actualizeArgumentToGuidAttributeRelation(ICAFOperation operation, int messageKind) {
		// A structure without attributes calls nothing, and a null GUID attribute makes every turn
		// pass false.
		IBusinessObjectNode node = nodeInterface.getBusinessObjectNode();
		if (node != null) {
			IStructure structure = nodeInterface.getBusinessObjectNode().getMainStructure();
			if (structure != null) {

				IAttribute guidAttribute = nodeInterface.getCafGuidAttribute();
				Collection<IAttribute> attributesPath = new ArrayList<IAttribute>(1);
				attributesPath.add(guidAttribute);
				
				for (IAttribute attribute : structure.getAttributes()) {
					// The single GUID path is passed on each turn of the loop, and the loop stops
					// once the GUID is found, so the relation is removed only when the GUID is not
					// in the main structure.
					boolean relationMustExist = guidAttribute != null && guidAttribute.equals(attribute);
					actualizeArgumentToAttributeRelation(operation, messageKind, attributesPath, relationMustExist);
					if (relationMustExist) {
						break;
					}
				}
			}
		}
	}

	private void actualizeColumnForAttribute(IAttribute attribute, IColumn column, IRelationalTableAspect relationalTableAspect) {
		// The field name is rebuilt through the table name service only when the attribute name
		// differs from it ignoring case: attribute street with field STREET keeps STREET, while
		// city with field STREET gets a new name. A column without an attribute aspect is then
		// bound to the attribute's first DDIC aspect.
		String attributeName = attribute.getName();
		if (column != null) {
			String columnName = column.getFieldName();
			if ((attributeName != null) && (columnName == null || !attributeName.equalsIgnoreCase(columnName))) {
			    
			    ITableNameService tableNameService = FoundationManager.getInstance().getTableNameService();
			    column.setFieldName(tableNameService.createFieldName(nodeInterface.getEnclosingModel().getEnclosingProjectDefinition(), attributeName, relationalTableAspect));
			}
		}
		IDDICAttributeAspect attributeAspect = column.getAttributeAspect();
		if (attributeAspect == null) {
			column.setAttributeAspect(attribute.getFirstDDICAttributeAspectFromAttributeAspects());
		}
	}

	private void actualizeAttributeForPersistencyConfiguration(IAttribute attribute, HashMap<IStructure, IStructure> context) {
		// Adds a default DDIC aspect named DDICAttribute only when the attribute has none, so
		// existing settings are kept. Simple types take language dependence from the simple type's
		// DDIC aspect and are not indexed; structure-typed attributes are indexed. A referenced
		// structure is walked once per context, which stops recursion on self-references.
		IType type = attribute.getReferenced();
		if (type != null) {
			if (type instanceof ISimpleType) {
				ISimpleType simpleType = (ISimpleType) type;
				IDDICSimpleTypeAspect ddicSimpleTypeAspect = simpleType.getFirstDDICSimpleTypeAspectFromAspects();
				IDDICAttributeAspect ddicAttributeAspect = attribute.getFirstDDICAttributeAspectFromAttributeAspects();
				if (ddicAttributeAspect == null) {
					// addDDICAttributeAspectWithBusinessRules
					ddicAttributeAspect = attribute.addNewDDICAttributeAspectToAttributeAspects();
					ddicAttributeAspect.setName("DDICAttribute");
					ddicAttributeAspect.setLength(0);
					ddicAttributeAspect.setDbDefault(null);
					if (ddicSimpleTypeAspect != null) {
						ddicAttributeAspect.setLanguageDependent(ddicSimpleTypeAspect.isDefaultLanguageDependent());
					}
					ddicAttributeAspect.setNotNull(false);
					ddicAttributeAspect.setIndexed(false);
				}
			} else if (type instanceof IStructure) {
				IStructure structure = (IStructure) attribute.getReferenced();

				IDDICAttributeAspect ddicAttributeAspect = attribute.getFirstDDICAttributeAspectFromAttributeAspects();
				if (ddicAttributeAspect == null) {
					// addDDICAttributeAspectWithBusinessRules
					ddicAttributeAspect = attribute.addNewDDICAttributeAspectToAttributeAspects();
					ddicAttributeAspect.setName("DDICAttribute");
					ddicAttributeAspect.setDbDefault(null);
					ddicAttributeAspect.setLength(0);
					ddicAttributeAspect.setNotNull(false);
					ddicAttributeAspect.setIndexed(true);
				}
				if (!context.containsKey(structure)) {
					context.put(structure, structure);
					actualizeStructureForPersistencyConfiguration(structure, context);
				}
			}
		}
	}

	protected void actualizeTablesToAttributeRelations(IAttribute attribute, boolean shouldRelationExist) {
		// Untyped attributes are skipped. A missing DDIC aspect is created first, because the
		// language-dependent decisions below read it. Simple types go to the simple column logic;
		// structure types update their column in the enclosing structure's tables and then either
		// create tables for the referenced structure or remove the tables reached through this
		// attribute.
		IType type = attribute.getReferenced();
		if (type == null) {
			return;
		}
		IDDICAttributeAspect attributeAspect = attribute.getFirstDDICAttributeAspectFromAttributeAspects();
		if (attributeAspect == null) {
			actualizeAttributeForPersistencyConfiguration(attribute, new HashMap<IStructure, IStructure>());
			attributeAspect = attribute.getFirstDDICAttributeAspectFromAttributeAspects();
		}
		if (type instanceof ISimpleType) {
			actualizeTablesToSimpleAttributeRelations(attribute, shouldRelationExist);
		} else if (type instanceof IStructure) {
			IStructure structure = (IStructure) type;
			actualizeTablesColumnsToAttribute(attribute, shouldRelationExist);
			if (shouldRelationExist) {
				actualizeTablesToStructure(structure, shouldRelationExist);
			}
			if(!shouldRelationExist){
				actualizeTablesToStructureForDeletedAttribute(attribute);			
			}
		}
	}
	
	private void actualizeTablesToStructureForDeletedAttribute(IAttribute attribute) {
		// Starts the walk with an empty visited set, so each removal call handles every nested
		// attribute at most once.
		actualizeTablesToStructureForDeletedAttribute(attribute, new HashSet<IAttribute>());
	}

	private void actualizeTablesToStructureForDeletedAttribute(IAttribute attribute, Set<IAttribute> visited) {
		//delete columns and tables only for the attribute
		if (!visited.add(attribute)) {
			return;
		}
		// The attribute is known to reference a structure, since only the structure branch of
		// actualizeTablesToAttributeRelations and the structure test in the loop below lead here.
		IStructure attributeType = (IStructure) attribute.getReferenced();
		IStructure enclosingStructure = attribute.getEnclosingStructure();
		List<List<IStructure>> paths = TableAspectHelper.getPathsToStructure(nodeInterface.getBusinessObjectNode().getMainStructure(), attributeType, new ArrayList<IStructure>());
	
		for (List<IStructure> path : paths) {			
			// Only paths that reach the attribute's type directly from its enclosing structure
			// lose their tables. Example: for attribute Order.address, path [Main, Order, Address]
			// loses its master and language table aspects, while [Main, Address] is kept.
			if(path.size() > 1){
				IStructure lastElement = path.get(path.size() - 1);
				IStructure beforeLastElement = path.get(path.size() - 2);				
				if(attributeType.equals(lastElement) && enclosingStructure.equals(beforeLastElement)){
					IMasterTableAspect tableAspect = TableAspectHelper.getTableAspect(nodeInterface, path);			
		
					if (tableAspect != null) {
						TableAspectHelper.removeAspect(nodeInterface, tableAspect);
					}
					
					ILanguageTableAspect ldAspect = TableAspectHelper.getLanguageTableAspect(nodeInterface, path);
		
					if (ldAspect != null) {
						TableAspectHelper.removeLanguageAspect(nodeInterface, ldAspect);
					}				
				}
			}
		}
		// Each nested structure attribute is followed only once, so a structure type that
		// contains itself does not recurse without end.
		for(IAttribute childAttribute : attributeType.getAttributes()){
			if(childAttribute.getReferenced() instanceof IStructure){
				actualizeTablesToStructureForDeletedAttribute(childAttribute, visited);					
				}
		}
	}
	
	// Structures whose attributes are being actualized, so a structure type that contains itself
	// is not entered again.
	private final Set<IStructure> structuresInProgress = new HashSet<IStructure>();

	private void actualizeTablesToStructure(IStructure structure, boolean shouldRelationExist) {
		// A false flag does nothing. Otherwise a master table aspect is created for every path
		// from the main structure that has none, and then each attribute of the structure is
		// actualized, which can come back here for nested structures.
		List<List<IStructure>> paths = TableAspectHelper.getPathsToStructure(nodeInterface.getBusinessObjectNode().getMainStructure(), structure, new ArrayList<IStructure>());

		if (shouldRelationExist) {
			// create missing table aspects
			for (List<IStructure> path : paths) {
				IMasterTableAspect masterTableAspect = TableAspectHelper.getTableAspect(nodeInterface, path);
				if (masterTableAspect == null) {
					TableAspectHelper.newTableAspect(nodeInterface, path);
				}				
			}
			
			// A structure already being walked returns after its tables are ensured, so Address
			// holding an attribute of type Address does not recurse without end.
			if (!structuresInProgress.add(structure)) {
				return;
			}
			try {
				for (IAttribute attr : structure.getAttributes()) {
					actualizeTablesToAttributeRelations(attr, shouldRelationExist);
				}
			} finally {
				// Removed in finally so a failing attribute does not leave the structure marked
				// and block later walks.
				structuresInProgress.remove(structure);
			}
		}
	}

	protected void actualizeTablesToSimpleAttributeRelations(IAttribute attribute, boolean shouldRelationExist) {
		IType type = attribute.getReferenced();

		if (type != null) {
			// A nameless attribute cannot give a column name, so it is skipped.
			if (attribute.getName() == null) {
				return;
			}		
		
			IDDICAttributeAspect attributeAspect = attribute.getFirstDDICAttributeAspectFromAttributeAspects();

			boolean languageDependent = false;
			if (attributeAspect != null) {
				languageDependent = attributeAspect.isLanguageDependent();
			}

			IMasterTableAspect masterTableAspect = nodeInterface.getFirstMasterTableAspectFromAspects();
			if (shouldRelationExist) {
				// A language-dependent attribute gets one column in the language table of each
				// path to its enclosing structure; the language table is created when missing and
				// an existing column for this attribute is reused, not duplicated.
				if (languageDependent) {
					List<List<IStructure>> paths = TableAspectHelper.getPathsToStructure(nodeInterface.getBusinessObjectNode().getMainStructure(), attribute.getEnclosingStructure(),
							new ArrayList<IStructure>());

					for (List<IStructure> path : paths) {
						ILanguageTableAspect ldAspect = TableAspectHelper.getLanguageTableAspect(nodeInterface, path);
						if (ldAspect == null) {
							ldAspect = TableAspectHelper.newLanguageTableAspect(nodeInterface, path);
						}
						IColumn ldColumn = null;
						for (IColumn column : ldAspect.getColumns()) {
							if (attribute.equals(column.getAttributeAspect().getAttribute())) {
								ldColumn = column;
								break;
							}
						}
						if (ldColumn == null) {
							ldColumn = ldAspect.addNewColumnToColumns();
						}
						actualizeColumnForAttribute(attribute, ldColumn, ldAspect);
					}
				} else {

					if (masterTableAspect == null) {
						// A non-language-dependent attribute requires the interface's master table
						// aspect to exist already; a missing one throws.
						throw new IllegalStateException("TableAspect should exist already");
					}
					List<List<IStructure>> paths = TableAspectHelper.getPathsToStructure(nodeInterface.getBusinessObjectNode().getMainStructure(), attribute.getEnclosingStructure(),
							new ArrayList<IStructure>());

					// Switching an attribute from language dependent to plain removes its column
					// from each language table, and a language table left without columns is
					// removed.
					for (List<IStructure> path : paths) {
						ILanguageTableAspect ldAspect = TableAspectHelper.getLanguageTableAspect(nodeInterface, path);
						if (ldAspect == null) {
							continue;
						}
						for (IColumn column : ldAspect.getColumns()) {
							if (attribute.equals(column.getAttributeAspect().getAttribute())) {
								ldAspect.removeFromColumns(column);
								column.delete();
								break;
							}
						}
						if (ldAspect.getColumns().isEmpty()) {
							TableAspectHelper.removeLanguageAspect(nodeInterface, ldAspect);
						}
					}
				}

				// Master table columns are added or refreshed only for attributes that are not
				// language dependent, so a language-dependent attribute ends up with no master
				// column.
				actualizeTablesColumnsToAttribute(attribute, shouldRelationExist);
			} else {
				// On removal, a language-dependent attribute first leaves the language tables,
				// dropping any that become empty, and the master tables are cleaned below.
				if (languageDependent) {
					List<List<IStructure>> paths = TableAspectHelper.getPathsToStructure(nodeInterface.getBusinessObjectNode().getMainStructure(), attribute.getEnclosingStructure(),
							new ArrayList<IStructure>());

					for (List<IStructure> path : paths) {
						ILanguageTableAspect ldAspect = TableAspectHelper.getLanguageTableAspect(nodeInterface, path);
						if (ldAspect == null) {
							continue;
						}
						for (IColumn column : ldAspect.getColumns()) {
							if (attribute.equals(column.getAttributeAspect().getAttribute())) {
								ldAspect.removeFromColumns(column);
								column.delete();
								break;
							}
						}
						if (ldAspect.getColumns().isEmpty()) {
							TableAspectHelper.removeLanguageAspect(nodeInterface, ldAspect);
						}
					}

				}
				actualizeTablesColumnsToAttribute(attribute, shouldRelationExist);

			}
		}
	}

	private void actualizeTablesColumnsToAttribute(IAttribute attribute, boolean shouldRelationExist) {
		IStructure enclosingStructure = attribute.getEnclosingStructure();
		// Every master table for the enclosing structure is handled; a column belongs to the
		// attribute when its DDIC aspect points to it, so each column is expected to have an
		// aspect.
		Collection<IMasterTableAspect> tables = TableAspectHelper.getTableAspectsForStructure(nodeInterface, enclosingStructure);
		IDDICAttributeAspect attributeAspect = attribute.getFirstDDICAttributeAspectFromAttributeAspects();

		boolean languageDependent = false;
		if (attributeAspect != null) {
			languageDependent = attributeAspect.isLanguageDependent();
		}
		for (IMasterTableAspect table : tables) {
			IColumn correspondingColumn = null;
			for (IColumn column : table.getColumns()) {
				if (attribute.equals(column.getAttributeAspect().getAttribute())) {
					correspondingColumn = column;
					break;
				}
			}
			// A column is kept or added only when the relation should exist and the attribute is
			// not language dependent; in every other case an existing column is removed and
			// deleted.
			if (shouldRelationExist && !languageDependent) {
				if (correspondingColumn == null) {
					correspondingColumn = table.addNewColumnToColumns();
				}
				actualizeColumnForAttribute(attribute, correspondingColumn, table);
			} else {
				if (correspondingColumn != null) {
					table.removeFromColumns(correspondingColumn);
					correspondingColumn.delete();
				}
			}
		}
	}

	private void attachStructureToBisinessObjectNode(IStructure structure) {
		// Chaining is started again even though callers already started it, so this method can
		// also run on its own.
		nodeInterface.startModelEventChaining();
		try {
			BONodeCAFInterface bONodeCAFInterface = nodeInterface;
			// structure can be either renamed or a new main structure
			((Structure)structure).enhanceStructureForBONUsage(true);
			bONodeCAFInterface.setCafGuidAttribute(structure.getAttributeFromAttributesByName("key"));
			bONodeCAFInterface.setInstancePermission(false);
			bONodeCAFInterface.setBackend(IBackend.LOCAL);
			if (bONodeCAFInterface.getOperationFromOperationsByName("create") == null) {
				bONodeCAFInterface.createCreateOperation(structure, "create", false);
			}
			if (bONodeCAFInterface.getOperationFromOperationsByName("createMultiple") == null) {
				bONodeCAFInterface.createCreateMultipleOperation(structure, "createMultiple", false);
			}
			if (bONodeCAFInterface.getOperationFromOperationsByName("read") == null) {
				bONodeCAFInterface.createReadOperation(structure, "read", false);
			}
			if (bONodeCAFInterface.getOperationFromOperationsByName("readByCustomKeys") == null) {
				BONodeOperationsFactory.createReadByCustomKeysOperation(bONodeCAFInterface);
			}
			if (bONodeCAFInterface.getOperationFromOperationsByName("update") == null) {
				bONodeCAFInterface.createUpdateOperation(structure, "update", false);
			}
			if (bONodeCAFInterface.getOperationFromOperationsByName("updateMultiple") == null) {
				bONodeCAFInterface.createUpdateMultipleOperation(structure, "updateMultiple", false);
			}
			if (bONodeCAFInterface.getOperationFromOperationsByName("delete") == null) {
				bONodeCAFInterface.createDeleteOperation(structure, "delete", false);
			}
			if (bONodeCAFInterface.getOperationFromOperationsByName("deleteMultiple") == null) {
				bONodeCAFInterface.createDeleteMultipleOperation(structure, "deleteMultiple", false);
			}
			if (bONodeCAFInterface.getOperationFromOperationsByName("findByMultipleParameters") == null){
				BONodeOperationsFactory.createFindByMultipleParametersOperation(nodeInterface);
			}
			if(bONodeCAFInterface.getOperationFromOperationsByName("findAll") == null){
				BONodeOperationsFactory.createFindAllOperation(nodeInterface);			
			}
		} finally {
			nodeInterface.finishModelEventChaining();
		}
	}

	/**
	 * Finds existing input relations of 'operation' or, if it is equals null, creates new inputRelation with its corresponding argument.
	 * If parameter 'relationMustExist' is equal to true the 'inputRelation' actualizes its argument, otherwise it removes this relation from 'operation'
	 * with its corresponding argument.
	 * 
	 * @param operation
	 *            that contains relations.
	 * @param attributesPath
	 *            is a path of attributes to the needed attribute.
	 * @param relationMustExist
	 *            indicates necessity of relation's existence for operationMessage.
	 */
	private void actualizeArgumentToAttributeRelation(IOperation operation, int messageKind, Collection<IAttribute> attributesPath, boolean relationMustExist) {
		// Null operations are skipped and non-CAF operations are logged and skipped. The relation
		// is looked up by attribute path with an empty association chain. When it must exist, a
		// missing argument and relation are created, and type, name and cardinality are taken from
		// the leaf attribute. Otherwise an existing relation is removed, and its argument only
		// when that removal reported no errors; errors go to lastActualizationStatus.
		IOperationMessage message = null;
		Collection<IAttributeArgumentRelation> relations = null;
		if (operation == null) {
			return;
		}
		if (!(operation instanceof ICAFOperation)) {
			logger.logWarn("An attempt to actualize non ICAFOperation " + operation.getFullyQualifiedName());
			return;
		}
		ICAFOperation cafOperation = (ICAFOperation) operation;

		if (messageKind == MESSAGE_KIND_INPUT) {
			message = operation.getInputOperationMessage();
			// The message is created when missing, even on calls that only remove relations.
			if (message == null) {
				message = operation.setNewOperationMessageAsInputOperationMessage();
			}
			relations = cafOperation.getInputRelations();
		} else {
			message = operation.getOutputOperationMessage();
			if (message == null) {
				message = operation.setNewOperationMessageAsOutputOperationMessage();
			}
			relations = cafOperation.getOutputRelations();
		}
		IAttributeArgumentRelation relation = cafOperation.getAttributeArgumentRelationForAttribute(attributesPath, Collections.<ICAFBONodeAssociation> emptyList(), relations);
		ITypeReference argument = null;
		
		if (relation != null) {
			argument = relation.getArgument();
		}

		if (relationMustExist) {
			if (argument == null) {
				argument = message.addNewTypeReferenceToArguments();
				if (messageKind == MESSAGE_KIND_INPUT) {
					relation = cafOperation.addNewAttributeArgumentRelationToInputRelations();
				} else {
					relation = cafOperation.addNewAttributeArgumentRelationToOutputRelations();
				}
				relation.setArgument(argument);
				for (IAttribute attribute : attributesPath) {
					relation.addToAttributesPaths(attribute);
				}
			}

			IAttribute leafAttribute = relation.getLeafAttribute();
			
			actualizeArgumentType(argument, leafAttribute.getReferenced());

			String argumentName = NameUtils.createQueryFilterName(relation.getCAFBONodeAssociationChains(), relation.getAttributesPaths());
			// The base name is built from the relation's association chain and attribute path,
			// then made unique among the message's arguments, with the argument itself passed in
			// as the one being named.
			argumentName = NameUtils.createUniqueQueryFilterName(message.getArguments(), argumentName, argument);			
			actualizeArgumentName(argument, argumentName);
			actualizeArgumentCardinality(argument, leafAttribute);			
		} else if (relation != null) {
			Status status = new Status();
			if (messageKind == MESSAGE_KIND_INPUT) {
				status.addStatus(cafOperation.removeFromInputRelations(relation));
			} else {
				status.addStatus(cafOperation.removeFromOutputRelations(relation));
			}
			if (!status.hasErrors()) {
				status.addStatus(message.removeFromArguments(argument));
			}
			if (status.hasErrors()) {
				if (lastActualizationStatus == null) {
					lastActualizationStatus = new Status();
				}
				lastActualizationStatus.addStatus(status);
			}
		}
	}

	/**
	 * Searches for first argument of OperationMessage and then finds existing inputRelation for current 'argument' or, if it is equals null, creates new
	 * inputRelation with its corresponding argument. If parameter 'relationMustExist' is equal to true the 'inputRelation' actualizes its argument,
	 * otherwise it removes this relation from 'operation' with its corresponding argument.
	 * 
	 * @param operation
	 *            that contains relations.
	 * @param attributesPath
	 *            is a path of attributes to the needed attribute.
	 * @param relationMustExist
	 *            indicates necessity of relation's existence for operationMessage.
	 */
	private void actualizeArgumentStructureAttributeToAttributeRelation(IOperation operation, int messageKind, Collection<IAttribute> attributesPath, boolean relationMustExist) {
		// Like actualizeArgumentToAttributeRelation, but each relation argument is an attribute of
		// one anonymous structure that the message carries as its only argument. When the message
		// has no arguments, that structure is created in the enclosing package and named interface
		// name + operation name + message title, for example Customer, findAll and the message
		// title joined, with a 0..unbounded argument. Otherwise the first argument must reference
		// a structure.
		IOperationMessage message = null;
		Collection<IAttributeArgumentRelation> relations = null;
		if (operation == null) {
			return;
		}
		if (!(operation instanceof ICAFOperation)) {
			logger.logWarn("An attempt to actualize non ICAFOperation " + operation.getFullyQualifiedName());
			return;
		}
		ICAFOperation cafOperation = (ICAFOperation) operation;

		if (messageKind == MESSAGE_KIND_INPUT) {
			message = operation.getInputOperationMessage();
			if (message == null) {
				message = operation.setNewOperationMessageAsInputOperationMessage();
			}
			relations = cafOperation.getInputRelations();
		} else {
			message = operation.getOutputOperationMessage();
			if (message == null) {
				message = operation.setNewOperationMessageAsOutputOperationMessage();
			}
			relations = cafOperation.getOutputRelations();
		}
		IAttributeArgumentRelation relation = cafOperation.getAttributeArgumentRelationForAttribute(attributesPath, Collections.<ICAFBONodeAssociation> emptyList(), relations);
		IAttribute argument = null;
		if (relation != null) {
			argument = (IAttribute) relation.getArgument();
		}
		List<ITypeReference> arguments = message.getArguments();
		IStructure anonymousStructure = null;
		if (arguments.size() == 0) {
			IPackage pkg = nodeInterface.getEnclosingPackage();
			anonymousStructure = pkg.addNewStructureToTypes();
			anonymousStructure.setAnnonymous(true);
			String anonymousName = nodeInterface.getName() + operation.getName() + message.getTitle();
			anonymousStructure.setName(anonymousName);
			ITypeReference onlyArgument = message.addNewTypeReferenceToArguments();
			onlyArgument.setName(anonymousName);
			onlyArgument.setReferenced(anonymousStructure);
			onlyArgument.setMinOccurs(0);
			onlyArgument.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);
		} else {
			ITypeReference onlyArgument = arguments.get(0);
			anonymousStructure = (IStructure) onlyArgument.getReferenced();
		}

		if (relationMustExist) {
			if (argument == null) {
				argument = anonymousStructure.addNewAttributeToAttributes();
				if (messageKind == MESSAGE_KIND_INPUT) {
					relation = cafOperation.addNewAttributeArgumentRelationToInputRelations();
				} else {
					relation = cafOperation.addNewAttributeArgumentRelationToOutputRelations();
				}
				relation.setArgument(argument);
				for (IAttribute attribute : attributesPath) {
					relation.addToAttributesPaths(attribute);
				}
			}

			IAttribute leafAttribute = relation.getLeafAttribute();
			actualizeArgumentType(argument, leafAttribute.getReferenced());

			String argumentName = NameUtils.createQueryFilterName(relation.getCAFBONodeAssociationChains(), relation.getAttributesPaths());
			argumentName = NameUtils.createUniqueQueryFilterName(message.getArguments(), argumentName, argument);
			actualizeArgumentName(argument, argumentName);
			actualizeArgumentCardinality(argument, leafAttribute);
		} else if (relation != null) {
			Status status = new Status();
			if (messageKind == MESSAGE_KIND_INPUT) {
				status.addStatus(cafOperation.removeFromInputRelations(relation));
			} else {
				status.addStatus(cafOperation.removeFromOutputRelations(relation));				
			}
			if (!status.hasErrors()) {
				// The argument attribute is removed from the anonymous structure only when the
				// relation removal reported no errors.
				status.addStatus(anonymousStructure.removeFromAttributes(argument));
			}
			if (status.hasErrors()) {
				if (lastActualizationStatus == null) {
					lastActualizationStatus = new Status();
				}
				lastActualizationStatus.addStatus(status);
			}
		}
	}
	

	public void actualizeInterfaceAndPersistencyConfiguration() {
		// Rebuilds everything for the current main structure: the structure update, then the GUID
		// relation, each non-null custom key path, and finally the mandatory pass over every path,
		// so the mandatory pass decides the relations the passes share.
		IBusinessObjectNode node = nodeInterface.getBusinessObjectNode();
		if (node != null) {
			IStructure mainStructure = node.getMainStructure();	

			if(mainStructure != null) {
					actualizeForStructureUpdate(mainStructure); // actualization for new main structures
					actualizeForAttributeGuidUpdated(nodeInterface.getCafGuidAttribute(), true);				
				for (IAttributePath attributePath : nodeInterface.getCustomKeyAttributePaths()) {
					if (attributePath != null) {
						actualizeForAttributeCustomKeyUpdated(attributePath.getAttributeReferences(), attributePath.getLeafAttribute(), true);
					}
				}			

				List<List<IAttribute>> attributePaths = mainStructure.getAllPathsToAttribute(null);
				for (List<IAttribute> attributePath : attributePaths) {
					IAttribute leafAttribute = attributePath.get(attributePath.size() - 1);
					actualizeForAttributeMandatoryUpdated(attributePath, leafAttribute);
				}
			}			
		}
	}

	private void enableClassification() {
		IBusinessObjectNode boNode = nodeInterface.getBusinessObjectNode();
		// The classifications association is created only when absent and only when the category
		// BO node is found in the project, as a cross association with none-to-many cardinality;
		// otherwise nothing changes.
		IAssociation assoc = boNode.getAssociationFromAssociationsByName("classifications");
		
		if(assoc==null){
			IBusinessObjectNode categoryBONode = CoreTypes.getBusinessObjectNode("caf.core.services.Category.Category",boNode.getEnclosingModel().getEnclosingProjectDefinition());
			if(categoryBONode!=null){
				assoc = boNode.createBONodeToBONodeCrossAssociation(categoryBONode,ICardinality.NONE_TO_MANY,"classifications");
			}
		}	
	}
	
	private void disableClassification() {
		IBusinessObjectNode boNode = nodeInterface.getBusinessObjectNode();
		// Removes the association named classifications when present; a node without it is left
		// unchanged.
		IAssociation assoc = boNode.getAssociationFromAssociationsByName("classifications");
		
		if(assoc!=null){
			boNode.removeFromAssociations(assoc);
		}
	}	
	
}
