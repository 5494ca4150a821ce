/*
 * Links an internal and an external operation by building an input and an output message mapping
 * between their operation messages, and keeps the mapping rules within a maximum path depth.
 * createMessageMappings runs inside one event chain. It first checks that both host operations
 * exist, then creates or reuses each message mapping and assigns its source and target messages.
 * The depth is stored in the superclass: a loaded depth of 0 is replaced by DEFAULT_MAXDEPTH.
 * canSetMaxMessageDepth warns before a decrease, and setMaxMessageDepth then deletes constant and
 * attribute rules whose paths are longer than the new depth. Deleting the mapping removes the
 * "mapping_conf" configuration from the internal host operation.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.types.TypeValuesConverter;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractOperationMappingDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.OperationMappingDescriptor;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The class representing the mappings for input and output arguments of an operation. The input parameters are mapped from the external to the internal operation and
 * the output parameters are mapped from the internal back to the external operation.
 */
public class OperationMapping extends AbstractOperationMappingDefaultLogic implements Serializable, IOperationMapping {

	/**
	 * the <b>full</b> component's serial version UID
	 */
	private static final long serialVersionUID = 1L;
	/* default depth for Extracting Collections of Collections of Collections in to the MessageMappingRules */
	public static final int DEFAULT_MAXDEPTH = 10; 
	
	/**
	 * This hook will be called when a new {@link IOperationMapping} is created.
	 * 
	 * @param aParent The parent {@link IModel}
	 * @param aDao The {@link IDAO}
	 * @return An instance of {@link IOperationMapping}
	 */
	public static IOperationMapping createOperationMapping(IModel aParent, IOperationMappingDAO aDao) {
		// Only builds the instance and hands no event chain to the superclass. A depth of 0 is
		// replaced later, in postConstructOperationMappingInstance, not here.
		OperationMapping instance = new OperationMapping(aParent, aDao);
		return instance;
	}

	/**
	 * Creates a new {@link IOperationMapping} with a {@link IModelEventChain} beside the {@link IDAO}.
	 * 
	 * @param aParent The parent {@link IModel}
	 * @param aDao The {@link IDAO}
	 * @param aChain The {@link IModelEventChain}
	 * @return An instance of {@link IOperationMapping}
	 */
	public static IOperationMapping createOperationMapping(IModel aParent, IOperationMappingDAO aDao, IModelEventChain aChain) {
		// Same as the two-argument factory, except that the event chain is passed through to the
		// generated superclass constructor.
		OperationMapping instance = new OperationMapping(aParent, aDao, aChain);
		return instance;
	}

	/**
	 * Construction method where the {@link IModelEventChain} can be handed over.
	 * 
	 * @param aParent The parent {@link IModel}
	 * @param aDao The {@link IDAO}
	 * @param aChain The {@link IModelEventChain}
	 */
	public OperationMapping(IModel aParent, IOperationMappingDAO aDao, IModelEventChain aChain) {
		super(aParent, aDao, aChain);
	}

	/**
	 * Construction method for the {@link IOperationMapping}.
	 * 
	 * @param aParent The parent {@link IModel}
	 * @param aDao The {@link IDAO}
	 */
	public OperationMapping(IModel aParent, IOperationMappingDAO aDao) {
		super(aParent, aDao);
	}

	/**
	 * Default constructor.
	 */
	public OperationMapping() {
		super();
	}

	/**
	 * Returns an empty {@link Status}.
	 * 
	 * @return {@link Status} instance
	 */
	public Status actualize() {
		// Does no work and returns a Status with no messages, so a caller that checks hasErrors
		// always sees success.
		Status status = new Status();
		return status;
	}

	/**
	 * This hook will be called when a new {@link OperationMapping} has been created.
	 * 
	 * @return {@link Status} instance
	 */
	protected Status validateOperationMappingInstance() {
		// Validation of a new instance adds nothing, so it always passes with an empty Status.
		Status status = new Status();
		return status;
	}

	/**
	 * This hook will be called when a new {@link OperationMapping} has been created.
	 */
	protected void customizeOperationMappingInstance() {
	}

