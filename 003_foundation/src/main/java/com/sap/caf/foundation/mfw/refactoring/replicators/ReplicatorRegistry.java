/*
 * Maps model element interfaces to the replicator that copies elements of that kind, and hands out
 * a single shared registry instance. getReplicator matches a runtime class against the registered
 * interfaces. getCompositeReplicator supplies the batch replicator, which uses this lookup for
 * each element.
 */
package com.sap.caf.foundation.mfw.refactoring.replicators;

import com.sap.caf.foundation.mfw.refactoring.ICompositeReplicator;
import com.sap.caf.foundation.mfw.refactoring.IReplicator;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReplicatorRegistry {

    /**
     * Set on the first call to getInstance. Because that method is synchronized, concurrent first
     * calls still create only one registry.
     */
    private static ReplicatorRegistry instance_;

    /**
     * 
     * @return registry instance
     */
    public static synchronized ReplicatorRegistry getInstance(){
      if (instance_ == null)
      {
          instance_ = new ReplicatorRegistry();
      }
      return instance_;
    }
    
    /**
     * 
     * @param clazz - element class
     * @return element replicator
     */
    public IReplicator getReplicator(final Class clazz)
    {
        IReplicator found = null;
        // A HashMap has no defined iteration order. If a class implements several registered
        // interfaces, any of them may be matched first. A class that implements none yields null.
        for (Map.Entry<Class, IReplicator> entry : registry_.entrySet())
        {
            if (entry.getKey().isAssignableFrom(clazz))
            {
                found = entry.getValue();
                break;
            }
        }
        return found;
    }
    
   /**
    *  
    * @return composite replicator instance
    */
    public ICompositeReplicator getCompositeReplicator()
    {
        // Created on first request and then returned by every later call on this registry.
        if (compositeReplicator == null)
            compositeReplicator = new CompositeReplicator();
        
        return compositeReplicator;
    }
    
    private ICompositeReplicator compositeReplicator = null;
    /**
     * Filled once in the constructor and only read afterwards. The synchronized wrapper guards
     * each individual get and put.
     */
    private final Map<Class, IReplicator> registry_ = Collections.synchronizedMap(new HashMap<Class, IReplicator>());
    
     /**
     * Constructs a replication registry with the specialized replicators
     * for structures, simple types, messages, operations, service interfaces,
     * business object nodes and business objects.
     */
    private ReplicatorRegistry()
    {
        registry_.put(IStructure.class, new StructureReplicator());
        registry_.put(ISimpleType.class, new SimpleTypeReplicator());
        registry_.put(IMessage.class, new MessageReplicator());
        registry_.put(ICAFOperation.class, new CAFOperationReplicator());
        registry_.put(IApplicationServiceInterface.class, new ApplicationServiceInterfaceReplicator());
        registry_.put(IBusinessObjectNode.class, new BusinessObjectNodeReplicator());
        registry_.put(IBusinessObject.class, new BusinessObjectReplicator()); 
    }

}
