package com.sap.caf.foundation.mfw.impl.mmr;

import com.sap.ip.mmr.IConnection;
import com.sap.ip.mmr.persistence.IWorkspace;

/**
 * This class is used to hold the connection to the repository and the workspace used for creating a model.
 *
 */
public class MMRConnectionInfo {

	/**
	 * Both fields can be replaced through setters and the constructor does not check them for
	 * null; Model.configure reads the workspace name straight away.
	 */
	private IConnection connection;
	private IWorkspace workspace;

	
	public MMRConnectionInfo(IConnection connection, IWorkspace workspace) {
		super();
		this.connection = connection;
		this.workspace = workspace;
	}
	
	public IWorkspace getWorkspace() {
		return workspace;
	}
	
	public void setWorkspace(IWorkspace workspace) {
		this.workspace = workspace;
	}
	
	public IConnection getConnection() {
		return connection;
	}
	
	public void setConnection(IConnection connection) {
		this.connection = connection;
	}
}
