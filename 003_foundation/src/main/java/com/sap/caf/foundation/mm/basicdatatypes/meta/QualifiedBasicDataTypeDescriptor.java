/*
 * Describes the metamodel element QualifiedBasicDataType as a single descriptor object created on
 * first request, with two own relations and no own attributes. QualifierTerms targets the
 * singleton of QualifierTermDescriptor from the dictionary package, and BaseType targets
 * BasicDataTypeDescriptor's singleton. As a result, this descriptor both extends its parent
 * descriptor class and refers to that parent's instance as a relation target. The getAll methods
 * merge these relations with what BasicDataTypeDescriptor reports, while the plain getters return
 * only what is declared here.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.dictionary.meta.QualifierTermDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
* Descriptor of class QualifiedBasicDataType
*/
public class QualifiedBasicDataTypeDescriptor extends BasicDataTypeDescriptor implements IMFWElementDescriptor {

	/**
	 * Because this field has no initializer, an instance stored by an earlier getInstance call is
	 * never overwritten by static initialization.
	 */
	private static QualifiedBasicDataTypeDescriptor instance;

	/**
	 * Creates the descriptor on the first call and returns that same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance(){
		if(null == instance){
			instance = new QualifiedBasicDataTypeDescriptor();
		}
		return instance;
	}
	//Relation Descriptors
	public static final IMFWRelationDescriptor QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE = new MFWRelationDescriptor("QualifiedBasicDataType",
		"QualifierTerms", QualifierTermDescriptor.getInstance(), new IMFWElementDescriptor[] { } , true, "BASIC_DATA_TYPES_BY_QUALIFIER_FOR_BASIC_DATA_TYPE", true, true, "", false, true, true, false, false, true, true, false, 0, -1);
	/**
	 * Building this constant calls BasicDataTypeDescriptor.getInstance. That superclass is already
	 * initialized at this point, because the language initializes a superclass before its
	 * subclass.
	 */
	public static final IMFWRelationDescriptor BASE_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON = new MFWRelationDescriptor("QualifiedBasicDataType",
		"BaseType", BasicDataTypeDescriptor.getInstance(), new IMFWElementDescriptor[] { } , true, "QUALIFIED_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON", true, true, "", false, false, true, false, false, false, true, false, 0, -1);
		/**
		 * Stays empty because this element declares no attributes, so its attribute results come
		 * only from BasicDataTypeDescriptor.
		 */
		private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	static {
		// QualifierTerms is added before BaseType, and that is the order in which the two
		// relations appear in every getter result.
		relationsDescriptors.add(QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE);
		relationsDescriptors.add(BASE_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON);
	}
	/**
	 * Puts the two own relations first. If BasicDataTypeDescriptor reports a descriptor with the
	 * same name as QualifierTerms or BaseType, that inherited descriptor is left out and the own
	 * one is kept. All other inherited descriptors are appended after the own relations.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors(){
		List<IMFWPropertyDescriptor> all  =  new ArrayList<IMFWPropertyDescriptor>();
		all .addAll(attributesDescriptors);
		all .addAll(relationsDescriptors);
     	Collection<IMFWPropertyDescriptor> superDescriptors  =  super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd  =  new ArrayList<IMFWPropertyDescriptor>();
        boolean addSuperDescriptor;
        // inherited descriptors are added only if no own descriptor has the same name
        for ( IMFWPropertyDescriptor superDescriptor : superDescriptors ) {
            addSuperDescriptor  =  true ;
            for ( IMFWPropertyDescriptor descriptor : all ) {
                if (superDescriptor . getName() . equals( descriptor . getName() ) ) {
                    addSuperDescriptor  =  false ;
                    break ;
                }
            }
            if (addSuperDescriptor) {
            	superDescriptorsToAdd . add(superDescriptor);
            }
        }
        all  . addAll(superDescriptorsToAdd);
		return all;
	}
	/**
	 * With no own attributes, this returns the superclass attributes unchanged in order, in a new
	 * list.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors(){
		List<IMFWAttributeDescriptor> all  =  new ArrayList<IMFWAttributeDescriptor>();
		all .addAll(attributesDescriptors);
		all  . addAll(super.getAllAttributesDescriptors());
		return all;
	}
	/**
	 * Returns the two own relations, then every superclass relation without name filtering, so a
	 * name shared with an own relation can appear twice here.
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors(){
		List<IMFWRelationDescriptor> all  =  new ArrayList<IMFWRelationDescriptor>();
		all .addAll(relationsDescriptors);
		all  . addAll(super.getAllRelationsDescriptors());
		return all;
	}
	/**
	 * Always returns the same two relations, because there are no own attributes.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getDescriptors(){
		List<IMFWPropertyDescriptor> all  =  new ArrayList<IMFWPropertyDescriptor>();
		all .addAll(attributesDescriptors);
		all .addAll(relationsDescriptors);
		return all;
	}
	@Override
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors(){
		return attributesDescriptors;
	}
	@Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors(){
		return relationsDescriptors;
	}
	/**
	 * Returns an empty list, because nothing is registered as inheriting from this element.
	 */
	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors(){
		return inheritorDescriptors;
	}
	@Override
	public Class getMetamodelClass(){
		return IQualifiedBasicDataType.class;
	}
	@Override
	public String getName(){
		return "QualifiedBasicDataType";
	}
	/**
	 * Returns false, so this element is concrete, even though it is built on
	 * BasicDataTypeDescriptor.
	 */
	@Override
	public boolean isAbstract(){
		return false;
	}
	/**
	 * The constructor is protected, so code outside this package and outside the subclass
	 * hierarchy must use getInstance.
	 */
	protected QualifiedBasicDataTypeDescriptor() {
		super();
	}
}
