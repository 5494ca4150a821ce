/*
 * Describes the abstract metamodel entity BasicDataType: seven relations and no attributes, with
 * QualifiedBasicDataTypeDescriptor and UnqualifiedBasicDataTypeDescriptor registered as
 * inheritors. The relation constants reach descriptors in the context, dictionary and cafmm
 * packages through their getInstance methods, so initializing this class also triggers
 * initialization of those classes. The getAll methods combine this entity's relations with those
 * of TypeFoundationDescriptor, while getDescriptors and the plain getters cover only its own. Two
 * relations share the name "Container", one targeting CctsTypeStructureAspectDescriptor and one
 * targeting CctsTypeSimpleTypeAspectDescriptor.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeStructureAspectDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContextAttributeDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContextualElementDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.BasicDataTypeTermDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor class implementing properties and behavior of
 * the meta model entity "BasicDataType".
 */
public class BasicDataTypeDescriptor  extends TypeFoundationDescriptor implements com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor {

	// singleton
    private static BasicDataTypeDescriptor instance;
    /**
     * @return the instance of this descriptor.
     */
    public static IMFWElementDescriptor getInstance(){
        // The descriptor is created lazily on the first call, and that same object is returned on
        // every call after it.
        if (BasicDataTypeDescriptor.instance == null) {
        	BasicDataTypeDescriptor.instance = new BasicDataTypeDescriptor();
        }
        return BasicDataTypeDescriptor.instance;
    }
    
	// ############# Relations #############
    
