/*
 * Describes the CodeList element type to a metamodel framework through one shared descriptor
 * object that reports the type name, its interface class, that it is not abstract, and the
 * attribute and relation descriptors it owns. Those descriptors are public static constants
 * collected into static lists during class initialization, and every getter reads from those
 * lists. The "All" getters put this class's own entries first and then add what the superclass
 * reports. Relation constants take the descriptors of related types through their getInstance
 * calls, so initializing this class also initializes those descriptor classes.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationWideContentDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
* Class of type descriptor for CodeList entity
*/
public class CodeListDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {
	protected CodeListDescriptor() {
	}

	private static CodeListDescriptor instance;

	/**
	 * Creates the descriptor on the first call and returns that same object on every later call.
	 * Because the constructor is protected, code outside this package and its subclasses can get
	 * an instance only from here.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new CodeListDescriptor();
		}
		return instance;
	}

	
	/**
	 * The first argument is the owning type name, the same string getName() returns. A new
	 * constant must also be added in the static block below, or no getter will report it.
	 */
	public static final IMFWAttributeDescriptor CODELIST_VERSION  = new MFWAttributeDescriptor("CodeList", "CodelistVersion", String.class, true, true, "String", false, "String");
	public static final IMFWAttributeDescriptor DESCRIPTION  = new MFWAttributeDescriptor("CodeList", "Description", String.class, true, true, "String", false, "String");
	public static final IMFWAttributeDescriptor IDENTIFIER  = new MFWAttributeDescriptor("CodeList", "Identifier", String.class, true, true, "String", false, "String");
	public static final IMFWAttributeDescriptor NAME  = new MFWAttributeDescriptor("CodeList", "Name", String.class, true, true, "String", false, "String");
	
	/**
	 * The sixth argument names the constant for the opposite end in the target descriptor. For
	 * example, RESTRICTIONS_BY_CODE_LIST_FOR_RESTRICTION names
	 * CODE_LIST_BY_CODE_LIST_FOR_RESTRICTION, and that constant names this one back, so renaming
	 * either side means updating the string on the other.
	 */
	public static final IMFWRelationDescriptor DEFINING_AGENCY_BY_CODE_LISTS_OF_AGENCY = new MFWRelationDescriptor("CodeList", "DefiningAgency", AgencyDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true, "DEFINED_CODE_LISTS_BY_CODE_LISTS_OF_AGENCY", true, true, "", false, false, true, false, false, false, true, false, 0, -1);	public static final IMFWRelationDescriptor SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER = new MFWRelationDescriptor("CodeList", "SchemeOfIdentifier", IdentificationSchemeDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true, "IDENTIFIED_CODE_LIST_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER", true, true, "", false, false, true, false, false, false, true, false, 0, -1);	public static final IMFWRelationDescriptor RESTRICTIONS_BY_CODE_LIST_FOR_RESTRICTION = new MFWRelationDescriptor("CodeList", "Restrictions", CodeListRestrictionDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true, "CODE_LIST_BY_CODE_LIST_FOR_RESTRICTION", true, true, "", false, true, false, false, false, false, true, false, 1, 1);	public static final IMFWRelationDescriptor CONTAINER_BY_CODE_LISTS = new MFWRelationDescriptor("CodeList", "Container", ApplicationWideContentDescriptor.getInstance(), new IMFWElementDescriptor[] {}, false, "CODE_LISTS_BY_CODE_LISTS", true, true, "", true, false, true, false, true, false, true, false, 0, -1);	public static final IMFWRelationDescriptor VALUES_BY_VALUES_OF_CODE_LIST = new MFWRelationDescriptor("CodeList", "Values", CodeListValueDescriptor.getInstance(), new IMFWElementDescriptor[] {CodeListValueDescriptor.getInstance() }, true, "CODE_LIST_BY_VALUES_OF_CODE_LIST", true, true, "", false, true, false, true, false, true, true, true, 1, 1);		
	/**
	 * These lists are shared by every caller, because the plain getters return them directly
	 * rather than copies.
	 */
	static private final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	static private final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	/**
	 * Nothing in this class adds to this list, so getInheritorDescriptors returns it empty.
	 */
	static private final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	/**
	 * This block runs after the constants above exist, because static initializers run in textual
	 * order. The order of the adds fixes the order every getter reports.
	 */
	static
	{
		CodeListDescriptor.attributesDescriptors.add(CODELIST_VERSION);
		CodeListDescriptor.attributesDescriptors.add(DESCRIPTION);
		CodeListDescriptor.attributesDescriptors.add(IDENTIFIER);
		CodeListDescriptor.attributesDescriptors.add(NAME);
		CodeListDescriptor.relationsDescriptors.add(DEFINING_AGENCY_BY_CODE_LISTS_OF_AGENCY);
		CodeListDescriptor.relationsDescriptors.add(SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER);
		CodeListDescriptor.relationsDescriptors.add(RESTRICTIONS_BY_CODE_LIST_FOR_RESTRICTION);
		CodeListDescriptor.relationsDescriptors.add(CONTAINER_BY_CODE_LISTS);
		CodeListDescriptor.relationsDescriptors.add(VALUES_BY_VALUES_OF_CODE_LIST);
	}

	/**
	 * Builds a new list of own attributes, then own relations, then each inherited descriptor
	 * whose getName() matches none of the own ones, so an own descriptor hides an inherited one
	 * with the same name. For example, if the superclass reported "Description" and "X", only "X"
	 * would follow the nine own entries.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(CodeListDescriptor.attributesDescriptors);
		all.addAll(CodeListDescriptor.relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for ( IMFWPropertyDescriptor superDescriptor : superDescriptors ){
			boolean addSuperDescriptor = true;
			// Matches are collected in a separate list and appended only after the loop, so here
			// `all` holds only own entries. As a result, two inherited entries that share a name
			// both stay.
			for ( IMFWPropertyDescriptor descriptor : all ){
				if ( superDescriptor.getName().equals(descriptor.getName()) ){
					addSuperDescriptor = false;
					break;
				}
			}
			if ( addSuperDescriptor ){
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);
		return all;
	}

	/**
	 * Unlike getAllDescriptors, this does not compare names, so an inherited attribute named like
	 * an own one appears twice.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor>  getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(CodeListDescriptor.attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	@Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(CodeListDescriptor.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	@Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(CodeListDescriptor.attributesDescriptors);
		all.addAll(CodeListDescriptor.relationsDescriptors);
		return all;
	}

	/**
	 * Returns the shared static list itself, so a change made through the result is seen by every
	 * later call.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor>  getAttributesDescriptors() {
		return CodeListDescriptor.attributesDescriptors;
	}

	@Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors(){
		return CodeListDescriptor.relationsDescriptors;
	}
	
	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors(){
		return CodeListDescriptor.inheritorDescriptors;
	}
	
	@Override
	public Class getMetamodelClass(){
		return ICodeList.class;
	}
	
	@Override
	public String getName() {
		return "CodeList";
	}
	
	@Override
	public boolean isAbstract(){
		return false;
	}
	
}
