/*
 * Builds a package orders with a structure Order and makes Order the main structure of a business
 * object's root node. It then marks attributes language-dependent through their DDIC aspect and
 * reads back the translation rules that Pattern.createPattern produces for the node. The helpers
 * share the package in the field pkg, so order must run before structure and orderNode in each
 * test.
 */
package com.sap.caf.foundation.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Translation rules from the language tables of a business object node with language-dependent attributes. */
class TranslationRulesTest {

	/**
	 * Set by order and used by structure and orderNode; under JUnit 5's default lifecycle each
	 * test runs on its own instance, so the field does not carry over between tests.
	 */
	private IPackage pkg;

	/** The root node of a business object OrderBO in the package, with the given main structure. */
	private IBusinessObjectNode orderNode(IStructure order) {
		IBusinessObject bo = pkg.addNewBusinessObjectToBusinessObjects();
		bo.setName("OrderBO");
		IBusinessObjectNode node = bo.getRootNode();
		node.setName("Order");
		node.setMainStructure(order);
		return node;
	}

	/** A package "orders" with a structure Order(title, description: STRING, amount: DECIMAL). */
	private IStructure order(TestProjectDefinition pd) {
		pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("orders");
		IStructure order = structure("Order");
		attribute(order, "title", CoreTypes.SIMPLE_TYPE__STRING, pd);
		attribute(order, "description", CoreTypes.SIMPLE_TYPE__STRING, pd);
		attribute(order, "amount", CoreTypes.SIMPLE_TYPE__DECIMAL, pd);
		return order;
	}

	private IStructure structure(String name) {
		IStructure structure = pkg.addNewStructureToTypes();
		structure.setName(name);
		return structure;
	}

	private static void attribute(IStructure structure, String name, String type, TestProjectDefinition pd) {
		IAttribute attribute = structure.addNewAttributeToAttributes();
		attribute.setName(name);
		attribute.setReferenced(CoreTypes.getType(type, pd));
	}

	private static void languageDependent(IStructure structure, String attribute) {
		// The flag is set on the attribute's first DDIC aspect, not on the attribute itself.
		structure.getAttributeFromAttributesByName(attribute).getFirstDDICAttributeAspectFromAttributeAspects().setLanguageDependent(true);
	}

	@Test
	void oneRulePerLanguageTable() {
		TestProjectDefinition pd = TestHost.newProject("translated");
		IStructure order = order(pd);
		IBusinessObjectNode node = orderNode(order);

		languageDependent(order, "description");

		IBONodeCAFInterface service = (IBONodeCAFInterface) node.getMainInterface();
		ILanguageTableAspect table = service.getLanguageTableAspectFromAspects().iterator().next();
		// One language-dependent attribute gives one rule. The rule points at the node's language
		// table rather than its master table, and its column is the upper-cased attribute name.
		List<Rule> rules = Pattern.createPattern(node).getRules();
		assertEquals(1, rules.size());
		Rule rule = rules.get(0);
		assertEquals(table.getName(), rule.getTableName());
		assertNotEquals(service.getMainStructureMasterTableAspect().getName(), rule.getTableName());
		assertEquals(Set.of("DESCRIPTION"), rule.getAttributeColumns());
		assertEquals("MASTER_FK", rule.getForeignKeyColumn());
		assertEquals("LANG", rule.getLanguageColumn());
	}

	@Test
	void attributesShareTheLanguageTableOfTheirStructurePath() {
		TestProjectDefinition pd = TestHost.newProject("nested");
		IStructure order = order(pd);
		IStructure address = structure("Address");
		attribute(address, "street", CoreTypes.SIMPLE_TYPE__STRING, pd);
		IAttribute delivery = order.addNewAttributeToAttributes();
		delivery.setName("delivery");
		delivery.setReferenced(address);
		IBusinessObjectNode node = orderNode(order);
		// With no attribute marked yet the node yields no rules, so every rule read below comes
		// from the three calls that follow.
		assertTrue(Pattern.createPattern(node).getRules().isEmpty());

		languageDependent(order, "title");
		languageDependent(order, "description");
		languageDependent(address, "street");

		Map<Set<String>, String> tables = new HashMap<Set<String>, String>();
		for (Rule rule : Pattern.createPattern(node).getRules()) {
			// Rules are keyed by their column set, copied into an immutable set so it compares
			// equal to Set.of. Order's title and description are expected to share one table, and
			// street, reached through delivery's Address structure, a different one.
			tables.put(Set.copyOf(rule.getAttributeColumns()), rule.getTableName());
		}
		assertEquals(Set.of(Set.of("TITLE", "DESCRIPTION"), Set.of("STREET")), tables.keySet());
		assertNotEquals(tables.get(Set.of("STREET")), tables.get(Set.of("TITLE", "DESCRIPTION")));
	}

	@Test
	void onlyStringAttributesThatAreNoKeysMayBecomeLanguageDependent() {
		TestProjectDefinition pd = TestHost.newProject("refused");
		IStructure order = order(pd);
		orderNode(order);

		assertTrue(canSetLanguageDependent(order, "amount"));
		// canSetLanguageDependent returns true when the check refuses. So amount (DECIMAL) and key
		// are expected to be refused, and description (STRING) accepted.
		assertTrue(canSetLanguageDependent(order, "key"));
		assertFalse(canSetLanguageDependent(order, "description"));
	}

	/** True if the check refuses it. */
	private static boolean canSetLanguageDependent(IStructure structure, String attribute) {
		return structure.getAttributeFromAttributesByName(attribute).getFirstDDICAttributeAspectFromAttributeAspects()
				.canSetLanguageDependent(true).hasErrors();
	}
}
