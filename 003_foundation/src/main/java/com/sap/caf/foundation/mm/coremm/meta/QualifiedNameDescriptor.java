/*
 * Describes the abstract metamodel element "QualifiedName" through a singleton that getInstance
 * creates on first use. The class holds three String attribute descriptors and six relation
 * descriptors as static constants, each pointing at another element's singleton. A static
 * initializer registers them in static lists, along with the descriptors listed as inheritors. The
 * accessor methods return these own lists directly or merge them with what the superclass
 * TraceableDescriptor reports. Only getAllDescriptors filters out inherited entries whose names
 * clash with own ones.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.ContentComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.QualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.SupplementaryComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.TypeFoundationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.UnqualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.BONodeCAFInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFOperationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeStructureAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor;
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
import com.sap.caf.foundation.mm.cafmm.meta.MasterTableAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.PackageDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.PlatformSpecificsDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.RelationalTableAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.RuntimeApplicationAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDStructureAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDTypeReferenceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QualifiedNameDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {

	/**
	 * The one shared instance; it stays null until the first getInstance call.
	 */
	private static QualifiedNameDescriptor instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call, so
	 * all callers share one descriptor.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new QualifiedNameDescriptor();
		}
		return instance;
	}

	// Attributes Meta Data

	public static final IMFWAttributeDescriptor DESCRIPTION = new MFWAttributeDescriptor("QualifiedName", "Description", String.class, true, true, "String", false, "String");
	/**
	 * Built with the same owner "QualifiedName" and String type as DESCRIPTION; only the attribute
	 * name differs.
	 */
	public static final IMFWAttributeDescriptor NAME = new MFWAttributeDescriptor("QualifiedName", "Name", String.class, true, true, "String", false, "String");
	public static final IMFWAttributeDescriptor NAMESPACE = new MFWAttributeDescriptor("QualifiedName", "Namespace", String.class, true, true, "String", false, "String");


	// Relations Meta Data

	public static final IMFWRelationDescriptor FOREIGN_KEY_MAP_BY_FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME = new MFWRelationDescriptor("QualifiedName", "ForeignKeyMapByForeignKeyQNames", ForeignKeyMapDescriptor.getInstance(), new IMFWElementDescriptor[] { }, false, "FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME", true, true, "", false, true, false, false, false, false, true, false, 1, 1);
	/**
	 * Each relation constant names its target element through that class's getInstance.
	 * Initializing this class therefore also initializes the target descriptor classes, and
	 * creates their singletons.
	 */
	public static final IMFWRelationDescriptor PROPERTY_CONTAINER_BY_ENTITY_Q_NAME_BY_ENTITY_Q_NAME = new MFWRelationDescriptor("QualifiedName", "PropertyContainerByEntityQNames", PropertyContainerDescriptor.getInstance(), new IMFWElementDescriptor[] { }, false, "ENTITY_Q_NAME_BY_ENTITY_Q_NAME", true, true, "", false, true, false, false, false, false, true, false, 1, 1);
	public static final IMFWRelationDescriptor FOREIGN_KEY_MAP_BY_TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME = new MFWRelationDescriptor("QualifiedName", "ForeignKeyMapByTargetKeyQNames", ForeignKeyMapDescriptor.getInstance(), new IMFWElementDescriptor[] { }, false, "TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME", true, true, "", false, true, false, false, false, false, true, false, 1, 1);
	public static final IMFWRelationDescriptor PROXY_BY_TARGET_Q_NAME_BY_TARGET_Q_NAME = new MFWRelationDescriptor("QualifiedName", "ProxyByTargetQNames", ProxyDescriptor.getInstance(), new IMFWElementDescriptor[] { }, false, "TARGET_Q_NAME_BY_TARGET_Q_NAME", true, true, "", false, true, false, false, false, false, true, false, 1, 1);
	public static final IMFWRelationDescriptor B_O_NODE_ENTITY_PROXY_BY_TARGET_ENTITY_Q_NAME_BY_TARGET_ENTITY_Q_NAME = new MFWRelationDescriptor("QualifiedName", "BONodeEntityProxyByTargetEntityQNames", BONodeEntityProxyDescriptor.getInstance(), new IMFWElementDescriptor[] { }, false, "BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME", true, true, "", false, true, false, false, false, false, true, false, 1, 1);
	public static final IMFWRelationDescriptor B_O_NODE_PROXY_BY_BO_Q_NAME_BY_BO_Q_NAME = new MFWRelationDescriptor("QualifiedName", "BONodeProxyByBoQNames", BONodeProxyDescriptor.getInstance(), new IMFWElementDescriptor[] { }, false, "BO_Q_NAME_BY_BO_Q_NAME", true, true, "", false, true, false, false, false, false, true, false, 1, 1);


	// Meta Data

	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	/**
	 * The static lists must stay declared above the static block. Java runs static initializers in
	 * textual order, so the block's add calls would otherwise meet null lists.
	 */
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	/**
	 * Filled only in the static block below. The list mixes descriptors from the coremm, cafmm and
	 * basicdatatypes packages, kept in insertion order.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();


	static {
		// Inheritors Meta Data

	inheritorDescriptors.add(ApplicationDescriptor.getInstance());
	// Registration order here is exactly the order getInheritorDescriptors hands back to callers.
	inheritorDescriptors.add(PackageDescriptor.getInstance());
	inheritorDescriptors.add(TypeReferenceDescriptor.getInstance());
	inheritorDescriptors.add(AttributeDescriptor.getInstance());
	inheritorDescriptors.add(PropertyContainerDescriptor.getInstance());
	inheritorDescriptors.add(ElementDescriptor.getInstance());
	inheritorDescriptors.add(PlatformSpecificsDescriptor.getInstance());
	inheritorDescriptors.add(TypeDescriptor.getInstance());
	inheritorDescriptors.add(StructureDescriptor.getInstance());
	inheritorDescriptors.add(SimpleTypeDescriptor.getInstance());
	inheritorDescriptors.add(MessageDescriptor.getInstance());
	inheritorDescriptors.add(BusinessObjectNodeDescriptor.getInstance());
	inheritorDescriptors.add(InterfaceDescriptor.getInstance());
	// Descriptors from the cafmm package are interleaved with the coremm ones rather than grouped,
	// so the list order does not follow packages.
	inheritorDescriptors.add(CompositeServiceInterfaceDescriptor.getInstance());
	inheritorDescriptors.add(ApplicationServiceInterfaceDescriptor.getInstance());
	inheritorDescriptors.add(BONodeCAFInterfaceDescriptor.getInstance());
	inheritorDescriptors.add(ExternalServiceProxyInterfaceDescriptor.getInstance());
	inheritorDescriptors.add(ImplementableDescriptor.getInstance());
	inheritorDescriptors.add(OperationDescriptor.getInstance());
	inheritorDescriptors.add(CAFOperationDescriptor.getInstance());
	inheritorDescriptors.add(QueryOperationDescriptor.getInstance());
	inheritorDescriptors.add(ActionOperationDescriptor.getInstance());
	inheritorDescriptors.add(BusinessObjectBaseDescriptor.getInstance());
	inheritorDescriptors.add(BusinessObjectDescriptor.getInstance());
	inheritorDescriptors.add(BusinessObjectProjectionDescriptor.getInstance());
	inheritorDescriptors.add(AssociationDescriptor.getInstance());
	inheritorDescriptors.add(BONodeAssociationDescriptor.getInstance());
	inheritorDescriptors.add(CAFBONodeAssociationDescriptor.getInstance());
	inheritorDescriptors.add(ConfigurationDescriptor.getInstance());
	inheritorDescriptors.add(AspectDescriptor.getInstance());
	inheritorDescriptors.add(ApplicationAspectDescriptor.getInstance());
	inheritorDescriptors.add(RuntimeApplicationAspectDescriptor.getInstance());
	inheritorDescriptors.add(StructureAspectDescriptor.getInstance());
	inheritorDescriptors.add(XSDStructureAspectDescriptor.getInstance());
	inheritorDescriptors.add(JavaStructureAspectDescriptor.getInstance());
	inheritorDescriptors.add(CctsTypeStructureAspectDescriptor.getInstance());
	inheritorDescriptors.add(EdoStructureAspectDescriptor.getInstance());
	inheritorDescriptors.add(InterfaceAspectDescriptor.getInstance());
	inheritorDescriptors.add(RelationalTableAspectDescriptor.getInstance());
	inheritorDescriptors.add(MasterTableAspectDescriptor.getInstance());
	inheritorDescriptors.add(LanguageTableAspectDescriptor.getInstance());
	inheritorDescriptors.add(JavaInterfaceAspectDescriptor.getInstance());
	inheritorDescriptors.add(QueryInterfaceAspectDescriptor.getInstance());
	inheritorDescriptors.add(ActionInterfaceAspectDescriptor.getInstance());
	inheritorDescriptors.add(SimpleTypeAspectDescriptor.getInstance());
	inheritorDescriptors.add(XSDSimpleTypeAspectDescriptor.getInstance());
	inheritorDescriptors.add(DDICSimpleTypeAspectDescriptor.getInstance());
	inheritorDescriptors.add(JavaSimpleTypeAspectDescriptor.getInstance());
	inheritorDescriptors.add(CctsTypeSimpleTypeAspectDescriptor.getInstance());
	inheritorDescriptors.add(AttributeAspectDescriptor.getInstance());
	inheritorDescriptors.add(DDICAttributeAspectDescriptor.getInstance());
	inheritorDescriptors.add(JavaAttributeAspectDescriptor.getInstance());
	inheritorDescriptors.add(TypeReferenceAspectDescriptor.getInstance());
	inheritorDescriptors.add(XSDTypeReferenceAspectDescriptor.getInstance());
	inheritorDescriptors.add(JavaTypeReferenceAspectDescriptor.getInstance());
	inheritorDescriptors.add(MessageAspectDescriptor.getInstance());
	inheritorDescriptors.add(JavaExceptionAspectDescriptor.getInstance());
	inheritorDescriptors.add(OperationAspectDescriptor.getInstance());
	inheritorDescriptors.add(JavaOperationAspectDescriptor.getInstance());
	inheritorDescriptors.add(UiTextElementDescriptor.getInstance());
	inheritorDescriptors.add(ProviderDescriptor.getInstance());
	inheritorDescriptors.add(ServiceProviderDescriptor.getInstance());
	// The last seven entries come from the basicdatatypes package.
	inheritorDescriptors.add(BasicDataTypeComponentDescriptor.getInstance());
	inheritorDescriptors.add(ContentComponentDescriptor.getInstance());
	inheritorDescriptors.add(SupplementaryComponentDescriptor.getInstance());
	inheritorDescriptors.add(TypeFoundationDescriptor.getInstance());
	inheritorDescriptors.add(BasicDataTypeDescriptor.getInstance());
	inheritorDescriptors.add(QualifiedBasicDataTypeDescriptor.getInstance());
	inheritorDescriptors.add(UnqualifiedBasicDataTypeDescriptor.getInstance());

		// Attributes Meta Data

		attributesDescriptors.add(DESCRIPTION);
		// Description, Name, Namespace is the order in which attributes appear in every accessor
		// below that includes own attributes.
		attributesDescriptors.add(NAME);
		attributesDescriptors.add(NAMESPACE);

		// Relations Meta Data

		relationsDescriptors.add(FOREIGN_KEY_MAP_BY_FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME);
		// Relations are appended in this order, after the attributes, in getDescriptors and
		// getAllDescriptors.
		relationsDescriptors.add(PROPERTY_CONTAINER_BY_ENTITY_Q_NAME_BY_ENTITY_Q_NAME);
		relationsDescriptors.add(FOREIGN_KEY_MAP_BY_TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME);
		relationsDescriptors.add(PROXY_BY_TARGET_Q_NAME_BY_TARGET_Q_NAME);
		relationsDescriptors.add(B_O_NODE_ENTITY_PROXY_BY_TARGET_ENTITY_Q_NAME_BY_TARGET_ENTITY_Q_NAME);
		relationsDescriptors.add(B_O_NODE_PROXY_BY_BO_Q_NAME_BY_BO_Q_NAME);
	}

	/**
	 * Builds a new list holding own attributes, then own relations, then inherited descriptors. An
	 * inherited descriptor is kept only if its name matches none of the own ones. For example, if
	 * the superclass reported descriptors named "Name" and "Label", only "Label" would be
	 * appended, because own NAME already uses "Name".
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		// Inherited descriptors are added only if no own descriptor has the same name
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Inherited survivors are gathered here rather than added to all inside the loop. That
		// keeps the inner scan comparing against own descriptors only, so two inherited
		// descriptors with the same name would both be kept.
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

		for(IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;

			// A linear scan over the nine own descriptors for each inherited one.
			for(IMFWPropertyDescriptor descriptor : all) {
				// Matching is exact, case-sensitive String equality on getName.
				if(superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}

			if(addSuperDescriptor) {
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		// Inherited survivors keep the superclass's order and always come after every own
		// descriptor.
		all.addAll(superDescriptorsToAdd);
		return all;
	}

	/**
	 * Returns own attributes followed by all of the superclass's attributes. No name filtering
	 * happens here, so an inherited attribute sharing a name with an own one would appear twice.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	/**
	 * Same shape as getAllAttributesDescriptors: own relations first, then every inherited
	 * relation, without the name check that getAllDescriptors applies.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * Only this class's own nine descriptors, copied into a fresh list on each call, with nothing
	 * from the superclass.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

	/**
	 * Returns the shared static list itself rather than a copy, so a change made by any caller is
	 * seen by every later caller.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

	/**
	 * The same shared static list filled in the static block, returned without copying.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}

	/**
	 * Ties this descriptor to the IQualifiedName interface that model elements of this kind
	 * implement.
	 */
	public Class getMetamodelClass() {
		return IQualifiedName.class;
	}

	public String getName() {
		return "QualifiedName";
	}
	
	/**
	 * Marks the element as abstract, unlike descriptors such as QueryInterfaceAspectDescriptor
	 * that return false.
	 */
	public boolean isAbstract() {
		return true;
	}

	/**
	 * Protected, so code outside the package and its subclasses has to obtain the instance through
	 * getInstance.
	 */
	protected QualifiedNameDescriptor() {
		super();
	}
}
