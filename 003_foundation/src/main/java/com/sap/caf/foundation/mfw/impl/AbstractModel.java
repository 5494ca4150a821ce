package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.CAFModelException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.status.StatusMessage;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mfw.persistency.ModelElementRecyclePreparation;
import com.sap.caf.foundation.mfw.persistency.ModelRecycler;
import com.sap.caf.foundation.mfw.semanticalunits.ISemanticalUnitManager;
import com.sap.caf.foundation.mls.eventing.AbstractEventEmitter;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.eventing.impl.ModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Skeleton implementation of the model.
 */
public abstract class AbstractModel extends AbstractEventEmitter implements IModel {

    private static final CAFLogger logger = CAFLogger.createLogger(AbstractModel.class);

    protected transient IProjectDefinition enclosingProjectDefinition;

    protected IModelPersistencyProvider modelPersistencyProvider;

    protected transient boolean readOnlyRepo;

    protected transient boolean locked;

    protected transient ModelEventChain currentEventChain;

    protected transient Map<Object, Status> elementsStatusMap = Collections.synchronizedMap(new HashMap<Object, Status>());

    /**
     * Map of models elements that can be unloaded to free some memory
     */
    protected transient Map<Object, IMFWElement> cachedElements = Collections.synchronizedMap(new HashMap<Object, IMFWElement>());

    /**
     * Map of deleted models elements that are unloaded. This is required to detect invalid state of element resulted from a wrong deletion
     * sequence executed by repository.
     */
    protected transient Map<Object, IMFWElement> deletedElements = Collections.synchronizedMap(new HashMap<Object, IMFWElement>());

    /**
     * Semantical unit manager responsible for the creation of associated Semantical units. The manager is local to the (nested) model.
     */
    protected transient ISemanticalUnitManager semanticalUnitManager;

    /**
     * Time stamp of model update. (represents time stamp of last update of model)
     */
    private transient long modelUpdateTimestamp = -1;

    /**
     * Last status after the execution of the Model#validate(IProgressMonitor).
     */
    protected Status lastValidationStatus;

    /**
     * Flag defining if automatic model actualization in case of dirty models is enabled.
     */
    private boolean modelActualizationEnabled = true;

    /**
     * @return the logger of the model.
     */
    public CAFLogger getLogger() {
        return logger;
    }

    /**
     * Constructor.
     * 
     * @param modelPersistencyProvider
     *            persistency provider of the model
     */
    public AbstractModel(IModelPersistencyProvider modelPersistencyProvider, IProjectDefinition projectDefinition,
        boolean modelActualizationSupported) {
        // The constructor stores the provider, the project definition and the actualization flag
        // passed in.
        super();
        this.modelActualizationEnabled = modelActualizationSupported;
        this.locked = false;
        configure(modelPersistencyProvider, projectDefinition);
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#configure(com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider,
     *      com.sap.caf.foundation.mls.project.IProjectDefinition)
     */
    public void configure(IModelPersistencyProvider modelPersistencyProvider, IProjectDefinition projectDefinition) {

        // Every mutating entry point (configure, load, save, unLoad) refuses to run while the
        // model is locked, so setLocked(true) freezes both the provider and project bindings.
        if (locked) {
            throw new IllegalStateException("This method must not be called while the model is in locked state.");
        }

        this.enclosingProjectDefinition = projectDefinition;
        this.modelPersistencyProvider = modelPersistencyProvider;
    }

    public Map<Object, Status> getCurrentElementsStatusMap() {
        return elementsStatusMap;
    }

