package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;

import java.util.Collection;

/** 
 * Operations are one of the various components that form a service (interface). They can either have none, 
 * one or several input operation message, and none, one or several output operation messages. In addition, 
 * exceptions can be raised using the fault operation messages. Operations can be part of operation patterns 
 * such as create, read or query.
 */
public interface IOperation extends IImplementable {

	/**
	 * Operation pattern codes. An operation belongs to at most one pattern, and 0 marks an
	 * operation that follows none of them. The values run from 0 to 7 without gaps.
	 */
	public static final int OPERATION_PATTERN_NONE = 0;
	/**
	 * Pattern code for operations that create an instance. Code that compares against the number 1
	 * depends on this value, so the number must stay stable even if the constant is renamed.
	 */
	public static final int OPERATION_PATTERN_CEATE = 1;
	/**
	 * Pattern code for operations that read a single instance by its key.
	 */
	public static final int OPERATION_PATTERN_READ = 2;
	/**
	 * Pattern code for operations that change an existing instance.
	 */
	public static final int OPERATION_PATTERN_UPDATE = 3;
	/**
	 * Pattern code for operations that remove an instance.
	 */
	public static final int OPERATION_PATTERN_DELETE = 4;
	/**
	 * Pattern code for query-style operations that return the instances matching given criteria.
	 */
	public static final int OPERATION_PATTERN_FINDBY = 5;
	/**
	 * Pattern code for operations that check an instance without changing it.
	 */
	public static final int OPERATION_PATTERN_VALIDATE = 6;
	/**
	 * Pattern code for operations that supply value help. This is the highest code, so a new
	 * pattern should take 8 to keep existing stored numbers valid.
	 */
	public static final int OPERATION_PATTERN_VALUEHELP = 7;

	/**
	 * Gets a single instance of {@link IOperationAspect} contained in operationAspects with given name.
	 * 
	 * @param name
	 *            the name of searched instance.
	 * @return a single instance of {@link IOperationAspect} contained in operationAspects with given name.
	 */

	public IOperationAspect getOperationAspectFromOperationAspectsByName(String name);

	/**
	 * Gets the value of enclosingWebService property.
	 * 
	 * @return an instance of {@link IWSWebService}.
	 */

	public IWSWebService getEnclosingWebService();

	/**
	 * Sets the value of enclosingWebService property.
	 * 
	 * @param value
	 *            an instance of {@link IWSWebService}.
	 */
	public void setEnclosingWebService(IWSWebService value);

	/**
	 * Remove the value of enclosingWebService property.
	 */
	public Status removeEnclosingWebService();

	/**
	 * Gets a collection of all {@link IOperationMessage} instances within this instance.
	 * 
	 * @return a collection of all {@link IOperationMessage} instances within this instance.
	 */

	public Collection<IOperationMessage> getFaultOperationMessages();

	/**
	 * Removes the specified element from faultOperationMessages list.
	 * 
	 * @param value
	 *            an instance of {@link IOperationMessage} to be removed from faultOperationMessages list.
	 * @return the operation status.
	 */
	public Status removeFromFaultOperationMessages(IOperationMessage value);

	/**
	 * Clear faultOperationMessages list.
	 * 
	 * @return the operation status.
	 */
	public Status clearFaultOperationMessages();

	/**
	 * Gets the value of inputOperationMessage property.
	 * 
	 * @return an instance of {@link IOperationMessage}.
	 */

	public IOperationMessage getInputOperationMessage();

	/**
	 * Remove the value of inputOperationMessage property.
	 */
	public Status removeInputOperationMessage();

	/**
	 * Get the value of ref assoc interface.
	 * 
	 * @return an instance of {@link IInterface}.
	 */

	public IInterface getInterface();

	/**
	 * Gets a collection of all {@link IOperationAspect} instances within this instance.
	 * 
	 * @return a collection of all {@link IOperationAspect} instances within this instance.
	 */

	public Collection<IOperationAspect> getOperationAspects();

	/**
	 * Removes the specified element from operationAspects list.
	 * 
	 * @param value
	 *            an instance of {@link IOperationAspect} to be removed from operationAspects list.
	 * @return the operation status.
	 */
	public Status removeFromOperationAspects(IOperationAspect value);

	/**
	 * Clear operationAspects list.
	 * 
	 * @return the operation status.
	 */
	public Status clearOperationAspects();

	/**
	 * Gets the value of outputOperationMessage property.
	 * 
	 * @return an instance of {@link IOperationMessage}.
	 */

	public IOperationMessage getOutputOperationMessage();

	/**
	 * Remove the value of outputOperationMessage property.
	 */
	public Status removeOutputOperationMessage();

	/**
	 * Gets the add minit operation of builder for operationAspects property.
	 * 
	 * @return an instance of {@link IJavaOperationAspect}.
	 */

	public IJavaOperationAspect addNewJavaOperationAspectToOperationAspects();

	/**
	 * Gets the add minit operation of builder for faultOperationMessages property.
	 * 
	 * @return an instance of {@link IOperationMessage}.
	 */

	public IOperationMessage addNewOperationMessageToFaultOperationMessages();

	/**
	 * Gets the add minit operation of builder for inputOperationMessage property.
	 * 
	 * @return an instance of {@link IOperationMessage}.
	 */

	public IOperationMessage setNewOperationMessageAsInputOperationMessage();

	/**
	 * Gets the add minit operation of builder for outputOperationMessage property.
	 * 
	 * @return an instance of {@link IOperationMessage}.
	 */

	public IOperationMessage setNewOperationMessageAsOutputOperationMessage();

	/**
	 * Gets the value of testMappingConfig property.
	 * 
	 * @return an instance of {@link boolean}.
	 */

	public boolean isMappingConfigurationDedicated();

	/**
	 * Returns the first Java aspect on which we can find the annotation
	 */
	public IJavaOperationAspect getJavaOperationAspectFromAspects();

	/**
	 * Returns the name of the operation enforced by Java
	 */
	public String getJavaName();

}
