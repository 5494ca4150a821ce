/*
 * Stand-in for the model repository's API: the repository seen through one connection.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr;

import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;

public interface IRepository {

	/** The package proxy with that qualified name, or null before a PackageFactory registered it. */
	RefPackage selectRefPackage(String[] qualifiedNameMof);

	/** The instance with that id, or null. */
	RefObject select(String mofId);

	IAssociationsContainer getAssociationsContainer();
}
