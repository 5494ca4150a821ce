/*
 * Base logic for a message-mapping model element that holds a collection of mapping rules, a
 * source and a target operation message and an implementor string, all read from and written to
 * the inherited dao field, which is cast to IMessageMappingDAO. Each mutator checks the enclosing
 * model's read-only flag, writes through the DAO, then raises a ModelEvent and passes it to touch;
 * the paired can... methods report the same read-only condition as a Status instead of throwing.
 * Deletion runs through canDeleteCascaded and deleteCascaded, which walk the rules, while removal
 * from a parent goes to whichever enclosing OperationMapping slot (fault, input or output) the DAO
 * reports. Subclasses supply the abstract lifecycle and validation hooks, which the lifecycle
 * methods here call after the super class versions.
 */
package com.sap.caf.foundation.mm.cafmm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.AttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.CollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.ConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO;
import com.sap.caf.foundation.mm.cafmm.impl.MappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.OperationMapping;
import com.sap.caf.foundation.mm.cafmm.impl.OrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.meta.MessageMappingDescriptor;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Generated base implementation class for model element "MessageMapping".
 */
public abstract class AbstractMessageMappingDefaultLogic extends Traceable implements IMessageMapping,IDAOAttachable{
        
        /**
         * Class logger that must be used for logging.
         */
        protected final static CAFLogger logger = CAFLogger.createLogger(AbstractMessageMappingDefaultLogic.class);
        
        /**
         * Returns the shared descriptor from MessageMappingDescriptor.getInstance(); the same
         * class supplies the static keys (IMPLEMENTOR, MAPPING_RULE_BY_RULE and the two argument
         * relations) that the events below are tagged with.
         */
        public IMFWElementDescriptor getDescriptor()
        {
                return MessageMappingDescriptor.getInstance();                                     
        }
        
        /**
         * The GUID is not stored on this object; it is read from the attached dao on every call.
         */
        public Object getGUID()
        {
                return dao.getGUID();
        }
        
        /**
         * Called after instance creation.
         * Can be customized. If the default implementation is called make sure to call the super class implementation first.
         */
        public void customizeNewInstance()
        {
                // The inherited customization runs before the MessageMapping hook, so subclass
                // code in customizeMessageMappingInstance runs after the Traceable setup has been
                // done.
                super.customizeNewInstance();
                customizeMessageMappingInstance();
        }
        
        /**
         * Called at some time during (re)construction of an instance.
         * Can be customized. If the default implementation is called make sure to call the super class implementation first.
         */
        protected void postConstructInstance()
        {
                // Same ordering as customizeNewInstance: super class reconstruction first, then
                // the subclass hook.
                super.postConstructInstance();
                postConstructMessageMappingInstance();
        }
        
        /**
         * Called at some time during destruction of an instance.
         * Can be customized. If the default implementation is called make sure to call the super class implementation first.
         */
        protected void preDestructInstance()
        {
                // Super class destruction runs before the subclass hook here as well.
                super.preDestructInstance();
                preDestructMessageMappingInstance();
        }
        
        /**
         * Called before instance is deleted.
         * Determines if deletion of the instance should be allowed; deletion is allowed only if the super class
         * implementation and {@link #preDeleteMessageMappingInstance()} both return true.
         */
        protected boolean preDeleteInstance()
        {
                // Short-circuits: if the super class refuses deletion, the subclass hook is never
                // called and false is returned.
                if (!super.preDeleteInstance()) return false;
                return preDeleteMessageMappingInstance();
        }
        
        /**
         * Called after instance creation.
         * Must be customized.
         */
        protected abstract void customizeMessageMappingInstance();
        
        /**
         * Called at some time during (re)construction of an instance.
         * Must be customized.
         */
        protected abstract void postConstructMessageMappingInstance();
        
        /**
         * Called at some time during destruction of an instance.
         * Must be customized.
         */
        protected abstract void preDestructMessageMappingInstance();
        
        /**
         * Called before instance is deleted.
         * Must be customized to determine if deletion of the instance should be allowed in the current context.
         */
        protected abstract boolean preDeleteMessageMappingInstance();
        
        /**
         * Must be customized to perform consistency checking on the element (<i>this</i>).
         * @return The result of the model element specific consistency check.
         */
        protected abstract Status validateMessageMappingInstance();
        
