/*
 * Adapts a single ExistenceRestrictionKindEnum value to IExistenceRestrictionKindEnumDAO. A caller
 * picks a factory: pass a name, which ExistenceRestrictionKindEnumEnum.forName turns into the
 * value, or pass the value itself. The protected constructor stores it, and the getters read it
 * back.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.ExistenceRestrictionKindEnum;
import com.sap.basicdatatypes.ExistenceRestrictionKindEnumEnum;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionKindEnumDAO;

/**
 * MMR implementation of ExistenceRestrictionKindEnum
 * 
 */
public  class ExistenceRestrictionKindEnumEnumDAO implements IExistenceRestrictionKindEnumDAO {
	protected ExistenceRestrictionKindEnum mmrInstance;
	
	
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
		// Returns the wrapped value rather than a separate key, so getEnumId and getDataInstance
		// yield the same object.
		return mmrInstance;
	}

	/*
	 * factory methods
	 */
	public static IExistenceRestrictionKindEnumDAO createExistenceRestrictionKindEnumEnumDAO(IModel model, Object id) {
		// Casting the id to String means any other type fails here with ClassCastException.
		ExistenceRestrictionKindEnum mmrInstance = ExistenceRestrictionKindEnumEnum.forName((String)id);
		ExistenceRestrictionKindEnumEnumDAO instance = new ExistenceRestrictionKindEnumEnumDAO(model, mmrInstance);
		return instance;
	}
	
	public static IExistenceRestrictionKindEnumDAO createExistenceRestrictionKindEnumEnumDAO(IModel model, ExistenceRestrictionKindEnum mmrInstance) {
		ExistenceRestrictionKindEnumEnumDAO instance = new ExistenceRestrictionKindEnumEnumDAO(model, mmrInstance);
		return instance;
	}
	
	/**
	 * Only the factories and subclasses reach this, so creation goes through the two create
	 * methods.
	 */
	protected ExistenceRestrictionKindEnumEnumDAO(IModel model, ExistenceRestrictionKindEnum mmrInstance) {
		super();
		this.mmrInstance = mmrInstance;
	}
	
}
