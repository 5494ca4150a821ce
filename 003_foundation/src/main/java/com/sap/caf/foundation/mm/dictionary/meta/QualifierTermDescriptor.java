/*
 * Describes the concrete QualifierTerm metamodel element as a lazily created singleton and
 * declares one own relation, BasicDataTypes, which targets the QualifiedBasicDataTypeDescriptor
 * element. The relation constant is built during class initialisation, and that step also triggers
 * QualifiedBasicDataTypeDescriptor.getInstance(). The static block then registers the constant in
 * the relations list. Every getter reads the same static lists, and the combined getters append
 * whatever TermDescriptor reports after this class's own descriptors.
 */
package com.sap.caf.foundation.mm.dictionary.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.QualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.dictionary.IQualifierTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QualifierTermDescriptor extends TermDescriptor implements IMFWElementDescriptor {

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getMetamodelClass()
	 */
	@Override
    public Class getMetamodelClass() {
		// Ties the descriptor to the IQualifierTerm interface.
		return IQualifierTerm.class;
    }
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getName()
	 */
	@Override
    public String getName() {
		return "QualifierTerm";
    }
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#isAbstract()
	 */
	@Override
    public boolean isAbstract() {
		// A false value means QualifierTerm elements can exist directly and are not only a base
		// for other elements.
		return false;
    }
	

	/**
	 * Creates the single descriptor lazily on first use; later calls reuse the stored object.
	 */
	public static IMFWElementDescriptor getInstance(){
		if(instance == null){
			instance = new QualifierTermDescriptor();
		}
		return instance;
	}
	
	protected QualifierTermDescriptor(){
	}	

	private static QualifierTermDescriptor instance;
	
	// Attributes Descriptors
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	
	// Relations Descriptors
	public static final IMFWRelationDescriptor BASIC_DATA_TYPES_BY_QUALIFIER_FOR_BASIC_DATA_TYPE = new MFWRelationDescriptor("QualifierTerm" ,"BasicDataTypes", 
	        QualifiedBasicDataTypeDescriptor.getInstance() , new IMFWElementDescriptor[0], true, "QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE", true, true, "", false, true, true, false, false, false, true, false, 0, -1 );
	/**
	 * Declared before the static block so that the list already exists when the block runs; static
	 * initialisation follows source order.
	 */
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	
	static{
		// Once registered here, the relation is listed by getRelationsDescriptors, getDescriptors
		// and both combined getters.
		relationsDescriptors.add(BASIC_DATA_TYPES_BY_QUALIFIER_FOR_BASIC_DATA_TYPE);
	}	
	
	//inheritors
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllDescriptors()
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors(){
		// The result is own attributes (none), then the BasicDataTypes relation, then every
		// superclass descriptor whose getName() differs from it; a same-named superclass entry is
		// left out, so the own definition wins.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Survivors are collected outside all so that the inner loop only compares against own
		// descriptors and the list is not extended while it is being walked.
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
		// Concatenates without removing same-named entries, so an overridden attribute would
		// appear twice.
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
		// The own relation comes first, followed by everything TermDescriptor returns, without any
		// name filtering.
		all.addAll(super.getAllRelationsDescriptors());
	    return all;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getDescriptors()
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getDescriptors(){
		// Gives only this element's own declarations, in a new list, excluding anything inherited.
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
	    // Hands out the static list directly; callers share it.
	    return attributesDescriptors;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getRelationsDescriptors()
	 */
	@Override
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
	    // Hands out the static relations list directly, which holds the one registered relation.
	    return relationsDescriptors;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getInheritorDescriptors()
	 */
	@Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
	    // Empty list; this class registers no inheriting descriptors.
	    return inheritorDescriptors;
    }
}
