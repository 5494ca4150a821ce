/*
 * Describes the concrete Application element that several other descriptors point to. It declares
 * three String attributes, MetamodelVersion, PlatformVersion and VendorName, and six relations to
 * content, package, dependency, aspect and service-provider descriptors. Building the relation
 * constants calls getInstance() on those target classes, so first use of this class also
 * initializes them, and several of them point back here. A static block copies the constants into
 * per-class lists in declaration order. The getAll methods add what QualifiedNameDescriptor
 * reports, while the plain getters return only this class's own entries.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.QualifiedNameDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ServiceProviderDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ApplicationDescriptor extends QualifiedNameDescriptor 
                                implements IMFWElementDescriptor  {

    static private ApplicationDescriptor instance;

    /**
     * Creates the instance on the first call and returns the same object afterwards. Descriptor
     * constants in ApplicationDependencyDescriptor and ApplicationAspectDescriptor obtain their
     * target through this method.
     */
    static public IMFWElementDescriptor getInstance() {
        if (instance == null){
            instance = new ApplicationDescriptor();
        }
        return instance;
    }

    // Descriptor for property: MetamodelVersion
    static public final IMFWAttributeDescriptor METAMODEL_VERSION = 
        new MFWAttributeDescriptor ("Application", 
                                    "MetamodelVersion", 
                                    String.class, 
                                    true, 
                                    true, 
                                    "String", 
                                    true, 
                                    "String");
    // Descriptor for property: PlatformVersion
    static public final IMFWAttributeDescriptor PLATFORM_VERSION = 
        new MFWAttributeDescriptor ("Application", 
                                    "PlatformVersion", 
                                    String.class, 
                                    true, 
                                    true, 
                                    "String", 
                                    true, 
                                    "String");
    // Descriptor for property: VendorName
    static public final IMFWAttributeDescriptor VENDOR_NAME = 
        new MFWAttributeDescriptor ("Application", 
                                    "VendorName", 
                                    String.class, 
                                    true, 
                                    true, 
                                    "String", 
                                    true, 
                                    "String");
    // Descriptor for relationship: CommonContent
    static public final IMFWRelationDescriptor COMMON_CONTENT_BY_COMMON_CONTENT = 
        new MFWRelationDescriptor("Application",
                                  "CommonContent",
                                  ApplicationWideContentDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {ApplicationWideContentDescriptor.getInstance()},
                                  true,
                                  "ENCLOSING_APPLICATION_BY_COMMON_CONTENT",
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
    
    // Descriptor for relationship: Packages
    static public final IMFWRelationDescriptor PACKAGES_BY_PACKAGES = 
        new MFWRelationDescriptor("Application",
                                  "Packages",
                                  PackageDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {PackageDescriptor.getInstance()},
                                  true,
                                  "ENCLOSING_APPLICATION_BY_PACKAGES",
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
                                  1);
    
    // Descriptor for relationship: Dependencies
    static public final IMFWRelationDescriptor DEPENDENCIES_BY_DEPENDENCIES = 
        new MFWRelationDescriptor("Application",
                                  "Dependencies",
                                  ApplicationDependencyDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {ApplicationDependencyDescriptor.getInstance()},
                                  true,
                                  null,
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
    
    // Descriptor for relationship: ApplicationAspects
    static public final IMFWRelationDescriptor APPLICATION_ASPECTS_BY_APPLICATION_ASPECTS = 
        new MFWRelationDescriptor("Application",
                                  "ApplicationAspects",
                                  ApplicationAspectDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {RuntimeApplicationAspectDescriptor.getInstance()},
                                  true,
                                  "APPLICATION_BY_APPLICATION_ASPECTS",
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
                                  1,
                                  1);
    
    // Descriptor for relationship: ApplicationAssociations
    static public final IMFWRelationDescriptor APPLICATION_ASSOCIATION_BY_USED_APPLICATION = 
        new MFWRelationDescriptor("Application",
                                  "ApplicationAssociations",
                                  ApplicationDependencyDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {},
                                  false,
                                  "USED_APPLICATION_BY_USED_APPLICATION",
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
                                  1);
    
    // Descriptor for relationship: ServiceProviders
    static public final IMFWRelationDescriptor SERVICE_PROVIDERS_BY_SERVICE_PROVIDERS = 
        new MFWRelationDescriptor("Application",
                                  "ServiceProviders",
                                  ServiceProviderDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {ServiceProviderDescriptor.getInstance()},
                                  true,
                                  "ENCLOSING_APPLICATION_BY_SERVICE_PROVIDERS",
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
                                  1,
                                  1);
    
    /**
     * Static lists shared by all callers, written only by the static block below.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        attributesDescriptors.add(METAMODEL_VERSION);
        attributesDescriptors.add(PLATFORM_VERSION);
        attributesDescriptors.add(VENDOR_NAME);

        // Relations are listed in the order they are declared above, and that order carries
        // through to every list the getters build.
        relationsDescriptors.add( COMMON_CONTENT_BY_COMMON_CONTENT);
        relationsDescriptors.add( PACKAGES_BY_PACKAGES);
        relationsDescriptors.add( DEPENDENCIES_BY_DEPENDENCIES);
        relationsDescriptors.add( APPLICATION_ASPECTS_BY_APPLICATION_ASPECTS);
        relationsDescriptors.add( APPLICATION_ASSOCIATION_BY_USED_APPLICATION);
        relationsDescriptors.add( SERVICE_PROVIDERS_BY_SERVICE_PROVIDERS);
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
        return com.sap.caf.foundation.mm.cafmm.IApplication.class;
    }

    @Override
    public String getName(){
        return "Application";
    }
    
    @Override
    public boolean isAbstract(){
        return false;
    }

	protected ApplicationDescriptor() {
	}

}