	/**
	 * This hook will be called when a new {@link OperationMapping} has been loaded.
	 */
	protected void postConstructOperationMappingInstance() {
		// initialise the operation mapping with the default depth for Collection of Collection of Collections.
		if(this.getMaxMessageDepth()==0){
			// A depth of 0 is treated as unset and becomes 10. This call goes through the override
			// below, and because 10 is greater than the old 0, its pruning branch is skipped and
			// no rules are touched.
			this.setMaxMessageDepth(DEFAULT_MAXDEPTH);
		}		
	}

	/**
	 * This hook will be called when a {@link OperationMapping} will be unmapped.
	 */
	protected void preDestructOperationMappingInstance() {
	}

	/**
	 * This hook will be called when a {@link OperationMapping} will be deleted.
	 * 
	 * @return boolean if precondition for delete is fulfilled
	 */
	protected boolean preDeleteOperationMappingInstance() {
		//delete the customizing configuration
		ICAFOperation internal = this.getInternalMappingHostOperation();
		// Only the internal host operation is searched for the "mapping_conf" configuration. If
		// the operation or the configuration is missing, nothing is removed and the delete still
		// goes ahead.
		if (internal != null) {
			IConfiguration conf = internal.getConfigurationFromConfigurationsByName("mapping_conf");
			if (conf != null) {
				internal.removeFromConfigurations(conf);
			}
		}
		// Always returns true, so this hook never blocks a delete.
		return true;
	}

	/**
	 * Event chaining is started first and finished in the finally block, so the mapping changes
	 * are grouped into one chain and the chain is closed even if a create step throws.
	 */
	public void createMessageMappings() {
		try {
			startModelEventChaining();

            // These checks make sure both host operations are non-null, because
            // createInputMessageMapping and createOutputMessageMapping dereference them without
            // checking.
            Status status = canCreateInputMessageMapping();
	            
            if(!status.hasErrors()) {
                createInputMessageMapping();
            }
            
            status = canCreateOutputMessageMapping();
            
            if (!status.hasErrors()) {
                createOutputMessageMapping();
            }
		} finally {
			finishModelEventChaining();
		}
	}
    
    /**
     * Stops at the first missing operation, checking the internal one before the external one. If
     * both are missing, only the internal-operation error is reported.
     */
    public Status canCreateInputMessageMapping() {
        Status status = new Status();
        
        if (getInternalMappingHostOperation() == null) {
            status.addErrorMessage(Messages.getString("can.t.create.input.message.no.internal.operation"));
            return status;
        }
        
        if (getExternalMappingHostOperation() == null) {
            status.addErrorMessage(Messages.getString("can.t.create.input.message.no.external.operation"));
            return status;
        }
        
        return status;
    }

    /**
     * Makes the same two checks in the same order as the input variant, so the input and output
     * sides pass or fail together.
     */
    public Status canCreateOutputMessageMapping() {
        Status status = new Status();
        
        if (getInternalMappingHostOperation() == null) {
            status.addErrorMessage("");
            return status;
        }
        
        if (getExternalMappingHostOperation() == null) {
            status.addErrorMessage("");
            return status;
        }
        
        return status;
    }

    /**
     * The source is the internal operation's input message and the target is the external
     * operation's input message. An existing input mapping is reused and its arguments are
     * overwritten, so repeated calls never create a second mapping.
     */
    private IMessageMapping createInputMessageMapping() {
        final IOperationMessage inputSourceArguments = getInternalMappingHostOperation().getInputOperationMessage();
        final IOperationMessage inputTargetArguments = getExternalMappingHostOperation().getInputOperationMessage();
        IMessageMapping inputMessageMapping = getInputMessageMapping();

        if (inputMessageMapping == null) {
            inputMessageMapping = setNewMessageMappingAsInputMessageMapping();
        }

        inputMessageMapping.setSourceArguments(inputSourceArguments);
        inputMessageMapping.setTargetArguments(inputTargetArguments);

        return inputMessageMapping;
    }
    
