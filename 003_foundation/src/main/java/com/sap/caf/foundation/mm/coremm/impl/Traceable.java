/*
 * Stamps a model element with the user who created and last modified it and the time of each.
 * customizeTraceableInstance records the creation stamp. touch overwrites the modification stamp
 * on every call before handing the event to the base class. Dates are kept as Date.toString text
 * and users as the JVM's user.name system property.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.ITraceable;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractTraceableDefaultLogic;

import java.io.Serializable;
import java.util.Date;

/**
 * Records the creation and modification date and user of a model element.
 *
 */
public class Traceable extends 
		AbstractTraceableDefaultLogic
		implements Serializable, ITraceable {
    private static final long serialVersionUID = 1L;

	public static ITraceable createTraceable(
			IModel model,
			ITraceableDAO dao) {
		
		Traceable instance = new Traceable(
				model,
				dao);
		
		return instance;
	}

	public static ITraceable createTraceable(
			IModel model,
			ITraceableDAO dao,	IModelEventChain eventChain) {
		
		Traceable instance = new Traceable(
				model,
				dao,
				eventChain);
		
		return instance;
	}

	public Traceable(
			IModel model,
			ITraceableDAO dao,
			IModelEventChain eventChain) {
		
		super(
				model,
				dao,
				eventChain);
	}

	public Traceable(
			IModel model,
			ITraceableDAO dao) {
		
		super(
				model,
				dao);
	}

    public Traceable() {
		
		super();
	}
	
	public Status actualize() {
		
		Status status = new Status();

		return status;
	}
	
	/**
	 * Validation adds no checks, so the stamps are never validated here.
	 */
	protected Status validateTraceableInstance() {
		
		Status status = new Status();

		return status;

	}
	/** 
	 * Stores the current date and user of creation in the fields defined by ITraceable.
	 * 
	 */
	protected void customizeTraceableInstance() {
	
		// Date.toString renders local time in the JVM default time zone in a
		// day-month-time-zone-year layout, which does not sort chronologically as text.
		this.setCreatedAt(new Date().toString());
		// user.name is the operating system account running the JVM, and it is null if the
		// property is unset.
		this.setCreatedBy(System.getProperty("user.name"));
	}
	
	protected void postConstructTraceableInstance() {

	}

	protected void preDestructTraceableInstance() {

	}

	protected boolean preDeleteTraceableInstance() {

		return true;
	}
	/**
	 * The modification date & user is set before the touch is issued.
	 */
	public void touch(ModelEvent event) {
		// Each touch replaces the previous stamp, so only the latest modification is kept.
		this.setModifiedAt(new Date().toString());
		this.setModifiedBy(System.getProperty("user.name"));
		super.touch(event);
	}
	
	
	
}
