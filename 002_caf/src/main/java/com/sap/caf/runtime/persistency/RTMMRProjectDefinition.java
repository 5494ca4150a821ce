/*
 * Project definition for one deployed application. It holds the repository connection and
 * Application given at construction, plus a deploy unit set afterwards through setDeployUnit.
 * Dependency-management methods return null instead of a Status. The definition reports itself as
 * not read-only and returns null for dependent projects and repository name.
 */
package com.sap.caf.runtime.persistency;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mls.project.AProjectDefinition;
import com.sap.caf.foundation.mls.project.IProjectDependency;
import com.sap.cafmm.Application;
import com.sap.ip.mmr.IConnection;

import java.util.Collection;
import java.util.List;

public class RTMMRProjectDefinition extends AProjectDefinition {
    
    /**
     * Null until setDeployUnit runs; RTMMRModel names its workspace after it, so set it before a
     * model is built.
     */
    private String deployUnit;
    private IConnection mmrConnection;
    private Application mmrApplication;
    
    public RTMMRProjectDefinition(String id, Application mmrApp, IModelPersistencyProvider modelPersistencyProvider, IConnection mmrConnection) {
        super(id, modelPersistencyProvider);
        this.mmrConnection = mmrConnection;
        this.mmrApplication = mmrApp;
    }
    
    /**
     * The id doubles as the physical location.
     */
    public Object getModelPhysicalLocation() {
        return getId();
    }
    
    @Override
    public List getDependentProjectDefinitions() {
        return null;
    }
    
    public boolean isReadOnly() {
        return false;
    }
    
    public String getRepositoryName() {
        return null;
    }
    
    /**
     * Returns a fresh Status with no messages added.
     */
    public Status canBeDeleted() {
        return new Status();
    }
    
    public Status addProjectDependencies(Collection dependecies) {
        return null;
    }
    
    public Status addProjectDependency(IProjectDependency dependency) {
        return null;
    }
    
    public Collection<IProjectDependency> getProjectDependencies() {
        return null;
    }
    
    public Status refreshProjectDependencies() {
        return null;
    }
    
    public Status removeAllProjectDependencies() {
        return null;
    }
    
    public Status removeProjectDependencies(Collection<IProjectDependency> dependencies) {
        return null;
    }
    
    public Status removeProjectDependency(IProjectDependency dependency) {
        return null;
    }
    
    public String getDeployUnit() {
        return deployUnit;
    }
    
    public void setDeployUnit(String deployUnit) {
        this.deployUnit = deployUnit;
    }

    public IConnection getMmrConnection() {
        return mmrConnection;
    }

    public Application getMmrApplication() {
        return mmrApplication;
    }   
    
}
