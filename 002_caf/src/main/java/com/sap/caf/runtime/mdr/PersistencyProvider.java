/*
 * Reads deployed project data from the CAF_METADATA table through the JNDI data source and exposes
 * it as read-only project definitions and models. getProjectDefinitions queries every row that has
 * an application name and GUID, wraps each one in a ProjectDefinition and caches the map in
 * projectDefinitions. Those definitions call back into loadModel and loadJavaModel on first
 * access, which unzip and deserialize the stored BLOBs. getReferencedJavaModels searches the
 * cached map, so getProjectDefinitions must have run first. Each query opens its own connection,
 * closes it in a finally block, and rethrows every failure as a RuntimeException, while all write,
 * revert and listener operations throw UnsupportedOperationException.
 */
package com.sap.caf.runtime.mdr;

import com.sap.caf.foundation.IProjectDefinitionLifecycleListener;
import com.sap.caf.foundation.IProjectDefinitionProvider;
import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOFactory;
import com.sap.caf.foundation.mfw.impl.mdr.DAOModelFactory;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mfw.persistency.ModelStoreVetoListener;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.CreateProjectDataObject;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mls.project.StatusAndProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.runtime.mdr.javamodel.JavaModel;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Implements both provider interfaces, so each ProjectDefinition needs only this one object to
 * list projects and to load their models.
 */
public class PersistencyProvider implements IModelPersistencyProvider, IProjectDefinitionProvider {
    
    public static final CAFLogger logger = CAFLogger.createLogger(Model.class);
    
    /**
     * Created lazily by getInstance; because the constructor is private, that method is the only
     * way to get an instance from outside the class.
     */
    private static PersistencyProvider instance = null;
    
    // JNDI name of the data source containing the CAF_METADATA table
    private static final String DATA_SOURCE_NAME = "jdbc/SAP/CAF_RT";
    
    // SQL statement to retrieve the list of deployed projects from the CAF_METADATA table
    private static final String SQL_SelectProjectDefinitions =
            "SELECT ID,VERSION,CAF_APPNAME,CAF_APPGUID FROM CAF_METADATA " +
            "WHERE (CAF_APPNAME IS NOT NULL) AND (CAF_APPGUID IS NOT NULL)";
    
    // SQL statement to retrieve the metadata BLOB of a deployed project from the CAF_METADATA table
    private static final String SQL_SelectMetadata =
            "SELECT CAF_METADATA FROM CAF_METADATA " +
            "WHERE ID=? AND CAF_METADATA IS NOT NULL";
    
    // SQL statement to retrieve the Java model BLOB of a deployed project from the CAF_METADATA table
    private static final String SQL_SelectJavaModel =
            "SELECT CAF_JAVAMODEL FROM CAF_METADATA " +
            "WHERE ID=? AND CAF_JAVAMODEL IS NOT NULL";
    
    // SQL statement to retrieve the time when the most recent project was deployed into the CAF_METADATA table
    private static final String SQL_SelectTimeLastDeployment =
            "SELECT MAX(VERSION) FROM CAF_METADATA";
    
    private PersistencyProvider() {}
    
    // Follows the singleton pattern
    public static PersistencyProvider getInstance() {
        if (instance == null) {
            instance = new PersistencyProvider();
        }
        return instance;
    }
    
