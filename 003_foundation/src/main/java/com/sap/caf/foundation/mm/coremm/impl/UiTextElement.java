/*
 * Concrete UI text element on top of the generated default logic. The static factories and
 * constructors forward the model, the DAO and an optional event chain to the base class. Lifecycle
 * hooks are empty, actualize and validation return a new Status without messages, and the
 * pre-delete hook returns true.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractUiTextElementDefaultLogic;

import java.io.Serializable;

public class UiTextElement extends AbstractUiTextElementDefaultLogic
		implements Serializable, IUiTextElement {

	private static final long serialVersionUID = 1L;

	public static IUiTextElement createUiTextElement(
			final IModel model, final IUiTextElementDAO dao) {

		final UiTextElement instance = new UiTextElement(model, dao);
		return instance;
	}

	/**
	 * Variant of the factory that also passes an event chain to the three-argument constructor.
	 */
	public static IUiTextElement createUiTextElement(
			final IModel model, final IUiTextElementDAO dao,
			final IModelEventChain eventChain) {

		final UiTextElement instance = new UiTextElement(model, dao, eventChain);
		return instance;
	}

	public UiTextElement(final IModel model,
			final IUiTextElementDAO dao,
			final IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public UiTextElement(final IModel model, final IUiTextElementDAO dao) {
		super(model, dao);
	}

	public UiTextElement() {
	}

	@Override
	public Status actualize() {
		final Status status = new Status();
		return status;
	}

	/**
	 * No rules apply to this element, so validation always yields an empty Status.
	 */
	@Override
	protected Status validateUiTextElementInstance() {
		final Status status = new Status();
		return status;
	}

	@Override
	protected void customizeUiTextElementInstance() {
	}

	@Override
	protected void postConstructUiTextElementInstance() {
	}

	@Override
	protected void preDestructUiTextElementInstance() {
	}

	/**
	 * Returns true in every case, with no check before deletion.
	 */
	@Override
	protected boolean preDeleteUiTextElementInstance() {
		return true;
	}

}