        /**
         * Validates this instance and all mapping rules.
         */
        public Status validate(IProgressMonitor progressMonitor)
        {
                // Every result is gathered into one Status: first the inherited check, then each
                // mapping rule's own validate, then the subclass check, so errors from all three
                // levels come back together.
                Status status = new Status();
                status.addStatus(super.validate(progressMonitor));
                // One unit of work is reported to the monitor before the rules are visited, and
                // each rule is then handed the same monitor for its own progress.
                progressMonitor.worked(1); Iterator iter = getMappingRules().iterator();
                while (iter.hasNext()) 
                {       IMFWElement element = (IMFWElement)iter.next();
                // A null slot in the rule collection is recorded as an error against this element,
                // naming the MappingRules relation and this element's qualified name, and is then
                // skipped instead of being dereferenced.
                if (element == null) { status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), MetamodelMessages.getString("MessageMapping.MappingRules"), getFullyQualifiedName()), this);
                continue; }
                status.addStatus(element.validate(progressMonitor)); }Status specificStatus = null;
                // A RuntimeException from the subclass check is caught, turned into an error entry
                // built from the detailed description and logged with its stack, so validate still
                // returns a Status rather than throwing.
                try
                {       specificStatus = validateMessageMappingInstance();   
                }catch(RuntimeException re)
                {       specificStatus = new Status(); String _desc = getDetailedDescription();
                specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),_desc), this);
                logger.logThrowable("Error occured while validating model element "+_desc+": ",re);
                }
                // The subclass hook may return null, which adds nothing to the combined status.
                if(specificStatus != null) status.addStatus(specificStatus);
                return status;
        }
        
        /**
         * Always returns null: this element raises no objection of its own to being deleted.
         */
        public Status canDeleteElement()
        {
                return null;
        }
        
        public Status canRemoveFromParent()
        {
                // Delegates with no precomputed collection of subtree elements.
                return canRemoveFromParent(null);
        }
        
        /**
         * Only the first parent found is asked, in the order fault, input, output, and its answer
         * is returned as is; when no parent slot is set the result is null.
         */
        public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
        {
                Status status = null;
                // The casts to OperationMapping reach the internal methods that take a
                // skip-read-only flag; false is passed so the parent still applies its read-only
                // check.
                OperationMapping faultParent = (OperationMapping) getEnclosingOperationMappingForFault();
                if (faultParent != null) {
            status = faultParent.internalCanRemoveFromFaults(this, false, subTreeElements);
            return status;
        }
                
                OperationMapping inParent = (OperationMapping) getEnclosingOperationMappingForIn();
                if (inParent != null) {
            status = inParent.internalCanRemoveInputMessageMapping(false, subTreeElements);
            return status;
        }
                
                OperationMapping outParent = (OperationMapping) getEnclosingOperationMappingForOut();
                if (outParent != null) {
            status = outParent.internalCanRemoveOutputMessageMapping(false, subTreeElements);
            return status;
        }
                
                return status;
        }
        
        /**
         * Every parent slot that is set is asked in turn, fault then input then output, and each
         * later answer replaces the earlier one in status; a null answer is replaced by an empty
         * Status, so a non-null result shows that at least one parent removal ran. With no parent
         * at all it returns null.
         */
        public Status removeFromParent()
        {
                Status status = null;
                OperationMapping faultParent = (OperationMapping) getEnclosingOperationMappingForFault();
                if (faultParent != null) {
            // The fault parent removes this element from its fault collection, while the input and
            // output parents below clear their single-valued slots.
            status = faultParent.internalRemoveFromFaults(this, false);
            if (status == null)
                status = new Status();
        }
                
                OperationMapping inParent = (OperationMapping) getEnclosingOperationMappingForIn();
                if (inParent != null) {
            status = inParent.internalRemoveInputMessageMapping(false);
            if (status == null)
                status = new Status();
        }
                
                OperationMapping outParent = (OperationMapping) getEnclosingOperationMappingForOut();
                if (outParent != null) {
            status = outParent.internalRemoveOutputMessageMapping(false);
            if (status == null)
                status = new Status();
        }
                
                return status;
        }
        
        public Status canDeleteCascaded(Collection subTreeElements)
        {
                // Asks each non-null rule whether it may be deleted as part of the given subtree
                // and merges every answer into one Status; an entry that is not a MappingRule
                // raises ClassCastException at the cast.
                Status status = new Status();
                // check to be removed mapping rules
                Iterator iterator = getMappingRules().iterator();
                while (iterator.hasNext()) 
                {
                   MappingRule element = (MappingRule) iterator.next();
                   if (element != null) 
                   {
                      // The first rule whose merged answer carries errors stops the loop; for
                      // rules A (fine), B (error), C the result holds the messages of A and B and
                      // C is never asked.
                      if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) 
                      {
                         return status;
                      }
                   }
                }
                // An empty rule collection returns an empty, non-null Status.
                return status;
        }
        
        public Status deleteCascaded()
        {
                // Deletion order inside one event chain: pre-delete veto, a DELETED event flagged
                // false, removal of each rule, the DAO delete, the referencer scan, then a DELETED
                // event flagged true.
                Status status = new Status();
                try
                {
                   // The chain is finished in the finally block, so it is closed on every exit,
                   // including the early returns and the rethrown RuntimeException.
                   startModelEventChaining();
            // A veto from preDeleteInstance (super class or subclass hook) returns an error Status
            // before any event is raised or any rule is touched.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
                return status;
            }
            // This first DELETED event carries false and goes out before any rule or DAO data is
            // changed; the matching one at the end carries true.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
            Iterator iterator = getMappingRules().iterator();
                MappingRule childElement;
                while (iterator.hasNext()) 
                {
                   childElement = (MappingRule) iterator.next();
                   // Each rule goes through internalRemoveFromMappingRules with the read-only
                   // check kept, which deletes the rule instance and unlinks it in the DAO; the
                   // first error returns at once and dao.delete is then never reached for this
                   // element.
                   if (status.addStatus(internalRemoveFromMappingRules(childElement, false)).hasErrors()) 
                   {
                      return status;
                   }
                }
                try
                {
                   // Reached only after every rule was removed without errors.
                   dao.delete();
                }
                catch (RuntimeException e) {
            // The message appends the exception text, or its toString when the message is null, to
            // this element's fully qualified name.
            status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
            logger.logThrowable("Error:", e);
            // A RuntimeException is recorded and logged but then rethrown, so the caller sees the
            // exception rather than the Status, and the finally block still closes the chain.
            throw e;
        } catch (Exception e) {
            // Any other Exception is only recorded in the status and logged, and the method goes
            // on to the referencer scan and the closing event.
            status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
            logger.logThrowable("Error:", e);
        }
                Collection<IMFWReferencer> referencers = model.getReferencers(this);
                for (IMFWReferencer referencer : referencers) {
            referencer.getRelation();
            referencer.getReferencer();
        }
                // The closing DELETED event is raised even when a non-runtime exception was
                // recorded above, so listeners get it whenever dao.delete did not throw a
                // RuntimeException.
                notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
                }
                finally
                {
                   finishModelEventChaining();
                }
                return status;
        }
        
        public void populateUpdateEventToParent(ModelEvent event) {
            // Counts how many parent slots are set; the event is queued on each of them through
            // addUpdatingEvent.
            int parents = 0;
            AbstractElement faultParent = (AbstractElement) getEnclosingOperationMappingForFault();
            if (faultParent != null) {
                faultParent.addUpdatingEvent(event);
                parents ++;
            }
            
            AbstractElement inParent = (AbstractElement) getEnclosingOperationMappingForIn();
            if (inParent != null) {
                inParent.addUpdatingEvent(event);
                parents ++;
            }
            
            AbstractElement outParent = (AbstractElement) getEnclosingOperationMappingForOut();
            if (outParent != null) {
                outParent.addUpdatingEvent(event);
                parents ++;
            }

            // Having more than one parent is logged as an error, followed by each parent's
            // toString; the event has already been added to every one of them, so nothing is
            // undone here.
            if (parents > 1) {
                logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
                // The parents are fetched again from the DAO only to write the log lines.
                faultParent = (AbstractElement) getEnclosingOperationMappingForFault();
                if (faultParent != null) {
                    logger.logError(faultParent.toString());
                }
                inParent = (AbstractElement) getEnclosingOperationMappingForIn();
                if (inParent != null) {
                    logger.logError(inParent.toString());
                }
                outParent = (AbstractElement) getEnclosingOperationMappingForOut();
                if (outParent != null) {
                    logger.logError(outParent.toString());
                }
            }
        }
        
        /**
         * Narrows the inherited dao field to IMessageMappingDAO; the private create... factories
         * use it, while the other methods cast inline to the same type.
         */
        private IMessageMappingDAO getTypedDAO()
        {
                return (IMessageMappingDAO)dao;
        }
        
        /** 
         * No-arg constructor.
         */
        public AbstractMessageMappingDefaultLogic(){
                super();
        }
        
        /**
         * Constructor as needed by subclasses.
         */
        protected AbstractMessageMappingDefaultLogic(IModel model, IMessageMappingDAO dao) {
                super(model, dao);
                // The CREATED event is raised after super(model, dao) returns, so the element
                // already has its model and dao when the event goes out.
                notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this));
        }
        
        protected AbstractMessageMappingDefaultLogic(IModel model, IMessageMappingDAO dao, IModelEventChain eventChain) {
                super(model, dao, eventChain);
                // This variant hands the caller's eventChain to notifyModelEvent together with the
                // CREATED event.
                notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this), eventChain);
        }
        
        public String getImplementor()
        {
                // Read straight from the DAO on every call; nothing is cached on this object.
                String result = ((IMessageMappingDAO)dao).getImplementor();
                return result;
        }
        
        public Status canSetImplementor(String implementor) 
        {
                // Only the read-only state is checked; any implementor value, including null, is
                // otherwise accepted and success is reported as null.
                if (getEnclosingModel().isReadOnly()) {
            Status status = new Status(); 
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),this); 
            return status;
        }
                return null;
        }
        
        public void setImplementor(String implementor)
        {
                // Throws rather than returning a Status, so callers that want a soft answer must
                // ask canSetImplementor first.
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Null-safe equality test: setting "A" when "A" is stored, or null when null is
                // stored, returns before the DAO write, so no event is raised and touch is not
                // called.
                if ((implementor==null && getImplementor()==null)||(implementor!=null && implementor.equals(getImplementor()))) return;
                ((IMessageMappingDAO)dao).setImplementor(implementor);
                // One ATTRIBUTE_UPDATED event keyed by IMPLEMENTOR is built and given both to
                // notifyModelEvent and to touch.
                ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, MessageMappingDescriptor.IMPLEMENTOR);
                notifyModelEvent(event);
                touch(event);
        }
        
        public java.util.Collection<IMappingRule> getMappingRules()
        {
                // The collection obtained from the DAO is returned as it comes, without wrapping
                // in this method; the raw Collection is assigned unchecked to the generic return
                // type.
                Collection results = ((IMessageMappingDAO)dao).getMappingRules();
                return results;
        }
        
        public Status canAddToMappingRules(IMappingRule mappingRule)
        {
                // Only the read-only state is checked; the rule argument, whether null or already
                // present, is not inspected.
                if (getEnclosingModel().isReadOnly()) {
            Status status = new Status(); 
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),this); 
            return status;
        }
                return null;
        }
        
        public void addToMappingRules(IMappingRule mappingRule)
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                ((IMessageMappingDAO)dao).addToMappingRules(mappingRule);
                // After the DAO add, a RELATION_COLLECTION_ADDED event naming the rule and the
                // MAPPING_RULE_BY_RULE relation is raised and also passed to touch.
                ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, mappingRule, MessageMappingDescriptor.MAPPING_RULE_BY_RULE);
                notifyModelEvent(event);
                touch(event);
        }
        
        public Status canRemoveFromMappingRules(IMappingRule mappingRule) {
            // The public check keeps the read-only test and lets the subtree be computed from the
            // rule itself.
            return internalCanRemoveFromMappingRules(mappingRule, false, null);
        }
        
        public Status internalCanRemoveFromMappingRules(IMappingRule mappingRule, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

            Status status = null;
            
            // With skipReadonlyCheck true the model's read-only flag is never read, so the check
            // always passes.
            boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
            
            if(!readonlyCheckPassed){
                status = new Status(); 
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),this); 
                return status;
            }
            
            // A null rule is reported as an error Status rather than treated as a no-op.
            if(mappingRule == null) {
                status = new Status();
                status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),"MappingRule",getFullyQualifiedName()), this);
                return status;
            } 
            
            Collection references = ((IMessageMappingDAO)dao).getMappingRules();
            int currentSize = references.size();
            
            // An empty collection returns null, meaning nothing blocks removal; the rule's own
            // deletion checks are not asked in that case.
            if(currentSize == 0) {
                return status;
            }
            
            if(!readonlyCheckPassed) {
                if(references.contains(((AbstractElement)mappingRule).getDataInstance())){
                    status = new Status(); 
                    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), mappingRule.getFullyQualifiedName(), "MappingRule",getFullyQualifiedName()),this); 
                    return status;
                }
            }
            
            // From here a fresh Status collects the rule's answers, so a non-empty collection
            // always yields a non-null result, possibly with no messages.
            status = new Status();
            
            // check if deletion of element is allowed
            if (status.addStatus(((AbstractElement)mappingRule).canDeleteElement()).hasErrors()) 
            return status;
            
            // check if cascaded deletion is allowed for all elements of the sub tree
            if (subTreeElements == null)
              subTreeElements = ((AbstractElement)mappingRule).getSubTreeElements();
            // When no subtree was passed, the rule's own getSubTreeElements supplies it, so a
            // caller working on a larger tree can pass one precomputed collection down instead.
            if (status.addStatus(((AbstractElement)mappingRule).canDeleteCascaded(subTreeElements)).hasErrors()) 
            return status;
            
            // Reaching here means both canDeleteElement and canDeleteCascaded added no errors.
            return status;
        }
        
        public Status removeFromMappingRules(IMappingRule mappingRule) 
        {
                return internalRemoveFromMappingRules(mappingRule,false);
        }
        
        public Status internalRemoveFromMappingRules(IMappingRule mappingRule, boolean skipReadonlyCheck)
        {
                Status result = null;
                // A null rule is only logged and null is returned, unlike the can-check above,
                // which reports an error Status.
                if(mappingRule == null) { logger.logError("Cannot remove null element for collection \'MappingRules\' at " + getDetailedDescription());return result;
                                        }
        
                // With skipReadonlyCheck false a read-only model throws before any event or
                // change.
                if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                
                // Events are suppressed only when the check was skipped and the model really is
                // read-only; with a writable model both events still fire even when
                // skipReadonlyCheck is true.
                boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
                ModelEvent event = null; 
                if (!skipNotification) {
                    // This first event carries false and goes out before the rule is deleted; the
                    // matching event with true follows the DAO removal.
                    event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, mappingRule, MessageMappingDescriptor.MAPPING_RULE_BY_RULE, false);
                    notifyModelEvent(event);
                }

                Status status = null;
                // The rule instance is deleted before it is unlinked in the DAO; if deletion
                // reports errors the method returns there, so the DAO link stays and no closing
                // event or touch happens.
                status = ((AbstractElement) mappingRule).deleteInstance();
                if (status != null) {
            // result starts as null, so the first non-null status becomes result itself and any
            // later one is merged into it.
            if (result == null) {
                result = status;
            } else {
                result.addStatus(status);
            }
            if (status.hasErrors()) {
                return status;
            }
        }
                
                // Unlinks the rule from this element's collection in the DAO.
                status = ((IMessageMappingDAO)dao).removeFromMappingRules(mappingRule);
                if (status != null) {
            if (result == null) {
                result = status;
            } else {
                result.addStatus(status);
            }
            if (status.hasErrors()) {
                // On a DAO error only the DAO's own status is returned, so any messages from
                // deleteInstance that were kept in result are not part of it.
                return status;
            }
        }
                
                if (!skipNotification) {
                    event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, mappingRule, MessageMappingDescriptor.MAPPING_RULE_BY_RULE, true);
                    notifyModelEvent(event);

                    // touch is called only together with the closing event, so a skipped
                    // notification also skips touch.
                    touch(event);
                }
                
                // Returns null when both deleteInstance and the DAO removal returned null.
                return result;
        }
        
        public Status canClearMappingRules()
        {
                // Only the read-only state is checked; the individual rules' deletion
                // prerequisites are not consulted here, although clearMappingRules deletes each
                // rule.
                if (getEnclosingModel().isReadOnly()) {
            Status status = new Status(); 
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),this); 
            return status;
        }
                return null;
        }
        
        /**
         * Each rule is removed one by one inside one event chain, and the collection is then
         * announced as cleared (131072). A failed removal stops it and its status is returned;
         * otherwise it returns null.
         */
        public Status clearMappingRules()
        {
                Status result = null;
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
        
                // The rule collection is read once, before the chain starts, and that same object
                // is iterated while each rule is removed.
                Collection elements = getMappingRules();
                
                try 
                {
                   // The chain wraps only the per-rule removals, and finishing it in finally
                   // covers the early returns from inside the loop.
                   startModelEventChaining();
                   Iterator iter = elements.iterator();
                   while(iter.hasNext()){       IMappingRule mappingRule = (IMappingRule)iter.next();
                                                // A null entry is logged and ends the clear early
                                                // with null, so the rules after it stay and no
                                                // CLEARED event is raised.
                                                if(mappingRule == null) { logger.logError("Cannot remove null element for collection 'MappingRules' at " + getDetailedDescription());return result;
                                        }else {Status status = internalRemoveFromMappingRules(mappingRule,false); if (status != null && status.hasErrors()) return status; }
                                        }
                }
                finally 
                {
                   finishModelEventChaining();
                }
                // The CLEARED event is raised after the chain has been finished, outside it, and
                // is also passed to touch.
                ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, MessageMappingDescriptor.MAPPING_RULE_BY_RULE);
                notifyModelEvent(event);
                touch(event);
                return result;
        }
        public IOperationMapping getEnclosingOperationMappingForFault()
        {
                // The three parent slots are each read from the DAO on every call;
                // canRemoveFromParent, removeFromParent and populateUpdateEventToParent test them
                // in the order fault, input, output.
                IOperationMapping result = ((IMessageMappingDAO)dao).getEnclosingOperationMappingForFault();
                return result;
        }
        
        public IOperationMapping getEnclosingOperationMappingForIn()
        {
                IOperationMapping result = ((IMessageMappingDAO)dao).getEnclosingOperationMappingForIn();
                return result;
        }
        
        public IOperationMapping getEnclosingOperationMappingForOut()
        {
                IOperationMapping result = ((IMessageMappingDAO)dao).getEnclosingOperationMappingForOut();
                return result;
        }
        public com.sap.caf.foundation.mm.coremm.IOperationMessage getSourceArguments()
        {
                // Read from the DAO on every call.
                IOperationMessage result = ((IMessageMappingDAO)dao).getSourceArguments();
                return result;
        }
        
        public Status canSetSourceArguments(com.sap.caf.foundation.mm.coremm.IOperationMessage sourceArguments) 
        {
                // Always null: no read-only check is made here, while internalSetSourceArguments
                // itself throws on a read-only model unless the check is skipped.
                return null;
        }
        
        public void setSourceArguments(com.sap.caf.foundation.mm.coremm.IOperationMessage sourceArguments)
        {
                // The public setter keeps the read-only check.
                internalSetSourceArguments(sourceArguments, false);
        }
        
        public void internalSetSourceArguments(IOperationMessage sourceArguments, boolean skipReadonlyCheck) 
        {
                // The order is guard, equality short-circuit, DAO write, then event, so a rejected
                // or unchanged value never reaches the DAO.
                if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Null-safe test using the given message's equals: setting null when none is set,
                // or a message equal to the current one, returns before the DAO write and raises
                // no event.
                if ((sourceArguments==null && getSourceArguments()==null)||(sourceArguments!=null && sourceArguments.equals(getSourceArguments()))) return;
                ((IMessageMappingDAO)dao).setSourceArguments(sourceArguments);
                // Same suppression rule as for rule removal: only a skipped check on a model that
                // is actually read-only silences the event and touch.
                boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
                if (!skipNotification) {
                    ModelEvent event = null;
                    // Clearing the relation raises RELATION_REMOVED with a null value as the
                    // event's element; any other value raises RELATION_UPDATED with the new
                    // message.
                    if (sourceArguments == null) {
                        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, sourceArguments, MessageMappingDescriptor.SOURCE_ARGUMENTS_BY_SOURCE_ARGUMENTS);
                    } else {
                        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, sourceArguments, MessageMappingDescriptor.SOURCE_ARGUMENTS_BY_SOURCE_ARGUMENTS);
                    }
                    notifyModelEvent(event);
                    touch(event);
                }
        }
        
        public Status canRemoveSourceArguments() 
        {   
                // Delegates with the read-only check kept and no subtree collection.
                return internalCanRemoveSourceArguments(false, null); 
        }
        
        public Status internalCanRemoveSourceArguments(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) 
        {
                // Only the read-only state can block removal; subTreeElements is not consulted and
                // success is reported as null.
                boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
                
                if(!readonlyCheckPassed){
                    Status result = new Status(); 
                    IOperationMessage sourceArguments = getSourceArguments();
                    // The message names the current source message, or puts null in that slot when
                    // none is set.
                    result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), sourceArguments != null ? sourceArguments.getFullyQualifiedName() : null, "SourceArguments", getFullyQualifiedName()), this);
                    return result;
                }
                
                Status status = null;
                
                return status;
        }
        
        public Status removeSourceArguments() 
        {
                // The public removal keeps the read-only check.
                return internalRemoveSourceArguments(false);
        }
        
        public Status internalRemoveSourceArguments(boolean skipReadonlyCheck)
        {
                Status result = null;
                if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Removal is setting the relation to null; skipReadonlyCheck is passed through, so
                // the setter's event suppression rule applies too, and the method always returns
                // null unless it throws.
                internalSetSourceArguments(null, skipReadonlyCheck);
                return result;
        }
        public com.sap.caf.foundation.mm.coremm.IOperationMessage getTargetArguments()
        {
                // Read from the DAO on every call, mirroring getSourceArguments.
                IOperationMessage result = ((IMessageMappingDAO)dao).getTargetArguments();
                return result;
        }
        
        public Status canSetTargetArguments(com.sap.caf.foundation.mm.coremm.IOperationMessage targetArguments) 
        {
                // Always null, with no read-only check, just like canSetSourceArguments.
                return null;
        }
        
        public void setTargetArguments(com.sap.caf.foundation.mm.coremm.IOperationMessage targetArguments)
        {
                internalSetTargetArguments(targetArguments, false);
        }
        
        public void internalSetTargetArguments(IOperationMessage targetArguments, boolean skipReadonlyCheck) 
        {
                // Same guard, equality short-circuit, DAO write and event order as the
                // source-arguments setter.
                if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Setting null when no target is set, or an equal message, returns early with no
                // DAO write and no event.
                if ((targetArguments==null && getTargetArguments()==null)||(targetArguments!=null && targetArguments.equals(getTargetArguments()))) return;
                ((IMessageMappingDAO)dao).setTargetArguments(targetArguments);
                boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
                if (!skipNotification) {
                    ModelEvent event = null;
                    // Null maps to RELATION_REMOVED and any other value to RELATION_UPDATED,
                    // tagged with TARGET_ARGUMENTS_BY_TARGET_ARGUMENTS.
                    if (targetArguments == null) {
                        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, targetArguments, MessageMappingDescriptor.TARGET_ARGUMENTS_BY_TARGET_ARGUMENTS);
                    } else {
                        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, targetArguments, MessageMappingDescriptor.TARGET_ARGUMENTS_BY_TARGET_ARGUMENTS);
                    }
                    notifyModelEvent(event);
                    touch(event);
                }
        }
        
        public Status canRemoveTargetArguments() 
        {   
                return internalCanRemoveTargetArguments(false, null); 
        }
        
        public Status internalCanRemoveTargetArguments(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) 
        {
                // Only the read-only state can block removal of the target; subTreeElements is not
                // consulted and success is null.
                boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
                
                if(!readonlyCheckPassed){
                    Status result = new Status(); 
                    IOperationMessage targetArguments = getTargetArguments();
                    // The message names the current target message, or null when none is set.
                    result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), targetArguments != null ? targetArguments.getFullyQualifiedName() : null, "TargetArguments", getFullyQualifiedName()), this);
                    return result;
                }
                
                Status status = null;
                
                return status;
        }
        
        public Status removeTargetArguments() 
        {
                return internalRemoveTargetArguments(false);
        }
        
        public Status internalRemoveTargetArguments(boolean skipReadonlyCheck)
        {
                Status result = null;
                if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Removal sets the target relation to null through the internal setter, passing
                // skipReadonlyCheck along; the result is always null unless it throws.
                internalSetTargetArguments(null, skipReadonlyCheck);
                return result;
        }
        public Status canAddNewAttributeMappingRuleToMappingRules()
        {
                // Read-only check only; the message names the rule kind that would be created and
                // the MappingRule relation of this element.
                if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "AttributeMappingRule", "MappingRule", getFullyQualifiedName()), this);
            return status;
        }
        
        return null;
        }
        
        public com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule addNewAttributeMappingRuleToMappingRules()
        {
                // This first guard throws before the DAO creates anything; the same check is
                // repeated in createAttributeMappingRule and addToMappingRules.
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Creation runs in three steps: the DAO creates the rule and a CREATED event is
                // raised, the rule is added to MappingRules with its own event, and only then does
                // customizeNewInstance run, so customization sees the rule already linked to this
                // mapping.
                AttributeMappingRule element = createAttributeMappingRule();
                addToMappingRules(element);
                element.customizeNewInstance();
        
                return element;
        }
        
        public Status canAddNewCollectionMappingRuleToMappingRules()
        {
                // Same read-only check as for attribute rules, naming CollectionMappingRule in the
                // message.
                if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "CollectionMappingRule", "MappingRule", getFullyQualifiedName()), this);
            return status;
        }
        
        return null;
        }
        
        public com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule addNewCollectionMappingRuleToMappingRules()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Same create, add, customize order as for attribute rules.
                CollectionMappingRule element = createCollectionMappingRule();
                addToMappingRules(element);
                element.customizeNewInstance();
        
                return element;
        }
        
        public Status canAddNewConstantMappingRuleToMappingRules()
        {
                // Same read-only check, naming ConstantMappingRule in the message.
                if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "ConstantMappingRule", "MappingRule", getFullyQualifiedName()), this);
            return status;
        }
        
        return null;
        }
        
        public com.sap.caf.foundation.mm.cafmm.IConstantMappingRule addNewConstantMappingRuleToMappingRules()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Same create, add, customize order; customizeNewInstance runs after the rule is
                // already in MappingRules.
                ConstantMappingRule element = createConstantMappingRule();
                addToMappingRules(element);
                element.customizeNewInstance();
        
                return element;
        }
        
        public Status canAddNewCustomCodedMappingRuleToMappingRules()
        {
                // Same read-only check, naming CustomCodedMappingRule in the message.
                if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "CustomCodedMappingRule", "MappingRule", getFullyQualifiedName()), this);
            return status;
        }
        
        return null;
        }
        
        public com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule addNewCustomCodedMappingRuleToMappingRules()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Same create, add, customize order as the other rule kinds.
                CustomCodedMappingRule element = createCustomCodedMappingRule();
                addToMappingRules(element);
                element.customizeNewInstance();
        
                return element;
        }
        
        public Status canAddNewMappingRuleToMappingRules()
        {
                // Same read-only check for the plain MappingRule kind.
                if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "MappingRule", "MappingRule", getFullyQualifiedName()), this);
            return status;
        }
        
        return null;
        }
        
        public com.sap.caf.foundation.mm.cafmm.IMappingRule addNewMappingRuleToMappingRules()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Creates the plain MappingRule kind through the DAO, then adds and customizes it
                // in the same order as the specific kinds.
                MappingRule element = createMappingRule();
                addToMappingRules(element);
                element.customizeNewInstance();
        
                return element;
        }
        
        public Status canAddNewOrdinaryMappingRuleToMappingRules()
        {
                // Same read-only check, naming OrdinaryMappingRule in the message.
                if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "OrdinaryMappingRule", "MappingRule", getFullyQualifiedName()), this);
            return status;
        }
        
        return null;
        }
        
        public com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule addNewOrdinaryMappingRuleToMappingRules()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Same create, add, customize order as the other rule kinds.
                OrdinaryMappingRule element = createOrdinaryMappingRule();
                addToMappingRules(element);
                element.customizeNewInstance();
        
                return element;
        }
        
        private com.sap.caf.foundation.mm.cafmm.impl.AttributeMappingRule createAttributeMappingRule()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // The DAO's factory result is cast to the implementation class and announced with
                // a CREATED event, but it is not yet in MappingRules; the calling addNew... method
                // adds it afterwards.
                AttributeMappingRule element = (AttributeMappingRule)getTypedDAO().createAttributeMappingRule();
                ModelEvent event = new ModelEvent(ModelEvent.CREATED,element);
                notifyModelEvent(event);
                return element;
        }
        
        private com.sap.caf.foundation.mm.cafmm.impl.CollectionMappingRule createCollectionMappingRule()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Same pattern: DAO creation, cast, CREATED event, with linking left to the
                // caller.
                CollectionMappingRule element = (CollectionMappingRule)getTypedDAO().createCollectionMappingRule();
                ModelEvent event = new ModelEvent(ModelEvent.CREATED,element);
                notifyModelEvent(event);
                return element;
        }
        
        private com.sap.caf.foundation.mm.cafmm.impl.ConstantMappingRule createConstantMappingRule()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Same pattern as the other factories; the read-only guard throws before the DAO
                // is asked.
                ConstantMappingRule element = (ConstantMappingRule)getTypedDAO().createConstantMappingRule();
                ModelEvent event = new ModelEvent(ModelEvent.CREATED,element);
                notifyModelEvent(event);
                return element;
        }
        
        private com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule createCustomCodedMappingRule()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Same pattern: the new rule is announced but not yet linked into MappingRules.
                CustomCodedMappingRule element = (CustomCodedMappingRule)getTypedDAO().createCustomCodedMappingRule();
                ModelEvent event = new ModelEvent(ModelEvent.CREATED,element);
                notifyModelEvent(event);
                return element;
        }
        
        private com.sap.caf.foundation.mm.cafmm.impl.MappingRule createMappingRule()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Same pattern for the plain MappingRule kind.
                MappingRule element = (MappingRule)getTypedDAO().createMappingRule();
                ModelEvent event = new ModelEvent(ModelEvent.CREATED,element);
                notifyModelEvent(event);
                return element;
        }
        
        private com.sap.caf.foundation.mm.cafmm.impl.OrdinaryMappingRule createOrdinaryMappingRule()
        {
                if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");
                // Same pattern for ordinary rules; the caller links and customizes the result.
                OrdinaryMappingRule element = (OrdinaryMappingRule)getTypedDAO().createOrdinaryMappingRule();
                ModelEvent event = new ModelEvent(ModelEvent.CREATED,element);
                notifyModelEvent(event);
                return element;
        }
        
        /**
         * Convenience method. Returns first instance of type {@link com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule} found in <i>MappingRules</i>.
         */
        public com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule getFirstAttributeMappingRuleFromMappingRules()
        {
                IAttributeMappingRule result =null;
                // Scans in the collection's iteration order and stops at the first match; returns
                // null for an empty collection, for all-null entries or when no attribute rule is
                // present.
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof IAttributeMappingRule){            result=(IAttributeMappingRule)element;
                                                                                                                         break;
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns all instances of type {@link com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule} found in <i>MappingRules</i>.
         */
        public java.util.Collection<com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule> getAttributeMappingRuleFromMappingRules()
        {
                // Builds a new ArrayList on every call, keeping iteration order; nulls and other
                // rule kinds are skipped, and an empty list is returned when nothing matches.
                Collection<IAttributeMappingRule> result = new ArrayList<IAttributeMappingRule>();
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof IAttributeMappingRule){            result.add((IAttributeMappingRule)element);
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns first instance of type {@link ICollectionMappingRule} found in <i>MappingRules</i>.
         */
        public com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule getFirstCollectionMappingRuleFromMappingRules()
        {
                ICollectionMappingRule result =null;
                // First-match scan for collection rules, returning null when none is found.
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof ICollectionMappingRule){            result=(ICollectionMappingRule)element;
                                                                                                                         break;
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns all instances of type {@link com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule} found in <i>MappingRules</i>.
         */
        public java.util.Collection<com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule> getCollectionMappingRuleFromMappingRules()
        {
                // New list of all collection rules in iteration order, empty when none match.
                Collection<ICollectionMappingRule> result = new ArrayList<ICollectionMappingRule>();
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof ICollectionMappingRule){            result.add((ICollectionMappingRule)element);
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns first instance of type {@link com.sap.caf.foundation.mm.cafmm.IConstantMappingRule} found in <i>MappingRules</i>.
         */
        public com.sap.caf.foundation.mm.cafmm.IConstantMappingRule getFirstConstantMappingRuleFromMappingRules()
        {
                IConstantMappingRule result =null;
                // First-match scan for constant rules, returning null when none is found.
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof IConstantMappingRule){            result=(IConstantMappingRule)element;
                                                                                                                         break;
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns all instances of type {@link com.sap.caf.foundation.mm.cafmm.IConstantMappingRule} found in <i>MappingRules</i>.
         */
        public java.util.Collection<com.sap.caf.foundation.mm.cafmm.IConstantMappingRule> getConstantMappingRuleFromMappingRules()
        {
                // New list of all constant rules in iteration order, empty when none match.
                Collection<IConstantMappingRule> result = new ArrayList<IConstantMappingRule>();
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof IConstantMappingRule){            result.add((IConstantMappingRule)element);
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns first instance of type {@link com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule} found in <i>MappingRules</i>.
         */
        public com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule getFirstCustomCodedMappingRuleFromMappingRules()
        {
                ICustomCodedMappingRule result =null;
                // First-match scan for custom-coded rules, returning null when none is found.
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof ICustomCodedMappingRule){            result=(ICustomCodedMappingRule)element;
                                                                                                                         break;
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns all instances of type {@link com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule} found in <i>MappingRules</i>.
         */
        public java.util.Collection<com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule> getCustomCodedMappingRuleFromMappingRules()
        {
                // New list of all custom-coded rules in iteration order, empty when none match.
                Collection<ICustomCodedMappingRule> result = new ArrayList<ICustomCodedMappingRule>();
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof ICustomCodedMappingRule){            result.add((ICustomCodedMappingRule)element);
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns first instance of type {@link IMappingRule} found in <i>MappingRules</i>.
         */
        public com.sap.caf.foundation.mm.cafmm.IMappingRule getFirstMappingRuleFromMappingRules()
        {
                IMappingRule result =null;
                // Each rule of the specific kinds also matches here, because every implementation
                // passed to addToMappingRules is an IMappingRule, so this returns the first entry
                // that is a non-null IMappingRule.
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof IMappingRule){            result=(IMappingRule)element;
                                                                                                                         break;
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns all instances of type {@link com.sap.caf.foundation.mm.cafmm.IMappingRule} found in <i>MappingRules</i>.
         */
        public java.util.Collection<com.sap.caf.foundation.mm.cafmm.IMappingRule> getMappingRuleFromMappingRules()
        {
                // Returns a new list of every non-null IMappingRule entry, specific kinds
                // included, in iteration order.
                Collection<IMappingRule> result = new ArrayList<IMappingRule>();
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof IMappingRule){            result.add((IMappingRule)element);
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns first instance of type {@link com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule} found in <i>MappingRules</i>.
         */
        public com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule getFirstOrdinaryMappingRuleFromMappingRules()
        {
                IOrdinaryMappingRule result =null;
                // First-match scan for ordinary rules, returning null when none is found.
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof IOrdinaryMappingRule){            result=(IOrdinaryMappingRule)element;
                                                                                                                         break;
                                                                                                                 }
                                        }
                return result;
        }
        
        /**
         * Convenience method. Returns all instances of type {@link com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule} found in <i>MappingRules</i>.
         */
        public java.util.Collection<com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule> getOrdinaryMappingRuleFromMappingRules()
        {
                // New list of all ordinary rules in iteration order, empty when none match.
                Collection<IOrdinaryMappingRule> result = new ArrayList<IOrdinaryMappingRule>();
                Iterator iter = getMappingRules().iterator();
                while(iter.hasNext()){       Object element = (Object) iter.next();
                                             
                                             
                                             if(element != null && element instanceof IOrdinaryMappingRule){            result.add((IOrdinaryMappingRule)element);
                                                                                                                 }
                                        }
                return result;
        }
        
}
