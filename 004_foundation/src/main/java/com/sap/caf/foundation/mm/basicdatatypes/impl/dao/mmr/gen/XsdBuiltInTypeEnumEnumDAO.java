/*
 * Wraps one XsdBuiltInTypeEnum value so it can be handled as an IXsdBuiltInTypeEnumDAO. Callers
 * create it either from a name, resolved by XsdBuiltInTypeEnumEnum.forName, or from the value.
 * Both getters give back the stored value.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.XsdBuiltInTypeEnum;
import com.sap.basicdatatypes.XsdBuiltInTypeEnumEnum;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeEnumDAO;

/**
 * MMR implementation of XsdBuiltInTypeEnum
 * 
 */
public  class XsdBuiltInTypeEnumEnumDAO implements IXsdBuiltInTypeEnumDAO {
	/**
	 * Written only by the constructor.
	 */
	protected XsdBuiltInTypeEnum mmrInstance;
	
	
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
	public static IXsdBuiltInTypeEnumDAO createXsdBuiltInTypeEnumEnumDAO(IModel model, Object id) {
		// Requires a String id; any other type fails the cast with ClassCastException.
		XsdBuiltInTypeEnum mmrInstance = XsdBuiltInTypeEnumEnum.forName((String)id);
		XsdBuiltInTypeEnumEnumDAO instance = new XsdBuiltInTypeEnumEnumDAO(model, mmrInstance);
		return instance;
	}
	
	public static IXsdBuiltInTypeEnumDAO createXsdBuiltInTypeEnumEnumDAO(IModel model, XsdBuiltInTypeEnum mmrInstance) {
		XsdBuiltInTypeEnumEnumDAO instance = new XsdBuiltInTypeEnumEnumDAO(model, mmrInstance);
		return instance;
	}
	
	protected XsdBuiltInTypeEnumEnumDAO(IModel model, XsdBuiltInTypeEnum mmrInstance) {
		super();
		this.mmrInstance = mmrInstance;
	}
	
}