    /**
     * Runs in the opposite direction to the input side: the source is the external operation's
     * output message and the target is the internal operation's output message. An existing output
     * mapping is reused.
     */
    private IMessageMapping createOutputMessageMapping() {
        final IOperationMessage outputTargetArguments = getInternalMappingHostOperation().getOutputOperationMessage();
        final IOperationMessage outputSourceArguments = getExternalMappingHostOperation().getOutputOperationMessage();
        IMessageMapping outputMessageMapping = getOutputMessageMapping();

        if (outputMessageMapping == null) {
            outputMessageMapping = setNewMessageMappingAsOutputMessageMapping();
        }

        outputMessageMapping.setSourceArguments(outputSourceArguments);
        outputMessageMapping.setTargetArguments(outputTargetArguments);

        return outputMessageMapping;
    }
    
    /**
     * Returns without creating anything when the mapping, its target message or that message's
     * argument list is null. Otherwise it starts the recursive walk with an empty path.
     */
    private void createRequiredConstantMappingRules(final IMessageMapping messageMapping) {
        if (messageMapping == null) {
            return;
        }
        
        IOperationMessage operationMessage = messageMapping.getTargetArguments();
        if (operationMessage == null) {
            return;
        }
        List arguments = operationMessage.getArguments();
        if (arguments == null) {
            return;
        }
        
        createRequiredConstantMappingRules(messageMapping, arguments, new LinkedList());
    }
    
    /**
     * Depth-first walk over the target arguments. path holds the type references from the top
     * argument down to the current one. Each reference is appended before its visit and removed
     * afterwards, so sibling arguments start from the same prefix. Example with depth 2: argument
     * a (structure) has attribute b (structure), which has simple attribute c. The walk reaches
     * [a], then [a,b]; the nested call sees size 2 == 2 and returns, so c gets no rule.
     */
    private void createRequiredConstantMappingRules(final IMessageMapping messageMapping, final Collection arguments, final LinkedList path) {
        if (path.size() == getMaxMessageDepth()) {
            return;
        }

        for (final Iterator i = arguments.iterator(); i.hasNext();) {
            final ITypeReference typeReference = (ITypeReference) i.next();
            IType type = typeReference.getReferenced();
           
            path.addLast(typeReference);
            
            if (type instanceof IStructure) {
                IStructure structure = (IStructure) type;

                createRequiredConstantMappingRules(messageMapping, structure.getAttributes(), path);
            }
            else if (type instanceof ISimpleType) {
                if (path.size() > getMaxMessageDepth()) {
                    return;
                }
                // Only required simple leaves (minOccurs > 0) get a rule, and only when no
                // constant rule already targets this exact path, so repeated walks do not
                // duplicate rules. The constant is the simple type's default value as a string.
                if (typeReference.getMinOccurs() > 0 && messageMapping.getConstantMappingRuleByTarget(path) == null) {
                    String sourceConstant = TypeValuesConverter.newInstance().getDefaultValueAsString((ISimpleType) type);
                    messageMapping.createConstantMappingRule(path, sourceConstant, false);
                }
            }
            
            path.removeLast();
        }
    }
    
    /**
     * Starts from the superclass status. If the requested value equals the current one, that
     * status is returned unchanged.
     */
    public Status canSetIgnoreMinMaxOccursConstraints(boolean newValue) {
        Status status = super.canSetIgnoreMinMaxOccursConstraints(newValue);
        
        if (newValue == isIgnoreMinMaxOccursConstraints()) {
            return status;
        }
        
        // Turning the ignoring on only adds a warning. Turning it off re-validates the existing
        // rules, so the caller sees which ones would now break the min/max occurs constraints.
        if (newValue) {
            if (status == null) {
                status = new Status();
            }
            
            status.addWarningMessage(Messages.getString("ignore.validation.against.min.max.occurs"));
            
            return status;
        }
        else if (!newValue) {
            if (status == null) {
                status = new Status();
            }

            // hasInputMappingRules guarantees that the input mapping is non-null before its rules
            // are iterated. The output block below relies on hasOutputMappingRules in the same
            // way.
            if (hasInputMappingRules()) {
                for (Iterator iter = getInputMessageMapping().getMappingRules().iterator(); iter.hasNext(); ) {
                    IMappingRule mappingRule = (IMappingRule) iter.next();
                    
                    // Constant rules are left out of the min/max occurs validation. Only the other
                    // rule kinds add their results to the status.
                    if (mappingRule instanceof IConstantMappingRule) {
                        continue;
                    }
                    
                    status.addStatus(mappingRule.validateMinMaxOccursConstraints());
                }
            }

            if (hasOutputMappingRules()) {
                for (Iterator iter = getOutputMessageMapping().getMappingRules().iterator(); iter.hasNext(); ) {
                    IMappingRule mappingRule = (IMappingRule) iter.next();
                    
                    if (mappingRule instanceof IConstantMappingRule) {
                        continue;
                    }
                    
                    status.addStatus(mappingRule.validateMinMaxOccursConstraints());
                }
            }        
        }
        
        return status;
    }
    

