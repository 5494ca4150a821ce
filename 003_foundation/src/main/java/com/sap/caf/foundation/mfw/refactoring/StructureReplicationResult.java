/*
 * Adds to a replication result a mapping from source attributes to attributes, exposed only as an
 * unmodifiable view.
 */
package com.sap.caf.foundation.mfw.refactoring;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mm.coremm.IAttribute;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class StructureReplicationResult extends ReplicationResult {
	
	private Map<IAttribute,IAttribute> attributeMappings_;

	public StructureReplicationResult(IMFWElement element, Status status,Collection<IMFWElement> renamedReplicatedElements, Map<IAttribute,IAttribute> attributeMappings) {
		super(element, status,renamedReplicatedElements);
		// The view wraps the caller's map rather than copying it, so later changes to that map
		// show through; a null map makes Collections.unmodifiableMap throw NullPointerException.
		attributeMappings_=Collections.unmodifiableMap(attributeMappings);
	}
	
	public Map<IAttribute,IAttribute> getAttributeMappings(){
		return attributeMappings_;		
	}
}
