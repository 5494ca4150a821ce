/*
 * Describes the metamodel element "SupplementaryComponent": one shared descriptor object, created
 * lazily, plus three static relation descriptors whose targets are the unqualified basic data
 * type, representation term and property term descriptors. The static block gathers these
 * relations into a class-level list, while the attribute and inheritor lists stay empty. Query
 * methods merge these local lists with those of BasicDataTypeComponentDescriptor.
 * getAllDescriptors lets a local descriptor hide an inherited one of the same name, while the
 * attribute and relation variants simply concatenate.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.dictionary.meta.PropertyTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.RepresentationTermDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each relation constant below passes "SupplementaryComponent" as its first argument, the same
 * value getName() returns. The first one names
 * "SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE", the constant declared
 * in UnqualifiedBasicDataTypeDescriptor that in turn names this class's
 * BASIC_DATA_TYPE_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE, so the two refer to each other
 * by name.
 */
public class SupplementaryComponentDescriptor extends BasicDataTypeComponentDescriptor implements IMFWElementDescriptor {

	/**
	 * Stays null until the first getInstance call and then holds the one object every later call
	 * returns.
	 */
	private static SupplementaryComponentDescriptor instance;

	/**
	 * Relation constants in other descriptor classes call this during their own class
	 * initialization, so loading those classes also creates this instance.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new SupplementaryComponentDescriptor();
		}
		return instance;
	}

	//Association BasicDataType by SupplementaryComponent for BasicDataType
    public static final IMFWRelationDescriptor BASIC_DATA_TYPE_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE
        = new MFWRelationDescriptor( "SupplementaryComponent",
                                     "BasicDataType",
                                     UnqualifiedBasicDataTypeDescriptor.getInstance(),
                                     new IMFWElementDescriptor[] { },
                                     true,
                                     "SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE",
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
    //Association RepresentationTerm by RepresentationTerm for SupplementaryComponent
    public static final IMFWRelationDescriptor REPRESENTATION_TERM_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT
        = new MFWRelationDescriptor( "SupplementaryComponent",
                                     "RepresentationTerm",
                                     RepresentationTermDescriptor.getInstance(),
                                     new IMFWElementDescriptor[] { },
                                     true,
                                     "SUPPLEMENTARY_COMPONENTS_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT",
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
    //Association PropertyTerm by PropertyTerm for SupplementaryComponent
    public static final IMFWRelationDescriptor PROPERTY_TERM_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT
        = new MFWRelationDescriptor( "SupplementaryComponent",
                                     "PropertyTerm",
                                     PropertyTermDescriptor.getInstance(),
                                     new IMFWElementDescriptor[] { },
                                     true,
                                     "SUPPLEMENTARY_COMPONENTS_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT",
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

	/**
	 * Nothing adds to this list, so getAttributesDescriptors returns an empty list and
	 * getAllAttributesDescriptors yields only what the superclass reports.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * No subtypes are registered, so getInheritorDescriptors returns an empty list.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	static {

	    //Initialization of general association descriptors

	    relationsDescriptors.add(BASIC_DATA_TYPE_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE);
	    // The order of these adds fixes the order in which getDescriptors, getRelationsDescriptors
	    // and the local part of the getAll results list the relations.
	    relationsDescriptors.add(REPRESENTATION_TERM_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT);
	    relationsDescriptors.add(PROPERTY_TERM_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT);
	}

	/**
	 * Lists local attributes, then local relations, then the superclass's descriptors whose name
	 * equals no local name, so a local descriptor takes the place of an inherited one with the
	 * same name. Example: local names A and B with inherited names B and C give A, B, C, and the B
	 * is the local one.
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors()
    {
    	List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    	all.addAll( attributesDescriptors );
    	all.addAll( relationsDescriptors );
        //add all descriptors from super types
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        // Inherited entries are collected apart from all, so each one is compared only with local
        // descriptors; two same-named entries from the superclass both stay.
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
        for( IMFWPropertyDescriptor superDescriptor : superDescriptors )
        {
            boolean addSuperDescriptor = true;
            for( IMFWPropertyDescriptor descriptor : all )
            {
                if( superDescriptor.getName().equals( descriptor.getName() ) )
                {
                    addSuperDescriptor = false;
                    break;
                }
            }
            if( addSuperDescriptor )
            {
            	superDescriptorsToAdd.add( superDescriptor );
            }
        }
        all.addAll( superDescriptorsToAdd );

        return all;
    }

	/**
	 * Returns all AttributesDescriptors, even inherited
	 * @return a collection of all AttributesDescriptors
	 */
	@Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors()
	{
		// No name check is made here, unlike getAllDescriptors, so an inherited attribute sharing
		// a local attribute's name would appear twice, local first.
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll( attributesDescriptors );
		all.addAll( super.getAllAttributesDescriptors() );
		return all;
	}

	/**
	 * Returns all RelationsDescriptors, even inherited
	 * @return a collection of all RelationsDescriptors
	 */
	@Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors()
	{
		// Local relations come first and the superclass's follow without any name filtering.
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
    	all.addAll( relationsDescriptors );
        all.addAll( super.getAllRelationsDescriptors() );
		return all;
    }

	/**
	 * This method returns all attributes and relations of this class only.
	 * @return a collection of attributes and relations
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getDescriptors()
	{
		// A fresh list is built on each call, so a caller changing the result leaves the static
		// lists as they are.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll( attributesDescriptors );
		all.addAll( relationsDescriptors );
		return all;
	}

	/**
	 * This method returns all attributes of this class only.
	 * @return a collection of attributes
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors()
	{
		// Returns the static list itself, the same object on every call, whereas getDescriptors
		// hands out a copy.
		return attributesDescriptors;
	}

	/**
	 * This method returns all relations of this class only.
	 * @return a collection of relations
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors()
	{
		return relationsDescriptors;
	}

	/**
	 * This method returns all sub classes of this class.
	 * @return a collection of subclasses
	 */
	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors()
	{
		return inheritorDescriptors;
	}

    @Override
	public Class getMetamodelClass()
    {
	    return ISupplementaryComponent.class;
	}

	@Override
    public String getName()
    {
        // Matches the owner name passed as the first argument to each relation constant in this
        // class.
        return "SupplementaryComponent";
    }

	@Override
    public boolean isAbstract()
    {
	    // Reports the element as not abstract, whereas TypeFoundationDescriptor returns true.
	    return false;
    }

	/**
	 * Protected, so outside getInstance only subclasses and code in this package can create
	 * instances.
	 */
	protected SupplementaryComponentDescriptor()
	{
	}
}
