/*
 * Checks how PersistencyProvider follows changes to the metadata table. It covers the latest
 * deployment time and the caching of the project definition map until a newer row appears. It also
 * covers the replacement of a redeployed project, an empty table, and a row without an application
 * GUID.
 */
package com.sap.caf.runtime.mdr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mls.project.IProjectDefinition;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeploymentsTest {

    private final PersistencyProvider pp = PersistencyProvider.getInstance();

    @BeforeEach
    void deploy() throws Exception {
        MetadataTable.deployDefaults();
    }

    @Test
    void seesNewAndRedeployedApplications() throws Exception {
        // After the default rows are deployed, the highest deployment time is 3.
        assertEquals(3, PersistencyProvider.getTimeLastDeployment());
        Map<String, ? extends IProjectDefinition> deployed = pp.getProjectDefinitions();
        // Without a new deployment the same map instance comes back, so the map is cached between
        // calls.
        assertSame(deployed, pp.getProjectDefinitions());

        // Deploying at time 7 makes the cached map stale, so a new map comes back. The project is
        // keyed with the dot of billing.core turned into ~, while its name keeps the dot.
        MetadataTable.deploy("acme.com/billing.core", 7, "billing.core", "G-BILL", null);
        assertEquals(7, PersistencyProvider.getTimeLastDeployment());
        Map<String, ? extends IProjectDefinition> added = pp.getProjectDefinitions();
        assertNotSame(deployed, added);
        assertEquals("billing.core", added.get("acme.com/billing~core").getName());

        MetadataTable.deploy("acme.com/shop", 8, "shop", "A2", "shop");
        ProjectDefinition shop = (ProjectDefinition) pp.getProjectDefinitionById("acme.com/shop");
        assertEquals(8, shop.getVersion());
        // Redeploying shop at time 8 yields a new definition object of version 8 rather than an
        // update of the old one.
        assertNotSame(added.get("acme.com/shop"), shop);
        assertEquals("shop", shop.getModel().getApplication().getName());
    }

    @Test
    void emptyTableAndRowsWithoutApplication() throws Exception {
        try (Connection c = DriverManager.getConnection(MetadataTable.URL); Statement s = c.createStatement()) {
            s.execute("DELETE FROM CAF_METADATA");
        }
        // With no rows at all, the deployment time is 0.
        assertEquals(0, PersistencyProvider.getTimeLastDeployment());
        assertTrue(pp.getProjectDefinitions().isEmpty());

        // a row without application GUID counts as a deployment but is no project
        MetadataTable.deploy("acme.com/partial", 5, "partial", null, "shop");
        assertEquals(5, PersistencyProvider.getTimeLastDeployment());
        assertTrue(pp.getProjectDefinitions().isEmpty());
    }
}
