/*
 * Describes the abstract metamodel entity BasicDataTypeComponent. It has no attributes of its own,
 * two relations (Restrictions and XsdType), and two registered inheritors,
 * ContentComponentDescriptor and SupplementaryComponentDescriptor. Static initialization builds
 * the relation constants, then the lists, then fills them. The overridden getters merge these
 * lists with what QualifiedNameDescriptor reports. The shared object is obtained through
 * getInstance.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.coremm.meta.QualifiedNameDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor class implementing properties and behavior of
 * the meta model entity "BasicDataTypeComponent".
 */
public class BasicDataTypeComponentDescriptor  extends QualifiedNameDescriptor implements com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor {

	// singleton
    private static BasicDataTypeComponentDescriptor instance;
    /**
     * @return the instance of this descriptor.
     */
    public static IMFWElementDescriptor getInstance(){
        // The descriptor is created on first use, and the same object is returned on every later
        // call.
        if (BasicDataTypeComponentDescriptor.instance == null) {
        	BasicDataTypeComponentDescriptor.instance = new BasicDataTypeComponentDescriptor();
        }
        return BasicDataTypeComponentDescriptor.instance;
    }
    
	// ############# Relations #############
    
    /**
     * MetaClassDecriptor of Relation "Restrictions".
     */
    public static final IMFWRelationDescriptor RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT = new MFWRelationDescriptor(
        "BasicDataTypeComponent",
        "Restrictions",
        RestrictionDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        true,
        "COMPONENT_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT",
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
     * MetaClassDecriptor of Relation "XsdType".
     */
    public static final IMFWRelationDescriptor XSD_TYPE_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT = new MFWRelationDescriptor(
        "BasicDataTypeComponent",
        "XsdType",
        XsdBuiltInTypeDescriptor.getInstance(),
        new IMFWElementDescriptor[] {
            },
        true,
        "COMPONENT_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT",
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
        -1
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

        // Only relations are registered here. attributesDescriptors stays empty, so the attribute
        // getters return either inherited entries or nothing.
        relationsDescriptors.add(RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT);
        relationsDescriptors.add(XSD_TYPE_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT);

    }
    
    // add inheritors to the list
    static {

        // Calling getInstance on the subtype descriptors loads and initializes those classes, if
        // not already done, while this class is still being initialized.
        inheritorDescriptors.add(ContentComponentDescriptor.getInstance());
        inheritorDescriptors.add(SupplementaryComponentDescriptor.getInstance());

    }
	
    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        // Only relations fill the own part of this list, since the entity has no attributes of its
        // own.
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        
		// Inherited entries are then added unless their name equals that of an own relation. For
		// example, a superclass property named "XsdType" would be skipped, while one named
		// "restrictions" would still be added because the comparison is case-sensitive.
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
    	for (IMFWPropertyDescriptor superDescriptor: superDescriptors) {
    		//check if all collected descriptors already contains a "superDescriptor" if not add it.
    		boolean addSuperDescriptor = true;
    		for (IMFWPropertyDescriptor descriptor: all) {
    			if (superDescriptor.getName().equals(descriptor.getName())) {
    				addSuperDescriptor = false;
    				break;
    			}
    		}
    		if (addSuperDescriptor) {
    			superDescriptorsToAdd.add(superDescriptor);
    		}
    	}
    	// Surviving inherited entries follow the two own relations.
    	all.addAll(superDescriptorsToAdd);
    	
        return all;
    }

    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		// With no own attributes, the result is just the superclass's attributes, copied into a
		// new list.
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(this.attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		// The two own relations come first, then all inherited relations, without any name check.
		all.addAll(this.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        // Returns the two own relations in a fresh list.
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    @Override
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        // Returns the shared, empty static list itself.
        return attributesDescriptors;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    @Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        // Returns the static list holding the two component descriptors added above. Callers
        // receive the list itself, not a copy.
        return inheritorDescriptors;
    }

    @Override
    public Class getMetamodelClass() {
        return IBasicDataTypeComponent.class;
    }

    @Override
    public String getName() {
        // Matches the entity name given as the first argument to both relation descriptors.
        return "BasicDataTypeComponent";
    }

    @Override
    public boolean isAbstract() {
        // Reported as abstract, like BasicDataTypeDescriptor. AgencyDescriptor returns false here.
        return true;
    }
    
    // protected constructor
    protected BasicDataTypeComponentDescriptor() {    
    }
}
