package com.sap.caf.foundation.mfw.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.Stubs;
import com.sap.caf.foundation.common.NameUtils;
import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mfw.utilities.XSDTypeUtils;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.meta.DDICSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IXSDType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class NamesAndTypesTest {

	/**
	 * The Java aspect is attached only when a class name is given. With a null name,
	 * getFirstJavaSimpleTypeAspectFromAspects returns null, so TypeConverter must fall back to the
	 * super type. The name is always "T".
	 */
	private static ISimpleType simpleType(String javaClassName, ISimpleType superType) {
		IJavaSimpleTypeAspect aspect = javaClassName == null ? null
				: Stubs.of(IJavaSimpleTypeAspect.class, "getFullyQualifiedClassName", javaClassName);
		return Stubs.of(ISimpleType.class, "getFirstJavaSimpleTypeAspectFromAspects", aspect, "getSuperType", superType, "getName", "T");
	}

	@Test
	void namesAndTypeDefaultsComeOutAsTheGeneratorNeedsThem() {
		// A dash and a dot are spelled out as "_minus_" and "_dot_", and an existing underscore is
		// doubled. "a-b.c_d" becomes "a_minus_b_dot_c__d".
		assertEquals("a_minus_b_dot_c__d", NameUtils.constructJavaIdentifier("a-b.c_d"));
		// "Q" and "Q1" are taken, so the first free numbered name is "Q2".
		assertEquals("Q2", NameUtils.createUniqueQueryFilterName(new HashSet<String>(Arrays.asList("Q", "Q1")), "Q"));

		assertEquals("java.lang.String", TypeConverter.getDefaultPropertyForXSDTypeAsString(IXSDType.STRING,
				JavaSimpleTypeAspectDescriptor.FULLY_QUALIFIED_CLASS_NAME));
		// A string gets a default length of 30, and hexBinary maps to an array.
		assertEquals(30, TypeConverter.getDefaultPropertyForXSDTypeAsInt(IXSDType.STRING, DDICSimpleTypeAspectDescriptor.DEFAULT_LENGTH));
		assertTrue(TypeConverter.getDefaultPropertyForXSDTypeAsBoolean(IXSDType.HEXBINARY, JavaSimpleTypeAspectDescriptor.ARRAY));
		assertEquals("0", TypeConverter.getDefaultValueForSimpleType(simpleType(JavaTypesUtils.JAVA_TYPE_BIG_DECIMAL, null)));

		List<IMFWEnum> simple = Arrays.asList(XSDTypeUtils.getXSDTypes(XSDTypeUtils.BUILT_IN_SIMPLE_TYPES));
		// The built-in simple types are every XSD enum item but three, and ANY is one of those
		// left out.
		assertEquals(IXSDType.ALL_ENUM_ITEMS.length - 3, simple.size());
		assertFalse(simple.contains(IXSDType.ANY));
		assertTrue(simple.contains(IXSDType.STRING));

		assertEquals("java.lang.Integer", JavaTypesUtils.getBoxedTypeNameForPrimitive("int"));
		assertEquals("java.lang.String", JavaTypesUtils.getBoxedTypeNameForPrimitive("java.lang.String"));
		assertFalse(JavaTypesUtils.isPrimitiveType("java.lang.Integer"));
	}

	@Test
	void defaultValuesFollowTheSuperTypeAndFailWithoutJavaAspect() {
		ISimpleType base = simpleType(JavaTypesUtils.JAVA_TYPE_BOXED_BOOLEAN, null);
		// The type has no Java aspect of its own, so it takes the boxed Boolean default "false"
		// from its super type.
		assertEquals("false", TypeConverter.getDefaultValueForSimpleType(simpleType(null, base)));
		// A primitive byte defaults to "00", a QName to a single space, and an unknown class to
		// the empty string. A type with neither an aspect nor a super type throws, and so does a
		// null type.
		assertEquals("00", TypeConverter.getDefaultValueForSimpleType(simpleType(JavaTypesUtils.JAVA_TYPE_PRIMITIVE_BYTE, null)));
		assertEquals(" ", TypeConverter.getDefaultValueForSimpleType(simpleType(JavaTypesUtils.JAVA_TYPES_QNAME, null)));
		assertEquals("", TypeConverter.getDefaultValueForSimpleType(simpleType("com.acme.Money", null)));
		assertThrows(IllegalArgumentException.class, () -> TypeConverter.getDefaultValueForSimpleType(simpleType(null, null)));
		assertThrows(IllegalArgumentException.class, () -> TypeConverter.getDefaultValueForSimpleType(null));

		// INT has no default length, so the object form is null while the int form gives 0.
		assertNull(TypeConverter.getDefaultPropertyForXSDType(IXSDType.INT, DDICSimpleTypeAspectDescriptor.DEFAULT_LENGTH));
		assertEquals(0, TypeConverter.getDefaultPropertyForXSDTypeAsInt(IXSDType.INT, DDICSimpleTypeAspectDescriptor.DEFAULT_LENGTH));
		assertEquals("java.lang.Short", TypeConverter.getDefaultPropertyForXSDTypeAsString(IXSDType.UNSIGNEDBYTE,
				JavaSimpleTypeAspectDescriptor.FULLY_QUALIFIED_CLASS_NAME));
	}

	@Test
	void uniqueQueryNamesSkipTheRenamedElementAndUnnamedOnes() {
		// The unnamed stub returns null from getName, and it must be skipped without failing.
		IQualifiedName q = Stubs.of(IQualifiedName.class, "getName", "Q");
		IQualifiedName q1 = Stubs.of(IQualifiedName.class, "getName", "Q1");
		IQualifiedName unnamed = Stubs.of(IQualifiedName.class);
		assertEquals("Q2", NameUtils.createUniqueQueryFilterName(Arrays.asList(q, q1, unnamed), "Q", null));
		// Passing q as the element being renamed lets its own name "Q" be reused.
		assertEquals("Q", NameUtils.createUniqueQueryFilterName(Arrays.asList(q, q1, unnamed), "Q", q));
		// A space becomes its code point, 32, between underscores. An empty name gives null.
		assertEquals("_32_x", NameUtils.constructJavaIdentifier(" x"));
		assertNull(NameUtils.constructJavaIdentifier(""));
		// The 22-character name is refused for length, and the 6-character one passes.
		assertTrue(NameUtils.validateTableNameLength("A_VERY_LONG_TABLE_NAME").hasErrors());
		assertFalse(NameUtils.validateTableNameLength("ORDERS").hasErrors());
	}
}
