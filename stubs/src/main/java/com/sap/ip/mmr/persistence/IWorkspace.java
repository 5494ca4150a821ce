/*
 * Stand-in for the model repository's API: a workspace, the unit in which instances are stored and committed.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr.persistence;

import java.util.List;
import java.util.Properties;

@SuppressWarnings("rawtypes")
public interface IWorkspace extends Comparable, Cloneable {

	/** Where a workspace keeps its content. */
	enum WorkspaceTypeEnum {
		DIRECTORY, JAR, CLASSLOADER
	}

	WorkspaceTypeEnum getType();

	String getName();

	void setName(String name);

	String getPath();

	void setPath(String path);

	String getDescription();

	void setDescription(String description);

	boolean isReadOnly();

	void setReadOnly(boolean readOnly);

	Properties getProperties();

	IResourceChangeListener getResourceChangeListener();

	void setResourceChangeListener(IResourceChangeListener listener);

	boolean isJarBased();

	List getDeployUnitsAvailable();

	List getDeployUnitsUsed();

	Object clone();
}
