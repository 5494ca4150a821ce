/*
 * Describes the GlobalElementTerm metamodel element by extending TermDescriptor with own
 * attribute, relation and inheritor lists that remain empty. getInstance supplies one shared
 * object created on first use, and the getters read static lists shared by all instances. Every
 * getAll method lists own entries ahead of the superclass's. In getAllDescriptors, superclass
 * entries whose names match an own entry are left out, while the attribute and relation variants
 * keep everything.
 */
package com.sap.caf.foundation.mm.dictionary.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mm.dictionary.IGlobalElementTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The meta class for <code>IGlobalElementTerm</code>.
 *  */
public class GlobalElementTermDescriptor extends TermDescriptor implements IMFWElementDescriptor
{		
	/**
	 * Null before the first getInstance call. Afterwards it holds the object that call made.
	 */
	private static GlobalElementTermDescriptor instance = null;
    
    /** Get the static instance of this class.
     *  
     * @return metamodel instance.
     */
    public static IMFWElementDescriptor getInstance()
    {
        // Builds the descriptor on the first call and reuses it for every call after that.
        if (instance == null)
            instance = new GlobalElementTermDescriptor();
            
        return instance;
    }
          
	

			
	/** List for all own attribute descriptors of
	 *  the "GlobalElementTerm" entity. */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors =
		new ArrayList<IMFWAttributeDescriptor>();
				
		
	/** List for all own relation descriptors of
	 *  the "GlobalElementTerm" entity. */
	private static final List<IMFWRelationDescriptor> relationsDescriptors =
		new ArrayList<IMFWRelationDescriptor>();
	


    /** List for all inheritor element descriptors of
	 *  the "GlobalElementTerm" entity. */
	private static final List<IMFWElementDescriptor> inheritorDescriptors =
		new ArrayList<IMFWElementDescriptor>();
	
				

    public Collection<IMFWPropertyDescriptor> getAllDescriptors()
    {
        List<IMFWPropertyDescriptor> all =
            new ArrayList<IMFWPropertyDescriptor>();
            
        // Own entries lead the result and serve as the reference set for the name filter below.
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
       
        Collection<IMFWPropertyDescriptor> superDescriptors = 
            super.getAllDescriptors();
        
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = 
            new ArrayList<IMFWPropertyDescriptor>();
        
        // A superclass entry is dropped only if an own entry shares its name. Kept entries collect
        // in a separate list, so superclass entries with equal names do not filter each other.
        // Example: own [m] and superclass [m, n, n] give [m, n, n]. With empty own lists, as here,
        // the result equals the superclass list.
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors)
        {
        	boolean addSuperDescriptor = true;
	        for (IMFWPropertyDescriptor descriptor : all)
	        {
	        	if (superDescriptor.getName().equals(descriptor.getName()))
	        	{
	        		addSuperDescriptor = false;
        			break;
	        	}
	        }
	        if (addSuperDescriptor) 
	        {
	        	superDescriptorsToAdd.add(superDescriptor);
	        }
        }
        all.addAll(superDescriptorsToAdd);
        return all;
    }
    
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors()
    {
        List<IMFWAttributeDescriptor> all =
            new ArrayList<IMFWAttributeDescriptor>();
            
        all.addAll(attributesDescriptors);
        // Appends every superclass attribute after the own ones, without comparing names.
        all.addAll(super.getAllAttributesDescriptors());
        
        return all;
    }
    
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
    {
        List<IMFWRelationDescriptor> all =
            new ArrayList<IMFWRelationDescriptor>();
            
        all.addAll(relationsDescriptors);
        // Own relations come first, then all superclass relations, with no duplicate check.
        all.addAll(super.getAllRelationsDescriptors());
        
        return all;
    }
	
	/**
	 * Returns a fresh list of own entries only, empty here, which callers may change freely.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors()
	{
		List<IMFWPropertyDescriptor> all =
			new ArrayList<IMFWPropertyDescriptor>();
		
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		
		return all;
	} 			
	
		
	/**
	 * Returns the static list itself, so any modification through it is seen by all later calls.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors()
	{
		return attributesDescriptors;
	}
		
	
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors()
	{
		return relationsDescriptors;
	}
		
	
	/**
	 * No code in this class adds to this list, so it is empty.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors()
	{
		return inheritorDescriptors;
	}
	

	/**
	 * Names IGlobalElementTerm as the interface this descriptor describes.
	 */
	public Class getMetamodelClass()
	{
		return IGlobalElementTerm.class;
	}		
		

	public String getName()
	{
		return "GlobalElementTerm";
	}
	
	
	/**
	 * Reports GlobalElementTerm as not abstract.
	 */
	public boolean isAbstract()
	{
		return false;
	}
	
				
    /**
     * Protected, so outside code goes through getInstance, while subclasses and classes in this
     * package can still construct.
     */
    protected GlobalElementTermDescriptor()
    {
    }
}
