/*
 * Model-element logic for a simple-type aspect that keeps its attribute values in the inherited
 * DAO and reports each real change as a model event. Lifecycle methods (customize, post-construct,
 * pre-destruct, pre-delete, validate) first run the superclass handling and then call abstract
 * hooks that a subclass implements. Setters refuse to run on a read-only model, return early when
 * the value is unchanged, write through the DAO, then notify listeners and touch the element with
 * the same event. deleteCascaded wraps deletion in an event chain: it deletes through the DAO,
 * then clears each known reference pointing at this element, stopping at the first error.
 */
package com.sap.caf.foundation.mm.cafmm.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.DDICSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.SimpleType;
import com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractDDICSimpleTypeAspectDefaultLogic extends SimpleTypeAspect implements IDDICSimpleTypeAspect, IDAOAttachable {

    /**
     * Shared by all instances; logs validation failures, deletion failures and multiple-parent
     * reports.
     */
    protected final static CAFLogger logger =  CAFLogger.createLogger(AbstractDDICSimpleTypeAspectDefaultLogic.class);

    public IMFWElementDescriptor getDescriptor() {
        return DDICSimpleTypeAspectDescriptor.getInstance();
    }

	public Object getGUID() {
		return dao.getGUID();
	}

    public void customizeNewInstance() {
        super.customizeNewInstance();
        // order is significant - call sub class methods only after super class specific handling has been done
        customizeDDICSimpleTypeAspectInstance(); 
    }
    
    protected void postConstructInstance() {
        super.postConstructInstance();
        // order is significant - call sub class methods only after super class specific handling has been done
        postConstructDDICSimpleTypeAspectInstance(); 
    }

	protected void preDestructInstance() {
		super.preDestructInstance();
		// order is significant - call sub class methods only after super class specific handling has been done
		preDestructDDICSimpleTypeAspectInstance();
	}

	/**
	 * Short-circuits: if the superclass vetoes deletion, the subclass hook is never called, so
	 * deletion proceeds only when both return true.
	 */
	protected boolean preDeleteInstance() {
		if (!super.preDeleteInstance()) {
            return false;
        }
		return preDeleteDDICSimpleTypeAspectInstance();
	}

	/**
	 * Subclass hooks, each called by the matching lifecycle method in this class after the
	 * superclass work. The pre-delete result can veto deleteCascaded, and the validate result is
	 * merged into validate's status, where null adds nothing.
	 */
	protected abstract void customizeDDICSimpleTypeAspectInstance(); 
	
	protected abstract void postConstructDDICSimpleTypeAspectInstance();
	
	protected abstract void preDestructDDICSimpleTypeAspectInstance();

	protected abstract boolean preDeleteDDICSimpleTypeAspectInstance();
	
	protected abstract Status validateDDICSimpleTypeAspectInstance();

	/**
	 * Merges the superclass result, reports one unit of progress, then runs the subclass
	 * validation. The monitor must be non-null because worked is called on it unconditionally.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);

        Status specificStatus = null;
        try {
            // do specific validation in the hand coded part
            specificStatus = validateDDICSimpleTypeAspectInstance();
        }
        catch (RuntimeException re) {
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), new Object[]{_desc}), this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }

        if(specificStatus != null) {
            status.addStatus(specificStatus);
        }

        return status;
    }

    /**
     * Always returns null; no deletion check is made at this level.
     */
    public Status canDeleteElement() {
        return null;
    }

	/**
	 * Delegates with no sub-tree collection.
	 */
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}
    
    /**
     * Only the enclosing simple type decides whether the aspect may leave its aspect list; the
     * cast requires the parent to be the SimpleType implementation. With no parent the result is
     * null.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;

        SimpleType parent = (SimpleType) getEnclosingSimpleType();
        if (parent != null) {
            status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
            return status;
        }
        return status;
    }
    
    /**
     * When a parent exists, a null result from it becomes an empty Status, so callers get a
     * non-null status in that case; with no parent the method returns null and nothing is removed.
     */
    public Status removeFromParent() {
        Status status = null;

        SimpleType parent = (SimpleType) getEnclosingSimpleType();
        if (parent != null) {
            status = parent.internalRemoveFromAspects(this, false);
            if (status == null) {
                status = new Status();
            }
        }

        return status;
    }

    /**
     * Returns an empty status without looking at the sub-tree elements.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();
        return status;
    }

    public Status deleteCascaded() {
        Status status = new Status();
        try {
            // Chaining groups the events raised here and by the referencer clean-up; the finally
            // block closes the chain even on early return or a rethrown exception.
            startModelEventChaining();
            // A veto yields an error status naming the element, and nothing is deleted or
            // notified.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
            	new Object[]{getFullyQualifiedName()}), this);
                return status;
            }

            // The first DELETED event, with the false flag, is sent before the DAO delete; the
            // second, with true, follows only after all referencers are cleared.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
            try {
                dao.delete();
            }
            catch (RuntimeException e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
            		new Object[]{getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())}), this);
                logger.logThrowable("Error:", e);                
                throw e;
            }
            catch (Exception e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
            		new Object[]{getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())}), this);
                logger.logThrowable("Error:", e);                
            }
            
            // Referencers are looked up after the DAO delete, and each is handled by the relation
            // through which it points at this element.
            Collection<IMFWReferencer> referencers = model.getReferencers(this);

            for (Iterator<IMFWReferencer> iter = referencers.iterator(); iter.hasNext();) {
                IMFWReferencer referencer = iter.next();
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				// Each recognised relation clears the matching qualified-name reference on the
				// referring element, passing true; a referencer whose relation matches none of
				// these branches is left as it is.
				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
                    // The first removal that reports errors ends the loop and returns the
                    // accumulated status, leaving later referencers untouched and skipping the
                    // final DELETED event.
                    if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
                        return status;
                    }
				}
				else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = (BONodeProxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
                        return status;
                    }
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
                        return status;
                    }
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
                        return status;
                    }
				}
				else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    PropertyContainer referrer = (PropertyContainer) referencerElement;
                    if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
                        return status;
                    }
				}
				else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = (Proxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
                        return status;
                    }
				}
            }
            
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        }
        finally {
            finishModelEventChaining();
        }
        
        return status;
    }

    /**
     * Forwards the update event to the enclosing simple type, if any, so that the parent records
     * it as an updating event.
     */
    public void populateUpdateEventToParent(ModelEvent e) {
        int parents = 0;
        AbstractElement parent = null;
        
        parent = (AbstractElement) getEnclosingSimpleType();
        if (parent != null) {
            parent.addUpdatingEvent(e);
            parents++;
        }

        if(parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), 
        		new Object[]{this}));
            
            parent = (AbstractElement) getEnclosingSimpleType();
            if (parent != null) {
                logger.logError(parent.toString());
            }
        }
    }
    
	private IDDICSimpleTypeAspectDAO getTypedDAO() {
		return (IDDICSimpleTypeAspectDAO) dao;
	}
    
    public AbstractDDICSimpleTypeAspectDefaultLogic() {
        
    }
    
    /**
     * The CREATED event is sent right after the superclass constructor has attached the model and
     * DAO; the public no-argument constructor sends no such event.
     */
    protected AbstractDDICSimpleTypeAspectDefaultLogic(IModel model, IDDICSimpleTypeAspectDAO dao) {
        super(model, dao);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }
    
    /**
     * Same as above, but the CREATED event goes through the given chain so it is grouped with the
     * caller's other events.
     */
    protected AbstractDDICSimpleTypeAspectDefaultLogic(IModel model, IDDICSimpleTypeAspectDAO dao, IModelEventChain modelEventChain) {
        super(model, dao, modelEventChain);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), modelEventChain);
    }
    
    /**
     * Reads straight from the DAO each time, so the value always reflects the current DAO state.
     */
    public String getBuiltInType() {
        String result = ((IDDICSimpleTypeAspectDAO) dao).getBuiltInType();
        return result;
    }

    /**
     * Only checks whether the model is read-only; the argument is not inspected. Null means the
     * change is allowed.
     */
    public Status canSetBuiltInType(String builtInType) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
        		new Object[]{getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Unlike canSetBuiltInType, a read-only model makes this throw rather than return a status.
     */
    public void setBuiltInType(String builtInType) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Null-safe equality: current null and new null, or current "x" and new "x", return
        // without an event; current null and new "x" writes and notifies, so listeners only see
        // real changes.
        if (builtInType == null && getBuiltInType() == null || builtInType != null && builtInType.equals(getBuiltInType())) {
        	return;
        }

        ((IDDICSimpleTypeAspectDAO) dao).setBuiltInType(builtInType);
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, DDICSimpleTypeAspectDescriptor.BUILT_IN_TYPE);
        notifyModelEvent(event);
        // Touching after notification reuses the same event, so both see one attribute update.
        touch(event);
    }

    public String getDefaultDbDefault() {
        String result = ((IDDICSimpleTypeAspectDAO) dao).getDefaultDbDefault();
        return result;
    }

    /**
     * Same read-only check as canSetBuiltInType; null means allowed.
     */
    public Status canSetDefaultDbDefault(String defaultDbDefault) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
        		new Object[]{getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Same pattern as setBuiltInType: throws on a read-only model, skips an unchanged value with
     * null-safe comparison, then writes, notifies and touches.
     */
    public void setDefaultDbDefault(String defaultDbDefault) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        if (defaultDbDefault == null && getDefaultDbDefault() == null || defaultDbDefault != null && defaultDbDefault.equals(getDefaultDbDefault())) {
        	return;
        }

        ((IDDICSimpleTypeAspectDAO) dao).setDefaultDbDefault(defaultDbDefault);
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, DDICSimpleTypeAspectDescriptor.DEFAULT_DB_DEFAULT);
        notifyModelEvent(event);
        touch(event);
    }

    public boolean isDefaultLanguageDependent() {
        return ((IDDICSimpleTypeAspectDAO) dao).isDefaultLanguageDependent();
    }

    /**
     * Same read-only check; the boolean argument is not inspected.
     */
    public Status canSetDefaultLanguageDependent(boolean defaultLanguageDependent) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
        		new Object[]{getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    public void setDefaultLanguageDependent(boolean defaultLanguageDependent) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Plain boolean comparison, for example current false and new false returns without an
        // event.
        if (defaultLanguageDependent == isDefaultLanguageDependent()) {
        	return;
        }

        ((IDDICSimpleTypeAspectDAO) dao).setDefaultLanguageDependent(defaultLanguageDependent);
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, DDICSimpleTypeAspectDescriptor.DEFAULT_LANGUAGE_DEPENDENT);
        notifyModelEvent(event);
        touch(event);
    }

    public int getDefaultLength() {
        int result = ((IDDICSimpleTypeAspectDAO) dao).getDefaultLength();
        return result;
    }

    /**
     * Same read-only check; the length argument is not range-checked here.
     */
    public Status canSetDefaultLength(int defaultLength) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
        		new Object[]{getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    public void setDefaultLength(int defaultLength) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Any int is accepted, including zero or negative values; only an equal value, for example
        // 10 to 10, is skipped.
        if (defaultLength == getDefaultLength()) {
        	return;
        }

        ((IDDICSimpleTypeAspectDAO) dao).setDefaultLength(defaultLength);
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, DDICSimpleTypeAspectDescriptor.DEFAULT_LENGTH);
        notifyModelEvent(event);
        touch(event);
    }

    public int getFractionDigits() {
        int result = ((IDDICSimpleTypeAspectDAO) dao).getFractionDigits();
        return result;
    }

    /**
     * Same read-only check; the argument is not range-checked here.
     */
    public Status canSetFractionDigits(int fractionDigits) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
        		new Object[]{getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    public void setFractionDigits(int fractionDigits) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // As with setDefaultLength, only an unchanged value is skipped and no range is enforced
        // before the DAO write.
        if (fractionDigits == getFractionDigits()) {
        	return;
        }

        ((IDDICSimpleTypeAspectDAO) dao).setFractionDigits(fractionDigits);
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, DDICSimpleTypeAspectDescriptor.FRACTION_DIGITS);
        notifyModelEvent(event);
        touch(event);
    }

}
