/*
 * Describes the "Interface" metamodel element to the framework through one shared descriptor
 * object. It declares three relation descriptors as static constants, no attribute descriptors,
 * and four element descriptors from the cafmm package as inheritors. The static block fills the
 * per-class lists once, when the class loads, and every query method reads from those lists. The
 * getAll methods merge them with what ElementDescriptor reports, while getDescriptors and the
 * plain getters report only what this class declares.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InterfaceDescriptor extends ElementDescriptor implements IMFWElementDescriptor { 

    /**
     * Has no initializer, so an instance created by getInstance while this class is still loading
     * is not reset to null afterwards.
     */
    private static InterfaceDescriptor instance;

    /**
     * Builds the object on the first call and returns that same object on every later call;
     * callers see it only through IMFWElementDescriptor.
     */
    public static IMFWElementDescriptor getInstance() {
        if(instance == null) instance = new InterfaceDescriptor();
        return instance;
    } 

    /* Relation Constant Definitions */
     public static final IMFWRelationDescriptor BUSINESS_OBJECT_NODE_BY_MAIN_INTERFACE =
        new MFWRelationDescriptor
            ("Interface",
            "BusinessObjectNode",
            com.sap.caf.foundation.mm.coremm.meta.BusinessObjectNodeDescriptor.getInstance(),
            new IMFWElementDescriptor[0],
            true,
            "MAIN_INTERFACE_BY_MAIN_INTERFACE",
            true,
            true,
            "",
            false,
            false,
            false,
            false,
            false,
            false,
            true,
            false, 1,1)  ;
     /**
      * Each getInstance call in these arguments loads and creates the named descriptor first.
      * Besides InterfaceAspectDescriptor, the array lists three aspect descriptors from the cafmm
      * package, where the first constant passes an empty array.
      */
     public static final IMFWRelationDescriptor ASPECTS_BY_INTERFACE_ASPECTS =
        new MFWRelationDescriptor
            ("Interface",
            "Aspects",
            com.sap.caf.foundation.mm.coremm.meta.InterfaceAspectDescriptor.getInstance(),
            new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.cafmm.meta.JavaInterfaceAspectDescriptor.getInstance(), com.sap.caf.foundation.mm.cafmm.meta.LanguageTableAspectDescriptor.getInstance(), com.sap.caf.foundation.mm.cafmm.meta.MasterTableAspectDescriptor.getInstance()},
            true,
            "ENCLOSING_INTERFACE_BY_INTERFACE_ASPECTS",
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
      * Matches ASPECTS_BY_INTERFACE_ASPECTS in every flag except the sixth boolean after the empty
      * string, which is true here and false there; the trailing counts are 1 and 1 in both.
      */
     public static final IMFWRelationDescriptor OPERATIONS_BY_OPERATIONS =
        new MFWRelationDescriptor
            ("Interface",
            "Operations",
            com.sap.caf.foundation.mm.coremm.meta.OperationDescriptor.getInstance(),
            new IMFWElementDescriptor[] {com.sap.caf.foundation.mm.cafmm.meta.CAFOperationDescriptor.getInstance()},
            true,
            "INTERFACE_BY_OPERATIONS",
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
            true, 1,1)  ;

    /**
     * Protected, so outside this package only subclasses can construct one; it sets nothing,
     * because all data is held in static fields.
     */
    protected InterfaceDescriptor() {
    }    

    /**
     * Nothing adds to this list, so attribute results come only from the superclass chain.
     */
    private static final List<IMFWAttributeDescriptor>  attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>() ;
    private static final List<IMFWRelationDescriptor>   relationsDescriptors =  new ArrayList<IMFWRelationDescriptor>() ;
    /**
     * Receives four entries in the static block and is handed out as is by
     * getInheritorDescriptors.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // This block must follow the three list declarations, because static initializers run in
        // source order. Each getInstance call here also loads that descriptor class if it is not
        // yet loaded.
        inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor.getInstance());
        inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.ApplicationServiceInterfaceDescriptor.getInstance());
        inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.BONodeCAFInterfaceDescriptor.getInstance());
        inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.ExternalServiceProxyInterfaceDescriptor.getInstance());
        
        
        // The order of these adds fixes the order of relations in every list this class returns.
        relationsDescriptors.add(BUSINESS_OBJECT_NODE_BY_MAIN_INTERFACE);
        relationsDescriptors.add(ASPECTS_BY_INTERFACE_ASPECTS);
        relationsDescriptors.add(OPERATIONS_BY_OPERATIONS);
    }

    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all =  new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(InterfaceDescriptor.attributesDescriptors);
        all.addAll(InterfaceDescriptor.relationsDescriptors);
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
        all.addAll(InterfaceDescriptor.attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all =  new ArrayList<IMFWRelationDescriptor>();
        all.addAll(InterfaceDescriptor.relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    /**
     * Own entries only, attributes before relations; here that is the three relations, in a fresh
     * list the caller may change freely.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all =  new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(InterfaceDescriptor.attributesDescriptors);
        all.addAll(InterfaceDescriptor.relationsDescriptors);
        return all;
    }

    /**
     * Returns the shared static list itself, so a change made through it is seen by every caller
     * and by the getAll methods.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return InterfaceDescriptor.attributesDescriptors;
    }
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return InterfaceDescriptor.relationsDescriptors;
    }
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return InterfaceDescriptor.inheritorDescriptors;
    }

    @SuppressWarnings ("unchecked")
    public Class getMetamodelClass(){
        return IInterface.class ;
    }

    public String getName(){
        return "Interface" ;
    }

    /**
     * Reports false, as do the Message and MessageAspect descriptors; OperationAspectDescriptor
     * reports true.
     */
    public boolean isAbstract(){
        return false;
    }

}
