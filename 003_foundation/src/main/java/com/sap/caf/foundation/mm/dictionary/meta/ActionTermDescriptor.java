/*
 * Describes the ActionTerm metamodel element by adding its own attribute, relation and inheritor
 * lists, all empty here, to what TermDescriptor reports. getInstance hands out one shared object,
 * and every getter reads the same static lists no matter which instance calls it. The getAll
 * methods put own entries before the superclass's entries. getAllDescriptors also leaves out
 * superclass entries whose name an own entry already uses.
 */
package com.sap.caf.foundation.mm.dictionary.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mm.dictionary.IActionTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The meta class for <code>IActionTerm</code>.
 *  */
public class ActionTermDescriptor extends TermDescriptor implements IMFWElementDescriptor
{		
	/**
	 * Stays null until the first getInstance call and then holds the one object that call created.
	 */
	private static ActionTermDescriptor instance = null;
    
    /** Get the static instance of this class.
     *  
     * @return metamodel instance.
     */
    public static IMFWElementDescriptor getInstance()
    {
        // Only the first call constructs. Every later call returns that same object, typed as the
        // element descriptor interface.
        if (instance == null)
            instance = new ActionTermDescriptor();
            
        return instance;
    }
          
	

			
	/** List for all own attribute descriptors of
	 *  the "ActionTerm" entity. */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors =
		new ArrayList<IMFWAttributeDescriptor>();
				
		
	/** List for all own relation descriptors of
	 *  the "ActionTerm" entity. */
	private static final List<IMFWRelationDescriptor> relationsDescriptors =
		new ArrayList<IMFWRelationDescriptor>();
	


    /** List for all inheritor element descriptors of
	 *  the "ActionTerm" entity. */
	private static final List<IMFWElementDescriptor> inheritorDescriptors =
		new ArrayList<IMFWElementDescriptor>();
	
				

    public Collection<IMFWPropertyDescriptor> getAllDescriptors()
    {
        List<IMFWPropertyDescriptor> all =
            new ArrayList<IMFWPropertyDescriptor>();
            
        // Own entries go in first, so they come before anything taken from the superclass.
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
       
        Collection<IMFWPropertyDescriptor> superDescriptors = 
            super.getAllDescriptors();
        
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = 
            new ArrayList<IMFWPropertyDescriptor>();
        
        // Each superclass entry is compared by name only against the own entries in all. Survivors
        // are collected in a separate list, so two superclass entries that share a name are both
        // kept. Example: own [b] and superclass [a, b, a] give [b, a, a]. Here both own lists are
        // empty, so the result is simply the superclass list in its order.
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
        // Unlike getAllDescriptors, this does no name check, so a same-named own and superclass
        // attribute would both appear.
        all.addAll(super.getAllAttributesDescriptors());
        
        return all;
    }
    
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
    {
        List<IMFWRelationDescriptor> all =
            new ArrayList<IMFWRelationDescriptor>();
            
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        
        return all;
    }
	
	/**
	 * Holds only this element's own entries, in a new list on each call, so a caller may change
	 * the result without touching the shared lists.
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
	 * Returns the static list itself rather than a copy, so a change made through it shows up in
	 * later calls on every instance.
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
	 * Nothing in this class adds to this list, so it is empty.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors()
	{
		return inheritorDescriptors;
	}
	

	/**
	 * Ties this descriptor to the IActionTerm interface it describes.
	 */
	public Class getMetamodelClass()
	{
		return IActionTerm.class;
	}		
		

	public String getName()
	{
		return "ActionTerm";
	}
	
	
	/**
	 * Reports ActionTerm as not abstract.
	 */
	public boolean isAbstract()
	{
		return false;
	}
	
				
    /**
     * Protected, so outside code obtains the object through getInstance, while subclasses and
     * classes in this package can still construct one.
     */
    protected ActionTermDescriptor()
    {
    }
}
