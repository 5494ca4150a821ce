/*
 * Concrete UI text model element on top of the generated default logic. Factories and constructors
 * forward the model, the DAO and an optional event chain to the base. Every lifecycle hook is
 * empty, actualize and validation return a new empty Status, and pre-delete returns true.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IUiText;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractUiTextDefaultLogic;

import java.io.Serializable;

public class UiText extends AbstractUiTextDefaultLogic
		implements Serializable, IUiText {

	private static final long serialVersionUID = 1L;

	public static IUiText createUiText(
			final IModel model, final IUiTextDAO dao) {

		final UiText instance = new UiText(model, dao);
		return instance;
	}

	/**
	 * Same as the two-argument factory, except that the event chain is also handed to the base
	 * constructor.
	 */
	public static IUiText createUiText(
			final IModel model, final IUiTextDAO dao,
			final IModelEventChain eventChain) {

		final UiText instance = new UiText(model, dao, eventChain);
		return instance;
	}

	public UiText(final IModel model,
			final IUiTextDAO dao,
			final IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public UiText(final IModel model, final IUiTextDAO dao) {
		super(model, dao);
	}

	public UiText() {
	}

	@Override
	public Status actualize() {
		final Status status = new Status();
		return status;
	}

	@Override
	protected Status validateUiTextInstance() {
		final Status status = new Status();
		return status;
	}

	@Override
	protected void customizeUiTextInstance() {
	}

	@Override
	protected void postConstructUiTextInstance() {
	}

	@Override
	protected void preDestructUiTextInstance() {
	}

	/**
	 * Always true, since a UI text has no dependents to check here.
	 */
	@Override
	protected boolean preDeleteUiTextInstance() {
		return true;
	}

}
