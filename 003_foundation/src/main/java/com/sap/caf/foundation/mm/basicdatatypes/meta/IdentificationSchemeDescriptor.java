/*
 * Describes the metamodel element IdentificationScheme as a single shared descriptor object that
 * is created on first request. Three String attribute descriptors and five relation descriptors
 * are built as static constants, collected into static lists by the static block, and returned
 * through the getters. Each relation constant points to the singleton descriptor of its target
 * element and names the opposite relation constant on that side. For example,
 * RESTRICTIONS_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION pairs with
 * IDENTIFICATION_SCHEME_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION in
 * IdentificationSchemeRestrictionDescriptor. The getAll methods combine these own descriptors with
 * those reported by TraceableDescriptor, while the plain getters return only the ones declared
 * here.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationWideContentDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
* Descriptor of class IdentificationScheme
*/
public class IdentificationSchemeDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {

	/**
	 * Holds the single descriptor once getInstance has run. Because the field has no initializer,
	 * static initialization never resets it to null, so a value set by a getInstance call made
	 * while this class is still initializing is kept.
	 */
	private static IdentificationSchemeDescriptor instance;

	/**
	 * Creates the descriptor on the first call and returns that same object on every later call.
	 * Other descriptors call this while building their own relation constants, so it can run
	 * before this class has finished its static initialization.
	 */
	public static IMFWElementDescriptor getInstance(){
		if(null == instance){
			instance = new IdentificationSchemeDescriptor();
		}
		return instance;
	}
	//Attribute Descriptors
	public static final IMFWAttributeDescriptor DESCRIPTION = new MFWAttributeDescriptor("IdentificationScheme", "Description" , String.class, true, true, "String", false, "String");
	public static final IMFWAttributeDescriptor NAME = new MFWAttributeDescriptor("IdentificationScheme", "Name" , String.class, true, true, "String", false, "String");
	public static final IMFWAttributeDescriptor SCHEME_VERSION = new MFWAttributeDescriptor("IdentificationScheme", "SchemeVersion" , String.class, true, true, "String", false, "String");
	//Relation Descriptors
	public static final IMFWRelationDescriptor RESTRICTIONS_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION = new MFWRelationDescriptor("IdentificationScheme",
		"Restrictions", IdentificationSchemeRestrictionDescriptor.getInstance(), new IMFWElementDescriptor[] { } , true, "IDENTIFICATION_SCHEME_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION", true, true, "", false, true, false, false, false, false, true, false, 1, 1);
	public static final IMFWRelationDescriptor DEFINING_AGENCY_BY_IDENTIFICATION_SCHEMES_OF_AGENCY = new MFWRelationDescriptor("IdentificationScheme",
		"DefiningAgency", AgencyDescriptor.getInstance(), new IMFWElementDescriptor[] { } , true, "DEFINED_IDENTIFICATION_SHEME_BY_IDENTIFICATION_SCHEMES_OF_AGENCY", true, true, "", false, false, true, false, false, false, true, false, 1, -1);
	public static final IMFWRelationDescriptor IDENTIFIED_CODE_LIST_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER = new MFWRelationDescriptor("IdentificationScheme",
		"IdentifiedCodeLists", CodeListDescriptor.getInstance(), new IMFWElementDescriptor[] { } , true, "SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER", true, true, "", false, true, false, false, false, false, true, false, 0, 1);
	/**
	 * This is the second relation that targets AgencyDescriptor's singleton, after DefiningAgency.
	 * The two are told apart only by their relation name and by the opposite constant each one
	 * names.
	 */
	public static final IMFWRelationDescriptor IDENTIFIED_AGENCY_BY_SCHEME_FOR_AGENCY_IDENTIFIER = new MFWRelationDescriptor("IdentificationScheme",
		"IdentifiedAgencys", AgencyDescriptor.getInstance(), new IMFWElementDescriptor[] { } , true, "SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_AGENCY_IDENTIFIER", true, true, "", false, true, false, false, false, false, true, false, 0, 1);
	public static final IMFWRelationDescriptor CONTAINER_BY_IDENTIFICATION_SCHEMES = new MFWRelationDescriptor("IdentificationScheme",
		"Container", ApplicationWideContentDescriptor.getInstance(), new IMFWElementDescriptor[] { } , false, "IDENTIFICATION_SCHEMES_BY_IDENTIFICATION_SCHEMES", true, true, "", true, false, true, false, true, false, true, false, 0, -1);
		/**
		 * Static initializers run in textual order, so these lists exist and the constants above
		 * are already assigned by the time the static block fills the lists.
		 */
		private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	/**
	 * Stays empty because nothing is registered here, so getInheritorDescriptors returns an empty
	 * list for this element.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	static {
		attributesDescriptors.add(DESCRIPTION);
		attributesDescriptors.add(NAME);
		attributesDescriptors.add(SCHEME_VERSION);
		// The order in which relations are added here is the order they have in getDescriptors,
		// getRelationsDescriptors and the getAll results.
		relationsDescriptors.add(RESTRICTIONS_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION);
		relationsDescriptors.add(DEFINING_AGENCY_BY_IDENTIFICATION_SCHEMES_OF_AGENCY);
		relationsDescriptors.add(IDENTIFIED_CODE_LIST_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER);
		relationsDescriptors.add(IDENTIFIED_AGENCY_BY_SCHEME_FOR_AGENCY_IDENTIFIER);
		relationsDescriptors.add(CONTAINER_BY_IDENTIFICATION_SCHEMES);
	}
	/**
	 * Returns a new list that holds the own attributes, then the own relations, then each
	 * inherited descriptor whose name matches none of the own ones. For example, an inherited
	 * descriptor with the same name as NAME would be dropped, while any descriptor with an
	 * unmatched name is appended.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors(){
		List<IMFWPropertyDescriptor> all  =  new ArrayList<IMFWPropertyDescriptor>();
		all .addAll(attributesDescriptors);
		all .addAll(relationsDescriptors);
     	Collection<IMFWPropertyDescriptor> superDescriptors  =  super.getAllDescriptors();
        // Inherited survivors are collected separately and appended after the loop, so the inner
        // loop compares only against own descriptors. As a result, two inherited descriptors that
        // share a name are both kept.
        List<IMFWPropertyDescriptor> superDescriptorsToAdd  =  new ArrayList<IMFWPropertyDescriptor>();
        boolean addSuperDescriptor;
        // inherited descriptors are added only if no own descriptor has the same name
        for ( IMFWPropertyDescriptor superDescriptor : superDescriptors ) {
            addSuperDescriptor  =  true ;
            for ( IMFWPropertyDescriptor descriptor : all ) {
                if (superDescriptor . getName() . equals( descriptor . getName() ) ) {
                    addSuperDescriptor  =  false ;
                    break ;
                }
            }
            if (addSuperDescriptor) {
            	superDescriptorsToAdd . add(superDescriptor);
            }
        }
        all  . addAll(superDescriptorsToAdd);
		return all;
	}
	/**
	 * Unlike getAllDescriptors, this applies no name filtering: the own attributes come first and
	 * every inherited attribute follows, even one that shares a name with an own attribute.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors(){
		List<IMFWAttributeDescriptor> all  =  new ArrayList<IMFWAttributeDescriptor>();
		all .addAll(attributesDescriptors);
		all  . addAll(super.getAllAttributesDescriptors());
		return all;
	}
	@Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors(){
		List<IMFWRelationDescriptor> all  =  new ArrayList<IMFWRelationDescriptor>();
		all .addAll(relationsDescriptors);
		all  . addAll(super.getAllRelationsDescriptors());
		return all;
	}
	/**
	 * Returns only this element's own descriptors, attributes before relations, in a fresh list on
	 * each call.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getDescriptors(){
		List<IMFWPropertyDescriptor> all  =  new ArrayList<IMFWPropertyDescriptor>();
		all .addAll(attributesDescriptors);
		all .addAll(relationsDescriptors);
		return all;
	}
	/**
	 * Returns the shared static list itself, so a caller that modifies it changes what every later
	 * call sees.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors(){
		return attributesDescriptors;
	}
	@Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors(){
		return relationsDescriptors;
	}
	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors(){
		return inheritorDescriptors;
	}
	@Override
	public Class getMetamodelClass(){
		return IIdentificationScheme.class;
	}
	@Override
	public String getName(){
		return "IdentificationScheme";
	}
	/**
	 * Reports this element as concrete, in contrast with RestrictionDescriptor, which returns
	 * true.
	 */
	@Override
	public boolean isAbstract(){
		return false;
	}
	/**
	 * The constructor is protected, so code outside this package and outside the subclass
	 * hierarchy has to go through getInstance.
	 */
	protected IdentificationSchemeDescriptor() {
		super();
	}
}
