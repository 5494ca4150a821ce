/*
 * Checks what the runtime reads back from the metadata that MetadataTable.deployDefaults writes
 * before each test. It covers the set of project ids and the shop application with its packages,
 * structures and operations. It also checks how a used application resolves into the model of its
 * own project definition, and that a project without content yields no model.
 */
package com.sap.caf.runtime.mdr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeployedModelsTest {

    private final PersistencyProvider pp = PersistencyProvider.getInstance();

    @BeforeEach
    void deploy() throws Exception {
        // Runs before every test, so each test starts from the rows deployDefaults writes.
        MetadataTable.deployDefaults();
    }

    @Test
    void readsDeployedModelsAndTheApplicationTheyUse() throws Exception {
        assertEquals(Set.of("acme.com/demo~app", "acme.com/shop", "acme.com/empty"), pp.getProjectDefinitions().keySet());

        IModel model = pp.getProjectDefinitionById("acme.com/shop").getModel();
        IApplication shop = model.getApplication();
        assertEquals("shop", shop.getName());
        assertEquals("acme.com", shop.getVendorName());
        assertEquals(List.of("pkg"), names(shop.getPackages()));

        IStructure order = (IStructure) model.getElementByGUID("S1");
        // A query with a null class and a name property returns the same instance that
        // getElementByGUID returns.
        assertSame(order, model.query(null, props("name", "Order")).get(0));
        assertEquals(List.of("id", "shipTo"), names(order.getAttributes()));
        IAttribute shipTo = order.getAttributes().get(1);

        // The IOperation class with null properties selects operations; getOrder is expected
        // first.
        IOperation op = (IOperation) model.query(IOperation.class, null).get(0);
        assertEquals("getOrder", op.getName());
        assertEquals("OrderService", op.getInterface().getName());
        assertEquals(List.of("orderId", "trace"), names(op.getInputOperationMessage().getArguments()));
        assertEquals(List.of("order"), names(op.getOutputOperationMessage().getArguments()));
        assertSame(order, op.getOutputOperationMessage().getArguments().get(0).getReferenced());

        // the used application is the one its own project definition loads
        IModel demo = pp.getProjectDefinitionById("acme.com/demo~app").getModel();
        assertEquals(List.of("demoapp"), names(shop.getUsedApplications()));
        // The used application is the very instance from demo's model, and shipTo references
        // demo's S-ADDR element. References across applications therefore resolve into the other
        // project's loaded model.
        assertSame(demo.getApplication(), shop.getUsedApplications().iterator().next());
        assertSame(demo.getElementByGUID("S-ADDR"), shipTo.getReferenced());

        // A deployed project without model content gives a null model rather than an exception.
        assertNull(pp.getProjectDefinitionById("acme.com/empty").getModel());
    }

    /**
     * Casts each element to IQualifiedName, so only named model elements can be passed.
     */
    static List<String> names(Collection<?> elements) {
        return elements.stream().map(e -> ((IQualifiedName) e).getName()).collect(Collectors.toList());
    }

    /**
     * Builds a one-entry Properties that serves as the query's match criteria.
     */
    static Properties props(String name, String value) {
        Properties p = new Properties();
        p.setProperty(name, value);
        return p;
    }
}
