/*
 * Describes the concrete ParameterTerm metamodel element as a lazily created singleton, tying its
 * name and the IParameterTerm interface to the property descriptors the element carries. It
 * declares no attributes, relations or inheritors of its own, so the combined getters return only
 * what TermDescriptor contributes, built into a fresh list on each call. The per-class lists are
 * static, and the plain getters hand out those same list objects to every caller.
 */
package com.sap.caf.foundation.mm.dictionary.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mm.dictionary.IParameterTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ParameterTermDescriptor extends TermDescriptor implements IMFWElementDescriptor {

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getMetamodelClass()
	 */
	@Override
    public Class getMetamodelClass() {
		// Links this descriptor to the interface that instances of the element implement.
		return IParameterTerm.class;
    }
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getName()
	 */
	@Override
    public String getName() {
		return "ParameterTerm";
    }
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#isAbstract()
	 */
	@Override
    public boolean isAbstract() {
		// false marks ParameterTerm as a concrete element rather than an abstract base.
		return false;
    }
	
	/**
	 * Creates the descriptor on the first call, while the field is still null, and returns that
	 * same object on later calls; the protected constructor limits who else can create one to this
	 * package and subclasses.
	 */
	public static IMFWElementDescriptor getInstance(){
		if(instance == null){
			instance = new ParameterTermDescriptor();
		}
		return instance;
	}
	
	protected ParameterTermDescriptor(){
	}

	private static ParameterTermDescriptor instance;
	 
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
		// Own attributes come first, then own relations, then superclass entries whose name
		// matches none of these; with both own lists empty here, every entry from
		// super.getAllDescriptors() passes the name check.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Superclass survivors are gathered apart from all, so each is checked only against this
		// class's own descriptors; two superclass entries that share a name are both kept.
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
		// Unlike getAllDescriptors, no name filtering happens here, so a superclass attribute is
		// listed even when an own attribute has the same name.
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
		all.addAll(super.getAllRelationsDescriptors());
	    return all;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getDescriptors()
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getDescriptors(){
		// Holds only this class's own descriptors, with nothing from TermDescriptor; it is a new
		// list, so callers may change it without touching the static fields.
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
	    // Returns the static list itself rather than a copy, so anything a caller adds is seen by
	    // every later call.
	    return attributesDescriptors;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getRelationsDescriptors()
	 */
	@Override
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
	    return relationsDescriptors;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getInheritorDescriptors()
	 */
	@Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
	    // The list starts empty and nothing in this class adds to it.
	    return inheritorDescriptors;
    }
}
