/*
 * Describes the concrete QueryTerm metamodel element as a lazily created singleton. It adds no
 * attributes, relations or inheritors of its own. As a result, each combined getter returns what
 * TermDescriptor supplies, copied into a new list, and the plain getters return empty static lists
 * that are shared across all callers.
 */
package com.sap.caf.foundation.mm.dictionary.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mm.dictionary.IQueryTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QueryTermDescriptor extends TermDescriptor implements IMFWElementDescriptor{

	
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getMetamodelClass()
	 */
	@Override
    public Class getMetamodelClass() {
	    // Points the descriptor at the IQueryTerm interface that element instances implement.
	    return IQueryTerm.class;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getName()
	 */
	@Override
    public String getName() {
		return "QueryTerm";
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#isAbstract()
	 */
	@Override
    public boolean isAbstract() {
		// Marks QueryTerm as a concrete element, not an abstract one.
		return false;
    }
	
	/**
	 * The descriptor is created on the first call while the field is null, and the same object is
	 * returned afterwards.
	 */
	public static IMFWElementDescriptor getInstance(){
		if(instance == null){
			instance = new QueryTermDescriptor();
		}
		return instance;
	}
	
	protected QueryTermDescriptor(){
	}	
	
	private static QueryTermDescriptor instance;

	 
	// Attributes Descriptors
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	
	// Relations Descriptors
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	
	//inheritors
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllDescriptors()
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors(){
		// Own descriptors take precedence by name over superclass ones; since both own lists are
		// empty here, all superclass entries pass through in their original order.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Superclass entries are compared only with this class's own descriptors, so two
		// superclass entries with equal names both survive.
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for(IMFWPropertyDescriptor superDescriptor : superDescriptors){
			boolean addSuperDescriptor = true;
			for(IMFWPropertyDescriptor descriptor : all){
				if(superDescriptor.getName().equals(descriptor.getName())){
					addSuperDescriptor = false;
					break;
				}
			}
			if(addSuperDescriptor){
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);
		return all;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllAttributesDescriptors()
	 */
	@Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		// Inherited attributes are appended without the name check that getAllDescriptors applies.
		all.addAll(super.getAllAttributesDescriptors());
		return all;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllRelationsDescriptors()
	 */
	@Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		// Own relations (none here) come before the inherited ones from TermDescriptor.
		all.addAll(super.getAllRelationsDescriptors());
	    return all;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getDescriptors()
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getDescriptors(){
		// A new list holding only this class's declarations, which is empty here.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAttributesDescriptors()
	 */
	@Override
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
	    // Returns the static list itself, so a caller that adds to it changes the result for
	    // everyone.
	    return attributesDescriptors;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getRelationsDescriptors()
	 */
	@Override
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
	    // The shared, empty static relations list.
	    return relationsDescriptors;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getInheritorDescriptors()
	 */
	@Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
	    // Empty; nothing in this class adds an inheritor.
	    return inheritorDescriptors;
    }
}
