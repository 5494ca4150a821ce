/*
 * Wraps one application-wide content element of a JMI metamodel repository and exposes its
 * enclosing application and its nine reference collections as model-layer objects. The collections
 * are agencies, code lists, facets, identification schemes, technical namespaces, terms, XML
 * message styles, XML namespaces and XSD built-in types. Each getter builds its cache the first
 * time it is called: it wraps every repository element with a fresh DAO and model object, holding
 * a lock on the connection, then sets a volatile flag. The add, remove and clear methods change
 * the repository collection and then the cached list. A repository WrongSizeException becomes an
 * error Status, and null means success. Terms and the enclosing application also keep a back-link
 * in the other side's DAO, and the trailing create methods pass straight through to the DAO
 * factory and ModelFactory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.basicdatatypes.Agency;
import com.sap.basicdatatypes.CodeList;
import com.sap.basicdatatypes.Facet;
import com.sap.basicdatatypes.IdentificationScheme;
import com.sap.basicdatatypes.XsdBuiltInType;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationCustomDAO;
import com.sap.cafmm.Application;
import com.sap.cafmm.ApplicationWideContent;
import com.sap.cafmm.CafmmPackage;
import com.sap.dictionary.Term;
import com.sap.xml.TechnicalNamespace;
import com.sap.xml.XmlMessageStyle;
import com.sap.xml.XmlNamespace;

/** Default implementation of the DAO interface IApplicationWideContentDAO.
 */
public abstract class AbstractApplicationWideContentDefaultDAO extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO implements IApplicationWideContentDAO {
    
    /**
     * Casts the element held by the superclass to ApplicationWideContent. Every repository read
     * and write in this class goes through here, so an element of another type fails with
     * ClassCastException at the first access.
     */
    private ApplicationWideContent getMMRInstance() {
        return (ApplicationWideContent) super.mmrInstance;
    }

    /**
     * Only scalar attributes would be read here. The references are not loaded; each one is loaded
     * by its own getter on first use.
     */
    @Override
    protected void readAttributes() {
        // The superclass reads its attributes first, from the same mmrInstance.
        super.readAttributes();
        getMMRInstance();
    }

    /**
     * Leaves model, daoFactory and mmrInstance unset. A subclass using this constructor must
     * assign them before any getter, add, remove or create method runs, since all of these
     * dereference them.
     */
    protected AbstractApplicationWideContentDefaultDAO() {        
        super();
    }
    
    /**
     * Creates a brand-new, empty ApplicationWideContent in the repository rather than wrapping an
     * existing one. model must be non-null, because its persistency provider is dereferenced
     * immediately.
     */
    public AbstractApplicationWideContentDefaultDAO(IModel model) {
        super();
        this.model = model;
        // The factory must be the repository-backed DAOMMRModelFactory. Every initializer and
        // create method below uses it to build DAOs.
        daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
        // The package proxy is found by its qualified MOF name on the connection's repository. Its
        // ApplicationWideContent class proxy is what creates the new element.
        CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
        mmrInstance = mmPackage.getApplicationWideContent().createApplicationWideContent();
        // Runs only after mmrInstance is assigned, because readAttributes reads from it.
        readAttributes();
    }