	/**
	 * Returns false both when no input mapping exists and when it exists but has no rules.
	 */
	public boolean hasInputMappingRules(){
		final IMessageMapping forInput = this.getInputMessageMapping();
		if (forInput == null){
			return false;
		}
		return !(forInput.getMappingRules().size() == 0);		
	}

	/**
	 * Same test as hasInputMappingRules, applied to the output mapping.
	 */
	public boolean hasOutputMappingRules(){
		final IMessageMapping forOutput = this.getOutputMessageMapping();
		if (forOutput == null){
			return false;
		}
		return !(forOutput.getMappingRules().size() == 0);		
	}

        
	/**
	 * The old depth is read before the superclass stores the new one, so the comparison below is
	 * against the previous value. Pruning runs only when the depth does not rise. Example: going
	 * from 10 to 3 deletes a constant rule with a 4-element target path and keeps one with 3
	 * elements. Going from 10 to 12 deletes nothing.
	 */
	public void setMaxMessageDepth(final int newMaxDepth){
        final int maxDepth = this.getMaxMessageDepth();
        super.setMaxMessageDepth(newMaxDepth);

		IMessageMapping outputMessageMapping = getOutputMessageMapping();
		IMessageMapping inputMessageMapping = getInputMessageMapping();

		if (newMaxDepth <= maxDepth){
            if (outputMessageMapping != null){
                decreaseConstantMappingRule(outputMessageMapping.getConstantMappingRuleFromMappingRules(), newMaxDepth);
                decreaseAttributeMappingRule(outputMessageMapping.getAttributeMappingRuleFromMappingRules(), newMaxDepth);
                decreaseCustomCodedMappingRule(outputMessageMapping.getCollectionMappingRuleFromMappingRules(), newMaxDepth);
             }
            if (inputMessageMapping != null){
                decreaseConstantMappingRule(inputMessageMapping.getConstantMappingRuleFromMappingRules(), newMaxDepth);
                decreaseAttributeMappingRule(inputMessageMapping.getAttributeMappingRuleFromMappingRules(), newMaxDepth);
                decreaseCustomCodedMappingRule(inputMessageMapping.getCollectionMappingRuleFromMappingRules(), newMaxDepth);
            }
        }
	}    

    /**
     * Deletes each constant rule whose target path has more references than the new depth. Only
     * the target path is measured.
     */
    private void decreaseConstantMappingRule(Collection mappingRuleMap, int newMaxDepth){
        ConstantMappingRule mappingRule ; 
        
        if (mappingRuleMap != null){
            for (Iterator iter = mappingRuleMap.iterator();iter.hasNext();){
             mappingRule = (ConstantMappingRule) iter.next();
             if(mappingRule.getTargetAttributePath().getReferences().size() > newMaxDepth){
                 mappingRule.delete();
             }          
            }
        }
    }

    /**
     * An attribute rule is deleted when either its source or its target path is longer than the
     * new depth. A null path never causes deletion.
     */
    private void decreaseAttributeMappingRule(Collection mappingRuleMap, int newMaxDepth){
        AttributeMappingRule mappingRule ; 
        
        if (mappingRuleMap != null){
            for (Iterator iter = mappingRuleMap.iterator();iter.hasNext();){
             mappingRule = (AttributeMappingRule) iter.next();
             if((mappingRule.getTargetAttributePath() != null && mappingRule.getTargetAttributePath().getReferences().size() > newMaxDepth) || 
                (mappingRule.getSourceAttributePath() != null && mappingRule.getSourceAttributePath().getReferences().size() > newMaxDepth)){
                 mappingRule.delete();
             }          
            }
        }
    }

