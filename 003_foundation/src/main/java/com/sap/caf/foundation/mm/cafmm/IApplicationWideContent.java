/*
 * Holds content shared across an application: dictionary terms, agencies, code lists, facets,
 * identification schemes, technical and XML namespaces, XML message styles and XSD built-in types.
 * getEnclosingApplication leads back to the owning application. Every term kind lives in the one
 * terms collection: each addNew...ToTerms method adds a different term type to it. The
 * get...FromTerms methods return term collections typed to one kind. The other collections follow
 * a getter, removeFrom... and clear... pattern that reports a Status.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.coremm.ITraceable;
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

public interface IApplicationWideContent extends ITraceable {

	/**
	 * Each addNew method creates an element of the returned type in the collection its name ends
	 * with and returns it so the caller can fill it in.
	 */
	public IActionTerm addNewActionTermToTerms();

	public IAgency addNewAgencyToAgencies();

	public IBasicDataTypeTerm addNewBasicDataTypeTermToTerms();

	public IBusinessObjectTerm addNewBusinessObjectTermToTerms();

	public ICodeList addNewCodeListToCodeLists();

	public IDataTypeTerm addNewDataTypeTermToTerms();

	public IFacet addNewFacetToFacets();

	public IGlobalElementTerm addNewGlobalElementTermToTerms();

	public IIdentificationScheme addNewIdentificationSchemeToIdentificationSchemes();

	public IOperationTerm addNewOperationTermToTerms();

	public IParameterTerm addNewParameterTermToTerms();

	public IPropertyTerm addNewPropertyTermToTerms();

	public IQualifierTerm addNewQualifierTermToTerms();

	public IQueryTerm addNewQueryTermToTerms();

	public IRepresentationTerm addNewRepresentationTermToTerms();

	public IServiceInterfaceTerm addNewServiceInterfaceTermToTerms();

	public ITechnicalNamespace addNewTechnicalNamespaceToTechnicalNamespaces();

	public IXmlMessageStyle addNewXmlMessageStyleToXmlMessageStyles();

	public IXmlNamespace addNewXmlNamespaceToXmlNamespaces();

	public IXsdBuiltInType addNewXsdBuiltInTypeToXsdBuiltInTypes();

	/**
	 * getFirst... returns a single term of one kind, while the paired method returns all terms of
	 * that kind as a typed collection.
	 */
	public IActionTerm getFirstActionTermFromTerms();

	public Collection<IActionTerm> getActionTermFromTerms();

	public IBasicDataTypeTerm getFirstBasicDataTypeTermFromTerms();

	public Collection<IBasicDataTypeTerm> getBasicDataTypeTermFromTerms();

	public IBusinessObjectTerm getFirstBusinessObjectTermFromTerms();

	public Collection<IBusinessObjectTerm> getBusinessObjectTermFromTerms();

	public IDataTypeTerm getFirstDataTypeTermFromTerms();

	public Collection<IDataTypeTerm> getDataTypeTermFromTerms();

	public IGlobalElementTerm getFirstGlobalElementTermFromTerms();

	public Collection<IGlobalElementTerm> getGlobalElementTermFromTerms();

	public IOperationTerm getFirstOperationTermFromTerms();

	public Collection<IOperationTerm> getOperationTermFromTerms();

	public IParameterTerm getFirstParameterTermFromTerms();

	public Collection<IParameterTerm> getParameterTermFromTerms();

	public IPropertyTerm getFirstPropertyTermFromTerms();

	public Collection<IPropertyTerm> getPropertyTermFromTerms();

	public IQualifierTerm getFirstQualifierTermFromTerms();

	public Collection<IQualifierTerm> getQualifierTermFromTerms();

	public IQueryTerm getFirstQueryTermFromTerms();

	public Collection<IQueryTerm> getQueryTermFromTerms();

	public IRepresentationTerm getFirstRepresentationTermFromTerms();

	public Collection<IRepresentationTerm> getRepresentationTermFromTerms();

	public IServiceInterfaceTerm getFirstServiceInterfaceTermFromTerms();

	public Collection<IServiceInterfaceTerm> getServiceInterfaceTermFromTerms();

  /*
   * relation accessor operations
   */

	public Collection<IAgency> getAgencies();

	public Status removeFromAgencies(IAgency value);

	public Status clearAgencies();

	public Collection<ICodeList> getCodeLists();

	public Status removeFromCodeLists(ICodeList value);

	public Status clearCodeLists();

	/**
	 * Read-only here: no setter or remove method exists for the enclosing application.
	 */
	public IApplication getEnclosingApplication();

	public Collection<IFacet> getFacets();

	public Status removeFromFacets(IFacet value);

	public Status clearFacets();

	public Collection<IIdentificationScheme> getIdentificationSchemes();

	public Status removeFromIdentificationSchemes(IIdentificationScheme value);

	public Status clearIdentificationSchemes();

	public Collection<ITechnicalNamespace> getTechnicalNamespaces();

	public Status removeFromTechnicalNamespaces(ITechnicalNamespace value);

	public Status clearTechnicalNamespaces();

	/**
	 * Untyped view over every term kind; removeFromTerms and clearTerms act on this shared
	 * collection rather than on one term kind.
	 */
	public Collection<ITerm> getTerms();

	public Status removeFromTerms(ITerm value);

	public Status clearTerms();

	public Collection<IXmlMessageStyle> getXmlMessageStyles();

	public Status removeFromXmlMessageStyles(IXmlMessageStyle value);

	public Status clearXmlMessageStyles();

	public Collection<IXmlNamespace> getXmlNamespaces();

	public Status removeFromXmlNamespaces(IXmlNamespace value);

	public Status clearXmlNamespaces();

	/**
	 * The IXsdBuiltInType descriptor declares a Container relation targeting this content element,
	 * the counterpart of this collection.
	 */
	public Collection<IXsdBuiltInType> getXsdBuiltInTypes();

	public Status removeFromXsdBuiltInTypes(IXsdBuiltInType value);

	public Status clearXsdBuiltInTypes();

}
