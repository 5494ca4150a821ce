package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.GraphUtils;
import com.sap.caf.foundation.common.utils.NullProgressMonitor;
import com.sap.caf.foundation.common.utils.Vertex;
import com.sap.caf.foundation.common.utils.VertexIspector;
import com.sap.caf.foundation.common.utils.VertexIterator;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mfw.utilities.Utilities;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IStructureTypeType;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractStructureDefaultLogic;
import com.sap.caf.foundation.mm.coremm.meta.StructureDescriptor;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Structure extends AbstractStructureDefaultLogic implements Serializable, IStructure {
	
	/**
	 * Version UID for serialization
	 */

	private static final long serialVersionUID = 1L;
	

	// -----------------------------------------------------------------------
	// Factory Methods
	// -----------------------------------------------------------------------
	
	/**
	 * Creates an instance of Structure
	 *
	 * @param model
	 * @param dao
	 * @return IStructure the created instance
	 */
	public static IStructure createStructure(IModel model, IStructureDAO dao) {
		Structure instance = new Structure(model, dao);
		return instance;
	}
	
	/**
	 * Creates an instance of Structure whose generated events are delegated to the chain parameter
	 *
	 * @param model
	 * @param dao
	 * @param eventChain
	 * @return IStructure the created instance
	 */
	public static IStructure createStructure(IModel model, IStructureDAO dao, IModelEventChain eventChain) {
		Structure instance = new Structure(model, dao, eventChain);
		return instance;
	}
	
	/**
	 * 
	 * @param model
	 * @param dao
	 * @param eventChain
	 */
	public Structure(IModel model, IStructureDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}
	
	/**
	 * 
	 * @param model
	 * @param dao
	 */
	public Structure(IModel model, IStructureDAO dao) {
		super(model, dao);
	}
	
	/**
	 * 
	 */
	public Structure() {
	}
	
	// -----------------------------------------------------------------------
	// Impl class
	// -----------------------------------------------------------------------
		
	/**
	 * Ensures the Java structure aspect exists and sets its class name.
	 */
	@Override
	public Status actualize() {
		Status status = new Status();
		IJavaStructureAspect javaStructureAspect = this.getFirstJavaStructureAspectFromAspects();
		// A missing aspect is created once. The class name is refreshed on every call, so it
		// follows renames and package changes.
		if (javaStructureAspect == null) {
			javaStructureAspect = this.addNewJavaStructureAspectToAspects();
			javaStructureAspect.setName("JAVASTRUCTUREASPECT");
		}
		javaStructureAspect.setFullyQualifiedClassName(getStructureName(this));
		return status;
	}

		
	// -----------------------------------------------------------------------
	// Impl class - hook methods to customize the logic of the generated class 
	//              (type checking callback methods)
	//-----------------------------------------------------------------------

	/**
	 * Validates this class instance. 
	 * 
	 * @return - the validation status of the model element
	 */
	@Override
	protected Status validateStructureInstance() {
		Status status = new Status();
		return status;		
	}
	
	/**
	 * Customizes a new instance: adds the XSD structure aspect
	 * when event triggering is enabled.
	 */
	@Override
	protected void customizeStructureInstance() {
		// The XSD aspect is added only while event triggering is enabled. Instances built with it
		// disabled get no such aspect.
		if (EventManager.isEventTriggeringEnabled()) {
			IXSDStructureAspect xsdStructureAspect = this.addNewXSDStructureAspectToAspects();
			xsdStructureAspect.setName("XSDStructureAspect");
			xsdStructureAspect.setType(IStructureTypeType.ALL);
		}

	}

	/**
	 * Post-construction hook.
	 */
	@Override
	protected void postConstructStructureInstance() {
	}
	
	/**
	 * Pre-destruction hook.
	 */
	@Override
	protected void preDestructStructureInstance() {
	}
	
	/**
	 * Pre-deletion hook; deletion is always allowed.
	 */
	@Override
	protected boolean preDeleteStructureInstance() {
		return true;
	}

	
	
	
	// -----------------------------------------------------------------------
	// Functional methods for the business context of this class
	// -----------------------------------------------------------------------

	/**
	 * Validates name of Structure Attribute
	 * @param attributeName Structure Attribute name to be validated
	 * @return
	 */
	public Status validateAttributeName(String attributeName) {
		Status status = new Status();

		// catch and return wrong name
		status.addStatus(isValidName(attributeName));
		status.addStatus(Validators.validateCAFIdentifier(attributeName, false));

		return status;
	}
	
	/**
	 * Adds the persistency attributes (or reports that they will be added)
	 * and flattens the structure (or reports what will be flattened)
	 */
	public Status enhanceStructureForBONUsage(boolean bAddAttributes) {
        Status status = new Status();
		
		// KEY
		status.addStatus(addAttribute("key", bAddAttributes, 
				          CoreTypes.getType("caf.core.services.Id", this.getEnclosingModel().getEnclosingProjectDefinition()), true));
		
		// CREATEDBY
		status.addStatus(addAttribute("createdBy", bAddAttributes, CoreTypes.getType("caf.core.services.UserId",
				                                            this.getEnclosingModel().getEnclosingProjectDefinition()), false));

		// CREATEDAT
		status.addStatus(addAttribute("createdAt", bAddAttributes, CoreTypes.getType("caf.core.primitive.DATETIME",     
				                                            this.getEnclosingModel().getEnclosingProjectDefinition()), false));


		// MODIFIEDAT
		status.addStatus(addAttribute("modifiedAt", bAddAttributes, CoreTypes.getType("caf.core.primitive.DATETIME",      
				                                                this.getEnclosingModel().getEnclosingProjectDefinition()), false));
		
		// MODIFIEDBY
		status.addStatus(addAttribute("modifiedBy", bAddAttributes, CoreTypes.getType("caf.core.services.UserId",
				                                                this.getEnclosingModel().getEnclosingProjectDefinition()), false));
		
		// flatten structure if required
        status.addStatus(flattenStructure(this, new HashSet<IType>(), bAddAttributes));
		

		return status;
	}
	
	/**
	 * add attribute, 
	 * the logic depends on the add parameter
	 * if add = false -> generates information message -> attribute to be added
	 *                -> suppress information message if attribute exists
	 * if add = true -> generates information message -> attribute was added                            
	 * @param attributeName
	 * @param addAttribute
	 * @param referencedType 
	 * @param makeMandatory 
	 * @return
	 */
	private Status addAttribute(String attributeName, boolean addAttribute, 
			                    IType referencedType, boolean makeMandatory) {
		Status status = new Status();

		// check if attribute with this name does not exist
		if (this.getAttributeFromAttributesByName(attributeName) == null) {

			if (addAttribute) {
				IAttribute attribute = this.addNewAttributeToAttributes();
				attribute.setName(attributeName);
				attribute.setReferenced(referencedType);
				// A mandatory attribute gets exactly one occurrence, min 1 and max 1.
				if (makeMandatory) {
					attribute.setMinOccurs(1L);
					attribute.setMaxOccurs(1L);
				}
				status.addInformationMessage(MessageFormat.format(Messages
						.getString("attribute.0.was.added"), new Object[]{attributeName}));
			} else {
				status.addInformationMessage(MessageFormat.format(Messages
						.getString("attribute.0.will.be.added"), new Object[]{attributeName}));				
			}

		} 

		return status;
	}
	
	/**
	 * checks, if we can add attribute of this type to this structure
	 * 
	 * @param type the type
	 * @return Status
	 */
	public Status canAddAttributeOfType(IType type) {
		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(
							MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()),
							this);
            return status;
		} else {
			return this.internalCanAddAttribute(type, new HashSet<IType>());
		}
	}

	/**
	 * 
	 * @param type
	 * @param visitedTypes
	 */
	private Status internalCanAddAttribute(IType type, Set<IType> visitedTypes) {
        Status status = new Status();
		
		if (visitedTypes.contains(type)) {
			return status;
		}
		 
		visitedTypes.add(type);
		if (type instanceof IStructure) {
			IStructure struct = (IStructure) type;

			// 1. check cyclic references
			if (this.containsReferenceToStructure(this, struct,	new HashSet<IStructure>())) {
				status.addErrorMessage(Messages.getString("Structure.1"));
			}

			// 2. check if attribute can be added
			// cycle through attributes
			@SuppressWarnings("unchecked")
			List<IAttribute> attributes = struct.getAttributes();
			for (IAttribute  attr: attributes) {
				status.addStatus(internalCanAddAttribute(attr.getReferenced(), visitedTypes));
			}
			
			// 3.1 we cannot add an attribute if this Structure
            // is main Structure for bo nodes,
            // and no bo node is from the application whose Structure is added
            
            Object applGUID = struct.getEnclosingPackage().getApplication().getGUID();
            if (!applGUID.equals(this.getEnclosingPackage().getApplication().getGUID())) {
                // we have another application
                if (isReferencedByBusinessObjectNode()) {
                    // we cannot add an attribute - this is business object node main structure
                    status.addErrorMessage(Messages.getString("cannot.add.attr.to.bon.structure"));                    
                }
            }	
		} else if (type instanceof ISimpleType) {
            ISimpleType simpleType = (ISimpleType) type;
            if (simpleType != null) {
                // Attributes of this expression type are refused for structures used by business
                // object nodes.
                if ("caf.core.services.bi.IBIExpression".equals(simpleType.getFullyQualifiedName())) {
                    if (isReferencedByBusinessObjectNode()) {
                        status.addErrorMessage(Messages.getString("cannot.add.attribute.of.type.ibiexpression"));
                    }
                }
            }            
        }
		
		return status;
	}
	
	/**
	 * checks, if we can add attribute to this structure
	 * 
	 * @see IStructure.canAddToAttributes
	 * @param attribute the attribute
	 * @return Status
	 */
	@Override
	public Status canAddToAttributes(IAttribute attribute) {
		return canAddAttributeOfType(attribute.getReferenced());
	}	
	
	/**
	 * Checks for cyclic references
	 * 
	 * @param containerStructure - containing structure
	 * @param targetStructure - target structure
	 * @param visitedStructures
	 * @return true if targetStructure contains any referene to containerStructure
	 */
	private boolean containsReferenceToStructure(
			IStructure containerStructure, IStructure targetStructure, 
			Set<IStructure> visitedStructures) {

		if (containerStructure.equals(targetStructure)) {
			return true;
		}

		// traverse through attributes
		@SuppressWarnings("unchecked")
		List<IAttribute> attributes = targetStructure.getAttributes();
		for (IAttribute attribute : attributes) {
			IType type = attribute.getReferenced();
			if (type != null) {
				if (type instanceof IStructure) {
					IStructure structure = (IStructure) type;

					// avoid infinite loops, check is structure is already visited
					if (visitedStructures.contains(structure)) {
						continue;
					} else {
						visitedStructures.add(structure);
					}

					// if inner structure contains reference to container
					// structure, return true, else search further
					if (this.containsReferenceToStructure(containerStructure,
							structure, visitedStructures)) {
						return true;
					}
				}

			}
		}

		return false;
	}	
	
	/**
	 * Only 0 and 1 count as single. Any other value, including negative ones, counts as multiple:
	 * 5 is multiple, 1 is not.
	 */
	private static boolean isMultiple(long maxOccurs){
		// if 1 or 0 -> is not multiple
		boolean isMultiple = false;
		if(maxOccurs != 0 && maxOccurs != 1){
			isMultiple = true;
		}
		return isMultiple;
	}
	
	/**
	 * Flattening (recoursive)
	 * Changes max occuring multiplicity to 1
	 * 
	 * @param structure - structure which will be flaten
	 * @param alreadyFlattenedStructures
	 * @param flatten
	 */
	private static Status flattenStructure(Structure structure,Set<IType> alreadyFlattenedStructures, boolean flatten){
        Status status = new Status();
		
		List<IAttribute> attributes = structure.getAttributes();
		for (IAttribute attribute : attributes) {			
			IType type = attribute.getReferenced();
			boolean isMultiple = Structure.isMultiple(attribute.getMaxOccurs());
			if(isMultiple){
				if(flatten){
					attribute.setMaxOccurs(1L);
					status.addInformationMessage(MessageFormat.format(Messages.getString("the.attbiute.0.in.structure.1.has.single.multiplicity.now"), new Object[]{attribute.getName(), structure.getName()}));
				} else {
					status.addInformationMessage(MessageFormat.format(Messages.getString("the.attbiute.0.in.structure.1.will.have.single.multiplicity"), new Object[]{attribute.getName(), structure.getName()}));
				}
			}
			// Only the concrete Structure class is recursed into; other IStructure implementations
			// are not flattened.
			if(type instanceof Structure){
				if(!alreadyFlattenedStructures.contains(type)){
					alreadyFlattenedStructures.add(type);
					status.addStatus(flattenStructure((Structure) type, alreadyFlattenedStructures, flatten));
				}
			}
		}
        return status;
	}
	
	/**
	 * Is Flattened Structure
	 * A flattened Structure has no attribute with multiplicity greater than one
	 * 
	 * @return Status
	 */
	public Status isFlat() {
		Set<IStructure> alreadyFlattened = new HashSet<IStructure>();
		return this.isStructureFlattened(this, alreadyFlattened);
	}
	
	/**
	 * Is Structure Flattened(recoursive)
	 * checks that no attribute has multiplicity greater than one
	 * 
	 * @param structure - structure wich will be checked
	 * @return Status
	 */
	private Status isStructureFlattened(Structure structure, Set<IStructure> alreadyFlattened){
        Status status = new Status();
		if(alreadyFlattened.contains(structure)){
			return status;
		}

		alreadyFlattened.add(structure);

		List<IAttribute> attributes = structure.getAttributes();
		for (IAttribute attribute : attributes) {			
			IType type = attribute.getReferenced();
			boolean isMultiple = Structure.isMultiple(attribute.getMaxOccurs());
			if(isMultiple){
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.attbiute.0.in.structure.1.has.multiplicity.greater.than.one"), new Object[]{attribute.getName(), structure.getName()}));
			}
			if(type instanceof Structure){
				status.addStatus(this.isStructureFlattened((Structure)type, alreadyFlattened));
			}
		}
		return status;
	}
	
	/**
	 * Adds information messages if the built-in attributes (key, createdBy, createdAt, modifiedAt, modifiedBy)
	 * have wrong types
	 * 
	 * @param structure
	 * @param status
	 * @return
	 */
	public Status checkMandatoryAttributesTypeCorrectness(Structure structure, Status status){
		List<IAttribute> attributes = structure.getAttributes();
		for (IAttribute attribute : attributes) {
			IType type = attribute.getReferenced();

			// Names are compared with case, unlike the attribute lookup, so "Key" is not checked
			// here. Mismatches produce information messages, not errors, and are added to the
			// caller's status.
			if(attribute.getName().equals("key")){
				if(!(CoreTypes.getType("caf.core.services.Id", this.getEnclosingModel().getEnclosingProjectDefinition()).equals(type))){
					status.addInformationMessage(MessageFormat.format(Messages.getString("the.attbiute.0.in.structure.1.has.wrong.type.you.should.change.it.to.2"), new Object[]{attribute.getName(), structure.getName(), "caf.core.services.Id"}));
				}
			}
			if(attribute.getName().equals("createdAt")){
				if(!(CoreTypes.getType("caf.core.primitive.DATETIME", this.getEnclosingModel().getEnclosingProjectDefinition()).equals(type))){
					status.addInformationMessage(MessageFormat.format(Messages.getString("the.attbiute.0.in.structure.1.has.wrong.type.you.should.change.it.to.2"), new Object[]{attribute.getName(), structure.getName(), "caf.core.primitive.DATETIME"}));
				}
			}
			if(attribute.getName().equals("createdBy")){
				if(!(CoreTypes.getType("caf.core.services.UserId", this.getEnclosingModel().getEnclosingProjectDefinition()).equals(type))){
					status.addInformationMessage(MessageFormat.format(Messages.getString("the.attbiute.0.in.structure.1.has.wrong.type.you.should.change.it.to.2"), new Object[]{attribute.getName(), structure.getName(), "caf.core.services.UserId"}));
				}
			}
			if(attribute.getName().equals("modifiedAt")){
				if(!(CoreTypes.getType("caf.core.primitive.DATETIME", this.getEnclosingModel().getEnclosingProjectDefinition()).equals(type))){
					status.addInformationMessage(MessageFormat.format(Messages.getString("the.attbiute.0.in.structure.1.has.wrong.type.you.should.change.it.to.2"), new Object[]{attribute.getName(), structure.getName(), "caf.core.primitive.DATETIME"}));
				}
			}
			if(attribute.getName().equals("modifiedBy")){
				if(!(CoreTypes.getType("caf.core.services.UserId", this.getEnclosingModel().getEnclosingProjectDefinition()).equals(type))){
					status.addInformationMessage(MessageFormat.format(Messages.getString("the.attbiute.0.in.structure.1.has.wrong.type.you.should.change.it.to.2"), new Object[]{attribute.getName(), structure.getName(), "caf.core.services.UserId"}));
				}
			}
		}
		return status;
	}
	
	/**
	 * returns all attributes that are mandatory
	 * 
	 * @return List<IAttribute> - mandatory attributes list
	 */
	public List<IAttribute> getMandatoryAttributes() {
		List<IAttribute> mandatoryAttrs = new ArrayList<IAttribute>();
		Iterator<IAttribute> attributes = this.getAttributes().iterator();
		while (attributes.hasNext()) {
			IAttribute attr = attributes.next();
			if (attr.isMandatory()) {
				mandatoryAttrs.add(attr);
			}
		}
		return mandatoryAttrs;
	}

	/**
	 * Invoke ValidateStructureForBONodeAttachment for this Structure
	 * return with Status , true if all validations pass
	 */
	public Status validateStructureForBONodeAttachment() {
		return validateStructureForBONodeAttachment(true);
	}
	
	/**
	 * Invoke ValidateStructureForBONodeAttachment for this Structure
	 * return with Status , true if all validations pass
	 */
	public boolean canUseStructureForBONodeAttachment() {
		return !validateStructureForBONodeAttachment(true).hasErrors();
	}
	
	/**
	 * Use ValidateStructureForBONodeAttachment for this Structure
	 * add status errors in case this structure cannot be used
	 */
	public Status canUseStructureForBONodeAttachment(IApplication application) {
        Status status = new Status();
		
		Object applGUID = application.getGUID();
		// Structures from a different application fail at once, and the attachment validation is
		// not run.
		if (!applGUID.equals(this.getEnclosingModel().getApplication().getGUID())) {
			status.addErrorMessage(
				MessageFormat.format(Messages.getString("cannot.set.main.structure.dep.appl"),
						new Object[]{this.getName()
				})
			);
		} else {
			Status validationStatus = validateStructureForBONodeAttachment(true);
			status.addStatus(validationStatus);
		}

		return status;
	}
	
	private static class BONodeStructureInspector implements VertexIspector {
		private boolean bExitOnFirstError;
		public boolean hasCycle;
		public Status errors = new Status();
		
		public BONodeStructureInspector(boolean bExitOnFirstError) {
			this.bExitOnFirstError = bExitOnFirstError;
		}

		/**
		 * Only records that a cycle was seen. The error message is added afterwards by
		 * validateStructureForBONodeAttachment. The return value equals the exit-on-first-error
		 * flag.
		 */
		public boolean hasCycle(Vertex v) {
			hasCycle = true;
			// we are interested in cycles
			// if we exit on first error return true
			return bExitOnFirstError;
		}

		public boolean inspectVertex(Vertex v) {
			isStructureAndAttributesSuitableForBONodes(((StructureVertex) v).struct, errors, bExitOnFirstError);
			// Returns true only in exit-on-first-error mode once any error has been collected.
			// Otherwise all vertices are inspected and their errors accumulate.
			return bExitOnFirstError && errors.hasErrors();
		}		
		
		/**
		 * Returns true if any error or multi-valued attribute was found, and also returns true
		 * early in stop-at-first-error mode. Structure-typed attributes are not validated here,
		 * because the DFS visits them as their own vertices.
		 */
		private static boolean isStructureAndAttributesSuitableForBONodes(IStructure structure, Status status, boolean bStopAtFirstError) {
			boolean bRes = false;
			
			// we cannot use readonly structures as main structures
			if (structure.isReadonly()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString(
						"the.structure.0.cannot.be.used.as.main.structure.since.it.is.imported.one"), 
						structure.getFullyQualifiedName()));
				if (bStopAtFirstError) {
					return true;
				}
			}
		
			// 1. check structure errors
			Status s = structure.validate(new NullProgressMonitor());
			status.addStatus(s);
			bRes |= s.hasErrors();
			
			if (bStopAtFirstError && bRes)
				return true;
			
			// look at all attributes
			@SuppressWarnings("unchecked")
			List<IAttribute> attributes = structure.getAttributes();
			for (IAttribute attribute : attributes) {
	
				// 2. check atribute has correct type of attribute
				IType attrType = attribute.getReferenced();
				if (attrType != null) {
					// if we have a type, different from structure
					if (!( attrType instanceof IStructure)) {
						s = attrType.validate(new NullProgressMonitor());
						status.addStatus(s);
						bRes |= s.hasErrors();
						
						if (bStopAtFirstError && bRes)
							return true;
						
					}
				}	
				
				// 3. check multiplicity of attribute
				
				boolean isMultiple = Structure.isMultiple(attribute.getMaxOccurs());
				// Multiplicity counts as a failure even though it does not come from validate().
				bRes |= isMultiple;
				if (isMultiple) {
					status.addErrorMessage(MessageFormat.format(Messages
							.getString("the.attbiute.0.in.structure.1.has.multiplicity.greater.than.one"), 
									new Object[]{attribute.getName(), structure.getName()}));
				}

				
				if (bStopAtFirstError && bRes)
					return true;
			}
			
			return bRes;
		}		
	}
	
	/**
	 * Search for cycles in the graph representing the attributes of a structure
	 * @param bStopAtFirstMistake whether to stop at the first error found
	 */

	public Status validateStructureForBONodeAttachment(boolean bStopAtFirstMistake) {	
		BONodeStructureInspector result = new BONodeStructureInspector(bStopAtFirstMistake);
		// The inspector fills this same Status during the search, so the cycle error is appended
		// after the inspection errors.
		Status status = result.errors;
		GraphUtils.searchDFS(new StructureVertex(this), result);
		
		if (result.hasCycle) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("structure.attributes.cyclic.dependency"), 
					new Object[]{this.getFullyQualifiedName()}), this);
		}
				
		return status;
	}
	
	public static class StructureVertex implements Vertex {
		
		private IStructure struct;
		
		public StructureVertex(IStructure s) {
			struct = s;
		}
	
		public String getName() {
			return struct.getName();
		}

		public VertexIterator getChildren() {
			return new AttributeVertexEdgesIterator(struct);
		}
		
		@Override
		public int hashCode() {
			return struct.hashCode();
		}
		
		@Override
		public boolean equals(Object vertex) {
			// The cast throws ClassCastException for any object that is not a StructureVertex.
			// Equality and hash delegate to the wrapped structure, so two wrappers of one
			// structure are the same vertex.
			StructureVertex v = (StructureVertex)vertex;
			return struct.equals(v.struct); 
		}		
	}

	private static class AttributeVertexEdgesIterator implements VertexIterator {
		
		private Iterator itStructures;
		
		@SuppressWarnings("unchecked")
		private static void collectAttributes(HashSet<IStructure> reffStructures, HashSet<IStructure> inheritancePath, IStructure struct) {
			Iterator<IAttribute> it = struct.getAttributes().iterator();
			while (it.hasNext()) {
				IAttribute attr = it.next();
				IType type = attr.getReferenced();
				if (type != null && type instanceof IStructure) {
					reffStructures.add((IStructure)type);
				}			
			}
			IType superType = struct.getSuperType();
			if (superType != null && 
				superType instanceof IStructure && 
				!inheritancePath.contains(superType)) {
				
				inheritancePath.add((IStructure)superType);
				collectAttributes(reffStructures, inheritancePath, (IStructure)superType);
			}
		}
		
		public AttributeVertexEdgesIterator(IStructure struct) {
			
			HashSet<IStructure> reffStructures = new HashSet<IStructure>();
			HashSet<IStructure> inheritancePath = new HashSet<IStructure>();

			collectAttributes(reffStructures, inheritancePath, struct);
			
			itStructures = reffStructures.iterator();

		}
	
		public boolean hasNext() {
			return itStructures.hasNext();
		}
		
		public Vertex getNext() {
			return new StructureVertex((IStructure)itStructures.next());
		}
	}
	
	/**
	 * Case-sensitive match against the five persistency attribute names. A null name gives false.
	 */
	public boolean isAttributePartOfCAFPersistencyPattern(IAttribute attribute) {
		String attributeName = attribute.getName();
		if( attributeName != null){
			return (attributeName.equals("key") || 
				attributeName.equals("createdAt") || 
				attributeName.equals("createdBy") || 
				attributeName.equals("modifiedAt") || 
				attributeName.equals("modifiedBy")) ? true : false;
		}
		return false;
	}
	
	/**
	 * Produces the root package, a dot, and the capitalized name. For a root package p and name
	 * "order", the result is "p.Order".
	 */
	protected static String getStructureName(IStructure structure) {
		String rootStructurePackage = Utilities.getRootPackageForStructureAsString(structure);
		StringBuffer buf = new StringBuffer(rootStructurePackage);
		buf.append(".");
		buf.append(capitalize(structure.getName()));
		return buf.toString();
	}
	
	/**
	 * @see IStructure.isUsedAttributeName(String)
	 */
	public Status isUsedAttributeName(String name) {
		Status status = new Status();
		
		// Because the lookup ignores case, a name differing only in case counts as already used.
		if (null != this.getAttributeFromStructureByName(name)) {

			// add duplicate error message
			Validators.createDuplicateErrorMessage(status,
					name, this.getDescriptor(),
					StructureDescriptor.ATTRIBUTES_BY_ATTRIBUTES,
					this);

		}

		return status;
	}
	
	/**
	 * Name matching ignores case, so "Key" finds "key". A null name finds the first attribute
	 * whose name is null. Null list elements are skipped, and the first match wins.
	 */
	public IAttribute getAttributeFromStructureByName(String name)
	{
		IAttribute result = null;
		@SuppressWarnings("unchecked")
		List<IAttribute> attributes = this.getAttributes();
		if(name == null) {
			for (IAttribute element : attributes) {
				if(element != null) {
					String _name = element.getName();
					if(_name == null) {
						result = element;
						break;
					}
				}
			}
		} else {
			for (IAttribute element : attributes) {
				if(element != null) {
					String _name = element.getName();
					if(_name != null) {
						if (_name.equalsIgnoreCase(name)) {
							result = element;
							break;
						}
					}
				}
			}
		}

		return result;
	}
	
	@Override
	public Status canDeleteElement() {
		Status status = new Status();
		
		List<IMFWElement> referents = this.getEnclosingModel().searchForReferentsOfStructure(this);
		
		for (IMFWElement referent : referents){
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.delete.structure"), new Object[]{this.getName(), referent.getFullyQualifiedName()}));
		}
	
		
		// Every referent adds one error, and an unreferenced structure gives an empty status.
		return attachModelElementToStatusMessages(status, this);
	}
	
	@Override
	public Status canDeleteCascaded(final Collection subTreeElements) {
		Status status = new Status();
		
		// Errors from the generic cascade check return before the business object node scan.
		status.addStatus(this.canDeleteCascadedHelper(subTreeElements));
		if (status.hasErrors()) {
			return status;
		}
		
		if (this.isReferencedByBusinessObjectNodeNotInCollection(subTreeElements)) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.delete.structure.referenced.by.bon"), new Object[]{getFullyQualifiedName()}));
		}
		
		return status;
		
	}
	
	public boolean isReferencedByBusinessObjectNode() {
		return isReferencedByBusinessObjectNodeNotInCollection(null);
	}

	
	private boolean isReferencedByBusinessObjectNodeNotInCollection(final Collection subTreeElements) {
		Set<IStructure> structures = new HashSet<IStructure>();
		structures.add(this);
		IApplication app = this.getEnclosingModel().getApplication();
		Collection<IBusinessObjectNode> businessObjectNodes = app.getAllBusinessObjectNodes();
		for (IBusinessObjectNode boNode : businessObjectNodes) {
			// A null collection means no node is excluded. When deleting cascaded, nodes inside
			// the deleted subtree do not block deletion.
			if (subTreeElements != null && subTreeElements.contains(boNode)) {
				continue;
			}
			// check that current bo node's main structure is not referencing this structure
			// aother words this Structure is not used inside bo node main structure explicitly 
			// or through other referenced Structures
			IStructure current = boNode.getMainStructure();
			if (hasReference(current, structures)) {
				return true;
			}
		}

		return false;
	}

	public Collection<IBusinessObjectNode> getReferencingBusinessObjectNodes(){
		Set<IBusinessObjectNode> referencingBusinessObjectNodes = new HashSet<IBusinessObjectNode>();
		IApplication app = this.getEnclosingModel().getApplication();
		Collection<IBusinessObjectNode> businessObjectNodes = app.getAllBusinessObjectNodes();
		
		for (IBusinessObjectNode boNode : businessObjectNodes) {
			IStructure mainStructure = boNode.getMainStructure();
			if (mainStructure != null){
				// Only direct main-structure use is found here. Nested references are not, unlike
				// isReferencedByBusinessObjectNode.
				if (mainStructure.equals(this)){
					referencingBusinessObjectNodes.add(boNode);
				}
			}
		}
		
		return referencingBusinessObjectNodes;
	}
	
	/**
	 * Walks the attribute graph from current, stopping at this structure. Structures already
	 * visited, including this one seeded by the caller, return false, so shared substructures and
	 * cycles end the recursion.
	 */
	private boolean hasReference(IStructure current, Set<IStructure> structures) {
		if (current == null) {
			return false;
		}
		
		// The equality test comes before the visited check because the caller puts this into the
		// set. In the other order, a node whose main structure is this would never count.
		if (current.equals(this)) {
			return true;
		}
		
		if (structures.contains(current)) {
			return false;
		}
		
		// add current structure
		structures.add(current);
		
		// parse all attributes recoursively for each attribute whose referenced type is 
		// a composite type
		List<IAttribute> attributes = current.getAttributes();
		for (IAttribute attr : attributes) {
			// Simple attributes are skipped without looking at their referenced type.
			if (attr.isSimple()) {
				continue;
			}
			
			IType referenced = attr.getReferenced();
			if (referenced instanceof IStructure) {
				if (hasReference((IStructure)referenced, structures)) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	@Override
	public Status canContain(IMFWElement element, IMFWRelationDescriptor targetRelationDescriptor) {
		Status status = new Status();
		
		// Always refuses, whatever the element or relation.
		status.addErrorMessage(Messages.getString("Structure.3"));
		
		return status;
	}
	
	/**
	 * 
	 * @see IMFWElement.canSetName(String)
	 */
	@Override
	public Status canSetName(String name) {
		Status status = super.canSetName(name);
		
		if (status != null && status.hasErrors()) {
			return status;
		}
		
		String currentName = this.getName();
		
		// A change that differs only in case is accepted without the duplicate check, which would
		// otherwise find this structure itself.
		if (currentName != null && name != null && currentName.equalsIgnoreCase(name)) {
			return status;
		}
		
		return Structure.isValidStructureName(this.getEnclosingPackage(), name, this.getEnclosingPackage());
	}
	
	
	/**
	 * 
	 * @param pack
	 * @param name
	 * @param eclosingPackage 
	 * @return
	 */
	public static Status isValidStructureName(IPackage pack, String name, IPackage eclosingPackage) {
		Status status = new Status();
		
		status.addStatus(Validators.validateCAFIdentifier(name));
		status.addStatus(Validators.validateCAFTypeNameLength(name, eclosingPackage));
		// Identifier or length errors return before the duplicate scan, which calls
		// name.equalsIgnoreCase and needs a non-null name.
		if (status != null && status.hasErrors()){
			return status;
		}
		
		Collection<IType> types = pack.getTypes();
		for (IType type : types) {
			// Duplicates are checked without case and only against structures in pack. The first
			// match returns one error.
			if ((type instanceof IStructure) && name.equalsIgnoreCase(type.getName())) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("structure.name.dublicated"), new Object[]{name}));
				return status;
			}
		}
		
		return status;	
	}
	
	public void setIsSimpleTypeDefinitionListStructure() {
		IConfiguration configuration = this.addNewConfigurationToConfigurations();
		configuration.setName("SimpleTypeDefinitionListStructure");
	}
	
	public boolean isSimpleTypeDefinitionListStructure() {
		// The flag is the presence of a configuration with this name. The setter adds a new one on
		// each call.
		return this.getConfigurationFromConfigurationsByName("SimpleTypeDefinitionListStructure") != null;
	}
	
	/*
	 *  Determines if the structure is a substructure of this structure.
	 */
	public boolean isSubstructure(IStructure subStructure) {
		if (subStructure == null ) {
			return false;
		}

		boolean isSubStructure = false;
		List<IStructure> pathInTree = new ArrayList<IStructure>();
		// The root is on the path from the start, so an attribute referencing this structure does
		// not lead into a second descent from the root.
		pathInTree.add(this);
		isSubStructure = reqCheckSubstructureOfStructure(this, subStructure, pathInTree);
		
		return isSubStructure;
	}
	
	private boolean reqCheckSubstructureOfStructure(IStructure structure, IStructure subStructure, List<IStructure> pathInTree) {
		boolean isSubStructure = false;;

		Collection<IAttribute> attrs = structure.getAttributes();
		for (IAttribute attr: attrs) {
			IType referenced = attr.getReferenced();
			if (referenced == null) {
				continue;
			}
			
			// This compares with equals against any referenced type, so a non-structure argument
			// can also match. A direct reference wins before deeper structures are searched.
			if (referenced.equals(subStructure)) {
				isSubStructure = true;
				break;
			} else if (referenced instanceof IStructure) {
				// Only structures on the current descent path are skipped. A structure reached
				// through two different branches is searched twice, while a cycle back to an
				// ancestor is cut.
				if (!pathInTree.contains(referenced)) {
					int index = pathInTree.size();
					pathInTree.add((IStructure )referenced);
					isSubStructure =  reqCheckSubstructureOfStructure((IStructure )referenced, subStructure, pathInTree);
					pathInTree.remove(index);
					if (isSubStructure) {
						break;
					}
				}
			}
		}

		return isSubStructure;
	}
	
	/**
	 * Returns a list with all paths to an certain attribute(leafAttribute). If the leaf attribute is
	 * null all paths are determined
	 * 
	 * @param leafAttribute
	 * @return List of lists of Attributes
	 */
	public List<List<IAttribute>> getAllPathsToAttribute(IAttribute leafAttribute) {
		List<List<IAttribute>> attributePaths = null;
		List<IAttribute> attributePathInTree = new ArrayList<IAttribute>();
		List<IStructure> structurePathInTree = new ArrayList<IStructure>();
		structurePathInTree.add(this);
		
		attributePaths = reqGetAllPathsToAttribute(this, leafAttribute, structurePathInTree, attributePathInTree);
			
		return attributePaths;
	}
	
	/**
	 * This method determines all paths to a certain attribute( the leaf attribute)
	 * 
	 * @param structure
	 * @param leafAttribute
	 * @param structurePathInTree
	 * @param attributePathInTree
	 * @return List of one or more attributePaths
	 */
	private final static List<List<IAttribute>> reqGetAllPathsToAttribute(IStructure structure, IAttribute leafAttribute, List<IStructure> structurePathInTree, List<IAttribute> attributePathInTree) {

		List<List<IAttribute>> attributePaths = new ArrayList<List<IAttribute>>();
		
		Collection<IAttribute> attrs = structure.getAttributes();
		for (IAttribute attr: attrs) {
			// Backtracking: each attribute is appended here and removed again at the bottom of the
			// loop, or early when it references nothing. Every returned path is a fresh copy of
			// the path at that moment, so later changes do not affect it.
			int attrIndex = attributePathInTree.size();
			attributePathInTree.add(attr);
			
			// An attribute equal to the leaf ends the path even if it references a structure, so
			// nothing below it is searched.
			if (attr.equals(leafAttribute)) {
				List<IAttribute> attributePath = new ArrayList<IAttribute>();
				attributePath.addAll(attributePathInTree);
				attributePaths.add(attributePath);
			} else {
				IType referenced = attr.getReferenced();
				if (referenced == null) {
					// keep the path free of attributes that lead nowhere
					attributePathInTree.remove(attrIndex);
					continue;
				}
				
				// With a null leaf, every attribute of a non-structure type ends a path. For A.x
				// (simple) and A.s -> B.y (simple), the result is [[x], [s, y]].
				if (leafAttribute == null && !(referenced instanceof IStructure)) {
					// We are interested at all paths 
					List<IAttribute> attributePath = new ArrayList<IAttribute>();
					attributePath.addAll(attributePathInTree);
					attributePaths.add(attributePath);
				}
				if (referenced instanceof IStructure &&
					 !structurePathInTree.contains(referenced ) ) {

					IStructure nestedStructure = (IStructure) referenced;
					// Mark where the nested structure was appended so exactly that entry is
					// removed after the recursive call. The structure path then again holds only
					// the ancestors of the current attribute. Checking it against the referenced
					// type stops cycles without blocking the same structure on separate branches.
					int strIndex = structurePathInTree.size();
					structurePathInTree.add(nestedStructure);
					attributePaths.addAll(reqGetAllPathsToAttribute(nestedStructure, leafAttribute, structurePathInTree, attributePathInTree));
					structurePathInTree.remove(strIndex);
				}

			}
			attributePathInTree.remove(attrIndex);

		}

		return attributePaths;
	}
	
}
