/*
 * Describes the abstract metamodel element "Traceable" through a single shared descriptor object,
 * obtained from getInstance. The element has five String attributes (CreatedAt, CreatedBy,
 * ModifiedAt, ModifiedBy, Version) and no relations. The static block, run once when the class is
 * initialized, fills a list of inheritor descriptors by calling getInstance on each descriptor
 * class listed, then fills the attribute list. The getAll* methods merge this element's own
 * descriptors with whatever the MFWElementDescriptor superclass returns. The getters without "All"
 * return only this element's own lists. getMetamodelClass ties the descriptor to the ITraceable
 * interface, and getName to the element name "Traceable".
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWElementDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.AgencyDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListRestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListValueDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.ContentComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.DerivedXsdTypeRestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.ExistenceRestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.FacetDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.FacetRestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.IdentificationSchemeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.IdentificationSchemeRestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.QualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.RestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.SupplementaryComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.TypeFoundationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.UnqualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.XsdBuiltInTypeDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationDependencyDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationWideContentDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.AttributeArgumentRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.AttributeMappingRuleDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.AttributePathDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.BONodeCAFInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFOperationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeStructureAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CollectionMappingRuleDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ColumnDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ConstantMappingRuleDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CustomCodedMappingRuleDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ExternalServiceProxyInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaExceptionAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaInterfaceAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaOperationAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaStructureAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaTypeReferenceAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.LanguageTableAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.MappingRuleDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.MasterTableAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.MessageMappingDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.OperationMappingDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.OrdinaryMappingRuleDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.PackageDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.PlatformSpecificsDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.RelationalTableAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.RuntimeApplicationAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.TypeReferencePathDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.WSWebServiceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDStructureAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDTypeFacetDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDTypeReferenceAspectDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContexConfigurationDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContextAttributeDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContextCategoryDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContextCategoryValueDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContextualElementDescriptor;
import com.sap.caf.foundation.mm.coremm.ITraceable;
import com.sap.caf.foundation.mm.dictionary.meta.ActionTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.BasicDataTypeTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.BusinessObjectTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.DataTypeTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.GlobalElementTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.OperationTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.ParameterTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.PropertyTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.QualifierTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.QueryTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.RepresentationTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.ServiceInterfaceTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.TermDescriptor;
import com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor;
import com.sap.caf.foundation.mm.xml.meta.XmlMessageStyleDescriptor;
import com.sap.caf.foundation.mm.xml.meta.XmlNamespaceDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Extends MFWElementDescriptor and overrides its getAll* methods, so callers get this element's
 * own properties plus those the superclass reports.
 */
public class TraceableDescriptor extends MFWElementDescriptor implements IMFWElementDescriptor {
	/**
	 * Holds the one descriptor handed out by getInstance; it stays null until the first call.
	 */
	private static TraceableDescriptor instance = null;
	
	/**
	 * Creates the descriptor on the first call and returns that same object on every later call,
	 * so identity comparisons against it hold across callers. It is declared to return the
	 * interface type, so callers needing TraceableDescriptor-specific members must cast.
	 */
	public static IMFWElementDescriptor getInstance(){
		// The null check is what makes creation lazy. The static lists are filled at class
		// initialization, not here, so they are populated before this method can run.
		if( instance == null )
			instance = new TraceableDescriptor();
		return instance;
	}
	
	

	/**
	 * Each attribute descriptor names its owning element "Traceable", which matches getName. It
	 * gives the attribute name, the Java type String, and the type name "String" in two argument
	 * slots, with three boolean flags whose meaning is defined by MFWAttributeDescriptor.
	 */
	public final static IMFWAttributeDescriptor CREATED_AT =
		new MFWAttributeDescriptor("Traceable",
		                           "CreatedAt",
		                           java.lang.String.class,
		                           true,
		                           false,
		                           "String",
		                           false,
		                           "String");
	
	/**
	 * Same constructor arguments as CREATED_AT. Only the attribute name differs, so the five
	 * constants differ solely by name.
	 */
	public final static IMFWAttributeDescriptor CREATED_BY =
		new MFWAttributeDescriptor("Traceable",
		                           "CreatedBy",
		                           java.lang.String.class,
		                           true,
		                           false,
		                           "String",
		                           false,
		                           "String");
	
	public final static IMFWAttributeDescriptor MODIFIED_AT =
		new MFWAttributeDescriptor("Traceable",
		                           "ModifiedAt",
		                           java.lang.String.class,
		                           true,
		                           false,
		                           "String",
		                           false,
		                           "String");
	
