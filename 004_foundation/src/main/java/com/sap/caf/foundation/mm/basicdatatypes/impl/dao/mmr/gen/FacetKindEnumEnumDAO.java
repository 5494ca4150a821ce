/*
 * Holds one FacetKindEnum value for use through IFacetKindEnumDAO. The by-name factory looks the
 * value up with FacetKindEnumEnum.forName, and the other factory wraps a value already in hand.
 * Both getters return the stored value.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.FacetKindEnum;
import com.sap.basicdatatypes.FacetKindEnumEnum;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetKindEnumDAO;

/**
 * MMR implementation of FacetKindEnum
 * 
 */
public  class FacetKindEnumEnumDAO implements IFacetKindEnumDAO {
	/**
	 * Stays as set by the constructor, since nothing here writes to it afterwards.
	 */
	protected FacetKindEnum mmrInstance;
	
	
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
	public static IFacetKindEnumDAO createFacetKindEnumEnumDAO(IModel model, Object id) {
		// A non-String id throws ClassCastException at this cast.
		FacetKindEnum mmrInstance = FacetKindEnumEnum.forName((String)id);
		FacetKindEnumEnumDAO instance = new FacetKindEnumEnumDAO(model, mmrInstance);
		return instance;
	}
	
	public static IFacetKindEnumDAO createFacetKindEnumEnumDAO(IModel model, FacetKindEnum mmrInstance) {
		FacetKindEnumEnumDAO instance = new FacetKindEnumEnumDAO(model, mmrInstance);
		return instance;
	}
	
	protected FacetKindEnumEnumDAO(IModel model, FacetKindEnum mmrInstance) {
		super();
		this.mmrInstance = mmrInstance;
	}
	
}
