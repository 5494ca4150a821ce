/*
 * Describes the abstract metamodel element "TypeFoundation": two enum-typed attributes,
 * AggregationKind and Flavor, and one relation to the technical namespace descriptor. The static
 * block registers three subtype descriptors as inheritors, then fills the attribute list and the
 * relation list. Query methods merge these local lists with those of QualifiedNameDescriptor.
 * getAllDescriptors drops an inherited descriptor when a local one has the same name, while the
 * attribute and relation variants simply concatenate.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IDataTypeFlavorEnum;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeAggregationKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation;
import com.sap.caf.foundation.mm.coremm.meta.QualifiedNameDescriptor;
import com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each attribute and relation constant below passes "TypeFoundation" as its owner name, the value
 * getName() returns. Each attribute constant passes its enum interface both as a Class object and
 * as that interface's fully qualified name.
 */
public class TypeFoundationDescriptor extends QualifiedNameDescriptor implements IMFWElementDescriptor {

	private static TypeFoundationDescriptor instance;

	/**
	 * Creates the descriptor on the first call and returns that same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new TypeFoundationDescriptor();
		}
		return instance;
	}

	//Attribute AggregationKind in TypeFoundation
    public static final IMFWAttributeDescriptor AGGREGATION_KIND
        = new MFWAttributeDescriptor( "TypeFoundation",
                                      "AggregationKind",
                                      ITypeAggregationKindEnum.class,
                                      true,
                                      true,
                                      "com.sap.caf.foundation.mm.basicdatatypes.ITypeAggregationKindEnum",
                                      false,
                                      "com.sap.caf.foundation.mm.basicdatatypes.ITypeAggregationKindEnum" );
    //Attribute Flavor in TypeFoundation
    public static final IMFWAttributeDescriptor FLAVOR
        = new MFWAttributeDescriptor( "TypeFoundation",
                                      "Flavor",
                                      IDataTypeFlavorEnum.class,
                                      true,
                                      true,
                                      "com.sap.caf.foundation.mm.basicdatatypes.IDataTypeFlavorEnum",
                                      false,
                                      "com.sap.caf.foundation.mm.basicdatatypes.IDataTypeFlavorEnum" );
    //Association TechnicalNamespace by TechnicalNamespace for Type
    public static final IMFWRelationDescriptor TECHNICAL_NAMESPACE_BY_TECHNICAL_NAMESPACE_FOR_TYPE
        = new MFWRelationDescriptor( "TypeFoundation",
                                     "TechnicalNamespace",
                                     TechnicalNamespaceDescriptor.getInstance(),
                                     new IMFWElementDescriptor[] { },
                                     true,
                                     "TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE",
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

	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	static {

        //Registers the descriptors of the sub types
        inheritorDescriptors.add( BasicDataTypeDescriptor.getInstance() );
        // Calling getInstance on the subtype descriptors here initializes those classes while this
        // class is still initializing. The order of these adds is the order
        // getInheritorDescriptors returns.
        inheritorDescriptors.add( QualifiedBasicDataTypeDescriptor.getInstance() );
        inheritorDescriptors.add( UnqualifiedBasicDataTypeDescriptor.getInstance() );

        //Adds all attributes of this class to the static list of attributes descriptors for this class
        attributesDescriptors.add( AGGREGATION_KIND );
        // Attributes are listed before relations in getDescriptors and getAllDescriptors, and in
        // this order among themselves.
        attributesDescriptors.add( FLAVOR );

	    //Initialization of general association descriptors

	    relationsDescriptors.add(TECHNICAL_NAMESPACE_BY_TECHNICAL_NAMESPACE_FOR_TYPE);
	}

	/**
	 * Gathers local attributes and relations, then appends each superclass descriptor whose name
	 * differs from every local name. Example: if the superclass reported a descriptor named
	 * "Flavor", the local FLAVOR would stand in its place and the inherited one would be left out.
	 */
	@Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors()
    {
    	List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
    	all.addAll( attributesDescriptors );
    	all.addAll( relationsDescriptors );
        //add all descriptors from super types
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        // Candidates go into a separate list, so the inner loop checks each inherited entry only
        // against local descriptors and never against other inherited ones.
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
		// The two local attributes come first, followed by every attribute from the superclass
		// without any check for repeated names.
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
		// The one local relation comes first, followed by the superclass's relations unfiltered.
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
		// A new list on each call, holding the two attributes and then the one relation, so three
		// entries.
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
		// Returns the static list itself, so every caller sees the same object.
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
		// Holds the three descriptors registered in the static block, in registration order.
		return inheritorDescriptors;
	}

	@Override
    public Class getMetamodelClass()
    {
	    // Ties this descriptor to the ITypeFoundation interface.
	    return ITypeFoundation.class;
	}

	@Override
    public String getName()
    {
        return "TypeFoundation";
    }

	@Override
    public boolean isAbstract()
    {
	    // Returns true, while the three registered inheritors include
	    // UnqualifiedBasicDataTypeDescriptor, which returns false.
	    return true;
    }

	/**
	 * Protected, so only subclasses, this package and getInstance create instances.
	 */
	protected TypeFoundationDescriptor()
	{
	}
}