    public Status validate(IProgressMonitor pm) {
        Status res = new Status();

        // Per-element statuses are rebuilt from scratch on each run, so entries for elements that
        // no longer report messages do not survive.
        elementsStatusMap.clear();

        try {
            // The task is sized at 10000 units; the application's validate call receives the same
            // monitor and consumes its work from that budget.
            pm.beginTask(Messages.getString("AbstractModel.0"), 10000); //$NON-NLS-1$

            res.addStatus(getApplication().validate(pm));
            // sort results by elements
            Iterator<?> i = res.getMessages().iterator();
            while (i.hasNext()) {
                StatusMessage me = (StatusMessage) i.next();
                Object mw = me.getAdditionalInfo();
                // Only messages whose additional info is a model element are grouped per element;
                // the rest stay only in the returned overall status.
                if (mw instanceof IMFWElement) {
                    addStatusMessageForElement(me, mw);
                }
            }
        } finally {
            // done() runs in finally so the monitor is closed even if application validation
            // throws.
            pm.done();
        }

        lastValidationStatus = res;
        return res;

    }

    private void addStatusMessageForElement(StatusMessage me, Object mw) {
        // add status message (or create a new and add message) for the
        // element
        Status st = (Status) elementsStatusMap.get(mw);
        // Several messages for the same element accumulate in one Status instead of replacing each
        // other.
        if (st == null) {
            st = new Status();
            elementsStatusMap.put(mw, st);
        }

        st.addMessage(me);
    }

    /**
     * 
     * @return the persistency provider for the model.
     */
    public IModelPersistencyProvider getModelPersistencyProvider() {
        return modelPersistencyProvider;
    }

    /**
     * 
     * @return the project definition for the model.
     */
    public IProjectDefinition getEnclosingProjectDefinition() {
        return enclosingProjectDefinition;
    }

    /**
     * {@inheritDoc}
     */
    public void startEventChaining() {
        // Chaining is nestable: each start increments a counter on the single shared chain, and
        // only the first start creates it.
        if (currentEventChain == null) {
            currentEventChain = new ModelEventChain();
        }
        currentEventChain.increaseReleaseAttempts();
    }

    /**
     * {@inheritDoc}
     */
    public void finishEventChaining() {
        // A finish without a matching start does nothing, because there is no chain to decrement.
        if (currentEventChain != null) {
            currentEventChain.decreaseReleaseAttempts();
            // The chain is kept in a local so it can still be handed to the event manager after
            // the field is cleared below.
            ModelEventChain tryToReleaseChain = currentEventChain;
            // The field is cleared only once the counter reports release, so inner finishes keep
            // later events on the same chain.
            if (currentEventChain.isReleased()) {
                currentEventChain = null;
            }
            EventManager.notifyChain(tryToReleaseChain);
        }
    }

    /**
     * {@inheritDoc}
     */
    public IModelEventChain getCurrentEventChain() {
        return currentEventChain;
    }

    /**
     * {@inheritDoc}
     */
    public void notifyModelEvent(ModelEvent evt) {
        // While a chain is open, events are queued on that chain; otherwise listeners are notified
        // at once.
        IModelEventChain chain = getCurrentEventChain();
        if (chain != null) {
            EventManager.notifyListeners(evt, chain);
        } else {
            EventManager.notifyListeners(evt);
        }
    }

    public final Status load(IProgressMonitor progressMonitor) {
        if (locked) {
            throw new IllegalStateException("This method must not be called while the model is in locked state.");
        }

        // Loading and saving are delegated to the project definition, so configure must have
        // supplied a non-null one beforehand.
        Status res = enclosingProjectDefinition.loadModel(progressMonitor);
        return res;
    }

    public final Status save(IProgressMonitor progressMonitor) {
        if (locked) {
            throw new IllegalStateException("This method must not be called while the model is in locked state.");
        }

        Status res = enclosingProjectDefinition.saveModel(progressMonitor);
        return res;
    }

    /**
     * NOT IMPLEMENTED YET, only logs a warning.
     * 
     * @see com.sap.caf.foundation.mfw.IModel#beginLocalTransaction()
     */
    public void beginLocalTransaction() {
        logger.logWarn(Messages.getString("begin.of.local.transaction.is.not.implemented.yet")); //$NON-NLS-1$
    }

    /**
     * NOT IMPLEMENTED YET
     * 
     * @see com.sap.caf.foundation.mfw.IModel#commitLocalTransaction()
     */

    public void commitLocalTransaction() {
        logger.logWarn(Messages.getString("commit.of.local.transaction.is.not.implemented.yet")); //$NON-NLS-1$

    }

