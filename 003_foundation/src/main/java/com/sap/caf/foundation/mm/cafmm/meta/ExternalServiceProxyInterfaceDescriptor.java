/*
 * Describes the ExternalServiceProxyInterface metamodel element as a kind of interface through one
 * lazily created descriptor. It exposes a Protocol attribute whose value type is IProtocol, plus
 * two relations: EnclosingPackage, targeting the package descriptor, and ImplementingServices,
 * targeting the application service interface descriptor. The constants are built during class
 * initialization, and then the static block collects them into private lists. The getAll methods
 * combine those lists with what the InterfaceDescriptor superclass reports, and the other getters
 * return this element's own entries only.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IProtocol;
import com.sap.caf.foundation.mm.coremm.meta.InterfaceDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExternalServiceProxyInterfaceDescriptor extends
        InterfaceDescriptor implements IMFWElementDescriptor {

    /**
     * Holds the single descriptor once getInstance has created it, and is null before that.
     */
    private static ExternalServiceProxyInterfaceDescriptor instance;

    /**
     * Creates the descriptor on the first call and returns the same object from then on.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new ExternalServiceProxyInterfaceDescriptor();
        }
        return instance;
    }

    /**
     * The value type is given as IProtocol.class, and its fully qualified name is also passed
     * twice as text, so all three name the same interface.
     */
    public final static IMFWAttributeDescriptor PROTOCOL = new MFWAttributeDescriptor(
            "ExternalServiceProxyInterface", "Protocol", IProtocol.class, true,
            true, "com.sap.caf.foundation.mm.cafmm.IProtocol", false,
            "com.sap.caf.foundation.mm.cafmm.IProtocol");

    /**
     * Constructing this calls PackageDescriptor.getInstance() while this class is still
     * initializing, and its result becomes the relation's target.
     */
    public final static IMFWRelationDescriptor ENCLOSING_PACKAGE_BY_EXTERNAL_SERVICE_INTERFACES = new MFWRelationDescriptor(
            "ExternalServiceProxyInterface", "EnclosingPackage",
            PackageDescriptor.getInstance(), new IMFWElementDescriptor[] {},
            true, "EXTERNAL_SERVICE_INTERFACES_BY_EXTERNAL_SERVICE_INTERFACES",
            true, true, "", true, false, true, false, true, false, true, false,
            0, -1);

    /**
     * Likewise resolves ApplicationServiceInterfaceDescriptor.getInstance() during initialization
     * to set this relation's target.
     */
    public final static IMFWRelationDescriptor IMPLEMENTING_SERVICES_BY_SERVER_PROXY = new MFWRelationDescriptor(
            "ExternalServiceProxyInterface", "ImplementingServices",
            ApplicationServiceInterfaceDescriptor.getInstance(),
            new IMFWElementDescriptor[] {}, true,
            "SERVER_PROXY_INTERFACE_BY_SERVER_PROXY", true, true, "", false,
            true, false, false, false, false, true, false, 0, 1);

    private final static List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    private final static List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        attributesDescriptors.add(PROTOCOL);

        // Relations are added with EnclosingPackage first, and every getter reports them in this
        // order.
        relationsDescriptors.add(ENCLOSING_PACKAGE_BY_EXTERNAL_SERVICE_INTERFACES);

        relationsDescriptors.add(IMPLEMENTING_SERVICES_BY_SERVER_PROXY);
    }

    /**
     * Starts with three own entries (Protocol, EnclosingPackage, ImplementingServices) and appends
     * inherited descriptors whose names differ from all three. An inherited EnclosingPackage, for
     * example, would be left out.
     */
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        Collection<IMFWPropertyDescriptor> superDescriptors = super
                .getAllDescriptors();

        // Kept apart from all so that each inherited entry is compared only with the three own
        // names, and inherited duplicates survive.
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

        // inherited descriptors are skipped when an own descriptor has the same name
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

    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        // Adds the inherited attributes without checking names, unlike getAllDescriptors.
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        // Own relations come before the superclass's, with no filtering by name.
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    /**
     * Builds a fresh list of the three own descriptors on each call.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

    /**
     * Hands out the static list itself, so an edit by one caller changes the result for all
     * callers.
     */
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    /**
     * Names the metamodel interface this descriptor stands for.
     */
    public Class getMetamodelClass() {
        return IExternalServiceProxyInterface.class;
    }

    public String getName() {
        return "ExternalServiceProxyInterface";
    }

    public boolean isAbstract() {
        return false;
    }

    /**
     * Protected, so outside the package only subclasses can construct one, and getInstance
     * supplies the shared object.
     */
    protected ExternalServiceProxyInterfaceDescriptor() {
    }

}
