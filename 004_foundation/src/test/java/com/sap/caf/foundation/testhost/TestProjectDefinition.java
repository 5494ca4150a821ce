/*
 * A project definition for tests whose folder, used projects and read-only flag are fixed at
 * construction. Its repository name is its id, and deleting and refreshing always return an empty
 * status. Every method that would add or remove a dependency throws UnsupportedOperationException,
 * so the dependency list can only be set through the constructor.
 */
package com.sap.caf.foundation.testhost;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mls.project.AProjectDefinition;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mls.project.IProjectDependency;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The host's project: a model folder and the projects it uses (caf.core among them). Dependencies are fixed
 * when the project is made; the host adds no others.
 */
public class TestProjectDefinition extends AProjectDefinition {

	private final File location;
	private final List<IProjectDefinition> uses;
	private final boolean readOnly;

	public TestProjectDefinition(String id, String name, File location, IModelPersistencyProvider provider,
			List<? extends IProjectDefinition> uses, boolean readOnly) {
		super(id, provider);
		setName(name);
		this.location = location;
		// The dependency list is copied, so later changes to the caller's list do not reach this
		// project; getDependentProjectDefinitions hands the copy out read-only.
		this.uses = new ArrayList<IProjectDefinition>(uses);
		this.readOnly = readOnly;
	}

	/**
	 * The model location reported to the persistency layer is the folder's absolute path, as a
	 * string.
	 */
	public Object getModelPhysicalLocation() {
		return location.getAbsolutePath();
	}

	public File getLocation() {
		return location;
	}

	public Collection<IProjectDefinition> getDependentProjectDefinitions() {
		return Collections.unmodifiableList(uses);
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public String getRepositoryName() {
		return getId();
	}

	public Status canBeDeleted() {
		return new Status();
	}

	public Collection<IProjectDependency> getProjectDependencies() {
		// Dependencies are not kept as IProjectDependency objects here; the used projects are
		// reachable only through getDependentProjectDefinitions.
		return Collections.emptyList();
	}

	public Status refreshProjectDependencies() {
		return new Status();
	}

	public Status addProjectDependency(IProjectDependency dependency) {
		throw new UnsupportedOperationException("The test host fixes dependencies when it makes a project");
	}

	public Status addProjectDependencies(Collection<IProjectDependency> dependencies) {
		throw new UnsupportedOperationException("The test host fixes dependencies when it makes a project");
	}

	public Status removeProjectDependency(IProjectDependency dependency) {
		throw new UnsupportedOperationException("The test host fixes dependencies when it makes a project");
	}

	public Status removeAllProjectDependencies() {
		throw new UnsupportedOperationException("The test host fixes dependencies when it makes a project");
	}

	public Status removeProjectDependencies(Collection<IProjectDependency> dependencies) {
		throw new UnsupportedOperationException("The test host fixes dependencies when it makes a project");
	}
}
