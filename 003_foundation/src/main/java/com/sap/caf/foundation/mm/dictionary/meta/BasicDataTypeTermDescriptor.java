/*
 * Describes the BasicDataTypeTerm metamodel element on top of TermDescriptor and adds one relation
 * of its own, which points at the BasicDataTypeDescriptor instance. Class loading first builds
 * that relation constant and the three static lists, and then the static block registers the
 * relation. The getAll methods then place this own relation ahead of whatever the superclass
 * reports. getInstance returns one shared object, but every getter reads the static lists, so all
 * instances see the same data.
 */
package com.sap.caf.foundation.mm.dictionary.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The meta class for <code>IBasicDataTypeTerm</code>.
 *  */
public class BasicDataTypeTermDescriptor extends TermDescriptor implements IMFWElementDescriptor
{
	/**
	 * Stays null until getInstance first runs and afterwards holds the object created then.
	 */
	private static BasicDataTypeTermDescriptor instance = null;
	
	/** Get the static instance of this class.
	 *  
	 * @return metamodel instance.
	 */
	public static IMFWElementDescriptor getInstance()
	{
	    // The first call creates the descriptor, and later calls reuse it.
	    if (instance == null)
	        instance = new BasicDataTypeTermDescriptor();
	        
	    return instance;
	}
	 
		
		
		    
	/**
	 * Built once when the class initializes. Building it calls
	 * BasicDataTypeDescriptor.getInstance, so that descriptor is fetched whenever this class
	 * loads. Other code can refer to the relation directly through this public constant.
	 */
	public static final IMFWRelationDescriptor BASIC_DATA_TYPE_BY_TERM_FOR_BASIC_DATA_TYPE = new MFWRelationDescriptor("BasicDataTypeTerm", "BasicDataType", BasicDataTypeDescriptor.getInstance(), new IMFWElementDescriptor[0], true, "BASIC_DATA_TYPE_TERM_BY_TERM_FOR_BASIC_DATA_TYPE", true, true, "", false, false, false, false, false, false, true, false, 0, 1);
	
					
	/** List for all own attribute descriptors of
	 *  the "BasicDataTypeTerm" entity. */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors =
		new ArrayList<IMFWAttributeDescriptor>();
				
		
	/** List for all own relation descriptors of
	 *  the "BasicDataTypeTerm" entity. */
	private static final List<IMFWRelationDescriptor> relationsDescriptors =
		new ArrayList<IMFWRelationDescriptor>();
	


    /** List for all inheritor element descriptors of
	 *  the "BasicDataTypeTerm" entity. */
	private static final List<IMFWElementDescriptor> inheritorDescriptors =
		new ArrayList<IMFWElementDescriptor>();
	
		
	/**
	 * Java runs static initializers in textual order, so this block runs after the list fields
	 * above have been created. If it were placed before them, relationsDescriptors would still be
	 * null and the add would throw NullPointerException. Once this block has run, the own relation
	 * list holds exactly this one relation.
	 */
	static
	{
											
		/*
		 * Register associations and implicit associations.
		 */
					
					
		relationsDescriptors.add(BASIC_DATA_TYPE_BY_TERM_FOR_BASIC_DATA_TYPE);

        
    }

    public Collection<IMFWPropertyDescriptor> getAllDescriptors()
    {
        List<IMFWPropertyDescriptor> all =
            new ArrayList<IMFWPropertyDescriptor>();
            
        // The own relation is added first, so it leads the result.
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
       
        Collection<IMFWPropertyDescriptor> superDescriptors = 
            super.getAllDescriptors();
        
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = 
            new ArrayList<IMFWPropertyDescriptor>();
        
        // Each superclass entry is kept only if no own entry has the same name. If the superclass
        // reports a descriptor named like BASIC_DATA_TYPE_BY_TERM_FOR_BASIC_DATA_TYPE, only the
        // own relation remains. The matching is done against all, not superDescriptorsToAdd, so
        // same-named superclass entries do not remove each other.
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
        // No name check is made here, and there are no own attributes, so the result equals the
        // superclass list.
        all.addAll(super.getAllAttributesDescriptors());
        
        return all;
    }
    
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
    {
        List<IMFWRelationDescriptor> all =
            new ArrayList<IMFWRelationDescriptor>();
            
        // The own relation comes first, then every superclass relation. No name check is made, so
        // a same-named superclass relation would appear as well.
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        
        return all;
    }
	
	/**
	 * A fresh list on each call, holding just the one own relation.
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
	 * Returns the shared static list, which is empty, not a copy.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors()
	{
		return attributesDescriptors;
	}
		
	
	/**
	 * Returns the shared static list itself, so changes made through it alter what every caller
	 * and the getAll methods see.
	 */
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors()
	{
		return relationsDescriptors;
	}
		
	
	/**
	 * Never filled in this class, so it stays empty.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors()
	{
		return inheritorDescriptors;
	}
	

	/**
	 * Ties this descriptor to the IBasicDataTypeTerm interface.
	 */
	public Class getMetamodelClass()
	{
		return IBasicDataTypeTerm.class;
	}		
		

	public String getName()
	{
		return "BasicDataTypeTerm";
	}
	
	
	/**
	 * Reports BasicDataTypeTerm as not abstract.
	 */
	public boolean isAbstract()
	{
		return false;
	}
	
				
    /**
     * Protected, so outside code goes through getInstance, while subclasses and classes in this
     * package can still construct.
     */
    protected BasicDataTypeTermDescriptor()
    {
    }
}
