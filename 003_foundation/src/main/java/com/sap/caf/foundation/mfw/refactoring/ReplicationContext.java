/*
 * Carries state shared by the replicators of one replication run: a deep-replication flag, false
 * until set, and a mutable map for passing data between replicators.
 */
package com.sap.caf.foundation.mfw.refactoring;

import java.util.HashMap;
import java.util.Map;

public class ReplicationContext{
	
	private Map replicatorSpecificData;
	private boolean isDeeplyReplicated_;

	public ReplicationContext() {
		super();
		replicatorSpecificData=new HashMap();
		isDeeplyReplicated_=false;
	}
	
	public boolean isDeeplyReplicated(){
		return isDeeplyReplicated_;
	}
	
	public void setDeeplyReplicated(boolean isDeeplyReplicated){
		isDeeplyReplicated_=isDeeplyReplicated;
	}
	
	/**
	 * Returns the live map, so entries put by one replicator are seen by later replicators that
	 * use the same context.
	 */
	public Map getReplicatorSpecificData(){
		return replicatorSpecificData;
	}
}