	/**
	 * Declared like the other audit attributes; ModifiedBy is carried as a String, as the other
	 * four are.
	 */
	public final static IMFWAttributeDescriptor MODIFIED_BY =
		new MFWAttributeDescriptor("Traceable",
		                           "ModifiedBy",
		                           java.lang.String.class,
		                           true,
		                           false,
		                           "String",
		                           false,
		                           "String");
	
	/**
	 * Version is typed as String, not as a number, so any ordering or increment of versions is
	 * left to the code that reads and writes it.
	 */
	public final static IMFWAttributeDescriptor VERSION =
		new MFWAttributeDescriptor("Traceable",
		                           "Version",
		                           java.lang.String.class,
		                           true,
		                           false,
		                           "String",
		                           false,
		                           "String");

	/**
	 * This element's own attributes, in the order CreatedAt, CreatedBy, ModifiedAt, ModifiedBy,
	 * Version. The list is filled at the end of the static block, so code that reads it while that
	 * block is still running would see it empty.
	 */
	private final static List<IMFWAttributeDescriptor> attributesDescriptors =
		new ArrayList<IMFWAttributeDescriptor>();
	
	/**
	 * This element's own relations. Nothing in this class adds to it, so it stays empty here and
	 * the relation parts of every getter add nothing of their own.
	 */
	private final static List<IMFWRelationDescriptor> relationsDescriptors =
		new ArrayList<IMFWRelationDescriptor>();
	
	/**
	 * Descriptors of the elements listed as inheriting from Traceable, kept in the order they are
	 * added in the static block. Entries from this package need no import, while the others come
	 * from the basicdatatypes, cafmm, context, dictionary and xml metamodel packages.
	 */
	private final static List<IMFWElementDescriptor> inheritorDescriptors =
		new ArrayList<IMFWElementDescriptor>();
	
