/*
 * Describes the concrete ApplicationServiceInterface element as a lazily created singleton. It
 * adds two relations, one to an external service proxy interface descriptor and one to a BO node
 * interface descriptor, on top of what CompositeServiceInterfaceDescriptor declares. It declares
 * no attributes, so its attribute getters report only inherited entries. A static block fills the
 * relation list at class initialization. The getAll methods merge that list with the superclass
 * results, letting a local descriptor hide an inherited one with the same name.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ApplicationServiceInterfaceDescriptor extends CompositeServiceInterfaceDescriptor 
                                implements IMFWElementDescriptor  {

    static private ApplicationServiceInterfaceDescriptor instance;

    /**
     * Creates the instance on the first call and returns the same object afterwards. Only the
     * interface type is exposed to callers.
     */
    static public IMFWElementDescriptor getInstance() {
        if (instance == null){
            instance = new ApplicationServiceInterfaceDescriptor();
        }
        return instance;
    }

    // Descriptor for relationship: ServerProxyInterface
    static public final IMFWRelationDescriptor SERVER_PROXY_INTERFACE_BY_SERVER_PROXY = 
        new MFWRelationDescriptor("ApplicationServiceInterface",
                                  "ServerProxyInterface",
                                  ExternalServiceProxyInterfaceDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {},
                                  true,
                                  "IMPLEMENTING_SERVICES_BY_SERVER_PROXY",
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
    
    // Descriptor for relationship: BoNodeCAFInterface
    static public final IMFWRelationDescriptor BO_NODE_C_A_F_INTERFACE_BY_IMPLEMENTING_SERVICE = 
        new MFWRelationDescriptor("ApplicationServiceInterface",
                                  "BoNodeCAFInterface",
                                  BONodeCAFInterfaceDescriptor.getInstance(),
                                  new IMFWElementDescriptor[] {},
                                  true,
                                  "IMPLEMENTING_SERVICE_BY_IMPLEMENTING_SERVICE",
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
                                  false,
                                  0,
                                  1);
    
    /**
     * Stays empty because this element declares no attributes of its own.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // The relation order set here is the order in which both relations appear in the lists the
        // getters return.
        relationsDescriptors.add( SERVER_PROXY_INTERFACE_BY_SERVER_PROXY);
        relationsDescriptors.add( BO_NODE_C_A_F_INTERFACE_BY_IMPLEMENTING_SERVICE);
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
        return com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface.class;
    }

    @Override
    public String getName(){
        return "ApplicationServiceInterface";
    }
    
    @Override
    public boolean isAbstract(){
        return false;
    }

	protected ApplicationServiceInterfaceDescriptor() {
	}

}
