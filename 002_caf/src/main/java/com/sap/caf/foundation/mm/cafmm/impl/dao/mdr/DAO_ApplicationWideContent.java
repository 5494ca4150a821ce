/*
 * Persists the references of an application-wide content element: its agencies, code lists,
 * facets, identification schemes, technical and XML namespaces, terms, XML message styles and XSD
 * built-in types, plus its one enclosing application. Each collection is read and appended under a
 * fixed string key through the inherited reference helpers, and any add or set method ignores a
 * null argument. Two links are kept in both directions: setting the enclosing application and
 * adding a term also write a back-reference on the other element's DAO. Every remove, clear and
 * create method throws UnsupportedOperationException, so references can only be added through this
 * DAO.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;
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
import com.sap.caf.foundation.mm.xml.ITechnicalNamespace;
import com.sap.caf.foundation.mm.xml.IXmlMessageStyle;
import com.sap.caf.foundation.mm.xml.IXmlNamespace;

import java.util.Collection;

/**
 * The key strings are the only thing tying each getter to its add or set method, so renaming the
 * key on one side breaks the pairing.
 */
public class DAO_ApplicationWideContent extends DAO_Traceable implements IApplicationWideContentDAO {

    private static final long serialVersionUID = 1L;

    /**
     * Passes the model to the base class; the inherited model field is what the back-linking
     * methods later use to reach the DAO factory.
     */
    public DAO_ApplicationWideContent(IModel model) {
        super(model);
    }

    @SuppressWarnings("unchecked")
    public Collection getAgencies() {
        return _getReferencedElements("Agencies");
    }

    /**
     * A null agency is dropped with no signal to the caller, and no back-reference is written on
     * an agency.
     */
    public void addToAgencies(final IAgency referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("Agencies", referencedInstance);
    }

