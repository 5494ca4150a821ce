/*
 * Describes the concrete ApplicationDependency element as a lazily created singleton. It has four
 * String attributes, DependencyGuid, DependencyName, DependencyVendorName and DependencyVersion,
 * and two relations that both target the Application descriptor. Class initialization first builds
 * the descriptor constants, then a static block copies them into per-class lists that the getters
 * read. The getAll methods combine those lists with the TraceableDescriptor results, while
 * getDescriptors and the plain getters cover only what this class declares.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ApplicationDependencyDescriptor extends TraceableDescriptor 
                                implements IMFWElementDescriptor  {

    static private ApplicationDependencyDescriptor instance;

    /**
     * Creates the instance on the first call and returns the same object on later calls.
     * ApplicationDescriptor calls this while building its own relation constants, so this class
     * may be initialized through that path.
     */
    static public IMFWElementDescriptor getInstance() {
        if (instance == null){
            instance = new ApplicationDependencyDescriptor();
        }
        return instance;
    }

    // Descriptor for property: DependencyGuid
    static public final IMFWAttributeDescriptor DEPENDENCY_GUID = 
        new MFWAttributeDescriptor ("ApplicationDependency", 
                                    "DependencyGuid", 
                                    String.class, 
                                    true, 
                                    false, 
                                    "String", 
                                    false, 
                                    "String");
    // Descriptor for property: DependencyName
    static public final IMFWAttributeDescriptor DEPENDENCY_NAME = 
        new MFWAttributeDescriptor ("ApplicationDependency", 
                                    "DependencyName", 
                                    String.class, 
                                    true, 
                                    true, 
                                    "String", 
                                    false, 
                                    "String");
    // Descriptor for property: DependencyVendorName
    static public final IMFWAttributeDescriptor DEPENDENCY_VENDOR_NAME = 
        new MFWAttributeDescriptor ("ApplicationDependency", 
                                    "DependencyVendorName", 
                                    String.class, 
                                    true, 
                                    true, 
                                    "String", 
                                    false, 
                                    "String");
    // Descriptor for property: DependencyVersion
    static public final IMFWAttributeDescriptor DEPENDENCY_VERSION = 
        new MFWAttributeDescriptor ("ApplicationDependency", 
                                    "DependencyVersion", 
                                    String.class, 
                                    true, 
                                    true, 
                                    "String", 
                                    false, 
                                    "String");
    // Descriptor for relationship: UsedApplication
    static public final IMFWRelationDescriptor USED_APPLICATION_BY_USED_APPLICATION = 
        new MFWRelationDescriptor("ApplicationDependency",
                                  "UsedApplication",
                                  ApplicationDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {},
                                  true,
                                  null,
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
    
    // Descriptor for relationship: ReferringApplication
    static public final IMFWRelationDescriptor REFERRING_APPLICATION_BY_DEPENDENCIES = 
        new MFWRelationDescriptor("ApplicationDependency",
                                  "ReferringApplication",
                                  ApplicationDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {},
                                  false,
                                  "DEPENDENCIES_BY_DEPENDENCIES",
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
    
    /**
     * Static and shared by every caller, these lists are filled once by the block below and
     * afterwards only read by the getters.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // The insertion order here fixes the order in which attributes, and then relations, appear
        // in every list the getters build.
        attributesDescriptors.add(DEPENDENCY_GUID);
        attributesDescriptors.add(DEPENDENCY_NAME);
        attributesDescriptors.add(DEPENDENCY_VENDOR_NAME);
        attributesDescriptors.add(DEPENDENCY_VERSION);

        relationsDescriptors.add( USED_APPLICATION_BY_USED_APPLICATION);
        relationsDescriptors.add( REFERRING_APPLICATION_BY_DEPENDENCIES);
    }

    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors(){
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors){
            boolean addSuperDescriptor = true;
            for (IMFWPropertyDescriptor descriptor : all){
                if (superDescriptor.getName().equals(descriptor.getName())) {
                    addSuperDescriptor = false;
                    break;
                }
            }
            if (addSuperDescriptor){
                superDescriptorsToAdd.add(superDescriptor);
            }
        }
        all.addAll(superDescriptorsToAdd);
        return all;
    }

    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors(){
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors(){
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWPropertyDescriptor> getDescriptors(){
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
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

    @Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors(){
        return inheritorDescriptors;
    }

    @Override
    public Class getMetamodelClass(){
        return com.sap.caf.foundation.mm.cafmm.IApplicationDependency.class;
    }

    @Override
    public String getName(){
        return "ApplicationDependency";
    }
    
    @Override
    public boolean isAbstract(){
        return false;
    }

	protected ApplicationDependencyDescriptor() {
	}

}
