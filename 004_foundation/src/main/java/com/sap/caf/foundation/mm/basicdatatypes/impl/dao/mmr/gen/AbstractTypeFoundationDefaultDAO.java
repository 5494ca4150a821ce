/*
 * Maps a type foundation's aggregation kind, flavor and technical namespace between its repository
 * (MMR) TypeFoundation instance and model-side objects. The two enum attributes are copied
 * eagerly. readAttributes turns the MMR enum values into model enums by name, and each enum setter
 * converts back through the enum ID, writing both the field and the MMR instance. The technical
 * namespace is a reference loaded lazily under a lock on the connection, and its setter keeps the
 * namespace's types collection in step with this type.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.DataTypeFlavorEnumEnum;
import com.sap.basicdatatypes.TypeAggregationKindEnumEnum;
import com.sap.basicdatatypes.TypeFoundation;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IDataTypeFlavorEnum;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeAggregationKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.DataTypeFlavorEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.TypeAggregationKindEnum;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO;
import com.sap.caf.foundation.mm.xml.ITechnicalNamespace;
import com.sap.caf.foundation.mm.xml.impl.dao.mmr.TechnicalNamespaceCustomDAO;
import com.sap.xml.TechnicalNamespace;

public abstract class AbstractTypeFoundationDefaultDAO
    extends QualifiedNameCustomDAO
    implements ITypeFoundationDAO
{

    /**
     * Aggregation kind and flavor are plain caches filled by readAttributes and the setters. The
     * namespace is loaded lazily and guarded by the flag declared further down.
     */
    protected ITypeAggregationKindEnum AggregationKind;
    protected IDataTypeFlavorEnum Flavor;
    protected ITechnicalNamespace TechnicalNamespace;

    private TypeFoundation getMMRInstance()
    {
        return (TypeFoundation)mmrInstance;
    }
    
    protected void readAttributes()
    {
        super.readAttributes();
        TypeFoundation element = getMMRInstance();
        // Read value from MMR instance and set corresponding DAO instance variable for attribute AggregationKind
        Object data = element.getAggregationKind();
		// A null MMR value clears the field; any other value is turned into a model enum by
		// passing its toString to the model enum's forName.
		if(data == null)
		{
			AggregationKind = null;
		} else { 
			AggregationKind = TypeAggregationKindEnum.forName(data.toString());
		}
        // Read value from MMR instance and set corresponding DAO instance variable for attribute Flavor
        Object data1 = element.getFlavor();
		if(data1 == null)
		{
			Flavor = null;
		} else { 
			Flavor = DataTypeFlavorEnum.forName(data1.toString());
		}
    }
    
    protected AbstractTypeFoundationDefaultDAO()
    {
    }

    /**
     * Sets only the model and the DAO factory; it neither creates an MMR instance nor reads
     * attributes.
     */
    public AbstractTypeFoundationDefaultDAO(IModel model) 
    {
        this.model = model;
        this.daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
    }
    
    public AbstractTypeFoundationDefaultDAO(IModel model, TypeFoundation mmrInstance) 
    {
        super(model, mmrInstance);
    }

    protected volatile boolean TechnicalNamespaceInitialized = false;

    /**
     * Returns the cache without consulting the MMR instance, so it reflects the last
     * readAttributes or setAggregationKind call.
     */
    public ITypeAggregationKindEnum getAggregationKind()
    {
        return AggregationKind;
    }

    public void setAggregationKind(ITypeAggregationKindEnum arg0)
    {
        // Set value in MMR instance
        if(arg0 == null){
            //set to null
            AggregationKind = null;
            // Field and MMR instance are cleared together, so a later readAttributes reads the
            // same null back.
            getMMRInstance().setAggregationKind(null);
        }
        else {
            AggregationKind = arg0;
            // The model enum's ID is cast to String and used as the name of the MMR enum constant;
            // an ID of any other type throws ClassCastException.
            com.sap.basicdatatypes.TypeAggregationKindEnum mmrArg =  TypeAggregationKindEnumEnum.forName((String)arg0.getEnumId());
            getMMRInstance().setAggregationKind(mmrArg);
        }
    }

    public IDataTypeFlavorEnum getFlavor()
    {
        // Like getAggregationKind, this reflects only the last readAttributes or setFlavor call.
        return Flavor;
    }

    public void setFlavor(IDataTypeFlavorEnum arg0)
    {
        // Set value in MMR instance
        if(arg0 == null){
            //set to null
            Flavor = null;
            getMMRInstance().setFlavor(null);
        }
        else {
            Flavor = arg0;
            // Same name-based conversion as setAggregationKind, into the MMR flavor enum.
            com.sap.basicdatatypes.DataTypeFlavorEnum mmrArg =  DataTypeFlavorEnumEnum.forName((String)arg0.getEnumId());
            getMMRInstance().setFlavor(mmrArg);
        }
    }

    public ITechnicalNamespace getTechnicalNamespace()
    {
        // Same double-checked lazy load as the other reference getters, locked on the connection.
        if (!TechnicalNamespaceInitialized)
        {
            synchronized(getConnection())
            {
                if (!TechnicalNamespaceInitialized)
                {
                    initializeTechnicalNamespace();
                }
            }
        }
        return TechnicalNamespace;
    }

    public void setTechnicalNamespace(ITechnicalNamespace arg0)
    {
        // Must run before the MMR link changes, because getTechnicalNamespace may still build the
        // old namespace from that link; this type is then removed from that namespace's types.
        if (getMMRInstance().getTechnicalNamespace() != null && getTechnicalNamespace() != null)
            ((TechnicalNamespaceCustomDAO) ((IDAOAttachable) getTechnicalNamespace()).getDAO()).getTypes().remove(ModelFactory.createTypeFoundation(model, (ITypeFoundationDAO)this));
        // Set value in MMR instance
        if(arg0 != null){
            // The argument must be an IDAOAttachable and the impl TechnicalNamespace backed by a
            // TechnicalNamespaceCustomDAO, or one of these casts throws.
            TechnicalNamespace mmrArg = (TechnicalNamespace) ((IDAOAttachable)arg0).getDataInstance();


            com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace elem = (com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace)arg0;
            TechnicalNamespaceCustomDAO dao = (TechnicalNamespaceCustomDAO)elem.getDAO();
            // Adds this type to the namespace's types collection, so it shows up from both ends.
            // The previous namespace's entry was dropped above, so repeat calls keep one entry.
            dao.getTypes().add(
            	ModelFactory.createTypeFoundation(model, (ITypeFoundationDAO)this));
            getMMRInstance().setTechnicalNamespace(mmrArg);
        }
        else { 
            //set to Null
            getMMRInstance().setTechnicalNamespace(null);
        }

        //set value in DAO  and mark as initialized
        TechnicalNamespace = arg0;
        // Once marked, the getter returns arg0 as set, null included, and never reloads from the
        // MMR link.
        TechnicalNamespaceInitialized = true;
    }

    /**
     * Updates only the cache and the flag; the MMR instance and the namespace's types collection
     * are unchanged.
     */
    public void internalSetTechnicalNamespace(ITechnicalNamespace arg0)
    {
        TechnicalNamespace = arg0;
        TechnicalNamespaceInitialized = true;
    }

    private void initializeTechnicalNamespace()
    {
        // Reached only from getTechnicalNamespace under the connection lock. It wraps a DAO built
        // over the MMR instance's current namespace link and writes the flag after the field.
        TechnicalNamespace = ModelFactory.createTechnicalNamespace(model, daoFactory.createTechnicalNamespaceDAO(model, getMMRInstance().getTechnicalNamespace()));
        TechnicalNamespaceInitialized = true;
    }

}
