/*
 * Keeps an operation's links in the metadata repository (MMR) and an in-memory cache of wrapper
 * objects in step for six associations: enclosing web service, interface, input message, output
 * message, fault messages and operation aspects. Each getter loads its cache lazily from the
 * wrapped MMR Operation while holding the lock object returned by getConnection(). Each public
 * setter and each add, remove or clear call updates the MMR link, the cache and the other
 * element's DAO, so both ends of the association agree. The internalSet methods change only the
 * cache and its flag. The create methods at the end build new DAOs and model elements for the same
 * model through the shared daoFactory.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO;

import java.util.ArrayList;
import java.util.Collection;

/**
 * MMR proxy implementation of IOperation,
 * incl. getters and setters, addToXY and removeFromXY 
 * according to the current cardinality of the association.
 */
public abstract class AbstractOperationDefaultDAO extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ImplementableCustomDAO implements IOperationDAO {

    /**
     * Cached wrapper of the enclosing web service. It is only valid once
     * EnclosingWebServiceInitialized is true, so read it through the getter.
     */
    protected IWSWebService EnclosingWebService;
    /**
     * Volatile, so a thread that reads true without the lock also sees the value stored before the
     * flag. Setters and internal setters set it too, so a later getter call does not reload from
     * the MMR over their value.
     */
    protected volatile boolean EnclosingWebServiceInitialized = false;
    /**
     * A CopyOnWriteArrayList lets callers iterate the returned collection while adds and removes
     * run, without ConcurrentModificationException. The first load replaces this list with a fresh
     * one.
     */
    protected java.util.List FaultOperationMessages = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean FaultOperationMessagesInitialized = false;
    /**
     * Input, interface, aspects and output fields follow the same cache-plus-volatile-flag pattern
     * as the two pairs above.
     */
    protected IOperationMessage InputOperationMessage;
    protected volatile boolean InputOperationMessageInitialized = false;
    protected IInterface Interface;
    protected volatile boolean InterfaceInitialized = false;
    protected java.util.List OperationAspects = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean OperationAspectsInitialized = false;
    protected IOperationMessage OutputOperationMessage;
    protected volatile boolean OutputOperationMessageInitialized = false;
    
    /**
     * @return
     * @J2EE_METHOD  --  getEnclosingWebService
     */
    public IWSWebService getEnclosingWebService() {
        // Double-checked lazy load. The unlocked read of the volatile flag skips the lock after
        // the first load. The second check inside the lock stops two threads that both saw false
        // from loading twice.
        if (!EnclosingWebServiceInitialized) {
            synchronized (getConnection()) {
                if (!EnclosingWebServiceInitialized) {
                    initializeEnclosingWebService();
                }
            }
        }
        return EnclosingWebService;
    }
    
