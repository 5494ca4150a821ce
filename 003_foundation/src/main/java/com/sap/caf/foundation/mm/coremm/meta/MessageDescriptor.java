/*
 * Describes the "Message" element: one shared descriptor, a TYPE attribute whose value class is
 * IMessageType, and a relation to MessageAspectDescriptor. That relation lists
 * JavaExceptionAspectDescriptor and MessageAspectDescriptor in its array, and its string names the
 * constant declared in MessageAspectDescriptor, which names this class's constant in turn. No
 * inheritors are registered. The static block stores the two constants in lists, and the query
 * methods combine those with TypeDescriptor's output.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageDescriptor extends TypeDescriptor implements IMFWElementDescriptor { 

    /**
     * Has no initializer, so an instance created during the mutual loading with
     * MessageAspectDescriptor stays set.
     */
    private static MessageDescriptor instance;

    /**
     * Builds on the first call, then returns the same object; it may be reached from
     * MessageAspectDescriptor's constant before this class has finished loading.
     */
    public static IMFWElementDescriptor getInstance() {
        if(instance == null) instance = new MessageDescriptor();
        return instance;
    } 

    /* Attribute Constant Definitions */
     public static final IMFWAttributeDescriptor TYPE =
        new MFWAttributeDescriptor
            ("Message",
            "Type",
            com.sap.caf.foundation.mm.coremm.IMessageType.class,
            true,
            true,
            "com.sap.caf.foundation.mm.coremm.IMessageType",
            false,
            "com.sap.caf.foundation.mm.coremm.IMessageType" ) ;

    /* Relation Constant Definitions */
     public static final IMFWRelationDescriptor MESSAGE_ASPECTS_BY_MESSAGE_ASPECTS =
        new MFWRelationDescriptor
            ("Message",
            "MessageAspects",
            com.sap.caf.foundation.mm.coremm.meta.MessageAspectDescriptor.getInstance(),
            new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.cafmm.meta.JavaExceptionAspectDescriptor.getInstance(), com.sap.caf.foundation.mm.coremm.meta.MessageAspectDescriptor.getInstance()},
            true,
            "ENCLOSING_MESSAGE_BY_MESSAGE_ASPECTS",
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
            true, 1,1)  ;

    /**
     * Protected and empty; state lives only in the static fields.
     */
    protected MessageDescriptor() {
    }    

    /**
     * Holds TYPE only, added in the static block.
     */
    private static final List<IMFWAttributeDescriptor>  attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>() ;
    private static final List<IMFWRelationDescriptor>   relationsDescriptors =  new ArrayList<IMFWRelationDescriptor>() ;
    /**
     * Nothing in this class adds to it, so getInheritorDescriptors returns an empty list.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        
        
        // TYPE is the first attribute, so getDescriptors lists it before the relation.
        attributesDescriptors.add(TYPE);
        relationsDescriptors.add(MESSAGE_ASPECTS_BY_MESSAGE_ASPECTS);
    }

    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all =  new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(MessageDescriptor.attributesDescriptors);
        all.addAll(MessageDescriptor.relationsDescriptors);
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
        all.addAll(MessageDescriptor.attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all =  new ArrayList<IMFWRelationDescriptor>();
        // Own relation first, then all inherited relations, unfiltered.
        all.addAll(MessageDescriptor.relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    /**
     * Always two entries, TYPE then the relation, in a new list; changing it leaves the static
     * lists unchanged.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all =  new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(MessageDescriptor.attributesDescriptors);
        all.addAll(MessageDescriptor.relationsDescriptors);
        return all;
    }

    /**
     * Returns the shared static list directly, not a copy.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return MessageDescriptor.attributesDescriptors;
    }
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return MessageDescriptor.relationsDescriptors;
    }
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return MessageDescriptor.inheritorDescriptors;
    }

    @SuppressWarnings ("unchecked")
    public Class getMetamodelClass(){
        return IMessage.class ;
    }

    public String getName(){
        return "Message" ;
    }

    public boolean isAbstract(){
        return false;
    }

}