	static{
		// Each getInstance call here initializes the named descriptor class if it has not been
		// initialized yet. Class initialization of TraceableDescriptor therefore pulls in every
		// listed descriptor. Removing an entry removes that element from getInheritorDescriptors
		// without touching the element's own descriptor.
		inheritorDescriptors.add( OperationMappingDescriptor.getInstance() );
		
		inheritorDescriptors.add( MessageMappingDescriptor.getInstance() );
		inheritorDescriptors.add( MappingRuleDescriptor.getInstance() );
		inheritorDescriptors.add( ConstantMappingRuleDescriptor.getInstance() );
		inheritorDescriptors.add( AttributeMappingRuleDescriptor.getInstance() );
		inheritorDescriptors.add( CollectionMappingRuleDescriptor.getInstance() );
		inheritorDescriptors.add( OrdinaryMappingRuleDescriptor.getInstance() );
		inheritorDescriptors.add( CustomCodedMappingRuleDescriptor.getInstance() );
		inheritorDescriptors.add( XSDTypeFacetDescriptor.getInstance() );
		inheritorDescriptors.add( TypeReferencePathDescriptor.getInstance() );
		inheritorDescriptors.add( WSWebServiceDescriptor.getInstance() );
		inheritorDescriptors.add( ColumnDescriptor.getInstance() );
		inheritorDescriptors.add( AttributeArgumentRelationDescriptor.getInstance() );

		inheritorDescriptors.add( ApplicationDependencyDescriptor.getInstance() );
		inheritorDescriptors.add( ApplicationWideContentDescriptor.getInstance() );
		inheritorDescriptors.add( AttributePathDescriptor.getInstance() );

		// PropertyDescriptor and the entries after it up to the aspect group are resolved from
		// this package, which is why they have no import line.
		inheritorDescriptors.add( PropertyDescriptor.getInstance() );
		inheritorDescriptors.add( ProxyDescriptor.getInstance() );
		inheritorDescriptors.add( BONodeProxyDescriptor.getInstance() );
		inheritorDescriptors.add( BONodeEntityProxyDescriptor.getInstance() );
		inheritorDescriptors.add( ForeignKeyMapDescriptor.getInstance() );
		inheritorDescriptors.add( EntryDescriptor.getInstance() );

		inheritorDescriptors.add( OperationMessageDescriptor.getInstance() );
		inheritorDescriptors.add( QualifiedNameDescriptor.getInstance() );
		
		inheritorDescriptors.add( ApplicationDescriptor.getInstance() );
		inheritorDescriptors.add( PackageDescriptor.getInstance() );
		inheritorDescriptors.add( TypeReferenceDescriptor.getInstance() );
		inheritorDescriptors.add( AttributeDescriptor.getInstance() );
		inheritorDescriptors.add( PropertyContainerDescriptor.getInstance() );
		inheritorDescriptors.add( ElementDescriptor.getInstance() );
		inheritorDescriptors.add( PlatformSpecificsDescriptor.getInstance() );
		
		inheritorDescriptors.add( TypeDescriptor.getInstance() );
		inheritorDescriptors.add( StructureDescriptor.getInstance() );
		inheritorDescriptors.add( SimpleTypeDescriptor.getInstance() );
		inheritorDescriptors.add( MessageDescriptor.getInstance() );
		
		inheritorDescriptors.add( BusinessObjectNodeDescriptor.getInstance() );
		inheritorDescriptors.add( InterfaceDescriptor.getInstance() );
		inheritorDescriptors.add( CompositeServiceInterfaceDescriptor.getInstance() );
		inheritorDescriptors.add( ApplicationServiceInterfaceDescriptor.getInstance() );
		inheritorDescriptors.add( BONodeCAFInterfaceDescriptor.getInstance() );
		inheritorDescriptors.add( ExternalServiceProxyInterfaceDescriptor.getInstance() );
		inheritorDescriptors.add( ImplementableDescriptor.getInstance() );
		inheritorDescriptors.add( OperationDescriptor.getInstance() );
		inheritorDescriptors.add( CAFOperationDescriptor.getInstance() );
		inheritorDescriptors.add( QueryOperationDescriptor.getInstance() );
		inheritorDescriptors.add( ActionOperationDescriptor.getInstance() );
		inheritorDescriptors.add( BusinessObjectBaseDescriptor.getInstance() );
		inheritorDescriptors.add( BusinessObjectDescriptor.getInstance() );
		inheritorDescriptors.add( BusinessObjectProjectionDescriptor.getInstance() );
		inheritorDescriptors.add( AssociationDescriptor.getInstance() );
		inheritorDescriptors.add( BONodeAssociationDescriptor.getInstance() );
		inheritorDescriptors.add( CAFBONodeAssociationDescriptor.getInstance() );
		
		inheritorDescriptors.add( ConfigurationDescriptor.getInstance() );
		inheritorDescriptors.add( AspectDescriptor.getInstance() );
		inheritorDescriptors.add( ApplicationAspectDescriptor.getInstance() );
		inheritorDescriptors.add( RuntimeApplicationAspectDescriptor.getInstance() );
		inheritorDescriptors.add( StructureAspectDescriptor.getInstance() );
		inheritorDescriptors.add( XSDStructureAspectDescriptor.getInstance() );
		inheritorDescriptors.add( JavaStructureAspectDescriptor.getInstance() );
		inheritorDescriptors.add( CctsTypeStructureAspectDescriptor.getInstance() );
        inheritorDescriptors.add( EdoStructureAspectDescriptor.getInstance() );
		inheritorDescriptors.add( InterfaceAspectDescriptor.getInstance() );
		inheritorDescriptors.add( RelationalTableAspectDescriptor.getInstance() );
		inheritorDescriptors.add( MasterTableAspectDescriptor.getInstance() );
		inheritorDescriptors.add( LanguageTableAspectDescriptor.getInstance() );
		inheritorDescriptors.add( JavaInterfaceAspectDescriptor.getInstance() );
		inheritorDescriptors.add( QueryInterfaceAspectDescriptor.getInstance() );
		inheritorDescriptors.add( ActionInterfaceAspectDescriptor.getInstance() );
		inheritorDescriptors.add( SimpleTypeAspectDescriptor.getInstance() );
		inheritorDescriptors.add( XSDSimpleTypeAspectDescriptor.getInstance() );
		inheritorDescriptors.add( DDICSimpleTypeAspectDescriptor.getInstance() );
		inheritorDescriptors.add( JavaSimpleTypeAspectDescriptor.getInstance() );
		inheritorDescriptors.add( CctsTypeSimpleTypeAspectDescriptor.getInstance() );
		inheritorDescriptors.add( AttributeAspectDescriptor.getInstance() );
		inheritorDescriptors.add( DDICAttributeAspectDescriptor.getInstance() );
		inheritorDescriptors.add( JavaAttributeAspectDescriptor.getInstance() );
		inheritorDescriptors.add( TypeReferenceAspectDescriptor.getInstance() );
		inheritorDescriptors.add( XSDTypeReferenceAspectDescriptor.getInstance() );
		inheritorDescriptors.add( JavaTypeReferenceAspectDescriptor.getInstance() );
		inheritorDescriptors.add( MessageAspectDescriptor.getInstance() );
		inheritorDescriptors.add( JavaExceptionAspectDescriptor.getInstance() );
		inheritorDescriptors.add( OperationAspectDescriptor.getInstance() );
		inheritorDescriptors.add( JavaOperationAspectDescriptor.getInstance() );
		inheritorDescriptors.add( UiTextElementDescriptor.getInstance() );
		inheritorDescriptors.add( ProviderDescriptor.getInstance() );
		inheritorDescriptors.add( ServiceProviderDescriptor.getInstance() );
		
		// The basic data type components, foundations and UI text entries come from the
		// basicdatatypes package, except UiTextDescriptor, which has no import and so lives in
		// this package.
		inheritorDescriptors.add( BasicDataTypeComponentDescriptor.getInstance() );
		inheritorDescriptors.add( ContentComponentDescriptor.getInstance() );
		inheritorDescriptors.add( SupplementaryComponentDescriptor.getInstance() );
		inheritorDescriptors.add( TypeFoundationDescriptor.getInstance() );
		inheritorDescriptors.add( BasicDataTypeDescriptor.getInstance() );
		inheritorDescriptors.add( QualifiedBasicDataTypeDescriptor.getInstance() );
		inheritorDescriptors.add( UnqualifiedBasicDataTypeDescriptor.getInstance() );
		inheritorDescriptors.add( UiTextDescriptor.getInstance() );
		
		inheritorDescriptors.add( XmlNamespaceDescriptor.getInstance() );
		inheritorDescriptors.add( XmlMessageStyleDescriptor.getInstance() );
		inheritorDescriptors.add( TechnicalNamespaceDescriptor.getInstance() );
		
		// Dictionary term descriptors; TermDescriptor is added before its more specific term
		// kinds, following the grouping used throughout this block.
		inheritorDescriptors.add( TermDescriptor.getInstance() );
		inheritorDescriptors.add( BusinessObjectTermDescriptor.getInstance() );
		inheritorDescriptors.add( PropertyTermDescriptor.getInstance() );
		inheritorDescriptors.add( QualifierTermDescriptor.getInstance() );
		inheritorDescriptors.add( RepresentationTermDescriptor.getInstance() );
		inheritorDescriptors.add( OperationTermDescriptor.getInstance() );
		inheritorDescriptors.add( DataTypeTermDescriptor.getInstance() );
		inheritorDescriptors.add( BasicDataTypeTermDescriptor.getInstance() );
		inheritorDescriptors.add( ParameterTermDescriptor.getInstance() );
		inheritorDescriptors.add( ServiceInterfaceTermDescriptor.getInstance() );
		inheritorDescriptors.add( QueryTermDescriptor.getInstance() );
		inheritorDescriptors.add( ActionTermDescriptor.getInstance() );
		inheritorDescriptors.add( GlobalElementTermDescriptor.getInstance() );
		
		// Context metamodel descriptors; ContexConfigurationDescriptor is imported under that
		// exact spelling.
		inheritorDescriptors.add( ContextCategoryDescriptor.getInstance() );
		inheritorDescriptors.add( ContextCategoryValueDescriptor.getInstance() );
		inheritorDescriptors.add( ContextualElementDescriptor.getInstance() );
		inheritorDescriptors.add( ContextAttributeDescriptor.getInstance() );
		inheritorDescriptors.add( ContexConfigurationDescriptor.getInstance() );

        // Facet, restriction and code-list related descriptors from the basicdatatypes package
        // complete the inheritor list.
        inheritorDescriptors.add( FacetDescriptor.getInstance());
        inheritorDescriptors.add( XsdBuiltInTypeDescriptor.getInstance());
        inheritorDescriptors.add( RestrictionDescriptor.getInstance());
        inheritorDescriptors.add( ExistenceRestrictionDescriptor.getInstance());
        inheritorDescriptors.add( FacetRestrictionDescriptor.getInstance());
        inheritorDescriptors.add( DerivedXsdTypeRestrictionDescriptor.getInstance());
        inheritorDescriptors.add( CodeListRestrictionDescriptor.getInstance());
        inheritorDescriptors.add( IdentificationSchemeRestrictionDescriptor.getInstance());
        
        inheritorDescriptors.add( AgencyDescriptor.getInstance());
        inheritorDescriptors.add( CodeListDescriptor.getInstance());
        inheritorDescriptors.add( CodeListValueDescriptor.getInstance());
        inheritorDescriptors.add( IdentificationSchemeDescriptor.getInstance());
        
		// The attributes are registered only after every inheritor's getInstance has returned.
		// Their order here fixes the order of getAttributesDescriptors and the start of
		// getAllDescriptors.
		attributesDescriptors.add( CREATED_AT );
		attributesDescriptors.add( CREATED_BY );
		attributesDescriptors.add( MODIFIED_AT );
		attributesDescriptors.add( MODIFIED_BY );
		attributesDescriptors.add( VERSION );
	}

