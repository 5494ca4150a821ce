/*
 * Stand-in for the application server's GUID generator factory (com.sap.guid.GUIDGeneratorFactory), which no
 * registry serves. Written from its caller: one factory per JVM that hands out generators.
 */
package com.sap.guid;

public class GUIDGeneratorFactory {

	private static final GUIDGeneratorFactory INSTANCE = new GUIDGeneratorFactory();

	private GUIDGeneratorFactory() {
	}

	public static GUIDGeneratorFactory getInstance() {
		return INSTANCE;
	}

	public IGUIDGenerator createGUIDGenerator() {
		return new IGUIDGenerator() {
		};
	}
}
