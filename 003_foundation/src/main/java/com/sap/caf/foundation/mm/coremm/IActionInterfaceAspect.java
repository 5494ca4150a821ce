package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;

/**
 * This is an interface aspect that owns a collection of ActionOperations, which are looked up by
 * name.
 */
public interface IActionInterfaceAspect extends IInterfaceAspect {
/**
 * Get the Actions of this ActionInterfaceAspect.
 * 
 */
	Collection<IActionOperation> getActions();

/**
 * Add the referenced ActionOperation to the Actions of this ActionInterfaceAspect.
 * 
 */
	void addToActions(IActionOperation actionOperation);

/**
 * Remove the referenced ActionOperation from the Actions of this ActionInterfaceAspect.
 * 
 */
	Status removeFromActions(IActionOperation actionOperation);

/**
 * Remove all ActionOperation Actions of this ActionInterfaceAspect.
 * 
 */
	Status clearActions();

/**
 * Get an Action of this InterfaceAspect by name.
 * 
 */
	IActionOperation getActionOperationFromActionsByName(java.lang.String name);
}
