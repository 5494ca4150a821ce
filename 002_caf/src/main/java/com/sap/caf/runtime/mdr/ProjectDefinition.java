/*
 * Holds the identity of one deployed project as read from CAF_METADATA and loads its Model and
 * JavaModel lazily through the owning PersistencyProvider. Once a load returns, its result is
 * kept, even if null, and the database is not queried again; a load that throws leaves the flag
 * unset, so the next call retries. getJavaModel depends on getModel, because the provider
 * deserializes the Java model against the already loaded Model. Instances report themselves
 * read-only, and mutation and most dependency operations throw UnsupportedOperationException.
 */
package com.sap.caf.runtime.mdr;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.project.DependencyModificationListener;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mls.project.IProjectDependency;
import com.sap.caf.foundation.mls.project.ROProjectDefinition;
import com.sap.caf.runtime.mdr.javamodel.JavaModel;

import java.util.Collection;
import java.util.Collections;

public class ProjectDefinition implements IProjectDefinition {
    
    private PersistencyProvider persistencyProvider;
    private String id;
    /**
     * Key of the CAF_METADATA row used by the model queries; id holds the normalized form used as
     * the provider's map key.
     */
    private String realId;
    /**
     * Compared by PersistencyProvider.getProjectDefinitions to decide whether its cached
     * definitions are stale; it is 0 when the definition is built through the public five-argument
     * constructor.
     */
    private long version;
    private String cafAppName;
    private String cafAppGUID;
    private Model model;
    /**
     * Set once a load attempt has returned, so a project with no stored model, whose model field
     * is null, is not queried again.
     */
    private boolean modelLoaded;
    private JavaModel javaModel;
    private boolean javaModelLoaded;
    
    public ProjectDefinition(PersistencyProvider persistencyProvider, String id, String realId, String cafAppName, String cafAppGUID) {
        this(persistencyProvider, id, realId, 0, cafAppName, cafAppGUID);
    }
    
    ProjectDefinition(PersistencyProvider persistencyProvider, String id, String realId, long version, String cafAppName, String cafAppGUID) {
        this.persistencyProvider = persistencyProvider;
        this.id = id;
        this.realId = realId;
        this.version = version;
        this.cafAppName = cafAppName;
        this.cafAppGUID = cafAppGUID;
        
        this.model = null;
        this.modelLoaded = false;
        
        this.javaModel = null;
        this.javaModelLoaded = false;
    }
    
    public IModelPersistencyProvider getModelPersistencyProvider() {
        return persistencyProvider;
    }
    
    public String getId() {
        return id;
    }
    
    public String getRealId() {
        return realId;
    }
    
    public String getName() {
        return getCafAppName();
    }
    
    public long getVersion() {
        return version;
    }
    
    public String getCafAppName() {
        return cafAppName;
    }
    
    public String getCafAppGUID() {
        return cafAppGUID;
    }
    
    /**
     * Always true because the provider only reads deployed data and offers no store operation.
     */
    public boolean isReadOnly() {
        return true;
    }
    
    public IModel getModel() {
        if (! modelLoaded) {
            // load Model object
            model = (Model)persistencyProvider.loadModel(this);
            modelLoaded = true;
        }
        
        return model;
    }
    
    public JavaModel getJavaModel() {
        if (! javaModelLoaded) {
            // load JavaModel object
            javaModel = persistencyProvider.loadJavaModel(this);
            javaModelLoaded = true;
        }
        
        return javaModel;
    }
    
    public IModel createModel() {
        throw new UnsupportedOperationException();
    }
    
    public Status loadModel(IProgressMonitor progressMonitor) {
        throw new UnsupportedOperationException();
    }
    
    public Status saveModel(IProgressMonitor progressMonitor) {
        throw new UnsupportedOperationException();
    }
    
    public Status rollbackModel(IProgressMonitor progressMonitor) {
        throw new UnsupportedOperationException();
    }
    
    public Status canBeDeleted() {
        throw new UnsupportedOperationException();
    }
    
    public void dispose() {
        throw new UnsupportedOperationException();
    }
    
    public Status addProjectDependency(IProjectDependency dependency) {
        throw new UnsupportedOperationException();
    }
    
    public Status addProjectDependencies(Collection<IProjectDependency> dependecies) {
        throw new UnsupportedOperationException();
    }
    
    public Status refreshProjectDependencies() {
        throw new UnsupportedOperationException();
    }
    
    public Status removeProjectDependency(IProjectDependency dependency) {
        throw new UnsupportedOperationException();
    }
    
    public Status removeProjectDependencies(Collection<IProjectDependency> dependecies) {
        throw new UnsupportedOperationException();
    }
    
    public Status removeAllProjectDependencies() {
        throw new UnsupportedOperationException();
    }

    public Collection<IProjectDefinition> getDependentProjectDefinitions() {       
       // Returns an empty list instead of throwing, unlike the other dependency methods, so
       // callers that walk dependents simply find none.
       return Collections.emptyList();
    }
    
    public ROProjectDefinition getCompilationProjectDefinition() {
        throw new UnsupportedOperationException();
    }
    
    public Object getModelPhysicalLocation() {
        throw new UnsupportedOperationException();
    }
    
    public Collection<IProjectDependency> getProjectDependencies() {
        throw new UnsupportedOperationException();
    }
    
    public String getRepositoryName() {
        throw new UnsupportedOperationException();
    }

    public Status getStatus() {
        throw new UnsupportedOperationException();
    }

    public boolean isCopy() {
        throw new UnsupportedOperationException();
    }
    
    public boolean isDirty() {
        throw new UnsupportedOperationException();
    }
    
    public void addDependencyModificationListener(DependencyModificationListener l) {
        throw new UnsupportedOperationException();
    }

    public void removeDependencyModificationListener(DependencyModificationListener l) {
        throw new UnsupportedOperationException();
    }

    public void handleEvent(Event e) {
        throw new UnsupportedOperationException();
    }
}
