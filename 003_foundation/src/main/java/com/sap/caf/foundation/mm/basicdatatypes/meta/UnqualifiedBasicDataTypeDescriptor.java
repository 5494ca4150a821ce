/*
 * Describes the concrete metamodel element "UnqualifiedBasicDataType" on top of
 * BasicDataTypeDescriptor. It declares three relation descriptors: two whose element array repeats
 * the target descriptor (supplementary components and content component) and one with an empty
 * array (representation term). The static block puts the three relations into a class-level list,
 * while the attribute and inheritor lists stay empty. The query methods merge these lists with the
 * superclass's. getAllDescriptors lets a local descriptor replace an inherited one of the same
 * name, while the attribute and relation variants simply concatenate.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.dictionary.meta.RepresentationTermDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The supplementary components relation points back by name to
 * "BASIC_DATA_TYPE_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE" in
 * SupplementaryComponentDescriptor, whose first relation in turn points to this one. Because each
 * class's static fields call the other's getInstance, loading either class also initializes the
 * other.
 */
public class UnqualifiedBasicDataTypeDescriptor extends BasicDataTypeDescriptor implements IMFWElementDescriptor {

	/**
	 * Null until the first getInstance call, after which it holds the only object that method
	 * returns.
	 */
	private static UnqualifiedBasicDataTypeDescriptor instance;

	/**
	 * SupplementaryComponentDescriptor and TypeFoundationDescriptor both call this from their
	 * static initialization, so this descriptor can be created as a side effect of loading them.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new UnqualifiedBasicDataTypeDescriptor();
		}
		return instance;
	}

	//Composition SupplementaryComponents by SupplementaryComponent for BasicDataType
    public static final IMFWRelationDescriptor SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE
        = new MFWRelationDescriptor( "UnqualifiedBasicDataType",
                                     "SupplementaryComponents",
                                     SupplementaryComponentDescriptor.getInstance(),
                                     new IMFWElementDescriptor[] {
                                         SupplementaryComponentDescriptor.getInstance()
                                     },
                                     true,
                                     "BASIC_DATA_TYPE_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE",
                                     true,
                                     true,
                        			"",
                                     false,
                                     true,
                                     false,
                                     true,
                                     false,
                                     true,
                                     true,
                                     true,
                                     1,
                                     1);
    //Association RepresentationTerm by ObjectClassTerm for BasicDataType
    public static final IMFWRelationDescriptor REPRESENTATION_TERM_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE
        = new MFWRelationDescriptor( "UnqualifiedBasicDataType",
                                     "RepresentationTerm",
                                     RepresentationTermDescriptor.getInstance(),
                                     new IMFWElementDescriptor[] { },
                                     true,
                                     "BASIC_DATA_TYPE_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE",
                                     true,
                                     true,
                        			"",
                                     false,
                                     false,
                                     false,
                                     false,
                                     false,
                                     false,
                                     true,
                                     false,
                                     0,
                                     1);
    //Composition ContentComponent by ContentComponent for BasicDataType
    public static final IMFWRelationDescriptor CONTENT_COMPONENT_BY_CONTENT_COMPONENT_FOR_BASIC_DATA_TYPE
        = new MFWRelationDescriptor( "UnqualifiedBasicDataType",
                                     "ContentComponent",
                                     ContentComponentDescriptor.getInstance(),
                                     new IMFWElementDescriptor[] {
                                         ContentComponentDescriptor.getInstance()
                                     },
                                     true,
                                     "BASIC_DATA_TYPE_BY_CONTENT_COMPONENT_FOR_BASIC_DATA_TYPE",
                                     true,
                                     true,
                        			"",
                                     false,
                                     false,
                                     false,
                                     true,
                                     false,
                                     false,
                                     true,
                                     true,
                                     1,
                                     1);

	/**
	 * No code here adds attributes, so the local attribute list stays empty and attribute queries
	 * return only inherited entries.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * Stays empty, since no subtype descriptors are registered for this element.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	static {

	    //Initialization of general association descriptors

	    relationsDescriptors.add(SUPPLEMENTARY_COMPONENTS_BY_SUPPLEMENTARY_COMPONENT_FOR_BASIC_DATA_TYPE);
	    // These adds put the relations in declaration order: supplementary components,
	    // representation term, then content component.
	    relationsDescriptors.add(REPRESENTATION_TERM_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE);
	    relationsDescriptors.add(CONTENT_COMPONENT_BY_CONTENT_COMPONENT_FOR_BASIC_DATA_TYPE);
	}

	/**
	 * Local attributes (none) and the three local relations go first; a superclass descriptor is
	 * appended only when no local descriptor has the same name. Example: if
	 * BasicDataTypeDescriptor reported a descriptor named "ContentComponent", the local one would
	 * stand and the inherited one would be skipped.
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors()
    {
    	List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    	all.addAll( attributesDescriptors );
    	all.addAll( relationsDescriptors );
        //add all descriptors from super types
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        // Kept apart from all, so inherited entries are tested only against local names and two
        // inherited entries with the same name are both kept.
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
		// The local part is empty, so the result holds exactly what the superclass returns.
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
		// The three local relations come first, with the superclass relations after them and no
		// name check, so a shared name would appear twice.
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
		// A new list each call, holding the three relations in static-block order.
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
		// The shared static list is returned directly, not a copy.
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
		// Returns the same static list on every call; it is empty here.
		return inheritorDescriptors;
	}

	@Override
    public Class getMetamodelClass()
    {
	    return IUnqualifiedBasicDataType.class;
	}

	@Override
    public String getName()
    {
        return "UnqualifiedBasicDataType";
    }

	@Override
    public boolean isAbstract()
    {
	    // Returns false, unlike TypeFoundationDescriptor, which lists this descriptor among its
	    // inheritors and reports itself as abstract.
	    return false;
    }

	/**
	 * Protected, so instances come from getInstance, subclasses or code in this package.
	 */
	protected UnqualifiedBasicDataTypeDescriptor()
	{
	}
}
