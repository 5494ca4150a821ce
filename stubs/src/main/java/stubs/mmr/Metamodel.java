/*
 * Stand-in for the model repository: what it knows of the metamodel, read from the generated interfaces
 * (type names, features and their kinds) and from MetamodelLinks (association ends kept in step).
 */
package stubs.mmr;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.jmi.reflect.RefObject;

final class Metamodel {

	private static final String PREFIX = "com.sap.";

	/** The package proxies by qualified name. */
	static final Map<String, Class<?>> PACKAGES = new LinkedHashMap<>();
	static {
		PACKAGES.put("coremm", com.sap.coremm.CoremmPackage.class);
		PACKAGES.put("cafmm", com.sap.cafmm.CafmmPackage.class);
		PACKAGES.put("basicdatatypes", com.sap.basicdatatypes.BasicDataTypesPackage.class);
		PACKAGES.put("dictionary", com.sap.dictionary.DictionaryPackage.class);
		PACKAGES.put("context", com.sap.context.ContextPackage.class);
		PACKAGES.put("xml", com.sap.xml.XmlPackage.class);
	}

	/** One end of an association: the feature of the type that holds it, and whether it holds many. */
	static final class End {
		final Class<?> type;
		final String feature;
		final boolean many;
		End opposite;

		End(Class<?> type, String feature, boolean many) {
			this.type = type;
			this.feature = feature;
			this.many = many;
		}
	}

	private static final Map<String, List<End>> ENDS = new HashMap<>();
	private static final Map<String, End> ASSOCIATIONS = new HashMap<>();
	private static final Map<String, Class<?>> TYPES = new ConcurrentHashMap<>();

	static {
		for (String[] pair : MetamodelLinks.PAIRS) {
			End a = end(pair[0], pair[1], pair[2]);
			End b = end(pair[3], pair[4], pair[5]);
			a.opposite = b;
			b.opposite = a;
			ENDS.computeIfAbsent(a.feature, f -> new ArrayList<>()).add(a);
			ENDS.computeIfAbsent(b.feature, f -> new ArrayList<>()).add(b);
		}
		for (String[] association : MetamodelLinks.ASSOCIATIONS) {
			for (End end : ENDS.get(association[3])) {
				if (end.type == type(association[2])) {
					ASSOCIATIONS.put(metaObjectId(association[0] + "." + association[1]), end);
				}
			}
		}
	}

	private Metamodel() {
	}

	private static End end(String type, String feature, String multiplicity) {
		Class<?> cls = type(type);
		Method getter = getter(cls, feature);
		boolean many = getter != null ? Collection.class.isAssignableFrom(getter.getReturnType()) : "*".equals(multiplicity);
		return new End(cls, feature, many);
	}

	/** The instance interface of a type name such as "coremm.Structure". */
	static Class<?> type(String typeName) {
		return TYPES.computeIfAbsent(typeName, name -> {
			try {
				Class<?> cls = Class.forName(PREFIX + name, false, Metamodel.class.getClassLoader());
				if (!cls.isInterface() || !RefObject.class.isAssignableFrom(cls)) {
					throw new IllegalArgumentException("Not a metamodel class: " + name);
				}
				return cls;
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException("Unknown metamodel class: " + name, e);
			}
		});
	}

	static String typeName(Class<?> instanceInterface) {
		return instanceInterface.getName().substring(PREFIX.length());
	}

	static String qualifiedName(String[] qualifiedNameMof) {
		return String.join(".", qualifiedNameMof);
	}

	/** A stable id for a metamodel element, derived from its qualified name. */
	static String metaObjectId(String qualifiedName) {
		return UUID.nameUUIDFromBytes(("metamodel:" + qualifiedName).getBytes(StandardCharsets.UTF_8)).toString();
	}

	static boolean isReference(Class<?> valueType) {
		return RefObject.class.isAssignableFrom(valueType);
	}

	static Method getter(Class<?> type, String feature) {
		for (String prefix : new String[] { "get", "is" }) {
			try {
				return type.getMethod(prefix + feature);
			} catch (NoSuchMethodException e) {
				// try the next form
			}
		}
		return null;
	}

	/** The attribute getter of the type whose feature name equals the given one, ignoring case; null if none. */
	static Method attributeGetter(Class<?> type, String name) {
		for (Method method : type.getMethods()) {
			String feature = featureOf(method.getName(), "get", "is");
			if (feature != null && feature.equalsIgnoreCase(name) && method.getParameterCount() == 0
					&& !isReference(method.getReturnType()) && !Collection.class.isAssignableFrom(method.getReturnType())) {
				return method;
			}
		}
		return null;
	}

	/** The feature named by an accessor, e.g. "Name" for getName; null if the name has none of the prefixes. */
	static String featureOf(String methodName, String... prefixes) {
		for (String prefix : prefixes) {
			if (methodName.startsWith(prefix) && methodName.length() > prefix.length()
					&& Character.isUpperCase(methodName.charAt(prefix.length()))) {
				return methodName.substring(prefix.length());
			}
		}
		return null;
	}

	/** The other end of the association that the feature of this type belongs to, or null for a one-way feature. */
	static End opposite(Class<?> type, String feature) {
		List<End> ends = ENDS.get(feature);
		if (ends != null) {
			for (End end : ends) {
				if (end.type.isAssignableFrom(type)) {
					return end.opposite;
				}
			}
		}
		return null;
	}

	/** The end whose holders an association proxy's queryFirstEnd returns, by the association's meta object id. */
	static End association(String metaObjectId) {
		return ASSOCIATIONS.get(metaObjectId);
	}

	static Object defaultValue(Class<?> type) {
		if (type == boolean.class) {
			return Boolean.FALSE;
		}
		if (type == long.class) {
			return 0L;
		}
		if (type == int.class) {
			return 0;
		}
		return null;
	}
}
