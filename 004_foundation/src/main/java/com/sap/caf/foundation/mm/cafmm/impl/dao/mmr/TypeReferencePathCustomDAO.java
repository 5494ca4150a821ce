/*
 * Creates TypeReferencePath DAOs for a model, optionally around an existing repository instance,
 * through static factories typed as ITypeReferencePathDAO. Persistence comes from the generated
 * base class, while validation is overridden here.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractTypeReferencePathDefaultDAO;
import com.sap.cafmm.TypeReferencePath;

import java.io.Serializable;

public class TypeReferencePathCustomDAO extends AbstractTypeReferencePathDefaultDAO
		implements Serializable {
	/**
	 * Fixed so serialized instances stay compatible; a new value would reject streams written with
	 * this one.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The result is typed as the interface, so callers depend only on ITypeReferencePathDAO and
	 * not on this subclass.
	 */
	public static ITypeReferencePathDAO createTypeReferencePathCustomDAO(
		IModel model) {
		TypeReferencePathCustomDAO instance = new TypeReferencePathCustomDAO(model);
		return instance; 
	}

	public static ITypeReferencePathDAO createTypeReferencePathCustomDAO(
		IModel model, TypeReferencePath mmrInstance) {
			TypeReferencePathCustomDAO instance = new TypeReferencePathCustomDAO(model,
				mmrInstance);
			return instance; 
	}

	protected TypeReferencePathCustomDAO() {
	   super();
	  
	}

	public TypeReferencePathCustomDAO(IModel model) {
		super(model);
	}

	public TypeReferencePathCustomDAO(IModel model, TypeReferencePath mmrInstance) {
		super(model,mmrInstance); 
	}

	@Override
	public Status validate() {
		// Returned untouched, and the base validate() is bypassed because super is not called.
		Status status = new Status();
		
		return status; 
	}

}