    /**
     * @param EnclosingWebService
     * @J2EE_METHOD  --  setEnclosingWebService
     */
    public void setEnclosingWebService(IWSWebService EnclosingWebService) {
        // Detach step: this operation is removed from the former service's operations collection
        // only when the MMR already holds a link and the cached service differs from the argument,
        // null included. The removal uses a fresh wrapper from createOperation, so it depends on
        // that wrapper matching the stored one by equals. Example: linked to A and called with B,
        // the wrapper leaves A's list. Called with A again, nothing is removed.
        if (getMMRInstance().getEnclosingWebService() != null && getEnclosingWebService() != null && !getEnclosingWebService().equals(EnclosingWebService))
            ((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO) ((IDAOAttachable) getEnclosingWebService()).getDAO()).getOperations().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperation(model,this));
        if(EnclosingWebService != null) {
            // The argument must be an IDAOAttachable whose data instance is an MMR WswebService;
            // any other type fails here with a ClassCastException before the MMR or the new web
            // service is changed.
            com.sap.cafmm.WswebService mmrArg = (com.sap.cafmm.WswebService) ((IDAOAttachable)EnclosingWebService).getDataInstance();
            
            //Inverse
            com.sap.caf.foundation.mm.cafmm.impl.WSWebService elem = 
            (com.sap.caf.foundation.mm.cafmm.impl.WSWebService)EnclosingWebService;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO dao = 
            (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO)elem.getDAO();
            // The inverse side is updated through the other DAO's operations collection, which is
            // loaded before the MMR set so a first load does not already hold this operation. A new
            // operation wrapper is added only when the link did not exist yet.
            Collection ops = dao.getOperations();
            // Example: switching from A to B gives linked false, so a wrapper is added to B's
            // list. A second call with B gives linked true, and no duplicate is added.
            boolean linked = mmrArg.equals(getMMRInstance().getEnclosingWebService());
            getMMRInstance().setEnclosingWebService(mmrArg);
            if (!linked) {
                ops.add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperation(model,this));
            }
        } else {
            // The former web service's operations collection dropped this operation above.
            getMMRInstance().setEnclosingWebService(null);
        }
        // The cache is set after the MMR, so the next getter returns the argument without
        // reloading it.
        this.EnclosingWebService = EnclosingWebService;
        EnclosingWebServiceInitialized = true;
    }
    
    /**
     * This internal setter sets the enclosing web service without
     * updating the MMR instance or the inverse side.
     * It is dedicated for internal use. Use it on your own risk.
     * @param EnclosingWebService
     * @J2EE_METHOD  --  internalSetEnclosingWebService
     */
    public void internalSetEnclosingWebService(IWSWebService EnclosingWebService) {
        // Setting the flag keeps a later getter call from replacing this value with one loaded
        // from the MMR.
        this.EnclosingWebService = EnclosingWebService;
        EnclosingWebServiceInitialized = true;
    }
    
    /**
     * @return
     * @J2EE_METHOD  --  getFaultOperationMessages
     */
    public Collection getFaultOperationMessages() {
        // Same double-checked lazy load as in getEnclosingWebService.
        if (!FaultOperationMessagesInitialized) {
            synchronized (getConnection()) {
                if (!FaultOperationMessagesInitialized) {
                    initializeFaultOperationMessages();
                }
            }
        }
        return FaultOperationMessages;
    }
    
    /**
     * @param FaultOperationMessage
     * @J2EE_METHOD  --  addToFaultOperationMessages
     */
    public void addToFaultOperationMessages(IOperationMessage FaultOperationMessage) {
        // A null element is ignored and changes neither collection.
        if (FaultOperationMessage == null) {
            return;
        }
        // The cast throws ClassCastException if the element is not an IDAOAttachable over an MMR
        // OperationMessage. This happens before either collection changes.
        com.sap.coremm.OperationMessage mmrArg = (com.sap.coremm.OperationMessage)((
        IDAOAttachable)FaultOperationMessage).getDataInstance();
        // The cache is loaded before the MMR add. Loading it afterwards would already wrap the new
        // element, and the add below would then list it twice.
        Collection coll = getFaultOperationMessages();
        getMMRInstance().getFaultOperationMessages().add(mmrArg);
        coll.add(FaultOperationMessage);
        
        //Inverse
        com.sap.caf.foundation.mm.coremm.impl.OperationMessage elem = 
        (com.sap.caf.foundation.mm.coremm.impl.OperationMessage)FaultOperationMessage;
        com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO dao = 
        (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO)elem.getDAO();
        // The internal setter is used because the MMR side of the link was already written by the
        // add above. Only the message's cached back-reference changes here.
        dao.internalSetEnclosingOperationForFault(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperation(model,this));
    }
    
    /**
     * @param FaultOperationMessage
     * @J2EE_METHOD  --  removeFromFaultOperationMessages
     */
    public Status removeFromFaultOperationMessages(IOperationMessage FaultOperationMessage) {
        // Null returns null, the same result as a successful removal. Only a WrongSizeException
        // produces a Status.
        if (FaultOperationMessage == null) {
            return null;
        }
        com.sap.coremm.OperationMessage mmrArg = (com.sap.coremm.OperationMessage)((
        IDAOAttachable)FaultOperationMessage).getDataInstance();
        Collection mmrSet = getMMRInstance().getFaultOperationMessages();
        // Main path: the element is still in the MMR set, so it is removed there, from the cache,
        // and from the message's back-reference.
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            try {
                Collection coll = getFaultOperationMessages();
                // If this MMR removal throws WrongSizeException, the cache removal and the
                // back-reference reset below are skipped.
                mmrSet.remove(mmrArg);
                coll.remove(FaultOperationMessage);
            
                //Inverse
                com.sap.caf.foundation.mm.coremm.impl.OperationMessage elem = 
                (com.sap.caf.foundation.mm.coremm.impl.OperationMessage)FaultOperationMessage;
                com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO dao = 
                (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO)elem.getDAO();
                dao.internalSetEnclosingOperationForFault(null);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                // The refusal is reported to the caller as a Status carrying a localized error
                // message instead of propagating the exception.
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else if (getFaultOperationMessages().remove(FaultOperationMessage)) {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.coremm.impl.OperationMessage elem = (com.sap.caf.foundation.mm.coremm.impl.OperationMessage)FaultOperationMessage;
            // Reached only when the cache still held the element. If the cache did not hold it
            // either, the message's back-reference is left alone.
            com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO)elem.getDAO();
            dao.internalSetEnclosingOperationForFault(null);
        }
        return null;
    }
    
    
    /**
     * Clears the association and resets the inverse side of each removed element.
     * @J2EE_METHOD  --  clearFaultOperationMessages
     */
    public Status clearFaultOperationMessages() {
        // A null MMR collection leaves nothing to clear, and null is returned.
        Collection set = getMMRInstance().getFaultOperationMessages();
        if (set != null) {
            try {
                Collection coll = getFaultOperationMessages();
                // The copy is taken before clearing, so the loop below can still reach the former
                // members to reset their back-references.
                java.util.ArrayList tempList = new java.util.ArrayList(coll);
                // The MMR is cleared first. If this throws WrongSizeException, the cache and all
                // back-references stay as they were.
                set.clear();
                coll.clear();
            
                //Inverse                                
                for(java.util.Iterator it = tempList.iterator(); it.hasNext();) {
                    com.sap.caf.foundation.mm.coremm.impl.OperationMessage elem = 
                    (com.sap.caf.foundation.mm.coremm.impl.OperationMessage)it.next();
                    com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO dao = 
                    (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO)elem.getDAO();
                    // Each former fault message loses only its cached link to this operation. The
                    // MMR side was cleared above.
                    dao.internalSetEnclosingOperationForFault(null);
                }
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }
    
    /**
     * @return
     * @J2EE_METHOD  --  getInputOperationMessage
     */
    public IOperationMessage getInputOperationMessage() {
        // Same double-checked lazy load as in getEnclosingWebService.
        if (!InputOperationMessageInitialized) {
            synchronized (getConnection()) {
                if (!InputOperationMessageInitialized) {
                    initializeInputOperationMessage();
                }
            }
        }
        return InputOperationMessage;
    }
    
    /**
     * @param InputOperationMessage
     * @J2EE_METHOD  --  setInputOperationMessage
     */
    public void setInputOperationMessage(IOperationMessage InputOperationMessage) {
        // Unlike the web service and interface setters, no former message is detached here. Only
        // the new message's back-reference is set, through internalSetEnclosingOperationForIn.
        if(InputOperationMessage != null) {
            // The cast throws ClassCastException for an argument that is not an IDAOAttachable
            // over an MMR OperationMessage, before the MMR is touched.
            com.sap.coremm.OperationMessage mmrArg = (com.sap.coremm.OperationMessage) ((IDAOAttachable)InputOperationMessage).getDataInstance();
            getMMRInstance().setInputOperationMessage(mmrArg);
            
            //Inverse
            com.sap.caf.foundation.mm.coremm.impl.OperationMessage elem = 
            (com.sap.caf.foundation.mm.coremm.impl.OperationMessage)InputOperationMessage;
            com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO dao = 
            (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO)elem.getDAO();
            dao.internalSetEnclosingOperationForIn(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperation(model,this));
        } else {
            getMMRInstance().setInputOperationMessage(null);
        }
        // The cache and flag are set on both branches, so a null argument is cached as null and
        // not reloaded.
        this.InputOperationMessage = InputOperationMessage;
        InputOperationMessageInitialized = true;
    }
    
    /**
     * This internal setter sets the input operation message without
     * updating the MMR instance or the inverse side.
     * It is dedicated for internal use. Use it on your own risk.
     * @param InputOperationMessage
     * @J2EE_METHOD  --  internalSetInputOperationMessage
     */
    public void internalSetInputOperationMessage(IOperationMessage InputOperationMessage) {
        // Setting the flag keeps a later getter call from overwriting this value with one loaded
        // from the MMR.
        this.InputOperationMessage = InputOperationMessage;
        InputOperationMessageInitialized = true;
    }
    
    /**
     * @return
     * @J2EE_METHOD  --  getInterface
     */
    public IInterface getInterface() {
        // Same double-checked lazy load as in getEnclosingWebService.
        if (!InterfaceInitialized) {
            synchronized (getConnection()) {
                if (!InterfaceInitialized) {
                    initializeInterface();
                }
            }
        }
        return Interface;
    }
    
    /**
     * @param Interface
     * @J2EE_METHOD  --  setInterface
     */
    public void setInterface(IInterface Interface) {
        // Same detach step as in setEnclosingWebService, keyed on the MMR MofInterface link. The
        // former interface's operations collection loses this operation's wrapper.
        if (getMMRInstance().getMofInterface() != null && getInterface() != null && !getInterface().equals(Interface))
            ((com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceCustomDAO) ((IDAOAttachable) getInterface()).getDAO()).getOperations().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperation(model,this));
        if(Interface != null) {
            // The cast throws ClassCastException if the argument is not an IDAOAttachable over an
            // MMR MofInterface. This happens before the MMR or the new interface is changed.
            com.sap.coremm.MofInterface mmrArg = (com.sap.coremm.MofInterface) ((IDAOAttachable)Interface).getDataInstance();
            
            //Inverse
            com.sap.caf.foundation.mm.coremm.impl.Interface elem = 
            (com.sap.caf.foundation.mm.coremm.impl.Interface)Interface;
            com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceCustomDAO dao = 
            (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceCustomDAO)elem.getDAO();
            // The inverse collection is loaded before the MMR set, so a first load does not
            // already contain this operation.
            Collection ops = dao.getOperations();
            // linked is true when the interface is already the one in the MMR, and then no second
            // wrapper is added to its operations.
            boolean linked = mmrArg.equals(getMMRInstance().getMofInterface());
            getMMRInstance().setMofInterface(mmrArg);
            if (!linked) {
                ops.add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperation(model,this));
            }
        } else {
            getMMRInstance().setMofInterface(null);
        }
        this.Interface = Interface;
        InterfaceInitialized = true;
    }
    
    /**
     * This internal setter sets the interface without
     * updating the MMR instance or the inverse side.
     * It is dedicated for internal use. Use it on your own risk.
     * @param Interface
     * @J2EE_METHOD  --  internalSetInterface
     */
    public void internalSetInterface(IInterface Interface) {
        // Setting the flag keeps a later getter call from reloading the interface from the MMR
        // over this value.
        this.Interface = Interface;
        InterfaceInitialized = true;
    }
    
    /**
     * @return
     * @J2EE_METHOD  --  getOperationAspects
     */
    public Collection getOperationAspects() {
        // Same double-checked lazy load as in getEnclosingWebService.
        if (!OperationAspectsInitialized) {
            synchronized (getConnection()) {
                if (!OperationAspectsInitialized) {
                    initializeOperationAspects();
                }
            }
        }
        return OperationAspects;
    }
    
    /**
     * @param OperationAspect
     * @J2EE_METHOD  --  addToOperationAspects
     */
    public void addToOperationAspects(IOperationAspect OperationAspect) {
        if (OperationAspect == null) {
            return;
        }
        // The cast throws ClassCastException if the aspect is not an IDAOAttachable over an MMR
        // OperationAspect, before either collection changes.
        com.sap.coremm.OperationAspect mmrArg = (com.sap.coremm.OperationAspect)((
        IDAOAttachable)OperationAspect).getDataInstance();
        // The cache is loaded before the MMR add, so the new aspect is not wrapped by the load and
        // then added a second time.
        Collection coll = getOperationAspects();
        getMMRInstance().getOperationAspects().add(mmrArg);
        coll.add(OperationAspect);
        
        //Inverse
        com.sap.caf.foundation.mm.coremm.impl.OperationAspect elem = 
        (com.sap.caf.foundation.mm.coremm.impl.OperationAspect)OperationAspect;
        com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO dao = 
        (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO)elem.getDAO();
        // Only the aspect's cached back-reference is set. The MMR side of the link was written by
        // the add above.
        dao.internalSetOperation(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperation(model,this));
    }
    
    /**
     * @param OperationAspect
     * @J2EE_METHOD  --  removeFromOperationAspects
     */
    public Status removeFromOperationAspects(IOperationAspect OperationAspect) {
        // Same removal logic as removeFromFaultOperationMessages, applied to aspects and their
        // internalSetOperation back-reference.
        if (OperationAspect == null) {
            return null;
        }
        com.sap.coremm.OperationAspect mmrArg = (com.sap.coremm.OperationAspect)((
        IDAOAttachable)OperationAspect).getDataInstance();
        Collection mmrSet = getMMRInstance().getOperationAspects();
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            try {
                Collection coll = getOperationAspects();
                // A WrongSizeException from this call skips the cache removal and the
                // back-reference reset.
                mmrSet.remove(mmrArg);
                coll.remove(OperationAspect);
            
                //Inverse
                com.sap.caf.foundation.mm.coremm.impl.OperationAspect elem = 
                (com.sap.caf.foundation.mm.coremm.impl.OperationAspect)OperationAspect;
                com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO dao = 
                (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO)elem.getDAO();
                dao.internalSetOperation(null);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else if (getOperationAspects().remove(OperationAspect)) {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.coremm.impl.OperationAspect elem = (com.sap.caf.foundation.mm.coremm.impl.OperationAspect)OperationAspect;
            // Reached only when the cache still held the aspect after it had left the MMR set.
            com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO)elem.getDAO();
            dao.internalSetOperation(null);
        }
        return null;
    }
    
    
    /**
     * Clears the association and resets the inverse side of each removed element.
     * @J2EE_METHOD  --  clearOperationAspects
     */
    public Status clearOperationAspects() {
        // Same clearing logic as clearFaultOperationMessages. Null MMR collection returns null.
        Collection set = getMMRInstance().getOperationAspects();
        if (set != null) {
            try {
                Collection coll = getOperationAspects();
                // Snapshot of the cached aspects, taken so their back-references can be reset
                // after both collections are emptied.
                java.util.ArrayList tempList = new java.util.ArrayList(coll);
                set.clear();
                coll.clear();
            
                //Inverse                                
                for(java.util.Iterator it = tempList.iterator(); it.hasNext();) {
                    com.sap.caf.foundation.mm.coremm.impl.OperationAspect elem = 
                    (com.sap.caf.foundation.mm.coremm.impl.OperationAspect)it.next();
                    com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO dao = 
                    (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO)elem.getDAO();
                    // Each former aspect loses only its cached link to this operation.
                    dao.internalSetOperation(null);
                }
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }
    
    /**
     * @return
     * @J2EE_METHOD  --  getOutputOperationMessage
     */
    public IOperationMessage getOutputOperationMessage() {
        // Same double-checked lazy load as in getEnclosingWebService.
        if (!OutputOperationMessageInitialized) {
            synchronized (getConnection()) {
                if (!OutputOperationMessageInitialized) {
                    initializeOutputOperationMessage();
                }
            }
        }
        return OutputOperationMessage;
    }
    
    /**
     * @param OutputOperationMessage
     * @J2EE_METHOD  --  setOutputOperationMessage
     */
    public void setOutputOperationMessage(IOperationMessage OutputOperationMessage) {
        // Mirrors setInputOperationMessage for the output link. The new message's back-reference
        // is set through internalSetEnclosingOperationForOut.
        if(OutputOperationMessage != null) {
            com.sap.coremm.OperationMessage mmrArg = (com.sap.coremm.OperationMessage) ((IDAOAttachable)OutputOperationMessage).getDataInstance();
            getMMRInstance().setOutputOperationMessage(mmrArg);
            
            //Inverse
            com.sap.caf.foundation.mm.coremm.impl.OperationMessage elem = 
            (com.sap.caf.foundation.mm.coremm.impl.OperationMessage)OutputOperationMessage;
            com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO dao = 
            (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationMessageCustomDAO)elem.getDAO();
            dao.internalSetEnclosingOperationForOut(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperation(model,this));
        } else {
            getMMRInstance().setOutputOperationMessage(null);
        }
        // The cache is written on both branches, so null is cached too and the getter does not
        // reload it.
        this.OutputOperationMessage = OutputOperationMessage;
        OutputOperationMessageInitialized = true;
    }
    
    /**
     * This internal setter sets the output operation message without
     * updating the MMR instance or the inverse side.
     * It is dedicated for internal use. Use it on your own risk.
     * @param OutputOperationMessage
     * @J2EE_METHOD  --  internalSetOutputOperationMessage
     */
    public void internalSetOutputOperationMessage(IOperationMessage OutputOperationMessage) {
        // Setting the flag keeps a later getter call from overwriting this value with the MMR's.
        this.OutputOperationMessage = OutputOperationMessage;
        OutputOperationMessageInitialized = true;
    }
    
    /** Due to the fact that this class is abstract, Constructor is protected
     */
    protected AbstractOperationDefaultDAO() {
    }
    
    /**
     * Creates a DAO for the given model, taking the DAO factory from its persistency provider.
     * @param IModel model, the model this instance belongs to
     */
    public AbstractOperationDefaultDAO(IModel model)  {
        // Sets only model and daoFactory. This constructor does not set mmrInstance.
        this.model = model;
        // The cast requires the persistency provider's DAO factory to be a DAOMMRModelFactory and
        // otherwise throws ClassCastException.
        daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    }
    
    /**
     * Creates a DAO wrapping the given MMR instance.
     */
    public AbstractOperationDefaultDAO(IModel model, com.sap.coremm.Operation instance) {
        // Storing the model and the MMR instance is left to the superclass constructor.
        super(model, instance);
    }
    
    /**
     * Returns the wrapped MMR instance as an Operation.
     */
    private com.sap.coremm.Operation getMMRInstance() {
        // Every MMR access in this class goes through this cast. A wrapped instance of another
        // type throws ClassCastException.
        return (com.sap.coremm.Operation) mmrInstance;
    }    
    
    /**
     * Loads the attributes
     * @J2EE_METHOD  --  readAttributes
     */
    @Override
    protected void readAttributes() {
        super.readAttributes();
        // The return value is discarded. The call only performs the cast to Operation on the
        // wrapped instance.
        getMMRInstance();
    }
    
/**
 * Called from getEnclosingWebService while the lock is held. Wraps whatever the MMR holds in a new
 * DAO and model element, and writes the flag after the field so the volatile write publishes the
 * value.
 */
private 

/**
 * private method to retrieve EnclosingWebService from the MMR
 * @J2EE_METHOD  --  initializeEnclosingWebService
 */
void initializeEnclosingWebService() {
    EnclosingWebService = (IWSWebService) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createWSWebService(model, daoFactory.createWSWebServiceDAO(model, getMMRInstance().getEnclosingWebService()));
    EnclosingWebServiceInitialized = true;
}

/**
 * Called under the lock from getFaultOperationMessages. Rebuilds the cache from the MMR
 * collection.
 */
private 

/**
 * private method to retrieve FaultOperationMessages from the MMR
 * @J2EE_METHOD  --  initializeFaultOperationMessages
 */
void initializeFaultOperationMessages() {
    // A fresh list replaces the declared one, so the load starts empty.
    FaultOperationMessages = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lFaultOperationMessages = getMMRInstance().getFaultOperationMessages();
    com.sap.caf.foundation.mfw.IModel lModel = model;
    IOperationMessage message = null;
    // Each MMR message gets its own new DAO and wrapper, added in the MMR collection's iteration
    // order. For example, three MMR messages give three new wrappers.
    for (java.util.Iterator it = lFaultOperationMessages.iterator(); it
    .hasNext();) {
        com.sap.coremm.OperationMessage obj = (com.sap.coremm.OperationMessage) it
        .next();
        message = (IOperationMessage) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperationMessage(lModel,
        daoFactory.createOperationMessageDAO(lModel, obj));
        FaultOperationMessages.add(message);
    }
    // The flag is written last, so a reader that sees true sees the filled list.
    FaultOperationMessagesInitialized = true;
}

private 

/**
 * private method to retrieve InputOperationMessage from the MMR
 * @J2EE_METHOD  --  initializeInputOperationMessage
 */
void initializeInputOperationMessage() {
    // A new wrapper over the MMR's input message. The flag is written after it.
    InputOperationMessage = (IOperationMessage) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperationMessage(model, daoFactory.createOperationMessageDAO(model, getMMRInstance().getInputOperationMessage()));
    InputOperationMessageInitialized = true;
}

private 

/**
 * private method to retrieve Interface from the MMR
 * @J2EE_METHOD  --  initializeInterface
 */
void initializeInterface() {
    // A new wrapper over the MMR's MofInterface link. The flag is set afterwards for safe
    // publication.
    Interface = (IInterface) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createInterface(model, daoFactory.createInterfaceDAO(model, getMMRInstance().getMofInterface()));
    InterfaceInitialized = true;
}

private 

/**
 * private method to retrieve OperationAspects from the MMR
 * @J2EE_METHOD  --  initializeOperationAspects
 */
void initializeOperationAspects() {
    // Same rebuild pattern as initializeFaultOperationMessages: empty list, one new DAO and
    // wrapper per MMR aspect, then the flag.
    OperationAspects = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lOperationAspects = getMMRInstance().getOperationAspects();
    com.sap.caf.foundation.mfw.IModel lModel = model;
    IOperationAspect aspect = null;
    for (java.util.Iterator it = lOperationAspects.iterator(); it.hasNext();) {
        com.sap.coremm.OperationAspect obj = (com.sap.coremm.OperationAspect) it
        .next();
        aspect = (IOperationAspect) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperationAspect(lModel,
        daoFactory.createOperationAspectDAO(lModel, obj));
        OperationAspects.add(aspect);
    }
    OperationAspectsInitialized = true;
}

private 

/**
 * private method to retrieve OutputOperationMessage from the MMR
 * @J2EE_METHOD  --  initializeOutputOperationMessage
 */
void initializeOutputOperationMessage() {
    // A new wrapper over the MMR's output message. The flag is written after it.
    OutputOperationMessage = (IOperationMessage) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperationMessage(model, daoFactory.createOperationMessageDAO(model, getMMRInstance().getOutputOperationMessage()));
    OutputOperationMessageInitialized = true;
}



/**
 * Creates a new CAFBONodeAssociation DAO for this model from the shared daoFactory.
 */
@Override
public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
    return (ICAFBONodeAssociationDAO) daoFactory.createCAFBONodeAssociationDAO(model);
}

@Override
public ICAFBONodeAssociation createCAFBONodeAssociation() {
    // Returns a new model element over a newly created DAO. It is not linked to this operation.
    return (ICAFBONodeAssociation) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCAFBONodeAssociation(model,
    daoFactory.createCAFBONodeAssociationDAO(model));
}

@Override
public IConfigurationDAO createConfigurationDAO() {
    // Creates a new Configuration DAO for this model from the shared daoFactory.
    return (IConfigurationDAO) daoFactory.createConfigurationDAO(model);
}

@Override
public IConfiguration createConfiguration() {
    // Returns a new Configuration element over its own new DAO. Nothing links it to this
    // operation.
    return (IConfiguration) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createConfiguration(model,
    daoFactory.createConfigurationDAO(model));
}


        
    /**
     * Creates a new JavaOperationAspect DAO for this model.
     */
    public IJavaOperationAspectDAO createJavaOperationAspectDAO() {
        return (IJavaOperationAspectDAO) daoFactory.createJavaOperationAspectDAO(model);
    }
        
        
    public IJavaOperationAspect createJavaOperationAspect() {
        // Returns a new JavaOperationAspect element over a fresh DAO. Linking it requires
        // addToOperationAspects.
        return (IJavaOperationAspect) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createJavaOperationAspect(model,
        daoFactory.createJavaOperationAspectDAO(model));
    }
        


/**
 * Creates a new OperationMessage DAO for this model from the shared daoFactory.
 */
public IOperationMessageDAO createOperationMessageDAO() {
    return (IOperationMessageDAO) daoFactory.createOperationMessageDAO(model);
}

public IOperationMessage createOperationMessage() {
    // Returns a new OperationMessage element over a fresh DAO. A setter or
    // addToFaultOperationMessages attaches it to this operation.
    return (IOperationMessage) com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createOperationMessage(model,
    daoFactory.createOperationMessageDAO(model));
}


}