    /**
     * NOT IMPLEMENTED YET
     * 
     * @see com.sap.caf.foundation.mfw.IModel#rollbackLocalTransaction()
     */

    public void rollbackLocalTransaction() {
        logger.logWarn(Messages.getString("rollback.of.local.transaction.is.not.implemented.yet")); //$NON-NLS-1$
    }

    /**
     * 
     * @return the current DAO factory, i.e. the DAO factory registered by the persistency provider.
     */
    public IDAOFactory getCurrentDAOFactory() {
        return modelPersistencyProvider.getDAOFactory();
    }

    /**
     * @return the locked
     */
    public boolean isLocked() {
        return locked;
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#isReadOnly()
     * 
     */
    public boolean isReadOnly() {
        // A locked model reports read-only even when the repository itself is writable.
        return readOnlyRepo || locked;
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#isReadOnlyRepository()
     */
    public boolean isReadOnlyRepository() {
        return readOnlyRepo;
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#setReadOnlyRepository(boolean)
     */
    public void setReadOnlyRepository(boolean readOnlyRepo) {
        this.readOnlyRepo = readOnlyRepo;

    }

    /**
     * Sets the value of the locked attribute of the model.
     * 
     * @see com.sap.caf.foundation.mfw.IModel#setLocked(boolean locked)
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#getCachedElements()
     */
    public Map<Object, IMFWElement> getCachedElements() {
        return cachedElements;
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#addElementToCache(com.sap.caf.foundation.mfw.IMFWElement)
     */
    public void addElementToCache(IMFWElement element) {
        Object guid = element.getGUID();
        // A GUID that is still registered as deleted cannot return to the cache;
        // unregisterDeletedElement must come first for a legitimately recreated element.
        if (!deletedElements.containsKey(guid)) {
            // It seems, that there is no delete info about the given
            // element, so add it into the cache.
            cachedElements.put(guid, element);
        } else {
            // The element is a deleted one and must not be added to the
            // cache again; this points to a broken cascading deletion.
            throw new IllegalStateException(
                "The element with GUID: " + guid + " was deleted once. Seems to be a bug in CMF or MMR that breaks the cascading deletion. Please, refer to the stacktrace."); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#removeElementFromCache(com.sap.caf.foundation.mfw.IMFWElement)
     */
    public void removeElementFromCache(IMFWElement element) {
        cachedElements.remove(element.getGUID());
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#getCachedElement(java.lang.Object)
     */
    public IMFWElement getCachedElement(Object guid) {
        return cachedElements.get(guid);
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#getDeletedElements()
     */
    public Map<Object, IMFWElement> getDeletedElements() {
        return deletedElements;
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#getDeletedElement(java.lang.Object)
     */
    public IMFWElement getDeletedElement(Object guid) {
        return deletedElements.get(guid);
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#registerDeletedElement(com.sap.caf.foundation.mfw.IMFWElement)
     */
    public void registerDeletedElement(IMFWElement element) {
        // No need to check whether the model already contains such a
        // deleted object, as it would be overwritten in any case by
        // operation with the same result.
        deletedElements.put(element.getGUID(), element);
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#unregisterDeletedElement(com.sap.caf.foundation.mfw.IMFWElement)
     */
    public void unregisterDeletedElement(IMFWElement element) {
        // The deleted element must be removed from the list of deleted
        // ones, as that is either new element, or a new instance of
        // already deleted element. Therefore, that marker is no more
        // necessary.
        deletedElements.remove(element.getGUID());
    }

    /**
     * Not implemented; returns an empty list.
     */
    public List<IMFWElement> searchForReferentsOfStructure(IStructure referredStructure) {
        return new ArrayList<IMFWElement>();
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#unLoad(com.sap.caf.foundation.common.IProgressMonitor)
     */
    public Status unLoad(IProgressMonitor monitor) throws CAFModelException {
        // The lock check runs before any event fires, so a locked model emits neither the start
        // nor the completion event.
        if (locked) {
            throw new IllegalStateException("This method must not be called while the model is in locked state.");
        }

        Status status = new Status();

        // Fire 'unload' start event
        EventManager.notifyListeners(new ModelEvent(ModelEvent.UNLOADED, this, false));

        // dispose the semantical unit manager and its model associations.
        if (semanticalUnitManager != null) {
            // The semantical unit manager is disposed before recycling begins, and only if one was
            // set.
            semanticalUnitManager.dispose();
        }

        // recycle the model
        List<ModelElementRecyclePreparation> stack = new ArrayList<ModelElementRecyclePreparation>();
        // Cached elements are copied into a separate list, so recycling does not walk the live map
        // while it is cleared afterward.
        List<IMFWElement> disposeStack = new ArrayList<IMFWElement>(getCachedElements().values());
        status.addStatus(ModelRecycler.recycleModel(this, stack, disposeStack));

        // clear the cached and deleted elements lists
        getCachedElements().clear();
        // Deleted markers are dropped as well, which lets a reloaded model cache elements with
        // previously deleted GUIDs.
        getDeletedElements().clear();

        // Fire 'unload' completion event
        EventManager.notifyListeners(new ModelEvent(ModelEvent.UNLOADED, this, true));

        return status;
    }

    /**
     * 
     * @return a new instance of the application for the model.
     */
    public abstract IApplication createApplication();

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#isModelActualizationEnabled()
     */
    public boolean isModelActualizationEnabled() {
        return modelActualizationEnabled;
    }

    /**
     * {@inheritDoc}
     */
    public ISemanticalUnitManager getSemanticalUnitManager() {
        return this.semanticalUnitManager;
    }

    /**
     * {@inheritDoc}
     */
    public void setSemanticalUnitManager(ISemanticalUnitManager semanticalUnitManager) {
        this.semanticalUnitManager = semanticalUnitManager;
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#setModelActualizationEnabled(boolean)
     */
    public void setModelActualizationEnabled(boolean modelActualizationEnabled) {
        this.modelActualizationEnabled = modelActualizationEnabled;
    }

    /**
     * Override in concrete implementation.
     * 
     */
    public void constructQueryCache() {
    }

    /**
     * Override in concrete implementation.
     * 
     */
    public void emptyQueryCache() {
    }

    /**
     * 
     * @see com.sap.caf.foundation.mfw.IModel#getLastValidationStatus()
     */
    public Status getLastValidationStatus() {
        return lastValidationStatus;
    }

    /**
     * 
     * @return null, as repair is not supported
     */
    public Status repair(IProgressMonitor pm) {
        return null;
    }

    /**
     * 
     * @return an empty status, as handling of dirty state is not supported
     */
    public Status handleDirtyState() {
        return new Status();
    }

    /**
     * @return the modelUpdateTimestamp
     */
    public long getModelUpdateTimestamp() {
        // if the timestamp is not initialized, try to read timestamp information from application
        if (modelUpdateTimestamp == -1) {
            // attempt to read timestamp information from the modification date of the application
            IApplication appl = getApplication();
            String modifiedAt = appl != null ? appl.getModifiedAt() : null;
            if (appl != null && modifiedAt != null && !("".equals(modifiedAt))) { //$NON-NLS-1$
                try {
                    // The format and the US locale must match the stored text, for example "Mon
                    // Jan 05 10:15:30 UTC 2009"; any other shape raises ParseException, which is
                    // only logged.
                    DateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US); //$NON-NLS-1$
                    Date modifiedAtDate = df.parse(appl.getModifiedAt());
                    if (modifiedAtDate != null) {
                        modelUpdateTimestamp = modifiedAtDate.getTime();
                    }
                } catch (ParseException e) {
                    logger.logError(e);
                }
            }

        }
        return modelUpdateTimestamp;
    }

    /**
     * @param modelUpdateTimestamp
     *            the modelUpdateTimestamp to set
     */
    public void setModelUpdateTimestamp(long modelUpdateTimestamp) {
        this.modelUpdateTimestamp = modelUpdateTimestamp;
    }

}
