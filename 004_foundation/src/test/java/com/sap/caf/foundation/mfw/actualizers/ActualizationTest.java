/*
 * Every test builds its own project with an Order structure as the main structure of OrderBO's
 * root node, changes the structures, and then inspects the node's main interface. Checks cover
 * argument names in the READ output and UPDATE input messages, master-table column field names,
 * and attribute-argument relation titles across all operations. Only the GlobalActualizer
 * activated for the class can have carried the changes into the service, since most tests never
 * call actualize themselves. Column names are the attribute names in upper case, so remark gives
 * REMARK.
 */
package com.sap.caf.foundation.mfw.actualizers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mfw.MultipleMFWElementsHelper;
import com.sap.caf.foundation.mfw.deletion.DeletionContext;
import com.sap.caf.foundation.mfw.deletion.MultipleMFWElementsDeleteHelper;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Actualization of a business object node's service as its structure changes, with the host's GlobalActualizer active. */
class ActualizationTest {

	@BeforeAll
	static void hostActivatesTheGlobalActualizer() {
		// Activated once for all tests in the class, so every structure change below is actualized
		// as it happens.
		GlobalActualizer.getInstance().activate();
	}

	@AfterAll
	static void hostDeactivatesIt() {
		// Removing the listener is what stops it; without this, models in later test classes would
		// be actualized too.
		EventManager.removeListener(GlobalActualizer.getInstance());
	}

	/** Package "orders" with a structure Order(title: STRING), the main structure of business object OrderBO's root node. */
	private static IBusinessObjectNode orderNode(TestProjectDefinition pd) {
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("orders");
		IStructure order = pkg.addNewStructureToTypes();
		order.setName("Order");
		attribute(order, "title", pd);
		IBusinessObject bo = pkg.addNewBusinessObjectToBusinessObjects();
		bo.setName("OrderBO");
		IBusinessObjectNode node = bo.getRootNode();
		node.setName("Order");
		// Linking Order as the main structure is what ties its attributes to the service the tests
		// inspect.
		node.setMainStructure(order);
		return node;
	}