    /**
     * Wraps an element that already exists. Storing model and element is left to the superclass,
     * and no reference is read until its getter is called.
     */
    public AbstractApplicationWideContentDefaultDAO(IModel model, ApplicationWideContent mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * The cache of IAgency wrappers. The empty list assigned here is replaced by
     * initializeAgencies on the first getAgencies call. CopyOnWriteArrayList lets callers iterate
     * the returned list while another thread adds or removes entries.
     */
    protected java.util.List Agencies = new java.util.concurrent.CopyOnWriteArrayList();
    /**
     * Set only after the cache is fully built. The getter reads it without the lock, so it must
     * stay volatile.
     */
    protected volatile boolean AgenciesInitialized = false;
    /**
     * Every list field below pairs with its flag in the same way as Agencies and
     * AgenciesInitialized.
     */
    protected java.util.List CodeLists = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean CodeListsInitialized = false;
    /**
     * A single reference, not a list. It may be null before loading, and it can be filled by
     * setEnclosingApplication or internalSetEnclosingApplication without ever reading the
     * repository.
     */
    protected com.sap.caf.foundation.mm.cafmm.IApplication EnclosingApplication;
    /**
     * Set by the initializer and by both setters, so once any of them has run the getter never
     * reads the repository again.
     */
    protected volatile boolean EnclosingApplicationInitialized = false;
    protected java.util.List Facets = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean FacetsInitialized = false;
    protected java.util.List IdentificationSchemes = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean IdentificationSchemesInitialized = false;
    protected java.util.List TechnicalNamespaces = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean TechnicalNamespacesInitialized = false;
    protected java.util.List Terms = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean TermsInitialized = false;
    protected java.util.List XmlMessageStyles = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean XmlMessageStylesInitialized = false;
    protected java.util.List XmlNamespaces = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean XmlNamespacesInitialized = false;
    protected java.util.List XsdBuiltInTypes = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean XsdBuiltInTypesInitialized = false;

    /**
     * Lazily wraps the repository elements on first access. The check is repeated inside the lock
     * on the connection so two threads cannot build the list twice; the flag is volatile, so a
     * thread outside the lock that sees it set also sees the list. The returned list is the live
     * cache, and changes made to it directly are not written to the repository.
     */
    public java.util.Collection getAgencies() {
        if (!AgenciesInitialized) {
            // The monitor is the object getConnection returns. Concurrent first calls wait here,
            // and the inner check stops the second thread from rebuilding a list the first one has
            // just finished.
            synchronized (getConnection()) {
                if (!AgenciesInitialized) {
                    initializeAgencies();
                }
            }
        }
        // Returns the live cache, not a copy. Adding to it directly skips the repository.
        return Agencies;
    }

    /**
     * Adds to the repository association and the cache together. A null argument is ignored,
     * without an error or a Status.
     */
    public void addToAgencies(com.sap.caf.foundation.mm.basicdatatypes.IAgency arg0) {
        if (arg0 == null) {
            return;
        }
        // The argument must implement IDAOAttachable and carry an Agency repository element.
        // Otherwise a ClassCastException is thrown before either collection changes.
        Agency mmrArg = (Agency)((IDAOAttachable)arg0).getDataInstance();
        // The cache is loaded before the repository add on purpose. For example, with 2 agencies
        // in the repository and no cache yet: if the add came first, loading would wrap 3 elements
        // and the next line would append a 4th entry for the same agency.
        java.util.Collection coll = getAgencies();
        ((ApplicationWideContent)getMMRInstance()).getAgencies().add(mmrArg);
        // CopyOnWriteArrayList.add always appends, so adding the same agency twice leaves two
        // cache entries.
        coll.add(arg0);
    }

    /**
     * Returns null both when the removal succeeds and when there was nothing to remove. A Status
     * comes back only when the repository refuses the removal.
     */
    public com.sap.caf.foundation.common.status.Status removeFromAgencies(com.sap.caf.foundation.mm.basicdatatypes.IAgency arg0) {
        // A null argument is treated as nothing to remove, not as an error.
        if (arg0 == null) {
            return null;
        }
        Agency mmrArg = (Agency)((IDAOAttachable)arg0).getDataInstance();
        // The repository's live collection, not a copy. Removing from it changes the association
        // itself.
        java.util.Collection mmrSet = ((ApplicationWideContent)getMMRInstance()).getAgencies();
        // Removing an element that is not in the repository collection returns null. The hasNext
        // check is implied by contains and never changes the outcome.
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            // The cache is loaded before the repository removal, so a cache built at this point
            // still contains arg0 and the line after can remove it.
            try {
                java.util.Collection coll = getAgencies();
                // The repository goes first. If it throws WrongSizeException because the
                // association would drop below its lower bound, the cache removal is skipped and
                // both stay in step.
                mmrSet.remove(mmrArg);
                coll.remove(arg0);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                // The error is reported as a Status carrying a localized message, not rethrown.
                // Callers must check the return value to notice the failure.
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else {
            // a deleted element has already left the repository collection
            getAgencies().remove(arg0);
        }
        // This null is the success result, and it is also the result when nothing was removed.
        return null;
    }

    /**
     * Empties the repository association and then the cache. If the repository collection is null,
     * nothing is changed and null is returned.
     */
    public com.sap.caf.foundation.common.status.Status clearAgencies() {
        java.util.Collection set = ((ApplicationWideContent)getMMRInstance()).getAgencies();
        if (set != null) {
            try {
                // The cache is built before the repository is cleared. Building it afterwards
                // would also give an empty list, but obtaining it first keeps the same order as
                // add and remove.
                java.util.Collection coll = getAgencies();
                // If the repository rejects the clear with WrongSizeException, the cache clear is
                // skipped and an error Status is returned.
                set.clear();
                coll.clear();
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        // Null here means success or nothing to clear, the same convention as the remove methods.
        return null;
    }

    /**
     * Same double-checked lazy load as getAgencies, built by initializeCodeLists. The returned
     * list is live.
     */
    public java.util.Collection getCodeLists() {
        if (!CodeListsInitialized) {
            synchronized (getConnection()) {
                if (!CodeListsInitialized) {
                    initializeCodeLists();
                }
            }
        }
        return CodeLists;
    }

    /**
     * Same contract as addToAgencies. Null is ignored, and the cache is loaded before the
     * repository add so the new code list is not wrapped twice.
     */
    public void addToCodeLists(com.sap.caf.foundation.mm.basicdatatypes.ICodeList arg0) {
        if (arg0 == null) {
            return;
        }
        CodeList mmrArg = (CodeList)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection coll = getCodeLists();
        ((ApplicationWideContent)getMMRInstance()).getCodeLists().add(mmrArg);
        coll.add(arg0);
    }

    /**
     * Same result convention as removeFromAgencies: null on success or no-op, and a Status only on
     * WrongSizeException.
     */
    public com.sap.caf.foundation.common.status.Status removeFromCodeLists(com.sap.caf.foundation.mm.basicdatatypes.ICodeList arg0) {
        if (arg0 == null) {
            return null;
        }
        CodeList mmrArg = (CodeList)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection mmrSet = ((ApplicationWideContent)getMMRInstance()).getCodeLists();
        // Same membership test as in removeFromAgencies. A code list missing from the repository
        // is removed from the cache only.
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            try {
                java.util.Collection coll = getCodeLists();
                mmrSet.remove(mmrArg);
                coll.remove(arg0);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else {
            // a deleted element has already left the repository collection
            getCodeLists().remove(arg0);
        }
        return null;
    }

    /**
     * Repository first, cache second. A WrongSizeException leaves the cache untouched and returns
     * an error Status.
     */
    public com.sap.caf.foundation.common.status.Status clearCodeLists() {
        java.util.Collection set = ((ApplicationWideContent)getMMRInstance()).getCodeLists();
        if (set != null) {
            try {
                java.util.Collection coll = getCodeLists();
                set.clear();
                coll.clear();
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Lazy like the collections. It returns immediately, without reading the repository, if either
     * setter has already run.
     */
    public IApplication getEnclosingApplication() {
        if (!EnclosingApplicationInitialized) {
            synchronized (getConnection()) {
                if (!EnclosingApplicationInitialized) {
                    initializeEnclosingApplication();
                }
            }
        }
        return EnclosingApplication;
    }

    /**
     * A non-null argument updates three things: the repository link, the application's side of the
     * association, and this cache. Null only unlinks in the repository and in this cache.
     */
    public void setEnclosingApplication(IApplication arg0) {
        if (arg0 != null) {
            // The argument must carry an Application repository element via IDAOAttachable, or a
            // ClassCastException is thrown before anything changes.
            Application mmrArg = (Application)((IDAOAttachable)arg0).getDataInstance();
            ((ApplicationWideContent)getMMRInstance()).setEnclosingApplication(mmrArg);
            // The argument must also be the impl Application whose DAO is an ApplicationCustomDAO.
            // Both casts run after the repository link has already been set.
            com.sap.caf.foundation.mm.cafmm.impl.Application elem = (com.sap.caf.foundation.mm.cafmm.impl.Application)arg0;
            ApplicationCustomDAO dao = (ApplicationCustomDAO)elem.getDAO();
            // Records this content as the application's common content through a new wrapper over
            // this DAO. A new wrapper is made on every call; no existing one is reused.
            dao.internalSetCommonContent(ModelFactory.createApplicationWideContent(model, this));
        } else {
            ((ApplicationWideContent)getMMRInstance()).setEnclosingApplication(null);                
        }
        // Setting the flag makes the getter return arg0 from now on, including null after an
        // unlink, without reading the repository.
        EnclosingApplication = arg0;
        EnclosingApplicationInitialized = true;
    }

    /**
     * Updates only the cache and its flag; the repository is not touched. The caller is
     * responsible for the repository link.
     */
    public void internalSetEnclosingApplication(IApplication arg0) {
        EnclosingApplication = arg0;
        EnclosingApplicationInitialized = true;        
    }

    /**
     * Same double-checked lazy load as getAgencies, built by initializeFacets.
     */
    public java.util.Collection getFacets() {
        if (!FacetsInitialized) {
            synchronized (getConnection()) {
                if (!FacetsInitialized) {
                    initializeFacets();
                }
            }
        }
        return Facets;
    }

    /**
     * Same as addToAgencies. The cache is loaded before the repository add so the new facet is not
     * wrapped twice.
     */
    public void addToFacets(com.sap.caf.foundation.mm.basicdatatypes.IFacet arg0) {
        if (arg0 == null) {
            return;
        }
        Facet mmrArg = (Facet)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection coll = getFacets();
        ((ApplicationWideContent)getMMRInstance()).getFacets().add(mmrArg);
        coll.add(arg0);
    }

    /**
     * Same logic and result convention as removeFromAgencies, applied to facets.
     */
    public com.sap.caf.foundation.common.status.Status removeFromFacets(com.sap.caf.foundation.mm.basicdatatypes.IFacet arg0) {
        if (arg0 == null) {
            return null;
        }
        Facet mmrArg = (Facet)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection mmrSet = ((ApplicationWideContent)getMMRInstance()).getFacets();
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            try {
                java.util.Collection coll = getFacets();
                mmrSet.remove(mmrArg);
                coll.remove(arg0);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else {
            // a deleted element has already left the repository collection
            getFacets().remove(arg0);
        }
        return null;
    }

    /**
     * Same order as clearAgencies: repository first, then cache, with WrongSizeException reported
     * as a Status.
     */
    public com.sap.caf.foundation.common.status.Status clearFacets() {
        java.util.Collection set = ((ApplicationWideContent)getMMRInstance()).getFacets();
        if (set != null) {
            try {
                java.util.Collection coll = getFacets();
                set.clear();
                coll.clear();
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Same double-checked lazy load as getAgencies, built by initializeIdentificationSchemes.
     */
    public java.util.Collection getIdentificationSchemes() {
        if (!IdentificationSchemesInitialized) {
            synchronized (getConnection()) {
                if (!IdentificationSchemesInitialized) {
                    initializeIdentificationSchemes();
                }
            }
        }
        return IdentificationSchemes;
    }

    /**
     * Same as addToAgencies, for identification schemes. A null argument is ignored.
     */
    public void addToIdentificationSchemes(com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme arg0) {
        if (arg0 == null) {
            return;
        }
        IdentificationScheme mmrArg = (IdentificationScheme)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection coll = getIdentificationSchemes();
        ((ApplicationWideContent)getMMRInstance()).getIdentificationSchemes().add(mmrArg);
        coll.add(arg0);
    }

    /**
     * Same logic and result convention as removeFromAgencies, for identification schemes.
     */
    public com.sap.caf.foundation.common.status.Status removeFromIdentificationSchemes(com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme arg0) {
        if (arg0 == null) {
            return null;
        }
        IdentificationScheme mmrArg = (IdentificationScheme)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection mmrSet = ((ApplicationWideContent)getMMRInstance()).getIdentificationSchemes();
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            try {
                java.util.Collection coll = getIdentificationSchemes();
                mmrSet.remove(mmrArg);
                coll.remove(arg0);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else {
            // a deleted element has already left the repository collection
            getIdentificationSchemes().remove(arg0);
        }
        return null;
    }

    /**
     * Same order and failure handling as clearAgencies.
     */
    public com.sap.caf.foundation.common.status.Status clearIdentificationSchemes() {
        java.util.Collection set = ((ApplicationWideContent)getMMRInstance()).getIdentificationSchemes();
        if (set != null) {
            try {
                java.util.Collection coll = getIdentificationSchemes();
                set.clear();
                coll.clear();
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Same double-checked lazy load as getAgencies, built by initializeTechnicalNamespaces.
     */
    public java.util.Collection getTechnicalNamespaces() {
        if (!TechnicalNamespacesInitialized) {
            synchronized (getConnection()) {
                if (!TechnicalNamespacesInitialized) {
                    initializeTechnicalNamespaces();
                }
            }
        }
        return TechnicalNamespaces;
    }

    /**
     * Same as addToAgencies, for technical namespaces.
     */
    public void addToTechnicalNamespaces(com.sap.caf.foundation.mm.xml.ITechnicalNamespace arg0) {
        if (arg0 == null) {
            return;
        }
        TechnicalNamespace mmrArg = (TechnicalNamespace)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection coll = getTechnicalNamespaces();
        ((ApplicationWideContent)getMMRInstance()).getTechnicalNamespaces().add(mmrArg);
        coll.add(arg0);
    }

    /**
     * Same logic and result convention as removeFromAgencies, for technical namespaces.
     */
    public com.sap.caf.foundation.common.status.Status removeFromTechnicalNamespaces(com.sap.caf.foundation.mm.xml.ITechnicalNamespace arg0) {
        if (arg0 == null) {
            return null;
        }
        TechnicalNamespace mmrArg = (TechnicalNamespace)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection mmrSet = ((ApplicationWideContent)getMMRInstance()).getTechnicalNamespaces();
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            try {
                java.util.Collection coll = getTechnicalNamespaces();
                mmrSet.remove(mmrArg);
                coll.remove(arg0);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else {
            // a deleted element has already left the repository collection
            getTechnicalNamespaces().remove(arg0);
        }
        return null;
    }

    /**
     * Same order and failure handling as clearAgencies.
     */
    public com.sap.caf.foundation.common.status.Status clearTechnicalNamespaces() {
        java.util.Collection set = ((ApplicationWideContent)getMMRInstance()).getTechnicalNamespaces();
        if (set != null) {
            try {
                java.util.Collection coll = getTechnicalNamespaces();
                set.clear();
                coll.clear();
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Same double-checked lazy load as getAgencies, built by initializeTerms. Unlike the other
     * lists, changes to terms also update each term's container link.
     */
    public java.util.Collection getTerms() {
        if (!TermsInitialized) {
            synchronized (getConnection()) {
                if (!TermsInitialized) {
                    initializeTerms();
                }
            }
        }
        return Terms;
    }

    /**
     * Like addToAgencies, but afterwards the added term's DAO is also pointed back at this content
     * as its container.
     */
    public void addToTerms(com.sap.caf.foundation.mm.dictionary.ITerm arg0) {
        if (arg0 == null) {
            return;
        }
        Term mmrArg = (Term)((IDAOAttachable)arg0).getDataInstance();
        // Loading the cache first avoids wrapping the new term twice, exactly as in addToAgencies.
        java.util.Collection coll = getTerms();
        ((ApplicationWideContent)getMMRInstance()).getTerms().add(mmrArg);
        coll.add(arg0);
        // The term must be the impl Term with a TermCustomDAO. These casts run only after both
        // collections already hold the term.
        com.sap.caf.foundation.mm.dictionary.impl.Term elem = (com.sap.caf.foundation.mm.dictionary.impl.Term)(Object)arg0;
        com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO dao = (com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO)elem.getDAO();
        // The container is a new wrapper over this DAO on every call. The term learns about this
        // content only through this back-link.
        dao.internalSetContainer(ModelFactory.createApplicationWideContent(model, this));
    }

    /**
     * Besides removing the term, this detaches it by setting its DAO's container to null, but only
     * when the term was really found in one of the collections.
     */
    public com.sap.caf.foundation.common.status.Status removeFromTerms(com.sap.caf.foundation.mm.dictionary.ITerm arg0) {
        if (arg0 == null) {
            return null;
        }
        Term mmrArg = (Term)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection mmrSet = ((ApplicationWideContent)getMMRInstance()).getTerms();
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            try {
                // The cache is loaded before the repository removal so it still contains the term
                // and can drop it.
                java.util.Collection coll = getTerms();
                mmrSet.remove(mmrArg);
                coll.remove(arg0);
                // The container is cleared only after both removals succeeded. A
                // WrongSizeException skips this, so a term that stays listed also keeps its
                // container.
                com.sap.caf.foundation.mm.dictionary.impl.Term elem = (com.sap.caf.foundation.mm.dictionary.impl.Term)(Object)arg0;
                com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO dao = (com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO)elem.getDAO();
                dao.internalSetContainer(null);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else if (getTerms().remove(arg0)) {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.dictionary.impl.Term elem = (com.sap.caf.foundation.mm.dictionary.impl.Term)(Object)arg0;
            com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO dao = (com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO)elem.getDAO();
            // Only a term that was actually in the cache loses its container link. A term never
            // added here keeps whatever container it already has.
            dao.internalSetContainer(null);
        }
        return null;
    }

    /**
     * Detaches every term: the snapshot lets each one have its container cleared after both
     * collections are emptied.
     */
    public com.sap.caf.foundation.common.status.Status clearTerms() {
        java.util.Collection set = ((ApplicationWideContent)getMMRInstance()).getTerms();
        if (set != null) {
            try {
                java.util.Collection coll = getTerms();
                // The copy is taken before coll.clear empties the live list. Without it, the loop
                // below would find no terms to detach.
                java.util.ArrayList<com.sap.caf.foundation.mm.dictionary.impl.Term> tempList = new java.util.ArrayList<com.sap.caf.foundation.mm.dictionary.impl.Term>(coll);
                // If the repository throws WrongSizeException here, the cache and every term's
                // container remain as they were.
                set.clear();
                coll.clear();
                // For example, with 3 terms the snapshot holds 3, both collections end empty, and
                // 3 DAOs get a null container. Each element must be the impl Term, since it is
                // cast to that type as the loop runs.
                for (com.sap.caf.foundation.mm.dictionary.impl.Term elem: tempList) {
                    com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO dao = (com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO)elem.getDAO();
                    dao.internalSetContainer(null);
                }            
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                // Reported as a Status, like every other WrongSizeException in this class. Nothing
                // was changed.
                return status;
            }
        }
        return null;
    }

    /**
     * Same double-checked lazy load as getAgencies, built by initializeXmlMessageStyles.
     */
    public java.util.Collection getXmlMessageStyles() {
        if (!XmlMessageStylesInitialized) {
            synchronized (getConnection()) {
                if (!XmlMessageStylesInitialized) {
                    initializeXmlMessageStyles();
                }
            }
        }
        return XmlMessageStyles;
    }

    /**
     * Same as addToAgencies, for XML message styles.
     */
    public void addToXmlMessageStyles(com.sap.caf.foundation.mm.xml.IXmlMessageStyle arg0) {
        if (arg0 == null) {
            return;
        }
        XmlMessageStyle mmrArg = (XmlMessageStyle)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection coll = getXmlMessageStyles();
        ((ApplicationWideContent)getMMRInstance()).getXmlMessageStyles().add(mmrArg);
        coll.add(arg0);
    }

    /**
     * Same logic and result convention as removeFromAgencies, for XML message styles.
     */
    public com.sap.caf.foundation.common.status.Status removeFromXmlMessageStyles(com.sap.caf.foundation.mm.xml.IXmlMessageStyle arg0) {
        if (arg0 == null) {
            return null;
        }
        XmlMessageStyle mmrArg = (XmlMessageStyle)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection mmrSet = ((ApplicationWideContent)getMMRInstance()).getXmlMessageStyles();
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            try {
                java.util.Collection coll = getXmlMessageStyles();
                mmrSet.remove(mmrArg);
                coll.remove(arg0);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else {
            // a deleted element has already left the repository collection
            getXmlMessageStyles().remove(arg0);
        }
        return null;
    }

    /**
     * Same order and failure handling as clearAgencies.
     */
    public com.sap.caf.foundation.common.status.Status clearXmlMessageStyles() {
        java.util.Collection set = ((ApplicationWideContent)getMMRInstance()).getXmlMessageStyles();
        if (set != null) {
            try {
                java.util.Collection coll = getXmlMessageStyles();
                set.clear();
                coll.clear();
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Same double-checked lazy load as getAgencies, built by initializeXmlNamespaces.
     */
    public java.util.Collection getXmlNamespaces() {
        if (!XmlNamespacesInitialized) {
            synchronized (getConnection()) {
                if (!XmlNamespacesInitialized) {
                    initializeXmlNamespaces();
                }
            }
        }
        return XmlNamespaces;
    }

    /**
     * Same as addToAgencies, for XML namespaces.
     */
    public void addToXmlNamespaces(com.sap.caf.foundation.mm.xml.IXmlNamespace arg0) {
        if (arg0 == null) {
            return;
        }
        XmlNamespace mmrArg = (XmlNamespace)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection coll = getXmlNamespaces();
        ((ApplicationWideContent)getMMRInstance()).getXmlNamespaces().add(mmrArg);
        coll.add(arg0);
    }

    /**
     * Same logic and result convention as removeFromAgencies, for XML namespaces.
     */
    public com.sap.caf.foundation.common.status.Status removeFromXmlNamespaces(com.sap.caf.foundation.mm.xml.IXmlNamespace arg0) {
        if (arg0 == null) {
            return null;
        }
        XmlNamespace mmrArg = (XmlNamespace)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection mmrSet = ((ApplicationWideContent)getMMRInstance()).getXmlNamespaces();
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            try {
                java.util.Collection coll = getXmlNamespaces();
                mmrSet.remove(mmrArg);
                coll.remove(arg0);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else {
            // a deleted element has already left the repository collection
            getXmlNamespaces().remove(arg0);
        }
        return null;
    }

    /**
     * Same order and failure handling as clearAgencies.
     */
    public com.sap.caf.foundation.common.status.Status clearXmlNamespaces() {
        java.util.Collection set = ((ApplicationWideContent)getMMRInstance()).getXmlNamespaces();
        if (set != null) {
            try {
                java.util.Collection coll = getXmlNamespaces();
                set.clear();
                coll.clear();
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Same double-checked lazy load as getAgencies, built by initializeXsdBuiltInTypes.
     */
    public java.util.Collection getXsdBuiltInTypes() {
        if (!XsdBuiltInTypesInitialized) {
            synchronized (getConnection()) {
                if (!XsdBuiltInTypesInitialized) {
                    initializeXsdBuiltInTypes();
                }
            }
        }
        return XsdBuiltInTypes;
    }

    /**
     * Same as addToAgencies, for XSD built-in types.
     */
    public void addToXsdBuiltInTypes(com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType arg0) {
        if (arg0 == null) {
            return;
        }
        XsdBuiltInType mmrArg = (XsdBuiltInType)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection coll = getXsdBuiltInTypes();
        ((ApplicationWideContent)getMMRInstance()).getXsdBuiltInTypes().add(mmrArg);
        coll.add(arg0);
    }

    /**
     * Same logic and result convention as removeFromAgencies, for XSD built-in types.
     */
    public com.sap.caf.foundation.common.status.Status removeFromXsdBuiltInTypes(com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType arg0) {
        if (arg0 == null) {
            return null;
        }
        XsdBuiltInType mmrArg = (XsdBuiltInType)((IDAOAttachable)arg0).getDataInstance();
        java.util.Collection mmrSet = ((ApplicationWideContent)getMMRInstance()).getXsdBuiltInTypes();
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
            try {
                java.util.Collection coll = getXsdBuiltInTypes();
                mmrSet.remove(mmrArg);
                coll.remove(arg0);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else {
            // a deleted element has already left the repository collection
            getXsdBuiltInTypes().remove(arg0);
        }
        return null;
    }

    /**
     * Same order and failure handling as clearAgencies.
     */
    public com.sap.caf.foundation.common.status.Status clearXsdBuiltInTypes() {
        java.util.Collection set = ((ApplicationWideContent)getMMRInstance()).getXsdBuiltInTypes();
        if (set != null) {
            try {
                java.util.Collection coll = getXsdBuiltInTypes();
                set.clear();
                coll.clear();
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }

    /**
     * Called only from getAgencies, inside the lock and after the flag was seen unset. It rebuilds
     * the cache from the repository, discarding whatever the field held.
     */
    private void initializeAgencies() {
        // The new list is published to the field before it is filled. Callers of getAgencies still
        // see it complete, because the flag is set only at the end; subclass code that reads the
        // field directly does not get that guarantee.
        Agencies = new java.util.concurrent.CopyOnWriteArrayList();
        // An empty repository collection yields an empty cache, and the flag is still set, so the
        // repository is not read again.
        java.util.Collection lAgencies = ((ApplicationWideContent)getMMRInstance()).getAgencies();
        java.util.Iterator itr = lAgencies.iterator();
        while (itr.hasNext()) {
            Object mmrObj = (Object) itr.next();
            // Each repository element gets a new DAO and a new model wrapper. The cache holds
            // these wrappers, which are what addToAgencies and removeFromAgencies later add and
            // remove.
            com.sap.caf.foundation.mm.basicdatatypes.IAgency agency = ModelFactory.createAgency(model, daoFactory.createAgencyDAO(model, mmrObj));
            Agencies.add(agency);
        }
        // This volatile write comes after the last add. A thread that sees the flag set therefore
        // also sees the full list.
        AgenciesInitialized = true;
    }

    /**
     * Same rebuild as initializeAgencies, wrapping code lists.
     */
    private void initializeCodeLists() {
        CodeLists = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lCodeLists = ((ApplicationWideContent)getMMRInstance()).getCodeLists();
        java.util.Iterator itr = lCodeLists.iterator();
        while (itr.hasNext()) {
            Object mmrObj = (Object) itr.next();
            com.sap.caf.foundation.mm.basicdatatypes.ICodeList list = ModelFactory.createCodeList(model, daoFactory.createCodeListDAO(model, mmrObj));
            CodeLists.add(list);
        }
        CodeListsInitialized = true;
    }

    /**
     * Unlike the list initializers, this builds one wrapper for the repository's single
     * enclosing-application reference.
     */
    private void initializeEnclosingApplication() {
        // The repository reference is passed to the DAO factory exactly as returned. The wrapper
        // becomes the cached value.
        EnclosingApplication = ModelFactory.createApplication(model, daoFactory.createApplicationDAO(model, ((ApplicationWideContent)getMMRInstance()).getEnclosingApplication()));
        EnclosingApplicationInitialized = true;
    }

    /**
     * Same rebuild as initializeAgencies, wrapping facets.
     */
    private void initializeFacets() {
        Facets = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lFacets = ((ApplicationWideContent)getMMRInstance()).getFacets();
        java.util.Iterator itr = lFacets.iterator();
        while (itr.hasNext()) {
            Object mmrObj = (Object) itr.next();
            com.sap.caf.foundation.mm.basicdatatypes.IFacet facet = ModelFactory.createFacet(model, daoFactory.createFacetDAO(model, mmrObj));
            Facets.add(facet);
        }
        FacetsInitialized = true;
    }

    /**
     * Same rebuild as initializeAgencies, wrapping identification schemes.
     */
    private void initializeIdentificationSchemes() {
        IdentificationSchemes = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lIdentificationSchemes = ((ApplicationWideContent)getMMRInstance()).getIdentificationSchemes();
        java.util.Iterator itr = lIdentificationSchemes.iterator();
        while (itr.hasNext()) {
            Object mmrObj = (Object) itr.next();
            com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme scheme = ModelFactory.createIdentificationScheme(model, daoFactory.createIdentificationSchemeDAO(model, mmrObj));
            IdentificationSchemes.add(scheme);
        }
        IdentificationSchemesInitialized = true;
    }

    /**
     * Same rebuild as initializeAgencies, wrapping technical namespaces.
     */
    private void initializeTechnicalNamespaces() {
        TechnicalNamespaces = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lTechnicalNamespaces = ((ApplicationWideContent)getMMRInstance()).getTechnicalNamespaces();
        java.util.Iterator itr = lTechnicalNamespaces.iterator();
        while (itr.hasNext()) {
            Object mmrObj = (Object) itr.next();
            com.sap.caf.foundation.mm.xml.ITechnicalNamespace namespace = ModelFactory.createTechnicalNamespace(model, daoFactory.createTechnicalNamespaceDAO(model, mmrObj));
            TechnicalNamespaces.add(namespace);
        }
        TechnicalNamespacesInitialized = true;
    }

    /**
     * Same rebuild as initializeAgencies, wrapping terms. Container links are not touched while
     * loading.
     */
    private void initializeTerms() {
        Terms = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lTerms = ((ApplicationWideContent)getMMRInstance()).getTerms();
        java.util.Iterator itr = lTerms.iterator();
        while (itr.hasNext()) {
            Object mmrObj = (Object) itr.next();
            // Each ITerm wrapper here is the object that removeFromTerms and clearTerms later cast
            // to the impl Term.
            com.sap.caf.foundation.mm.dictionary.ITerm term = ModelFactory.createTerm(model, daoFactory.createTermDAO(model, mmrObj));
            Terms.add(term);
        }
        TermsInitialized = true;
    }

    /**
     * Same rebuild as initializeAgencies, wrapping XML message styles.
     */
    private void initializeXmlMessageStyles() {
        XmlMessageStyles = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lXmlMessageStyles = ((ApplicationWideContent)getMMRInstance()).getXmlMessageStyles();
        java.util.Iterator itr = lXmlMessageStyles.iterator();
        while (itr.hasNext()) {
            Object mmrObj = (Object) itr.next();
            com.sap.caf.foundation.mm.xml.IXmlMessageStyle style = ModelFactory.createXmlMessageStyle(model, daoFactory.createXmlMessageStyleDAO(model, mmrObj));
            XmlMessageStyles.add(style);
        }
        XmlMessageStylesInitialized = true;
    }

    /**
     * Same rebuild as initializeAgencies, wrapping XML namespaces.
     */
    private void initializeXmlNamespaces() {
        XmlNamespaces = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lXmlNamespaces = ((ApplicationWideContent)getMMRInstance()).getXmlNamespaces();
        java.util.Iterator itr = lXmlNamespaces.iterator();
        while (itr.hasNext()) {
            Object mmrObj = (Object) itr.next();
            com.sap.caf.foundation.mm.xml.IXmlNamespace namespace = ModelFactory.createXmlNamespace(model, daoFactory.createXmlNamespaceDAO(model, mmrObj));
            XmlNamespaces.add(namespace);
        }
        XmlNamespacesInitialized = true;
    }

    /**
     * Same rebuild as initializeAgencies, wrapping XSD built-in types.
     */
    private void initializeXsdBuiltInTypes() {
        XsdBuiltInTypes = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lXsdBuiltInTypes = ((ApplicationWideContent)getMMRInstance()).getXsdBuiltInTypes();
        java.util.Iterator itr = lXsdBuiltInTypes.iterator();
        while (itr.hasNext()) {
            Object mmrObj = (Object) itr.next();
            com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType type = ModelFactory.createXsdBuiltInType(model, daoFactory.createXsdBuiltInTypeDAO(model, mmrObj));
            XsdBuiltInTypes.add(type);
        }
        XsdBuiltInTypesInitialized = true;
    }


    /**
     * The DAO-only create methods return a new DAO bound to this content's model and nothing else.
     * The result is not linked to this content.
     */
    public com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO createActionTermDAO() {
        return daoFactory.createActionTermDAO(model);
    }

    /**
     * Wraps a freshly created DAO in a model object. Neither this nor any other create method adds
     * the result to a collection here.
     */
    public com.sap.caf.foundation.mm.dictionary.IActionTerm createActionTerm() {
        return ModelFactory.createActionTerm(model, daoFactory.createActionTermDAO(model));
    }

    /**
     * New agency DAO for this model. It is not part of getAgencies.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO createAgencyDAO() {
        return daoFactory.createAgencyDAO(model);
    }

    /**
     * The new agency appears in getAgencies only after it is passed to addToAgencies.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.IAgency createAgency() {
        return ModelFactory.createAgency(model, daoFactory.createAgencyDAO(model));
    }

    /**
     * Returns a new DAO; nothing in this content refers to it.
     */
    public com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO createBasicDataTypeTermDAO() {
        return daoFactory.createBasicDataTypeTermDAO(model);
    }

    /**
     * Each call creates a separate DAO and wrapper, so two calls never share state.
     */
    public com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm createBasicDataTypeTerm() {
        return ModelFactory.createBasicDataTypeTerm(model, daoFactory.createBasicDataTypeTermDAO(model));
    }

    public com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO createBusinessObjectTermDAO() {
        return daoFactory.createBusinessObjectTermDAO(model);
    }

    public com.sap.caf.foundation.mm.dictionary.IBusinessObjectTerm createBusinessObjectTerm() {
        return ModelFactory.createBusinessObjectTerm(model, daoFactory.createBusinessObjectTermDAO(model));
    }

    /**
     * New code-list DAO for this model, not yet part of getCodeLists.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO createCodeListDAO() {
        return daoFactory.createCodeListDAO(model);
    }

    /**
     * Becomes part of getCodeLists only through addToCodeLists.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.ICodeList createCodeList() {
        return ModelFactory.createCodeList(model, daoFactory.createCodeListDAO(model));
    }

    public com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO createDataTypeTermDAO() {
        return daoFactory.createDataTypeTermDAO(model);
    }

    public com.sap.caf.foundation.mm.dictionary.IDataTypeTerm createDataTypeTerm() {
        return ModelFactory.createDataTypeTerm(model, daoFactory.createDataTypeTermDAO(model));
    }

    /**
     * New facet DAO for this model, not yet part of getFacets.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO createFacetDAO() {
        return daoFactory.createFacetDAO(model);
    }

    /**
     * Becomes part of getFacets only through addToFacets.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.IFacet createFacet() {
        return ModelFactory.createFacet(model, daoFactory.createFacetDAO(model));
    }

    public com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO createGlobalElementTermDAO() {
        return daoFactory.createGlobalElementTermDAO(model);
    }

    public com.sap.caf.foundation.mm.dictionary.IGlobalElementTerm createGlobalElementTerm() {
        return ModelFactory.createGlobalElementTerm(model, daoFactory.createGlobalElementTermDAO(model));
    }

    /**
     * New identification-scheme DAO, not yet part of getIdentificationSchemes.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO createIdentificationSchemeDAO() {
        return daoFactory.createIdentificationSchemeDAO(model);
    }

    /**
     * Becomes part of getIdentificationSchemes only through addToIdentificationSchemes.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme createIdentificationScheme() {
        return ModelFactory.createIdentificationScheme(model, daoFactory.createIdentificationSchemeDAO(model));
    }

    /**
     * Same pass-through pattern as the other term kinds: a new DAO from daoFactory for this model.
     */
    public com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO createOperationTermDAO() {
        return daoFactory.createOperationTermDAO(model);
    }

    public com.sap.caf.foundation.mm.dictionary.IOperationTerm createOperationTerm() {
        return ModelFactory.createOperationTerm(model, daoFactory.createOperationTermDAO(model));
    }

    public com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO createParameterTermDAO() {
        return daoFactory.createParameterTermDAO(model);
    }

    public com.sap.caf.foundation.mm.dictionary.IParameterTerm createParameterTerm() {
        return ModelFactory.createParameterTerm(model, daoFactory.createParameterTermDAO(model));
    }

    public com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO createPropertyTermDAO() {
        return daoFactory.createPropertyTermDAO(model);
    }

    public com.sap.caf.foundation.mm.dictionary.IPropertyTerm createPropertyTerm() {
        return ModelFactory.createPropertyTerm(model, daoFactory.createPropertyTermDAO(model));
    }

    public com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO createQualifierTermDAO() {
        return daoFactory.createQualifierTermDAO(model);
    }

    public com.sap.caf.foundation.mm.dictionary.IQualifierTerm createQualifierTerm() {
        return ModelFactory.createQualifierTerm(model, daoFactory.createQualifierTermDAO(model));
    }

    public com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO createQueryTermDAO() {
        return daoFactory.createQueryTermDAO(model);
    }

    public com.sap.caf.foundation.mm.dictionary.IQueryTerm createQueryTerm() {
        return ModelFactory.createQueryTerm(model, daoFactory.createQueryTermDAO(model));
    }

    public com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO createRepresentationTermDAO() {
        return daoFactory.createRepresentationTermDAO(model);
    }

    public com.sap.caf.foundation.mm.dictionary.IRepresentationTerm createRepresentationTerm() {
        return ModelFactory.createRepresentationTerm(model, daoFactory.createRepresentationTermDAO(model));
    }

    public com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO createServiceInterfaceTermDAO() {
        return daoFactory.createServiceInterfaceTermDAO(model);
    }

    public com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm createServiceInterfaceTerm() {
        return ModelFactory.createServiceInterfaceTerm(model, daoFactory.createServiceInterfaceTermDAO(model));
    }

    /**
     * New technical-namespace DAO, not yet part of getTechnicalNamespaces.
     */
    public com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO createTechnicalNamespaceDAO() {
        return daoFactory.createTechnicalNamespaceDAO(model);
    }

    /**
     * Becomes part of getTechnicalNamespaces only through addToTechnicalNamespaces.
     */
    public com.sap.caf.foundation.mm.xml.ITechnicalNamespace createTechnicalNamespace() {
        return ModelFactory.createTechnicalNamespace(model, daoFactory.createTechnicalNamespaceDAO(model));
    }

    /**
     * New XML-message-style DAO, not yet part of getXmlMessageStyles.
     */
    public com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO createXmlMessageStyleDAO() {
        return daoFactory.createXmlMessageStyleDAO(model);
    }

    public com.sap.caf.foundation.mm.xml.IXmlMessageStyle createXmlMessageStyle() {
        return ModelFactory.createXmlMessageStyle(model, daoFactory.createXmlMessageStyleDAO(model));
    }

    /**
     * New XML-namespace DAO, not yet part of getXmlNamespaces.
     */
    public com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO createXmlNamespaceDAO() {
        return daoFactory.createXmlNamespaceDAO(model);
    }

    public com.sap.caf.foundation.mm.xml.IXmlNamespace createXmlNamespace() {
        return ModelFactory.createXmlNamespace(model, daoFactory.createXmlNamespaceDAO(model));
    }

    /**
     * New XSD built-in type DAO, not yet part of getXsdBuiltInTypes.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO createXsdBuiltInTypeDAO() {
        return daoFactory.createXsdBuiltInTypeDAO(model);
    }

    /**
     * Becomes part of getXsdBuiltInTypes only through addToXsdBuiltInTypes, which also writes it
     * to the repository association.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType createXsdBuiltInType() {
        return ModelFactory.createXsdBuiltInType(model, daoFactory.createXsdBuiltInTypeDAO(model));
    }

}
