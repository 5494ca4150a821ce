/*
 * Model element for application-wide content with no behavior of its own beyond the generated
 * superclass. Actualization and validation return empty statuses, the lifecycle hooks do nothing,
 * and deletion is always allowed.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractApplicationWideContentDefaultLogic;

import java.io.Serializable;

public class ApplicationWideContent extends
		AbstractApplicationWideContentDefaultLogic implements Serializable, IApplicationWideContent {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the new instance through the interface type; the overload with an event chain passes
	 * the chain to the superclass constructor.
	 */
	public static IApplicationWideContent createApplicationWideContent (IModel model, IApplicationWideContentDAO dao) {

		ApplicationWideContent instance = new ApplicationWideContent (model, dao);
		return instance;
	}

	public static IApplicationWideContent createApplicationWideContent (
			IModel model, IApplicationWideContentDAO dao, 
			IModelEventChain eventChain) {
		
		ApplicationWideContent instance = new ApplicationWideContent (model, dao, eventChain);
		return instance;
	}

	public ApplicationWideContent (IModel model, IApplicationWideContentDAO dao, IModelEventChain eventChain) {

		super (model, dao, eventChain);
	}

	public ApplicationWideContent (IModel model, IApplicationWideContentDAO dao) {

		super (model, dao);
	}

	public ApplicationWideContent () {

	}

	@Override
	public Status actualize () {

		// Always returns an empty status, so actualization reports no errors or warnings for this
		// element.
		Status status = new Status ();

		return status;
	}

	@Override
	protected Status validateApplicationWideContentInstance () {

		Status status = new Status();

		return status;
	}

	@Override
	protected void customizeApplicationWideContentInstance () {

	}

	@Override
	protected void postConstructApplicationWideContentInstance () {

	}

	@Override
	protected void preDestructApplicationWideContentInstance () {

	}

	@Override
	protected boolean preDeleteApplicationWideContentInstance () {

		// Returning true lets deletion proceed without a veto.
		return true;
	}

}
