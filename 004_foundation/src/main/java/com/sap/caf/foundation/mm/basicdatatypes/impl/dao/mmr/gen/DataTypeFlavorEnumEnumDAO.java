/*
 * Wraps one DataTypeFlavorEnum value behind the IDataTypeFlavorEnumDAO interface. Instances come
 * only from the two static factories. One resolves a String name through
 * DataTypeFlavorEnumEnum.forName, and the other takes the value directly. Both getters then return
 * that same wrapped value.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.DataTypeFlavorEnum;
import com.sap.basicdatatypes.DataTypeFlavorEnumEnum;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDataTypeFlavorEnumDAO;

/**
 * MMR implementation of DataTypeFlavorEnum
 * 
 */
public  class DataTypeFlavorEnumEnumDAO implements IDataTypeFlavorEnumDAO {
	/**
	 * Assigned once in the constructor and reassigned by no method in this class.
	 */
	protected DataTypeFlavorEnum mmrInstance;
	
	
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
		return mmrInstance;
	}

	/*
	 * factory methods
	 */
	public static IDataTypeFlavorEnumDAO createDataTypeFlavorEnumEnumDAO(IModel model, Object id) {
		// The id must be a String, or the cast throws ClassCastException before the name lookup
		// runs.
		DataTypeFlavorEnum mmrInstance = DataTypeFlavorEnumEnum.forName((String)id);
		DataTypeFlavorEnumEnumDAO instance = new DataTypeFlavorEnumEnumDAO(model, mmrInstance);
		return instance;
	}
	
	public static IDataTypeFlavorEnumDAO createDataTypeFlavorEnumEnumDAO(IModel model, DataTypeFlavorEnum mmrInstance) {
		DataTypeFlavorEnumEnumDAO instance = new DataTypeFlavorEnumEnumDAO(model, mmrInstance);
		return instance;
	}
	
	protected DataTypeFlavorEnumEnumDAO(IModel model, DataTypeFlavorEnum mmrInstance) {
		super();
		this.mmrInstance = mmrInstance;
	}
	
}
