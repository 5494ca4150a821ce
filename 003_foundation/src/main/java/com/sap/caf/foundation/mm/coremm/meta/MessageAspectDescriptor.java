/*
 * Describes the "MessageAspect" element through one shared instance, one relation descriptor, no
 * attributes and JavaExceptionAspectDescriptor as its single inheritor. It is paired with
 * MessageDescriptor: the relation built here calls MessageDescriptor.getInstance and passes the
 * string "MESSAGE_ASPECTS_BY_MESSAGE_ASPECTS", while MessageDescriptor's constant of that name
 * passes "ENCLOSING_MESSAGE_BY_MESSAGE_ASPECTS" and calls back into this class. Loading either
 * class therefore loads the other. Query methods combine the static lists with those of
 * AspectDescriptor.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IMessageAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageAspectDescriptor extends AspectDescriptor implements IMFWElementDescriptor { 

    /**
     * Has no initializer. This matters because getInstance can run before this class finishes
     * loading, when building the relation loads MessageDescriptor and that class calls back here.
     */
    private static MessageAspectDescriptor instance;

    /**
     * Builds on the first call and returns the stored object afterwards. During the loading cycle
     * the static lists may still be unset, but construction does not touch them.
     */
    public static IMFWElementDescriptor getInstance() {
        if(instance == null) instance = new MessageAspectDescriptor();
        return instance;
    } 

    /* Relation Constant Definitions */
     public static final IMFWRelationDescriptor ENCLOSING_MESSAGE_BY_MESSAGE_ASPECTS =
        new MFWRelationDescriptor
            ("MessageAspect",
            "EnclosingMessage",
            com.sap.caf.foundation.mm.coremm.meta.MessageDescriptor.getInstance(),
            new IMFWElementDescriptor[0],
            true,
            "MESSAGE_ASPECTS_BY_MESSAGE_ASPECTS",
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
     * Empty and protected; instances carry no state of their own.
     */
    protected MessageAspectDescriptor() {
    }    

    private static final List<IMFWAttributeDescriptor>  attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>() ;
    private static final List<IMFWRelationDescriptor>   relationsDescriptors =  new ArrayList<IMFWRelationDescriptor>() ;
    /**
     * Gets one entry in the static block; getInheritorDescriptors returns this list itself, not a
     * copy.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.JavaExceptionAspectDescriptor.getInstance());
        
        
        // This is the only relation, so getDescriptors and getRelationsDescriptors each report one
        // entry.
        relationsDescriptors.add(ENCLOSING_MESSAGE_BY_MESSAGE_ASPECTS);
    }

    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all =  new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(MessageAspectDescriptor.attributesDescriptors);
        all.addAll(MessageAspectDescriptor.relationsDescriptors);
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
        all.addAll(MessageAspectDescriptor.attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all =  new ArrayList<IMFWRelationDescriptor>();
        all.addAll(MessageAspectDescriptor.relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all =  new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(MessageAspectDescriptor.attributesDescriptors);
        all.addAll(MessageAspectDescriptor.relationsDescriptors);
        return all;
    }

    /**
     * Returns the shared empty static list directly; anything added through it would appear in
     * every later result.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return MessageAspectDescriptor.attributesDescriptors;
    }
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return MessageAspectDescriptor.relationsDescriptors;
    }
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return MessageAspectDescriptor.inheritorDescriptors;
    }

    @SuppressWarnings ("unchecked")
    public Class getMetamodelClass(){
        return IMessageAspect.class ;
    }

    public String getName(){
        return "MessageAspect" ;
    }

    /**
     * Reports false, while OperationAspectDescriptor, which also extends AspectDescriptor, reports
     * true.
     */
    public boolean isAbstract(){
        return false;
    }

}
