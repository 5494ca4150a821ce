/*
 * Describes the abstract ApplicationAspect metamodel element as a lazily created singleton. It
 * holds one relation descriptor pointing to the Application element and lists the runtime aspect
 * descriptor as its only inheritor. Static lists hold its own attributes (none), relations and
 * inheritors, and they are filled once at class initialization. The getAll methods merge these
 * lists with what the superclass descriptor reports, while the plain getters return only this
 * class's own lists.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.AspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ApplicationAspectDescriptor extends AspectDescriptor 
                                implements IMFWElementDescriptor  {

    static private ApplicationAspectDescriptor instance;

    /**
     * Creates the single instance on the first call and returns that same object afterwards. The
     * return type is the interface, so callers must cast to reach anything specific to this class.
     */
    static public IMFWElementDescriptor getInstance() {
        if (instance == null){
            instance = new ApplicationAspectDescriptor();
        }
        return instance;
    }

    // Descriptor for relationship: Application
    static public final IMFWRelationDescriptor APPLICATION_BY_APPLICATION_ASPECTS = 
        new MFWRelationDescriptor("ApplicationAspect",
                                  "Application",
                                  ApplicationDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {},
                                  true,
                                  "APPLICATION_ASPECTS_BY_APPLICATION_ASPECTS",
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
     * Never filled in this class, so the attribute getters contribute no entries of its own.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // Static initializers run in textual order, so the constants and lists above already exist
        // here. Registering the runtime aspect lets code that walks inheritors from this abstract
        // descriptor reach RuntimeApplicationAspectDescriptor.
        inheritorDescriptors.add(RuntimeApplicationAspectDescriptor.getInstance());

        relationsDescriptors.add( APPLICATION_BY_APPLICATION_ASPECTS);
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
        // Returns the static list itself, not a copy, so any change a caller makes shows up in
        // every later call.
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
        return com.sap.caf.foundation.mm.cafmm.IApplicationAspect.class;
    }

    @Override
    public String getName(){
        return "ApplicationAspect";
    }
    
    @Override
    public boolean isAbstract(){
        return true;
    }

	/**
	 * Protected, so instances come only from getInstance or from subclasses.
	 */
	protected ApplicationAspectDescriptor() {
	}

}
