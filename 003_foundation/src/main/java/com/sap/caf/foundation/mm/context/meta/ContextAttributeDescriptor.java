/*
 * Describes the metamodel type ContextAttribute as a subtype of ContextualElementDescriptor. It
 * declares one relation of its own, to a basic data type, and no attributes of its own. The single
 * shared instance is reached through getInstance(). Its getters return the static lists filled in
 * the static block, or merge them with whatever the superclass reports. In the merged property
 * view an inherited entry is hidden by an own entry with the same name, while the merged attribute
 * and relation views keep duplicates.
 */
package com.sap.caf.foundation.mm.context.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.context.IContextAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContextAttributeDescriptor extends ContextualElementDescriptor implements IMFWElementDescriptor {
	/**
	 * Holds the single descriptor object. getInstance() creates it on the first call and returns
	 * it unchanged afterwards.
	 */
	private static ContextAttributeDescriptor instance = null;
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new ContextAttributeDescriptor();
		}
		return instance;
	}
	
	// BUILD RELATIONS DESCRIPTORS
	public final static IMFWRelationDescriptor BASIC_DATA_TYPE_BY_BASIC_DATA_TYPE_FOR_PROPERTY = new MFWRelationDescriptor(
			"ContextAttribute",
			"BasicDataType",
			BasicDataTypeDescriptor.getInstance(),
			new IMFWElementDescriptor[0],
			true,
			"ATTRIBUTE_BY_BASIC_DATA_TYPE_FOR_PROPERTY",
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
    /**
     * Receives its only entry in the static block. The attribute and inheritor lists stay empty.
     */
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
   
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
    
	
	static {
		// This one relation is the only thing this type adds over ContextualElementDescriptor.
		relationsDescriptors.add(BASIC_DATA_TYPE_BY_BASIC_DATA_TYPE_FOR_PROPERTY);
	}
	
	protected ContextAttributeDescriptor() {
		// nothing to do....
	}
	
    /**
     * Result order: the BasicDataType relation, then every inherited descriptor whose name differs
     * from each own entry. For example, an inherited entry named like the relation here would be
     * skipped and the rest kept.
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
        		// The match is on getName() only, so two different descriptor objects with equal
        		// names count as the same property.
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
     * Plain concatenation: the empty own list followed by everything the superclass returns, with
     * no name filtering.
     */
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
    	 List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
         all.addAll(attributesDescriptors);
         
         all.addAll(super.getAllAttributesDescriptors());         
         
         return all;
    }
    
    /**
     * Returns the BasicDataType relation first, then every inherited relation, with duplicates
     * kept.
     */
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
    	List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        
        all.addAll(super.getAllRelationsDescriptors());
        
        return all;
    }

    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        
        return all;
    }

    /**
     * Hands out the static list itself rather than a copy, so changes a caller makes to it are
     * seen by all later callers.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

    /**
     * Always empty for this type.
     */
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
    	return inheritorDescriptors;
	}

	/**
	 * Each of the getters above describes instances of this interface.
	 */
	public Class getMetamodelClass() {
		return IContextAttribute.class;
	}

	public String getName() {
		return "ContextAttribute";
	}

	public boolean isAbstract() {
		return false;
	}
	
}
