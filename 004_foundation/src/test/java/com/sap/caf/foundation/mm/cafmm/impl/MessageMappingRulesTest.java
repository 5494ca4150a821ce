/*
 * Builds two application services with an operation "call" each and tests the rules that the input
 * message mapping between them creates and deletes. The first test feeds createDefaultMappingRules
 * source and target paths that pass through collections at more than one level. It counts the
 * collection rules made and checks which source a target collection is paired with. The second
 * test joins two sources into one custom coded rule and checks how deleting one source changes its
 * parameter names.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Rules that a message mapping creates and deletes between the input arguments of two operations. */
class MessageMappingRulesTest {

	@Test
	void defaultRulesPairEnclosingCollectionsFromTheInnermostLevel() {
		TestProjectDefinition pd = TestHost.newProject("defaults");
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("calls");
		IStructure item = pkg.addNewStructureToTypes();
		item.setName("Item");
		IAttribute name = attribute(item, "name", CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd), 1);
		IAttribute tags = attribute(item, "tags", name.getReferenced(), -1);
		IStructure group = pkg.addNewStructureToTypes();
		group.setName("Group");
		// Item.name is single, Item.tags is unbounded (-1), and Group.items is an unbounded list
		// of Item.
		IAttribute items = attribute(group, "items", item, -1);
		ICAFOperation caller = operation(pkg, "Caller");
		ICAFOperation callee = operation(pkg, "Callee");
		ITypeReference sourceItems = argument(caller, "items", item);
		ITypeReference targetItems = argument(callee, "items", item);
		// The argument helper makes structure arguments unbounded, so all three are collections.
		ITypeReference targetGroups = argument(callee, "groups", group);
		TestHost.check(caller.createOperationMappingTo(callee));
		IMessageMapping input = caller.getInternalMapping().getInputMessageMapping();

		// The target path crosses two collections, groups and Group.items, while the source path
		// crosses one. Only one collection rule is made, so not every target level gets a partner.
		input.createDefaultMappingRules(List.of(targetGroups, items, name), List.of(sourceItems, name));
		assertEquals(1, input.getCollectionMappingRuleFromMappingRules().size());
		// Both paths now cross two collections, the items argument and Item.tags. The total rises
		// from one to three, and targetItems is paired with sourceItems.
		input.createDefaultMappingRules(List.of(targetItems, tags), List.of(sourceItems, tags));

		assertEquals(3, input.getCollectionMappingRuleFromMappingRules().size());
		assertEquals(List.of(sourceItems), input.getCollectionMappingRuleSourceByTarget(List.of(targetItems)));
	}

	@Test
	void deletingOneSourceOfACustomCodedRuleRenamesItsParameters() {
		TestProjectDefinition pd = TestHost.newProject("customCoded");
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("calls");
		IType text = CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd);
		ICAFOperation caller = operation(pkg, "Caller");
		ICAFOperation callee = operation(pkg, "Callee");
		ITypeReference first = argument(caller, "first", text);
		ITypeReference second = argument(caller, "second", text);
		ITypeReference target = argument(callee, "target", text);
		TestHost.check(caller.createOperationMappingTo(callee));
		IMessageMapping input = caller.getInternalMapping().getInputMessageMapping();
		input.createCustomCodedMappingRule(List.of(target), List.of(first));
		// Two rules on the same target merge into one rule whose parameters are listed in creation
		// order: "first,second".
		input.createCustomCodedMappingRule(List.of(target), List.of(second));
		ICustomCodedMappingRule rule = input.getCustomCodedMappingRuleByTarget(List.of(target));
		assertEquals("first,second", rule.getParameterNames());

		input.deleteCustomCodedMappingRule(List.of(target), List.of(first));

		// The rule object read before the delete now lists only the remaining source.
		assertEquals("second", rule.getParameterNames());
	}

	private static IAttribute attribute(IStructure structure, String name, IType type, long maxOccurs) {
		IAttribute attribute = structure.addNewAttributeToAttributes();
		attribute.setName(name);
		attribute.setReferenced(type);
		// -1 stands for unbounded here, as in the field declarations above.
		attribute.setMaxOccurs(maxOccurs);
		return attribute;
	}

	private static ITypeReference argument(ICAFOperation op, String name, IType type) {
		ITypeReference argument = op.getInputOperationMessage().addNewTypeReferenceToArguments();
		argument.setName(name);
		argument.setReferenced(type);
		// Structures become unbounded lists, and other types single values.
		argument.setMaxOccurs(type instanceof IStructure ? -1 : 1);
		return argument;
	}

	private static ICAFOperation operation(IPackage pkg, String service) {
		IApplicationServiceInterface appService = pkg.addNewApplicationServiceInterfaceToServices();
		appService.setName(service);
		ICAFOperation op = appService.addNewCAFOperationToOperations();
		op.setName("call");
		// An empty input message that the argument helper then fills.
		op.setNewOperationMessageAsInputOperationMessage();
		return op;
	}
}
