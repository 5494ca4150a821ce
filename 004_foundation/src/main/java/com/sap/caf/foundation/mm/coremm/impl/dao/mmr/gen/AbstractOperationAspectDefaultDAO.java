/*
 * Keeps an operation aspect's link to its operation and caches the wrapped operation in memory.
 * The link is read from the repository on the first getOperation, under the connection's lock and
 * guarded by a volatile flag. setOperation moves this aspect from the previous operation's aspect
 * list to the new one's and writes the repository link. internalSetOperation changes only the
 * cache.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

public abstract class AbstractOperationAspectDefaultDAO
    extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO
    implements com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO
{

    /**
     * Cached wrapper for the linked operation; valid only once OperationInitialized is true.
     */
    protected com.sap.caf.foundation.mm.coremm.IOperation Operation;

    private com.sap.coremm.OperationAspect getMMRInstance() {
        return (com.sap.coremm.OperationAspect)mmrInstance;
    }

    /**
     * Retrieves all attributes for the existing MMR instance.<br>
     * 
     * May be overridden for more specific attribute initialization.
     */
    @Override
    protected void readAttributes() {
        super.readAttributes();
        getMMRInstance();

    }

    protected AbstractOperationAspectDefaultDAO() {
        super();
    }

    /**
     * Takes the model and reads the DAO factory from its persistence provider; the constructor
     * itself creates no repository instance.
     */
    public AbstractOperationAspectDefaultDAO(com.sap.caf.foundation.mfw.IModel model) {
        this.model = model;
        daoFactory =
            (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory)model
                .getModelPersistencyProvider().getDAOFactory();
    }

    public AbstractOperationAspectDefaultDAO(
        com.sap.caf.foundation.mfw.IModel model,
        com.sap.coremm.OperationAspect mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Volatile so the unlocked first check in getOperation sees a value written under the lock or
     * by a setter.
     */
    protected volatile boolean OperationInitialized = false;

    /**
     * Double-checked lazy load; the inner check stops a second thread from rebuilding the wrapper
     * once the first has finished.
     */
    public com.sap.caf.foundation.mm.coremm.IOperation getOperation() {
        if (!OperationInitialized) {

            synchronized (getConnection()) {
                if (!OperationInitialized) {
                    initializeOperation();
                }

            }
        }
        return Operation;
    }

    public void setOperation(
        com.sap.caf.foundation.mm.coremm.IOperation operation) {
        // Loading the current operation first makes the previous link known even if getOperation
        // has never run.
        com.sap.caf.foundation.mm.coremm.IOperation previous = getOperation();
        if (previous != null) {
            ((com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO)((com.sap.caf.foundation.mm.coremm.impl.Operation)(Object)previous)
                .getDAO()).getOperationAspects().remove(
                    com.sap.caf.foundation.mfw.impl.gen.ModelFactory
                        .createOperationAspect(model, this));
        }
        if (operation != null) {
            com.sap.coremm.Operation mmrArg =
                (com.sap.coremm.Operation)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)operation)
                    .getDataInstance();
            com.sap.caf.foundation.mm.coremm.impl.Operation elem =
                (com.sap.caf.foundation.mm.coremm.impl.Operation)(Object)operation;

            com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO dao =
                (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO)elem
                    .getDAO();
            // Adds this aspect to the operation's aspect list so both sides of the link agree; it
            // has already been removed from any previous operation's list above, and the list is
            // loaded before the repository link is set, so it holds this aspect once.
            dao.getOperationAspects().add(
                com.sap.caf.foundation.mfw.impl.gen.ModelFactory
                    .createOperationAspect(model, this));
            getMMRInstance().setOperation(mmrArg);
        } else {
            getMMRInstance().setOperation(null);
        }
        // The cache is set and marked loaded after the repository write, so a later getOperation
        // returns this value without reading the repository again.
        Operation = operation;
        OperationInitialized = true;
    }

    /**
     * Changes only the cached link: the repository and the operation's aspect list stay as they
     * are.
     */
    public void internalSetOperation(com.sap.caf.foundation.mm.coremm.IOperation operation) {
        Operation = operation;
        OperationInitialized = true;
    }

    /**
     * Wraps the repository's linked operation in a new DAO and model object; its only caller is
     * getOperation, under the lock.
     */
    private void initializeOperation() {
        Operation =
            com.sap.caf.foundation.mfw.impl.gen.ModelFactory
                .createOperation(model, daoFactory.createOperationDAO(
                    model,
                    getMMRInstance().getOperation()));
        OperationInitialized = true;
    }

}
