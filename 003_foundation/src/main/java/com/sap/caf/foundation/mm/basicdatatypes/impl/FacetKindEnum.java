/*
 * Resolves facet kind names to the shared IFacetKindEnum constants and loads the persisted data
 * behind a kind. createFacetKindEnum turns the DAO's enum id into a string and resolves it through
 * forName, so stored kinds come back as the same constant objects. forName and forCustomId test
 * the same eleven literal names and return null for anything else. getDataInstance obtains a DAO
 * from the model's persistency provider before reading through it.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetKindEnum;

/**
 * Kinds of facets.
 * 
 */
//generated
public class FacetKindEnum extends AbstractEnum implements IFacetKindEnum {

	// generated
	public static IFacetKindEnum createFacetKindEnum(IModel model, IFacetKindEnumDAO dao) {

		// getEnumId() must not be null, or toString throws; an id matching none of the names
		// yields null.
		return forName(dao.getEnumId().toString());
	}

	//generated
	public FacetKindEnum(Object id, String customId) {
		super(id, customId);
	}

	//generated
	public Object getDataInstance(IModel atModel) {

		// Replaces the inherited dao field on every call, so later reads use the DAO for the last
		// atModel; the factory cast fails unless the provider returns an IDAOModelFactory.
		dao = ((IDAOModelFactory) this.model.getModelPersistencyProvider().getDAOFactory())
				.createFacetKindEnumDAO(atModel, id);

		return dao.getDataInstance();
	}
	
	//generated
	public boolean equals(IFacetKindEnum customObj) {

		// This overloads Object.equals; a null id or null argument gives false, so two kinds
		// without ids never compare equal.
		if (this.id != null && customObj!= null) {
			return this.id.equals(customObj.getEnumId());
		}

		return false;
	}

//generated
	public static final IFacetKindEnum forName(String name)
	{
		// Calling equals on the literal makes a null name fall through to null; matching is exact
		// and case sensitive, so "max_length" returns null.
		if("ENUMERATION".equals(name))
		{
			return IFacetKindEnum.ENUMERATION;
		}
		if("EXPRESSION".equals(name))
		{
			return IFacetKindEnum.EXPRESSION;
		}
		if("FRACTION_DIGITS".equals(name))
		{
			return IFacetKindEnum.FRACTION_DIGITS;
		}
		if("MAX_EXCLUSIVE".equals(name))
		{
			return IFacetKindEnum.MAX_EXCLUSIVE;
		}
		if("MAX_INCLUSIVE".equals(name))
		{
			return IFacetKindEnum.MAX_INCLUSIVE;
		}
		if("MAX_LENGTH".equals(name))
		{
			return IFacetKindEnum.MAX_LENGTH;
		}
		if("MIN_EXCLUSIVE".equals(name))
		{
			return IFacetKindEnum.MIN_EXCLUSIVE;
		}
		if("MIN_INCLUSIVE".equals(name))
		{
			return IFacetKindEnum.MIN_INCLUSIVE;
		}
		if("MIN_LENGTH".equals(name))
		{
			return IFacetKindEnum.MIN_LENGTH;
		}
		if("TOTAL_DIGITS".equals(name))
		{
			return IFacetKindEnum.TOTAL_DIGITS;
		}
		if("WHITE_SPACE".equals(name))
		{
			return IFacetKindEnum.WHITE_SPACE;
		}
		return null;
	}

//generated
	public static final IFacetKindEnum forCustomId(String customId)
	{
		if("ENUMERATION".equals(customId))
		{
			return IFacetKindEnum.ENUMERATION;
		}
		if("EXPRESSION".equals(customId))
		{
			return IFacetKindEnum.EXPRESSION;
		}
		if("FRACTION_DIGITS".equals(customId))
		{
			return IFacetKindEnum.FRACTION_DIGITS;
		}
		if("MAX_EXCLUSIVE".equals(customId))
		{
			return IFacetKindEnum.MAX_EXCLUSIVE;
		}
		if("MAX_INCLUSIVE".equals(customId))
		{
			return IFacetKindEnum.MAX_INCLUSIVE;
		}
		if("MAX_LENGTH".equals(customId))
		{
			return IFacetKindEnum.MAX_LENGTH;
		}
		if("MIN_EXCLUSIVE".equals(customId))
		{
			return IFacetKindEnum.MIN_EXCLUSIVE;
		}
		if("MIN_INCLUSIVE".equals(customId))
		{
			return IFacetKindEnum.MIN_INCLUSIVE;
		}
		if("MIN_LENGTH".equals(customId))
		{
			return IFacetKindEnum.MIN_LENGTH;
		}
		if("TOTAL_DIGITS".equals(customId))
		{
			return IFacetKindEnum.TOTAL_DIGITS;
		}
		if("WHITE_SPACE".equals(customId))
		{
			return IFacetKindEnum.WHITE_SPACE;
		}
		return null;
	}

	
//		 $JL-EXC$

}
