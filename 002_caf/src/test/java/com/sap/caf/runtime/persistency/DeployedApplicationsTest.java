/*
 * Designs two applications through the test host and saves each, then reads them back through the
 * runtime provider of RTMetamodelManager. The first, base, holds a structure Address and a service
 * AddressBook; the second, shop, holds an Order whose shipTo attribute refers to Address. The
 * checks cover the application list, and show that shop's read model resolves the
 * cross-application reference to the very instance held in base's read model. They also cover used
 * applications, inherited service interfaces, query and GUID lookup, and that the read model
 * refuses changes. The names helper is shared with RuntimeDeploymentsTest through a static import.
 */
package com.sap.caf.runtime.persistency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.IProjectDefinitionProvider;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class DeployedApplicationsTest {

	/**
	 * Collects each element's getName into a sorted TreeSet, so comparisons ignore order and
	 * duplicates; an element that is not an IQualifiedName fails with ClassCastException.
	 */
	static Set<String> names(Collection<?> elements) {
		Set<String> names = new TreeSet<String>();
		for (Object element : elements) {
			names.add(((IQualifiedName) element).getName());
		}
		return names;
	}

	@Test
	void theRuntimeReadsDeployedApplicationsWithTheElementsOfTheApplicationsTheyUse() throws Exception {
		TestProjectDefinition basePd = TestHost.newProject("base");
		IApplication base = basePd.getModel().getApplication();
		base.setNamespace("demo");
		IPackage common = base.addNewPackageToPackages();
		common.setName("common");
		IStructure address = common.addNewStructureToTypes();
		address.setName("Address");
		IAttribute city = address.addNewAttributeToAttributes();
		city.setName("city");
		city.setReferenced(CoreTypes.getType("caf.core.primitive.STRING", basePd));
		common.addNewApplicationServiceInterfaceToServices().setName("AddressBook");
		TestHost.check(basePd.saveModel(TestHost.pm()));

		// Passing basePd makes shop depend on base, which the used-application check further down
		// expects to find in the read model.
		TestProjectDefinition shopPd = TestHost.newProject("shop", basePd);
		IApplication shop = shopPd.getModel().getApplication();
		shop.setNamespace("demo");
		IPackage orders = shop.addNewPackageToPackages();
		orders.setName("orders");
		IStructure order = orders.addNewStructureToTypes();
		order.setName("Order");
		IAttribute shipTo = order.addNewAttributeToAttributes();
		shipTo.setName("shipTo");
		// The reference points at the designed Address of another project; after reading, it has
		// to land in base's read model rather than in a copy inside shop.
		shipTo.setReferenced(address);
		orders.addNewApplicationServiceInterfaceToServices().setName("OrderService");
		TestHost.check(shopPd.saveModel(TestHost.pm()));
		// The GUID is taken from the designed element, so finding it in the read model shows that
		// GUIDs survive saving and reading.
		Object cityGuid = city.getGUID();

		IProjectDefinitionProvider runtime = RTMetamodelManager.getProjectDefinitionProvider();
		// The runtime lists caf.core besides the two saved applications, giving three names; the
		// third project definition id is not checked by value here.
		assertEquals(Set.of("caf.core", "base", "shop"), names(runtime.getApplications()));
		Set<?> ids = runtime.getProjectDefinitions().keySet();
		assertEquals(3, ids.size());
		assertTrue(ids.containsAll(Set.of("test.org/demo:base", "test.org/demo:shop")));

		// Cast to RTMMRModel, the runtime's model class, on which query and
		// getAllServiceInterfaces are called below.
		RTMMRModel model = (RTMMRModel) runtime.getProjectDefinitionById("test.org/demo:shop").getModel();
		IApplication app = model.getApplication();
		assertEquals("shop", app.getName());
		assertEquals(names(shop.getPackages()), names(app.getPackages()));
		assertTrue(names(app.getPackages()).contains("orders"));
		IStructure readOrder = (IStructure) app.getPackageFromPackagesByName("orders").getTypeFromTypesByName("Order");
		IStructure readAddress = (IStructure) readOrder.getAttributeFromAttributesByName("shipTo").getReferenced();
		assertEquals("Address", readAddress.getName());
		IModel baseModel = runtime.getProjectDefinitionById("test.org/demo:base").getModel();
		// assertSame rather than assertEquals: the referenced Address must be the element held by
		// base's own project definition, so the two read models share elements.
		assertSame(baseModel, readAddress.getEnclosingModel());
		assertEquals(Set.of("base", "caf.core"), names(app.getUsedApplications()));
		// AddressBook comes from the used base application, so the set of all service interfaces
		// spans used applications as well as shop's own.
		assertEquals(Set.of("OrderService", "AddressBook"), names(model.getAllServiceInterfaces()));

		Properties byName = new Properties();
		byName.setProperty("name", "Address");
		// Filters structures by the property name=Address; exactly one match, and it is the same
		// object reached by navigation.
		List<IMFWElement> found = model.query(IStructure.class, byName);
		assertEquals(1, found.size());
		assertSame(readAddress, found.get(0));
		IMFWElement readCity = model.getElementByGUID(cityGuid);
		assertNotNull(readCity);
		assertSame(readAddress.getAttributeFromAttributesByName("city"), readCity);
		// Setting a name on a read element throws, and the name stays Order afterwards.
		assertThrows(ModelNotWritableException.class, () -> readOrder.setName("Changed"));
		assertEquals("Order", readOrder.getName());
	}
}
