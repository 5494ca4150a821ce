/*
 * Checks how cardinality changes on operation arguments interact with the rules of a message
 * mapping. Each test makes two application services named Caller and Callee, each with an
 * operation "call" whose input message starts with a string argument "text". Caller's operation is
 * mapped to Callee's, and rules are made on the input message mapping. The first test checks that
 * changes breaking an attribute rule are reported while the rule stays. The second checks that a
 * collection rule is removed when its target turns single, but only while no inner rule depends on
 * it.
 */
package com.sap.caf.foundation.mfw.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Cardinality changes that would break the rules of a message mapping are refused, and the rules stay. */
class MappingRuleValidationTest {

	@Test
	void refusesCardinalityThatBreaksTheRulesAndKeepsThem() {
		TestProjectDefinition pd = TestHost.newProject("mapped");
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("calls");
		ICAFOperation caller = operation(pd, pkg, "Caller");
		ICAFOperation callee = operation(pd, pkg, "Callee");
		TestHost.check(caller.createOperationMappingTo(callee));
		// Min and max occurs constraints are not ignored, so the checks below apply.
		caller.getInternalMapping().setIgnoreMinMaxOccursConstraints(false);
		IMessageMapping input = caller.getInternalMapping().getInputMessageMapping();
		// Argument 0 of each operation is the "text" argument from the operation helper.
		ITypeReference source = caller.getInputOperationMessage().getArguments().get(0);
		ITypeReference target = callee.getInputOperationMessage().getArguments().get(0);
		source.setMinOccurs(0);
		target.setMinOccurs(0);
		// Both ends are made optional before the attribute rule from source to target is created.
		input.createAttributeMappingRule(List.of(target), List.of(source));
		assertEquals(1, input.getMappingRules().size());
		TestHost.check(pd.saveModel(TestHost.pm()));

		// Making the source 0 to -1 (unbounded) breaks the existing mapping and must be reported.
		assertTrue(MappingRuleValidator.validateExistingMappings(source, 0, -1).hasErrors());
		// A required target fed by an optional source is refused.
		assertTrue(target.canSetMinOccurs(1).hasErrors());
		// The static check returns false for the bounds 1, 1, 0, 1.
		assertFalse(MinMaxOccursMappingRuleValidator.validateOrdinaryMappingRule(1, 1, 0, 1));
		assertFalse(target.canSetMaxOccurs(1).hasErrors());
		// The refused checks leave the single rule in place.
		assertEquals(1, input.getMappingRules().size());
	}

	@Test
	void aCollectionTurnsSingleOnlyWhenNoInnerRuleDependsOnIt() {
		TestProjectDefinition pd = TestHost.newProject("collections");
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("calls");
		IStructure item = pkg.addNewStructureToTypes();
		item.setName("Item");
		IAttribute name = item.addNewAttributeToAttributes();
		name.setName("name");
		name.setReferenced(CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd));
		ICAFOperation caller = operation(pd, pkg, "Caller");
		ICAFOperation callee = operation(pd, pkg, "Callee");
		ITypeReference source = items(caller, item);
		// Each items argument is an unbounded list of Item added after "text".
		ITypeReference target = items(callee, item);
		TestHost.check(caller.createOperationMappingTo(callee));
		IMessageMapping input = caller.getInternalMapping().getInputMessageMapping();

		input.createStructureMappingRule(List.of(target), List.of(source));
		assertEquals(1, input.getCollectionMappingRuleFromMappingRules().size());
		assertFalse(target.canSetMaxOccurs(1).hasErrors());
		// A structure rule between the two lists makes one collection rule. With no inner rule,
		// canSetMaxOccurs(1) on the target passes and the collection rule is gone afterwards.
		assertTrue(input.getCollectionMappingRuleFromMappingRules().isEmpty());

		// An attribute rule from items/name to items/name sits inside the list pairing and depends
		// on it.
		input.createAttributeMappingRule(List.of(target, name), List.of(source, name));
		assertEquals(1, input.getCollectionMappingRuleFromMappingRules().size());
		// Now the same change is refused, the collection rule stays, and three rules exist in all.
		assertTrue(target.canSetMaxOccurs(1).hasErrors());
		assertEquals(1, input.getCollectionMappingRuleFromMappingRules().size());
		assertEquals(3, input.getMappingRules().size());
	}

	private static ITypeReference items(ICAFOperation op, IStructure item) {
		ITypeReference items = op.getInputOperationMessage().addNewTypeReferenceToArguments();
		items.setName("items");
		items.setReferenced(item);
		// Unbounded, so the argument is a collection.
		items.setMaxOccurs(ITypeReference.MAX_OCCURS_INFINITY);
		return items;
	}

	private static ICAFOperation operation(TestProjectDefinition pd, IPackage pkg, String service) {
		IApplicationServiceInterface appService = pkg.addNewApplicationServiceInterfaceToServices();
		appService.setName(service);
		ICAFOperation op = appService.addNewCAFOperationToOperations();
		op.setName("call");
		// The "text" argument the first test picks with get(0).
		ITypeReference text = op.setNewOperationMessageAsInputOperationMessage().addNewTypeReferenceToArguments();
		text.setName("text");
		text.setReferenced(CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd));
		return op;
	}
}
