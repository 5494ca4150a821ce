/*
 * Maps the two type aggregation kinds, GLOBAL_TYPE and INNER_TYPE, to shared constant instances by
 * name. It resolves a constant to its per-model data through a DAO created from the model's
 * persistency provider.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeAggregationKindEnum;

public class TypeAggregationKindEnum extends AbstractEnum implements ITypeAggregationKindEnum {

    /**
     * Ignores the model argument and looks the kind up by the text of the DAO's enum id. An
     * unknown id yields null, and the id itself must be non-null for toString to work.
     */
    public static ITypeAggregationKindEnum createTypeAggregationKindEnum( IModel model, ITypeAggregationKindEnumDAO dao ) {
        return forName( dao.getEnumId().toString() );
    }

    public TypeAggregationKindEnum( Object enumId, String customId ) {
        super( enumId, customId );
    }

    public Object getDataInstance( IModel atModel ) {
        // Overwrites the inherited dao field with a new DAO for atModel on every call.
        dao = ( ( IDAOModelFactory ) model.getModelPersistencyProvider().getDAOFactory() ).createTypeAggregationKindEnumDAO( atModel, id );
        return dao.getDataInstance();
    }

    /**
     * Overloads rather than overrides Object.equals, so it runs only when the argument's static
     * type is ITypeAggregationKindEnum. A null id or a null argument gives false.
     */
    public boolean equals( ITypeAggregationKindEnum _enum ) {
        if ( id != null && _enum != null ) {
            return id.equals( _enum.getEnumId() );
        } else {
            return false;
        }
    }

    /**
     * Matching is exact and case-sensitive: "INNER_TYPE" returns INNER_TYPE, while "inner_type" or
     * null returns null.
     */
    public final static ITypeAggregationKindEnum forName( String name ) {
        if ( "GLOBAL_TYPE".equals( name ) ) {
            return GLOBAL_TYPE;
        }
        if ( "INNER_TYPE".equals( name ) ) {
            return INNER_TYPE;
        }
        return null;
    }

    /**
     * Uses the same two strings as forName, so custom ids and names resolve identically.
     */
    public final static ITypeAggregationKindEnum forCustomId( String customId ) {
        if ( "GLOBAL_TYPE".equals( customId ) ) {
            return GLOBAL_TYPE;
        }
        if ( "INNER_TYPE".equals( customId ) ) {
            return INNER_TYPE;
        }
        return null;
    }
}
