/*
 * Gives each project asked for a new repository connection with the metamodel packages registered
 * on it, then adds the project's own workspace to that connection's spec and returns connection
 * and workspace together. The metamodel is looked up under a fixed classpath location.
 */
package example;

import com.sap.PackageFactory;
import com.sap.caf.foundation.mfw.impl.mmr.MMRConnectionInfo;
import com.sap.caf.foundation.mfw.persistency.mmr.AbstractMMRPersistencyProvider;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.ip.mmr.ConnectionFactory;
import com.sap.ip.mmr.ConnectionSpec;
import com.sap.ip.mmr.IConnection;
import com.sap.ip.mmr.persistence.IWorkspace;

/** The design-time host's persistency provider: a repository connection per project with its folder's workspace. */
public class HostProvider extends AbstractMMRPersistencyProvider {

    protected String getMetamodelLocation() {
        return "classpath:com/sap/cafmm";
    }

    public MMRConnectionInfo createMMRConnectionAndWorkspace(IProjectDefinition project) throws Exception {
        ConnectionSpec spec = new ConnectionSpec();
        IConnection connection = new ConnectionFactory().getConnection(spec);
        // Made only for its effect on the connection; the instance itself is not kept.
        new PackageFactory(connection);
        IWorkspace workspace = getWorkspace(project, false);
        spec.getWorkspaces().add(workspace);
        return new MMRConnectionInfo(connection, workspace);
    }
}
