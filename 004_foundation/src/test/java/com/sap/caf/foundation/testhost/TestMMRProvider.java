package com.sap.caf.foundation.testhost;

import com.sap.PackageFactory;
import com.sap.caf.foundation.mfw.impl.mmr.MMRConnectionInfo;
import com.sap.caf.foundation.mfw.persistency.mmr.AbstractMMRPersistencyProvider;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.ip.mmr.ConnectionFactory;
import com.sap.ip.mmr.ConnectionSpec;
import com.sap.ip.mmr.IConnection;
import com.sap.ip.mmr.persistence.IWorkspace;

/**
 * The host's persistency provider: one repository connection per project, with the metamodel packages
 * registered and the project's directory workspace added (read-only projects get a read-only connection).
 */
public class TestMMRProvider extends AbstractMMRPersistencyProvider {

	protected String getMetamodelLocation() {
		return "classpath:com/sap/cafmm";
	}

	public MMRConnectionInfo createMMRConnectionAndWorkspace(IProjectDefinition projectDefinition) throws Exception {
		ConnectionSpec spec = new ConnectionSpec();
		// The read-only flag must be on the spec before the connection is obtained from it.
		spec.setReadOnly(projectDefinition.isReadOnly());
		IConnection connection = new ConnectionFactory().getConnection(spec);
		// Only the constructor's effect on the connection is needed; the factory object is not
		// kept.
		new PackageFactory(connection);
		IWorkspace workspace = getWorkspace(projectDefinition, false);
		spec.getWorkspaces().add(workspace);
		return new MMRConnectionInfo(connection, workspace);
	}
}