    /**
     * Receives the collection rules from setMaxMessageDepth and changes nothing, so those rules
     * stay whatever their depth.
     */
    private void decreaseCustomCodedMappingRule(Collection customCodedMappingRules, int newMaxDepth){
        // custom coded mapping rules are not pruned
    }
    

    /**
     * Only 0 is rejected here, with an error and an immediate return. For any other value, the
     * four checks add warnings to the shared status passed in, at most one warning per rule
     * collection examined. Their own return values are not used.
     */
    public Status canSetMaxMessageDepth(int aNewMaxMessageDepth) {
        Status status = new Status();
        if (aNewMaxMessageDepth == 0) {
            status.addErrorMessage(Messages.getString("OperationMapping.0"));
            return status;
        }
        
        IMessageMapping outputMessageMapping  = this.getOutputMessageMapping();
        IMessageMapping inputMessageMapping   = this.getInputMessageMapping();
        
	    canDecreaseConstantMessageMapping(status, aNewMaxMessageDepth, outputMessageMapping, inputMessageMapping);
	    canDecreaseAttributeMessageMapping(status, aNewMaxMessageDepth, outputMessageMapping, inputMessageMapping);   
	    canDecreaseCollectionMessageMapping(status, aNewMaxMessageDepth, outputMessageMapping, inputMessageMapping);
	    canDecreaseCustomcodedMessageMapping(status, aNewMaxMessageDepth, outputMessageMapping, inputMessageMapping);

	    return status;  
    }

    /**
     * Checks the output mapping's constant rules first, then the input mapping's. Either mapping
     * may be absent.
     */
    private Status canDecreaseConstantMessageMapping(Status status, int aNewMaxMessageDepth, IMessageMapping outputMessageMapping, IMessageMapping inputMessageMapping){
        if (outputMessageMapping != null){
	         Collection outMappingRuleMap = outputMessageMapping.getConstantMappingRuleFromMappingRules();
	         canDecreaseConstantMappingRule(status, outMappingRuleMap, aNewMaxMessageDepth);
        }
        if(inputMessageMapping != null){
	         Collection inMappingRuleMap = inputMessageMapping.getConstantMappingRuleFromMappingRules();
	         canDecreaseConstantMappingRule(status, inMappingRuleMap, aNewMaxMessageDepth);
        	
        }
    	return status;
    }    
  
    /**
     * Stops at the first constant rule whose target path is longer than newMaxDepth and adds one
     * warning to the given status. It returns null when no rule exceeds the depth or the
     * collection is null.
     */
    private Status canDecreaseConstantMappingRule(Status status, Collection mappingRuleMap, int newMaxDepth){ 
        
        if (mappingRuleMap != null){
            for (Iterator iter = mappingRuleMap.iterator();iter.hasNext();){
             ConstantMappingRule mappingRule = (ConstantMappingRule) iter.next();
             if(mappingRule.getTargetAttributePath().getReferences().size() > newMaxDepth){
            	 return warningForDecreaseMaxDepth(status);
             }          
            }
        }
        return null;
    } 
    
    
    private Status canDecreaseAttributeMessageMapping(Status status, int aNewMaxMessageDepth, IMessageMapping outputMessageMapping, IMessageMapping inputMessageMapping){
        if (outputMessageMapping != null){
	         Collection outAttributeMappingRule = outputMessageMapping.getAttributeMappingRuleFromMappingRules();
	         canDecreaseAttributeMappingRule(status, outAttributeMappingRule, aNewMaxMessageDepth);
        }
        if(inputMessageMapping != null){
	         Collection inAttributeMappingRule = inputMessageMapping.getAttributeMappingRuleFromMappingRules();
	         canDecreaseAttributeMappingRule(status, inAttributeMappingRule, aNewMaxMessageDepth);
        	
        }
    	return status;
  
    } 
    

