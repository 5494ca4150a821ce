/*
 * Implements the generic behaviour of the application-wide content element: nine child collections
 * (agencies, code lists, facets, identification schemes, technical namespaces, terms, XML message
 * styles, XML namespaces and XSD built-in types) are read and changed only through the dao field.
 * Changes are announced as ModelEvents tagged with the relation constants of
 * ApplicationWideContentDescriptor. Removing a child deletes the child instance first and unlinks
 * it in the DAO second. validate, canDeleteCascaded and deleteCascaded walk the nine collections
 * in the same fixed order. The lifecycle methods run their superclass step before the matching
 * abstract hook that a subclass supplies. Add, clear and public remove methods throw
 * ModelNotWritableException on a read-only model, while each can... method reports the same
 * condition as a Status instead.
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
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Agency;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Facet;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.impl.Application;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationWideContentDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.dictionary.IActionTerm;
import com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.IBusinessObjectTerm;
import com.sap.caf.foundation.mm.dictionary.IDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.IGlobalElementTerm;
import com.sap.caf.foundation.mm.dictionary.IOperationTerm;
import com.sap.caf.foundation.mm.dictionary.IParameterTerm;
import com.sap.caf.foundation.mm.dictionary.IPropertyTerm;
import com.sap.caf.foundation.mm.dictionary.IQualifierTerm;
import com.sap.caf.foundation.mm.dictionary.IQueryTerm;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm;
import com.sap.caf.foundation.mm.dictionary.ITerm;
import com.sap.caf.foundation.mm.dictionary.impl.ActionTerm;
import com.sap.caf.foundation.mm.dictionary.impl.BasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.BusinessObjectTerm;
import com.sap.caf.foundation.mm.dictionary.impl.DataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.GlobalElementTerm;
import com.sap.caf.foundation.mm.dictionary.impl.OperationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.ParameterTerm;
import com.sap.caf.foundation.mm.dictionary.impl.PropertyTerm;
import com.sap.caf.foundation.mm.dictionary.impl.QualifierTerm;
import com.sap.caf.foundation.mm.dictionary.impl.QueryTerm;
import com.sap.caf.foundation.mm.dictionary.impl.RepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.ServiceInterfaceTerm;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.xml.ITechnicalNamespace;
import com.sap.caf.foundation.mm.xml.IXmlMessageStyle;
import com.sap.caf.foundation.mm.xml.IXmlNamespace;
import com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace;
import com.sap.caf.foundation.mm.xml.impl.XmlMessageStyle;
import com.sap.caf.foundation.mm.xml.impl.XmlNamespace;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Declares no instance fields of its own. The GUID, the enclosing application and every child
 * collection are read through the dao field handed to the superclass constructor, so the DAO holds
 * all of this element's state. Subclasses complete the class with the five abstract hooks declared
 * below.
 */