	@Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors(){
		// Starts with this element's own attributes, then relations, so they come first in the
		// result and take precedence over superclass entries with the same name.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll( attributesDescriptors);
		all.addAll( relationsDescriptors);
		// Whatever the superclass reports as inherited or base properties. This method adds only
		// those that do not clash by name with this element's own.
		Collection<IMFWPropertyDescriptor> superDescriptors = 
			super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = 
			new ArrayList<IMFWPropertyDescriptor>();
		// Names are compared only against this element's own descriptors, not against superclass
		// entries already accepted. Two superclass descriptors sharing a name are therefore both
		// kept.
		for( IMFWPropertyDescriptor superDescriptor : superDescriptors ){
			boolean addSuperDescriptor = true;
			// Linear scan per superclass descriptor. With the five own attributes, each superclass
			// descriptor is compared with at most five names before it is accepted.
			for( IMFWPropertyDescriptor descriptor : all ){
				// Matching is by name string alone, not by owning element or type. Example: if the
				// superclass returns descriptors named "Version" and "Name", "Version" matches
				// this element's VERSION and is dropped, "Name" is kept, and the result has 5 + 0
				// + 1 = 6 entries. A superclass descriptor with a null name would throw here.
				if( superDescriptor.getName().equals( descriptor.getName() ) ){
					addSuperDescriptor = false;
					break;
				}
			}
			// Accepted descriptors are collected in a separate list rather than appended to all
			// during the scan. This keeps the inner loop checking only this element's own names
			// and avoids modifying the list being iterated.
			if( addSuperDescriptor ){
				superDescriptorsToAdd.add( superDescriptor );
			}
		}
		// Superclass entries keep their original relative order and follow all of this element's
		// own entries. A new list is built on every call, so callers may change the result freely.
		all.addAll( superDescriptorsToAdd );
		return all;
	}

