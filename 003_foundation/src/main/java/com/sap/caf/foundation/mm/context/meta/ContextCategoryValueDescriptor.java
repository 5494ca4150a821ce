/*
 * Describes the metamodel type ContextCategoryValue as a subtype of ContextCategoryDescriptor. It
 * adds a String attribute, Value, and five relations: one back to its category, a parent and
 * children pair pointing at this same type, and two links to configurations that include or
 * exclude the value. The class getInstance() is called inside its own relation initialisers, so
 * the singleton is created while the constants are being built. The getters mirror the
 * superclass's: own lists returned directly, merged lists built per call, with name-based hiding
 * only in getAllDescriptors.
 */
package com.sap.caf.foundation.mm.context.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContextCategoryValueDescriptor extends ContextCategoryDescriptor implements IMFWElementDescriptor {
	/**
	 * Declared before the relation constants, so its null initialiser runs before getInstance() is
	 * first called by them. The object created then is the one kept.
	 */
	private static ContextCategoryValueDescriptor instance = null;
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new ContextCategoryValueDescriptor();
		}
		return instance;
	}
	
	// BUILD ATTRIBUTES DESCRIPTORS
	public static final IMFWAttributeDescriptor VALUE = new MFWAttributeDescriptor(
			"ContextCategoryValue", 
			"Value",
			String.class,
			true,
			true,
			"String",
			false,
			"String");
	    	
	// BUILD RELATIONS DESCRIPTORS
	public final static IMFWRelationDescriptor CONTEXT_BY_VALUES_OF_BUSINESS_CONTEXT = new MFWRelationDescriptor(
			"ContextCategoryValue",
			"Context",
			ContextCategoryDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true,
			"ROOT_VALUE_BY_VALUES_OF_BUSINESS_CONTEXT",
			true,
			true,
			"",
			true,
			false,
			false,
			false,
			true,
			false,
			true,
			false,
			1,
			1);
	
	/**
	 * Both the target and the only entry of the element array are this class's own descriptor,
	 * making the children relation point at the same type it belongs to. Its sixth argument names
	 * PARENT_BY_CONTEXT_VALUE_HIERARCHY below.
	 */
	public final static IMFWRelationDescriptor CHILDREN_BY_CONTEXT_VALUE_HIERARCHY = new MFWRelationDescriptor(
			"ContextCategoryValue",
			"Childrens", 
			getInstance(),
			new IMFWElementDescriptor[] { getInstance() },
			true,
			"PARENT_BY_CONTEXT_VALUE_HIERARCHY",
			true,
			true,
			"",
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			0,
			1);
	
	/**
	 * The sixth argument matches INCLUDED_VALUES_BY_INCLUDED_CONTEXT_VALUES in
	 * ContexConfigurationDescriptor, which names this constant in its own sixth argument.
	 */
	public final static IMFWRelationDescriptor INCLUDED_VALUES_CONFIGURATION_BY_INCLUDED_CONTEXT_VALUES = new MFWRelationDescriptor(
			"ContextCategoryValue", 
			"IncludedValuesConfigurations", 
			ContexConfigurationDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true, 
			"INCLUDED_VALUES_BY_INCLUDED_CONTEXT_VALUES",
			true,
			true,
			"",
			false,
			true,
			true,
			false,
			false,
			false,
			true,
			false,
			0,
			-1);
	
	/**
	 * The parent end of the self-referencing hierarchy. Its sixth argument names
	 * CHILDREN_BY_CONTEXT_VALUE_HIERARCHY, and that constant names this one.
	 */
	public final static IMFWRelationDescriptor PARENT_BY_CONTEXT_VALUE_HIERARCHY = new MFWRelationDescriptor(
			"ContextCategoryValue",
			"Parent",
			getInstance(),
			new IMFWElementDescriptor[0],
			true,
			"CHILDREN_BY_CONTEXT_VALUE_HIERARCHY",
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
			-1);
	
	/**
	 * Same shape as IncludedValuesConfigurations, paired with
	 * EXCLUDED_VALUES_BY_EXCLUDED_CONTEXT_VALUES in ContexConfigurationDescriptor.
	 */
	public final static IMFWRelationDescriptor EXCLUDED_VALUES_CONFIGURATION_BY_EXCLUDED_CONTEXT_VALUES = new MFWRelationDescriptor(
			"ContextCategoryValue", 
			"ExcludedValuesConfigurations", 
			ContexConfigurationDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true, 
			"EXCLUDED_VALUES_BY_EXCLUDED_CONTEXT_VALUES",
			true,
			true,
			"",
			false,
			true,
			true,
			false,
			false,
			false,
			true,
			false,
			0,
			-1);
	
	

	// ASSIGN LISTS TO THE ABSTRACT LISTS
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
   
    /**
     * Never filled, so this type reports no further subtypes.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
    
	
	static {
		// Value is the only attribute added at this level. Name arrives through the superclass.
		attributesDescriptors.add(VALUE);

		relationsDescriptors.add(CONTEXT_BY_VALUES_OF_BUSINESS_CONTEXT);

		relationsDescriptors.add(CHILDREN_BY_CONTEXT_VALUE_HIERARCHY);

		relationsDescriptors.add(INCLUDED_VALUES_CONFIGURATION_BY_INCLUDED_CONTEXT_VALUES);

		relationsDescriptors.add(PARENT_BY_CONTEXT_VALUE_HIERARCHY);

		relationsDescriptors.add(EXCLUDED_VALUES_CONFIGURATION_BY_EXCLUDED_CONTEXT_VALUES);
	}
	
	protected ContextCategoryValueDescriptor() {
		// nothing to do....
	}
	
    /**
     * Worked case: the own part is Value plus five relations, six entries. The superclass call
     * returns Name, RootValue, CategoryConfigurations and then TraceableDescriptor's entries. None
     * of those three names equals an own name, so all three are appended after the six, followed
     * by whichever Traceable entries remain.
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
        		// Inherited entries are checked only against the six own entries, so duplicates
        		// already inside the superclass result pass through.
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
     * Value followed by Name and the rest of the inherited attributes, concatenated without any
     * name check.
     */
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    	 List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
         all.addAll(attributesDescriptors);
         
         all.addAll(super.getAllAttributesDescriptors());         
         
         return all;
    }
    
    /**
     * The five own relations first, then the superclass's merged relations, including RootValue
     * and CategoryConfigurations.
     */
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    	List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        
        all.addAll(super.getAllRelationsDescriptors());
        
        return all;
    }

    /**
     * The six entries declared here only, in the order they were added in the static block.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        
        return all;
    }

    /**
     * Returns the static list itself, so a caller's changes affect every later call.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

    /**
     * Empty, whereas the superclass's inheritor list holds this class's instance.
     */
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    	return inheritorDescriptors;
	}

	public Class getMetamodelClass() {
		return IContextCategoryValue.class;
	}

	public String getName() {
		return "ContextCategoryValue";
	}

	public boolean isAbstract() {
		return false;
	}
	
}