    /**
     * Throws UnsupportedOperationException and never returns a Status, so an agency cannot be
     * taken out once added.
     */
    public Status removeFromAgencies(final IAgency referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearAgencies() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public Collection getCodeLists() {
        return _getReferencedElements("CodeLists");
    }

    /**
     * Same pattern as the agencies: null is ignored, the code list is appended under CodeLists and
     * nothing is written back on it.
     */
    public void addToCodeLists(final ICodeList referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("CodeLists", referencedInstance);
    }

    public Status removeFromCodeLists(final ICodeList referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearCodeLists() {
        throw new UnsupportedOperationException();
    }

    public IApplication getEnclosingApplication() {
        // The result is cast to IApplication, so an element of another type stored under this key
        // fails here with ClassCastException.
        return (IApplication) _getReferencedElement("EnclosingApplication");
    }

    /**
     * Because null is ignored, this setter cannot detach the content from its application.
     */
    public void setEnclosingApplication(final IApplication referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        // The forward link is stored first; if the argument is not an AbstractElement, the cast on
        // the next step throws after this store, leaving the link one-sided.
        _setReferencedElement("EnclosingApplication", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        // Only an application whose DAO is a DataAccessObject gets the back-link. It is stored
        // under CommonContent as this DAO wrapped by the model's DAO factory, and it goes through
        // the base _setReferencedElement rather than a typed setter, so no further back-linking
        // starts from the application's side.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
            _setReferencedElement("CommonContent", model.getModelPersistencyProvider().
              getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    @SuppressWarnings("unchecked")
    public Collection getFacets() {
        // Facets are held under the key Facets and, like the other plain collections here, get no
        // back-reference.
        return _getReferencedElements("Facets");
    }

    public void addToFacets(final IFacet referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("Facets", referencedInstance);
    }

    public Status removeFromFacets(final IFacet referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearFacets() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public Collection getIdentificationSchemes() {
        return _getReferencedElements("IdentificationSchemes");
    }

    /**
     * Null is ignored; the scheme is appended under IdentificationSchemes with no reverse link.
     */
    public void addToIdentificationSchemes
    (final IIdentificationScheme referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("IdentificationSchemes", referencedInstance);
    }

    public Status removeFromIdentificationSchemes
    (final IIdentificationScheme referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearIdentificationSchemes() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public Collection getTechnicalNamespaces() {
        return _getReferencedElements("TechnicalNamespaces");
    }

    /**
     * Technical namespaces are kept apart from XML namespaces, under their own key
     * TechnicalNamespaces.
     */
    public void addToTechnicalNamespaces(final ITechnicalNamespace referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("TechnicalNamespaces", referencedInstance);
    }

    public Status removeFromTechnicalNamespaces
    (final ITechnicalNamespace referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearTechnicalNamespaces() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public Collection getTerms() {
        return _getReferencedElements("Terms");
    }

    /**
     * Of all the collections here, only terms are linked back to this content.
     */
    public void addToTerms(final ITerm referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("Terms", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        // Each added term is pointed back at this content under Container with a single-valued
        // set, so a term added to two contents ends with Container naming the later one, while
        // both Terms collections still hold it.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
            _setReferencedElement("Container", model.getModelPersistencyProvider().
              getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    /**
     * Removing a term is not supported, so a term's Container back-reference is never undone here.
     */
    public Status removeFromTerms(final ITerm referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearTerms() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public Collection getXmlMessageStyles() {
        return _getReferencedElements("XmlMessageStyles");
    }

    /**
     * Null is ignored; the style is appended under XmlMessageStyles with no reverse link.
     */
    public void addToXmlMessageStyles(final IXmlMessageStyle referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("XmlMessageStyles", referencedInstance);
    }

    public Status removeFromXmlMessageStyles(final IXmlMessageStyle referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearXmlMessageStyles() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public Collection getXmlNamespaces() {
        return _getReferencedElements("XmlNamespaces");
    }

    /**
     * Null is ignored; the namespace is appended under XmlNamespaces with no reverse link.
     */
    public void addToXmlNamespaces(final IXmlNamespace referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("XmlNamespaces", referencedInstance);
    }

    public Status removeFromXmlNamespaces(final IXmlNamespace referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearXmlNamespaces() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public Collection getXsdBuiltInTypes() {
        return _getReferencedElements("XsdBuiltInTypes");
    }

    /**
     * Null is ignored; the type is appended under XsdBuiltInTypes with no reverse link.
     */
    public void addToXsdBuiltInTypes(final IXsdBuiltInType referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("XsdBuiltInTypes", referencedInstance);
    }

    public Status removeFromXsdBuiltInTypes(final IXsdBuiltInType referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearXsdBuiltInTypes() {
        throw new UnsupportedOperationException();
    }

    /**
     * All create methods from here to the end throw UnsupportedOperationException, so no new
     * element can be made through this DAO; elements must already exist before they are added
     * above.
     */
    public IActionTerm createActionTerm() {
        throw new UnsupportedOperationException();
    }

    public IAgency createAgency() {
        throw new UnsupportedOperationException();
    }

    public IBasicDataTypeTerm createBasicDataTypeTerm() {
        throw new UnsupportedOperationException();
    }

    public IBusinessObjectTerm createBusinessObjectTerm() {
        throw new UnsupportedOperationException();
    }

    public ICodeList createCodeList() {
        throw new UnsupportedOperationException();
    }

    public IDataTypeTerm createDataTypeTerm() {
        throw new UnsupportedOperationException();
    }

    public IFacet createFacet() {
        throw new UnsupportedOperationException();
    }

    public IGlobalElementTerm createGlobalElementTerm() {
        throw new UnsupportedOperationException();
    }

    public IIdentificationScheme createIdentificationScheme() {
        throw new UnsupportedOperationException();
    }

    public IOperationTerm createOperationTerm() {
        throw new UnsupportedOperationException();
    }

    public IParameterTerm createParameterTerm() {
        throw new UnsupportedOperationException();
    }

    public IPropertyTerm createPropertyTerm() {
        throw new UnsupportedOperationException();
    }

    public IQualifierTerm createQualifierTerm() {
        throw new UnsupportedOperationException();
    }

    public IQueryTerm createQueryTerm() {
        throw new UnsupportedOperationException();
    }

    public IRepresentationTerm createRepresentationTerm() {
        throw new UnsupportedOperationException();
    }

    public IServiceInterfaceTerm createServiceInterfaceTerm() {
        throw new UnsupportedOperationException();
    }

    public ITechnicalNamespace createTechnicalNamespace() {
        throw new UnsupportedOperationException();
    }

    public IXmlMessageStyle createXmlMessageStyle() {
        throw new UnsupportedOperationException();
    }

    public IXmlNamespace createXmlNamespace() {
        throw new UnsupportedOperationException();
    }

    /**
     * Like the other create methods, this never returns a type and always throws.
     */
    public IXsdBuiltInType createXsdBuiltInType() {
        throw new UnsupportedOperationException();
    }

}
