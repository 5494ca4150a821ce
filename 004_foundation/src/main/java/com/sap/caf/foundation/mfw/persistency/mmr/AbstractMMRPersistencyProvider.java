package com.sap.caf.foundation.mfw.persistency.mmr;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mfw.impl.IDAOFactory;
import com.sap.caf.foundation.mfw.impl.mmr.MMRConnectionInfo;
import com.sap.caf.foundation.mfw.impl.mmr.Model;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.i18n.Messages;
import com.sap.caf.foundation.mfw.persistency.AbstractModelPersistencyProvider;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mfw.persistency.ModelRecycler;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.cafmm.CafmmPackage;
import com.sap.ip.mmr.IMMRInstance;
import com.sap.ip.mmr.ResourceException;
import com.sap.ip.mmr.persistence.IWorkspace;
import com.sap.ip.mmr.persistence.WorkspaceFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract base class that contains most mmr related utility methods.
 */
public abstract class AbstractMMRPersistencyProvider extends AbstractModelPersistencyProvider implements
        IModelPersistencyProvider {

  /**
   * Shared by all providers of this class and its subclasses; errors are logged here as well as
   * being reported through the returned Status.
   */
  private static final CAFLogger logger      = CAFLogger.createLogger(AbstractMMRPersistencyProvider.class);
  
  /**
   * The flag file is created empty in the MMR directory; only its presence counts, since its
   * content is never written.
   */
  public final static String     DISABLE_INDEX_GEN_AND_JMI_GEN_FLAG_FILE   = "_metadata";
  public final static String PARTITION_CONFIGURATION_DESTINATION_FILE = "PartitionConfiguration.xml";
  public final static String PARTITION_CONFIGURATION_SOURCE_DEFAULT_FILE = "PartitionConfiguration_One.xml";
  public final static String PARTITION_CONFIGURATION_PARAMETER_NAME = "PARTITION_CONFIGURATION_FILE_NAME";

  /**
   * The file lives at <model location>/<workspace source directory>/MMR.
   */
  public final static String     MMR_MODEL_FILE            = "ca_model_M.mmrp";

  private final static int   BUFF_SIZE      = 4096;

  /**
   * <p>
   * Index of the source directory in the array of File objects returned by the
   * {@link #getWorkspaceDirectories(IProjectDefinition, String, boolean)}
   * method.
   * </p>
   */
  private static final int   WORKSPACE_SRC_DIR_NDX = 0;
  /**
   * <p>
   * Index of the MMR directory in the array of File objects returned by the
   * {@link #getWorkspaceDirectories(IProjectDefinition, String, boolean)}
   * method.
   * </p>
   */
  private static final int   WORKSPACE_MMR_DIR_NDX = 1;

  /**
   * The default workspace source directory name in the model directory structure.
   */
  public static final String MMR_DEFAULT_WORKSPACE_SOURCE_DIRECTORY_NAME = "src";

  /**
   * property used to let us know if models must be updated or not
   */
  private boolean            modelActualizationSupportedForModels      = true;
  private String             workspaceSourceDirectoryName_;

  private IDAOFactory        daoFactory                                = null;

  /**
   * The DAO factory is fetched at construction so that later calls to getDAOFactory already find
   * it set.
   */
  public AbstractMMRPersistencyProvider() {
    getDAOFactory();
    workspaceSourceDirectoryName_ = MMR_DEFAULT_WORKSPACE_SOURCE_DIRECTORY_NAME;
  }

  public Status modelStore(IProjectDefinition project, IEventChain eventChain, IProgressMonitor progressMonitor) {
    Status status = new Status();

    progressMonitor.subTask(Messages.getString("storing.model.data"));

    Model model = (Model) project.getModel();

    // A read-only model is not committed, and the returned Status stays empty.
    if (model.isReadOnly() == false) {
      // The lock is set around the commit and released whether or not the commit succeeds.
      model.setLocked(true);
      try {
        // Messages are cleared first, so that after the commit the list holds only messages from
        // this commit, and each of them becomes an error.
        model.getConnection().getMessages().clear();
        model.getConnection().getConnectionSpec().setProgressMonitor(new MMRProgressMonitor(progressMonitor));

        model.getConnection().getLocalTransaction().commit();

        List mmrMessages = model.getConnection().getMessages();
        if (mmrMessages != null && mmrMessages.isEmpty() == false) {
          Iterator iter = mmrMessages.iterator();
          while (iter.hasNext()) {
            String message = (String) iter.next();
            status.addErrorMessage(message);
          }
        }

      }
      catch (ResourceException e) {
        status.addErrorMessage(Messages.getString("model.store.failed")+e.getMessage());
        logger.logError(e);
      }
      finally {
        model.setLocked(false);
      }
    }
    return status;
  }

  /**
   * The model may be null for a first load. The status is cleared at the start, so earlier entries
   * are lost.
   */
  private IModel modelReLoad(IModel model, IProjectDefinition projectDefinition, Status status, IEventChain eventChain,
      IProgressMonitor progressMonitor) {

    Model result = (Model) model;
    
    if (result != null) {
      // The repository is read-only while the model is unloaded and rebuilt. At the end it is
      // reset to the project's own read-only flag.
      result.setReadOnlyRepository(true);
    }

    try {
      status.clear();
      if (result != null) { //old model need unloading
        result.unLoad(progressMonitor);
      }

      MMRConnectionInfo connectionInfo = createMMRConnectionAndWorkspace(projectDefinition);

      // now creating the model if we have connection
      if (connectionInfo != null) {

        if (result != null) {
          result.configure(connectionInfo, this);
        }
        else {
          // A new Model is made only when there was no earlier one. Otherwise the existing
          // instance is reconfigured, so callers keep the same reference.
          result = new Model( connectionInfo, this, projectDefinition, modelActualizationSupportedForModels );
        }
        
        // A missing application means the metamodel package could not be resolved, or the stored
        // data uses a different application MOF id.
        if (result.getApplication() == null) {

          // The model is unregistered before the error is reported, so the DAO factory does not
          // keep a model without an application.
          getDAOFactory().unregisterActiveModel(result.getWorkspace().getName(), false);

          CafmmPackage cafPackage = null;
          try {
            cafPackage = (CafmmPackage) connectionInfo.getConnection().getRepository().selectRefPackage(
                CafmmPackage.QUALIFIED_NAME_MOF);
          }
          catch (RuntimeException e) {
            logger.logError(e);
          }
          if (cafPackage == null) {
            String errorMsg = MessageFormat.format(Messages.getString("no.application.found.in.the.model.caf.meta.model.data.could.not.be.loaded.or.is.invalid.0"),
                getMetamodelLocation()); //$NON-NLS-1$

            logger.logError(errorMsg);

            status.addErrorMessage(errorMsg);
          }
          else {

            String errorMsg = Messages.getString("no.application.found.in.the.model.could.not.find.application.for.model.located.in.workspace")
                + projectDefinition.getModelPhysicalLocation()
                + Messages.getString("maybe.it.uses.older.version.of.the.caf.metamodel.the.current.application.class.mof.id.is") //$NON-NLS-1$
                + ((IMMRInstance) cafPackage.getApplication()).get___MofIdMetaObject();

            logger.logError(errorMsg);

            status.addErrorMessage(errorMsg);
          }
        }
        else {
          projectDefinition.getStatus().addStatus(initializeApplicationDependencies(result));
        }
      }
    }
    catch (Exception e) {
      logger.logError(e);
      if (projectDefinition != null) {// the project definition may be null here
        status.addErrorMessage("Error occured while loading model for location: " //$NON-NLS-1$
            + projectDefinition.getModelPhysicalLocation() + ".Cause: " + e.getMessage() //$NON-NLS-1$
            + ". See the log for details."); //$NON-NLS-1$
      }
      else {
        status.addErrorMessage("Error occured while loading model for location. See the log for details. Cause: " //$NON-NLS-1$
            + e.getMessage()); //$NON-NLS-1$
      }
    }
    if (result != null) {
      // This runs even after an exception. It dereferences projectDefinition, so a null project
      // definition fails here even though the catch block allows for it.
      result.setReadOnlyRepository(projectDefinition.isReadOnly());
    }
    return result;
  }

  /**
   * This method will remove all the local changes that have not been committed. Something like the rollback method
   * but it also disconnects the JMI instances.
   */
  public Status modelRevert(IModel imodel, IEventChain eventChain, IProgressMonitor progressMonitor) {
    Status status = new Status();
    Model model = (Model) imodel;
    // As with store, a read-only model is left untouched, and an empty Status is returned.
    if (model.isReadOnly() == false) {
      model.setLocked(true);
      try {
        progressMonitor.subTask(Messages.getString("reverting.model.data"));
        // recycle all cached elements of the model
        status.addStatus(ModelRecycler.recycleModel(model, new ArrayList<>(), new ArrayList<>(model.getCachedElements().values())));
        
        // drop the elements left in the cache
        model.getCachedElements().clear();
        // roll back the local transaction
        model.getConnection().getLocalTransaction().rollback();
        // tell the connection that the workspace contents have changed
        model.getConnection().workspaceContentHasChanged(model.getWorkspace());
        
        List mmrMessages = model.getConnection().getMessages();
        if (mmrMessages != null && mmrMessages.isEmpty() == false) {
          Iterator iter = mmrMessages.iterator();
          while (iter.hasNext()) {
            String message = (String) iter.next();
            status.addErrorMessage(message);
          }
        }

        // quickly force the application reload
        model.setApplication(null);

      }
      catch (ResourceException e) {
        status.addErrorMessage(Messages.getString("model.revert.failed") + e.getMessage()); //$NON-NLS-1$
        logger.logError(e);
      }
      finally {
        // Unlocking happens whether or not the revert succeeds.
        model.setLocked(false);
      }
    }
    return status;
  }

  /**
   * This method provides the engine specific metamodel location.
   * 
   * @return A metamodel location. Should be an OS independent string.
   */
  protected abstract String getMetamodelLocation();

  /**
   * The project's current model is unloaded and any existing MMR model file is deleted first, so
   * the new model starts with an empty repository. Any failure gives a null result.
   */
  public AbstractModel createSpecificModel(IProjectDefinition projectDefinition) {
    try {
      if (projectDefinition.getModel() != null) {
        projectDefinition.getModel().unLoad(null);
      }
      File mmrModelFile = getModelFile(projectDefinition);
      if (mmrModelFile.exists()) {
        mmrModelFile.delete();
      }
      return new Model( createMMRConnectionAndWorkspace(projectDefinition), this, projectDefinition,
          modelActualizationSupportedForModels );

    }
    catch (Exception e) {
      logger.logError(e);
    }

    return null;
  }

  public IDAOFactory getDAOFactory() {
    if (daoFactory == null) {
      daoFactory = DAOMMRModelFactory.getInstance();
    }
    return daoFactory;
  }

  public Status modelReLoad(IModel model, IEventChain eventChain, IProgressMonitor progressMonitor) {

    Status status = new Status();
    modelReLoad(model, model.getEnclosingProjectDefinition(), status, eventChain, progressMonitor);

    return status;
  }

  public IModel modelLoad(IProjectDefinition projectDefinition, Status status, IEventChain eventChain,
      IProgressMonitor progressMonitor) {
    // If a model is already loaded, loading it again reverts uncommitted changes and returns the
    // same instance. The revert Status is discarded.
    if ((IModel) projectDefinition.getModel() != null) {
      modelRevert((IModel) projectDefinition.getModel(), eventChain, progressMonitor);
      return (IModel) projectDefinition.getModel();
    }
    else {
      return modelReLoad(null, projectDefinition, status, eventChain, progressMonitor);
    }
  }

  private File getModelFile(IProjectDefinition projectDefinition) {
    StringBuilder filename = new StringBuilder();
    filename.append(projectDefinition.getModelPhysicalLocation());
    filename.append(File.separator).append(getWorkspaceSourceDirectoryName()).append(File.separator).append(
        "MMR").append(File.separator).append(MMR_MODEL_FILE);
    return new File(filename.toString());
  }

  /**
   * <p>
   * Returns the MMR workspace for the project, creating the flag file and the
   * partition configuration file in the MMR directory if they are missing.
   * </p>
   * 
   * @param projectDefinition The project definition.
   * @param isArchive <code>true</code> if the model location is an archive.
   * 
   * @return The workspace, or <code>null</code> if a required file could not be created.
   */
  public IWorkspace getWorkspace(IProjectDefinition projectDefinition, boolean isArchive) {

    // Archive models are opened as a jar workspace. No flag file or partition configuration is
    // created for them.
    if (isArchive) {
      String location = (String) projectDefinition.getModelPhysicalLocation();
      return WorkspaceFactory.createWorkspaceJar(location, location);
    }
    File[] workspaceDirectories = getWorkspaceDirectories(projectDefinition, getWorkspaceSourceDirectoryName(), true);

    File workspaceSrcDir = workspaceDirectories[WORKSPACE_SRC_DIR_NDX];
    File workspaceMMRDir = workspaceDirectories[WORKSPACE_MMR_DIR_NDX];

    // Ensure that the _metadata file exists.
    StringBuilder filename = new StringBuilder();
    filename.append(workspaceMMRDir.getAbsolutePath());
    filename.append(File.separator);
    filename.append(DISABLE_INDEX_GEN_AND_JMI_GEN_FLAG_FILE);
    File flagFile = new File(filename.toString());
    // If the flag file already exists, it is left untouched. If creating it fails, the workspace
    // is not created.
    if (!flagFile.exists()) {
      try {
        flagFile.createNewFile();
      }
      catch (IOException e) {
        logger.logError(e);
        logger.logError(Messages.getString("could.not.create._metadata.file"));
        return null;
      }
    }

    // Ensure that the partition configuration file exists.
    filename = new StringBuilder();
    filename.append(workspaceMMRDir.getAbsolutePath());
    filename.append(File.separator);
    filename.append(PARTITION_CONFIGURATION_DESTINATION_FILE);
    File pcFile = new File(filename.toString());
    // An existing partition configuration is never overwritten, so the system property only has an
    // effect on a project's first setup.
    if (pcFile.exists() ) {
      return WorkspaceFactory.createWorkspaceDirectory(projectDefinition.getId(), workspaceSrcDir.getAbsolutePath());
    }
   
    // Get the partition configuration file
    // It can be passed as a system property.
    // If no property is specified we use a default file.
    // The name is resolved as a resource relative to the AbstractMMRPersistencyProvider class.
    String partitionConfigurationFilename = System.getProperty(PARTITION_CONFIGURATION_PARAMETER_NAME);
    if (partitionConfigurationFilename == null) {
      partitionConfigurationFilename = PARTITION_CONFIGURATION_SOURCE_DEFAULT_FILE;
    }

    OutputStream outputStream = null;
    InputStream inputStream = null;
    try {
      inputStream = AbstractMMRPersistencyProvider.class.getResourceAsStream(partitionConfigurationFilename);
      // A missing resource aborts with null before the target file is opened, so no empty
      // configuration file is left behind.
      if (inputStream == null) {
        logger.logError(Messages.getString("could.not.create.target.file.for.partition.configuration"));
        return null;
      }
      outputStream = new FileOutputStream(pcFile);
      byte buff[] = new byte[BUFF_SIZE];
      int read = -1;
      while ((read = inputStream.read(buff)) != -1) {
        outputStream.write(buff, 0, read);
      }
    }
    catch (FileNotFoundException e) {
      logger.logThrowable(Messages.getString("could.not.create.target.file.for.partition.configuration"), e);
      // If copying fails partway, the partly written file is left in place. A later call will then
      // see it as existing and use it as it is.
      return null;
    }
    catch (IOException e) {
      logger.logThrowable(Messages.getString("could.not.create.target.file.for.partition.configuration"), e);
      return null;
    }
    finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        }
        catch (IOException e) {
          logger.logError(e);
        }
        finally {
          inputStream = null;
        }
      }
      if (outputStream != null) {
        try {
          outputStream.close();
        }
        catch (IOException e) {
          logger.logError(e);
        }
        finally {
          outputStream = null;
        }
      }
    }
    
    return WorkspaceFactory.createWorkspaceDirectory(projectDefinition.getId(), workspaceSrcDir.getAbsolutePath());
  }

  /**
   * This method will create an MMR connection from the project definition location.
   * 
   * @param projectDefinition The project definition.
   * @throws Exception
   */
  public abstract MMRConnectionInfo createMMRConnectionAndWorkspace(IProjectDefinition projectDefinition) throws Exception;

  public boolean isModelActualizationSupportedForModels() {
    return modelActualizationSupportedForModels;
  }

  public void setModelActualizationSupportedForModels(boolean modelActualizationSupportedForModels) {
    this.modelActualizationSupportedForModels = modelActualizationSupportedForModels;
  }

  /**
   * <p>
   * This method sets the name of the workspace source directory.
   * </p>
   * 
   * @param directoryName The workspace source directory name.
   * @exception IllegalArgumentException If the workspace source directory name
   *              is <code>null</code> or blank.
   */
  public void setWorkspaceSourceDirectoryName( String directoryName ) {
    // A blank name is rejected. A null or blank name would make the workspace paths point to the
    // model location itself.
    if (directoryName == null || directoryName.trim().length() == 0) {
      throw new IllegalArgumentException(Messages.getString("source.directory.cannot.be.null"));
    }
    workspaceSourceDirectoryName_ = directoryName;
  }

  /**
   * <p>
   * This method returns the workspace source directory name.
   * </p>
   * 
   * @return The workspace source directory name.
   */
  public String getWorkspaceSourceDirectoryName() {
    return workspaceSourceDirectoryName_;
  }

  /**
   * <p>
   * This method returns the workspace directories as File objects. The source
   * directory is the first element of the returned array. The MMR directory is
   * the 2nd element.
   * </p>
   * 
   * @param projectDefinition The project definition.
   * @param workspaceSourceDirectoryName The workspace source directory name.
   * @param createDirs <code>true</code> if the directories should be created if
   *          they don't exist and <code>false</code> if they shouldn't.
   */
  public File[] getWorkspaceDirectories(IProjectDefinition projectDefinition, String workspaceSourceDirectoryName,
      boolean createDirs) {
    StringBuilder filename = new StringBuilder();
    filename.append(projectDefinition.getModelPhysicalLocation());
    filename.append(File.separator);
    filename.append(workspaceSourceDirectoryName);
    File workspaceSrcDir = new File(filename.toString());
    filename.append(File.separator).append("MMR");
    File workspaceMMRDir = new File(filename.toString());

    if (createDirs) {
      if (!workspaceSrcDir.exists()) {
        // Only the last directory level is created, because mkdir does not create parents, and its
        // result is ignored. The model location must therefore already exist.
        workspaceSrcDir.mkdir();
      }
      if (!workspaceMMRDir.exists()) {
        workspaceMMRDir.mkdir();
      }
    }
    // The order of the array must match WORKSPACE_SRC_DIR_NDX and WORKSPACE_MMR_DIR_NDX.
    return new File[] { workspaceSrcDir, workspaceMMRDir };
  }
}
