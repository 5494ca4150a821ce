/*
 * Abstract base logic for a query interface aspect model element whose data lives in the inherited
 * dao, which is read as an IQueryInterfaceAspectDAO. Lifecycle and validation hooks run the
 * superclass step first and then hand over to abstract hooks that subclasses fill in. The Queries
 * relation is read and changed through the DAO; every change is checked against the enclosing
 * model's read-only flag and reported with model events. Deletion runs the pre-delete veto,
 * deletes through the DAO and then detaches each referencer by relation descriptor, all inside one
 * model event chain. Removal from the parent is handed to the enclosing Interface.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QueryOperation;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.QueryInterfaceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.QueryOperationDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractQueryInterfaceAspectDefaultLogic extends InterfaceAspect implements IQueryInterfaceAspect, IDAOAttachable {
    
    /**
     * One logger shared by all instances; it records validation failures, delete errors and
     * attempts to remove null queries.
     */
    protected final static CAFLogger logger = CAFLogger.createLogger(AbstractQueryInterfaceAspectDefaultLogic.class);
    
    /**
     * The same descriptor class supplies QUERIES_BY_QUERIES, which tags the events this class
     * sends for the Queries relation.
     */
    public IMFWElementDescriptor getDescriptor()
    {
        return QueryInterfaceAspectDescriptor.getInstance();
    }
    
    public Object getGUID()
    {
        // Reads the GUID from the DAO, so a DAO must already be attached when this is called.
        return dao.getGUID();
    }
        
    public void customizeNewInstance() {
        // The superclass customizes first, so the subclass hook runs on an instance that already
        // has the inherited defaults.
        super.customizeNewInstance();
        customizeQueryInterfaceAspectInstance();
    }
    
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructQueryInterfaceAspectInstance();
    }
    
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructQueryInterfaceAspectInstance();
    }
    
    protected boolean preDeleteInstance() {
        // If the superclass vetoes, the subclass hook is never called and the veto stands;
        // deleteCascaded turns a false result into an error message.
        if (super.preDeleteInstance() == false){
            return false;
        }
        return preDeleteQueryInterfaceAspectInstance();
    }
    
    /**
     * Per-aspect hooks that concrete subclasses implement; they are called only from the lifecycle
     * methods above and from validate.
     */
    protected abstract void customizeQueryInterfaceAspectInstance();
    protected abstract void postConstructQueryInterfaceAspectInstance();
    protected abstract void preDestructQueryInterfaceAspectInstance();
    protected abstract boolean preDeleteQueryInterfaceAspectInstance();
    protected abstract Status validateQueryInterfaceAspectInstance();
    
    /**
     * Runs the inherited validation and adds the result of
     * validateQueryInterfaceAspectInstance().
     */
    public Status validate(IProgressMonitor progressMonitor) {
        
        // The combined status starts with the inherited validation result, and the monitor moves
        // forward one unit before the subclass check runs.
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        Status _myStatus = null;
        // A RuntimeException from the subclass check is turned into an error entry naming this
        // element and is logged, so validate still returns a status instead of throwing.
        try {
            _myStatus = validateQueryInterfaceAspectInstance();
        }
        catch (RuntimeException re) {
            // Assemble status object
            _myStatus = new Status();
            String _desc = getDetailedDescription();
            _myStatus.addErrorMessage(
                    MessageFormat.format( Messages.getString("validation.for.element.0.failed"), _desc), this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }
        // The subclass hook may return null, which adds nothing to the combined status.
        if (_myStatus != null){
            status.addStatus(_myStatus);
        }
        return status;
    }

    public com.sap.caf.foundation.common.status.Status canDeleteElement(){
        // Returns null and runs no checks; elsewhere in this class a null Status is returned when
        // nothing objects.
        return null;
    }

    public com.sap.caf.foundation.common.status.Status canRemoveFromParent(){
        return canRemoveFromParent(null);
    }
        
    public com.sap.caf.foundation.common.status.Status canRemoveFromParent(java.util.Collection<IMFWElement> subTreeElements){
        
        // Without an enclosing Interface the result is null; otherwise the Interface decides, with
        // false passed as its flag and the subtree collection handed on unchanged.
        Status status = null;
        Interface parent = (Interface) getEnclosingInterface();
        if (parent != null){
            status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
            return status;
        }
        return status;
    }

    public com.sap.caf.foundation.common.status.Status removeFromParent(){

        Status status = null;
        Interface parent = (Interface) getEnclosingInterface();
        if (parent != null){
            status = parent.internalRemoveFromAspects(this, false);
            // When a parent exists the result is never null, even if the Interface returns null;
            // null is returned only when there is no parent.
            if (status == null) {
                status = new Status();   
            }
        }
        return status;
    }
    
    public com.sap.caf.foundation.common.status.Status canDeleteCascaded(java.util.Collection subTreeElements){

        // Asks each linked query operation whether its aspect link can be dropped, passing true as
        // the flag; operations that are themselves in the subtree being deleted are skipped, and
        // the first error ends the loop.
        Status status = new Status();
        java.util.Iterator iterator = getQueries().iterator();
        while (iterator.hasNext()) {
            QueryOperation referrer = (QueryOperation) iterator.next();
            
            // subTreeElements is dereferenced here, so callers must pass a non-null collection,
            // even an empty one.
            if (subTreeElements.contains(referrer)) {
                continue;
            }
            
            if ((referrer != null) && 
            		status.addStatus(referrer.internalCanRemoveAspect(true, null)).hasErrors()) {
                return status;
            }
        }

        return status;
    }
    
    public com.sap.caf.foundation.common.status.Status deleteCascaded(){

        Status status = new Status();
        
        try {
            // The chain groups every event sent during the delete; the finally block closes it on
            // each path, including early returns and a rethrown exception.
            startModelEventChaining();
            
            if (!preDeleteInstance()){
                status.addErrorMessage(
                        MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
                return status;
            }

            // DELETED is sent twice, first with false before anything is removed and then with
            // true at the end; an early return skips the second event.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
            
            try {
                // A RuntimeException is recorded, logged and rethrown, so the caller gets the
                // exception and not the status; any other exception is recorded and the referencer
                // cleanup still runs.
                dao.delete();
            } catch(RuntimeException e) {
                status.addErrorMessage(
                        MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - "+ (e.getMessage() != null ? e.getMessage() : e.toString())) , this
                );
                logger.logThrowable("Error:", e);
                
                throw e;
            } catch(Exception e) {
                status.addErrorMessage(
                        MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+ " - "+ (e.getMessage() != null ? e.getMessage() : e.toString())) , this
                );
                logger.logThrowable("Error:", e);
            }
            
            // remove the references that other elements hold to this element
            java.util.Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
                    // The first referencer that reports an error ends the cleanup and returns the
                    // status; referencers not yet visited keep their references.
                    if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = (BONodeProxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    PropertyContainer referrer = (PropertyContainer) referencerElement;
                    if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = (Proxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(QueryOperationDescriptor.ASPECT_BY_QUERIES)) {
                    QueryOperation referrer = (QueryOperation) referencerElement;
                    if (status.addStatus(referrer.internalRemoveAspect(true)).hasErrors()) {
                        return status;
                    }
                }
            }
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

        } finally {
            finishModelEventChaining();
        }
        
        return status;
    }

        
    public void populateUpdateEventToParent(com.sap.caf.foundation.mfw.ModelEvent event){

    	int parents=0;
        // The enclosing interface is cast to AbstractElement, so a parent of any other type throws
        // ClassCastException; the event is queued on the parent through addUpdatingEvent.
        IMFWElement parent = (AbstractElement) getEnclosingInterface();
        if (parent != null){
            ((AbstractElement)parent).addUpdatingEvent(event);
            parents++;
        }

 
        if (parents > 1){
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
            
            parent = (AbstractElement) getEnclosingInterface();
            if (parent != null) {
                logger.logError(parent.toString());
            }
        }
        
    }

    /*
     * Convenience
     */
    private IQueryInterfaceAspectDAO getTypedDAO(){
        // Unchecked cast; a DAO that is not an IQueryInterfaceAspectDAO throws ClassCastException.
        // The methods below repeat this cast inline.
        return (IQueryInterfaceAspectDAO) this.dao;
    }

    public AbstractQueryInterfaceAspectDefaultLogic(){
        super();
    }
    
    protected AbstractQueryInterfaceAspectDefaultLogic(IModel model, IQueryInterfaceAspectDAO myDAO) {
        super(model, myDAO);
        // CREATED is sent as soon as the superclass has bound the model and DAO.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    protected AbstractQueryInterfaceAspectDefaultLogic(IModel model, IQueryInterfaceAspectDAO myDAO, IModelEventChain modelEventChainer) {
        super(model, myDAO, modelEventChainer);
        // Same as the two-argument constructor, but the CREATED event goes through the caller's
        // event chain.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), modelEventChainer);
    }


    public java.util.Collection<IQueryOperation> getQueries() {
        // The DAO returns a raw collection that is handed back as IQueryOperation without any
        // element check.
        java.util.Collection results = ((IQueryInterfaceAspectDAO) dao).getQueries();
        return results;
    }
        
    public Status canAddToQueries(IQueryOperation queryOperation) {
        // Only the read-only flag is checked and the argument is not looked at; a null result
        // means the add may go ahead.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()), this);
            return status;
        }
        return null;
    }
            
    public void addToQueries(IQueryOperation queryOperation) {
        if (getEnclosingModel().isReadOnly()) {
            // Read-only models throw here instead of returning a status, unlike canAddToQueries.
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        ((IQueryInterfaceAspectDAO) dao).addToQueries(queryOperation);
        // The event is sent after the DAO add, and touch follows with the same event.
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED,
                this, queryOperation, QueryInterfaceAspectDescriptor.QUERIES_BY_QUERIES);
        notifyModelEvent(event);
        touch(event);
    }
    
    public Status canRemoveFromQueries(IQueryOperation queryOperation) {
        return internalCanRemoveFromQueries(queryOperation, false, null);
    }
    
    /**
     * Checks whether the given query operation can be removed from Queries.
     */
    public com.sap.caf.foundation.common.status.Status internalCanRemoveFromQueries(IQueryOperation queryOperation, boolean skipReadonlyCheck, Collection<IMFWElement> optionalSubTreeElements) {

        Status status = null;
        // Skipping the check lets callers that set the flag change a read-only model:
        // skipReadonlyCheck=false on a read-only model gives an error, while true passes.
        final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),
                    this);
            return status;
        }

        // A null operation is rejected with an error status rather than an exception.
        if (queryOperation == null) {
            status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                            "Queries", getFullyQualifiedName()), this);
            return status;
        }

        java.util.Collection references = ((IQueryInterfaceAspectDAO) dao).getQueries();
        final int currentSize = references.size();
        // An empty Queries collection has nothing to remove, so the result is null with no
        // message.
        if (currentSize == 0) {
            return status;
        }
        
        if (!readonlyCheckPassed && references.contains(((AbstractElement) queryOperation).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
                            queryOperation.getFullyQualifiedName(),
                            "Queries", getFullyQualifiedName()), this);
            return status;
        }
        
        return status;
    }
    
    public Status removeFromQueries(IQueryOperation queryOperation) {
        return internalRemoveFromQueries(queryOperation, false);
    }

    /**
     * Removes the given query operation from Queries.
     */
    public com.sap.caf.foundation.common.status.Status internalRemoveFromQueries(IQueryOperation queryOperation, boolean skipReadonlyCheck) {
        
        Status result = null;
        // A null operation is only logged, and null is returned without an exception or event.
        if (queryOperation == null) {
            logger.logError("Cannot remove null element for collection 'Queries' at "+ getDetailedDescription());
            return result;
        }
        
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        
        // Events are left out only when the read-only check was skipped on a model that is
        // read-only: skip=true with read-only=true sends nothing, while skip=true on a writable
        // model still notifies.
        final boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly(); 
        ModelEvent event = null;
        if (!skipNotification) {
            // The false-flagged event is sent before the DAO removal and the true-flagged one
            // after it, so listeners see both sides of the change.
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED,
                    this, queryOperation, QueryInterfaceAspectDescriptor.QUERIES_BY_QUERIES, false);
            notifyModelEvent(event);
        }
        Status status = null;
        // A DAO status is passed back; if it has errors the method returns at once, skipping the
        // after-event and touch.
        status = ((IQueryInterfaceAspectDAO) dao).removeFromQueries(queryOperation);
        if (status != null) {
            if (result == null) {
                result = status;
            } else {
                result.addStatus(status);
            }
            if (status.hasErrors()) 
                return status;
        }
      
        if (!skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED,
                this, queryOperation, QueryInterfaceAspectDescriptor.QUERIES_BY_QUERIES, true);
            notifyModelEvent(event);
            touch(event);
        }
        return result;
    }
    
    public Status canClearQueries() {
        // check readonly for this
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()), this);
            return status;
        }
        return null;
    }
    
    public Status clearQueries() {
        
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
                
        java.util.Collection elements = getQueries();
        
        try {
            // All per-element removal events are grouped in one chain, which the finally block
            // closes even after an early return.
            startModelEventChaining();
                
            java.util.Iterator iter = elements.iterator();
            
            while (iter.hasNext()) {
                IQueryOperation queryOperation = (IQueryOperation) iter.next();            
                // A null entry stops the clear at that point; the CLEARED event is then not sent,
                // and entries already removed stay removed.
                if (queryOperation == null) {
                    logger.logError("Cannot remove null element for collection 'Queries' at "+ getDetailedDescription());
                    return result;
                }
                // Each removal's status is ignored, so this method returns null on every path that
                // does not throw.
                internalRemoveFromQueries(queryOperation, false);

            }
             
        } finally {
            finishModelEventChaining();
        }
        
        // CLEARED is sent after the chain is closed, followed by touch.
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED,
            this, QueryInterfaceAspectDescriptor.QUERIES_BY_QUERIES);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    public IQueryOperation getQueryOperationFromQueriesByName(String name) {
        IQueryOperation result = null;
        java.util.Iterator iter = getQueries().iterator();
        
        // A null name matches the first non-null operation whose name is null; otherwise names are
        // compared ignoring case, so "Find" matches "find". The first match wins, null entries are
        // skipped, and null is returned when nothing matches.
        if (name == null) {
            while (iter.hasNext()) {
                IQueryOperation element = (IQueryOperation) iter.next();
                if (element != null && element.getName() == null) {
                    result = element;
                    break;
                }
            }
        } else {
            while (iter.hasNext()) {
                IQueryOperation element = (IQueryOperation) iter.next();
                if (element != null) {
                    String _name = element.getName();
                    if (_name != null && _name.equalsIgnoreCase(name)) {
                        result = element;
                        break;
                    }
                }
            }
        }
        return result;

    }


}
