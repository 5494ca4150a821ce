package com.sap.caf.foundation.mm.dictionary.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationWideContentDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;
import com.sap.caf.foundation.mm.dictionary.ITerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Meta data model descriptor for a term business object.
 * @see ITerm
 */
public  class  TermDescriptor
	extends TraceableDescriptor
	implements IMFWElementDescriptor
{
	/**
	 * Holds the single descriptor; it is created on the first getInstance call.
	 */
	private static TermDescriptor instance = null;

	/**
	 * Lazy and unsynchronized; calls running at the same time could each build a separate
	 * instance.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new TermDescriptor();
		}
		return instance;
	}

	/**
	 * The business object attribute type IMFWAttributeDescriptor with the name "Definition"
	 */	
	public static final IMFWAttributeDescriptor DEFINITION = new MFWAttributeDescriptor("Term","Definition",String.class,true,true,"String",false,"String");
	/**
	 * The business object attribute type IMFWAttributeDescriptor with the name "Name"
	 */	
	public static final IMFWAttributeDescriptor NAME = new MFWAttributeDescriptor("Term","Name",String.class,true,true,"String",false,"String");
	/**
	 * The relation descriptor of the relation to the outside business object "ApplicationWideContent".
	 */	
	public static final IMFWRelationDescriptor CONTAINER_BY_TERMS = new MFWRelationDescriptor("Term","Container",ApplicationWideContentDescriptor.getInstance(),new IMFWElementDescriptor[] {},true,"TERMS_BY_TERMS",true,true,"",true,false,true,false,true,false,true,false,0,-1);

	/**
	 * These lists are filled once in the static block below, and the getters hand them out
	 * directly.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	static {
	    // Each call here creates a subclass descriptor while TermDescriptor is still being
	    // initialized. ServiceInterfaceTermDescriptor extends this class, so its construction
	    // depends on TermDescriptor's static setup, and changing this order can change what those
	    // subclasses see.
	    inheritorDescriptors.add(BusinessObjectTermDescriptor.getInstance());
	    inheritorDescriptors.add(PropertyTermDescriptor.getInstance());
	    inheritorDescriptors.add(QualifierTermDescriptor.getInstance());
	    inheritorDescriptors.add(RepresentationTermDescriptor.getInstance());
	    inheritorDescriptors.add(OperationTermDescriptor.getInstance());
	    inheritorDescriptors.add(DataTypeTermDescriptor.getInstance());
	    inheritorDescriptors.add(BasicDataTypeTermDescriptor.getInstance());
	    inheritorDescriptors.add(ParameterTermDescriptor.getInstance());
	    // This adds the descriptor for the concrete IServiceInterfaceTerm type.
	    inheritorDescriptors.add(ServiceInterfaceTermDescriptor.getInstance());
	    inheritorDescriptors.add(QueryTermDescriptor.getInstance());
	    inheritorDescriptors.add(ActionTermDescriptor.getInstance());
	    inheritorDescriptors.add(GlobalElementTermDescriptor.getInstance());

		// Adding the attributes in this order makes Definition come before Name in every list
		// built from attributesDescriptors.
		attributesDescriptors.add(DEFINITION);
		attributesDescriptors.add(NAME);
		// The Container relation is the only local relation, and it points to
		// ApplicationWideContentDescriptor.
		relationsDescriptors.add(CONTAINER_BY_TERMS);
    }
    
	/**
	 * Method for returning all descriptors of the corresponding business object including attributes descriptors and inside relation descriptors.
	 * @return all property descriptors of the business object.
     * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllDescriptors()
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		// The result holds local attributes, then local relations, then inherited descriptors
		// whose names are not already used here.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

		// This is a quadratic scan by name. It is fine for a few descriptors, but it would slow
		// down for long lists.
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				if (superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			if (addSuperDescriptor) {
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);
		
		return all;
	}

	/**
	 * Method for returning all attributes descriptors of the corresponding business object.
	 * @return all attributes descriptors of the business object.
     * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllAttributesDescriptors()
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		// Inherited attributes are appended with no check for duplicate names.
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	/**
	 * Method for returning all inside relation descriptors of the corresponding business object.
	 * @return all inside relation descriptors of the business object.
     * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllRelationsDescriptors()
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;	
	}
	
	/**
	 * Method for returning all descriptors of local available attributes and inside relations of the specific
	 * business object.
	 * In that case this method is same as of the method {@link #getAllDescriptors()}
	 * for a irreducible business object.
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getDescriptors()
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

	/**
	 * Method for returning all attributes descriptors of the specific
	 * business object.
	 * In that case this method is same as of the method {@link #getAllAttributesDescriptors()}
	 * for a irreducible business object.
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAttributesDescriptors()
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		// Returns the static list itself, so changing it changes the metadata for every caller.
		return attributesDescriptors;
	}

	/**
	 * Method for returning all inside relation (to the inside of business object) descriptors
	 * of the specific business object.
	 * In that case this method is same as of the method {@link #getAllRelationsDescriptors()}
	 * for a irreducible business object.
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getRelationsDescriptors()
	 */
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getInheritorDescriptors()
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	/**
	 * Method for returning the meta model of the corresponding class.
	 * This method is used by the factory.
	 * @return meta class
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getMetamodelClass()
	 */
	public Class getMetamodelClass() {
		return ITerm.class;
	}

	/**
	 * Name of the descriptor.
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getName()
	 */
	public String getName() {
		return "Term";
	}

	/**
	 * A term descriptor is abstract therefore the method {@link #isAbstract()} returns true.
	 * @return true
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#isAbstract()
	 */
	public boolean isAbstract() {
		// Term is abstract, so only the types in inheritorDescriptors describe objects that can be
		// created.
		return true;
	}

	/**
	 * Constructor of the class.
	 */
	protected TermDescriptor() {}
}
