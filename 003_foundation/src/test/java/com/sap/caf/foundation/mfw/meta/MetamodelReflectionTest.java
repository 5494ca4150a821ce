/*
 * Walks the metamodel descriptors reachable from the application and element roots and checks that
 * each one has a message text. It also checks that opposite relations resolve their element and
 * that each enum value used by an attribute has a user text. Other tests look up operation
 * properties by name and check that an exception thrown by a setter comes back as an error status.
 */
package com.sap.caf.foundation.mfw.meta;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.EnumMessages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFOperationDescriptor;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.meta.ElementDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.QualifiedNameDescriptor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MetamodelReflectionTest {

	/** Every descriptor reachable from the application and the element root through relations and inheritance. */
	private static Set<IMFWElementDescriptor> reachableDescriptors() {
		Set<IMFWElementDescriptor> seen = new LinkedHashSet<IMFWElementDescriptor>();
		List<IMFWElementDescriptor> todo = new ArrayList<IMFWElementDescriptor>();
		todo.add(ApplicationDescriptor.getInstance());
		todo.add(ElementDescriptor.getInstance());
		while (!todo.isEmpty()) {
			// The list works as a stack taken from its end, so the walk is depth first; the
			// LinkedHashSet keeps first-seen order and stops a descriptor from being expanded
			// twice.
			IMFWElementDescriptor d = todo.remove(todo.size() - 1);
			// A null related descriptor is skipped rather than added to the set.
			if (d == null || !seen.add(d)) {
				continue;
			}
			// Subtypes are pushed as well as the descriptors related by definition and those
			// allowed, so elements linked only through inheritance are reached too.
			todo.addAll(inheritors(d));
			for (IMFWRelationDescriptor r : d.getAllRelationsDescriptors()) {
				todo.add(r.getRelatedElementDescriptorByDefinition());
				for (IMFWElementDescriptor allowed : r.getAllowedRelatedElementDescriptors()) {
					todo.add(allowed);
				}
			}
		}
		return seen;
	}

	@SuppressWarnings("unchecked")
	private static Collection<IMFWElementDescriptor> inheritors(IMFWElementDescriptor d) {
		try {
			// getMethod finds only public methods on the runtime class; any reflective failure
			// becomes an AssertionError carrying the cause, so the test fails.
			return (Collection<IMFWElementDescriptor>) d.getClass().getMethod("getInheritorDescriptors").invoke(d);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	void everyDescriptorResolvesItsOppositeEndsAndHasTexts() {
		Set<IMFWElementDescriptor> all = reachableDescriptors();
		assertTrue(all.contains(CAFOperationDescriptor.getInstance()));
		// The lower bounds catch a walk that stops early; the message reports how many were found.
		assertTrue(all.size() > 100, "descriptors found: " + all.size());
		Set<Class<?>> enumTypes = new LinkedHashSet<Class<?>>();
		for (IMFWElementDescriptor d : all) {
			// A text starting with "!" fails the check, and the descriptor name is the failure
			// message.
			assertFalse(MetamodelMessages.getString(d.getName()).startsWith("!"), d.getName());
			for (IMFWRelationDescriptor r : d.getAllRelationsDescriptors()) {
				IMFWRelationDescriptor opposite = r.getOppositeRelationDescriptor();
				if (opposite != null) {
					assertNotNull(opposite.getRelatedElementDescriptorByDefinition(), d.getName() + "." + r.getName());
				}
			}
			for (IMFWAttributeDescriptor a : d.getAllAttributesDescriptors()) {
				// Attributes without an attribute class are skipped; the set keeps each enum class
				// once.
				if (a.getAttributeClass() != null && IMFWEnum.class.isAssignableFrom(a.getAttributeClass())) {
					enumTypes.add(a.getAttributeClass());
				}
			}
		}
		assertTrue(enumTypes.size() > 10, "enum types found: " + enumTypes);
		for (Class<?> enumType : enumTypes) {
			for (IMFWEnum item : enumItems(enumType)) {
				assertFalse(EnumMessages.getEnumUserText(item).startsWith("!"), enumType.getSimpleName() + "." + item.getEnumId());
			}
		}
	}

	private static List<IMFWEnum> enumItems(Class<?> enumType) {
		List<IMFWEnum> items = new ArrayList<IMFWEnum>();
		// getFields returns public fields, inherited ones included; static fields of an IMFWEnum
		// type are taken as the values and read with a null target.
		for (Field f : enumType.getFields()) {
			if (Modifier.isStatic(f.getModifiers()) && IMFWEnum.class.isAssignableFrom(f.getType())) {
				try {
					items.add((IMFWEnum) f.get(null));
				} catch (IllegalAccessException e) {
					throw new AssertionError(e);
				}
			}
		}
		return items;
	}

	@Test
	void operationPropertiesAreFoundByNameIncludingInheritedOnes() {
		IMFWElementDescriptor operation = CAFOperationDescriptor.getInstance();
		assertSame(ICAFOperation.class, operation.getMetamodelClass());
		// InputRelations and Type must resolve to the very constants the descriptor class exposes,
		// while Name and Interface are checked only for being found.
		assertSame(CAFOperationDescriptor.INPUT_RELATIONS_BY_INPUT_RELATIONS, operation.getRelationDescriptorByName("InputRelations"));
		assertSame(CAFOperationDescriptor.TYPE, operation.getAttributeDescriptorByName("Type"));
		assertNotNull(operation.getPropertyDescriptorByName("Name"));
		assertNotNull(operation.getRelationDescriptorByName("Interface"));
	}

	@Test
	void aSetterThatFailsIsReportedAsAnError() {
		// The proxy throws an unchecked exception from setName, which a dynamic proxy passes on
		// unchanged, and returns null for every other method.
		IQualifiedName name = (IQualifiedName) Proxy.newProxyInstance(IQualifiedName.class.getClassLoader(),
				new Class<?>[] { IQualifiedName.class }, (proxy, method, args) -> {
					if (method.getName().equals("setName")) {
						throw new IllegalStateException("repository unreachable");
					}
					return null;
				});

		// The failure is expected back as a Status with errors, not as an exception leaving
		// setAttributeValue.
		Status status = QualifiedNameDescriptor.NAME.setAttributeValue(name, "Order");
		assertTrue(status != null && status.hasErrors(), "status: " + status);
	}
}
