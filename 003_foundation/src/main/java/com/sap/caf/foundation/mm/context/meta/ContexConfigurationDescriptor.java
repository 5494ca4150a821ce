/*
 * Declares, as one shared descriptor object, the metamodel type ContexConfiguration: no attributes
 * of its own and four relations, to context category values, to a contextual element and to a
 * category. The four relation constants are built once when the class is initialised and then
 * placed into static lists by the static block. The getters then either return those lists or
 * merge them with what TraceableDescriptor reports. getAllDescriptors drops inherited entries
 * whose name is already declared here. getAllAttributesDescriptors and getAllRelationsDescriptors
 * keep every entry from both levels.
 */
package com.sap.caf.foundation.mm.context.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContexConfigurationDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {
	/**
	 * Holds the one descriptor object handed out by getInstance(), which creates it on the first
	 * call and returns that same object on every later call.
	 */
	private static ContexConfigurationDescriptor instance = null;
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new ContexConfigurationDescriptor();
		}
		return instance;
	}
	
	// BUILD RELATIONS DESCRIPTORS
	public final static IMFWRelationDescriptor INCLUDED_VALUES_BY_INCLUDED_CONTEXT_VALUES = new MFWRelationDescriptor(
			"ContexConfiguration", 
			"IncludedValues", 
			ContextCategoryValueDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true, 
			"INCLUDED_VALUES_CONFIGURATION_BY_INCLUDED_CONTEXT_VALUES",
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
	 * Unlike the other three relations, this one targets ContextualElementDescriptor, the type
	 * that ContextAttributeDescriptor extends, rather than a category or category value.
	 */
	public final static IMFWRelationDescriptor CONFIGURED_ELEMENT_BY_CONTEXT_FOR_ELEMENT = new MFWRelationDescriptor(
			"ContexConfiguration", 
			"ConfiguredElement",
			ContextualElementDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true, 
			"CONTEXTUAL_ELEMENT_CONFIGURATION_BY_CONTEXT_FOR_ELEMENT",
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
	 * Built the same way as the IncludedValues relation, with the same target type and flags. Its
	 * sixth argument matches the constant EXCLUDED_VALUES_CONFIGURATION_BY_EXCLUDED_CONTEXT_VALUES
	 * in ContextCategoryValueDescriptor, whose own sixth argument names this constant back.
	 */
	public final static IMFWRelationDescriptor EXCLUDED_VALUES_BY_EXCLUDED_CONTEXT_VALUES = new MFWRelationDescriptor(
			"ContexConfiguration", 
			"ExcludedValues", 
			ContextCategoryValueDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true, 
			"EXCLUDED_VALUES_CONFIGURATION_BY_EXCLUDED_CONTEXT_VALUES",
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
	 * The sixth argument matches CATEGORY_CONFIGURATION_BY_CATEGORY_FOR_CONFIGURATION in
	 * ContextCategoryDescriptor, and that constant names this one in turn.
	 */
	public final static IMFWRelationDescriptor CATEGORY_BY_CATEGORY_FOR_CONFIGURATION = new MFWRelationDescriptor(
			"ContexConfiguration", 
			"Category", 
			ContextCategoryDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true,
			"CATEGORY_CONFIGURATION_BY_CATEGORY_FOR_CONFIGURATION",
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
			-1);
	
	// ASSIGN LISTS TO THE ABSTRACT LISTS
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
   
    /**
     * Nothing is ever added here, so getInheritorDescriptors reports no subtypes for this type.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
    
	
	static {
					
		// The order of these adds is the order in which getRelationsDescriptors, getDescriptors
		// and the merged getters list the relations.
		relationsDescriptors.add(INCLUDED_VALUES_BY_INCLUDED_CONTEXT_VALUES);

		relationsDescriptors.add(CONFIGURED_ELEMENT_BY_CONTEXT_FOR_ELEMENT);

		relationsDescriptors.add(EXCLUDED_VALUES_BY_EXCLUDED_CONTEXT_VALUES);

		relationsDescriptors.add(CATEGORY_BY_CATEGORY_FOR_CONFIGURATION);
	}
	
	protected ContexConfigurationDescriptor() {
		// nothing to do....
	}
	
    /**
     * Own attributes come first (none here), then own relations, then the inherited descriptors
     * that survive the name check below. Each call builds a fresh list.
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
        		// An inherited entry is dropped when any entry declared at this level reports an
        		// equal name, so a property declared here hides the inherited one. Inherited
        		// entries are compared only against this level, not against each other.
        		if(s.getName().equals(d.getName())) {
        			addSuperDescriptor = false;
        			break;
        		}        		
        	}
        	
        	if(addSuperDescriptor) {
        		superDescriptorsToAdd.add(s);        		
        	}        	
        }
        // Survivors are appended after the own entries, keeping the order in which the superclass
        // returned them.
        all.addAll(superDescriptorsToAdd);        
        
        return all;
    }
    
    /**
     * Unlike getAllDescriptors, this method does no name check, so a name present at both levels
     * would appear twice. Since the attribute list here is empty, the result equals the
     * superclass's list.
     */
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    	 List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
         all.addAll(attributesDescriptors);
         
         all.addAll(super.getAllAttributesDescriptors());         
         
         return all;
    }
    
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    	List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        
        all.addAll(super.getAllRelationsDescriptors());
        
        return all;
    }

    /**
     * Only what this type declares, without anything inherited, in a new list.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        
        return all;
    }

    /**
     * Returns the static list itself, so anything a caller adds to it changes what every later
     * call on this type reports.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    	return inheritorDescriptors;
	}

	public Class getMetamodelClass() {
		return IContexConfiguration.class;
	}

	/**
	 * This string matches the first argument given to each relation constant above.
	 */
	public String getName() {
		return "ContexConfiguration";
	}

	public boolean isAbstract() {
		return false;
	}
	
}
