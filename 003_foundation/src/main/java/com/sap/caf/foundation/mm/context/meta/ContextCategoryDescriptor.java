/*
 * Describes the metamodel type ContextCategory: one String attribute, Name, and two relations, to
 * a root category value and to the configurations that use the category.
 * ContextCategoryValueDescriptor extends this class and is recorded as its inheritor. The relation
 * constants refer to ContextCategoryValueDescriptor and ContexConfigurationDescriptor, which refer
 * back here, so initialising one of these classes goes through the getInstance() of the others.
 * The getters return the static lists, or combine them with TraceableDescriptor's, filtering
 * inherited properties by name only in getAllDescriptors.
 */
package com.sap.caf.foundation.mm.context.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContextCategoryDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {
	/**
	 * Single instance created lazily by getInstance(). The constructor is protected, so the
	 * subclass can also be built.
	 */
	private static ContextCategoryDescriptor instance = null;
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new ContextCategoryDescriptor();
		}
		return instance;
	}
	
	// BUILD ATTRIBUTES DESCRIPTORS
	public static final IMFWAttributeDescriptor NAME = new MFWAttributeDescriptor(
			"ContextCategory", 
			"Name", 
			String.class,
			true,
			true,		
			"String", 
			false,
			"String");	
	    	
	// BUILD RELATIONS DESCRIPTORS
	public final static IMFWRelationDescriptor ROOT_VALUE_BY_VALUES_OF_BUSINESS_CONTEXT = new MFWRelationDescriptor(
			"ContextCategory",
			"RootValue",
			ContextCategoryValueDescriptor.getInstance(),
			new IMFWElementDescriptor[] { ContextCategoryValueDescriptor.getInstance() },
			true,
			"CONTEXT_BY_VALUES_OF_BUSINESS_CONTEXT", 
			true,
			true,
			"",
			false,
			false,
			false,
			true,
			false,
			false,
			true,
			true,
			0,
			1);
	
	/**
	 * The sixth argument matches CATEGORY_BY_CATEGORY_FOR_CONFIGURATION in
	 * ContexConfigurationDescriptor, which names this constant back. Its last two numeric
	 * arguments differ from those of RootValue.
	 */
	public final static IMFWRelationDescriptor CATEGORY_CONFIGURATION_BY_CATEGORY_FOR_CONFIGURATION = 
		new MFWRelationDescriptor(
			"ContextCategory",
			"CategoryConfigurations",
			ContexConfigurationDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true,
			"CATEGORY_BY_CATEGORY_FOR_CONFIGURATION", 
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
			1,
			1);

	

	
	// ASSIGN LISTS TO THE ABSTRACT LISTS
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
   
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
    
	
	static {
		// Records the one subtype described in this package. getInheritorDescriptors returns this
		// list, so the subclass is found from here.
		inheritorDescriptors.add(ContextCategoryValueDescriptor.getInstance());
		
		// Name is the only attribute of this type. Because ContextCategoryValueDescriptor merges
		// with this class, the attribute also appears in its getAllDescriptors result unless it
		// declares an entry with the same name.
		attributesDescriptors.add(NAME);

		relationsDescriptors.add(ROOT_VALUE_BY_VALUES_OF_BUSINESS_CONTEXT);

		relationsDescriptors.add(CATEGORY_CONFIGURATION_BY_CATEGORY_FOR_CONFIGURATION);
	}
	
	protected ContextCategoryDescriptor() {
		// nothing to do....
	}
	
    /**
     * Name first, then RootValue and CategoryConfigurations, then inherited descriptors whose
     * names none of those three share. When this runs as the superclass step of
     * ContextCategoryValueDescriptor, it reads this class's own static lists, not the subclass's.
     */
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
        for(IMFWPropertyDescriptor s : superDescriptors) {
        	boolean addSuperDescriptor = true;
        	for(IMFWPropertyDescriptor d : all) {
        		// Only names are compared. An inherited entry with a matching name is left out
        		// even if it is a different descriptor object.
        		if(s.getName().equals(d.getName())) {
        			addSuperDescriptor = false;
        			break;
        		}        		
        	}
        	
        	if(addSuperDescriptor) {
        		superDescriptorsToAdd.add(s);        		
        	}        	
        }
        all.addAll(superDescriptorsToAdd);        
        
        return all;
    }
    
    /**
     * The Name attribute followed by all inherited attributes. Nothing is filtered, so a name
     * declared at both levels shows up twice.
     */
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    	 List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
         all.addAll(attributesDescriptors);
         
         all.addAll(super.getAllAttributesDescriptors());         
         
         return all;
    }
    
    /**
     * The two own relations first, then every inherited relation without filtering.
     */
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    	List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        
        all.addAll(super.getAllRelationsDescriptors());
        
        return all;
    }

    /**
     * Just Name, RootValue and CategoryConfigurations, in that order, in a newly built list.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        
        return all;
    }

    /**
     * The static list is returned directly, so caller changes persist for every later caller.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

    /**
     * Contains ContextCategoryValueDescriptor's single instance, added during static
     * initialisation.
     */
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    	return inheritorDescriptors;
	}

	public Class getMetamodelClass() {
		return IContextCategory.class;
	}

	public String getName() {
		return "ContextCategory";
	}

	public boolean isAbstract() {
		return false;
	}
	
}
