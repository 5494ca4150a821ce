/*
 * Describes the metamodel entity Agency to the meta framework. Three String attributes and four
 * relations are built as static constants, gathered into static lists when the class is
 * initialized, and exposed through the overridden getters. Static fields initialize in textual
 * order, so the constants and the lists both exist before the static blocks fill them. The getAll
 * methods merge these own lists with what TraceableDescriptor reports, while getDescriptors and
 * the plain getters report only this entity's own properties. Callers obtain the shared object
 * through getInstance.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationWideContentDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor class implementing properties and behavior of
 * the meta model entity "Agency".
 */
public class AgencyDescriptor  extends TraceableDescriptor implements com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor {

	// singleton
    private static AgencyDescriptor instance;
    /**
     * @return the instance of this descriptor.
     */
    public static IMFWElementDescriptor getInstance(){
        // The descriptor is created on the first call, and every later call returns that same
        // object.
        if (AgencyDescriptor.instance == null) {
        	AgencyDescriptor.instance = new AgencyDescriptor();
        }
        return AgencyDescriptor.instance;
    }
	
	// ############# Attributes #############
    
    /**
     * MetaClassDecriptor of Attribute "Description".
     */
    public static final IMFWAttributeDescriptor DESCRIPTION = new MFWAttributeDescriptor(
        "Agency",
        "Description",
        java.lang.String.class,
        true,
        true,
        "String",
        false,
        "String"
     );
    
    /**
     * MetaClassDecriptor of Attribute "Identifier".
     */
    public static final IMFWAttributeDescriptor IDENTIFIER = new MFWAttributeDescriptor(
        "Agency",
        "Identifier",
        java.lang.String.class,
        true,
        true,
        "String",
        false,
        "String"
     );
    
    /**
     * MetaClassDecriptor of Attribute "Name".
     */
    public static final IMFWAttributeDescriptor NAME = new MFWAttributeDescriptor(
        "Agency",
        "Name",
        java.lang.String.class,
        true,
        true,
        "String",
        false,
        "String"
     );
    
	// ############# Relations #############
    
    /**
     * MetaClassDecriptor of Relation "DefinedCodeLists".
     */
    public static final IMFWRelationDescriptor DEFINED_CODE_LISTS_BY_CODE_LISTS_OF_AGENCY = new MFWRelationDescriptor(
        "Agency",
        "DefinedCodeLists",
        CodeListDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        true,
        "DEFINING_AGENCY_BY_CODE_LISTS_OF_AGENCY",
        true,
        true,
        "",
        false,
        true,
        false,
        false,
        false,
        false,
        true,
        false,
        0,
        1
    );
    
    /**
     * MetaClassDecriptor of Relation "DefinedIdentificationShemes".
     */
    public static final IMFWRelationDescriptor DEFINED_IDENTIFICATION_SHEME_BY_IDENTIFICATION_SCHEMES_OF_AGENCY = new MFWRelationDescriptor(
        "Agency",
        "DefinedIdentificationShemes",
        IdentificationSchemeDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        true,
        "DEFINING_AGENCY_BY_IDENTIFICATION_SCHEMES_OF_AGENCY",
        true,
        true,
        "",
        false,
        true,
        false,
        false,
        false,
        false,
        true,
        false,
        0,
        1
    );
    
    /**
     * MetaClassDecriptor of Relation "SchemeOfIdentifier".
     */
    public static final IMFWRelationDescriptor SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_AGENCY_IDENTIFIER = new MFWRelationDescriptor(
        "Agency",
        "SchemeOfIdentifier",
        IdentificationSchemeDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        true,
        "IDENTIFIED_AGENCY_BY_SCHEME_FOR_AGENCY_IDENTIFIER",
        true,
        true,
        "",
        false,
        false,
        true,
        false,
        false,
        false,
        true,
        false,
        0,
        -1
    );
    
