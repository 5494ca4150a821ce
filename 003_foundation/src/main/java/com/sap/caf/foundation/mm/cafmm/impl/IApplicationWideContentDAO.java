/*
 * Declares data access for content that a whole application shares. It holds nine collections of
 * basic data type, dictionary and XML items, each with the same add, remove and clear trio, plus a
 * back link to the enclosing application and one factory per element kind. Unlike IApplicationDAO,
 * none of these collections offers swap or move, so the interface gives no way to reorder entries
 * in place.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;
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
 * Data access for the content shared by a whole application: dictionary terms, basic data type content and XML content.
 */
public interface IApplicationWideContentDAO extends ITraceableDAO {
    public IModel getEnclosingModel();

    /**
     * Each getter returns a raw Collection, so only the add and remove signatures fix the element
     * type. Add returns nothing, while remove and clear return a Status.
     */
    public Collection getAgencies();
    public void addToAgencies(IAgency agency);
    public Status removeFromAgencies(IAgency agency);
    public Status clearAgencies();

    public Collection getCodeLists();
    public void addToCodeLists(ICodeList codeList);
    public Status removeFromCodeLists(ICodeList codeList);
    public Status clearCodeLists();

    /**
     * The back link to the owning application. Apart from the enclosing model, it is the only
     * single-valued reference in this interface.
     */
    public IApplication getEnclosingApplication();
    public void setEnclosingApplication(IApplication application);

    public Collection getFacets();
    public void addToFacets(IFacet facet);
    public Status removeFromFacets(IFacet facet);
    public Status clearFacets();

    public Collection getIdentificationSchemes();
    public void addToIdentificationSchemes(IIdentificationScheme identificationScheme);
    public Status removeFromIdentificationSchemes(IIdentificationScheme identificationScheme);
    public Status clearIdentificationSchemes();

    public Collection getTechnicalNamespaces();
    public void addToTechnicalNamespaces(ITechnicalNamespace technicalNamespace);
    public Status removeFromTechnicalNamespaces(ITechnicalNamespace technicalNamespace);
    public Status clearTechnicalNamespaces();

    /**
     * Terms is one collection typed as ITerm. The twelve term factories below have no collection
     * of their own in this interface.
     */
    public Collection getTerms();
    public void addToTerms(ITerm term);
    public Status removeFromTerms(ITerm term);
    public Status clearTerms();

    public Collection getXmlMessageStyles();
    public void addToXmlMessageStyles(IXmlMessageStyle xmlMessageStyle);
    public Status removeFromXmlMessageStyles(IXmlMessageStyle xmlMessageStyle);
    public Status clearXmlMessageStyles();

    public Collection getXmlNamespaces();
    public void addToXmlNamespaces(IXmlNamespace xmlNamespace);
    public Status removeFromXmlNamespaces(IXmlNamespace xmlNamespace);
    public Status clearXmlNamespaces();

    public Collection getXsdBuiltInTypes();
    public void addToXsdBuiltInTypes(IXsdBuiltInType xsdBuiltInType);
    public Status removeFromXsdBuiltInTypes(IXsdBuiltInType xsdBuiltInType);
    public Status clearXsdBuiltInTypes();

    /**
     * The factories are listed alphabetically. Apart from the twelve term kinds, each one returns
     * the element type of exactly one collection above: agencies, code lists, facets,
     * identification schemes, technical namespaces, message styles, XML namespaces and built-in
     * XSD types.
     */
    public IActionTerm createActionTerm();
    public IAgency createAgency();
    public IBasicDataTypeTerm createBasicDataTypeTerm();
    public IBusinessObjectTerm createBusinessObjectTerm();
    public ICodeList createCodeList();
    public IDataTypeTerm createDataTypeTerm();
    public IFacet createFacet();
    public IGlobalElementTerm createGlobalElementTerm();
    public IIdentificationScheme createIdentificationScheme();
    public IOperationTerm createOperationTerm();
    public IParameterTerm createParameterTerm();
    public IPropertyTerm createPropertyTerm();
    public IQualifierTerm createQualifierTerm();
    public IQueryTerm createQueryTerm();
    public IRepresentationTerm createRepresentationTerm();
    public IServiceInterfaceTerm createServiceInterfaceTerm();
    public ITechnicalNamespace createTechnicalNamespace();
    public IXmlMessageStyle createXmlMessageStyle();
    public IXmlNamespace createXmlNamespace();
    public IXsdBuiltInType createXsdBuiltInType();
}
