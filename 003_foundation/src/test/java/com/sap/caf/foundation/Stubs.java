package com.sap.caf.foundation;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds an instance of a model interface that answers the named getters with fixed values and
 * everything else with null (or false/0), compared by identity.
 */
public final class Stubs {

	/**
	 * Pairs alternate a method name and its answer. An odd count throws at i + 1, and answers are
	 * keyed by name alone, so overloads share one answer.
	 */
	public static <T> T of(Class<T> type, Object... nameValuePairs) {
		Map<String, Object> answers = new HashMap<String, Object>();
		for (int i = 0; i < nameValuePairs.length; i += 2) {
			answers.put((String) nameValuePairs[i], nameValuePairs[i + 1]);
		}
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "equals":
				// Identity equality: two stubs with identical answers are still unequal.
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return type.getSimpleName() + answers;
			default:
				if (answers.containsKey(method.getName())) {
					return answers.get(method.getName());
				}
				Class<?> r = method.getReturnType();
				if (r == boolean.class) return false;
				if (r.isPrimitive() && r != void.class) return 0;
				return null;
			}
		}));
	}

	private Stubs() {
	}
}
