/*
 * Presents one TypeAggregationKindEnum value as an ITypeAggregationKindEnumDAO. There are two
 * factory paths. One converts a String id with TypeAggregationKindEnumEnum.forName, and the other
 * accepts the enum value directly. Each path ends in the protected constructor, which keeps the
 * value for the two getters to return.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.TypeAggregationKindEnum;
import com.sap.basicdatatypes.TypeAggregationKindEnumEnum;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeAggregationKindEnumDAO;

/**
 * MMR implementation of TypeAggregationKindEnum
 * 
 */
public  class TypeAggregationKindEnumEnumDAO implements ITypeAggregationKindEnumDAO {
	protected TypeAggregationKindEnum mmrInstance;
	
	
	//Getter
	
	/**
	 * READ-ONLY
	 * 
	 */
	public Object getDataInstance() {
		return mmrInstance;
	}
		
	/**
	 * Enum ID
	 */
	public Object getEnumId() {
		// The enum id is the wrapped value itself, identical to what getDataInstance returns.
		return mmrInstance;
	}

	/*
	 * factory methods
	 */
	public static ITypeAggregationKindEnumDAO createTypeAggregationKindEnumEnumDAO(IModel model, Object id) {
		// The id is cast to String before lookup, so passing another type raises
		// ClassCastException.
		TypeAggregationKindEnum mmrInstance = TypeAggregationKindEnumEnum.forName((String)id);
		TypeAggregationKindEnumEnumDAO instance = new TypeAggregationKindEnumEnumDAO(model, mmrInstance);
		return instance;
	}
	
	public static ITypeAggregationKindEnumDAO createTypeAggregationKindEnumEnumDAO(IModel model, TypeAggregationKindEnum mmrInstance) {
		TypeAggregationKindEnumEnumDAO instance = new TypeAggregationKindEnumEnumDAO(model, mmrInstance);
		return instance;
	}
	
	/**
	 * Protected, so outside code obtains instances through the static factories.
	 */
	protected TypeAggregationKindEnumEnumDAO(IModel model, TypeAggregationKindEnum mmrInstance) {
		super();
		this.mmrInstance = mmrInstance;
	}
	
}
