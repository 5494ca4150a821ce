/*
 * Describes the concrete RepresentationTerm metamodel element as a lazily created singleton and
 * declares two own relations. SupplementaryComponents targets SupplementaryComponentDescriptor,
 * and BasicDataType targets UnqualifiedBasicDataTypeDescriptor. Static initialisation builds both
 * constants, then creates the relations list, then the static block registers them in that order.
 * That order is the order in which every relation getter reports them. The combined getters put
 * own descriptors ahead of those from TermDescriptor, and only getAllDescriptors drops superclass
 * entries whose names clash with own ones.
 */
package com.sap.caf.foundation.mm.dictionary.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.SupplementaryComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.UnqualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RepresentationTermDescriptor extends TermDescriptor implements IMFWElementDescriptor {

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getMetamodelClass()
	 */
	@Override
    public Class getMetamodelClass() {
		// Binds this descriptor to the IRepresentationTerm interface.
		return IRepresentationTerm.class;
    }
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getName()
	 */
	@Override
    public String getName() {
		return "RepresentationTerm";
    }
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#isAbstract()
	 */
	@Override
    public boolean isAbstract() {
		// false marks RepresentationTerm as a concrete element.
		return false;
    }
	
	/**
	 * Lazily creates the one descriptor when the field is null and returns the stored object on
	 * every later call.
	 */
	public static IMFWElementDescriptor getInstance(){
		if(instance == null){
			instance = new RepresentationTermDescriptor();
		}
		return instance;
	}
	
	protected RepresentationTermDescriptor(){
	}

	private static RepresentationTermDescriptor instance;
	 
	// Attributes Descriptors
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	
    // Relations Descriptors
    public static final IMFWRelationDescriptor SUPPLEMENTARY_COMPONENTS_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT =  new MFWRelationDescriptor("RepresentationTerm" ,"SupplementaryComponents", 
    		SupplementaryComponentDescriptor.getInstance() , new IMFWElementDescriptor[0], true, "REPRESENTATION_TERM_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT", true, true, "", false, true, false, false, false, false, true, false, 1, 1);
    /**
     * Building this constant during class initialisation also runs
     * UnqualifiedBasicDataTypeDescriptor.getInstance(), before this class's relations list exists.
     */
    public static final IMFWRelationDescriptor BASIC_DATA_TYPE_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE =  new MFWRelationDescriptor("RepresentationTerm" ,"BasicDataType", 
    		UnqualifiedBasicDataTypeDescriptor.getInstance() , new IMFWElementDescriptor[0], true, "REPRESENTATION_TERM_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE", true, true, "", false, false, false, false, false, false, true, false, 0, 1);
    /**
     * Must come before the static block: static initializers run in source order, so the list has
     * to exist before the block adds to it.
     */
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
 
    static {
    	// Added first, so SupplementaryComponents precedes BasicDataType in all relation results.
    	relationsDescriptors.add(SUPPLEMENTARY_COMPONENTS_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT);
    	// A relation constant that is not added here stays invisible to the descriptor queries
    	// even though it is a public field.
    	relationsDescriptors.add(BASIC_DATA_TYPE_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE);
    }
	    
	//inheritors
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllDescriptors()
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors(){
		// The result starts with own attributes (none) and the two own relations, then adds
		// superclass entries. Any superclass entry whose getName() equals either own relation's
		// name is skipped. For example, superclass entries [X, BasicDataType'] with BasicDataType'
		// named like BasicDataType give [SupplementaryComponents, BasicDataType, X].
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Kept apart from all so that each superclass entry is tested only against the two own
		// relations and not against other superclass entries.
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
		// No name filtering here, unlike getAllDescriptors.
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
		// The two own relations come first, in registration order, then every relation
		// TermDescriptor reports, even one with a clashing name.
		all.addAll(super.getAllRelationsDescriptors());
	    return all;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getDescriptors()
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getDescriptors(){
		// Only the own attributes and relations, copied into a new list on each call.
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
	    // Returns the static list, not a copy; changes made by a caller persist.
	    return attributesDescriptors;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getRelationsDescriptors()
	 */
	@Override
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
	    // Returns the shared static list holding the two registered relations.
	    return relationsDescriptors;
    }

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getInheritorDescriptors()
	 */
	@Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
	    // Starts empty, and this class adds nothing to it.
	    return inheritorDescriptors;
    }
}
