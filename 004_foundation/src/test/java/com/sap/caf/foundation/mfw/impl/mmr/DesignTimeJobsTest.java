/*
 * Runs the design-time model jobs through a repository-backed test host: creating a model,
 * building and editing content, and moving references between owners. It also covers saving and
 * reopening, rolling back, deleting with reference checks, and opening read-only. Most tests start
 * from TestHost.newProject, and several build the same orders content with buildOrders. Round
 * trips follow one order: save, unload, open the project again, then look elements up by GUIDs
 * taken before unloading.
 */
package com.sap.caf.foundation.mfw.impl.mmr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.status.StatusMessage;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.MultipleMFWElementsHelper;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.deletion.DeletionContext;
import com.sap.caf.foundation.mfw.deletion.MultipleMFWElementsDeleteHelper;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AssociationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;
import com.sap.ip.mmr.IMMRInstance;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/** The design-time jobs: create, edit, save and reload, revert and delete models through the repository. */
class DesignTimeJobsTest {

	/** An application with a package "orders", a structure Order(title: STRING) and a business object whose root node uses it. */
	private static IBusinessObjectNode buildOrders(TestProjectDefinition pd) {
		// The package is added to the project's own application, so later lookups by the name
		// "orders" find it.
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("orders");
		IStructure order = pkg.addNewStructureToTypes();
		order.setName("Order");
		IAttribute title = order.addNewAttributeToAttributes();
		title.setName("title");
		// The attribute's type is the core STRING simple type resolved for this project.
		title.setReferenced(CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd));
		IBusinessObject bo = pkg.addNewBusinessObjectToBusinessObjects();
		bo.setName("OrderBO");
		// The business object comes with a root node, which is named and given the structure;
		// returning the node lets callers reach both the structure and the generated interface.
		IBusinessObjectNode node = bo.getRootNode();
		node.setName("Order");
		node.setMainStructure(order);
		return node;
	}

	@Test
	void createModel() {
		// Built directly instead of through newProject, so that createModel yields the default
		// content checked below.
		TestProjectDefinition pd = new TestProjectDefinition("created#1", "created", TestHost.newFolder(), TestHost.provider(),
				Arrays.asList(TestHost.cafCore()), false);
		IModel model = pd.createModel();

		IApplication app = model.getApplication();
		// A new model carries an application newApp at version 0 with a package modeled and a
		// dependency on caf.core, and the project stays dirty until saved.
		assertEquals("newApp", app.getName());
		assertEquals("0", app.getVersion());
		assertNotNull(app.getPackageFromPackagesByName("modeled"));
		assertEquals("caf.core", app.getDependencies().get(0).getUsedApplication().getName());
		assertTrue(pd.isDirty());
		String workspaceName = ((Model) model).getWorkspace().getName();
		// Wrapping the model's workspace again returns the same model object, and the
		// application's repository instance carries that workspace name.
		assertSame(model, DAOMMRModelFactory.getInstance().wrapDataModel(workspaceName, false));
		assertEquals(workspaceName, ((IMMRInstance) ((AbstractElement) app).getDataInstance()).get___WorkspaceName());
	}

	@Test
	void buildAndEdit() {
		TestProjectDefinition pd = TestHost.newProject("build");
		IApplication app = pd.getModel().getApplication();
		IBusinessObjectNode node = buildOrders(pd);

		// Giving the root node a main structure yields a main interface named after the node, with
		// operations and a named master table aspect.
		IBONodeCAFInterface service = (IBONodeCAFInterface) node.getMainInterface();
		assertEquals("Order", service.getName());
		assertFalse(service.getOperations().isEmpty());
		assertNotNull(service.getMainStructureMasterTableAspect().getName());

		IApplicationServiceInterface appService = app.getPackageFromPackagesByName("orders").addNewApplicationServiceInterfaceToServices();
		appService.setName("OrderService");
		ICAFOperation op = appService.addNewCAFOperationToOperations();
		op.setName("approve");
		// names gives titles, so the one added operation shows as approve.
		assertEquals(Arrays.asList("approve"), names(appService.getOperations()));
		IApplicationWideContent content = app.setNewApplicationWideContentAsCommonContent();
		content.addNewPropertyTermToTerms().setName("OrderTitle");
		content.addNewCodeListToCodeLists().setName("OrderStates");
		content.addNewXmlNamespaceToXmlNamespaces().setNamespace("http://test.org/orders");
		assertEquals("OrderTitle", app.getCommonContent().getTerms().iterator().next().getName());
		assertEquals("OrderStates", app.getCommonContent().getCodeLists().iterator().next().getName());
		assertEquals("http://test.org/orders", app.getCommonContent().getXmlNamespaces().iterator().next().getNamespace());

		IStructure order = node.getMainStructure();
		// canSetName only reports: "class" gives errors and "Purchase" none, and the name is not
		// changed here.
		assertTrue(order.canSetName("class").hasErrors());
		assertFalse(order.canSetName("Purchase").hasErrors());
	}

	@Test
	void movedReferenceIsListedOnceByItsNewOwnerOnly() {
		IApplication app = TestHost.newProject("moved").getModel().getApplication();
		IApplicationServiceInterface service = app.addNewPackageToPackages().addNewApplicationServiceInterfaceToServices();
		IWSWebService first = service.addNewWSWebServiceToWebServices();
		IWSWebService second = service.addNewWSWebServiceToWebServices();
		ICAFOperation op = service.addNewCAFOperationToOperations();
		IApplicationWideContent content = app.setNewApplicationWideContentAsCommonContent();
		IAgency agency = content.addNewAgencyToAgencies();
		IAgency otherAgency = content.addNewAgencyToAgencies();
		ICodeList states = content.addNewCodeListToCodeLists();
		IXsdBuiltInType base = content.addNewXsdBuiltInTypeToXsdBuiltInTypes();
		IXsdBuiltInType otherBase = content.addNewXsdBuiltInTypeToXsdBuiltInTypes();
		IXsdBuiltInType derived = content.addNewXsdBuiltInTypeToXsdBuiltInTypes();

		// Each of the three references is first set to one owner, and each owner lists it once.
		op.setEnclosingWebService(first);
		states.setDefiningAgency(agency);
		derived.setBaseType(base);
		assertEquals(List.of(1, 1, 1), List.of(first.getOperations().size(), agency.getDefinedCodeLists().size(),
				base.getDerivedTypes().size()));

		// Setting them to other owners must take them out of the first owners' lists and put each
		// in its new owner's list once: 0, 0, 0 then 1, 1, 1.
		op.setEnclosingWebService(second);
		states.setDefiningAgency(otherAgency);
		derived.setBaseType(otherBase);
		assertEquals(List.of(0, 0, 0), List.of(first.getOperations().size(), agency.getDefinedCodeLists().size(),
				base.getDerivedTypes().size()));
		assertEquals(List.of(1, 1, 1), List.of(second.getOperations().size(), otherAgency.getDefinedCodeLists().size(),
				otherBase.getDerivedTypes().size()));
	}

	@Test
	void elementSetToANewOwnerIsListedOnceByIt() throws Exception {
		TestProjectDefinition pd = TestHost.newProject("setOwner");
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		IMessage firstMessage = pkg.addNewMessageToTypes();
		ISimpleType firstType = pkg.addNewSimpleTypeToTypes();
		IBusinessObjectNode firstNode = pkg.addNewBusinessObjectToBusinessObjects().getRootNode();
		// Second owners of each kind are created only for their GUIDs, next to one child under
		// each first owner; these GUIDs are used after the save and reopen.
		List<Object> guids = List.of(pkg.addNewMessageToTypes().getGUID(), pkg.addNewSimpleTypeToTypes().getGUID(),
				pkg.addNewBusinessObjectToBusinessObjects().getRootNode().getGUID(),
				firstMessage.addNewMessageAspectToMessageAspects().getGUID(),
				firstType.addNewJavaSimpleTypeAspectToAspects().getGUID(),
				firstNode.addNewCAFBONodeAssociationToAssociations().getGUID());
		// Saving and then unloading makes the next open read the model back from the repository.
		TestHost.check(pd.saveModel(TestHost.pm()));
		pd.getModel().unLoad(TestHost.pm());
		// The reopened owners have not loaded their lists yet.
		IModel model = TestHost.open(pd, false).getModel();
		IMessage secondMessage = (IMessage) model.getElementByGUID(guids.get(0));
		ISimpleType secondType = (ISimpleType) model.getElementByGUID(guids.get(1));
		IBusinessObjectNode secondNode = (IBusinessObjectNode) model.getElementByGUID(guids.get(2));

		((MessageAspectCustomDAO) ((AbstractElement) model.getElementByGUID(guids.get(3))).getDAO()).setEnclosingMessage(secondMessage);
		((SimpleTypeAspectCustomDAO) ((AbstractElement) model.getElementByGUID(guids.get(4))).getDAO()).setEnclosingSimpleType(secondType);
		((AssociationCustomDAO) ((AbstractElement) model.getElementByGUID(guids.get(5))).getDAO()).setSourceElement(secondNode);

		// The second simple type also holds the aspect it was created with.
		assertEquals(List.of(1, 2, 1), List.of(secondMessage.getMessageAspects().size(), secondType.getAspects().size(),
				secondNode.getAssociations().size()));
	}

	@Test
	void attributeAddedToAReloadedPathIsListedOnceByIt() throws Exception {
		TestProjectDefinition pd = TestHost.newProject("pathAdded");
		IBusinessObjectNode node = buildOrders(pd);
		IAttribute title = node.getMainStructure().getAttributeFromAttributesByName("title");
		IAttribute code = node.getMainStructure().addNewAttributeToAttributes();
		code.setName("code");
		code.setReferenced(CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd));
		// The custom key path starts out holding title only.
		Object pathGuid = ((IBONodeCAFInterface) node.getMainInterface()).addNewAttributePathToCustomKeyAttributePaths(List.of(title))
				.getGUID();
		Object codeGuid = code.getGUID();
		TestHost.check(pd.saveModel(TestHost.pm()));
		pd.getModel().unLoad(TestHost.pm());
		IModel model = TestHost.open(pd, false).getModel();
		IAttributePath path = (IAttributePath) model.getElementByGUID(pathGuid);

		((IAttribute) model.getElementByGUID(codeGuid)).addToAttributePaths(path);

		// Adding from the attribute side to the reloaded path must append code after title, each
		// listed once.
		assertEquals(List.of("title", "code"), names(path.getAttributeReferences()));
	}

	@Test
	void saveAndReload() throws Exception {
		TestProjectDefinition pd = TestHost.newProject("saved");
		IBusinessObjectNode node = buildOrders(pd);
		IStructure order = node.getMainStructure();
		// Taken before unloading so the attribute can be found again in the reopened model.
		Object attributeGuid = order.getAttributeFromAttributesByName("title").getGUID();
		TestHost.check(pd.saveModel(TestHost.pm()));
		// A successful save clears the dirty flag.
		assertFalse(pd.isDirty());
		pd.getModel().unLoad(TestHost.pm());

		TestProjectDefinition reopened = TestHost.open(pd, false);
		IModel model = reopened.getModel();
		assertEquals("saved", model.getApplication().getName());
		IAttribute title = (IAttribute) model.getElementByGUID(attributeGuid);
		assertEquals("title", title.getName());
		assertEquals("caf.core.primitive.STRING", title.getReferenced().getFullyQualifiedName());
		Properties byName = new Properties();
		byName.setProperty("name", "Order");
		// The query takes attribute name and value pairs as Properties; exactly one structure
		// named Order is expected.
		List<IMFWElement> found = model.query(IStructure.class, byName);
		assertEquals(1, found.size());
		IStructure reloaded = (IStructure) found.get(0);
		// The structure reached from the attribute and the one the query returned must be the same
		// object.
		assertSame(title.getEnclosingStructure(), reloaded);
		// The reloaded structure has one referent, titled Order.
		assertEquals(Arrays.asList("Order"), names(model.searchForReferentsOfStructure(reloaded)));
	}

	@Test
	void revert() {
		TestProjectDefinition pd = TestHost.newProject("reverted");
		// The save sets the state rollback returns to, so the rename that follows is undone.
		TestHost.check(pd.saveModel(TestHost.pm()));
		pd.getModel().getApplication().setName("renamed");

		TestHost.check(pd.rollbackModel(TestHost.pm()));

		assertEquals("reverted", pd.getModel().getApplication().getName());
	}

	@Test
	void delete() throws Exception {
		TestProjectDefinition pd = TestHost.newProject("deleting");
		IBusinessObjectNode node = buildOrders(pd);
		IApplication app = pd.getModel().getApplication();
		IPackage pkg = app.getPackageFromPackagesByName("orders");
		IStructure unused = pkg.addNewStructureToTypes();
		unused.setName("Unused");
		IStructure line = pkg.addNewStructureToTypes();
		line.setName("Line");
		IAttribute note = line.addNewAttributeToAttributes();
		note.setName("note");
		IAttribute lineOfOrder = node.getMainStructure().addNewAttributeToAttributes();
		lineOfOrder.setName("line");
		// Order gets an attribute that references Line, so Line has a referencer while Unused has
		// none.
		lineOfOrder.setReferenced(line);
		app.addNewPackageToPackages().setName("spare");
		IApplicationServiceInterface service = pkg.addNewApplicationServiceInterfaceToServices();
		service.setName("OrderService");
		service.addNewCAFOperationToOperations().setName("approve");
		Object unusedGuid = unused.getGUID();
		TestHost.check(pd.saveModel(TestHost.pm()));
		// Deletion works on contexts: canDelete checks one and delete carries it out, each
		// returning a Status.
		MultipleMFWElementsDeleteHelper helper = MultipleMFWElementsHelper.getMultipleMFWElementsDeleteHelper();

		DeletionContext used = helper.createDeletionContext(Arrays.asList(node.getMainStructure()));
		// Order is the node's main structure, so deleting it reports errors; Unused has no users
		// and passes.
		assertTrue(helper.canDelete(used).hasErrors());
		DeletionContext free = helper.createDeletionContext(Arrays.asList(unused));
		assertFalse(helper.canDelete(free).hasErrors());
		// For Line the messages name its referencers, and each message text must appear just once.
		List<String> referencers = helper.canDelete(helper.createDeletionContext(Arrays.asList(line))).getMessages().stream()
				.map(StatusMessage::getText).toList();
		assertFalse(referencers.isEmpty());
		assertEquals(new HashSet<String>(referencers).size(), referencers.size(), referencers::toString);
		// The four deletions, of a type, an attribute, a package and an operation, must log no
		// errors while each owner's list shrinks as asserted.
		List<String> errors = TestHost.errorsLoggedBy(() -> {
			TestHost.check(helper.delete(free));
			assertNull(pkg.getTypeFromTypesByName("Unused"));
			TestHost.check(helper.delete(helper.createDeletionContext(Arrays.asList(note))));
			assertNull(line.getAttributeFromAttributesByName("note"));
			TestHost.check(helper.delete(helper.createDeletionContext(Arrays.asList(app.getPackageFromPackagesByName("spare")))));
			assertNull(app.getPackageFromPackagesByName("spare"));
			TestHost.check(helper.delete(helper.createDeletionContext(Arrays.asList(service.getOperationFromOperationsByName("approve")))));
			assertTrue(service.getOperations().isEmpty());
		});
		assertEquals(List.of(), errors);
		// Saved and unloaded so the checks below see the stored result rather than the open model.
		TestHost.check(pd.saveModel(TestHost.pm()));
		pd.getModel().unLoad(TestHost.pm());

		IModel model = TestHost.open(pd, false).getModel();
		// Unused is gone from the store, while Order, never deleted, remains.
		assertNull(model.getElementByGUID(unusedGuid));
		assertNotNull(model.getApplication().getPackageFromPackagesByName("orders").getTypeFromTypesByName("Order"));
	}

	@Test
	void readOnlyModelRefusesChanges() throws Exception {
		TestProjectDefinition pd = TestHost.newProject("readonly");
		TestHost.check(pd.saveModel(TestHost.pm()));
		pd.getModel().unLoad(TestHost.pm());

		// Here the second argument to open is true, and the application from that model refuses
		// setName with ModelNotWritableException, unlike the other tests, which pass false and
		// edit.
		IApplication app = TestHost.open(pd, true).getModel().getApplication();

		assertThrows(ModelNotWritableException.class, () -> app.setName("other"));
	}

	private static List<String> names(Collection<? extends IMFWElement> elements) {
		// Titles, not names, in the collection's iteration order; toList gives a list that
		// compares with equals against the expected ones.
		return elements.stream().map(IMFWElement::getTitle).toList();
	}
}
