/*
 * Holds what one replicator produced for one element: the replicated element, a status, and the
 * elements renamed during replication.
 */
package com.sap.caf.foundation.mfw.refactoring;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;

import java.util.Collection;
import java.util.HashSet;

public class ReplicationResult {
	
	private IMFWElement replicatedElement_;
	private Collection<IMFWElement> renamedReplicatedElements_;
	private Status status_;

	public ReplicationResult(IMFWElement element, Status status,Collection<IMFWElement> renamedReplicatedElements) {
		super();
		replicatedElement_=element;
		// The renamed elements are copied into a new HashSet, so later changes to the caller's
		// collection don't reach this result, duplicates collapse, and a null argument gives an
		// empty set.
		renamedReplicatedElements_=new HashSet<IMFWElement>();
		if(renamedReplicatedElements!=null)
			renamedReplicatedElements_.addAll(renamedReplicatedElements);
		status_=status;
	}
	
	public IMFWElement getReplicatedElement(){
		return replicatedElement_;
	}
	
	/**
	 * Returns the internal set itself, so a caller's changes to it alter this result.
	 */
	public Collection<IMFWElement> getRenamedReplicatedElements(){
		return renamedReplicatedElements_;
	}
	
	public Status getStatus(){
		return status_;		
	}
}