    /**
     * A rule counts as too deep when its non-null source path or its non-null target path has more
     * references than newMaxDepth. The first such rule ends the scan with one warning.
     */
    private Status canDecreaseAttributeMappingRule(Status status, Collection mappingRuleMap, int newMaxDepth){ 
        
        if (mappingRuleMap != null){
            for (Iterator iter = mappingRuleMap.iterator();iter.hasNext();){
             AttributeMappingRule attrMappingRule = (AttributeMappingRule) iter.next(); 
             ITypeReferencePath sourceTypeReference = attrMappingRule.getSourceAttributePath();
             ITypeReferencePath targetTypeReference = attrMappingRule.getTargetAttributePath();
             
             if((sourceTypeReference != null && sourceTypeReference.getReferences().size() > newMaxDepth) ||
               (targetTypeReference != null && targetTypeReference.getReferences().size() > newMaxDepth)){
                 return warningForDecreaseMaxDepth(status);
             }          
            }
        }
        return null;
    }
    
    /**
     * Collection rules are checked with the same source/target path test used for attribute rules.
     */
    private Status canDecreaseCollectionMessageMapping (Status status, int aNewMaxMessageDepth, IMessageMapping outputMessageMapping, IMessageMapping inputMessageMapping){
      if (outputMessageMapping != null){
	       Collection outCollectionMappingRule = outputMessageMapping.getCollectionMappingRuleFromMappingRules();
	       canDecreaseAttributeMappingRule(status, outCollectionMappingRule, aNewMaxMessageDepth);
      }
      if (inputMessageMapping != null){
	       Collection inCollectionMappingRule = inputMessageMapping.getCollectionMappingRuleFromMappingRules();
	       canDecreaseAttributeMappingRule(status, inCollectionMappingRule, aNewMaxMessageDepth);
      }
    	return status;
    }
    
    private Status canDecreaseCustomcodedMessageMapping(Status status, int aNewMaxMessageDepth, IMessageMapping outputMessageMapping, IMessageMapping inputMessageMapping){
      if (outputMessageMapping != null){
	       Collection ontCustomCodedMappingRule = outputMessageMapping.getCustomCodedMappingRuleFromMappingRules();
	       canDecreaseCustomCodedMappingRule(status, ontCustomCodedMappingRule, aNewMaxMessageDepth);
      }
      if (inputMessageMapping != null){
	       Collection inCustomCodedMappingRule = inputMessageMapping.getCustomCodedMappingRuleFromMappingRules();
	       canDecreaseCustomCodedMappingRule(status, inCustomCodedMappingRule, aNewMaxMessageDepth);
      }
    	return status;
    }
    
    
    /**
     * Unlike the other helpers, this one expects a non-null collection. For the first custom-coded
     * rule that has a source attribute collection, that collection's check result is returned at
     * once, so later rules are not examined. Without one, a target path longer than the new depth
     * adds the warning.
     */
    private Status canDecreaseCustomCodedMappingRule(Status status, Collection customCodedMappingRules, int aNewMaxMessageDepth) {
        Iterator iter = customCodedMappingRules.iterator();
        
        while (iter.hasNext()) {
            CustomCodedMappingRule customCodedMappingRule = (CustomCodedMappingRule) iter.next();
            Collection sourceCustomCodedMappingRule = customCodedMappingRule.getSourceAttributesFromSourceAttributePaths();
       

            if (sourceCustomCodedMappingRule != null) {
                return canDecreaseAttributeMappingRule(status, sourceCustomCodedMappingRule, aNewMaxMessageDepth);
            }

            if ((customCodedMappingRule.getTargetAttributePath() != null) && (customCodedMappingRule.getTargetAttributePath().getReferences().size() > aNewMaxMessageDepth)) {
                return warningForDecreaseMaxDepth(status);
            }
        }

        return null;
    }
	
    /**
     * Creates a Status when given null, so callers always get an object holding the
     * confirm-decrease warning.
     */
    private Status warningForDecreaseMaxDepth(Status status){
    	if(status == null){
    		status = new Status();
    	}
    	status.addWarningMessage(Messages.getString("message.mapping.maxdepth.confirm.decrease"));
    	return status;
    }    
    
	/**
	 * The title is the localized text looked up in MetamodelMessages under the descriptor's name.
	 */
	public String getTitle() {
		return MetamodelMessages.getString(OperationMappingDescriptor.getInstance().getName());
	}
	
}
