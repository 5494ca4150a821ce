package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/**
 * An operation whose Type and owning ActionInterfaceAspect can each be set or removed. Removal
 * reports its outcome as a Status.
 */
public interface IActionOperation extends IOperation {
/**
 * Get the Type of this Action.
 * 
 */
	IActionType getType();

/**
 * Set the Type of this Action.
 * 
 */
	void setType(IActionType type);

/**
 * Get the ActionInterfaceAspect of this Action.
 * 
 */
	IActionInterfaceAspect getAspect();

/**
 * Set the referenced ActionInterfaceAspect as Aspect of this Action.
 * 
 */
	void setAspect(IActionInterfaceAspect aspect);

/**
 * Remove the Aspect from this Action.
 * 
 */
	Status removeAspect();
}