    /**
     * MetaClassDecriptor of Relation "Restrictions".
     */
    public static final IMFWRelationDescriptor RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE = new MFWRelationDescriptor(
        "BasicDataType",
        "Restrictions",
        RestrictionDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
                CodeListRestrictionDescriptor.getInstance(),
                DerivedXsdTypeRestrictionDescriptor.getInstance(),
                ExistenceRestrictionDescriptor.getInstance(),
                FacetRestrictionDescriptor.getInstance(),
                IdentificationSchemeRestrictionDescriptor.getInstance(),
            },
        true,
        "DATA_TYPE_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE",
        true,
        true,
        "",
        false,
        true,
        false,
        true,
        false,
        false,
        true,
        true,
        0,
        1
    );
    
    /**
     * MetaClassDecriptor of Relation "Container".
     */
    public static final IMFWRelationDescriptor CONTAINER_BY_STRUCTURE_BDT = new MFWRelationDescriptor(
        "BasicDataType",
        "Container",
        CctsTypeStructureAspectDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        false,
        "STRUCTURE_BDT_BY_STRUCTURE_BDT",
        true,
        true,
        "",
        true,
        false,
        false,
        false,
        true,
        false,
        true,
        false,
        1,
        1
    );
    
    /**
     * MetaClassDecriptor of Relation "Container".
     */
    public static final IMFWRelationDescriptor CONTAINER_BY_SIMPLE_TYPE_BDT = new MFWRelationDescriptor(
        "BasicDataType",
        "Container",
        CctsTypeSimpleTypeAspectDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        false,
        "SIMPLE_TYPE_BDT_BY_SIMPLE_TYPE_BDT",
        true,
        true,
        "",
        true,
        false,
        false,
        false,
        true,
        false,
        true,
        false,
        1,
        1
    );
    
    /**
     * MetaClassDecriptor of Relation "BasicDataTypeTerm".
     */
    public static final IMFWRelationDescriptor BASIC_DATA_TYPE_TERM_BY_TERM_FOR_BASIC_DATA_TYPE = new MFWRelationDescriptor(
        "BasicDataType",
        "BasicDataTypeTerm",
        BasicDataTypeTermDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        true,
        "BASIC_DATA_TYPE_BY_TERM_FOR_BASIC_DATA_TYPE",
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
        1,
        1
    );
    
    /**
     * MetaClassDecriptor of Relation "Attributes".
     */
    public static final IMFWRelationDescriptor ATTRIBUTE_BY_BASIC_DATA_TYPE_FOR_PROPERTY = new MFWRelationDescriptor(
        "BasicDataType",
        "Attributes",
        ContextAttributeDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        true,
        "BASIC_DATA_TYPE_BY_BASIC_DATA_TYPE_FOR_PROPERTY",
        true,
        true,
        "",
        false,
        true,
        false,
        false,
        false,
        false,
        true,
        false,
        1,
        1
    );
    
    /**
     * MetaClassDecriptor of Relation "ContextualElement".
     */
    public static final IMFWRelationDescriptor CONTEXTUAL_ELEMENT_BY_CONTEXTUAL_ELEMENT = new MFWRelationDescriptor(
        "BasicDataType",
        "ContextualElement",
        ContextualElementDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
                ContextAttributeDescriptor.getInstance(),
                ContextualElementDescriptor.getInstance(),
            },
        true,
        "CONTAINER_BY_CONTEXTUAL_ELEMENT",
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
        1
    );
    
    /**
     * MetaClassDecriptor of Relation "QualifiedTypes".
     */
    public static final IMFWRelationDescriptor QUALIFIED_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON = new MFWRelationDescriptor(
        "BasicDataType",
        "QualifiedTypes",
        QualifiedBasicDataTypeDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        true,
        "BASE_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON",
        true,
        true,
        "",
        false,
        true,
        false,
        false,
        false,
        false,
        true,
        false,
        1,
        1
    );

    /**
     * List of attributes descriptors.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors =  new ArrayList<IMFWAttributeDescriptor>();
    /**
     * List of relations descriptors.
     */
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    /**
     * List of inheritor descriptors.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
    
    // add relations to the list
    static {

        // Relations are registered in declaration order. Both "Container" relations are
        // registered, and both remain in every returned list, because own entries are never
        // filtered against each other.
        relationsDescriptors.add(RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE);
        relationsDescriptors.add(CONTAINER_BY_STRUCTURE_BDT);
        relationsDescriptors.add(CONTAINER_BY_SIMPLE_TYPE_BDT);
        relationsDescriptors.add(BASIC_DATA_TYPE_TERM_BY_TERM_FOR_BASIC_DATA_TYPE);
        relationsDescriptors.add(ATTRIBUTE_BY_BASIC_DATA_TYPE_FOR_PROPERTY);
        relationsDescriptors.add(CONTEXTUAL_ELEMENT_BY_CONTEXTUAL_ELEMENT);
        relationsDescriptors.add(QUALIFIED_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON);

    }
    
    // add inheritors to the list
    static {

        // These getInstance calls initialize the two inheritor descriptor classes, if not already
        // done, during this class's initialization.
        inheritorDescriptors.add(QualifiedBasicDataTypeDescriptor.getInstance());
        inheritorDescriptors.add(UnqualifiedBasicDataTypeDescriptor.getInstance());

    }
	
    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        // The list starts with only the seven own relations, since attributesDescriptors is empty.
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        
		// Inherited descriptors are kept only when no own relation has the same name. For example,
		// an inherited property named "Container" would be dropped, yet both own "Container"
		// relations stay. An inherited name unused here is appended.
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
    	for (IMFWPropertyDescriptor superDescriptor: superDescriptors) {
    		//check if all collected descriptors already contains a "superDescriptor" if not add it.
    		boolean addSuperDescriptor = true;
    		for (IMFWPropertyDescriptor descriptor: all) {
    			// The inner scan stops at the first exact, case-sensitive name match.
    			if (superDescriptor.getName().equals(descriptor.getName())) {
    				addSuperDescriptor = false;
    				break;
    			}
    		}
    		if (addSuperDescriptor) {
    			superDescriptorsToAdd.add(superDescriptor);
    		}
    	}
    	// Accepted inherited entries are appended after the seven own relations, keeping the
    	// superclass's order.
    	all.addAll(superDescriptorsToAdd);
    	
        return all;
    }

    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		// With no own attributes, this returns a new list holding only the superclass's
		// attributes.
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(this.attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		// The seven own relations come first, then the inherited ones, without a name check. A
		// relation sharing a name with an inherited one therefore appears twice here but only once
		// in getAllDescriptors.
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(this.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        // Returns a fresh list of the seven own relations, with nothing inherited.
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    @Override
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        // Returns the empty static list directly.
        return attributesDescriptors;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        // Returns the static list, not a copy, so any change a caller makes persists for all later
        // calls.
        return relationsDescriptors;
    }

    @Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        // Returns the static list with the two inheritor descriptors added in the second static
        // block.
        return inheritorDescriptors;
    }

    @Override
    public Class getMetamodelClass() {
        // Links the descriptor to the model interface it describes.
        return IBasicDataType.class;
    }

    @Override
    public String getName() {
        // Must match "BasicDataType", the first argument of every relation descriptor declared
        // above.
        return "BasicDataType";
    }

    @Override
    public boolean isAbstract() {
        // Reported as abstract. Its inheritors are the two descriptors registered above.
        return true;
    }
    
    // protected constructor
    protected BasicDataTypeDescriptor() {    
    }
}