	/**
	 * Unlike getAllDescriptors, this applies no name filtering. A superclass attribute with the
	 * same name as one of the five here appears in addition to it, after the own attributes.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors(){
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll( attributesDescriptors );
		// The superclass result is appended after this element's five attributes. If it is empty,
		// the result is just CreatedAt through Version.
		all.addAll( super.getAllAttributesDescriptors() );
		return all;
	}
	
	/**
	 * Relations are merged the same way as attributes, without name filtering. Because
	 * relationsDescriptors is empty, the result equals the superclass relations in their original
	 * order.
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors(){
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll( relationsDescriptors );
		// A fresh list is returned each time, so callers adding to it do not alter the static
		// relation list.
		all.addAll( super.getAllRelationsDescriptors() );
		return all;
	}
	

	/**
	 * Own attributes followed by own relations, without anything from the superclass. Since there
	 * are no own relations, this yields the same five attribute descriptors in a new list.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors(){
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll( attributesDescriptors);
		all.addAll( relationsDescriptors);
		return all;
	}
	
	
	/**
	 * Returns the static list itself, not a copy. A change made through the returned collection is
	 * seen by every later caller and by getDescriptors and the getAll* methods.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors(){
		return attributesDescriptors;
	}
	
	/**
	 * Returns the shared, empty static relation list directly, so the same sharing applies as for
	 * the attribute list.
	 */
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors(){
		return relationsDescriptors;
	}
	
	/**
	 * Returns the shared inheritor list directly; its contents and order are those built in the
	 * static block.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors(){
		return inheritorDescriptors;
	}
	
	/**
	 * Links this descriptor to the ITraceable metamodel interface, which is the type instances of
	 * this element are expected to implement.
	 */
	public java.lang.Class getMetamodelClass(){
		return ITraceable.class;
	}
	
	/**
	 * Must stay equal to the owner name passed to each attribute descriptor above, since both
	 * identify the same "Traceable" element.
	 */
	public String getName(){
		return "Traceable";
	}
	
	/**
	 * Always true, so the element is treated as abstract. Concrete model elements appear through
	 * the inheritor descriptors rather than as Traceable itself.
	 */
	public boolean isAbstract(){
		return true;
	}
	
	/**
	 * Protected rather than public, so outside this package and its subclasses the descriptor is
	 * obtained through getInstance. Initialization happens in the static block, so the constructor
	 * body stays empty.
	 */
	protected TraceableDescriptor(){
	}
}
