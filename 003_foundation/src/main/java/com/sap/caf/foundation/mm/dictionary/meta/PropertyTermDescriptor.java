/*
 * Describes the concrete PropertyTerm metamodel element as a lazily created singleton and declares
 * its one own relation, SupplementaryComponents, which targets the
 * SupplementaryComponentDescriptor element. Static initialisation runs in textual order: first the
 * relation constant is built, then the relations list is created, and finally the static block
 * registers the constant. The combined getters merge these own descriptors with those of
 * TermDescriptor. In getAllDescriptors, an own descriptor hides a superclass descriptor that
 * reports the same name.
 */
package com.sap.caf.foundation.mm.dictionary.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.SupplementaryComponentDescriptor;
import com.sap.caf.foundation.mm.dictionary.IPropertyTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyTermDescriptor extends TermDescriptor implements IMFWElementDescriptor{

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getMetamodelClass()
	 */
	@Override
    public Class getMetamodelClass() {
	    // Links this descriptor to the IPropertyTerm interface that element instances implement.
	    return IPropertyTerm.class;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getName()
	 */
	@Override
    public String getName() {
		return "PropertyTerm";
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#isAbstract()
	 */
	@Override
    public boolean isAbstract() {
		return false;
    }
	
	/**
	 * First call creates the descriptor when the field is null; every later call returns that
	 * stored object.
	 */
	public static IMFWElementDescriptor getInstance(){
		if(instance == null){
			instance = new PropertyTermDescriptor();
		}
		return instance;
	}
	
	protected PropertyTermDescriptor(){
	}	
	
	private static PropertyTermDescriptor instance;
	
	
	// Attributes Descriptors
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	
	// Relations Descriptors
    public static final IMFWRelationDescriptor SUPPLEMENTARY_COMPONENTS_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT =  new MFWRelationDescriptor("PropertyTerm" ,"SupplementaryComponents", 
            SupplementaryComponentDescriptor.getInstance() , new IMFWElementDescriptor[0], true, "PROPERTY_TERM_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT", true, true, "", false, true, false, false, false, false, true, false, 1, 1);

	/**
	 * Must be declared above the static block, because static initializers run top to bottom and
	 * the block would otherwise find a null list.
	 */
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	
	static{
		// A relation constant left out of this list would still be reachable as a public field,
		// but it would appear in none of the descriptor queries below.
		relationsDescriptors.add(SUPPLEMENTARY_COMPONENTS_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT);
	}
	
	//inheritors
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllDescriptors()
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors(){
		// Builds own attributes, then the own relation, then superclass entries; a superclass
		// entry is dropped when its getName() equals that of the own relation. For example, own
		// [S] and superclass [X, S'] with S' named like S give [S, X].
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Kept separate from all so that superclass entries are compared only with this class's
		// own descriptors, never with each other.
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
		// Own attributes first, then all inherited ones, without the name check used by
		// getAllDescriptors.
		all.addAll(super.getAllAttributesDescriptors());
		return all;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllRelationsDescriptors()
	 */
	@Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		// The own relation is placed ahead of inherited relations, so callers that walk the list
		// reach SupplementaryComponents first.
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
	    return all;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getDescriptors()
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getDescriptors(){
		// Only descriptors declared in this class; a fresh list is returned on each call.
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
	    // Returns the shared static list, not a copy.
	    return attributesDescriptors;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getRelationsDescriptors()
	 */
	@Override
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
	    // The shared static list that the static block filled; adding to it changes every later
	    // result.
	    return relationsDescriptors;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getInheritorDescriptors()
	 */
	@Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
	    // Starts empty, and this class never fills it.
	    return inheritorDescriptors;
    }
}
