/*
 * Stand-in for the model repository's API: creates workspaces and makes them known to the server.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr.persistence;

import stubs.mmr.MemServer;
import stubs.mmr.MemWorkspace;

public class WorkspaceFactory {

	private WorkspaceFactory() {
	}

	/** A writable workspace whose committed content is kept in a file under the source directory. */
	public static IWorkspace createWorkspaceDirectory(String name, String srcDirPath) {
		return MemServer.get().register(new MemWorkspace(name, srcDirPath, IWorkspace.WorkspaceTypeEnum.DIRECTORY, false));
	}

	/** A read-only workspace over an archive (or directory) that holds a committed model. */
	public static IWorkspace createWorkspaceJar(String name, String jarPath) {
		return MemServer.get().register(new MemWorkspace(name, jarPath, IWorkspace.WorkspaceTypeEnum.JAR, true));
	}

	/** A read-only workspace for the metamodel library that a class loader serves; it holds no instances. */
	public static IWorkspace createWorkspaceClassLoader(String name, ClassLoader classLoader) {
		return MemServer.get().register(new MemWorkspace(name, null, IWorkspace.WorkspaceTypeEnum.CLASSLOADER, true));
	}
}