    /**
     * MetaClassDecriptor of Relation "Container".
     */
    public static final IMFWRelationDescriptor CONTAINER_BY_AGENCIES = new MFWRelationDescriptor(
        "Agency",
        "Container",
        ApplicationWideContentDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        false,
        "AGENCIES_BY_AGENCIES",
        true,
        true,
        "",
        true,
        false,
        true,
        false,
        true,
        false,
        true,
        false,
        0,
        -1
    );

    /**
     * List of attributes descriptors.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors =  new ArrayList<IMFWAttributeDescriptor>();
    /**
     * List of relations descriptors.
     */
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    /**
     * List of inheritor descriptors.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
    
    // add attributes to the list
    static {

        // The order of these adds fixes the order in which every getter lists the attributes:
        // Description, Identifier, Name.
        attributesDescriptors.add(DESCRIPTION);
        attributesDescriptors.add(IDENTIFIER);
        attributesDescriptors.add(NAME);

    }
    
    // add relations to the list
    static {

        // Relations are registered in declaration order and come after the attributes in
        // getDescriptors and getAllDescriptors, so an iterating caller sees DefinedCodeLists first
        // and Container last.
        relationsDescriptors.add(DEFINED_CODE_LISTS_BY_CODE_LISTS_OF_AGENCY);
        relationsDescriptors.add(DEFINED_IDENTIFICATION_SHEME_BY_IDENTIFICATION_SCHEMES_OF_AGENCY);
        relationsDescriptors.add(SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_AGENCY_IDENTIFIER);
        relationsDescriptors.add(CONTAINER_BY_AGENCIES);

    }
	
    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        // Own attributes go in first and own relations second, so these seven entries take
        // precedence over inherited ones in the name check below.
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        
		// An inherited descriptor is kept only if no own descriptor has the same name. Accepted
		// ones are collected in a separate list, so each one is compared against own entries only,
		// never against inherited entries already accepted. For example, an inherited property
		// named "Name" would be dropped because NAME is already present, while an inherited name
		// not used here is kept. The nested scan costs own size times inherited size comparisons.
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
    	for (IMFWPropertyDescriptor superDescriptor: superDescriptors) {
    		//check if all collected descriptors already contains a "superDescriptor" if not add it.
    		boolean addSuperDescriptor = true;
    		for (IMFWPropertyDescriptor descriptor: all) {
    			// String.equals makes the match exact and case-sensitive.
    			if (superDescriptor.getName().equals(descriptor.getName())) {
    				addSuperDescriptor = false;
    				break;
    			}
    		}
    		if (addSuperDescriptor) {
    			superDescriptorsToAdd.add(superDescriptor);
    		}
    	}
    	// Inherited survivors are appended after the seven own entries, in the order the
    	// superclass reported them.
    	all.addAll(superDescriptorsToAdd);
    	
        return all;
    }

    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		// Unlike getAllDescriptors, this makes no name check. An attribute whose name also appears
		// in the superclass list is therefore returned twice, with the own copy first.
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(this.attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		// This follows the same pattern as getAllAttributesDescriptors: the four own relations
		// come first, then every relation the superclass reports, with none removed by name.
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(this.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        // Returns a new list holding only this entity's seven properties, attributes before
        // relations, with nothing inherited.
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    @Override
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        // Returns the static list itself rather than a copy. A caller that changes it alters what
        // every later call, including the getAll methods, sees.
        return attributesDescriptors;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    @Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        // No inheritors are registered for Agency, so this list stays empty.
        return inheritorDescriptors;
    }

    @Override
    public Class getMetamodelClass() {
        // Links the descriptor to the model interface whose instances it describes.
        return IAgency.class;
    }

    @Override
    public String getName() {
        // Must match "Agency", the entity name passed as the first argument to every attribute and
        // relation descriptor above.
        return "Agency";
    }

    @Override
    public boolean isAbstract() {
        // Reported as concrete. BasicDataTypeDescriptor and BasicDataTypeComponentDescriptor
        // return true here.
        return false;
    }
    
    // protected constructor
    protected AgencyDescriptor() {    
    }
}
