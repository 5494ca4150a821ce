package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;

/**
 * The default mapping settings for an operation.
 */
public interface IOperationMapping extends ITraceable {
    /**
     * A flag whether the minimum and maximum occurs constraints shall be
     * checked when the mapping between two messages is performed.
     */
    public boolean isIgnoreMinMaxOccursConstraints();

    /**
     * A flag whether the minimum and maximum occurs constraints shall be
     * checked when the mapping between two messages is performed.
     */
    public void setIgnoreMinMaxOccursConstraints(boolean ignoreMinMaxOccursConstraints);

    /**
     * A flag whether the operation was mapped witch missing mandatory attributes, or with attributes which violates
     * target data type definition.
     */
    public boolean isIgnoreTypeConstraints();

    /**
     * A flag whether the operation was mapped witch missing mandatory attributes, or with attributes which violates
     * target data type definition.
     */
    public void setIgnoreTypeConstraints(boolean ignoreTypeConstraints);
    
    /**
     * The maximum depth of the input and output message to be considered by default when
     * creating missing mapping rules.
     */
    public int getMaxMessageDepth();

    /**
     * The maximum depth of the input and output message to be considered by default when
     * creating missing mapping rules.
     */
    public void setMaxMessageDepth(int maxMessageDepth);



	/**
	 * The operation that is being mapped against an external service 
	 * proxy interface operation.
	 */
	public ICAFOperation getExternalMappingHostOperation();

    /**
     * The operation that is being mapped against an external service 
     * proxy interface operation.
     */
    public void setExternalMappingHostOperation(ICAFOperation externalMappingHostOperation);

    /**
     * The operation that is being mapped against an external service 
     * proxy interface operation.
     */
    public Status removeExternalMappingHostOperation();


    /**
     * Attached faults to be considered for mappings.
     */
    public Collection<IMessageMapping> getFaults();

    /**
     * Attached faults to be considered for mappings.
     */
    public Status removeFromFaults(IMessageMapping faults);

    /**
     * Clears faults collection
     */
	public Status clearFaults();

	/**
	 * The input message to be mapped to an external service proxy interface operation.
	 */
    public IMessageMapping getInputMessageMapping();

    /**
     * The input message to be mapped to an external service proxy interface operation.
     */
    public Status removeInputMessageMapping();


    /**
     * The operations within composite service interfaces using the mapping 
     * rules by invoking a remote external service.
     */
    public ICAFOperation getInternalMappingHostOperation();


    /**
     * The output message to be returned by an external service proxy interface operation.
     */
    public IMessageMapping getOutputMessageMapping();

    /**
     * The output message to be returned by an external service proxy interface operation.
     */
    public Status removeOutputMessageMapping();


    /**
     * Method to create "fault message mapping" object then add it to the attached faults.
     */
    public IMessageMapping addNewMessageMappingToFaults();


    /**
     * Method to create "input message mapping" object then set it as a reference (or property). 
     */
    public IMessageMapping setNewMessageMappingAsInputMessageMapping();

    /**
     * Method to create "output message mapping" object then set it as a reference (or property). 
     */
    public IMessageMapping setNewMessageMappingAsOutputMessageMapping();

    /**
     * Creates all input and output message mapping. Also creates mappings for the attached faults.
     */
    public void createMessageMappings();
    
	/**
	 * Status object to return the allowed status of all operation-level non-technical attributes.
	 * @return The Status object.
	 */	    
    public Status canCreateInputMessageMapping();

	/**
	 * Status object to return the allowed status of all operation-level non-technical attributes.
	 * @return The Status object.
	 */	    
    public Status canCreateOutputMessageMapping();
}