	private static IAttribute attribute(IStructure structure, String name, TestProjectDefinition pd) {
		IAttribute attribute = structure.addNewAttributeToAttributes();
		attribute.setName(name);
		// Types the attribute as this project's core STRING type.
		attribute.setReferenced(CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd));
		return attribute;
	}

	@Test
	void addingAnAttributeBringsTheNodeServiceAlong() {
		TestProjectDefinition pd = TestHost.newProject("actualized");
		IBusinessObjectNode node = orderNode(pd);
		IStructure order = node.getMainStructure();
		// The cast assumes the root node's main interface is a BO node interface, which also
		// provides the master table aspect read below.
		IBONodeCAFInterface service = (IBONodeCAFInterface) node.getMainInterface();

		// No actualize call follows, so the new attribute can reach the service only through the
		// active GlobalActualizer.
		attribute(order, "remark", pd);

		assertTrue(names(readOutput(service)).contains("remark"));
		assertTrue(names(updateInput(service)).contains("remark"));
		assertTrue(columns(service).contains("REMARK"));
		// Renaming the structure must also rename its Java aspect's class, so the fully qualified
		// name ends in ".Purchase".
		order.setName("Purchase");
		assertTrue(order.getFirstJavaStructureAspectFromAspects().getFullyQualifiedClassName().endsWith(".Purchase"));
		// An explicit actualize afterwards still reports no errors.
		assertFalse(order.actualize().hasErrors());
	}

	@Test
	void renamingAnAttributeRenamesItsArgumentsAndColumn() {
		TestProjectDefinition pd = TestHost.newProject("renamed");
		IBusinessObjectNode node = orderNode(pd);
		IBONodeCAFInterface service = (IBONodeCAFInterface) node.getMainInterface();

		node.getMainStructure().getAttributeFromAttributesByName("title").setName("heading");

		// The READ output holds exactly one argument, so title was renamed rather than a heading
		// argument added beside it.
		assertEquals(List.of("heading"), names(readOutput(service)));
		assertTrue(names(updateInput(service)).contains("heading"));
		assertFalse(names(updateInput(service)).contains("title"));
		assertTrue(columns(service).contains("HEADING"));
		assertFalse(columns(service).contains("TITLE"));
	}

	@Test
	void changesOutsideTheNodeOrWithActualizationOffLeaveItAlone() {
		TestProjectDefinition pd = TestHost.newProject("untouched");
		IBusinessObjectNode node = orderNode(pd);
		IStructure order = node.getMainStructure();
		IBONodeCAFInterface service = (IBONodeCAFInterface) node.getMainInterface();
		// Other lives in the same package but is not the node's main structure, so changes to it
		// must not reach the service.
		IStructure other = order.getEnclosingPackage().addNewStructureToTypes();
		other.setName("Other");

		attribute(other, "remark", pd);
		assertEquals(List.of("title"), names(readOutput(service)));

		// With actualization switched off for the model, neither the new attribute nor the rename
		// reaches the service or the aspect: no REMARK column, and the class name still ends in
		// ".Order".
		pd.getModel().setModelActualizationEnabled(false);
		attribute(order, "remark", pd);
		order.setName("Purchase");
		assertEquals(List.of("title"), names(readOutput(service)));
		assertFalse(columns(service).contains("REMARK"));
		assertTrue(order.getFirstJavaStructureAspectFromAspects().getFullyQualifiedClassName().endsWith(".Order"));
	}

	@Test
	void deletingAnAttributeDropsItsColumnAndArgumentRelations() throws Exception {
		TestProjectDefinition pd = TestHost.newProject("shrunk");
		IBusinessObjectNode node = orderNode(pd);
		IStructure order = node.getMainStructure();
		IBONodeCAFInterface service = (IBONodeCAFInterface) node.getMainInterface();
		// Kept so the service can be found again after the model is unloaded and reopened.
		Object serviceGuid = service.getGUID();
		TestHost.check(pd.saveModel(TestHost.pm()));
		MultipleMFWElementsDeleteHelper helper = MultipleMFWElementsHelper.getMultipleMFWElementsDeleteHelper();
		// A deletion context holding only the title attribute.
		DeletionContext title = helper.createDeletionContext(List.of(order.getAttributeFromAttributesByName("title")));

		// The delete must succeed, and the empty list means nothing was logged as an error while
		// it ran.
		assertEquals(List.of(), TestHost.errorsLoggedBy(() -> TestHost.check(helper.delete(title))));

		assertFalse(columns(service).contains("TITLE"));
		assertFalse(relations(service).contains("title - title"));
		attribute(order, "remark", pd);
		assertTrue(columns(service).contains("REMARK"));
		// Snapshot of the columns after the delete and the new attribute. After save, unload and
		// reopen by GUID, the reloaded service must list the same columns in the same order.
		List<String> table = columns(service);
		TestHost.check(pd.saveModel(TestHost.pm()));
		pd.getModel().unLoad(TestHost.pm());
		IBONodeCAFInterface reloaded = (IBONodeCAFInterface) TestHost.open(pd, false).getModel().getElementByGUID(serviceGuid);
		assertEquals(table, columns(reloaded));
	}

	@Test
	void aStructureThatContainsItselfCanBeNestedExtendedAndDropped() {
		TestProjectDefinition pd = TestHost.newProject("recursive");
		IBusinessObjectNode node = orderNode(pd);
		IStructure order = node.getMainStructure();
		IStructure line = order.getEnclosingPackage().addNewStructureToTypes();
		line.setName("Line");
		attribute(line, "text", pd);
		// next is added untyped and then pointed at Line itself, making Line recursive.
		line.addNewAttributeToAttributes().setName("next");
		line.getAttributeFromAttributesByName("next").setReferenced(line);
		IStructure detail = order.getEnclosingPackage().addNewStructureToTypes();
		detail.setName("Detail");
		attribute(detail, "note", pd);
		IAttribute lines = order.addNewAttributeToAttributes();
		lines.setName("lines");

		// Pointing Order's lines attribute at Line brings the recursive type under the node before
		// Line gets its detail attribute.
		lines.setReferenced(line);
		line.addNewAttributeToAttributes().setName("detail");
		line.getAttributeFromAttributesByName("detail").setReferenced(detail);
		// Deleting lines removes Order's only link to Line, so the service must fall back to title
		// alone without looping over the cycle.
		lines.delete();

		assertEquals(List.of("title"), names(readOutput((IBONodeCAFInterface) node.getMainInterface())));
	}

	private static IOperationMessage readOutput(IBONodeCAFInterface service) {
		// Finds the READ operation; null and true are passed unchanged to findOperation.
		return service.findOperation(IOperationType.READ, null, true).getOutputOperationMessage();
	}

	private static IOperationMessage updateInput(IBONodeCAFInterface service) {
		return service.findOperation(IOperationType.UPDATE, null, true).getInputOperationMessage();
	}

	/**
	 * Argument names in the order the message lists them.
	 */
	private static List<String> names(IOperationMessage message) {
		List<String> names = new ArrayList<String>();
		for (ITypeReference argument : message.getArguments()) {
			names.add(argument.getName());
		}
		return names;
	}

	/**
	 * For each operation in turn, input relation titles come before output ones; the tests only
	 * check membership.
	 */
	private static List<String> relations(IBONodeCAFInterface service) {
		List<String> titles = new ArrayList<String>();
		for (IOperation operation : service.getOperations()) {
			for (IAttributeArgumentRelation relation : ((ICAFOperation) operation).getInputRelations()) {
				titles.add(relation.getTitle());
			}
			for (IAttributeArgumentRelation relation : ((ICAFOperation) operation).getOutputRelations()) {
				titles.add(relation.getTitle());
			}
		}
		return titles;
	}

	/**
	 * Field names of the master table's columns in the aspect's order, which the reload check
	 * compares.
	 */
	private static List<String> columns(IBONodeCAFInterface service) {
		List<String> names = new ArrayList<String>();
		for (IColumn column : service.getMainStructureMasterTableAspect().getColumns()) {
			names.add(column.getFieldName());
		}
		return names;
	}
}
