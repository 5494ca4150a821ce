/*
 * Builds Application objects as dynamic proxies and checks that an identifier is formed as
 * vendor/namespace:name and parsed back into its parts; with an empty namespace the colon part is
 * dropped.
 */
package com.sap.caf.runtime.persistency;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.cafmm.Application;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.jupiter.api.Test;

class UtilsTest {

	/**
	 * The proxy answers the three getters from the map and any other method with null; Map.of
	 * rejects null values, so no argument here may be null.
	 */
	private static Application app(String vendor, String namespace, String name) {
		Map<String, String> values = Map.of("getVendorName", vendor, "getNamespace", namespace, "getName", name);
		return (Application) Proxy.newProxyInstance(UtilsTest.class.getClassLoader(), new Class[] { Application.class },
				(proxy, method, args) -> values.get(method.getName()));
	}

	@Test
	void identifiersAreBuiltFromAnApplicationAndParsedBack() {
		String id = Utils.getApplicationIdentifier(app("acme.com", "urn:a:b", "shop"));
		assertEquals("acme.com/urn:a:b:shop", id);
		assertEquals("acme.com", Utils.getApplicationVendor(id));
		assertEquals("urn:a:b", Utils.getApplicationNamespace(id));
		assertEquals("shop", Utils.getApplicationName(id));

		String plain = Utils.getApplicationIdentifier(app("acme.com", "", "shop"));
		assertEquals("acme.com/shop", plain);
		assertEquals("", Utils.getApplicationNamespace(plain));
		assertEquals("shop", Utils.getApplicationName(plain));
	}
}
