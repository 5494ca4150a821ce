/*
 * Describes the abstract metamodel element "Provider", which adds one Location attribute to what
 * QualifiedNameDescriptor supplies and registers ServiceProviderDescriptor as its single
 * inheritor. A lazily created instance serves static lists filled by the static block; the getAll
 * getters place own entries before inherited ones.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.coremm.IProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProviderDescriptor extends QualifiedNameDescriptor implements IMFWElementDescriptor {

    private static ProviderDescriptor instance = null;
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new ProviderDescriptor();
        }
        return instance;
    }

    /**
     * The only attribute this class declares itself; it declares no relations.
     */
    public final static IMFWAttributeDescriptor LOCATION =
        new MFWAttributeDescriptor("Provider",
                                   "Location",
                                   java.lang.String.class,
                                   true,
                                   true,
                                   "String",
                                   false,
                                   "String");


    /**
     * Reports true, unlike Property and Proxy.
     */
    @Override
	public boolean isAbstract() {
        return true;
    }

    /**
     * With relationsDescriptors empty, the own part is just LOCATION. An inherited descriptor
     * whose getName() equals LOCATION's is dropped, and all other inherited entries follow in
     * superclass order.
     */
    @Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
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

    @Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    /**
     * With no own relations, this returns a fresh copy of the superclass result in the same order.
     */
    @Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    @Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    @Override
	@SuppressWarnings("unchecked")
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

    /**
     * Returns the shared, empty registry list; adding to it would change the relations every
     * caller sees.
     */
    @Override
	@SuppressWarnings("unchecked")
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    @Override
	@SuppressWarnings("unchecked")
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    @Override
	@SuppressWarnings("unchecked")
	public Class getMetamodelClass() {
        return IProvider.class;
    }

    @Override
	public String getName() {
        return "Provider";
    }

    protected ProviderDescriptor() {
    }

    /**
     * These lists must stay above the static block, because static initializers run in textual
     * order and the block would otherwise add to null fields.
     */
    private final static List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private final static List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
      // Calling ServiceProviderDescriptor.getInstance() here initializes that class while this one
      // is still initializing. This line runs before LOCATION is added.
      inheritorDescriptors.add(ServiceProviderDescriptor.getInstance());
      attributesDescriptors.add(LOCATION);
    }
}
