/*
 * Concrete type-reference aspect built on generated default logic. The two factory methods and
 * matching constructors pass the model, the DAO and an optional event chain to the base class.
 * actualize and validation each return a new Status with no messages, the construct, customize and
 * destruct hooks do nothing, and the pre-delete hook returns true.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractTypeReferenceAspectDefaultLogic;

import java.io.Serializable;

public class TypeReferenceAspect extends AbstractTypeReferenceAspectDefaultLogic
		implements Serializable, ITypeReferenceAspect {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the aspect without an event chain. The overload below passes one through to the
	 * three-argument constructor.
	 */
	public static ITypeReferenceAspect createTypeReferenceAspect(
			final IModel model, final ITypeReferenceAspectDAO dao) {

		final TypeReferenceAspect instance = new TypeReferenceAspect(model, dao);
		return instance;
	}

	public static ITypeReferenceAspect createTypeReferenceAspect(
			final IModel model, final ITypeReferenceAspectDAO dao,
			final IModelEventChain eventChain) {

		final TypeReferenceAspect instance = new TypeReferenceAspect(model, dao, eventChain);
		return instance;
	}

	public TypeReferenceAspect(final IModel model,
			final ITypeReferenceAspectDAO dao,
			final IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public TypeReferenceAspect(final IModel model, final ITypeReferenceAspectDAO dao) {
		super(model, dao);
	}

	public TypeReferenceAspect() {
	}

	@Override
	public Status actualize() {
		final Status status = new Status();
		return status;
	}

	@Override
	protected Status validateTypeReferenceAspectInstance() {
		final Status status = new Status();
		return status;
	}

	@Override
	protected void customizeTypeReferenceAspectInstance() {
	}

	@Override
	protected void postConstructTypeReferenceAspectInstance() {
	}

	@Override
	protected void preDestructTypeReferenceAspectInstance() {
	}

	/**
	 * Returns true unconditionally; no check is made before deletion.
	 */
	@Override
	protected boolean preDeleteTypeReferenceAspectInstance() {
		return true;
	}

}