public abstract class AbstractApplicationWideContentDefaultLogic extends Traceable
	implements IApplicationWideContent, IDAOAttachable {

	/**
	 * One logger for the whole class. validate and deleteCascaded write caught exceptions to it,
	 * and the remove and clear methods write a line for each null element they meet instead of
	 * failing.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractApplicationWideContentDefaultLogic.class);
	
    /**
     * Returns the shared descriptor singleton. Its relation constants, such as
     * AGENCIES_BY_AGENCIES, are the tags carried by every collection event this class raises.
     */
    public IMFWElementDescriptor getDescriptor() {
    	return ApplicationWideContentDescriptor.getInstance();
    }
    
    /**
     * The identity is asked of the DAO on each call; this class keeps no copy of it.
     */
    public Object getGUID() {
        return dao.getGUID();
    }
    
    
    /**
     * Calls super instance and delegate process to 
     * customizeApplicationWideContentInstance.
     */
    public void customizeNewInstance() {
        // The superclass customization runs first, so the type-specific hook works on an element
        // the Traceable chain has already customized. The addNew... methods below call
        // customizeNewInstance on each new child only after linking it into its collection.
        super.customizeNewInstance();
        customizeApplicationWideContentInstance();
    }

    /**
     * Calls super instance and delegate process to 
     * postConstructApplicationWideContentInstance.
     */
    protected void postConstructInstance() {
        // Post-construction keeps the same order as customization: the superclass step completes
        // before the subclass hook sees the element.
        super.postConstructInstance();
        postConstructApplicationWideContentInstance();
    }

    /**
     * Calls super instance and delegate process to 
     * preDestructApplicationWideContentInstance.
     */
    protected void preDestructInstance() {
        // The superclass pre-destruction step runs before the subclass hook, mirroring the
        // construction order.
        super.preDestructInstance();
        preDestructApplicationWideContentInstance();
    }

    /**
     * Calls super instance and delegate process to 
     * preDeleteApplicationWideContentInstance.
     */
    protected boolean preDeleteInstance() {
        // Short-circuits: when the superclass refuses, preDeleteApplicationWideContentInstance is
        // not called at all, and deletion may proceed only when both return true. deleteCascaded
        // tests this result before it sends any DELETED event or removes any child.
        if (super.preDeleteInstance())
            return preDeleteApplicationWideContentInstance();
        else
            return false;
    }
    
    
    /**
     * Hook run by customizeNewInstance after the superclass customization has finished.
     */
    protected abstract void customizeApplicationWideContentInstance();
    /**
     * Hook run by postConstructInstance after the superclass step.
     */
    protected abstract void postConstructApplicationWideContentInstance();
    /**
     * Hook run by preDestructInstance after the superclass step.
     */
    protected abstract void preDestructApplicationWideContentInstance();
    /**
     * Second half of the deletion veto: false here makes preDeleteInstance false, and
     * deleteCascaded then returns an error Status without deleting anything.
     */
    protected abstract boolean preDeleteApplicationWideContentInstance();
    
    /**
     * Type-specific checks that validate runs after all children. A null return adds nothing, and
     * a RuntimeException thrown here becomes an error entry instead of propagating.
     */
    protected abstract Status validateApplicationWideContentInstance();

    /**
     * Validates this element, the instances in each of its relationships
     * and then the type-specific checks.
     */
    public Status validate(IProgressMonitor progressMonitor) {
        // Collects the inherited checks, then every child's own validation, then the type-specific
        // checks into one Status. Problems are recorded rather than thrown, so one bad child does
        // not stop the others from being checked. The monitor must be non-null, and this method
        // itself advances it by exactly one unit however many children there are.
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);

        {
            // Each of the nine collection blocks has this shape. A null entry becomes an error
            // naming the relation (here ApplicationWideContent.Agencies) and this element. A
            // non-null entry is validated recursively with the same monitor. Example: agencies [a,
            // null, b] add a's status, one null-entry error, then b's status.
            Iterator agenciesIter = getAgencies().iterator();
            while (agenciesIter.hasNext()) {
                IMFWElement element = (IMFWElement) agenciesIter.next();
                if (element == null) 
		    status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  
                    	    MetamodelMessages.getString("ApplicationWideContent.Agencies"), getFullyQualifiedName()), this);
                else
                status.addStatus(element.validate(progressMonitor));
            }
        }
        
        {
            // Code lists are checked the same way; the null-entry error names the CodeLists
            // relation.
            Iterator codeListsIter = getCodeLists().iterator();
            while (codeListsIter.hasNext()) {
                IMFWElement element = (IMFWElement) codeListsIter.next();
                if (element == null) 
		    status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  
                    	    MetamodelMessages.getString("ApplicationWideContent.CodeLists"), getFullyQualifiedName()), this);
                else
                status.addStatus(element.validate(progressMonitor));
            }
        }
        
        {
            // Facets follow, with the same null-entry handling and recursive validation.
            Iterator facetsIter = getFacets().iterator();
            while (facetsIter.hasNext()) {
                IMFWElement element = (IMFWElement) facetsIter.next();
                if (element == null) 
		    status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  
                    	    MetamodelMessages.getString("ApplicationWideContent.Facets"), getFullyQualifiedName()), this);
                else
                status.addStatus(element.validate(progressMonitor));
            }
        }
        
        {
            Iterator identificationSchemesIter = getIdentificationSchemes().iterator();
            while (identificationSchemesIter.hasNext()) {
                IMFWElement element = (IMFWElement) identificationSchemesIter.next();
                if (element == null) 
		    status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  
                    	    MetamodelMessages.getString("ApplicationWideContent.IdentificationSchemes"), getFullyQualifiedName()), this);
                else
                status.addStatus(element.validate(progressMonitor));
            }
        }
        
        {
            Iterator technicalNamespacesIter = getTechnicalNamespaces().iterator();
            while (technicalNamespacesIter.hasNext()) {
                IMFWElement element = (IMFWElement) technicalNamespacesIter.next();
                if (element == null) 
		    status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  
                    	    MetamodelMessages.getString("ApplicationWideContent.TechnicalNamespaces"), getFullyQualifiedName()), this);
                else
                status.addStatus(element.validate(progressMonitor));
            }
        }
        
        {
            // Terms of every kind are validated through the common IMFWElement view, so each
            // kind's own validate decides what it checks.
            Iterator termsIter = getTerms().iterator();
            while (termsIter.hasNext()) {
                IMFWElement element = (IMFWElement) termsIter.next();
                if (element == null) 
		    status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  
                    	    MetamodelMessages.getString("ApplicationWideContent.Terms"), getFullyQualifiedName()), this);
                else
                status.addStatus(element.validate(progressMonitor));
            }
        }
        
        {
            Iterator xmlMessageStylesIter = getXmlMessageStyles().iterator();
            while (xmlMessageStylesIter.hasNext()) {
                IMFWElement element = (IMFWElement) xmlMessageStylesIter.next();
                if (element == null) 
		    status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  
                    	    MetamodelMessages.getString("ApplicationWideContent.XmlMessageStyles"), getFullyQualifiedName()), this);
                else
                status.addStatus(element.validate(progressMonitor));
            }
        }
        
        {
            Iterator xmlNamespacesIter = getXmlNamespaces().iterator();
            while (xmlNamespacesIter.hasNext()) {
                IMFWElement element = (IMFWElement) xmlNamespacesIter.next();
                if (element == null) 
		    status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  
                    	    MetamodelMessages.getString("ApplicationWideContent.XmlNamespaces"), getFullyQualifiedName()), this);
                else
                status.addStatus(element.validate(progressMonitor));
            }
        }
        
        {
            // XSD built-in types are the last collection visited, so their statuses come just
            // before the type-specific result in the combined Status.
            Iterator xsdBuiltInTypesIter = getXsdBuiltInTypes().iterator();
            while (xsdBuiltInTypesIter.hasNext()) {
                IMFWElement element = (IMFWElement) xsdBuiltInTypesIter.next();
                if (element == null) 
		    status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  
                    	    MetamodelMessages.getString("ApplicationWideContent.XsdBuiltInTypes"), getFullyQualifiedName()), this);
                else
                status.addStatus(element.validate(progressMonitor));
            }
        }
        
        // Starts as null so that a hook returning null and a hook that throws both end at the same
        // null check below.
        Status specificStatus = null;
        try {
            // A RuntimeException from the subclass hook is caught so that validation still returns
            // a Status. The failure becomes an error naming the element's detailed description,
            // and the stack trace goes to the log. Errors and other throwables are not caught
            // here.
            specificStatus = validateApplicationWideContentInstance(); 
        } catch (RuntimeException re) {   
            specificStatus = new Status();
            String detailedDescription = getDetailedDescription();
	    specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),  
                	    detailedDescription), this);
            logger.logThrowable("Error occured while validating model element " + detailedDescription + ": ", re);
        }
        // A null hook result contributes nothing; the statuses already gathered from the children
        // are returned unchanged.
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    /**
     * Returns null: no deletion constraint is defined for this element at this level.
     */
    public Status canDeleteElement() {
        return null;
    }

    /**
     * Delegates with no precomputed sub-tree collection.
     */
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    /**
     * Removal is decided by the enclosing application, which must be the Application
     * implementation class for the cast to succeed. The request goes to its
     * internalCanRemoveCommonContent with false and the given sub-tree. Without an enclosing
     * application the result is null.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        Application parent = (Application) getEnclosingApplication(); 
            if (parent != null) {
                status = parent.internalCanRemoveCommonContent(false, subTreeElements);
            return status;
        }
        return status;
    }

    /**
     * Detaching goes through the enclosing application's internalRemoveCommonContent. A null
     * result means no application was found. Once a removal has been performed the result is never
     * null: an empty Status takes the place of a null answer from the application.
     */
    public Status removeFromParent() {
        Status status = null;
        Application parent = (Application) getEnclosingApplication(); 
            if (parent != null) {
                status = parent.internalRemoveCommonContent(false);
                if (status == null) {
                    status = new Status();
                }
            }
        return status;
    }

    /**
     * Asks every non-null child, collection by collection in the same order as validate, whether
     * it can be deleted as part of the given sub-tree. It stops at the first answer that adds
     * errors and returns the statuses gathered so far. Null entries are skipped here, whereas
     * validate reports them. With no children at all, the result is an empty Status.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();

        {
            Iterator agenciesIterator = getAgencies().iterator();
            while (agenciesIterator.hasNext()) {
                // Children are cast to the implementation classes, so an entry of another IAgency
                // implementation raises ClassCastException. Every block below casts the same way.
                Agency element = (Agency) agenciesIterator.next();
                if (element == null) {
                    continue;
                }
                // Because an error returns at once, any error in the returned Status comes from
                // the child just asked. Example: agencies [a1, a2, a3] where a2 reports an error;
                // a3 and every later collection are never asked.
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        
        {
            Iterator codeListsIterator = getCodeLists().iterator();
            while (codeListsIterator.hasNext()) {
                CodeList element = (CodeList) codeListsIterator.next();
                if (element == null) {
                    continue;
                }
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        
        {
            Iterator facetsIterator = getFacets().iterator();
            while (facetsIterator.hasNext()) {
                Facet element = (Facet) facetsIterator.next();
                if (element == null) {
                    continue;
                }
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        
        {
            Iterator identificationSchemesIterator = getIdentificationSchemes().iterator();
            while (identificationSchemesIterator.hasNext()) {
                IdentificationScheme element = (IdentificationScheme) identificationSchemesIterator.next();
                if (element == null) {
                    continue;
                }
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        
        {
            Iterator technicalNamespacesIterator = getTechnicalNamespaces().iterator();
            while (technicalNamespacesIterator.hasNext()) {
                TechnicalNamespace element = (TechnicalNamespace) technicalNamespacesIterator.next();
                if (element == null) {
                    continue;
                }
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        
        {
            Iterator termsIterator = getTerms().iterator();
            while (termsIterator.hasNext()) {
                // Terms are handled through the common Term class, whatever their concrete kind.
                Term element = (Term) termsIterator.next();
                if (element == null) {
                    continue;
                }
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        
        {
            Iterator xmlMessageStylesIterator = getXmlMessageStyles().iterator();
            while (xmlMessageStylesIterator.hasNext()) {
                XmlMessageStyle element = (XmlMessageStyle) xmlMessageStylesIterator.next();
                if (element == null) {
                    continue;
                }
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        
        {
            Iterator xmlNamespacesIterator = getXmlNamespaces().iterator();
            while (xmlNamespacesIterator.hasNext()) {
                XmlNamespace element = (XmlNamespace) xmlNamespacesIterator.next();
                if (element == null) {
                    continue;
                }
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        
        {
            Iterator xsdBuiltInTypesIterator = getXsdBuiltInTypes().iterator();
            while (xsdBuiltInTypesIterator.hasNext()) {
                XsdBuiltInType element = (XsdBuiltInType) xsdBuiltInTypesIterator.next();
                if (element == null) {
                    continue;
                }
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        
        // Reached only when no child objected with errors; non-error messages gathered on the way
        // are kept in the result.
        return status;
    }

    /**
     * Deletes this element and everything it contains. Every event raised here, including those
     * from the child removals, occurs between startModelEventChaining and
     * finishModelEventChaining. The finally block finishes the chain on every exit, early returns
     * and thrown exceptions included.
     */
    public Status deleteCascaded() {
        Status status = new Status();
        try {
        	startModelEventChaining();
        	// The combined superclass and subclass veto is checked before any change. A refusal
        	// returns an error Status and sends no DELETED event.
        	if (!preDeleteInstance()) {
	        	status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),  
	            		getFullyQualifiedName()), this);
	            return status;
        	}
        	// The DELETED event marked false goes out before any child is removed, and the one
        	// marked true follows only after the DAO delete. An error return from a child removal,
        	// or a RuntimeException from the DAO, therefore leaves listeners with the first event
        	// alone.
        	notifyModelEvent( new ModelEvent(ModelEvent.DELETED, this, false));

        	{
        	Iterator agenciesIterator = getAgencies().iterator();
	        while (agenciesIterator.hasNext()) { 
	            Agency element = (Agency) agenciesIterator.next();
	            // Each child goes through internalRemoveFromAgencies with the read-only check on,
	            // so on a read-only model the first non-null child makes this throw
	            // ModelNotWritableException. Every removal also deletes the child instance. The
	            // first removal with errors ends the delete with the statuses collected so far,
	            // and this element's own DAO is then not deleted.
	            if (status.addStatus(internalRemoveFromAgencies(element, false)).hasErrors()) {
	                return status;
	            }
	        }
	        }
        	
        	{
        	Iterator codeListsIterator = getCodeLists().iterator();
	        while (codeListsIterator.hasNext()) { 
	            CodeList element = (CodeList) codeListsIterator.next();
	            if (status.addStatus(internalRemoveFromCodeLists(element, false)).hasErrors()) {
	                return status;
	            }
	        }
	        }
        	
        	{
        	Iterator facetsIterator = getFacets().iterator();
	        while (facetsIterator.hasNext()) { 
	            Facet element = (Facet) facetsIterator.next();
	            if (status.addStatus(internalRemoveFromFacets(element, false)).hasErrors()) {
	                return status;
	            }
	        }
	        }
        	
        	{
        	Iterator identificationSchemesIterator = getIdentificationSchemes().iterator();
	        while (identificationSchemesIterator.hasNext()) { 
	            IdentificationScheme element = (IdentificationScheme) identificationSchemesIterator.next();
	            if (status.addStatus(internalRemoveFromIdentificationSchemes(element, false)).hasErrors()) {
	                return status;
	            }
	        }
	        }
        	
        	{
        	Iterator technicalNamespacesIterator = getTechnicalNamespaces().iterator();
	        while (technicalNamespacesIterator.hasNext()) { 
	            TechnicalNamespace element = (TechnicalNamespace) technicalNamespacesIterator.next();
	            if (status.addStatus(internalRemoveFromTechnicalNamespaces(element, false)).hasErrors()) {
	                return status;
	            }
	        }
	        }
        	
        	{
        	Iterator termsIterator = getTerms().iterator();
	        while (termsIterator.hasNext()) { 
	            Term element = (Term) termsIterator.next();
	            // Terms of every kind are removed through the single Terms relation, each deleted
	            // and then unlinked.
	            if (status.addStatus(internalRemoveFromTerms(element, false)).hasErrors()) {
	                return status;
	            }
	        }
	        }
        	
        	{
        	Iterator xmlMessageStylesIterator = getXmlMessageStyles().iterator();
	        while (xmlMessageStylesIterator.hasNext()) { 
	            XmlMessageStyle element = (XmlMessageStyle) xmlMessageStylesIterator.next();
	            if (status.addStatus(internalRemoveFromXmlMessageStyles(element, false)).hasErrors()) {
	                return status;
	            }
	        }
	        }
        	
        	{
        	Iterator xmlNamespacesIterator = getXmlNamespaces().iterator();
	        while (xmlNamespacesIterator.hasNext()) { 
	            XmlNamespace element = (XmlNamespace) xmlNamespacesIterator.next();
	            if (status.addStatus(internalRemoveFromXmlNamespaces(element, false)).hasErrors()) {
	                return status;
	            }
	        }
	        }
        	
        	{
        	Iterator xsdBuiltInTypesIterator = getXsdBuiltInTypes().iterator();
	        while (xsdBuiltInTypesIterator.hasNext()) { 
	            XsdBuiltInType element = (XsdBuiltInType) xsdBuiltInTypesIterator.next();
	            // XSD built-in types are the last collection emptied. This element's DAO is
	            // deleted only after all nine collections have been processed without an error
	            // status.
	            if (status.addStatus(internalRemoveFromXsdBuiltInTypes(element, false)).hasErrors()) {
	                return status;
	            }
	        }
	        }
        	
            try {
                // A RuntimeException from the DAO is recorded, logged and rethrown, so the closing
                // DELETED event is not sent. Any other exception is recorded and logged, and the
                // method carries on. The message appends the exception message, or its toString
                // when the message is null, to the fully qualified name.
                dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),  
                        getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),  
                        getFullyQualifiedName()  + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
                logger.logThrowable("Error:", e);
            }

            {
                Collection<IMFWReferencer> referencers = model.getReferencers(this); 
                Iterator<IMFWReferencer> iter = referencers.iterator();
                while (iter.hasNext()) {
                    IMFWReferencer referencer = iter.next();
                    referencer.getRelation();
                    referencer.getReferencer();
                }
            }

            // Reached only when no child removal failed and the DAO delete did not throw a
            // RuntimeException. The returned Status may still hold the error recorded for a
            // non-runtime exception above.
            notifyModelEvent( new ModelEvent(ModelEvent.DELETED, this, true));
        } finally {
        	finishModelEventChaining();
        }
        return status;
    }

    /**
     * Passes an update event up to the enclosing application by adding it to that application's
     * updating events. Content without an enclosing application passes nothing on.
     */
    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        {
            // The enclosing application must be an AbstractElement, or this cast throws
            // ClassCastException.
            AbstractElement parent = (AbstractElement) getEnclosingApplication(); 
            if (parent != null) 
            {
                parent.addUpdatingEvent(event);
                parents++;
            }
        }
        // more than one parent is reported as an error
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),  this)); 
            AbstractElement parent = (AbstractElement) getEnclosingApplication(); 
            if (parent != null) {
                logger.logError(parent.toString());
            }
        }
    }
   	
    /**
     * @return the DAO typed as IApplicationWideContentDAO
     */
    private IApplicationWideContentDAO getTypedDAO() {
        // Used by the private create... factories. A dao that is not an IApplicationWideContentDAO
        // throws ClassCastException on the first such call.
        return (IApplicationWideContentDAO)dao;
    }
    
    
    
    /**
     * default constructor 
     * <code>AbstractApplicationWideContentDefaultLogic</code> instance.
     */
    public AbstractApplicationWideContentDefaultLogic() {
    }

    /**
     * constructs an 
     * <code>AbstractApplicationWideContentDefaultLogic</code> instance linked to the given DAO.
     *
     * @param dao the given DAO for the new 
     * <code>AbstractApplicationWideContentDefaultLogic</code> given as IApplicationWideContentDAO instance. 
     */
    protected AbstractApplicationWideContentDefaultLogic(IModel model, IApplicationWideContentDAO dao) {
        // The CREATED event is sent after super(model, dao) returns, so listeners receive an
        // element whose model and DAO have already been handed to the superclass. The no-argument
        // constructor sends no event.
        super(model, dao);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));	
    }

    protected AbstractApplicationWideContentDefaultLogic(IModel model, IApplicationWideContentDAO dao, IModelEventChain eventChain) {
        // Same as the two-argument constructor, except that the CREATED event is delivered through
        // the given event chain.
        super(model, dao, eventChain);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);	
    }
    	    
    		    		
		    
    /**
     * Returns the DAO's collection through an unchecked raw-type assignment; whether it is a live
     * view or a copy is up to the DAO. The other eight collection getters work the same way.
     */
    public Collection<IAgency> getAgencies() {
        Collection results = ((IApplicationWideContentDAO)dao).getAgencies();
        return results;
    }

    /**
     * Only the read-only state is checked. The agency argument is not examined, and a writable
     * model gives null, meaning no objection.
     */
    public Status canAddToAgencies(IAgency agency) {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }

    /**
     * Order: read-only guard, DAO insert, a RELATION_COLLECTION_ADDED event tagged
     * AGENCIES_BY_AGENCIES, then touch with the same event. No null or duplicate check is made
     * here; the DAO receives the argument as given.
     */
    public void addToAgencies(IAgency agency) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IApplicationWideContentDAO)dao).addToAgencies(agency);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, agency, ApplicationWideContentDescriptor.AGENCIES_BY_AGENCIES);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * The public check always applies the read-only test and lets the agency compute its own
     * sub-tree.
     */
    public Status canRemoveFromAgencies(IAgency agency) {
        return internalCanRemoveFromAgencies(agency, false, null);
    }

    /**
     * Returns null only for an empty Agencies collection when the read-only test passes or is
     * skipped; otherwise it returns a Status. skipReadonlyCheck lets a caller check removal on a
     * read-only model. Example: read-only with skip true gives readonlyCheckPassed true and the
     * checks go on; with skip false the read-only error is returned at once.
     */
    public Status internalCanRemoveFromAgencies(IAgency agency, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
                    getFullyQualifiedName()), this); 
            return status;
        }
        // A null agency is an error here, whereas internalRemoveFromAgencies only logs it and
        // returns null.
        if (agency == null) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "Agencies",  getFullyQualifiedName()), this); 
                return status;
        }
        Collection references = ((IApplicationWideContentDAO)dao).getAgencies();
        int currentSize = references.size();

        // An empty collection returns with status still null, so the agency's own deletion checks
        // are not consulted.
        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed && references.contains(((AbstractElement)agency).getDataInstance())) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
                    agency.getFullyQualifiedName(), "Agencies", getFullyQualifiedName()), this); 
            return status;
        }

        // The agency's own answers decide: canDeleteElement first, then canDeleteCascaded over its
        // sub-tree, stopping at the first that adds errors.
        status = new Status();
	    if (status.addStatus(((AbstractElement)agency).canDeleteElement()).hasErrors()) {
		    return status;
	    }
        // A caller checking a larger removal can pass the sub-tree it has already collected. Null
        // makes the agency compute its own through getSubTreeElements.
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)agency).getSubTreeElements();
        }    
	    if (status.addStatus(((AbstractElement)agency).canDeleteCascaded(subTreeElements)).hasErrors()) {
		    return status;
	    }
	    
        return status;
    }

    /**
     * The public removal always applies the read-only test, so on a read-only model it throws
     * instead of returning a Status.
     */
    public Status removeFromAgencies(IAgency agency) {
        return internalRemoveFromAgencies(agency, false);
    }

    /**
     * Removing from this relation deletes the agency itself: its deleteInstance runs first, then
     * the DAO drops the link. The result merges the non-null statuses of both steps and is null
     * when both return null. When a step reports errors, that step's own Status is returned, so an
     * earlier non-error status from deleteInstance is then missing from the return value.
     */
    public Status internalRemoveFromAgencies(IAgency agency, boolean skipReadonlyCheck) {
        Status result = null;  
	    // A null agency is logged and ignored with a null result: no exception and no event.
	    if (agency == null) {
	        logger.logError("Cannot remove null element for collection 'Agencies' at " + getDetailedDescription());
	        return result; 
	    }
        // The read-only guard comes before any event, so a refused removal leaves listeners
        // undisturbed.
        if (! skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Events are suppressed only when a read-only model is changed through the skip flag.
        // Example: skip true on a read-only model gives true. Skip true on a writable model, or
        // skip false, gives false, and both events are sent.
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        ModelEvent event = null;
        if (! skipNotification) {
            // The event marked false goes out before the agency is deleted or unlinked.
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, agency, ApplicationWideContentDescriptor.AGENCIES_BY_AGENCIES, false);       	   
            notifyModelEvent(event);
        }
        Status status = null;
    	status = ((AbstractElement)agency).deleteInstance();
    	if (status != null) {
    		if (result == null) {
    			result = status; 
    		} else {
    			result.addStatus(status);
    		}
    		// An error from deleteInstance returns before the DAO unlink, so the link is left in
    		// place and no event marked true is sent.
    		if (status.hasErrors()) {
    			return status;
    		}
    	}
        // Unlinking follows deletion. Swapping the two would leave an unlinked agency behind
        // whenever deleteInstance failed.
        status = ((IApplicationWideContentDAO)dao).removeFromAgencies(agency);
	    if (status != null) {
			if (result == null) {
				result = status; 
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
        }
        // The event marked true and touch run only when neither step reported errors.
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, agency, ApplicationWideContentDescriptor.AGENCIES_BY_AGENCIES, true);
            notifyModelEvent(event);
            touch(event);
        }     
        return result;
    }


    /**
     * Only the read-only state is checked. The agencies' own deletion checks are not run, although
     * clearAgencies deletes every agency.
     */
    public Status canClearAgencies() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
     
    /**
     * Clears all agency inside the list. 
     */
    public Status clearAgencies() {
        // Removes the agencies one by one through internalRemoveFromAgencies inside one event
        // chain, then sends RELATION_COLLECTION_CLEARED and touch once the loop has finished. The
        // result is null on success because no removal status is kept. A null entry ends the clear
        // with null: agencies already processed stay removed, later ones stay in place, and no
        // cleared event is sent.
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getAgencies();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                IAgency agency = (IAgency) iter.next();
                if (agency == null) {
	                logger.logError("Cannot remove null element for collection 'Agencies' at " + getDetailedDescription());
	                return result; 
                }
                // A failed removal stops the clear and its status is returned.
                Status status = internalRemoveFromAgencies(agency, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            // The chain is finished before the cleared event is sent, so that event is raised
            // outside it. The finally block also finishes the chain on both early returns.
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationWideContentDescriptor.AGENCIES_BY_AGENCIES);
        notifyModelEvent(event);
        touch(event);
        return result;
    }
    		    		
		    
    /**
     * Code lists are read fresh from the DAO on each call, as for agencies.
     */
    public Collection<ICodeList> getCodeLists() {
        Collection results = ((IApplicationWideContentDAO)dao).getCodeLists();
        return results;
    }

    /**
     * The read-only state alone decides; the code list argument is not looked at.
     */
    public Status canAddToCodeLists(ICodeList codeList) {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }

    /**
     * Throws on a read-only model, then inserts through the DAO and raises an ADDED event tagged
     * CODE_LISTS_BY_CODE_LISTS, which touch also receives.
     */
    public void addToCodeLists(ICodeList codeList) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IApplicationWideContentDAO)dao).addToCodeLists(codeList);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, codeList, ApplicationWideContentDescriptor.CODE_LISTS_BY_CODE_LISTS);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Keeps the read-only test and leaves the sub-tree to the code list.
     */
    public Status canRemoveFromCodeLists(ICodeList codeList) {
        return internalCanRemoveFromCodeLists(codeList, false, null);
    }

    /**
     * Same checks as for agencies, in the same order: read-only error unless skipped, error for a
     * null code list, null for an empty collection. Otherwise the code list's own delete checks
     * are collected in a new Status.
     */
    public Status internalCanRemoveFromCodeLists(ICodeList codeList, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
                    getFullyQualifiedName()), this); 
            return status;
        }
        if (codeList == null) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "CodeLists",  getFullyQualifiedName()), this); 
                return status;
        }
        Collection references = ((IApplicationWideContentDAO)dao).getCodeLists();
        int currentSize = references.size();

        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed && references.contains(((AbstractElement)codeList).getDataInstance())) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
                    codeList.getFullyQualifiedName(), "CodeLists", getFullyQualifiedName()), this); 
            return status;
        }

        status = new Status();
	    if (status.addStatus(((AbstractElement)codeList).canDeleteElement()).hasErrors()) {
		    return status;
	    }
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)codeList).getSubTreeElements();
        }    
	    if (status.addStatus(((AbstractElement)codeList).canDeleteCascaded(subTreeElements)).hasErrors()) {
		    return status;
	    }
	    
        return status;
    }

    /**
     * On a read-only model this throws ModelNotWritableException rather than returning an error
     * Status.
     */
    public Status removeFromCodeLists(ICodeList codeList) {
        return internalRemoveFromCodeLists(codeList, false);
    }

    /**
     * Deletes the code list instance, then unlinks it through the DAO, with before and after
     * events unless a read-only model is changed via the skip flag. A null code list is only
     * logged.
     */
    public Status internalRemoveFromCodeLists(ICodeList codeList, boolean skipReadonlyCheck) {
        Status result = null;  
	    if (codeList == null) {
	        logger.logError("Cannot remove null element for collection 'CodeLists' at " + getDetailedDescription());
	        return result; 
	    }
        if (! skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        ModelEvent event = null;
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, codeList, ApplicationWideContentDescriptor.CODE_LISTS_BY_CODE_LISTS, false);       	   
            notifyModelEvent(event);
        }
        Status status = null;
    	// deleteInstance runs before the unlink, so a failed deletion returns with the code list
    	// still in the collection.
    	status = ((AbstractElement)codeList).deleteInstance();
    	if (status != null) {
    		if (result == null) {
    			result = status; 
    		} else {
    			result.addStatus(status);
    		}
    		if (status.hasErrors()) {
    			return status;
    		}
    	}
        status = ((IApplicationWideContentDAO)dao).removeFromCodeLists(codeList);
	    if (status != null) {
			if (result == null) {
				result = status; 
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
        }
        // The after event reaches listeners only when both steps completed without errors.
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, codeList, ApplicationWideContentDescriptor.CODE_LISTS_BY_CODE_LISTS, true);
            notifyModelEvent(event);
            touch(event);
        }     
        return result;
    }


    /**
     * The read-only state is the only condition; no per-item checks are made.
     */
    public Status canClearCodeLists() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
     
    /**
     * Clears all codeList inside the list. 
     */
    public Status clearCodeLists() {
        // Same flow as clearAgencies: one chain for all removals, the cleared event only after a
        // full loop, and null as the result of a full clear.
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getCodeLists();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                ICodeList codeList = (ICodeList) iter.next();
                if (codeList == null) {
	                logger.logError("Cannot remove null element for collection 'CodeLists' at " + getDetailedDescription());
	                return result; 
                }
                Status status = internalRemoveFromCodeLists(codeList, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationWideContentDescriptor.CODE_LISTS_BY_CODE_LISTS);
        notifyModelEvent(event);
        touch(event);
        return result;
    }
    		    		
		    
    /**
     * The owning application comes from the DAO. canRemoveFromParent, removeFromParent and
     * populateUpdateEventToParent treat null as having no parent.
     */
    public IApplication getEnclosingApplication() {
        IApplication result = ((IApplicationWideContentDAO)dao).getEnclosingApplication();
        return result;
    }
		    
    /**
     * Facets are read from the DAO on every call; nothing is cached in this class.
     */
    public Collection<IFacet> getFacets() {
        Collection results = ((IApplicationWideContentDAO)dao).getFacets();
        return results;
    }

    /**
     * Returns null on a writable model, whatever facet is passed.
     */
    public Status canAddToFacets(IFacet facet) {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }

    /**
     * Appends via the DAO, then raises RELATION_COLLECTION_ADDED tagged FACETS_BY_FACETS and
     * passes it to touch.
     */
    public void addToFacets(IFacet facet) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IApplicationWideContentDAO)dao).addToFacets(facet);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, facet, ApplicationWideContentDescriptor.FACETS_BY_FACETS);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Public form: the read-only test is on, and the facet computes its own sub-tree.
     */
    public Status canRemoveFromFacets(IFacet facet) {
        return internalCanRemoveFromFacets(facet, false, null);
    }

    /**
     * Example: a writable model, a non-null facet and two facets in the collection.
     * readonlyCheckPassed is true, the size check passes, and the result is a new Status holding
     * the facet's canDeleteElement and canDeleteCascaded answers.
     */
    public Status internalCanRemoveFromFacets(IFacet facet, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
                    getFullyQualifiedName()), this); 
            return status;
        }
        if (facet == null) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "Facets",  getFullyQualifiedName()), this); 
                return status;
        }
        Collection references = ((IApplicationWideContentDAO)dao).getFacets();
        int currentSize = references.size();

        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed && references.contains(((AbstractElement)facet).getDataInstance())) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
                    facet.getFullyQualifiedName(), "Facets", getFullyQualifiedName()), this); 
            return status;
        }

        status = new Status();
	    if (status.addStatus(((AbstractElement)facet).canDeleteElement()).hasErrors()) {
		    return status;
	    }
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)facet).getSubTreeElements();
        }    
	    if (status.addStatus(((AbstractElement)facet).canDeleteCascaded(subTreeElements)).hasErrors()) {
		    return status;
	    }
	    
        return status;
    }

    /**
     * Delegates with the read-only test on, so a read-only model raises ModelNotWritableException.
     */
    public Status removeFromFacets(IFacet facet) {
        return internalRemoveFromFacets(facet, false);
    }

    /**
     * Status example: deleteInstance returns null and the DAO returns a Status W without errors.
     * result becomes W and is returned after the event marked true and touch.
     */
    public Status internalRemoveFromFacets(IFacet facet, boolean skipReadonlyCheck) {
        Status result = null;  
	    if (facet == null) {
	        logger.logError("Cannot remove null element for collection 'Facets' at " + getDetailedDescription());
	        return result; 
	    }
        if (! skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        ModelEvent event = null;
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, facet, ApplicationWideContentDescriptor.FACETS_BY_FACETS, false);       	   
            notifyModelEvent(event);
        }
        Status status = null;
    	status = ((AbstractElement)facet).deleteInstance();
    	if (status != null) {
    		if (result == null) {
    			result = status; 
    		} else {
    			result.addStatus(status);
    		}
    		if (status.hasErrors()) {
    			return status;
    		}
    	}
        status = ((IApplicationWideContentDAO)dao).removeFromFacets(facet);
	    if (status != null) {
			if (result == null) {
				result = status; 
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
        }
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, facet, ApplicationWideContentDescriptor.FACETS_BY_FACETS, true);
            notifyModelEvent(event);
            touch(event);
        }     
        return result;
    }


    /**
     * Checks only the read-only state; the facets' own deletion checks are left to the removals
     * themselves.
     */
    public Status canClearFacets() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
     
    /**
     * Clears all facet inside the list. 
     */
    public Status clearFacets() {
        // The result is never assigned from a removal, so null is returned both for a complete
        // clear and for a clear stopped at a null entry; only an error status is non-null.
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getFacets();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                IFacet facet = (IFacet) iter.next();
                if (facet == null) {
	                logger.logError("Cannot remove null element for collection 'Facets' at " + getDetailedDescription());
	                return result; 
                }
                Status status = internalRemoveFromFacets(facet, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationWideContentDescriptor.FACETS_BY_FACETS);
        notifyModelEvent(event);
        touch(event);
        return result;
    }
    		    		
		    
    /**
     * Identification schemes, read from the DAO on each call.
     */
    public Collection<IIdentificationScheme> getIdentificationSchemes() {
        Collection results = ((IApplicationWideContentDAO)dao).getIdentificationSchemes();
        return results;
    }

    /**
     * Gives an error Status on a read-only model and null otherwise; the scheme itself is not
     * checked.
     */
    public Status canAddToIdentificationSchemes(IIdentificationScheme identificationScheme) {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }

    /**
     * Read-only guard, DAO insert, then the ADDED event tagged
     * IDENTIFICATION_SCHEMES_BY_IDENTIFICATION_SCHEMES and touch.
     */
    public void addToIdentificationSchemes(IIdentificationScheme identificationScheme) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IApplicationWideContentDAO)dao).addToIdentificationSchemes(identificationScheme);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, identificationScheme, ApplicationWideContentDescriptor.IDENTIFICATION_SCHEMES_BY_IDENTIFICATION_SCHEMES);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Keeps the read-only test and passes no sub-tree.
     */
    public Status canRemoveFromIdentificationSchemes(IIdentificationScheme identificationScheme) {
        return internalCanRemoveFromIdentificationSchemes(identificationScheme, false, null);
    }

    /**
     * The subTreeElements argument is used only when non-null; null makes the scheme collect its
     * own sub-tree before canDeleteCascaded.
     */
    public Status internalCanRemoveFromIdentificationSchemes(IIdentificationScheme identificationScheme, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
                    getFullyQualifiedName()), this); 
            return status;
        }
        if (identificationScheme == null) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "IdentificationSchemes",  getFullyQualifiedName()), this); 
                return status;
        }
        Collection references = ((IApplicationWideContentDAO)dao).getIdentificationSchemes();
        int currentSize = references.size();

        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed && references.contains(((AbstractElement)identificationScheme).getDataInstance())) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
                    identificationScheme.getFullyQualifiedName(), "IdentificationSchemes", getFullyQualifiedName()), this); 
            return status;
        }

        status = new Status();
	    if (status.addStatus(((AbstractElement)identificationScheme).canDeleteElement()).hasErrors()) {
		    return status;
	    }
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)identificationScheme).getSubTreeElements();
        }    
	    if (status.addStatus(((AbstractElement)identificationScheme).canDeleteCascaded(subTreeElements)).hasErrors()) {
		    return status;
	    }
	    
        return status;
    }

    /**
     * The public removal never skips the read-only test.
     */
    public Status removeFromIdentificationSchemes(IIdentificationScheme identificationScheme) {
        return internalRemoveFromIdentificationSchemes(identificationScheme, false);
    }

    /**
     * A read-only model without the skip flag throws ModelNotWritableException before any event is
     * sent or anything is deleted.
     */
    public Status internalRemoveFromIdentificationSchemes(IIdentificationScheme identificationScheme, boolean skipReadonlyCheck) {
        Status result = null;  
	    if (identificationScheme == null) {
	        logger.logError("Cannot remove null element for collection 'IdentificationSchemes' at " + getDetailedDescription());
	        return result; 
	    }
        if (! skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        ModelEvent event = null;
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, identificationScheme, ApplicationWideContentDescriptor.IDENTIFICATION_SCHEMES_BY_IDENTIFICATION_SCHEMES, false);       	   
            notifyModelEvent(event);
        }
        Status status = null;
    	status = ((AbstractElement)identificationScheme).deleteInstance();
    	if (status != null) {
    		if (result == null) {
    			result = status; 
    		} else {
    			result.addStatus(status);
    		}
    		if (status.hasErrors()) {
    			return status;
    		}
    	}
        status = ((IApplicationWideContentDAO)dao).removeFromIdentificationSchemes(identificationScheme);
	    if (status != null) {
			if (result == null) {
				result = status; 
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
        }
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, identificationScheme, ApplicationWideContentDescriptor.IDENTIFICATION_SCHEMES_BY_IDENTIFICATION_SCHEMES, true);
            notifyModelEvent(event);
            touch(event);
        }     
        return result;
    }


    /**
     * Returns an error Status only for a read-only model.
     */
    public Status canClearIdentificationSchemes() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
     
    /**
     * Clears all identificationScheme inside the list. 
     */
    public Status clearIdentificationSchemes() {
        // Each scheme is removed with the read-only test on, which the model has just passed at
        // the guard above.
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getIdentificationSchemes();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                IIdentificationScheme identificationScheme = (IIdentificationScheme) iter.next();
                if (identificationScheme == null) {
	                logger.logError("Cannot remove null element for collection 'IdentificationSchemes' at " + getDetailedDescription());
	                return result; 
                }
                Status status = internalRemoveFromIdentificationSchemes(identificationScheme, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationWideContentDescriptor.IDENTIFICATION_SCHEMES_BY_IDENTIFICATION_SCHEMES);
        notifyModelEvent(event);
        touch(event);
        return result;
    }
    		    		
		    
    /**
     * Technical namespaces, read from the DAO on each call.
     */
    public Collection<ITechnicalNamespace> getTechnicalNamespaces() {
        Collection results = ((IApplicationWideContentDAO)dao).getTechnicalNamespaces();
        return results;
    }

    /**
     * The read-only state is the only condition checked.
     */
    public Status canAddToTechnicalNamespaces(ITechnicalNamespace technicalNamespace) {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }

    /**
     * Throws on a read-only model before the DAO is called, so nothing is added and no event is
     * sent.
     */
    public void addToTechnicalNamespaces(ITechnicalNamespace technicalNamespace) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IApplicationWideContentDAO)dao).addToTechnicalNamespaces(technicalNamespace);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, technicalNamespace, ApplicationWideContentDescriptor.TECHNICAL_NAMESPACES_BY_TECHNICAL_NAMESPACES);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Public check with the read-only test on and no precomputed sub-tree.
     */
    public Status canRemoveFromTechnicalNamespaces(ITechnicalNamespace technicalNamespace) {
        return internalCanRemoveFromTechnicalNamespaces(technicalNamespace, false, null);
    }

    /**
     * Errors are checked in a fixed order, read-only first and then a null namespace, so a null
     * argument on a read-only model reports only the read-only error.
     */
    public Status internalCanRemoveFromTechnicalNamespaces(ITechnicalNamespace technicalNamespace, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
                    getFullyQualifiedName()), this); 
            return status;
        }
        if (technicalNamespace == null) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "TechnicalNamespaces",  getFullyQualifiedName()), this); 
                return status;
        }
        Collection references = ((IApplicationWideContentDAO)dao).getTechnicalNamespaces();
        int currentSize = references.size();

        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed && references.contains(((AbstractElement)technicalNamespace).getDataInstance())) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
                    technicalNamespace.getFullyQualifiedName(), "TechnicalNamespaces", getFullyQualifiedName()), this); 
            return status;
        }

        status = new Status();
	    if (status.addStatus(((AbstractElement)technicalNamespace).canDeleteElement()).hasErrors()) {
		    return status;
	    }
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)technicalNamespace).getSubTreeElements();
        }    
	    if (status.addStatus(((AbstractElement)technicalNamespace).canDeleteCascaded(subTreeElements)).hasErrors()) {
		    return status;
	    }
	    
        return status;
    }

    /**
     * Delegates with the read-only test on.
     */
    public Status removeFromTechnicalNamespaces(ITechnicalNamespace technicalNamespace) {
        return internalRemoveFromTechnicalNamespaces(technicalNamespace, false);
    }

    /**
     * The namespace instance is deleted, not only detached, before the DAO removes the link;
     * events and touch follow the same rules as for agencies.
     */
    public Status internalRemoveFromTechnicalNamespaces(ITechnicalNamespace technicalNamespace, boolean skipReadonlyCheck) {
        Status result = null;  
	    if (technicalNamespace == null) {
	        logger.logError("Cannot remove null element for collection 'TechnicalNamespaces' at " + getDetailedDescription());
	        return result; 
	    }
        if (! skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        ModelEvent event = null;
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, technicalNamespace, ApplicationWideContentDescriptor.TECHNICAL_NAMESPACES_BY_TECHNICAL_NAMESPACES, false);       	   
            notifyModelEvent(event);
        }
        Status status = null;
    	status = ((AbstractElement)technicalNamespace).deleteInstance();
    	if (status != null) {
    		if (result == null) {
    			result = status; 
    		} else {
    			result.addStatus(status);
    		}
    		if (status.hasErrors()) {
    			return status;
    		}
    	}
        status = ((IApplicationWideContentDAO)dao).removeFromTechnicalNamespaces(technicalNamespace);
	    if (status != null) {
			if (result == null) {
				result = status; 
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
        }
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, technicalNamespace, ApplicationWideContentDescriptor.TECHNICAL_NAMESPACES_BY_TECHNICAL_NAMESPACES, true);
            notifyModelEvent(event);
            touch(event);
        }     
        return result;
    }


    /**
     * Only the read-only state decides whether the namespaces may be cleared.
     */
    public Status canClearTechnicalNamespaces() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
     
    /**
     * Clears all technicalNamespace inside the list. 
     */
    public Status clearTechnicalNamespaces() {
        // Ends with RELATION_COLLECTION_CLEARED tagged
        // TECHNICAL_NAMESPACES_BY_TECHNICAL_NAMESPACES only when the loop ran to its end.
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getTechnicalNamespaces();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                ITechnicalNamespace technicalNamespace = (ITechnicalNamespace) iter.next();
                if (technicalNamespace == null) {
	                logger.logError("Cannot remove null element for collection 'TechnicalNamespaces' at " + getDetailedDescription());
	                return result; 
                }
                Status status = internalRemoveFromTechnicalNamespaces(technicalNamespace, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationWideContentDescriptor.TECHNICAL_NAMESPACES_BY_TECHNICAL_NAMESPACES);
        notifyModelEvent(event);
        touch(event);
        return result;
    }
    		    		
		    
    /**
     * Holds terms of every kind. The getFirst... and ...FromTerms filters at the end of the class
     * select single kinds from this collection.
     */
    public Collection<ITerm> getTerms() {
        Collection results = ((IApplicationWideContentDAO)dao).getTerms();
        return results;
    }

    /**
     * Checks the read-only state only, whatever kind of term is passed.
     */
    public Status canAddToTerms(ITerm term) {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }

    /**
     * Every addNew...ToTerms method below links its new term through here, so each of them raises
     * this ADDED event tagged TERMS_BY_TERMS.
     */
    public void addToTerms(ITerm term) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IApplicationWideContentDAO)dao).addToTerms(term);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, term, ApplicationWideContentDescriptor.TERMS_BY_TERMS);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Public check with the read-only test on and the term computing its own sub-tree.
     */
    public Status canRemoveFromTerms(ITerm term) {
        return internalCanRemoveFromTerms(term, false, null);
    }

    /**
     * The term is treated as an AbstractElement for the delete checks, so a term that is not one
     * raises ClassCastException.
     */
    public Status internalCanRemoveFromTerms(ITerm term, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
                    getFullyQualifiedName()), this); 
            return status;
        }
        if (term == null) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "Terms",  getFullyQualifiedName()), this); 
                return status;
        }
        Collection references = ((IApplicationWideContentDAO)dao).getTerms();
        int currentSize = references.size();

        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed && references.contains(((AbstractElement)term).getDataInstance())) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
                    term.getFullyQualifiedName(), "Terms", getFullyQualifiedName()), this); 
            return status;
        }

        status = new Status();
	    if (status.addStatus(((AbstractElement)term).canDeleteElement()).hasErrors()) {
		    return status;
	    }
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)term).getSubTreeElements();
        }    
	    if (status.addStatus(((AbstractElement)term).canDeleteCascaded(subTreeElements)).hasErrors()) {
		    return status;
	    }
	    
        return status;
    }

    /**
     * On a read-only model this throws rather than returning a Status.
     */
    public Status removeFromTerms(ITerm term) {
        return internalRemoveFromTerms(term, false);
    }

    /**
     * Any term kind is removed the same way, and the AbstractElement cast for deleteInstance
     * applies to all of them.
     */
    public Status internalRemoveFromTerms(ITerm term, boolean skipReadonlyCheck) {
        Status result = null;  
	    if (term == null) {
	        logger.logError("Cannot remove null element for collection 'Terms' at " + getDetailedDescription());
	        return result; 
	    }
        if (! skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        ModelEvent event = null;
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, term, ApplicationWideContentDescriptor.TERMS_BY_TERMS, false);       	   
            notifyModelEvent(event);
        }
        Status status = null;
    	status = ((AbstractElement)term).deleteInstance();
    	if (status != null) {
    		if (result == null) {
    			result = status; 
    		} else {
    			result.addStatus(status);
    		}
    		if (status.hasErrors()) {
    			return status;
    		}
    	}
        status = ((IApplicationWideContentDAO)dao).removeFromTerms(term);
	    if (status != null) {
			if (result == null) {
				result = status; 
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
        }
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, term, ApplicationWideContentDescriptor.TERMS_BY_TERMS, true);
            notifyModelEvent(event);
            touch(event);
        }     
        return result;
    }


    /**
     * The read-only state is the only condition for clearing terms.
     */
    public Status canClearTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
     
    /**
     * Clears all term inside the list. 
     */
    public Status clearTerms() {
        // Clears terms of every kind together; this class has no clear limited to one kind.
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getTerms();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                ITerm term = (ITerm) iter.next();
                if (term == null) {
	                logger.logError("Cannot remove null element for collection 'Terms' at " + getDetailedDescription());
	                return result; 
                }
                Status status = internalRemoveFromTerms(term, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationWideContentDescriptor.TERMS_BY_TERMS);
        notifyModelEvent(event);
        touch(event);
        return result;
    }
    		    		
		    
    /**
     * XML message styles, read from the DAO on each call.
     */
    public Collection<IXmlMessageStyle> getXmlMessageStyles() {
        Collection results = ((IApplicationWideContentDAO)dao).getXmlMessageStyles();
        return results;
    }

    /**
     * Returns null on a writable model; the style argument is not examined.
     */
    public Status canAddToXmlMessageStyles(IXmlMessageStyle xmlMessageStyle) {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }

    /**
     * Read-only guard, DAO insert, then the ADDED event tagged
     * XML_MESSAGE_STYLES_BY_XML_MESSAGE_STYLES and touch.
     */
    public void addToXmlMessageStyles(IXmlMessageStyle xmlMessageStyle) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IApplicationWideContentDAO)dao).addToXmlMessageStyles(xmlMessageStyle);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, xmlMessageStyle, ApplicationWideContentDescriptor.XML_MESSAGE_STYLES_BY_XML_MESSAGE_STYLES);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Public check: read-only test on, no precomputed sub-tree.
     */
    public Status canRemoveFromXmlMessageStyles(IXmlMessageStyle xmlMessageStyle) {
        return internalCanRemoveFromXmlMessageStyles(xmlMessageStyle, false, null);
    }

    /**
     * Same sequence as for agencies; the error messages name the XmlMessageStyles relation.
     */
    public Status internalCanRemoveFromXmlMessageStyles(IXmlMessageStyle xmlMessageStyle, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
                    getFullyQualifiedName()), this); 
            return status;
        }
        if (xmlMessageStyle == null) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "XmlMessageStyles",  getFullyQualifiedName()), this); 
                return status;
        }
        Collection references = ((IApplicationWideContentDAO)dao).getXmlMessageStyles();
        int currentSize = references.size();

        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed && references.contains(((AbstractElement)xmlMessageStyle).getDataInstance())) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
                    xmlMessageStyle.getFullyQualifiedName(), "XmlMessageStyles", getFullyQualifiedName()), this); 
            return status;
        }

        status = new Status();
	    if (status.addStatus(((AbstractElement)xmlMessageStyle).canDeleteElement()).hasErrors()) {
		    return status;
	    }
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)xmlMessageStyle).getSubTreeElements();
        }    
	    if (status.addStatus(((AbstractElement)xmlMessageStyle).canDeleteCascaded(subTreeElements)).hasErrors()) {
		    return status;
	    }
	    
        return status;
    }

    /**
     * Delegates with the read-only test on, so a read-only model throws.
     */
    public Status removeFromXmlMessageStyles(IXmlMessageStyle xmlMessageStyle) {
        return internalRemoveFromXmlMessageStyles(xmlMessageStyle, false);
    }

    /**
     * Same two-step removal. With the skip flag on a read-only model, the style is deleted and
     * unlinked without any event or touch.
     */
    public Status internalRemoveFromXmlMessageStyles(IXmlMessageStyle xmlMessageStyle, boolean skipReadonlyCheck) {
        Status result = null;  
	    if (xmlMessageStyle == null) {
	        logger.logError("Cannot remove null element for collection 'XmlMessageStyles' at " + getDetailedDescription());
	        return result; 
	    }
        if (! skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        ModelEvent event = null;
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, xmlMessageStyle, ApplicationWideContentDescriptor.XML_MESSAGE_STYLES_BY_XML_MESSAGE_STYLES, false);       	   
            notifyModelEvent(event);
        }
        Status status = null;
    	status = ((AbstractElement)xmlMessageStyle).deleteInstance();
    	if (status != null) {
    		if (result == null) {
    			result = status; 
    		} else {
    			result.addStatus(status);
    		}
    		if (status.hasErrors()) {
    			return status;
    		}
    	}
        status = ((IApplicationWideContentDAO)dao).removeFromXmlMessageStyles(xmlMessageStyle);
	    if (status != null) {
			if (result == null) {
				result = status; 
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
        }
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, xmlMessageStyle, ApplicationWideContentDescriptor.XML_MESSAGE_STYLES_BY_XML_MESSAGE_STYLES, true);
            notifyModelEvent(event);
            touch(event);
        }     
        return result;
    }


    /**
     * Checks only the read-only state.
     */
    public Status canClearXmlMessageStyles() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
     
    /**
     * Clears all xmlMessageStyle inside the list. 
     */
    public Status clearXmlMessageStyles() {
        // An error ends the clear early, so the styles after it stay and the cleared event is not
        // sent.
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getXmlMessageStyles();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                IXmlMessageStyle xmlMessageStyle = (IXmlMessageStyle) iter.next();
                if (xmlMessageStyle == null) {
	                logger.logError("Cannot remove null element for collection 'XmlMessageStyles' at " + getDetailedDescription());
	                return result; 
                }
                Status status = internalRemoveFromXmlMessageStyles(xmlMessageStyle, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationWideContentDescriptor.XML_MESSAGE_STYLES_BY_XML_MESSAGE_STYLES);
        notifyModelEvent(event);
        touch(event);
        return result;
    }
    		    		
		    
    /**
     * XML namespaces, read from the DAO on each call.
     */
    public Collection<IXmlNamespace> getXmlNamespaces() {
        Collection results = ((IApplicationWideContentDAO)dao).getXmlNamespaces();
        return results;
    }

    /**
     * Only the read-only state is checked; the namespace argument is ignored.
     */
    public Status canAddToXmlNamespaces(IXmlNamespace xmlNamespace) {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }

    /**
     * Read-only guard, DAO insert, then the ADDED event tagged XML_NAMESPACES_BY_XML_NAMESPACES
     * and touch.
     */
    public void addToXmlNamespaces(IXmlNamespace xmlNamespace) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IApplicationWideContentDAO)dao).addToXmlNamespaces(xmlNamespace);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, xmlNamespace, ApplicationWideContentDescriptor.XML_NAMESPACES_BY_XML_NAMESPACES);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Public check with the read-only test on.
     */
    public Status canRemoveFromXmlNamespaces(IXmlNamespace xmlNamespace) {
        return internalCanRemoveFromXmlNamespaces(xmlNamespace, false, null);
    }

    /**
     * With skipReadonlyCheck true, the read-only state is never consulted, so the result depends
     * only on the argument, the collection size and the namespace's own checks.
     */
    public Status internalCanRemoveFromXmlNamespaces(IXmlNamespace xmlNamespace, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
                    getFullyQualifiedName()), this); 
            return status;
        }
        if (xmlNamespace == null) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "XmlNamespaces",  getFullyQualifiedName()), this); 
                return status;
        }
        Collection references = ((IApplicationWideContentDAO)dao).getXmlNamespaces();
        int currentSize = references.size();

        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed && references.contains(((AbstractElement)xmlNamespace).getDataInstance())) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
                    xmlNamespace.getFullyQualifiedName(), "XmlNamespaces", getFullyQualifiedName()), this); 
            return status;
        }

        status = new Status();
	    if (status.addStatus(((AbstractElement)xmlNamespace).canDeleteElement()).hasErrors()) {
		    return status;
	    }
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)xmlNamespace).getSubTreeElements();
        }    
	    if (status.addStatus(((AbstractElement)xmlNamespace).canDeleteCascaded(subTreeElements)).hasErrors()) {
		    return status;
	    }
	    
        return status;
    }

    /**
     * The public removal keeps the read-only test.
     */
    public Status removeFromXmlNamespaces(IXmlNamespace xmlNamespace) {
        return internalRemoveFromXmlNamespaces(xmlNamespace, false);
    }

    /**
     * The result is null when both steps return null, a single status when only one does, and a
     * merged one when both return statuses without errors.
     */
    public Status internalRemoveFromXmlNamespaces(IXmlNamespace xmlNamespace, boolean skipReadonlyCheck) {
        Status result = null;  
	    if (xmlNamespace == null) {
	        logger.logError("Cannot remove null element for collection 'XmlNamespaces' at " + getDetailedDescription());
	        return result; 
	    }
        if (! skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        ModelEvent event = null;
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, xmlNamespace, ApplicationWideContentDescriptor.XML_NAMESPACES_BY_XML_NAMESPACES, false);       	   
            notifyModelEvent(event);
        }
        Status status = null;
    	status = ((AbstractElement)xmlNamespace).deleteInstance();
    	if (status != null) {
    		if (result == null) {
    			result = status; 
    		} else {
    			result.addStatus(status);
    		}
    		if (status.hasErrors()) {
    			return status;
    		}
    	}
        status = ((IApplicationWideContentDAO)dao).removeFromXmlNamespaces(xmlNamespace);
	    if (status != null) {
			if (result == null) {
				result = status; 
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
        }
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, xmlNamespace, ApplicationWideContentDescriptor.XML_NAMESPACES_BY_XML_NAMESPACES, true);
            notifyModelEvent(event);
            touch(event);
        }     
        return result;
    }


    /**
     * Only the read-only state decides.
     */
    public Status canClearXmlNamespaces() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
     
    /**
     * Clears all xmlNamespace inside the list. 
     */
    public Status clearXmlNamespaces() {
        // Same flow as clearAgencies, under the XML_NAMESPACES_BY_XML_NAMESPACES tag.
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getXmlNamespaces();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                IXmlNamespace xmlNamespace = (IXmlNamespace) iter.next();
                if (xmlNamespace == null) {
	                logger.logError("Cannot remove null element for collection 'XmlNamespaces' at " + getDetailedDescription());
	                return result; 
                }
                Status status = internalRemoveFromXmlNamespaces(xmlNamespace, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationWideContentDescriptor.XML_NAMESPACES_BY_XML_NAMESPACES);
        notifyModelEvent(event);
        touch(event);
        return result;
    }
    		    		
		    
    /**
     * XSD built-in types, read from the DAO on each call; this is the last of the nine
     * collections.
     */
    public Collection<IXsdBuiltInType> getXsdBuiltInTypes() {
        Collection results = ((IApplicationWideContentDAO)dao).getXsdBuiltInTypes();
        return results;
    }

    /**
     * Returns null on a writable model; the type argument is not examined.
     */
    public Status canAddToXsdBuiltInTypes(IXsdBuiltInType xsdBuiltInType) {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }

    /**
     * Read-only guard, DAO insert, then the ADDED event tagged
     * XSD_BUILT_IN_TYPES_BY_XSD_BUILT_IN_TYPES and touch.
     */
    public void addToXsdBuiltInTypes(IXsdBuiltInType xsdBuiltInType) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IApplicationWideContentDAO)dao).addToXsdBuiltInTypes(xsdBuiltInType);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, xsdBuiltInType, ApplicationWideContentDescriptor.XSD_BUILT_IN_TYPES_BY_XSD_BUILT_IN_TYPES);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Calls the internal check with the read-only test on and no sub-tree.
     */
    public Status canRemoveFromXsdBuiltInTypes(IXsdBuiltInType xsdBuiltInType) {
        return internalCanRemoveFromXsdBuiltInTypes(xsdBuiltInType, false, null);
    }

    /**
     * Same checks as the other internalCanRemove methods: read-only, null argument, empty
     * collection, then the type's own delete checks.
     */
    public Status internalCanRemoveFromXsdBuiltInTypes(IXsdBuiltInType xsdBuiltInType, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
                    getFullyQualifiedName()), this); 
            return status;
        }
        if (xsdBuiltInType == null) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "XsdBuiltInTypes",  getFullyQualifiedName()), this); 
                return status;
        }
        Collection references = ((IApplicationWideContentDAO)dao).getXsdBuiltInTypes();
        int currentSize = references.size();

        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed && references.contains(((AbstractElement)xsdBuiltInType).getDataInstance())) {
		    status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
                    xsdBuiltInType.getFullyQualifiedName(), "XsdBuiltInTypes", getFullyQualifiedName()), this); 
            return status;
        }

        status = new Status();
	    if (status.addStatus(((AbstractElement)xsdBuiltInType).canDeleteElement()).hasErrors()) {
		    return status;
	    }
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)xsdBuiltInType).getSubTreeElements();
        }    
	    if (status.addStatus(((AbstractElement)xsdBuiltInType).canDeleteCascaded(subTreeElements)).hasErrors()) {
		    return status;
	    }
	    
        return status;
    }

    /**
     * Delegates with the read-only test on, so a read-only model throws.
     */
    public Status removeFromXsdBuiltInTypes(IXsdBuiltInType xsdBuiltInType) {
        return internalRemoveFromXsdBuiltInTypes(xsdBuiltInType, false);
    }

    /**
     * Deletes then unlinks the type. The events marked false and true bracket the two steps unless
     * a read-only model is changed through the skip flag.
     */
    public Status internalRemoveFromXsdBuiltInTypes(IXsdBuiltInType xsdBuiltInType, boolean skipReadonlyCheck) {
        Status result = null;  
	    if (xsdBuiltInType == null) {
	        logger.logError("Cannot remove null element for collection 'XsdBuiltInTypes' at " + getDetailedDescription());
	        return result; 
	    }
        if (! skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        ModelEvent event = null;
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, xsdBuiltInType, ApplicationWideContentDescriptor.XSD_BUILT_IN_TYPES_BY_XSD_BUILT_IN_TYPES, false);       	   
            notifyModelEvent(event);
        }
        Status status = null;
    	status = ((AbstractElement)xsdBuiltInType).deleteInstance();
    	if (status != null) {
    		if (result == null) {
    			result = status; 
    		} else {
    			result.addStatus(status);
    		}
    		if (status.hasErrors()) {
    			return status;
    		}
    	}
        status = ((IApplicationWideContentDAO)dao).removeFromXsdBuiltInTypes(xsdBuiltInType);
	    if (status != null) {
			if (result == null) {
				result = status; 
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
        }
        if (! skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, xsdBuiltInType, ApplicationWideContentDescriptor.XSD_BUILT_IN_TYPES_BY_XSD_BUILT_IN_TYPES, true);
            notifyModelEvent(event);
            touch(event);
        }     
        return result;
    }


    /**
     * The read-only state is the only condition checked.
     */
    public Status canClearXsdBuiltInTypes() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  
		            getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
     
    /**
     * Clears all xsdBuiltInType inside the list. 
     */
    public Status clearXsdBuiltInTypes() {
        // Same flow as clearAgencies; the final cleared event carries
        // XSD_BUILT_IN_TYPES_BY_XSD_BUILT_IN_TYPES.
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getXsdBuiltInTypes();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                IXsdBuiltInType xsdBuiltInType = (IXsdBuiltInType) iter.next();
                if (xsdBuiltInType == null) {
	                logger.logError("Cannot remove null element for collection 'XsdBuiltInTypes' at " + getDetailedDescription());
	                return result; 
                }
                Status status = internalRemoveFromXsdBuiltInTypes(xsdBuiltInType, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationWideContentDescriptor.XSD_BUILT_IN_TYPES_BY_XSD_BUILT_IN_TYPES);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * Only the read-only state is checked. The message names the kind to be created (ActionTerm),
     * the relation (Terms) and this element, and each canAddNew method below follows the same
     * form.
     */
    public Status canAddNewActionTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "ActionTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creation order: createActionTerm makes the instance through the DAO and raises CREATED, then
     * addToTerms links it and raises ADDED with touch. customizeNewInstance runs on the child only
     * after it is linked. A read-only model throws before anything is created.
     */
    public IActionTerm addNewActionTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ActionTerm element = createActionTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    /**
     * The message names Agency and the Agencies relation.
     */
    public Status canAddNewAgencyToAgencies() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "Agency", "Agencies", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Agencies have a single element kind, so the factory and the relation match one to one; the
     * steps are those of addNewActionTermToTerms.
     */
    public IAgency addNewAgencyToAgencies() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Agency element = createAgency();
        addToAgencies(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewBasicDataTypeTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "BasicDataTypeTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a BasicDataTypeTerm, links it into Terms, and customizes it only after the link, as
     * for every new term.
     */
    public IBasicDataTypeTerm addNewBasicDataTypeTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        BasicDataTypeTerm element = createBasicDataTypeTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewBusinessObjectTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "BusinessObjectTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a BusinessObjectTerm through the DAO, adds it to Terms, then customizes it.
     */
    public IBusinessObjectTerm addNewBusinessObjectTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        BusinessObjectTerm element = createBusinessObjectTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewCodeListToCodeLists() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "CodeList", "CodeLists", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a code list, links it into CodeLists with an ADDED event, then customizes it.
     */
    public ICodeList addNewCodeListToCodeLists() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        CodeList element = createCodeList();
        addToCodeLists(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewDataTypeTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "DataTypeTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a DataTypeTerm and places it in Terms before customizing it.
     */
    public IDataTypeTerm addNewDataTypeTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        DataTypeTerm element = createDataTypeTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewFacetToFacets() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "Facet", "Facets", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a facet, links it into Facets, then customizes the linked facet.
     */
    public IFacet addNewFacetToFacets() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Facet element = createFacet();
        addToFacets(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewGlobalElementTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "GlobalElementTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a GlobalElementTerm and adds it to Terms before customization.
     */
    public IGlobalElementTerm addNewGlobalElementTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        GlobalElementTerm element = createGlobalElementTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewIdentificationSchemeToIdentificationSchemes() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "IdentificationScheme", "IdentificationSchemes", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates an identification scheme, links it into IdentificationSchemes, then customizes it.
     */
    public IIdentificationScheme addNewIdentificationSchemeToIdentificationSchemes() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        IdentificationScheme element = createIdentificationScheme();
        addToIdentificationSchemes(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewOperationTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "OperationTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates an OperationTerm, adds it to Terms, then customizes it.
     */
    public IOperationTerm addNewOperationTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        OperationTerm element = createOperationTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewParameterTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "ParameterTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a ParameterTerm, adds it to Terms, then customizes it.
     */
    public IParameterTerm addNewParameterTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ParameterTerm element = createParameterTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewPropertyTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "PropertyTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a PropertyTerm, adds it to Terms, then customizes it.
     */
    public IPropertyTerm addNewPropertyTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        PropertyTerm element = createPropertyTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewQualifierTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "QualifierTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a QualifierTerm, adds it to Terms, then customizes it.
     */
    public IQualifierTerm addNewQualifierTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        QualifierTerm element = createQualifierTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewQueryTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "QueryTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a QueryTerm, adds it to Terms, then customizes it.
     */
    public IQueryTerm addNewQueryTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        QueryTerm element = createQueryTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewRepresentationTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "RepresentationTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a RepresentationTerm, adds it to Terms, then customizes it.
     */
    public IRepresentationTerm addNewRepresentationTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        RepresentationTerm element = createRepresentationTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewServiceInterfaceTermToTerms() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "ServiceInterfaceTerm", "Terms", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a ServiceInterfaceTerm, adds it to Terms, then customizes it; this is the last of
     * the term kinds.
     */
    public IServiceInterfaceTerm addNewServiceInterfaceTermToTerms() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ServiceInterfaceTerm element = createServiceInterfaceTerm();
        addToTerms(element);
        element.customizeNewInstance();
        return element;
    }
	    
    /**
     * The message names TechnicalNamespace and the TechnicalNamespaces relation.
     */
    public Status canAddNewTechnicalNamespaceToTechnicalNamespaces() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "TechnicalNamespace", "TechnicalNamespaces", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates a technical namespace, links it into TechnicalNamespaces, then customizes it.
     */
    public ITechnicalNamespace addNewTechnicalNamespaceToTechnicalNamespaces() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        TechnicalNamespace element = createTechnicalNamespace();
        addToTechnicalNamespaces(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewXmlMessageStyleToXmlMessageStyles() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "XmlMessageStyle", "XmlMessageStyles", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates an XML message style, links it into XmlMessageStyles, then customizes it.
     */
    public IXmlMessageStyle addNewXmlMessageStyleToXmlMessageStyles() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        XmlMessageStyle element = createXmlMessageStyle();
        addToXmlMessageStyles(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewXmlNamespaceToXmlNamespaces() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "XmlNamespace", "XmlNamespaces", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Creates an XML namespace, links it into XmlNamespaces, then customizes it.
     */
    public IXmlNamespace addNewXmlNamespaceToXmlNamespaces() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        XmlNamespace element = createXmlNamespace();
        addToXmlNamespaces(element);
        element.customizeNewInstance();
        return element;
    }
	    
    public Status canAddNewXsdBuiltInTypeToXsdBuiltInTypes() {
	    if (getEnclosingModel().isReadOnly()) {
		    Status status = new Status();
		    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  
		            "XsdBuiltInType", "XsdBuiltInTypes", getFullyQualifiedName()), this); 
		    return status;
        }
        return null;
    }
	    
    /**
     * Last of the factories: creates an XSD built-in type, links it into XsdBuiltInTypes, then
     * customizes it.
     */
    public IXsdBuiltInType addNewXsdBuiltInTypeToXsdBuiltInTypes() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        XsdBuiltInType element = createXsdBuiltInType();
        addToXsdBuiltInTypes(element);
        element.customizeNewInstance();
        return element;
    }
	    
    /**
     * Only the DAO creates the instance, and the cast assumes it returns an ActionTerm. The
     * CREATED event names the new element, not this content. No relation is set here, so the
     * returned term is not yet in Terms; the addNew caller links it.
     */
    private ActionTerm createActionTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ActionTerm element = (ActionTerm) getTypedDAO().createActionTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates an agency through the DAO and announces it with a CREATED event; linking is left to
     * addNewAgencyToAgencies.
     */
    private Agency createAgency() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Agency element = (Agency) getTypedDAO().createAgency();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * The DAO result is cast to BasicDataTypeTerm, so a DAO returning another class raises
     * ClassCastException here.
     */
    private BasicDataTypeTerm createBasicDataTypeTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        BasicDataTypeTerm element = (BasicDataTypeTerm) getTypedDAO().createBasicDataTypeTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a BusinessObjectTerm and sends CREATED for it; the term is not yet in any
     * collection.
     */
    private BusinessObjectTerm createBusinessObjectTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        BusinessObjectTerm element = (BusinessObjectTerm) getTypedDAO().createBusinessObjectTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a code list through the DAO and announces it; addNewCodeListToCodeLists links it.
     */
    private CodeList createCodeList() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        CodeList element = (CodeList) getTypedDAO().createCodeList();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a DataTypeTerm and announces it with CREATED before any linking.
     */
    private DataTypeTerm createDataTypeTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        DataTypeTerm element = (DataTypeTerm) getTypedDAO().createDataTypeTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a facet through the DAO; the CREATED event comes before the ADDED event raised by
     * addToFacets.
     */
    private Facet createFacet() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Facet element = (Facet) getTypedDAO().createFacet();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a GlobalElementTerm and sends CREATED for it.
     */
    private GlobalElementTerm createGlobalElementTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        GlobalElementTerm element = (GlobalElementTerm) getTypedDAO().createGlobalElementTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates an identification scheme through the DAO and announces it.
     */
    private IdentificationScheme createIdentificationScheme() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        IdentificationScheme element = (IdentificationScheme) getTypedDAO().createIdentificationScheme();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates an OperationTerm and sends CREATED for it.
     */
    private OperationTerm createOperationTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        OperationTerm element = (OperationTerm) getTypedDAO().createOperationTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a ParameterTerm and sends CREATED for it.
     */
    private ParameterTerm createParameterTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ParameterTerm element = (ParameterTerm) getTypedDAO().createParameterTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a PropertyTerm and sends CREATED for it.
     */
    private PropertyTerm createPropertyTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        PropertyTerm element = (PropertyTerm) getTypedDAO().createPropertyTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a QualifierTerm and sends CREATED for it.
     */
    private QualifierTerm createQualifierTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        QualifierTerm element = (QualifierTerm) getTypedDAO().createQualifierTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a QueryTerm and sends CREATED for it.
     */
    private QueryTerm createQueryTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        QueryTerm element = (QueryTerm) getTypedDAO().createQueryTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a RepresentationTerm and sends CREATED for it.
     */
    private RepresentationTerm createRepresentationTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        RepresentationTerm element = (RepresentationTerm) getTypedDAO().createRepresentationTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a ServiceInterfaceTerm and sends CREATED for it.
     */
    private ServiceInterfaceTerm createServiceInterfaceTerm() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ServiceInterfaceTerm element = (ServiceInterfaceTerm) getTypedDAO().createServiceInterfaceTerm();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates a technical namespace through the DAO and announces it; linking follows in the
     * caller.
     */
    private TechnicalNamespace createTechnicalNamespace() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        TechnicalNamespace element = (TechnicalNamespace) getTypedDAO().createTechnicalNamespace();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates an XML message style and sends CREATED for it.
     */
    private XmlMessageStyle createXmlMessageStyle() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        XmlMessageStyle element = (XmlMessageStyle) getTypedDAO().createXmlMessageStyle();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates an XML namespace and sends CREATED for it.
     */
    private XmlNamespace createXmlNamespace() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        XmlNamespace element = (XmlNamespace) getTypedDAO().createXmlNamespace();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    /**
     * Creates an XSD built-in type and sends CREATED for it; the read-only guard repeats the one
     * in the caller.
     */
    private XsdBuiltInType createXsdBuiltInType() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        XsdBuiltInType element = (XsdBuiltInType) getTypedDAO().createXsdBuiltInType();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }
    
    
    /**
     * Linear scan of Terms in the collection's iteration order, returning the first IActionTerm or
     * null when there is none. Example: Terms [PropertyTerm p, ActionTerm a1, ActionTerm a2] gives
     * a1.
     */
    public IActionTerm getFirstActionTermFromTerms() {
        IActionTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IActionTerm) {
                result = (IActionTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * Builds a new ArrayList on each call, so changing it does not change Terms. The list keeps
     * the order of Terms and is empty, never null, when no action term exists.
     */
    public Collection<IActionTerm> getActionTermFromTerms() {
        Collection<IActionTerm> result = new ArrayList<IActionTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IActionTerm) {
                result.add((IActionTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * Same first-match scan for IBasicDataTypeTerm; null entries are passed over.
     */
    public IBasicDataTypeTerm getFirstBasicDataTypeTermFromTerms() {
        IBasicDataTypeTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IBasicDataTypeTerm) {
                result = (IBasicDataTypeTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * Every basic data type term in Terms order, in a fresh list.
     */
    public Collection<IBasicDataTypeTerm> getBasicDataTypeTermFromTerms() {
        Collection<IBasicDataTypeTerm> result = new ArrayList<IBasicDataTypeTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IBasicDataTypeTerm) {
                result.add((IBasicDataTypeTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * First IBusinessObjectTerm in Terms, or null.
     */
    public IBusinessObjectTerm getFirstBusinessObjectTermFromTerms() {
        IBusinessObjectTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IBusinessObjectTerm) {
                result = (IBusinessObjectTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * All business object terms, collected into a new list in Terms order.
     */
    public Collection<IBusinessObjectTerm> getBusinessObjectTermFromTerms() {
        Collection<IBusinessObjectTerm> result = new ArrayList<IBusinessObjectTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IBusinessObjectTerm) {
                result.add((IBusinessObjectTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * First IDataTypeTerm in Terms, or null when none is present.
     */
    public IDataTypeTerm getFirstDataTypeTermFromTerms() {
        IDataTypeTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IDataTypeTerm) {
                result = (IDataTypeTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * All data type terms in a new list, empty when none match.
     */
    public Collection<IDataTypeTerm> getDataTypeTermFromTerms() {
        Collection<IDataTypeTerm> result = new ArrayList<IDataTypeTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IDataTypeTerm) {
                result.add((IDataTypeTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * First IGlobalElementTerm in Terms, or null.
     */
    public IGlobalElementTerm getFirstGlobalElementTermFromTerms() {
        IGlobalElementTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IGlobalElementTerm) {
                result = (IGlobalElementTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * All global element terms, in a new list in Terms order.
     */
    public Collection<IGlobalElementTerm> getGlobalElementTermFromTerms() {
        Collection<IGlobalElementTerm> result = new ArrayList<IGlobalElementTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IGlobalElementTerm) {
                result.add((IGlobalElementTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * First IOperationTerm in Terms, or null.
     */
    public IOperationTerm getFirstOperationTermFromTerms() {
        IOperationTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IOperationTerm) {
                result = (IOperationTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * All operation terms, in a new list that may be empty.
     */
    public Collection<IOperationTerm> getOperationTermFromTerms() {
        Collection<IOperationTerm> result = new ArrayList<IOperationTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IOperationTerm) {
                result.add((IOperationTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * First IParameterTerm in Terms, or null.
     */
    public IParameterTerm getFirstParameterTermFromTerms() {
        IParameterTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IParameterTerm) {
                result = (IParameterTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * All parameter terms, in a new list in Terms order.
     */
    public Collection<IParameterTerm> getParameterTermFromTerms() {
        Collection<IParameterTerm> result = new ArrayList<IParameterTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IParameterTerm) {
                result.add((IParameterTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * First IPropertyTerm in Terms, or null.
     */
    public IPropertyTerm getFirstPropertyTermFromTerms() {
        IPropertyTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IPropertyTerm) {
                result = (IPropertyTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * All property terms, in a new list that may be empty.
     */
    public Collection<IPropertyTerm> getPropertyTermFromTerms() {
        Collection<IPropertyTerm> result = new ArrayList<IPropertyTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IPropertyTerm) {
                result.add((IPropertyTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * First IQualifierTerm in Terms, or null.
     */
    public IQualifierTerm getFirstQualifierTermFromTerms() {
        IQualifierTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IQualifierTerm) {
                result = (IQualifierTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * All qualifier terms, in a new list in Terms order.
     */
    public Collection<IQualifierTerm> getQualifierTermFromTerms() {
        Collection<IQualifierTerm> result = new ArrayList<IQualifierTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IQualifierTerm) {
                result.add((IQualifierTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * First IQueryTerm in Terms, or null.
     */
    public IQueryTerm getFirstQueryTermFromTerms() {
        IQueryTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IQueryTerm) {
                result = (IQueryTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * All query terms, in a new list that may be empty.
     */
    public Collection<IQueryTerm> getQueryTermFromTerms() {
        Collection<IQueryTerm> result = new ArrayList<IQueryTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IQueryTerm) {
                result.add((IQueryTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * First IRepresentationTerm in Terms, or null.
     */
    public IRepresentationTerm getFirstRepresentationTermFromTerms() {
        IRepresentationTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IRepresentationTerm) {
                result = (IRepresentationTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * All representation terms, in a new list in Terms order.
     */
    public Collection<IRepresentationTerm> getRepresentationTermFromTerms() {
        Collection<IRepresentationTerm> result = new ArrayList<IRepresentationTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IRepresentationTerm) {
                result.add((IRepresentationTerm)element);
            }
        }
        return result;
    }        
    
    /**
     * First IServiceInterfaceTerm in Terms, or null.
     */
    public IServiceInterfaceTerm getFirstServiceInterfaceTermFromTerms() {
        IServiceInterfaceTerm result = null;
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IServiceInterfaceTerm) {
                result = (IServiceInterfaceTerm)element;
                break;
            }
        }
        return result;
    }        
    
    /**
     * Last filter: every service interface term in Terms order, in a new list that is empty when
     * none match.
     */
    public Collection<IServiceInterfaceTerm> getServiceInterfaceTermFromTerms() {
        Collection<IServiceInterfaceTerm> result = new ArrayList<IServiceInterfaceTerm>();
        Iterator iter = getTerms().iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element != null && element instanceof IServiceInterfaceTerm) {
                result.add((IServiceInterfaceTerm)element);
            }
        }
        return result;
    }        
    

}