    /**
     * Returns the largest VERSION value in the table. On an empty table MAX yields one row holding
     * SQL NULL, and getLong maps NULL to 0, so the result is 0; the zero initial value also covers
     * a missing row.
     */
    public static long getTimeLastDeployment() {
        long timeLastDeployment = 0;
        
        DataSource ds = null;
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
                
        try {
            ds = (DataSource)(new InitialContext().lookup(DATA_SOURCE_NAME));
            connection = ds.getConnection();
            
            stmt = connection.prepareStatement(SQL_SelectTimeLastDeployment);
            rs = stmt.executeQuery();
            
            if (rs.next()) {
                timeLastDeployment = rs.getLong(1);
            }
            
        } catch(Exception e) {
            // Lookup, connection and query failures are all wrapped unchecked, so callers never
            // see a NamingException or SQLException from this method.
            throw new RuntimeException(e);
        } finally {
            // If close itself fails, the RuntimeException thrown here replaces any exception
            // already propagating from the try block.
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        
        return timeLastDeployment;
    }
    
    public IDAOFactory getDAOFactory() {
        return DAOModelFactory.getInstance();
    }
    
    /**
     * Reads the zipped metadata BLOB for one project and deserializes it into a Model bound to
     * this provider and that definition; returns null when no row with metadata exists.
     */
    public IModel loadModel(ProjectDefinition projectDefinition) {
        Model model;
        
        DataSource ds = null;
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
                
        try {
            ds = (DataSource)(new InitialContext().lookup(DATA_SOURCE_NAME));
            connection = ds.getConnection();
            
            stmt = connection.prepareStatement(SQL_SelectMetadata);
            // The query uses the stored real id, not the normalized id that serves as the map key.
            stmt.setString(1, projectDefinition.getRealId());
            rs = stmt.executeQuery();
            
            if (rs.next()) {
                InputStream is = rs.getBinaryStream(1);
                
                ZipInputStream zis = new ZipInputStream(is);
                // The stream must be positioned at the first ZIP entry before deserializing; only
                // that entry is read and any further entries are ignored.
                zis.getNextEntry();
                
                model = XMLUtil.xmlDeserializeModel(this, projectDefinition, zis);
                
                zis.close();
                is.close();
            } else {
                // No matching row means no stored metadata; ProjectDefinition caches this null
                // just as it caches a loaded model.
                model = null;
            }
            
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        
        return model;
    }
    
    /**
     * Asks the project for its Model first, which loads the Model on first use, because the Java
     * model is deserialized against it; a project without metadata therefore returns null before
     * any Java-model query runs.
     */
    public JavaModel loadJavaModel(ProjectDefinition projectDefinition) {
        if (! (projectDefinition instanceof ProjectDefinition)) {
            throw new UnsupportedOperationException();
        }
        
        if (projectDefinition.getModel() == null) {
            return null;
        }
        
        Model model = (Model)projectDefinition.getModel();
        
        if (! (model instanceof Model)) {
            throw new UnsupportedOperationException();
        }
        
        JavaModel javaModel;
        
        DataSource ds = null;
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
                
        try {
            ds = (DataSource)(new InitialContext().lookup(DATA_SOURCE_NAME));
            connection = ds.getConnection();
            
            stmt = connection.prepareStatement(SQL_SelectJavaModel);
            stmt.setString(1, projectDefinition.getRealId());
            rs = stmt.executeQuery();
            
            if (rs.next()) {
                InputStream is = rs.getBinaryStream(1);
                
                ZipInputStream zis = new ZipInputStream(is);
                zis.getNextEntry();
                
                javaModel = com.sap.caf.runtime.mdr.javamodel.XMLUtil.xmlDeserializeJavaModel(model, zis);
                
                zis.close();
                is.close();
            } else {
                javaModel = null;
            }
            
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        
        return javaModel;
    }
    
    /**
     * For each application the project's application uses, finds the cached definition with the
     * matching GUID and collects its Java model, skipping projects that have none.
     */
    public Collection<JavaModel> getReferencedJavaModels(JavaModel javaModel) {
        List<JavaModel> referencedJavaModels = new ArrayList<JavaModel>();
        
        IModel model = javaModel.getModel();
        IApplication application = model.getApplication();
        Collection<IApplication> referencedApplications = application.getUsedApplications();
        
        for (IApplication referencedApplication : referencedApplications) {
            String referencedApplicationGUID = referencedApplication.getGUID().toString();
            ProjectDefinition referencedProjectDefinition = null;
            
            // Linear search of the cached map, comparing the GUID's string form with the stored
            // CAF application GUID; if two projects share a GUID, the first one the iteration
            // reaches wins.
            for (IProjectDefinition projectDefinition : projectDefinitions.values()) {
                if (projectDefinition instanceof ProjectDefinition &&
                    referencedApplicationGUID.equals(((ProjectDefinition)projectDefinition).getCafAppGUID())) {
                    referencedProjectDefinition = (ProjectDefinition)projectDefinition;
                    break;
                }
            }
            
            if (referencedProjectDefinition == null) {
                // A used application that is not in the map, for instance because
                // getProjectDefinitions has not yet filled it, aborts the whole call with this
                // exception.
                throw new RuntimeException("failed to find ProjectDefinition for Application with GUID=" + referencedApplicationGUID);
            }
            
            // Loads and caches the referenced project's Model and Java model on first access.
            JavaModel referencedJavaModel = referencedProjectDefinition.getJavaModel();
            
            if (referencedJavaModel != null) { // null when no Java model is stored for the project
                referencedJavaModels.add(referencedJavaModel);
            }
        }
        
        return referencedJavaModels;
    }
    
    public IModel createModel(IProjectDefinition projectDefinition) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Accepts only ProjectDefinition instances and reads the model directly; the status, event
     * chain and progress monitor are not used.
     */
    public IModel modelLoad(IProjectDefinition projectDefinition, Status status, IEventChain eventChain, IProgressMonitor progressMonitor) {
        if (! (projectDefinition instanceof ProjectDefinition)) {
            throw new UnsupportedOperationException();
        }
        
        return loadModel((ProjectDefinition)projectDefinition);
    }
    
    public Status modelReLoad(IModel model, IEventChain eventChain, IProgressMonitor progressMonitor) {
        throw new UnsupportedOperationException();
    }
    
    public Status modelStore(IProjectDefinition projectDefinition, IEventChain eventChain, IProgressMonitor progressMonitor) {
        throw new UnsupportedOperationException();
    }
    
    public Status modelRevert(IModel imodel, IEventChain eventChain, IProgressMonitor progressMonitor) {
        throw new UnsupportedOperationException();
    }
    
    public IModel modelLoadCorrespondingCompilationModel(IModel model, Status status) {
        throw new UnsupportedOperationException();
    }
    
    public void addModelStoreVetoListener(ModelStoreVetoListener l) {
        throw new UnsupportedOperationException();
    }
    
    public void removeModelStoreVetoListener(ModelStoreVetoListener l) {
        throw new UnsupportedOperationException();
    }
    
    public boolean isModelPhysicallyAvailable(IProjectDefinition projectDefinition) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Cached definitions keyed by normalized id. getProjectDefinitions replaces the whole map when
     * the table changed, and the map is only ever mutated by clear.
     */
    private Map<String, ProjectDefinition> projectDefinitions = new HashMap<String, ProjectDefinition>();
    
    /**
     * Re-reads every project row on each call, then either keeps or replaces the cached map
     * depending on whether ids or versions changed.
     */
    public Map<String, ? extends IProjectDefinition> getProjectDefinitions() {
        Map<String, ProjectDefinition> newProjectDefinitions = new HashMap<String, ProjectDefinition>();
        
        DataSource ds = null;
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
                
        try {
            ds = (DataSource)(new InitialContext().lookup(DATA_SOURCE_NAME));
            connection = ds.getConnection();
            
            stmt = connection.prepareStatement(SQL_SelectProjectDefinitions);
            rs = stmt.executeQuery();
            
            while (rs.next()) {
                // retrieve values from the resultset
                String realId = rs.getString(1);
                long version = rs.getLong(2);
                String cafAppName = rs.getString(3);
                String cafAppGUID = rs.getString(4);
                
                // replace the dots after the first '/' with '~'
                int appNameIndex = realId.indexOf('/') + 1;
                // For example, a realId of "x.y/p.q" gives appNameIndex 4 and the id "x.y/p~q".
                // With no '/', indexOf returns -1, so appNameIndex is 0 and every dot in the
                // string is replaced.
                String normalizedId = realId.substring(0, appNameIndex) + realId.substring(appNameIndex).replace('.', '~');
                
                // instantiate a new ProjectDefinition object
                ProjectDefinition newProjectDefinition = new ProjectDefinition(this, normalizedId, realId, version, cafAppName, cafAppGUID);
                // Keyed by the normalized id, so if two rows normalize to the same id only the
                // later row is kept.
                newProjectDefinitions.put(newProjectDefinition.getId(), newProjectDefinition);
            }
            
        } catch(Exception e) {
            // A failed read empties the cache before rethrowing, so the next successful call
            // returns freshly built definitions.
            projectDefinitions.clear();
            throw new RuntimeException(e);
        } finally {
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
                
        // Compare new and old project definitions to decide if the old ones need to be replaced
        boolean changed;
        
        // The old map is kept only when both maps hold the same ids with the same versions, which
        // preserves the existing ProjectDefinition objects and the models they have loaded. Equal
        // sizes plus every new id present in the old map means the key sets match; for example,
        // old {A:1, B:2} against new {A:1, C:5} has equal sizes but C is missing, so the map is
        // replaced.
        if (projectDefinitions.size() == newProjectDefinitions.size()) {
            changed = false;
            
            for (ProjectDefinition newProjectDefinition : newProjectDefinitions.values()) {
                ProjectDefinition oldProjectDefinition = projectDefinitions.get(newProjectDefinition.getId());
                
                if (oldProjectDefinition == null || newProjectDefinition.getVersion() != oldProjectDefinition.getVersion()) {
                    changed = true;
                    break;
                }
            }
        } else {
            changed = true;
        }
                
        if (changed) {
            projectDefinitions = newProjectDefinitions;
        }
        
        // Returns the cached map itself, not a copy.
        return projectDefinitions;
    }
    
    public Status loadProjectDefinitions(IProgressMonitor progressMonitor) {
        // Clearing first makes the size comparison differ for any non-empty table, so every
        // definition is rebuilt and previously loaded models are dropped.
        projectDefinitions.clear();
        getProjectDefinitions();
        return null;
    }
    
    public IProjectDefinition getProjectDefinitionById(String id) {
        // Each lookup runs the full project query again through getProjectDefinitions.
        return getProjectDefinitions().get(id);
    }
    
    public Status refreshProjectDefinitions(IProgressMonitor progressMonitor) {
        throw new UnsupportedOperationException();
    }
    
    public Status loadProjectDefinition(String projectDefinitionId) {
        throw new UnsupportedOperationException();
    }
    
    public Status refreshProjectDefinition(String projectDefinitionId) {
        throw new UnsupportedOperationException();
    }
    
    public Status unloadProjectDefinition(IProjectDefinition project) {
        throw new UnsupportedOperationException();
    }
    
    public StatusAndProjectDefinition createProjectDefinition(CreateProjectDataObject projectData) {
        throw new UnsupportedOperationException();
    }
    
    public Status deleteProjectDefinition(String projectDefinitionId) {
        throw new UnsupportedOperationException();
    }
    
    public Status deleteProjectDefinitions(List<String> projectDefinitionIds) {
        throw new UnsupportedOperationException();
    }
    
    public Collection<IApplication> getApplications() {
        throw new UnsupportedOperationException();
    }
    
    public void addProjectDefinitionLifecycleListener(IProjectDefinitionLifecycleListener listener) {
        throw new UnsupportedOperationException();
    }
    
    public void removeProjectDefinitionLifecycleListener(IProjectDefinitionLifecycleListener listener) {
        throw new UnsupportedOperationException();
    }
    
    public String getId() {
        throw new UnsupportedOperationException();
    }
    
    public Map<Object, Status> getProjectErrors() {
        throw new UnsupportedOperationException();
    }
    
    public List<IProjectDefinitionLifecycleListener> getProjectDefinitionLifecycleListeners() {
        throw new UnsupportedOperationException();
    }
}
