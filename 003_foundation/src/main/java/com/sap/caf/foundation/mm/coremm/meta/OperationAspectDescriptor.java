/*
 * Describes the "OperationAspect" element, the one descriptor among these whose isAbstract returns
 * true. It exposes a shared instance through getInstance, one relation descriptor built against
 * OperationDescriptor, no attributes, and JavaOperationAspectDescriptor as its single inheritor.
 * The static block fills the lists once at class load. The getAll methods merge them with
 * AspectDescriptor's results, and the plain getters return only this class's own lists.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OperationAspectDescriptor extends AspectDescriptor implements IMFWElementDescriptor { 

    /**
     * Has no initializer, so an instance created while this class is loading, through a
     * getInstance call made while building its constant, is kept.
     */
    private static OperationAspectDescriptor instance;

    /**
     * Creates the object on the first call and returns it on later calls; the constructor reads no
     * static list, so the call works before the static block has run.
     */
    public static IMFWElementDescriptor getInstance() {
        if(instance == null) instance = new OperationAspectDescriptor();
        return instance;
    } 

    /* Relation Constant Definitions */
     public static final IMFWRelationDescriptor OPERATION_BY_OPERATION_ASPECTS =
        new MFWRelationDescriptor
            ("OperationAspect",
            "Operation",
            com.sap.caf.foundation.mm.coremm.meta.OperationDescriptor.getInstance(),
            new IMFWElementDescriptor[0],
            true,
            "OPERATION_ASPECTS_BY_OPERATION_ASPECTS",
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
            false, 0, -1)  ;

    /**
     * Protected and empty; all descriptor data is static.
     */
    protected OperationAspectDescriptor() {
    }    

    /**
     * Nothing adds to this list, so attribute results come only from AspectDescriptor.
     */
    private static final List<IMFWAttributeDescriptor>  attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>() ;
    private static final List<IMFWRelationDescriptor>   relationsDescriptors =  new ArrayList<IMFWRelationDescriptor>() ;
    /**
     * Holds JavaOperationAspectDescriptor after the static block; getInheritorDescriptors returns
     * the list itself.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.JavaOperationAspectDescriptor.getInstance());
        
        
        // This relation uses the same flag values and trailing 0 and -1 as
        // ENCLOSING_MESSAGE_BY_MESSAGE_ASPECTS in MessageAspectDescriptor, where Interface and
        // Message constants end in 1 and 1.
        relationsDescriptors.add(OPERATION_BY_OPERATION_ASPECTS);
    }

    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all =  new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(OperationAspectDescriptor.attributesDescriptors);
        all.addAll(OperationAspectDescriptor.relationsDescriptors);
        Collection<IMFWPropertyDescriptor> superDescriptors =  super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
            boolean addSuperDescriptor = true;
            for (IMFWPropertyDescriptor descriptor : all) {
                if(superDescriptor.getName().equals(descriptor.getName())){
                    addSuperDescriptor = false;
                    break;
                }
            }
            if(addSuperDescriptor){
                superDescriptorsToAdd.add(superDescriptor);
            }
        }
        all.addAll(superDescriptorsToAdd);
        return all;
    }

    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all =  new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(OperationAspectDescriptor.attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all =  new ArrayList<IMFWRelationDescriptor>();
        all.addAll(OperationAspectDescriptor.relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    /**
     * Own entries only, in a new list: here just the one relation.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all =  new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(OperationAspectDescriptor.attributesDescriptors);
        all.addAll(OperationAspectDescriptor.relationsDescriptors);
        return all;
    }

    /**
     * Returns the shared static list, so a change made through it reaches every caller.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return OperationAspectDescriptor.attributesDescriptors;
    }
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return OperationAspectDescriptor.relationsDescriptors;
    }
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return OperationAspectDescriptor.inheritorDescriptors;
    }

    @SuppressWarnings ("unchecked")
    public Class getMetamodelClass(){
        return IOperationAspect.class ;
    }

    public String getName(){
        return "OperationAspect" ;
    }

    /**
     * Returns true, unlike the three other descriptors here; JavaOperationAspectDescriptor is
     * still listed as this class's inheritor.
     */
    public boolean isAbstract(){
        return true;
    }

}
