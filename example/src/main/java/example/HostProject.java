/*
 * Describes one project for the design-time host: its id doubles as name and repository name, its
 * model location is the absolute path of a folder created at construction, and the projects it
 * uses come from the constructor. Dependencies are reported two ways: the used project definitions
 * as given, and an always-empty list of dependency objects. Each of the five methods that would
 * add or remove a dependency throws UnsupportedOperationException, so a different set of used
 * projects needs a new instance.
 */
package example;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mls.project.AProjectDefinition;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mls.project.IProjectDependency;

import java.io.File;
import java.util.Collection;
import java.util.List;

/** The design-time host's project: a model folder (made if missing) and the projects it uses, fixed when it is made. */
public class HostProject extends AProjectDefinition {

    private final File folder;
    /**
     * Kept as the reference passed in and returned as is by getDependentProjectDefinitions, so
     * later changes a caller makes to this list show through.
     */
    private final List<IProjectDefinition> uses;

    public HostProject(String id, File folder, IModelPersistencyProvider provider, List<IProjectDefinition> uses) {
        super(id, provider);
        setName(id);
        this.folder = folder;
        // mkdirs also makes any missing parent folders and leaves an existing folder as it is.
        folder.mkdirs();
        this.uses = uses;
    }

    /**
     * Absolute, so the location does not depend on the working directory of whoever reads it.
     */
    public Object getModelPhysicalLocation() {
        return folder.getAbsolutePath();
    }

    public Collection<IProjectDefinition> getDependentProjectDefinitions() {
        return uses;
    }

    public boolean isReadOnly() {
        return false;
    }

    public String getRepositoryName() {
        return getId();
    }

    public Status canBeDeleted() {
        return new Status();
    }

    /**
     * Always empty: used projects are reported only through getDependentProjectDefinitions, not as
     * dependency objects.
     */
    public Collection<IProjectDependency> getProjectDependencies() {
        return List.of();
    }

    public Status refreshProjectDependencies() {
        return new Status();
    }

    public Status addProjectDependency(IProjectDependency dependency) {
        throw new UnsupportedOperationException("dependencies are fixed when the project is made");
    }

    public Status addProjectDependencies(Collection<IProjectDependency> dependencies) {
        throw new UnsupportedOperationException("dependencies are fixed when the project is made");
    }

    public Status removeProjectDependency(IProjectDependency dependency) {
        throw new UnsupportedOperationException("dependencies are fixed when the project is made");
    }

    public Status removeAllProjectDependencies() {
        throw new UnsupportedOperationException("dependencies are fixed when the project is made");
    }

    public Status removeProjectDependencies(Collection<IProjectDependency> dependencies) {
        throw new UnsupportedOperationException("dependencies are fixed when the project is made");
    }
}
